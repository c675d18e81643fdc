/*
 * Supplies the Spanish text for the credential, certificate store, CRL, SNMP, mapping and
 * access-configuration screens as a java.util.ListResourceBundle. Each public String constant
 * holds a lookup key whose value repeats its own identifier, and CONTENTS pairs those keys with
 * translated text that getContents hands to the ResourceBundle machinery. ResourceBundle.getBundle
 * picks this class for a Spanish locale because of the _es suffix on the class name. A key absent
 * here is looked up in the parent bundle chain before MissingResourceException is thrown. Texts
 * containing {0} or {1} are MessageFormat patterns and need their arguments supplied when
 * formatted.
 */
package com.ibm.usmi.console.credential;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: ListResourceBundle asks getContents for the key/value rows and builds
 * its own lookup table from them, so all behaviour here lies in the data. The _es suffix is part
 * of the lookup contract; renaming the class without it would stop the locale search from finding
 * it for Spanish, and moving it to another package changes the base name that getBundle must be
 * given.
 */
public class CredentialResources_es extends ListResourceBundle
{
	/**
	 * Has no row in CONTENTS, so getString never returns it; it is reachable only as a static
	 * field. Being a compile-time constant built from concatenated literals, it is inlined into
	 * any class that reads it, so an edit reaches those classes only when they are recompiled.
	 */
	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM " + "(C) Copyright IBM Corp. 2008, 2014 " + "Reservados todos los derechos " + "Derechos restringidos de los usuarios del gobierno de " + "EE.UU - El uso, la duplicación o la divulgación están " + "restringidos por el GSA ADP Schedule Contract con IBM Corp.";
	public static final String CLASS_NAME = "com.ibm.usmi.console.credential.CredentialResources_es";

	/**
	 * Lookups match on each constant's value, not on the field name. Because these are
	 * compile-time constants, javac copies the string into every class that references them; if a
	 * value is changed, callers compiled earlier still send the old key until rebuilt, and
	 * getString then throws MissingResourceException unless a parent bundle still has the old key.
	 * The msg10x_ReAccFailure keys share a suffix but each is a distinct key with its own text.
	 */
	public static final String msg100_ImrCnnFailure          = "msg100_ImrCnnFailure";
	/**
	 * Its text asks the user to press Aceptar, the same word stored under the ok key, so the
	 * sentence and the button agree only while both translations keep that word.
	 */
	public static final String msg101_AddAssocInq          = "msg101_AddAssocInq";
	/**
	 * Messages 102 to 107 carry their AVESEC number inside the text itself, so displaying the
	 * string shows the number with no extra work. None has a placeholder; any arguments passed to
	 * MessageFormat are ignored.
	 */
	public static final String msg102_ReAccFailure          = "msg102_ReAccFailure";
	public static final String msg103_ReAccFailure          = "msg103_ReAccFailure";
	public static final String msg104_ReAccFailure          = "msg104_ReAccFailure";
	public static final String msg105_ReAccFailure          = "msg105_ReAccFailure";
	public static final String msg106_ReAccFailure          = "msg106_ReAccFailure";
	public static final String msg107_ReAccFailure          = "msg107_ReAccFailure";
	/**
	 * These validation keys continue the numbering at 108 through 114 although the naming style
	 * changes; none takes arguments. For example missingPassword yields AVESEC112E followed by its
	 * sentence, with nothing substituted.
	 */
	public static final String missingUserId = "missingUserId";
	public static final String mismatchPasswords = "mismatchPasswords";
	public static final String duplicateIdentityId = "duplicateIdentityId";
        public static final String noSelectedItem = "noSelectedItem";
        public static final String missingPassword = "missingPassword";
	public static final String missingVerifyPassword = "missingVerifyPassword";
	public static final String missingServerName = "missingServerName";        
	/**
	 * Takes one argument: {0} sits between usuario and registrado, so formatting with the value X
	 * yields ...no es un usuario X registrado. If no argument is given, MessageFormat leaves the
	 * text {0} in the output literally.
	 */
	public static final String localSystemsConsoleCredentialUserNonExist = "localSystemsConsoleCredentialUserNonExist";
	public static final String credentialCreateError = "credentialCreateError";
        /**
         * Both task-launch texts wrap {0} in doubled apostrophes. MessageFormat turns each '' into
         * one apostrophe, so the task name Foo appears as 'Foo'; a single apostrophe instead would
         * open a quoted section and print {0} unexpanded. Any new Spanish text needing an
         * apostrophe must double it for the same reason.
         */
        public static final String taskLaunchErrorLink = "taskLaunchErrorLink";
        public static final String taskLaunchError = "taskLaunchError";
        /**
         * The Link and plain variants hold the same sentence under numbers 119 and 120, so the two
         * keys can still be told apart on screen or in logs by the number alone. Neither takes
         * arguments.
         */
        public static final String noCredentialsSingleSignonLink = "noCredentialsSingleSignonLink";
        public static final String noCredentialsSingleSignon = "noCredentialsSingleSignon";
	/**
	 * Takes one argument placed right before a space and the closing period, so the name X gives
	 * ...asociado con el servidor X . in the formatted text.
	 */
	public static final String credInLocalSystem = "credInLocalSystem";
        /**
         * Neither endpointNotFound nor credentialTypeExists has placeholders; endpointNotFound
         * also tells the user to choose another authentication registry type to configure.
         */
        public static final String endpointNotFound = "endpointNotFound";
        public static final String credentialTypeExists = "credentialTypeExists";
	/**
	 * Takes one argument, the thing whose installation system was not found; number 124. The next
	 * numbered text here, STORE_PASSWORD_CHANGE_SUCCESSFUL, carries 127, and lookups do not depend
	 * on the numbers being contiguous.
	 */
	public static final String LOCAL_SYSTEM_NOT_DISCOVERED = "LOCAL_SYSTEM_NOT_DISCOVERED";

	/**
	 * A success message that still uses the AVESEC numbering; it has no placeholders.
	 */
	public static final String STORE_PASSWORD_CHANGE_SUCCESSFUL = "STORE_PASSWORD_CHANGE_SUCCESSFUL";

	/**
	 * Certificate import failures take the certificate file as {0} in the phrase del archivo {0}.
	 * For example IMPORT_FAILED_EXPIRED_CERTIFICATE formatted with server.pem gives AVESEC150E El
	 * certificado del archivo server.pem no se puede importar porque ha caducado.
	 */
	public static final String IMPORT_FAILED_EXPIRED_CERTIFICATE = "IMPORT_FAILED_EXPIRED_CERTIFICATE";
	public static final String IMPORT_FAILED_REVOKED_CERTIFICATE = "IMPORT_FAILED_REVOKED_CERTIFICATE";
	public static final String IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS = "IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS";
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR = "IMPORT_FAILED_OTHER_IMPORT_ERROR";
	/**
	 * Delete, revoke, unrevoke, export and view failures take the certificate name as {0}. The
	 * five _CERTIFICATE_NOT_FOUND keys share one sentence but carry numbers 154, 157, 160, 164 and
	 * 167, so the number is the only visible sign of which operation produced the message.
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
	 * CHANGE_PWD_OTHER_CHANGE_PWD_ERROR and OPEN_STORE_OTHER_OPEN_ERROR have no placeholders;
	 * because MessageFormat ignores surplus arguments, passing a store or certificate name still
	 * yields the fixed sentence.
	 */
	public static final String CHANGE_PWD_OTHER_CHANGE_PWD_ERROR = "CHANGE_PWD_OTHER_CHANGE_PWD_ERROR";
	public static final String OPEN_STORE_OTHER_OPEN_ERROR = "OPEN_STORE_OTHER_OPEN_ERROR";
	public static final String EXPORT_FAILED_CERTIFICATE_NOT_FOUND = "EXPORT_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String EXPORT_FAILED_CERTIFICATE_REVOKED = "EXPORT_FAILED_CERTIFICATE_REVOKED";
	public static final String EXPORT_FAILED_OTHER_EXPORT_ERROR = "EXPORT_FAILED_OTHER_EXPORT_ERROR";
	public static final String VIEW_FAILED_CERTIFICATE_NOT_FOUND = "VIEW_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String VIEW_FAILED_OTHER_VIEW_ERROR = "VIEW_FAILED_OTHER_VIEW_ERROR";
	/**
	 * The two change-password failures state the reason in a second sentence and take no
	 * arguments; CHANGE_PWD_FAILED_PWD_POLICY_ERROR further down follows the same pattern as
	 * number 176.
	 */
	public static final String CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT = "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT";
	public static final String CHANGE_PWD_FAILED_NEW_PWD_SMALL = "CHANGE_PWD_FAILED_NEW_PWD_SMALL";

	/**
	 * The _2 keys repeat the wording of their base keys under numbers 171 to 174. With the
	 * argument a.pem, IMPORT_FAILED_OTHER_IMPORT_ERROR gives AVESEC153E El certificado del archivo
	 * a.pem no se puede importar., while IMPORT_FAILED_OTHER_IMPORT_ERROR_2 gives the same
	 * sentence after AVESEC172E.
	 */
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR_2 = "REVOKE_FAILED_OTHER_REVOKE_ERROR_2";
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR_2 = "IMPORT_FAILED_OTHER_IMPORT_ERROR_2";
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR_2 = "DELETE_FAILED_OTHER_DELETE_ERROR_2";
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2 = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2";
	
	/**
	 * Number 175 takes the certificate file name like the other import failures; number 176 takes
	 * no argument.
	 */
	public static final String IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE = "IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE";
	public static final String CHANGE_PWD_FAILED_PWD_POLICY_ERROR = "CHANGE_PWD_FAILED_PWD_POLICY_ERROR";
	
	/**
	 * The two CRL delete failures, 177 and 178, share a sentence and take no arguments, while the
	 * CRL import failures 179, 180, 181 and 184 take the file name as {0}.
	 */
	public static final String DELETE_CRL_FILE_FAILED = "DELETE_CRL_FILE_FAILED"; 
	public static final String DELETE_CRL_FILE_FAILED_OTHER_ERROR = "DELETE_CRL_FILE_FAILED_OTHER_ERROR"; 
	public static final String IMPORT_CRL_FAILED_RETURNED_FALSE = "IMPORT_CRL_FAILED_RETURNED_FALSE"; 
	public static final String IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR = "IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR";
	public static final String IMPORT_FAILED_INVALID_CRL_FILE = "IMPORT_FAILED_INVALID_CRL_FILE";
	/**
	 * Number 182; reports a failure to read CRL information and takes no argument.
	 */
	public static final String RETRIEVE_CRL_INFO_ERROR = "RETRIEVE_CRL_INFO_ERROR";	
	/**
	 * Number 183; takes the certificate file name as {0} in the same del archivo phrase used by
	 * the other certificate import failures.
	 */
	public static final String IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR = "IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR";	
	public static final String IMPORT_FAILED_CORRUPTED_CRL_FILE = "IMPORT_FAILED_CORRUPTED_CRL_FILE";

	/**
	 * Numbers 185 to 192 report how an imported CRL affects LDAP and remote-logging configuration;
	 * of these only RSYSLOG_IMPACTED and CRL_IMPORT_REVIEW_IMPACT take an argument.
	 */
	public static final String ERROR_VALIDATING_CRL_IMPACT = "ERROR_VALIDATING_CRL_IMPACT"; 
	public static final String ERROR_SWITCHING_REGISTRIES = "ERROR_SWITCHING_REGISTRIES"; 
	public static final String AUTH_REGISTRY_SWITCHED = "AUTH_REGISTRY_SWITCHED"; 
	public static final String LDAP_CERT_CANT_BE_ACCESSED = "LDAP_CERT_CANT_BE_ACCESSED"; 
	/**
	 * The Java escape \n puts a line break before {0}, so the supplied message starts on its own
	 * line in the formatted text; a trailing space follows the argument.
	 */
	public static final String RSYSLOG_IMPACTED = "RSYSLOG_IMPACTED"; 
	/**
	 * Takes the CRL file name as {0} and points the user to a remove button below without naming
	 * it, so the button's own label needs no argument here.
	 */
	public static final String CRL_IMPORT_REVIEW_IMPACT = "CRL_IMPORT_REVIEW_IMPACT"; 
	public static final String LDAP_CERTIFICATE_REVOKED = "LDAP_CERTIFICATE_REVOKED";
	/**
	 * Neither trust-state text has placeholders, but both name buttons by their Spanish labels:
	 * the explicit case cites Almacén de confianza de certificados and Verificar conexión, the
	 * texts stored for allCertificatesTask_title and verifyConnectionTask_title, and the implicit
	 * case cites Ver certificados, stored for viewCertificatesTask_title. Retranslating one of
	 * those labels without these sentences leaves the instructions naming a button that no longer
	 * carries that text.
	 */
	public static final String TRUST_STATE_ISSUE_EXPLICIT_CASE = "TRUST_STATE_ISSUE_EXPLICIT_CASE"; 
	public static final String TRUST_STATE_ISSUE_IMPLICIT_CASE = "TRUST_STATE_ISSUE_IMPLICIT_CASE"; 

	/**
	 * Numbers 202 here and 203 for CREDENTIAL_WIZARD_FAILURE; neither takes arguments.
	 */
	public static final String CONFIG_ACCESS_PASSWORD_EXPIRED = "CONFIG_ACCESS_PASSWORD_EXPIRED"; 

	public static final String CREDENTIAL_WIZARD_FAILURE = "CREDENTIAL_WIZARD_FAILURE";
	
	/**
	 * Unlike the numbered messages this text has no AVESEC prefix; the resource name goes in as
	 * {0} between doubled apostrophes, so Srv1 shows as Se ha eliminado el recurso 'Srv1'.
	 */
	public static final String resourceRemovedMsg = "resourceRemovedMsg";
	/**
	 * {0} appears twice; MessageFormat substitutes argument 0 at both places, so a single argument
	 * fills the whole text.
	 */
	public static final String instructionText = "instructionText";
	/**
	 * Both store instructions end by naming the Cambiar contraseña action, the same words stored
	 * for changeStorePassword_title; changePasswordButtonText adds an ellipsis to those words.
	 */
	public static final String certificatesInstructionTextTrustStore = "certificatesInstructionTextTrustStore";
	public static final String certificatesInstructionTextKeyStore = "certificatesInstructionTextKeyStore";
	/**
	 * Plain link text with no arguments.
	 */
	public static final String manage_certificates_info_link = "manage_certificates_info_link";
	public static final String changePasswordInstructionText = "changePasswordInstructionText";
	
	/**
	 * crlInformationText and the labels below word the CRL panel. currentCRLNoneValue holds
	 * Ninguno, the same text as the none key, and currentCRLCouldNotBeRetrievedValue is a separate
	 * value text with no placeholder.
	 */
	public static final String crlInformationText = "crlInformationText"; 
	public static final String currentCRLFieldLabel = "currentCRLFieldLabel"; 
	public static final String currentCRLNoneValue = "currentCRLNoneValue"; 
	public static final String currentCRLCouldNotBeRetrievedValue = "currentCRLCouldNotBeRetrievedValue"; 
	/**
	 * importCRLButtonText and removeCRLButtonText hold the same words as CRL_IMPORT_TASK_TITLE and
	 * CRL_REMOVE_TASK_TITLE. The confirmation dialog's own button, str_Remove_CRL_Button_Text, is
	 * just Eliminar, and the confirmation sentences tell the user to press Eliminar, so that label
	 * and those sentences need to change together.
	 */
	public static final String importCRLButtonText = "importCRLButtonText"; 
	public static final String removeCRLButtonText = "removeCRLButtonText"; 
	
	/**
	 * Labels for the two access point headings, with no trailing colon, unlike the label keys
	 * further down such as system and endpoint that end in one.
	 */
	public static final String str_AccessPoint_Credentials       = "str_AccessPoint_Credentials";
        public static final String str_AccessPoint_Endpoint       = "str_AccessPoint_Endpoint";
	/**
	 * str_Credential_Type and str_Credential_TypeDesc both map to Credencial, and the collection
	 * name to the plural Credenciales; looking up either of the first two gives the same text.
	 */
	public static final String str_Credential_Type          = "str_Credential_Type";		
	public static final String str_Credential_TypeDesc          = "str_Credential_TypeDesc";		
	public static final String str_Credential_Collection_Name          = "str_Credential_Collection_Name";		
	/**
	 * Credential table column headings; str_Credential_Column_Registry holds a type and a name
	 * separated by a spaced colon as one fixed heading, with no placeholder.
	 */
	public static final String str_Credential_Column_Name       = "str_Credential_Column_Name";
	public static final String str_Credential_Column_Registry = "str_Credential_Column_Registry";
        public static final String str_Credential_Column_Type = "str_Credential_Column_Type";
	public static final String str_Credential_Column_ConsoleUser         = "str_Credential_Column_ConsoleUser";

	/**
	 * Certificate keys mostly come in pairs: the _Column_ form is a table heading and the _Field
	 * form adds a trailing colon, as in Número de serie against Número de serie:. Editing one half
	 * of a pair without the other leaves the two wordings out of step.
	 */
	public static final String str_Certificate_Column_Name          = "str_Certificate_Column_Name";
	public static final String str_Certificate_Name_Field       = "str_Certificate_Name_Field";
	/**
	 * The \" escapes put plain double quotes around pem and der; MessageFormat treats double
	 * quotes as ordinary characters, so they survive formatting, whereas a lone apostrophe would
	 * not. The name prompt below ends in a colon like the _Field labels.
	 */
	public static final String str_Certificate_Import_Instructions       = "str_Certificate_Import_Instructions";
	public static final String str_Certificate_Import_Name_Prompt       = "str_Certificate_Import_Name_Prompt";
	public static final String str_Certificate_Column_State = "str_Certificate_Column_State";
	public static final String str_Certificate_State_Field = "str_Certificate_State_Field";
	public static final String str_Certificate_Column_Serial_Number = "str_Certificate_Column_Serial_Number";
	public static final String str_Certificate_Serial_Number_Field = "str_Certificate_Serial_Number_Field";
        /**
         * Fingerprint headings follow the same Column/Field pairing;
         * str_Certificate_Fingerprint_Value_Not_Available further down supplies No disponible as a
         * value text.
         */
        public static final String str_Certificate_Column_CertificateSHA1FingerPrint = "str_Certificate_Column_CertificateSHA1FingerPrint";
	public static final String str_Certificate_CertificateSHA1FingerPrint_Field = "str_Certificate_CertificateSHA1FingerPrint_Field";
	public static final String str_Certificate_Column_CertificateMD5FingerPrint = "str_Certificate_Column_CertificateMD5FingerPrint";
	public static final String str_Certificate_CertificateMD5FingerPrint_Field = "str_Certificate_CertificateMD5FingerPrint_Field";
	public static final String str_Certificate_Column_SubjDN       = "str_Certificate_Column_SubjDN";
	public static final String str_Certificate_SubjDN_Field       = "str_Certificate_SubjDN_Field";
	/**
	 * SubjCN, IssuerCN, both principal-name keys and str_Certificate_Column_Type exist only in
	 * column form; there is no matching _Field key for them.
	 */
	public static final String str_Certificate_Column_SubjCN       = "str_Certificate_Column_SubjCN";
	public static final String str_Certificate_Column_Type = "str_Certificate_Column_Type";
	public static final String str_Certificate_Column_IssuerDN       = "str_Certificate_Column_IssuerDN";
	public static final String str_Certificate_IssuerDN_Field       = "str_Certificate_IssuerDN_Field";
	public static final String str_Certificate_Column_IssuerCN       = "str_Certificate_Column_IssuerCN";
	public static final String str_Certificate_Column_IssuerPrincipalName       = "str_Certificate_Column_IssuerPrincipalName";
	/**
	 * NotValidAfter maps to Fecha de caducidad and NotValidBefore to Válido a partir de, each
	 * again with a colon-suffixed _Field form.
	 */
	public static final String str_Certificate_Column_NotValidAfterDate       = "str_Certificate_Column_NotValidAfterDate";
	public static final String str_Certificate_NotValidAfterDate_Field       = "str_Certificate_NotValidAfterDate_Field";
	public static final String str_Certificate_Column_NotValidBeforeDate       = "str_Certificate_Column_NotValidBeforeDate";
	public static final String str_Certificate_NotValidBeforeDate_Field       = "str_Certificate_NotValidBeforeDate_Field";
	/**
	 * Signature and signature-algorithm headings, with the same Column/Field pairing.
	 */
	public static final String str_Certificate_Column_Signature       = "str_Certificate_Column_Signature";
	public static final String str_Certificate_Signature_Field       = "str_Certificate_Signature_Field";
	public static final String str_Certificate_Column_SignatureAlgorithmName       = "str_Certificate_Column_SignatureAlgorithmName";
	public static final String str_Certificate_SignatureAlgorithmName_Field       = "str_Certificate_SignatureAlgorithmName_Field";
	public static final String str_Certificate_Column_SubjectPrincipalName       = "str_Certificate_Column_SubjectPrincipalName";
	public static final String str_Certificate_Column_Version       = "str_Certificate_Column_Version";
	public static final String str_Certificate_Version_Field       = "str_Certificate_Version_Field";

	/**
	 * Both keys map to Certificado, mirroring the Credencial pair in str_Credential_Type and
	 * str_Credential_TypeDesc.
	 */
	public static final String str_Certificate_Type          = "str_Certificate_Type";		
	public static final String str_Certificate_TypeDesc          = "str_Certificate_TypeDesc";		

	/**
	 * The certificate and key-certificate view titles are both Ver; only the descriptions tell
	 * them apart, one naming the selected certificate and the other the selected key certificate.
	 */
	public static final String CERTIFICATE_VIEW_TASK_TITLE = "CERTIFICATE_VIEW_TASK_TITLE";
	public static final String CERTIFICATE_VIEW_TASK_DESC = "CERTIFICATE_VIEW_TASK_DESC";
	public static final String KEY_CERTIFICATE_VIEW_TASK_TITLE = "KEY_CERTIFICATE_VIEW_TASK_TITLE";
	public static final String KEY_CERTIFICATE_VIEW_TASK_DESC = "KEY_CERTIFICATE_VIEW_TASK_DESC";

	/**
	 * str_Remove_CLR_Confirmation takes the CRL name as {0} in doubled apostrophes, so list.crl
	 * shows as ...la lista de revocación de certificados (CRL) 'list.crl'. The No_Replacement
	 * variant says the same without naming a CRL and takes no argument.
	 */
	public static final String CRL_REMOVE_TASK_TITLE = "CRL_REMOVE_TASK_TITLE"; 
	public static final String CRL_REMOVE_TASK_DESC = "CRL_REMOVE_TASK_DESC"; 
	public static final String str_Remove_CLR_Confirmation = "str_Remove_CLR_Confirmation"; 
	public static final String str_Remove_CLR_Confirmation_No_Replacement = "str_Remove_CLR_Confirmation_No_Replacement"; 
	public static final String str_Remove_CRL_Button_Text = "str_Remove_CRL_Button_Text"; 

	/**
	 * Title, description and instructions for CRL import; the instructions mention an Examinar
	 * button for choosing the file and take no arguments.
	 */
	public static final String CRL_IMPORT_TASK_TITLE = "CRL_IMPORT_TASK_TITLE"; 
	public static final String CRL_IMPORT_TASK_DESC = "CRL_IMPORT_TASK_DESC"; 
	public static final String str_CRL_Import_Instructions = "str_CRL_Import_Instructions"; 


	/**
	 * The column heading and trustState share the text Estado de confianza; the three keys below
	 * hold the state texts No aplicable, No de confianza and De confianza.
	 */
	public static final String str_CertificateTrustState_Column_Name = "str_CertificateTrustState_Column_Name"; 
	public static final String trustState = "trustState"; 	
	public static final String str_CertificateTrustState_NotApplicable = "str_CertificateTrustState_NotApplicable"; 	
	public static final String str_CertificateTrustState_NotTrusted = "str_CertificateTrustState_NotTrusted";
	public static final String str_CertificateTrustState_Trusted = "str_CertificateTrustState_Trusted";

	/**
	 * Mapping labels: str_Mapping_TypeDesc and str_Mapping_Type both give Correlación, and the
	 * collection name is Todas las correlaciones rather than a bare plural.
	 */
	public static final String str_Mapping_TypeDesc = "str_Mapping_TypeDesc";		
	public static final String str_Mapping_Name          = "str_Mapping_Name";
	public static final String str_Mapping_Type          = "str_Mapping_Type";
	public static final String str_Mapping_Description   = "str_Mapping_Description";
	public static final String str_Mapping_SourceUser         = "str_Mapping_SourceUser";
	public static final String str_Mapping_SourceRegistry     = "str_Mapping_SourceRegistry";
	public static final String str_Mapping_TargetUser         = "str_Mapping_TargetUser";
	public static final String str_Mapping_TargetRegistry     = "str_Mapping_TargetRegistry";
	public static final String str_Mapping_Context       = "str_Mapping_Context";
	public static final String str_Mapping_Collection_Name          = "str_Mapping_Collection_Name";

	/**
	 * Action labels; the import and export entries end in an ellipsis, while
	 * str_Import_Confirmation_Button holds the bare Importar, and the revoke and unrevoke button
	 * texts repeat their task labels.
	 */
	public static final String str_Task_Configure = "str_Task_Configure";
	public static final String str_Task_Create = "str_Task_Create";
        public static final String str_Task_Edit = "str_Task_Edit";	
	public static final String str_Task_Delete = "str_Task_Delete";	
	public static final String str_Task_Revoke = "str_Task_Revoke";	
	public static final String str_Revoke_Certificate_Button_Text = "str_Revoke_Certificate_Button_Text";
	public static final String str_Task_UnRevoke = "str_Task_UnRevoke";	
	public static final String str_Task_Import_Certificate = "str_Task_Import_Certificate";	
	public static final String str_Import_Confirmation_Button = "str_Import_Confirmation_Button";	
	public static final String str_Task_Export_Certificate = "str_Task_Export_Certificate";	
	public static final String str_UnRevoke_Certificate_Button_Text = "str_UnRevoke_Certificate_Button_Text";
	/**
	 * The certificate task descriptions from here to importCertificatesTask_description take no
	 * arguments.
	 */
	public static final String CERTIFICATE_DELETE_TASK_DESC = "CERTIFICATE_DELETE_TASK_DESC";
	public static final String str_Delete_Certificate_Button_Text = "str_Delete_Certificate_Button_Text";
	public static final String revokeCertificatesTask_description="revokeCertificatesTask_description";
	public static final String unRevokeCertificatesTask_description="unRevokeCertificatesTask_description";
	public static final String exportCertificatesTask_description="exportCertificatesTask_description";
	public static final String importCertificatesTask_description="importCertificatesTask_description";

	public static final String str_No = "str_No";
	public static final String str_Yes = "str_Yes";
	/**
	 * Certificate state texts: revoked, revoked by user and revoked by CRL are separate keys, as
	 * are expired and not yet valid, each a complete label with no arguments.
	 */
	public static final String str_Certificate_Is_Valid = "str_Certificate_Is_Valid";
	public static final String str_Certificate_Is_Revoked = "str_Certificate_Is_Revoked";
        public static final String str_Certificate_Is_Revoked_By_User = "str_Certificate_Is_Revoked_By_User";
	/**
	 * A value text, Con valor predeterminado, with no placeholder.
	 */
	public static final String str_Certificate_DN_Defaulted_Value = "str_Certificate_DN_Defaulted_Value";
        public static final String str_Certificate_Is_Revoked_By_CRL = "str_Certificate_Is_Revoked_By_CRL"; 
	public static final String str_Certificate_Is_Expired = "str_Certificate_Is_Expired";
	public static final String str_Certificate_Is_Net_Yet_Valid = "str_Certificate_Is_Net_Yet_Valid";

	/**
	 * Column headings for access type and access state, no arguments.
	 */
	public static final String str_SAP_Access_Type_Column_Name = "str_SAP_Access_Type_Column_Name"; 
        public static final String str_ACCESS_STATE_Column_Name = "str_ACCESS_STATE_Column_Name";

	/**
	 * Titles and descriptions for the credential, trust store and key store views. The
	 * allCertificatesTask_title text is quoted inside TRUST_STATE_ISSUE_EXPLICIT_CASE,
	 * VIEW_CERTIFICATE_DESCRIPTION_2 and importCertificatesTask_confirmation.
	 */
	public static final String allCredentialsTask_title = "allCredentialsTask_title";
	public static final String allCredentialsTask_description = "allCredentialsTask_description";
        public static final String allCertificatesTask_title = "allCertificatesTask_title";
	public static final String  allCertificatesTask_description = "allCertificatesTask_description";
	public static final String  allKeyCertificatesTask_title = "allKeyCertificatesTask_title";
	public static final String  allKeyCertificatesTask_description = "allKeyCertificatesTask_description";

	/**
	 * Its text, Verificar conexión, is quoted word for word in TRUST_STATE_ISSUE_EXPLICIT_CASE.
	 */
	public static final String verifyConnectionTask_title = "verifyConnectionTask_title";

	/**
	 * changeStorePassword_title and changeSystemPasswordTask_title both map to Cambiar contraseña;
	 * as separate keys, either can be retranslated without touching the other.
	 */
	public static final String changeStorePassword_title = "changeStorePassword_title";
	public static final String changeSystemPasswordTask_title = "changeSystemPasswordTask_title";
	public static final String changeStorePassword_description = "changeStorePassword_description";

	public static final String str_Certificate_Fingerprint_Value_Not_Available = "str_Certificate_Fingerprint_Value_Not_Available";

	/**
	 * Singular confirmations take one certificate name as {0}; the plural forms also use a single
	 * {0}, so several names must arrive as one string. The delete pair also uses {1} twice: with
	 * miCert and Srv it reads ...el certificado 'miCert'... entre Srv y un servidor LDAP
	 * externo... después de reiniciar Srv. If only one argument is given, MessageFormat prints {1}
	 * literally.
	 */
	public static final String str_Delete_Certificate_Confirmation = "str_Delete_Certificate_Confirmation";
	public static final String str_Delete_Certificates_Confirmation = "str_Delete_Certificates_Confirmation"; 
	public static final String str_Revoke_Certificate_Confirmation = "str_Revoke_Certificate_Confirmation";
	public static final String str_Revoke_Certificates_Confirmation = "str_Revoke_Certificates_Confirmation"; 
	public static final String str_UnRevoke_Certificate_Confirmation = "str_UnRevoke_Certificate_Confirmation";
	public static final String str_UnRevoke_Certificates_Confirmation = "str_UnRevoke_Certificates_Confirmation";
	/**
	 * str_Delete_Credential_Confirmation and both mapping confirmations have no placeholders,
	 * while str_Delete_Credentials_Confirmation quotes {0}; all four tell the user to press
	 * Aceptar, matching the ok text.
	 */
	public static final String str_Delete_Credential_Confirmation = "str_Delete_Credential_Confirmation";
	public static final String str_Delete_Credentials_Confirmation = "str_Delete_Credentials_Confirmation";
	public static final String str_Delete_Mapping_Confirmation = "str_Delete_Mapping_Confirmation";
	public static final String str_Delete_Mappings_Confirmation = "str_Delete_Mappings_Confirmation"; 

	/**
	 * Holds Detalles de la credencial, the same text as credential_Details_Title and
	 * UserPwCredentialPage_ToC.
	 */
	public static final String str_Identity = "str_Identity";
	/**
	 * Each registry type has two keys with equal text, authenticationTypeX and X_auth_registry;
	 * the LDAP pair keeps LDAP untranslated.
	 */
	public static final String authenticationTypeLocal = "authenticationTypeLocal";
	public static final String localOS_auth_registry = "localOS_auth_registry";
	public static final String authenticationTypeLdap = "authenticationTypeLdap";
	public static final String ldap_auth_registry = "ldap_auth_registry";
	public static final String authenticationTypeDomain = "authenticationTypeDomain";
	public static final String domain_auth_registry = "domain_auth_registry";
        /**
         * The two store choices name the trust store and key store; selectCertificateStoresChoice
         * supplies their Almacén: label.
         */
        public static final String trustStoreSelection = "trustStoreSelection";
	public static final String keyStoreSelection = "keyStoreSelection";
        public static final String changePasswordButtonText = "changePasswordButtonText";
	/**
	 * A one-sentence instruction with no arguments.
	 */
	public static final String userInput = "userInput";

	// new wizard entries
	public static final String create_Credential_Task_Title = "create_Credential_Task_Title";
	/**
	 * Title and description for the create-credential task.
	 */
	public static final String create_Credential_Task_Desc = "create_Credential_Task_Desc";
	/**
	 * welcome_Description and agent_welcome_Description each take one {0}, used once in each text.
	 */
	public static final String welcome_Description = "welcome_Description";
	public static final String agent_welcome_Description = "agent_welcome_Description";
	/**
	 * Heading of the create wizard's welcome page; edit_Welcome_Heading is its edit counterpart.
	 */
	public static final String welcome_Heading	= "welcome_Heading";
	public static final String create_Credential_Wizard_Title	= "create_Credential_Wizard_Title";
	public static final String create_Credential_Wizard_Desc = "create_Credential_Wizard_Desc";
	/**
	 * Type page title and heading, no arguments.
	 */
	public static final String type_Title = "type_Title";
	public static final String type_Heading	= "type_Heading";
	public static final String credential_Title = "credential_Title";
	public static final String credential_Details_Title = "credential_Details_Title";
	/**
	 * Type and selection labels ending in a colon, no arguments.
	 */
	public static final String credential_Types = "credential_Types";
	public static final String credential_Selected_Type = "credential_Selected_Type";
	/**
	 * userPass_Credential_Type_Title and user_pass_Credential_Type_Title are different keys with
	 * identical text; a lookup of one never falls back to the other.
	 */
	public static final String userPass_Credential_Type_Title = "userPass_Credential_Type_Title";
	public static final String selected_Registry = "selected_Registry";
	public static final String selected_Credential = "selected_Credential";
        /**
         * Field labels ending in a colon, while str_Column_Type and str_Column_Description are
         * colon-free headings.
         */
        public static final String target_System = "target_System";
        public static final String str_Column_Type = "str_Column_Type";
	public static final String str_Column_Description = "str_Column_Description";
        public static final String system = "system";
        public static final String endpoint = "endpoint";
        /**
         * Label for the remote service access point type, ending in a colon.
         */
        public static final String sapType = "sapType";
	/**
	 * Title and description for the agent access point credential wizard; the title repeats the
	 * str_Task_Configure text.
	 */
	public static final String agentSapConfWizTitle = "agentSapConfWizTitle";
	public static final String agentSapConfWizDesc = "agentSapConfWizDesc";
	public static final String user_pass_Credential_Type_Title = "user_pass_Credential_Type_Title";
	public static final String user_pass_Credential_Type_Description = "user_pass_Credential_Type_Description";
	/**
	 * The create description asks for registry type, registry name, user ID and password; the edit
	 * description asks only for the password.
	 */
	public static final String user_pass_Create_Detail_Description = "user_pass_Create_Detail_Description";
	public static final String user_pass_Edit_Detail_Description = "user_pass_Edit_Detail_Description";
	/**
	 * Field labels ending in a colon; the key passpharse maps to Frase de contraseña:, and lookups
	 * must use that spelling exactly since it is the stored key.
	 */
	public static final String user_Id = "user_Id";
	public static final String passpharse = "passpharse";
	public static final String password = "password";
	public static final String newPassword = "newPassword";
	public static final String verify_Password = "verify_Password";
	public static final String original_Password = "original_Password";
	/**
	 * summary_Heading takes no argument; agent_summary_Heading and console_summary_Heading each
	 * take one. console_summary_Heading and mapping_create_Summary_Text hold identical text under
	 * separate keys.
	 */
	public static final String summary_Heading	= "summary_Heading";
	public static final String agent_summary_Heading = "agent_summary_Heading";
        public static final String console_summary_Heading = "console_summary_Heading";
	public static final String summary_Title     = "summary_Title";
	/**
	 * Welcome page title and the text of its show-next-time option.
	 */
	public static final String welcome_Title	= "welcome_Title";
	public static final String welcome_Show_Welcome = "welcome_Show_Welcome";
  	public static final String UserPwCredentialPage_Heading = "UserPwCredentialPage_Heading";
   	/**
   	 * Title and table-of-contents text for the user ID and password credential page; the ToC text
   	 * equals str_Identity.
   	 */
   	public static final String UserPwCredentialPage_Title = "UserPwCredentialPage_Title";
   	public static final String UserPwCredentialPage_ToC = "UserPwCredentialPage_ToC";
	/**
	 * LDAP type title and the LDAP and domain descriptions, no arguments.
	 */
	public static final String ldap_Credential_Type_Title = "ldap_Credential_Type_Title";
	public static final String ldap_Credential_Type_Description = "ldap_Credential_Type_Description";
	public static final String domain_Credential_Type_Description = "domain_Credential_Type_Description";
	/**
	 * cancel and ok hold Cancelar and Aceptar; ADVANCED_REQUEST_CANCEL_BUTTON_LABEL,
	 * ADVANCED_REQUEST_OK_BUTTON_LABEL, btn_snmpV3Cancel and accept repeat those words under their
	 * own keys.
	 */
	public static final String cancel = "cancel";
	public static final String ok = "ok";
	/**
	 * Same text as authReg_Selected_Type.
	 */
	public static final String authenticationRegistryType = "authenticationRegistryType";
	public static final String selectCertificateStoresChoice = "selectCertificateStoresChoice";
	/**
	 * Despite its upper-case name, this text has no AVESEC number.
	 */
	public static final String AUTH_REG_DELETED = "AUTH_REG_DELETED";
	public static final String specific_user_info_link = "specific_user_info_link";
	/**
	 * Edit wizard title and two descriptions; the _Targeted variant speaks of a credential on the
	 * selected system.
	 */
	public static final String edit_Credential_Wizard_Title = "edit_Credential_Wizard_Title";
	public static final String edit_Credential_Wizard_Desc = "edit_Credential_Wizard_Desc";
	public static final String edit_Credential_Wizard_Desc_Targeted = "edit_Credential_Wizard_Desc_Targeted";
	/**
	 * Edit headings: edit_Credential_Heading states the shown values cannot be modified, while the
	 * SNMP and general detail headings ask for a community name or a new password.
	 */
	public static final String edit_Welcome_Heading  = "edit_Welcome_Heading";
	public static final String edit_Credential_Heading = "edit_Credential_Heading";
	public static final String edit_Credential_Details_SNMPv1_SNMPv2c_Heading = "edit_Credential_Details_SNMPv1_SNMPv2c_Heading";
	public static final String edit_Credential_Details_Heading = "edit_Credential_Details_Heading";
	/**
	 * Edit description and summary, no arguments.
	 */
	public static final String edit_Credential_Description_Text = "edit_Credential_Description_Text";
	public static final String edit_Summary_Text = "edit_Summary_Text";
	/**
	 * Title and description for the create-mapping wizard.
	 */
	public static final String create_Mapping_Wizard_Title = "create_Mapping_Wizard_Title";
	public static final String create_Mapping_Wizard_Desc = "create_Mapping_Wizard_Desc";
	/**
	 * Source, target and context labels without a colon; source_Credential and target_Credential
	 * below are the colon-suffixed forms.
	 */
	public static final String source_Identity = "source_Identity";
	public static final String target_Identity = "target_Identity";
	public static final String operational_Context = "operational_Context";
	/**
	 * {0} appears twice and both places receive argument 0.
	 */
	public static final String mapping_Welcome_Description = "mapping_Welcome_Description";
	/**
	 * Takes one argument, inserted between usuario de origen and para.
	 */
	public static final String source_Identity_Desc = "source_Identity_Desc";
	public static final String source_Identity_Text = "source_Identity_Text";
	/**
	 * Texts for the ways of choosing a credential, no arguments.
	 */
	public static final String create_New_Credential = "create_New_Credential";
	public static final String any_Credential = "any_Credential";
	public static final String from_Credential_Table = "from_Credential_Table";
	public static final String console_Identity = "console_Identity";
	public static final String target_Identity_Desc = "target_Identity_Desc";
	public static final String operational_Context_Desc = "operational_Context_Desc";
	/**
	 * Holds Ninguno, the same text as currentCRLNoneValue.
	 */
	public static final String none = "none";
	/**
	 * Source and target summary labels ending in a colon.
	 */
	public static final String target_Type = "target_Type";
	public static final String target_Credential = "target_Credential";
	public static final String target_Registry = "target_Registry";
	public static final String source_Type = "source_Type";
	public static final String source_Credential = "source_Credential";
	public static final String source_Registry = "source_Registry";
	/**
	 * Label for the current web interface credential.
	 */
	public static final String currentCredential = "currentCredential";
	/**
	 * Descriptions for deleting a credential, deleting a mapping and editing a mapping.
	 */
	public static final String delete_Credential_Desc = "delete_Credential_Desc";
	public static final String delete_Mapping_Desc = "delete_Mapping_Desc";
	public static final String edit_Mapping_Desc = "edit_Mapping_Desc";
	public static final String mapping_create_Summary_Text = "mapping_create_Summary_Text";

	//Advanced Task Support
	public static final String ADVANCED_REQUEST_ACCESS_TASK_TITLE = "ADVANCED_REQUEST_ACCESS_TASK_TITLE";
	public static final String ADVANCED_REQUEST_ACCESS_TASK_DESC = "ADVANCED_REQUEST_ACCESS_TASK_DESC";
        /**
         * BASIC_REQUEST_ACCESS_TASK_TITLE and BASIC_REQUEST_ACCESS_TASK_DESC hold the same text,
         * Solicitar acceso.
         */
        public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
	public static final String BASIC_REQUEST_ACCESS_TASK_DESC = "BASIC_REQUEST_ACCESS_TASK_DESC";
        /**
         * Its text, Aplicar credenciales, is cited by name in ADVANCED_REQUEST_INFO_NOTE.
         */
        public static final String APPLY_CREDENTIALS_BUTTON = "APPLY_CREDENTIALS_BUTTON";
	/**
	 * {0} appears three times, each filled from argument 0.
	 */
	public static final String ADVANCED_REQUEST_INFO = "ADVANCED_REQUEST_INFO";
	/**
	 * System and access labels ending in a colon.
	 */
	public static final String ADVANCED_REQUEST_SYSTEM_LABEL = "ADVANCED_REQUEST_SYSTEM_LABEL";
	public static final String ADVANCED_REQUEST_STATE_LABEL = "ADVANCED_REQUEST_STATE_LABEL";
	/**
	 * ADVANCED_REQUEST_REQUEST_BUTTON matches BASIC_REQUEST_ACCESS_TASK_TITLE, and
	 * ADVANCED_REQUEST_REVOKE_BUTTON matches ADVANCED_REQUEST_TITLE_REVOKE_ACCESS.
	 */
	public static final String ADVANCED_REQUEST_REQUEST_BUTTON = "ADVANCED_REQUEST_REQUEST_BUTTON";
	public static final String ADVANCED_MANAGEMENT_REQUEST_BUTTON = "ADVANCED_MANAGEMENT_REQUEST_BUTTON";
	public static final String ADVANCED_REQUEST_REVOKE_BUTTON = "ADVANCED_REQUEST_REVOKE_BUTTON";
	/**
	 * No placeholders; it names the buttons Solicitar acceso, Revocar acceso, Aplicar
	 * credenciales, Configurar credenciales and Crear by their Spanish labels, so changing those
	 * labels calls for changing this text too.
	 */
	public static final String ADVANCED_REQUEST_INFO_NOTE = "ADVANCED_REQUEST_INFO_NOTE";
	/**
	 * One-sentence instruction, no arguments.
	 */
	public static final String ADVANCED_REQUEST_INSTRUCT = "ADVANCED_REQUEST_INSTRUCT";
	/**
	 * The requesting and revoking status texts end in an ellipsis; the failed status does not.
	 */
	public static final String ADVANCED_REQUEST_STATUS_REQUESTING = "ADVANCED_REQUEST_STATUS_REQUESTING"; 
	public static final String ADVANCED_REQUEST_STATUS_REVOKING = "ADVANCED_REQUEST_STATUS_REVOKING"; 
	public static final String ADVANCED_REQUEST_STATUS_FAILED = "ADVANCED_REQUEST_STATUS_FAILED"; 
	/**
	 * Unlike msg103_ReAccFailure to msg107_ReAccFailure, which carry similar wording, these result
	 * texts have no AVESEC number.
	 */
	public static final String ADVANCED_REQUEST_RES_FAILED = "ADVANCED_REQUEST_RES_FAILED";	
	public static final String ADVANCED_REQUEST_RES_NOTACCESS = "ADVANCED_REQUEST_RES_NOTACCESS";	
	public static final String ADVANCED_REQUEST_RES_NOTAUTH = "ADVANCED_REQUEST_RES_NOTAUTH";	
	public static final String ADVANCED_REQUEST_RES_NOTAVAIL = "ADVANCED_REQUEST_RES_NOTAVAIL";
	public static final String ADVANCED_REQUEST_RES_UNSUPPORTED = "ADVANCED_REQUEST_RES_UNSUPPORTED";	
	public static final String ADVANCED_REQUEST_RES_WITHERROR = "ADVANCED_REQUEST_RES_WITHERROR";	
	public static final String ADVANCED_REQUEST_RES_OK = "ADVANCED_REQUEST_RES_OK";
	/**
	 * Takes the resource name as {0} between doubled apostrophes and tells the user to press
	 * Aceptar.
	 */
	public static final String ADVANCED_REQUEST_REVOKE_ACCESS = "ADVANCED_REQUEST_REVOKE_ACCESS";	
	/**
	 * OK and cancel labels repeating the ok and cancel texts.
	 */
	public static final String ADVANCED_REQUEST_OK_BUTTON_LABEL = "ADVANCED_REQUEST_OK_BUTTON_LABEL";	
	public static final String ADVANCED_REQUEST_CANCEL_BUTTON_LABEL = "ADVANCED_REQUEST_CANCEL_BUTTON_LABEL";	
	public static final String ADVANCED_REQUEST_TITLE_REVOKE_ACCESS = "ADVANCED_REQUEST_TITLE_REVOKE_ACCESS"; 	
        /**
         * Access-configuration texts; CONFIGURE_ACCESS_DESCRIPTION_TEXT takes one {0}, the note
         * text takes none.
         */
        public static final String CONFIGURE_ACCESS_TITLE = "CONFIGURE_ACCESS_TITLE";
        public static final String CONFIGURE_ACCESS_DESCRIPTION_TEXT = "CONFIGURE_ACCESS_DESCRIPTION_TEXT";
	public static final String CONFIGURE_ACCESS_NOTE_TEXT = "CONFIGURE_ACCESS_NOTE_TEXT";		
	/**
	 * Takes one {0} and cites the Tipo de acceso link, the same words as
	 * str_SAP_Access_Type_Column_Name.
	 */
	public static final String CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT = "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT"; 
	/**
	 * The description has no placeholder; the note below takes one {0}.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT"; 
 	public static final String CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT"; 
	/**
	 * SSO description takes one {0}; its note takes none.
	 */
	public static final String CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT";	
 	public static final String CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT"; 
	/**
	 * CONFIGURE_SSO_CREDENTIALS_TITLE and CONFIGURE_SSO_CREDENTIALS_TASK_TITLE hold identical
	 * text, while the system title differs from the system task title.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TITLE"; 
	public static final String CONFIGURE_SSO_CREDENTIALS_TITLE = "CONFIGURE_SSO_CREDENTIALS_TITLE"; 
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_TITLE = "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE";
	/**
	 * Task descriptions for SSO and system credential mappings, no arguments.
	 */
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_DESC = "CONFIGURE_SSO_CREDENTIALS_TASK_DESC";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC";

	//Advanced Configure Credentials Wizard
	public static final String configure_Wizard_Title   = "configure_Wizard_Title";
	public static final String configure_Wizard_Desc    = "configure_Wizard_Desc";
        /**
         * Target and source type page titles and headings, no arguments.
         */
        public static final String configure_type_Title   = "configure_type_Title";
	public static final String configure_type_Heading = "configure_type_Heading";
        public static final String source_type_Title   = "source_type_Title";
	public static final String source_type_Heading = "source_type_Heading";
	/**
	 * Welcome description for the configure wizard; it tells the user to choose the target
	 * credential before the source.
	 */
	public static final String configure_Welcome_Description = "configure_Welcome_Description";
	/**
	 * Detail description for the agent wizard, no arguments.
	 */
	public static final String agent_wizard_Detail_Description = "agent_wizard_Detail_Description";
	/**
	 * SNMP v1/v2c texts; SNMPCredentialPage_Heading holds the same sentence as snmp_Output_Text.
	 */
	public static final String snmp_Credential_Type_Title = "snmp_Credential_Type_Title";
	public static final String snmp_Credential_Type_Description = "snmp_Credential_Type_Description";
   	public static final String SNMPCredentialPage_Heading = "SNMPCredentialPage_Heading";
   	public static final String SNMPCredentialPage_Title = "SNMPCredentialPage_Title";
	/**
	 * SNMP v3 texts, no arguments.
	 */
	public static final String snmpv3_Credential_Type_Title = "snmpv3_Credential_Type_Title";
	public static final String snmpv3_Credential_Type_Description = "snmpv3_Credential_Type_Description";
   	public static final String SNMPv3CredentialPage_Heading = "SNMPv3CredentialPage_Heading";
   	public static final String SNMPv3CredentialPage_Title = "SNMPv3CredentialPage_Title";

	/**
	 * Key pair texts; the description mentions RSA or DSA private key files, and the edit heading
	 * is a separate key from the create heading.
	 */
	public static final String rsa_Credential_Type_Title = "rsa_Credential_Type_Title";
	public static final String rsa_Credential_Type_Description = "rsa_Credential_Type_Description";
   	public static final String KeyPairCredentialPage_Heading = "KeyPairCredentialPage_Heading";
	public static final String EditKeyPairCredentialPage_Heading = "EditKeyPairCredentialPage_Heading";	
   	public static final String KeyPairCredentialPage_Title = "KeyPairCredentialPage_Title";
	/**
	 * Notes on where the key file and keystore must exist, no arguments.
	 */
	public static final String keyPairFileNote  = "keyPairFileNote";
	public static final String x509FileNote = "x509FileNote";

	/**
	 * x509 texts, no arguments.
	 */
	public static final String x509_Credential_Type_Title = "x509_Credential_Type_Title";
	public static final String x509_Credential_Type_Description = "x509_Credential_Type_Description";
   	public static final String X509CredentialPage_Heading = "X509CredentialPage_Heading";
   	public static final String X509CredentialPage_Title = "X509CredentialPage_Title";

	/**
	 * Labels for the SNMP version choices.
	 */
	public static final String useSNMPV1 = "useSNMPV1";
	public static final String useSNMPV2  = "useSNMPV2";
	/**
	 * Prompts ending in a colon; prompt_snmpV3ProfileName holds the same text as
	 * snmpV3ProfileNamePrompt.
	 */
	public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
	public static final String snmp_Output_Text  = "snmp_Output_Text";
        public static final String prompt_snmpV3ProfileName = "prompt_snmpV3ProfileName";
	public static final String prompt_x509KeystoreLocation = "prompt_x509KeystoreLocation";
	public static final String prompt_x509KeystorePassword = "prompt_x509KeystorePassword";
	public static final String prompt_x509Alias = "prompt_x509Alias"; 
	public static final String prompt_rsaKeyPairFile = "prompt_rsaKeyPairFile";
	/**
	 * File selection prompt, no arguments.
	 */
	public static final String SelectFile = "SelectFile";
	/**
	 * Labels for the SNMPv3 profile buttons and table heading.
	 */
	public static final String btn_snmpV3Create = "btn_snmpV3Create";
	public static final String btn_snmpV3Delete  = "btn_snmpV3Delete";
	public static final String btn_snmpV3Edit = "btn_snmpV3Edit";
	public static final String SNMPV3TableHeading = "SNMPV3TableHeading";
	public static final String  btn_snmpV3Apply = "btn_snmpV3Apply";
	public static final String btn_snmpV3Cancel  = "btn_snmpV3Cancel";
	/**
	 * SNMPv3 profile prompts; each password prompt has a matching confirm prompt.
	 */
	public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
	public static final String snmpV3UIDPrompt  = "snmpV3UIDPrompt";
	public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
	public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
	public static final String  snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
	public static final String  snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
	public static final String snmpV3PrivacyPasswordPrompt  = "snmpV3PrivacyPasswordPrompt";
	public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
        /**
         * Both context engine prompts are marked optional in their text.
         */
        public static final String snmpV3ContextEngine = "snmpV3ContextEngine";	
        public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";	
        /**
         * Validation texts without AVESEC numbers and without placeholders.
         */
        public static final String registryAlreadyExists = "registryAlreadyExists";
	public static final String missingCommunityName = "missingCommunityName";
	public static final String missingSelectedProfile = "missingSelectedProfile";
	/**
	 * Mismatch texts for the authentication and privacy password pairs, no arguments.
	 */
	public static final String authenPasswordsDoNotMatch = "authenPasswordsDoNotMatch";
	public static final String privacyPasswordsDoNotMatch = "privacyPasswordsDoNotMatch";

	//Configure Authentication Registry Support
	public static final String authReg_Task_Desc = "authReg_Task_Desc";
	public static final String authReg_Task_Title = "authReg_Task_Title";
	public static final String authReg_Wizard_Desc = "authReg_Wizard_Desc";
	/**
	 * Takes one {0}.
	 */
	public static final String authReg_Welcome_Description = "authReg_Welcome_Description";
	public static final String selected_AuthReg = "selected_AuthReg";
	public static final String authReg_Selected_Type = "authReg_Selected_Type";
	/**
	 * Takes one {0}; the type description and titles below take none.
	 */
	public static final String authReg_Wizard_Summary = "authReg_Wizard_Summary";
	public static final String authReg_Wizard_Type_Description = "authReg_Wizard_Type_Description";
	public static final String authReg_Wizard_Type_Title = "authReg_Wizard_Type_Title";
	public static final String authReg_Wizard_Title = "authReg_Wizard_Title";

	//one to one mapping wizard
	public static final String oneToOneWizard_DirectorIdentityTitle = "oneToOneWizard_DirectorIdentityTitle";
	public static final String oneToOneWizard_DirectorIdentityHeading = "oneToOneWizard_DirectorIdentityHeading";
        public static final String oneToOneWizard_DirectorIdentityCurrentUser = "oneToOneWizard_DirectorIdentityCurrentUser";
	public static final String oneToOneWizard_DirectorIdentityUserFromTable = "oneToOneWizard_DirectorIdentityUserFromTable"; 
        /**
         * Takes one {0}, wrapped in parentheses after the credential type.
         */
        public static final String oneToOneWizard_SummaryTargetCredentialType = "oneToOneWizard_SummaryTargetCredentialType";
	/**
	 * Numbers 610 to 614; only alreadyUsingSourceUser takes an argument, the user name as {0}.
	 */
	public static final String alreadyUsingSourceUser = "alreadyUsingSourceUser";
        public static final String mappingCreateFailure = "mappingCreateFailure";
	public static final String mappingUpdateFailure = "mappingUpdateFailure";
        public static final String existingUserCannotUpdatePassword = "existingUserCannotUpdatePassword"; 
        public static final String existingUserDifferentPassword = "existingUserDifferentPassword"; 
  
	//SSO wizard
	public static final String ssoWizardCreate_TaskDescription = "ssoWizardCreate_TaskDescription"; 
	public static final String ssoWizardEdit_TaskDescription = "ssoWizardEdit_TaskDescription"; 
	public static final String ssoWizardCreate_WelcomeHeading = "ssoWizardCreate_WelcomeHeading";
	public static final String ssoWizardEdit_WelcomeHeading = "ssoWizardEdit_WelcomeHeading"; 
	/**
	 * Welcome text, no arguments.
	 */
	public static final String ssoWizard_WelcomeText = "ssoWizard_WelcomeText"; 
	/**
	 * The title takes no argument; the heading takes one {0}; the summary heading holds the same
	 * text as systemWizard_SummaryHeading.
	 */
	public static final String ssoWizard_SSOIdentityTitle = "ssoWizard_SSOIdentityTitle"; 
	public static final String ssoWizard_SSOIdentityHeading = "ssoWizard_SSOIdentityHeading"; 
	public static final String ssoWizard_SummaryHeading = "ssoWizard_SummaryHeading"; 

	//system wizard
	public static final String systemWizardCreate_TaskDescription = "systemWizardCreate_TaskDescription"; 
	public static final String systemWizardEdit_TaskDescription = "systemWizardEdit_TaskDescription"; 
	public static final String systemWizardCreate_WelcomeHeading = "systemWizardCreate_WelcomeHeading";
	public static final String systemWizardEdit_WelcomeHeading = "systemWizardEdit_WelcomeHeading"; 
	/**
	 * Takes one {0}.
	 */
	public static final String systemWizard_WelcomeText = "systemWizard_WelcomeText"; 
	/**
	 * The title takes no argument; the heading takes one {0}, matching the SSO wizard heading's
	 * text.
	 */
	public static final String systemWizard_SystemIdentityTitle = "systemWizard_SystemIdentityTitle"; 
	public static final String systemWizard_SystemIdentityHeading = "systemWizard_SystemIdentityHeading"; 
	public static final String systemWizard_SummaryHeading = "systemWizard_SummaryHeading"; 

	//Add To Trust Store Wizard
	public static final String LAST_VERIFIED = "LAST_VERIFIED"; 
	public static final String VIEW_CERTIFICATE_DESCRIPTION_1 = "VIEW_CERTIFICATE_DESCRIPTION_1"; 
	public static final String VIEW_CERTIFICATE_DESCRIPTION_2 = "VIEW_CERTIFICATE_DESCRIPTION_2"; 
	/**
	 * Takes one {0}, the place to go for managing all certificates.
	 */
	public static final String VIEW_CERTIFICATE_LINK_TEXT = "VIEW_CERTIFICATE_LINK_TEXT"; 
	/**
	 * Singular and plural view titles under separate keys.
	 */
	public static final String  viewCertificateTask_title = "viewCertificateTask_title";
	public static final String viewCertificatesTask_title = "viewCertificatesTask_title"; 
	/**
	 * No placeholders; the opening ¿ is a literal character and, like the other accented letters,
	 * relies on the source encoding.
	 */
	public static final String importCertificatesTask_confirmation = "importCertificatesTask_confirmation"; 
	/**
	 * accept repeats the ok text; refresh holds Renovar.
	 */
	public static final String accept = "accept"; 
	public static final String refresh = "refresh"; 
 
	 /**
	  * Each row is a two-element array of key and value; ListResourceBundle reads keys as String
	  * and rejects a null key or value with NullPointerException when it builds its lookup table.
	  * Row order does not affect lookup. The array is static and shared by every instance of this
	  * class.
	  */
	 private static final Object[][] CONTENTS = { 
		  {msg100_ImrCnnFailure,        "AVESEC100E Se ha producido un error al conectar con el servidor de directorios que aloja el depósito de correlaciones de credenciales."},
		  {msg101_AddAssocInq,        "AVESEC101W Ha especificado una asociación pero no la ha añadido a la tabla. Si desea añadir la asociación a la tabla, pulse Aceptar."},
		  {msg102_ReAccFailure,         "AVESEC102E No ha sido satisfactorio el intento de utilización de las credenciales proporcionadas para acceder al sistema en cada punto de acceso."},
		  {msg103_ReAccFailure,         "AVESEC103E Error: El recurso no es accesible."},
		  {msg104_ReAccFailure,         "AVESEC104E Error: No tiene autorización para realizar la petición."},
		  {msg105_ReAccFailure,         "AVESEC105E Error: El recurso seleccionado no está disponible."},
		  {msg106_ReAccFailure,         "AVESEC106E Error: La petición no está soportada."},
		  {msg107_ReAccFailure,         "AVESEC107E Error: La petición se ha realizado con errores."},
		  {missingUserId,        "AVESEC108E Error: Se necesita un ID de usuario."},
		  {mismatchPasswords,        "AVESEC109E Error: La contraseña nueva y la contraseña de confirmación no coinciden."},
		  {duplicateIdentityId,        "AVESEC110E Error: Hay una credencial con un ID de usuario duplicado."},
		  {noSelectedItem,        "AVESEC111E Error: No se ha seleccionado ningún elemento."},
		  {missingPassword,        "AVESEC112E Error: No se ha especificado ninguna contraseña."},
		  {missingVerifyPassword,        "AVESEC113E Error: No se ha especificado ninguna contraseña de verificación."},
		  {missingServerName,        "AVESEC114E Error: No se ha especificado ningún nombre de servidor."},
		  {localSystemsConsoleCredentialUserNonExist,        "AVESEC115E Error: El ID de usuario especificado no es un usuario {0} registrado."},
		  {credentialCreateError,        "AVESEC116E Error: La información especificada en la página anterior no era válida. Corrija los detalles y vuelva a intentarlo."},
		  {taskLaunchErrorLink,        "AVESEC117E La tarea seleccionada ''{0}'' no se puede invocar porque las credenciales no están configuradas adecuadamente en el recurso."},		  
		  {taskLaunchError,        "AVESEC118E La tarea seleccionada ''{0}'' no se puede invocar porque las credenciales no están configuradas adecuadamente en el recurso"},		  
                  {noCredentialsSingleSignonLink, "AVESEC119E Las credenciales de inicio de sesión único no están configuradas adecuadamente en el recurso."},	
                  {noCredentialsSingleSignon, "AVESEC120E Las credenciales de inicio de sesión único no están configuradas adecuadamente en el recurso."},	
		  {credInLocalSystem,        "AVESEC121E El registro de autenticación en el que está intentando crear una credencial ya está directamente asociado con el servidor {0} ."},
		  {endpointNotFound,        "AVESEC122E No se ha podido encontrar el punto final. Seleccione otro tipo de registro de autenticación para configurar."},
		  {credentialTypeExists,        "AVESEC123E No se puede crear la credencial, por que ya existe una credencial del mismo tipo."},
		  {LOCAL_SYSTEM_NOT_DISCOVERED,        "AVESEC124E No se ha podido encontrar el sistema en el que está instalado {0}."},

		  {STORE_PASSWORD_CHANGE_SUCCESSFUL,    "AVESEC127I La contraseña se ha cambiado satisfactoriamente."},

		  {IMPORT_FAILED_EXPIRED_CERTIFICATE,    "AVESEC150E El certificado del archivo {0} no se puede importar porque ha caducado."},
		  {IMPORT_FAILED_REVOKED_CERTIFICATE,    "AVESEC151E El certificado del archivo {0} no se puede importar porque se ha revocado."},
		  {IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS,    "AVESEC152E El certificado del archivo {0} no se puede importar porque ya existe en el almacén de certificados."},
		  {IMPORT_FAILED_OTHER_IMPORT_ERROR,    "AVESEC153E El certificado del archivo {0} no se puede importar."},
		  {DELETE_FAILED_CERTIFICATE_NOT_FOUND,    "AVESEC154E No se ha encontrado el certificado {0}."},
		  {DELETE_FAILED_OTHER_DELETE_ERROR,    "AVESEC155E No se puede suprimir el certificado {0}."},
		  {REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED,    "AVESEC156E El certificado {0} ya se ha revocado."},
		  {REVOKE_FAILED_CERTIFICATE_NOT_FOUND,    "AVESEC157E No se ha encontrado el certificado {0}."},
		  {REVOKE_FAILED_OTHER_REVOKE_ERROR,    "AVESEC158E No se puede revocar el certificado {0}."},
		  {UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED,    "AVESEC159E El certificado {0} no está revocado."},
		  {UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND,    "AVESEC160E No se ha encontrado el certificado {0}."},
		  {UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR,    "AVESEC161E No se puede anular la revocación del certificado {0}."},
		  {CHANGE_PWD_OTHER_CHANGE_PWD_ERROR,    "AVESEC162E La contraseña no se ha cambiado."},
		  {OPEN_STORE_OTHER_OPEN_ERROR,    "AVESEC163E No se han podido recuperar los certificados del almacén seleccionad.o"},
		  {EXPORT_FAILED_CERTIFICATE_NOT_FOUND,    "AVESEC164E No se ha encontrado el certificado {0}."},
		  {EXPORT_FAILED_CERTIFICATE_REVOKED,    "AVESEC165E No se puede exportar el certificado {0}."},
		  {EXPORT_FAILED_OTHER_EXPORT_ERROR,    "AVESEC166E No se ha exportado el certificado {0}."},
		  {VIEW_FAILED_CERTIFICATE_NOT_FOUND,    "AVESEC167E No se ha encontrado el certificado {0}."},
		  {VIEW_FAILED_OTHER_VIEW_ERROR,    "AVESEC168E No se puede visualizar el certificado {0}."},
		  {CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT,    "AVESEC169E La contraseña no se ha cambiado. La contraseña original era incorrecta."},
		  {CHANGE_PWD_FAILED_NEW_PWD_SMALL,    "AVESEC170E La contraseña no se ha cambiado. Las contraseñas nueva y de verificación son muy cortas."},

		  {REVOKE_FAILED_OTHER_REVOKE_ERROR_2,    "AVESEC171E No se puede revocar el certificado {0}."},
		  {IMPORT_FAILED_OTHER_IMPORT_ERROR_2,    "AVESEC172E El certificado del archivo {0} no se puede importar."},
		  {DELETE_FAILED_OTHER_DELETE_ERROR_2,    "AVESEC173E No se puede suprimir el certificado {0}."},
		  {UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2,    "AVESEC174E No se puede anular la revocación del certificado {0}."},

		  {IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE,    "AVESEC175E El certificado del archivo {0} no se puede importar porque no es válido todavía."},	
		  {CHANGE_PWD_FAILED_PWD_POLICY_ERROR,    "AVESEC176E La contraseña no se ha cambiado. Las contraseñas nueva y de verificación no cumplen la política de contraseñas actual."},	
		  {DELETE_CRL_FILE_FAILED,    "AVESEC177E La lista de revocación de certificados (CRL) no se ha podido eliminar."}, 
		  {DELETE_CRL_FILE_FAILED_OTHER_ERROR,    "AVESEC178E La lista de revocación de certificados (CRL) no se ha podido eliminar."}, 
		  {IMPORT_CRL_FAILED_RETURNED_FALSE,    "AVESEC179E La lista de revocación de certificados (CRL) del archivo {0} no se puede importar."}, 
		  {IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR,    "AVESEC180E La lista de revocación de certificados (CRL) del archivo {0} no se puede importar."}, 
		  {IMPORT_FAILED_INVALID_CRL_FILE,    "AVESEC181E No se puede importar el archivo seleccionado. El archivo {0} no contiene una lista de revocación de certificados (CRL) válida."}, 
		  {RETRIEVE_CRL_INFO_ERROR,    "AVESEC182E Se ha producido un problema al recuperar la información de la lista de revocación de certificados (CRL)."}, 

			  {IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR,    "AVESEC183E El certificado del archivo {0} no se puede importar porque no es compatible con NST."},	
			  {IMPORT_FAILED_CORRUPTED_CRL_FILE,    "AVESEC184E El archivo seleccionado no se puede importar. Parece que el archivo {0} contiene una lista de revocación de certificados (CRL) que está dañada."},	

		  {ERROR_VALIDATING_CRL_IMPACT, "AVESEC185W No se ha podido determinar el impacto de la importación de la CRL seleccionada en una configuración de LDAP o RSYSLOG."}, 
		  {ERROR_SWITCHING_REGISTRIES,  "AVESEC186W El certificado utilizado para comunicarse con el servidor LDAP lo ha revocado la lista de revocación de certificados (CRL) y han fracasado los intentos de cambiar a Flex System Manager para utilizar el registro de autenticación de usuarios interno."}, 
		  {AUTH_REGISTRY_SWITCHED,  "AVESEC187W El certificado utilizado para comunicarse con el servidor LDAP se ha revocado por la lista de revocación de certificados (CRL). Se ha cambiado al Flex System Manager (FSM) para utilizar el registro de autenticación de usuarios interno. Debe reiniciar FSM para que este cambio se aplique."}, 
		  {LDAP_CERT_CANT_BE_ACCESSED,  "AVESEC188W No se puede acceder al certificado utilizado para comunicarse con el servidor LDAP."}, 
		  {RSYSLOG_IMPACTED,    "AVESEC189W El certificado utilizado para comunicarse con el Servidor de registro remoto (RSYSLOG) ha sido revocado por la lista de revocación de certificados (CRL) importada, pero se ha recibido el siguiente mensaje al intentar validar la configuración RSYSLOG:\n{0} "}, 
		  {CRL_IMPORT_REVIEW_IMPACT,    "AVESEC191E Ha finalizado el intento de importación de la lista de revocación de certificados desde el archivo {0}. Revise los mensajes que aparecen para ver cómo afecta a la configuración de Flex System Manager (FSM). Si es necesario, elimine la CRL pulsando el botón que aparece más abajo."}, 
		  {LDAP_CERTIFICATE_REVOKED,  "AVESEC192W El certificado utilizado para comunicarse con el servidor LDAP se ha revocado por la lista de revocación de certificados (CRL)."},  
		  {TRUST_STATE_ISSUE_EXPLICIT_CASE,  "AVESEC200E El punto final para el que está configurando el acceso utiliza uno o más certificados que no son de confianza. La configuración del acceso a este punto final requiere certificados de confianza. Pulse Almacén de confianza de certificados para abrir una página en la que podrá importar los certificados necesarios en la lista de certificados de confianza. Pulse Verificar conexión para abrir una página que verificará la conexión y garantizará que la información de certificado es actual."},  
		  {TRUST_STATE_ISSUE_IMPLICIT_CASE,  "AVESEC201E El punto final para el que está configurando el acceso utiliza uno o más certificados que no son de confianza. La configuración del acceso a este punto final requiere certificados de confianza. Pulse en Ver certificados para abrir una página en la que podrá trabajar con los certificados del punto final que no son de confianza todavía."},  


		  {CONFIG_ACCESS_PASSWORD_EXPIRED,  "AVESEC202W La contraseña del sistema ha caducado."}, 

		  {CREDENTIAL_WIZARD_FAILURE, "AVESEC203E La identidad ya no existe. Se han eliminado las credenciales o la correspondencia."},
		  
		  {resourceRemovedMsg,   "Se ha eliminado el recurso ''{0}''."},
		  {instructionText,   "Gestione credenciales y correlaciones de credenciales para habilitar la posibilidad de inicio de sesión único para usuarios de interfaz web {0} en sistemas remotos. Seleccione el enlace de credencial para ver la lista de correlaciones de credencial uno-a-uno asociadas. Una correlación de credenciales uno-a-uno permite el inicio de sesión único al configurar una credencial para que se utilice en nombre de un usuario de interfaz web {0} para iniciar una aplicación alojada en un sistema remoto sin tener que volver a iniciar una sesión."},
                  {certificatesInstructionTextTrustStore, 	         "Gestione los certificados en el almacén de confianza. Los almacenes de certificados están protegidos mediante contraseña. Si necesita cambiar la contraseña, pulse en Cambiar contraseña."}, 
                  {certificatesInstructionTextKeyStore,   "Gestione los certificados en el almacén de claves. Los almacenes de certificados están protegidos mediante contraseña. Si necesita cambiar la contraseña, pulse en Cambiar contraseña."}, 
		  
		  {manage_certificates_info_link, "Más información acerca de la gestión de certificados."}, 

		  {changePasswordInstructionText, "Especifique una nueva contraseña para el almacén seleccionado. Las contraseñas nuevas deben tener (Based on Policy Value) caracteres como mínimo."}, 

  		  {crlInformationText, "Los certificados del almacén de confianza se pueden marcar como revocados mediante una lista de revocación de certificados (CRL). Los certificados revocados dejan de ser de confianza para el servidor. El servidor no se comunicará con ningún recurso que presente un certificado marcado como revocado."}, 
		  {currentCRLFieldLabel, "CRL en uso:"}, 
		  {currentCRLNoneValue, "Ninguno"}, 
		  {currentCRLCouldNotBeRetrievedValue, "No se ha podido recuperar"}, 
 		  {importCRLButtonText, "Importar CRL"}, 	
  		  {removeCRLButtonText, "Eliminar CRL"}, 	
 
		  {str_AccessPoint_Credentials, "Credenciales"},
		  {str_AccessPoint_Endpoint, "Punto final"},
		  {str_Credential_Type, "Credencial"},
		  {str_Credential_TypeDesc, "Credencial"},
		  {str_Credential_Collection_Name, "Credenciales"},
		  {str_Credential_Column_Name, "Nombre"},
		  {str_Credential_Column_Registry, "Tipo de registro : Nombre"}, 
                  {str_Credential_Column_Type, "Tipo"}, 
		  {str_Credential_Column_ConsoleUser, "Usuario de interfaz web"},	
		  {str_Certificate_Column_Name, "Nombre"},
		  {str_Certificate_Name_Field, "Nombre:"},
		  {str_Certificate_Import_Instructions, "Para importar un certificado, escriba la ruta y el nombre de archivo, o pulse Examinar para seleccionar un archivo que contenga el certificado. A continuación, especifique el nombre que desea asociar con ese certificado. Tenga en cuenta que solo se pueden importar archivos del tipo \"pem\" y \"der\" al almacén."},
			{str_Certificate_Import_Name_Prompt,    "Nombre de visualización:"}, 
		  {str_Certificate_Column_State, "Estado"},
		  {str_Certificate_State_Field, "Estado:"},
		  {str_Certificate_Column_Serial_Number, "Número de serie"},
		  {str_Certificate_Serial_Number_Field, "Número de serie:"},
                  {str_Certificate_Column_CertificateSHA1FingerPrint, "Huella dactilar SHA1"},
		  {str_Certificate_CertificateSHA1FingerPrint_Field, "Huella dactilar SHA1:"},
		  {str_Certificate_Column_CertificateMD5FingerPrint, "Huella dactilar MD5"},   
		  {str_Certificate_CertificateMD5FingerPrint_Field, "Huella dactilar MD5:"},
		  {str_Certificate_Column_SubjDN, "Emitido a"},
		  {str_Certificate_SubjDN_Field, "Emitido para:"},
		  {str_Certificate_Column_SubjCN, "Emitido para el nombre común"},
		  {str_Certificate_Column_Type, "Tipo"},
		  {str_Certificate_Column_IssuerDN, "Emitido por"},
		  {str_Certificate_IssuerDN_Field, "Emitido por:"},
		  {str_Certificate_Column_IssuerCN, "Emitido por el nombre común"},
		  {str_Certificate_Column_IssuerPrincipalName, "Nombre principal del emisor"},
		  {str_Certificate_Column_NotValidAfterDate, "Fecha de caducidad"},
		  {str_Certificate_NotValidAfterDate_Field, "Fecha de caducidad:"},
		  {str_Certificate_Column_NotValidBeforeDate, "Válido a partir de"},
		  {str_Certificate_NotValidBeforeDate_Field, "Válido a partir de:"}, 
		  {str_Certificate_Column_Signature, "Firma"},
		  {str_Certificate_Signature_Field, "Firma:"},
		  {str_Certificate_Column_SignatureAlgorithmName, "Algoritmo de firma"},
		  {str_Certificate_SignatureAlgorithmName_Field, "Algoritmo de firma:"},
		  {str_Certificate_Column_SubjectPrincipalName, "Nombre principal del asunto"},
		  {str_Certificate_Column_Version, "Versión"},
		  {str_Certificate_Version_Field, "Versión:"}, 
		  {str_Certificate_Type, "Certificado"},
		  {str_Certificate_TypeDesc, "Certificado"},

		  {CERTIFICATE_VIEW_TASK_TITLE, "Ver"},
                  {CERTIFICATE_VIEW_TASK_DESC, "Consultar información relacionada con el certificado seleccionado."},
		  {KEY_CERTIFICATE_VIEW_TASK_TITLE, "Ver"},
		  {KEY_CERTIFICATE_VIEW_TASK_DESC, "Consultar información relacionada con el certificado de clave seleccionado."},
		  {CRL_REMOVE_TASK_TITLE, "Eliminar CRL"},
		  {CRL_REMOVE_TASK_DESC, "Elimina la lista de revocación de certificados (CRL) actual del sistema."},
		  {str_Remove_CLR_Confirmation, "Ha seleccionado eliminar la lista de revocación de certificados (CRL) ''{0}''. Cualquier certificado en el almacén de confianza de certificados revocado mediante esta CRL dejará de considerarse revocado. Pulse Eliminar para eliminar la CRL o Cancelar para conservar esta CRL."},
		  {str_Remove_CLR_Confirmation_No_Replacement, "Ha seleccionado eliminar la lista de revocación de certificados (CRL). Cualquier certificado en el almacén de confianza de certificados revocado mediante esta CRL dejará de considerarse revocado. Pulse Eliminar para eliminar la CRL o Cancelar para conservar esta CRL."},
		  {str_Remove_CRL_Button_Text, "Eliminar"},
		  {CRL_IMPORT_TASK_TITLE, "Importar CRL"},
		  {CRL_IMPORT_TASK_DESC, "Importa una lista de revocación de certificados (CRL) en el sistema."},
		  {str_CRL_Import_Instructions, "Una lista de revocación de certificados (CRL) sirve para identificar los certificados que ha revocado la entidad emisora de certificados. Para importar una nueva CRL, escriba la ruta y el nombre de archivo o pulse Examinar para seleccionar la CRL."},

		  {str_CertificateTrustState_Column_Name, "Estado de confianza"},
                  {trustState, "Estado de confianza"},
		  {str_CertificateTrustState_NotApplicable, "No aplicable"},
		  {str_CertificateTrustState_NotTrusted, "No de confianza"},
		  {str_CertificateTrustState_Trusted, "De confianza"},

                  {str_Mapping_TypeDesc, "Correlación"},
		  {str_Mapping_Name, "Nombre"},
		  {str_Mapping_Type, "Correlación"},
		  {str_Mapping_Description, "Descripción"},
		  {str_Mapping_SourceUser, "Usuario de origen"},
		  {str_Mapping_SourceRegistry, "Registro de origen"},
		  {str_Mapping_TargetUser, "Usuario de destino"},
		  {str_Mapping_TargetRegistry, "Registro de destino"}, 
		  {str_Mapping_Context, "Contexto"},
		  {str_Mapping_Collection_Name, "Todas las correlaciones"},

		  {str_Task_Configure, "Configurar credenciales"},
		  {str_Task_Create, "Crear"},
		  {str_Task_Edit, "Editar"},
		  {str_Task_Delete, "Suprimir"},
		  {str_Task_Revoke, "Revocar"}, 
		  {str_Revoke_Certificate_Button_Text, "Revocar"}, 
		  {str_Task_UnRevoke, "Anular revocación"}, 
		  {str_Task_Import_Certificate, "Importar..."}, 
                  {str_Import_Confirmation_Button, "Importar"}, 
		  {str_Task_Export_Certificate, "Exportar..."}, 
		  {str_UnRevoke_Certificate_Button_Text, "Anular revocación"}, 

		  {CERTIFICATE_DELETE_TASK_DESC, "Suprimir el certificado seleccionado del almacén."}, 
		  {str_Delete_Certificate_Button_Text, "Suprimir"}, 
 		 {revokeCertificatesTask_description,        "Revocar los certificados seleccionados que existen dentro de un almacén de certificados."},
		 {unRevokeCertificatesTask_description,        "Anula la revocación de los certificados seleccionados que existen dentro de un almacén de certificados."},
		 {exportCertificatesTask_description,        "Exporta el certificado seleccionado a un archivo procedente de un almacén de certificados."},
		 {importCertificatesTask_description,        "Importa un certificado en un almacén de certificados."},

		  {str_No, "No"},
		  {str_Yes, "Sí"},
		  {str_Certificate_Is_Valid, "Válido"},
		  {str_Certificate_Is_Revoked, "Revocado"},
		  {str_Certificate_Is_Revoked_By_User, "Revocada por usuario"},
		  {str_Certificate_DN_Defaulted_Value, "Con valor predeterminado"},
		  {str_Certificate_Is_Revoked_By_CRL, "Revocada mediante CRL"}, 
		  {str_Certificate_Is_Expired, "Caducado"},
		  {str_Certificate_Is_Net_Yet_Valid, "No válido todavía"},

 	          {str_SAP_Access_Type_Column_Name, "Tipo de acceso"}, 
		  {str_ACCESS_STATE_Column_Name, "Estado de acceso"}, 

		  {allCredentialsTask_title, "Credenciales"},
		  {allCredentialsTask_description, "Ver todas las credenciales compartidas disponibles."},
		  {allCertificatesTask_title, "Almacén de confianza de certificados"},
		  {allCertificatesTask_description, "Gestione los certificados en el almacén de confianza."},
		  {allKeyCertificatesTask_title, "Almacén de claves de certificado"},
		  {allKeyCertificatesTask_description, "Gestione los certificados en el almacén de claves."},
		  {verifyConnectionTask_title, "Verificar conexión"},
		  {changeStorePassword_title, "Cambiar contraseña"},
		  {changeSystemPasswordTask_title, "Cambiar contraseña"},
		  {changeStorePassword_description, "Esta tarea cambiará la contraseña del almacén seleccionado."},


		  {str_Certificate_Fingerprint_Value_Not_Available, "No disponible"},
                  {str_Delete_Certificate_Confirmation, "Ha seleccionado suprimir el certificado ''{0}''. Esto repercutirá en la capacidad del usuario para acceder a los sistemas que requieren este certificado. Pulse Suprimir para suprimir el certificado o Cancelar para conservar el certificado. Si está suprimiendo un certificado que participa en una conexión SSL entre {1} y un servidor LDAP externo, los cambios únicamente surten efecto después de reiniciar {1}."}, 
		  {str_Delete_Certificates_Confirmation, "Ha seleccionado suprimir los certificados ''{0}''. Esto repercutirá en la capacidad del usuario para acceder a los sistemas que requieren estos certificados. Pulse Suprimir para suprimir los certificados o Cancelar para conservar los certificados. Si está suprimiendo certificados que participan en una conexión SSL entre {1} y un servidor LDAP externo, los cambios únicamente surten efecto después de reiniciar {1}."}, 
		  {str_Revoke_Certificate_Confirmation, "Ha seleccionado revocar el certificado ''{0}''. Esto repercutirá en la capacidad del usuario para acceder a los sistemas que requieren este certificado. Pulse Revocar para revocar el certificado o Cancelar para conservar el certificado."}, 
		  {str_Revoke_Certificates_Confirmation, "Ha seleccionado revocar los certificados ''{0}''. Esto repercutirá en la capacidad del usuario para acceder a los sistemas que requieren estos certificados. Pulse Revocar para revocar los certificados o Cancelar para conservar los certificados."}, 
		  {str_UnRevoke_Certificate_Confirmation, "Ha seleccionado suprimir el atributo Revocado del certificado ''{0}''. Esto permitirá utilizar el certificado a los sistemas que lo necesitan. Pulse en Anular revocación para eliminar el atributo Revocado del certificado o Cancelar para conservar el atributo de este certificado."}, 
		  {str_UnRevoke_Certificates_Confirmation, "Ha seleccionado suprimir el atributo Revocado de los certificados ''{0}''. Esto permitirá utilizar los certificados a los sistemas que los necesitan. Pulse en Anular revocación para eliminar el atributo Revocado de los certificados o Cancelar para conservar el atributo de estos certificados."}, 
		 
                  {str_Delete_Credential_Confirmation, "Si está seguro de que desea suprimir esta credencial, pulse Aceptar.Esto suprimirá también todas las correlaciones asociadas."}, 
		  {str_Delete_Credentials_Confirmation, "Si está seguro de que desea suprimir ''{0}'' de las credenciales, pulse Aceptar. Esto suprimirá también todas las correlaciones asociadas."}, 
		  {str_Delete_Mapping_Confirmation, "Si está seguro de que desea suprimir esta correlación, pulse Aceptar."}, 
		  {str_Delete_Mappings_Confirmation, "Si está seguro de que desea suprimir estas correlaciones, pulse Aceptar."}, 

		  {str_Identity, "Detalles de la credencial"}, 
  
		  {authenticationTypeLocal, "Sistema operativo local"}, 
		  {localOS_auth_registry, "Sistema operativo local"}, 
		  {authenticationTypeLdap, "LDAP"},
		  {ldap_auth_registry, "LDAP"},
		  {authenticationTypeDomain, "Dominio"},
		  {domain_auth_registry, "Dominio"},
                  {trustStoreSelection, "Certificados (almacén de confianza)"},
		  {keyStoreSelection, "Certificados (almacén de claves)"},
                  {changePasswordButtonText, "Cambiar contraseña..."}, 
		  {userInput, "Utilice el formulario de entrada siguiente."},

		 // new wizard entries

		 {create_Credential_Task_Title, "Crear credencial"},
		 {create_Credential_Task_Desc,  "Crear nueva credencial compartida"},
		 {welcome_Description, 	"Este asistente le ayuda a crear una credencial de sistema remoto que se puede configurar para inicio de sesión único. La credencial se utilizará para autenticar los usuarios {0} ante aplicaciones alojadas en sistemas remotos."},
		 {agent_welcome_Description,   "Este asistente le ayuda a configurar una credencial para solicitar acceso al punto de acceso seleccionado en el sistema remoto. La credencial de sistema remoto se utilizará para otorgar acceso, a todos los usuarios {0} autorizados, al punto de acceso seleccionado en el sistema remoto."},
		 {welcome_Heading,	"Bienvenido al Asistente de creación de credenciales."},
		 {create_Credential_Wizard_Title,	"Asistente de credenciales"},
		 {create_Credential_Wizard_Desc,	"Asistente de credenciales"},
		 {type_Title,	"Tipo de credencial"},
		 {type_Heading ,	"Seleccione el tipo de credencial que desea crear."},
		 {credential_Title,	"Credencial"},
		 {credential_Details_Title,	"Detalles de la credencial"},
		 {credential_Types,	"Tipos de credenciales:"},
		 {credential_Selected_Type,	"Tipo:"},
		 {userPass_Credential_Type_Title,	"ID de usuario y contraseña"},
		 {selected_Registry,	"Registro:"},
		 {selected_Credential,	"Credencial:"},
		 {target_System,	"Sistema de destino:"},
                 {str_Column_Type, "Tipo"},
		 {str_Column_Description, "Descripción"},
		 {system, "Sistema:"},
		 {endpoint, "Punto final:"},
		 {sapType, "Tipo de punto de acceso de servicio remoto:"},
 		 {agentSapConfWizTitle,	"Configurar credenciales"},
		 {agentSapConfWizDesc,	"Configurar credenciales para un punto de acceso de servicio de agente."},
		 {user_pass_Credential_Type_Title,	"ID de usuario y contraseña"},
		 {user_pass_Credential_Type_Description,	"Crear una credencial de tipo ID de usuario y contraseña para acceder al punto de acceso de servicio remoto."},
		 {user_pass_Create_Detail_Description,	"Seleccione el tipo de registro de autenticación, entre el nombre de registro de autenticación y entre el ID de usuario y la contraseña de la credencial de sistema remoto."},
		 {user_pass_Edit_Detail_Description,	"Entre la contraseña de la credencial de sistema remoto seleccionada."},
		 {user_Id,	"ID de usuario:"},
		 {passpharse,	"Frase de contraseña:"},
		 {password,	"Contraseña:"},
		 {newPassword,  "Contraseña nueva:"},
		 {verify_Password,	"Verificar contraseña:"},
		 {original_Password,    "Contraseña original:"},
		 {summary_Heading,	"Seleccione Finalizar para gestionar la credencial de sistema remoto con el ID de usuario y el registro de autenticación especificados."},
		  {agent_summary_Heading, "Seleccione Finalizar para configurar la credencial para acceso de usuarios {0} al punto de acceso remoto seleccionado."},
                  {console_summary_Heading, "Seleccione Finalizar para crear correlación de credenciales uno-a-uno del usuario de origen {0} a la credencial de destino de sistema remoto."},
		 {summary_Title,   "Resumen"},
		 {welcome_Title,	"Bienvenido"},
		 {welcome_Show_Welcome, "Mostrar esta página de bienvenida la próxima vez."},
       		 {UserPwCredentialPage_Heading, ""},
        	 {UserPwCredentialPage_Title, "Credencial de ID de usuario y contraseña"},
        	 {UserPwCredentialPage_ToC, "Detalles de la credencial"},
		 {ldap_Credential_Type_Title,	"ID de usuario y contraseña LDAP"},
		 {ldap_Credential_Type_Description,	"Acceder a un servidor LDAP."},
		 {domain_Credential_Type_Description,	"Seleccione un dominio."},
		 {cancel, "Cancelar"},
		 {ok, "Aceptar"},
             	 {authenticationRegistryType, "Tipo de registro de autenticación:"}, 
		 {selectCertificateStoresChoice, "Almacén:"}, 
		 {AUTH_REG_DELETED, "Registro de autenticación suprimido"}, 
		 {specific_user_info_link, "Conozca más detalles sobre destinos que han definido un ID de usuario específico"}, 
		 {edit_Credential_Wizard_Title,	"Asistente de edición de credenciales"},

  		 {edit_Credential_Wizard_Desc,	"Edite los detalles de credencial para la credencial seleccionada."},
		 {edit_Credential_Wizard_Desc_Targeted,	"Edite los atributos para una credencial en el sistema seleccionado."},

		 {edit_Welcome_Heading,	"Bienvenido al Asistente de edición de credenciales."},
		 {edit_Credential_Heading,	"Estos son los valores de credencial actuales. La información no se puede modificar."},
		 {edit_Credential_Details_SNMPv1_SNMPv2c_Heading,	"Especifique su nombre de comunidad"},
		 {edit_Credential_Details_Heading,	"Especifique la nueva contraseña"},
		 {edit_Credential_Description_Text,	"Para esta credencial, solo puede cambiar algunos valores. Si necesita cambiar otros valores, tendrá que crear otra credencial."},
		 {edit_Summary_Text,	"Seleccione Finalizar para actualizar la credencial de sistema remoto."},
		 {create_Mapping_Wizard_Title,	"Crear correlación de credenciales"},
		 {create_Mapping_Wizard_Desc,	"Crear una correlación entre dos credenciales."},
		 {source_Identity,	"Credencial de origen"},
		 {target_Identity,	"Credencial de destino"},
		 {operational_Context,	"Contexto operativo"},
		 {mapping_Welcome_Description,	"Este asistente le ayuda a crear una correlación de credenciales uno-a-uno de un usuario {0} a la credencial de sistema remoto seleccionada. Una correlación de credenciales uno-a-uno permite el inicio de sesión único al configurar una credencial para que se utilice en nombre de un usuario {0} para iniciar una aplicación alojada en un sistema remoto sin tener que volver a iniciar una sesión."},
		{source_Identity_Desc, "Seleccione el usuario de origen {0} para el que se va a configurar la credencial de sistema remoto."},
		{source_Identity_Text, "Para crear una credencial nueva, elija Seleccionar entre todas las identidades y luego seleccione Crear."},
		{create_New_Credential, "Crear una credencial nueva"},
		{any_Credential, "Cualquier credencial"},
                {from_Credential_Table, "Seleccionar una credencial en la tabla"},
		{console_Identity, "Credencial de interfaz web:"},
		{target_Identity_Desc, "Seleccione la credencial de destino que desea correlacionar con la credencial de origen."},
		{operational_Context_Desc, "Seleccione el contexto para la correlación."},
                {none, "Ninguno"}, 
		{target_Type, "Tipo de destino:"},
		{target_Credential, "Credencial de destino:"},
		{target_Registry, "Registro de destino:"},
		{source_Type, "Tipo de origen:"},
		{source_Credential, "Credencial de origen:"},
		{source_Registry, "Registro de origen:"},
		{currentCredential, "Credencial de interfaz web actual"},
		{delete_Credential_Desc, "Suprimir una credencial compartida."},
		{delete_Mapping_Desc, "Suprimir una correlación entre credenciales."},
		{edit_Mapping_Desc, "Editar atributos para una correlación entre credenciales."},

		{mapping_create_Summary_Text, "Seleccione Finalizar para crear correlación de credenciales uno-a-uno del usuario de origen {0} a la credencial de destino de sistema remoto."},

		//Advanced Task Support
		{ADVANCED_REQUEST_ACCESS_TASK_TITLE, "Configurar acceso"},
		{ADVANCED_REQUEST_ACCESS_TASK_DESC, "Configurar credenciales para solicitar acceso a diversos puntos de acceso al servicio de un sistema."},
                {BASIC_REQUEST_ACCESS_TASK_TITLE, "Solicitar acceso"},
		{BASIC_REQUEST_ACCESS_TASK_DESC, "Solicitar acceso"},
                {APPLY_CREDENTIALS_BUTTON, "Aplicar credenciales"},
		{ADVANCED_REQUEST_INFO, "Vea y configure credenciales para autenticar la interfaz web {0} en el punto de acceso de servicio remoto en el sistema de destino. Las credenciales configuradas para puntos de acceso de tipo consola proporcionan posibilidad de inicio de sesión único para usuarios {0} seleccionados al iniciar aplicaciones de interfaz de usuario alojadas en el sistema de destino. Las credenciales configuradas para puntos de acceso de tipo agente proporcionan posibilidad de inicio de sesión único para usuarios {0} autorizados a realizar tareas de gestión en el sistema de destino. Para maximizar la posibilidad de gestión en el sistema de destino, debería asegurarse de que todos los puntos de acceso configurables tienen acceso correcto. Las credenciales, en la parte izquierda de navegación, y las tareas Solicitar acceso, en un menú contextual de recurso, también pueden utilizarse para configurar credenciales del sistema de destino."},
		{ADVANCED_REQUEST_SYSTEM_LABEL, "Sistema:"},
		{ADVANCED_REQUEST_STATE_LABEL, "Acceso:"},
		{ADVANCED_REQUEST_REQUEST_BUTTON, "Solicitar acceso"},
	        {ADVANCED_MANAGEMENT_REQUEST_BUTTON, "Solicitar acceso a gestión"},
		{ADVANCED_REQUEST_REVOKE_BUTTON, "Revocar acceso"},
		{ADVANCED_REQUEST_INFO_NOTE, "Seleccione Solicitar acceso para entrar credenciales y obtener acceso de autenticación para el sistema de destino. Seleccione Revocar acceso para eliminar el acceso de autenticación para el sistema de destino. Seleccione Aplicar credenciales para autenticar credenciales configuradas y obtener acceso para el sistema de destino. Para configurar credenciales, seleccione un nombre de Punto de acceso de servicio remoto para ver la lista de credenciales gestionables configuradas para autenticación en el punto de acceso seleccionado. Algunas credenciales de punto de acceso de servicio no son visualizables o configurables. Seleccione Configurar registro de autenticación para identificar el registro de autenticación utilizado por el punto de acceso seleccionado para autenticar credenciales. Seleccione Configurar credenciales para entrar credenciales para el punto de acceso seleccionado. Desde un punto de acceso de servicio, seleccione un nombre de credencial para ver la lista de correlaciones de credenciales gestionables configuradas para la credencial seleccionada. Algunas correlaciones de credenciales no son visualizables o configurables. Las correlaciones de credenciales son configurables seleccionando Crear en la vista de correlación."},
		{ADVANCED_REQUEST_INSTRUCT, "Para gestionar las identidades de un punto de acceso, pulse el nombre del punto de acceso."},
		{ADVANCED_REQUEST_STATUS_REQUESTING, "Solicitando acceso..."},
		{ADVANCED_REQUEST_STATUS_REVOKING, "Revocando acceso..."},
		{ADVANCED_REQUEST_STATUS_FAILED, "La petición ha fallado"},
                {ADVANCED_REQUEST_RES_FAILED, "Error: Ha fallado el intento de petición."},
		{ADVANCED_REQUEST_RES_NOTACCESS, "Error: El objeto gestionado no es accesible."},
		{ADVANCED_REQUEST_RES_NOTAUTH, "Error: La petición no tiene autorización."},
		{ADVANCED_REQUEST_RES_NOTAVAIL, "Error: El objeto gestionado no está disponible."}, 
		{ADVANCED_REQUEST_RES_UNSUPPORTED, "Error: La petición no está soportada."},
		{ADVANCED_REQUEST_RES_WITHERROR, "La petición se ha realizado satisfactoriamente con errores."},
		{ADVANCED_REQUEST_RES_OK, "La petición se ha realizado satisfactoriamente."}, 
		{ADVANCED_REQUEST_REVOKE_ACCESS, "Si está seguro de que desea revocar el acceso a ''{0}'' y poner el recurso en estado Sin acceso, pulse Aceptar."},
		{ADVANCED_REQUEST_OK_BUTTON_LABEL, "Aceptar"},
		{ADVANCED_REQUEST_CANCEL_BUTTON_LABEL, "Cancelar"},  
		{ADVANCED_REQUEST_TITLE_REVOKE_ACCESS, "Revocar acceso"}, 
                {CONFIGURE_ACCESS_TITLE, "Acceso al servidor"},
		{CONFIGURE_ACCESS_DESCRIPTION_TEXT, "El acceso al sistema identificado para todos los usuarios autorizados {0} se especifica más abajo en el campo Acceso. La tabla contiene una columna Estado de acceso, que indica el estado de acceso de los puntos de acceso individuales que se utilizan para evaluar el estado general."},
                {CONFIGURE_ACCESS_NOTE_TEXT, "Seleccione Solicitar acceso para especificar un ID de usuario y una contraseña para obtener acceso al sistema identificado. Seleccione Revocar acceso para eliminar el acceso de autenticación al sistema identificado."},
                {CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT, "En el caso de la función de gestión de sistema básica, se necesita una credencial de sistema remoto para otorgar acceso a los puntos de acceso individuales a todos los usuarios {0} autorizados. Pulse en un enlace Tipo de acceso para ver la lista de credenciales gestionables configuradas para autenticación en el punto de acceso seleccionado. Determinados tipos de credenciales de punto de acceso no son visualizables o configurables. Algunos ejemplos incluyen credenciales CAS e IPC."},
	        {CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT, "Para realizar la función de gestión del sistema avanzadas, tiene que haber una correlación de credenciales uno-a-uno entre el usuario de la interfaz web actualmente conectado y un perfil de usuario en el sistema de destino. Las correlaciones de credenciales proporcionan acceso a una función adicional en el punto de acceso."},
                {CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT, "Seleccione un punto de acceso de servicio remoto para ver las correlaciones que existen para ese punto de acceso. Seleccione Crear para correlacionar credenciales que permitan el inicio de sesión único en un sistema remoto para los usuarios de las interfaces web de {0}. Los administradores podrán seguir creando correlaciones de credenciales y los usuarios individuales podrán crear sus propias correlaciones de credenciales si no está asignada ninguna correlación. El botón Crear continuará habilitado hasta que se asignen todas las correlaciones; sin embargo, las correlaciones podrán seguir editándose."},
		{CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT, "Para ejecutar funciones de gestión de sistemas avanzadas en el sistema seleccionado, deben existir credenciales de inicio único para el usuario de interfaz web {0} al punto de acceso de servicio remoto del sistema. La credencial de inicio de sesión único es una correlación que debe existir entre el usuario de interfaz web y un perfil de usuario en el sistema de destino. Estas correlaciones de credenciales permitir acceder a la función adicional de ese punto de acceso de servicio remoto del sistema."},
                {CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT, "Seleccione un punto de acceso de servicio remoto para ver las correlaciones de credenciales de inicio de sesión único que existen para ese punto de acceso y, a continuación, seleccione Crear para correlacionar credenciales para habilitar la posibilidad de inicio de sesión único en el sistema remoto. Los administradores podrán seguir creando correlaciones de credenciales y los usuarios individuales podrán crear sus propias correlaciones de credenciales. Una vez creada una correlación para todos los usuarios de interfaz web, el botón Crear se inhabilitará; sin embargo, las correlaciones mostradas podrán seguir editándose."},
		{CONFIGURE_SYSTEM_CREDENTIALS_TITLE, "Configurar correlación de credenciales de sistema"},
                {CONFIGURE_SSO_CREDENTIALS_TITLE, "Configurar credenciales de inicio de sesión único"},
		{CONFIGURE_SSO_CREDENTIALS_TASK_TITLE, "Configurar credenciales de inicio de sesión único"},
		{CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE, "Configurar credenciales del sistema"},
		{CONFIGURE_SSO_CREDENTIALS_TASK_DESC, "Configurar correlaciones de credenciales de inicio de sesión único en el punto de acceso de servicio de consola en un sistema."},
		{CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC, "Configurar correlaciones de credenciales para el punto de acceso del servicio en un sistema."},

		//Advanced Configure Credentials Wizard
  		{configure_Wizard_Title,	"Asistente para configurar credenciales y correlaciones"},
		{configure_Wizard_Desc ,	"Este asistente le ayuda a configurar una correlación de credenciales uno-a-uno de un usuario {0} a una credencial de sistema remoto. Una correlación de credenciales uno-a-uno permite el inicio de sesión único al configurar una credencial para que se utilice en nombre del usuario {0} seleccionado para autenticación ante el punto de acceso seleccionado alojado en el sistema remoto."},
		{configure_type_Title	, "Tipo de destino"},
		{configure_type_Heading	, "Seleccione el tipo de destino de la credencial que desea crear."},
		{source_type_Title	, "Tipo de origen"},
		{source_type_Heading	, "Seleccione el tipo de origen de la credencial que desea crear."},
		{configure_Welcome_Description,	"Este asistente le ayuda a crear una credencial de origen o de destino y a correlacionar la credencial en una máquina con otra credencial en otra máquina. Primero elija la credencial de destino y luego la credencial de origen."},
		{agent_wizard_Detail_Description,	"Especifique el ID de usuario y la contraseña para la credencial de sistema remoto."},
		{snmp_Credential_Type_Title, "SNMP v1/v2c"},
		{snmp_Credential_Type_Description, "Configurar una comunidad SNMP v1/v2c para acceder al punto de acceso de servicio remoto."},
		 {SNMPCredentialPage_Heading, "Especifique una versión SNMP a utilizar y entre el nombre de comunidad más abajo."},
   	      	{SNMPCredentialPage_Title, "Crear una credencial SNMP v1/v2c"},
	      	{snmpv3_Credential_Type_Title, "SNMP v3"},
	      	{snmpv3_Credential_Type_Description, "Configure un perfil SNMPv3 para acceder al punto de acceso de servicio remoto."},
	      	{SNMPv3CredentialPage_Heading, "Cree o seleccione un perfil SNMPv3 más abajo para acceder al punto de acceso de servicio remoto."},
	       	{SNMPv3CredentialPage_Title, "Crear una credencial SNMP v3"},

	      	{rsa_Credential_Type_Title, "Par de claves"},
	      	{rsa_Credential_Type_Description, "Importe un archivo de claves privadas RSA o DSA para acceder al punto de servicio de acceso remoto."},
	      	{KeyPairCredentialPage_Heading, "Entre la información más abajo para crear una credencial de par de claves."},
              	{EditKeyPairCredentialPage_Heading, "Introduzca la información a continuación para editar una credencial de par de claves."},   
	      	{KeyPairCredentialPage_Title, "Crear una credencial de par de claves"},
		 {keyPairFileNote, "Nota: El archivo de claves privadas debe existir en el servidor de gestión en la vía de acceso de archivo especificada"}, 
      		{x509FileNote, "Nota: La ubicación de almacén de claves debe existir en el servidor de gestión en la vía de acceso de archivo especificada"},

        	{x509_Credential_Type_Title, "x509"},
       		{x509_Credential_Type_Description, "Especifique información de almacén de claves para crear un certificado x509 para acceder al punto de acceso de servicio remoto."},
       		{X509CredentialPage_Heading,	"Proporcione la información de almacén de claves y de alias más abajo."},
       		{X509CredentialPage_Title,	"Crear una credencial X509"}, 
		{useSNMPV1, "SNMPv1"},
		{useSNMPV2, "SNMPv2c"},
		{prompt_snmpV1CommunityName, "Nombre de comunidad:"},
		{snmp_Output_Text, "Especifique una versión SNMP a utilizar y entre el nombre de comunidad más abajo."},
		{prompt_snmpV3ProfileName, "Nombre del perfil:"},
		{prompt_x509KeystoreLocation, "Ubicación del almacén de claves:"},
		{prompt_x509KeystorePassword, "Contraseña del almacén de claves:"},
	        {prompt_x509Alias, "Alias:"}, 
		{prompt_rsaKeyPairFile, "Archivo de clave privada:"},

		{SelectFile,	"Seleccione el archivo que desea importar:"},
		{btn_snmpV3Create, "Crear un perfil"},
		{btn_snmpV3Delete, "Suprimir un perfil"},
		{btn_snmpV3Edit, "Editar un perfil"},
		{SNMPV3TableHeading, "Perfiles SNMPv3"},
		{btn_snmpV3Apply, "Aplicar"},
		{btn_snmpV3Cancel, "Cancelar"},
		{snmpV3ProfileNamePrompt, "Nombre del perfil:"},
		{snmpV3UIDPrompt, "ID de usuario:"},
		{snmpV3AuthenProtocolPrompt, "Protocolo de autenticación:"},
		{snmpV3AuthenPasswordPrompt, "Contraseña de autenticación:"},
		{snmpV3ConfirmAuthenPasswordPrompt, "Confirmar contraseña de autenticación:"},
		{snmpV3PrivacyProtocolPrompt, "Protocolo de privacidad:"},
		{snmpV3PrivacyPasswordPrompt, "Contraseña de privacidad:"},
		{snmpV3ConfirmPrivacyPasswordPrompt, "Confirmar contraseña de privacidad:"},
                {snmpV3ContextEngine, "Nombre del motor de contexto (opcional):"}, 
		{snmpV3ContextEngineId, "ID del motor de contexto (opcional):"}, 		
                {registryAlreadyExists, "El registro ya existe"},
		{missingCommunityName, "Entre el nombre de comunidad"},
		{missingSelectedProfile, "Seleccione un perfil"},
 		{authenPasswordsDoNotMatch, "Las contraseñas de autenticación no coinciden"},
		{privacyPasswordsDoNotMatch, "Las contraseñas de privacidad no coinciden"},

		//Configure Authentication Registry Support
		{authReg_Task_Desc, "Configure un registro de autenticación al que se autentique un punto de acceso de servicio."},
		{authReg_Task_Title , "Configurar registro de autenticación"},
		{authReg_Wizard_Desc , "Bienvenido al asistente para configurar el registro de autenticación"},
		{authReg_Welcome_Description , "Este asistente le ayuda a configurar {0} con el registro de autenticación que el punto de acceso seleccionado utiliza para autenticar credenciales en el sistema remoto."},
		{selected_AuthReg, "Registro de autenticación:"},
		{authReg_Selected_Type , "Tipo de registro de autenticación:"},
		{authReg_Wizard_Summary, "Seleccione Finalizar para configurar {0} con el registro de autenticación para el punto de acceso de sistema remoto."},
		{authReg_Wizard_Type_Description , "Seleccione el tipo y nombre del registro de autenticación para el punto de acceso de sistema remoto."},
		{authReg_Wizard_Type_Title , "Tipo de registro de autenticación"},
		{authReg_Wizard_Title , "Configurar asistente del registro de autenticación"},

		// one-to-one wizard
        { oneToOneWizard_DirectorIdentityTitle, "Asignar a usuario de {0}"},
        { oneToOneWizard_DirectorIdentityHeading, "Asignar las credenciales creadas anteriormente a un usuario conocido de {0}."},
        { oneToOneWizard_DirectorIdentityCurrentUser, "Utilizar el usuario actual - {0}"},
        { oneToOneWizard_DirectorIdentityUserFromTable,  "Seleccionar un usuario diferente" }, 
    	{ oneToOneWizard_SummaryTargetCredentialType, "ID de usuario y contraseña ({0})" },
        { alreadyUsingSourceUser, "AVESEC610E Ya existe una correlación para el usuario {0} en este sistema. Seleccione un usuario diferente." },
        { mappingCreateFailure, "AVESEC611E La creación de la correlación ha fallado." },
	{ mappingUpdateFailure, "AVESEC612E No se ha podido actualizar la correlación existente." },
        { existingUserCannotUpdatePassword, "AVESEC613E No se ha podido actualizar la contraseña para el usuario de destino." }, 
        { existingUserDifferentPassword, "AVESEC614E El usuario de destino proporcionado ya se está utilizando pero con una contraseña diferente. La contraseña debe coincidir." }, 
  
	//SSO wizard
	{ ssoWizardCreate_TaskDescription, "Crear credenciales de inicio de sesión único" }, 
	{ ssoWizardEdit_TaskDescription, "Editar credenciales de inicio de sesión único" }, 
	{ ssoWizardCreate_WelcomeHeading, "Crear y editar credenciales de inicio de sesión único." }, 
	{ ssoWizardEdit_WelcomeHeading, "MRI: SSO WIZARD DESCRIPTION - EDIT" }, 
	{ ssoWizard_WelcomeText, "Utilice este asistente para crear o modificar credenciales de inicio de sesión único. Las credenciales de inicio de sesión único se utilizan para autenticar consolas remotas sin entrada de usuario adicional." }, 
	{ ssoWizard_SSOIdentityTitle, "Crear credenciales de inicio de sesión único" }, 
	{ ssoWizard_SSOIdentityHeading, "Proporcione un ID de usuario y una contraseña válidos para el sistema {0}" }, 
	{ ssoWizard_SummaryHeading, "Se creará una correlación de las siguientes credenciales cuando pulsa Finalizar." }, 

	//system wizard
	{ systemWizardCreate_TaskDescription, "Crear credenciales del sistema" }, 
	{ systemWizardEdit_TaskDescription, "Editar credenciales del sistema" }, 
	{ systemWizardCreate_WelcomeHeading, "Crear y editar credenciales del sistema." }, 
	{ systemWizardEdit_WelcomeHeading, "MRI: SYSTEM WIZARD DESCRIPTION - EDIT" }, 
	{ systemWizard_WelcomeText, "Utilice este asistente para crear y modificar credenciales del sistema. Las credenciales del sistema se utilizan para correlacionar usuarios de {0} con usuarios de un sistema específico para permitir una autenticación perfecta para aquellos sistemas sin entrada de usuario adicional." }, 
	{ systemWizard_SystemIdentityTitle, "Crear credencial del sistema" }, 
	{ systemWizard_SystemIdentityHeading, "Proporcione un ID de usuario y una contraseña válidos para el sistema {0}" }, 
	{ systemWizard_SummaryHeading, "Se creará una correlación de las siguientes credenciales cuando pulsa Finalizar." }, 

	//Add To Trust Store Support
	{LAST_VERIFIED, "Última verificación"}, 
	{VIEW_CERTIFICATE_DESCRIPTION_1, "Para comunicarse satisfactoriamente con los sistemas seleccionado, los siguientes certificados tienen que estar en estado de confianza. La tabla que figura más abajo muestra el estado de confianza de los certificados seleccionados."}, 
	{VIEW_CERTIFICATE_DESCRIPTION_2, "Pulse Renovar para actualizar la columna Última verificación para garantizar que se muestre la información actual del certificado. Seleccione los certificados de la tabla y pulse en Aceptar para añadir certificados al Almacén de confianza de certificados."}, 
	{VIEW_CERTIFICATE_LINK_TEXT, "Para gestionar todos los certificados, vaya a {0}"}, 
        {viewCertificateTask_title,        "Ver certificado"}, 
	{viewCertificatesTask_title,        "Ver certificados"}, 
	{importCertificatesTask_confirmation,        "¿Desea aceptar los certificados seleccionados para añadirlos al Almacén de confianza de certificados? Los puntos de acceso de los sistemas que necesitan estos certificados serán de confianza una vez se añadan al Almacén de confianza de certificados."}, 
	{accept, "Aceptar"}, 
	{refresh, "Renovar"}, 

		};
		

	/**
	* Returns the contents of this <code>ListResourceBundle</code>.
	*
	* @return the contents of this <code>ListResourceBundle</code>.
	*/
	@Override
	public Object[][] getContents() {
		// Returns the shared CONTENTS array itself, not a copy; ListResourceBundle uses it to
		// build its lookup table, and getKeys reports these keys together with any from the parent
		// bundle.
		return CONTENTS;
	}

}
