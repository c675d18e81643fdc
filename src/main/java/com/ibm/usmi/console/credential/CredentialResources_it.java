/*
 * Supplies the Italian texts for the credential, certificate, CRL, mapping and access screens as
 * one Java ListResourceBundle. The public String constants are lookup keys whose values equal
 * their own names, so a lookup by constant or by the same literal reaches the same entry. The
 * private CONTENTS table pairs those keys with translated strings, and getContents hands that
 * table to ListResourceBundle, which builds the map behind getString, getObject and getKeys. Texts
 * containing {0} or {1} are java.text.MessageFormat patterns and write apostrophes as two quote
 * characters. Texts without placeholders keep single apostrophes and read correctly exactly as
 * getString returns them.
 */
package com.ibm.usmi.console.credential;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _it suffix to the base bundle name
 * and creates it through the implicit public no-argument constructor, so the class must stay
 * public and keep that constructor. A key missing from CONTENTS is looked up in the parent bundle
 * that getBundle links in. MissingResourceException is thrown only when no bundle in that chain
 * has the key.
 */
public class CredentialResources_it extends ListResourceBundle
{
	/**
	 * The notice is a compile-time constant and not a key in CONTENTS, so getString on this bundle
	 * never returns it.
	 */
	public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (C) " +
		"Copyright IBM Corp. 2008, 2014 Tutti i diritti riservati " +
		"Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione " +
		"o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";

	/**
	 * Holds this class's fully qualified name as a plain string, equal to the bundle name
	 * getBundle resolves for the Italian locale. The string does not follow a rename or a package
	 * move on its own; it has to be edited by hand. As a compile-time constant it is inlined into
	 * any class that refers to it.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.credential.CredentialResources_it";

	//
	//	Resource Bundle keys
	//
	public static final String msg100_ImrCnnFailure = "msg100_ImrCnnFailure";
	/**
	 * The text asks the user to click OK to add an association that was specified but never added
	 * to the table. It has no placeholder and keeps the single apostrophe in un'associazione.
	 */
	public static final String msg101_AddAssocInq = "msg101_AddAssocInq";
	/**
	 * msg102 to msg107 share the ReAccFailure suffix but map to six different texts, AVESEC102E to
	 * AVESEC107E. They run from a failed access attempt on each access point to a request that
	 * succeeded with errors. None of them takes an argument.
	 */
	public static final String msg102_ReAccFailure = "msg102_ReAccFailure";
	public static final String msg103_ReAccFailure = "msg103_ReAccFailure";
	/**
	 * The text reports that the user is not authorized to run the request.
	 * ADVANCED_REQUEST_RES_NOTAUTH covers a similar case in different words and has no message ID.
	 */
	public static final String msg104_ReAccFailure = "msg104_ReAccFailure";
	public static final String msg105_ReAccFailure = "msg105_ReAccFailure";
	/**
	 * The sentence matches ADVANCED_REQUEST_RES_UNSUPPORTED word for word apart from the
	 * AVESEC106E prefix. Choosing one key or the other decides whether an ID is shown.
	 */
	public static final String msg106_ReAccFailure = "msg106_ReAccFailure";
	/**
	 * The text says the request succeeded with errors. ADVANCED_REQUEST_RES_WITHERROR says it was
	 * completed with errors and carries no ID.
	 */
	public static final String msg107_ReAccFailure = "msg107_ReAccFailure";
	/**
	 * AVESEC108E to AVESEC114E, from this key down to missingServerName, are fixed
	 * input-validation texts with no arguments. getString alone gives the final message.
	 */
	public static final String missingUserId = "missingUserId";
	/**
	 * Reports that the new password and its confirmation differ. The SNMPv3 password pairs use
	 * their own keys, authenPasswordsDoNotMatch and privacyPasswordsDoNotMatch, which have no
	 * message ID.
	 */
	public static final String mismatchPasswords = "mismatchPasswords";
	/**
	 * AVESEC110E reports that credentials with a duplicated user ID already exist. It takes no
	 * argument.
	 */
	public static final String duplicateIdentityId = "duplicateIdentityId";
	/**
	 * AVESEC111E is the fixed text for an action attempted with nothing selected.
	 */
	public static final String noSelectedItem = "noSelectedItem";
	public static final String missingPassword = "missingPassword";
	public static final String missingVerifyPassword = "missingVerifyPassword";
	public static final String missingServerName = "missingServerName";
	/**
	 * A one-argument pattern: {0} is placed between utente and registrato, and l''ID uses the
	 * doubled quote. With the argument LDAP, MessageFormat gives "AVESEC115E Errore: l'ID utente
	 * specificato non è un utente LDAP registrato."
	 */
	public static final String localSystemsConsoleCredentialUserNonExist = "localSystemsConsoleCredentialUserNonExist";
	/**
	 * AVESEC116E tells the user that the data on the previous page is invalid and asks for a
	 * correction. It has no placeholder.
	 */
	public static final String credentialCreateError = "credentialCreateError";
	/**
	 * The argument sits inside ''{0}'', and MessageFormat turns each doubled quote into one
	 * apostrophe. With Inventario as the argument, the text begins "AVESEC117E L'attività
	 * selezionata 'Inventario' non può essere richiamata". taskLaunchError below has the same
	 * wording with ID AVESEC118E and no final period.
	 */
	public static final String taskLaunchErrorLink = "taskLaunchErrorLink";
	public static final String taskLaunchError = "taskLaunchError";
	/**
	 * This key and noCredentialsSingleSignon map to the same sentence about SSO credentials not
	 * being configured on the resource. Only the IDs differ, AVESEC119E and AVESEC120E, and
	 * neither text takes an argument.
	 */
	public static final String noCredentialsSingleSignonLink = "noCredentialsSingleSignonLink";
	public static final String noCredentialsSingleSignon = "noCredentialsSingleSignon";
	/**
	 * {0} fills the server name at the end of the sentence. The text has no apostrophe, so no
	 * quote doubling is involved.
	 */
	public static final String credInLocalSystem = "credInLocalSystem";
	/**
	 * The fixed text keeps the single apostrophe of l'endpoint. If a placeholder is ever added,
	 * that apostrophe must be doubled. Otherwise MessageFormat reads it as the start of a quoted
	 * section and leaves any later {0} unreplaced.
	 */
	public static final String endpointNotFound = "endpointNotFound";
	/**
	 * AVESEC123E rejects creating credentials of a type that is already present. It takes no
	 * argument.
	 */
	public static final String credentialTypeExists = "credentialTypeExists";
	/**
	 * {0} names what is installed on the system that could not be found. With no apostrophe
	 * present, the pattern needs no escaping.
	 */
	public static final String LOCAL_SYSTEM_NOT_DISCOVERED = "LOCAL_SYSTEM_NOT_DISCOVERED";
	/**
	 * Confirms a completed store password change with ID AVESEC127I and no argument.
	 */
	public static final String STORE_PASSWORD_CHANGE_SUCCESSFUL = "STORE_PASSWORD_CHANGE_SUCCESSFUL";
	/**
	 * The certificate IMPORT_FAILED keys share one frame in which {0} is the file the certificate
	 * came from, followed by a reason. The reasons are expired here, then revoked, already in the
	 * store, not yet valid (AVESEC175E) and not NIST-compliant (AVESEC183E).
	 * IMPORT_FAILED_OTHER_IMPORT_ERROR and its _2 twin give no reason.
	 */
	public static final String IMPORT_FAILED_EXPIRED_CERTIFICATE = "IMPORT_FAILED_EXPIRED_CERTIFICATE";
	public static final String IMPORT_FAILED_REVOKED_CERTIFICATE = "IMPORT_FAILED_REVOKED_CERTIFICATE";
	/**
	 * This is the only certificate import text with an apostrophe after the placeholder, written
	 * as nell''archivio. With cert.pem as the argument, it ends "nel file cert.pem in quanto già
	 * esiste nell'archivio di certificati."
	 */
	public static final String IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS = "IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS";
	/**
	 * This generic import failure has the same text as IMPORT_FAILED_OTHER_IMPORT_ERROR_2; only
	 * the IDs differ, AVESEC153E and AVESEC172E.
	 */
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR = "IMPORT_FAILED_OTHER_IMPORT_ERROR";
	/**
	 * Five keys, one each for delete, revoke, unrevoke, export and view, map to the same
	 * "certificate {0} not found" sentence. Each has its own ID: AVESEC154E, 157E, 160E, 164E and
	 * 167E. The ID is therefore the only part of the shown text that tells which operation failed.
	 */
	public static final String DELETE_FAILED_CERTIFICATE_NOT_FOUND = "DELETE_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * Same sentence as DELETE_FAILED_OTHER_DELETE_ERROR_2, with AVESEC155E here and AVESEC173E
	 * there. {0} is the certificate name in both.
	 */
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR = "DELETE_FAILED_OTHER_DELETE_ERROR";
	/**
	 * Paired with UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED: one rejects revoking a certificate that
	 * is already revoked, the other rejects unrevoking one that is not revoked. Both take the
	 * certificate as {0}.
	 */
	public static final String REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED = "REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED";
	public static final String REVOKE_FAILED_CERTIFICATE_NOT_FOUND = "REVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * The text matches REVOKE_FAILED_OTHER_REVOKE_ERROR_2 apart from the ID, AVESEC158E against
	 * AVESEC171E.
	 */
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR = "REVOKE_FAILED_OTHER_REVOKE_ERROR";
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED = "UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED";
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND = "UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * The text matches UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2 apart from the ID. The _2 entry
	 * splits its literal just before {0}, but the concatenation gives the same sentence.
	 */
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR";
	/**
	 * This general password-change failure is a single sentence. The specific causes have their
	 * own keys: wrong original password (AVESEC169E), new password too short (AVESEC170E) and
	 * policy violation (AVESEC176E). Each of those opens with this same sentence and then adds the
	 * reason.
	 */
	public static final String CHANGE_PWD_OTHER_CHANGE_PWD_ERROR = "CHANGE_PWD_OTHER_CHANGE_PWD_ERROR";
	/**
	 * The fixed text keeps a single apostrophe in dall'archivio. It reports that certificates
	 * could not be read from the selected store.
	 */
	public static final String OPEN_STORE_OTHER_OPEN_ERROR = "OPEN_STORE_OTHER_OPEN_ERROR";
	public static final String EXPORT_FAILED_CERTIFICATE_NOT_FOUND = "EXPORT_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * The text says only that certificate {0} cannot be exported. EXPORT_FAILED_OTHER_EXPORT_ERROR
	 * instead says the certificate was not exported.
	 */
	public static final String EXPORT_FAILED_CERTIFICATE_REVOKED = "EXPORT_FAILED_CERTIFICATE_REVOKED";
	public static final String EXPORT_FAILED_OTHER_EXPORT_ERROR = "EXPORT_FAILED_OTHER_EXPORT_ERROR";
	public static final String VIEW_FAILED_CERTIFICATE_NOT_FOUND = "VIEW_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String VIEW_FAILED_OTHER_VIEW_ERROR = "VIEW_FAILED_OTHER_VIEW_ERROR";
	/**
	 * The second sentence tells the user that the original password was wrong. No argument is
	 * needed.
	 */
	public static final String CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT = "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT";
	/**
	 * The text says both the new and the verification password are too short but gives no length.
	 * changePasswordInstructionText likewise points to the policy for the minimum number of
	 * characters.
	 */
	public static final String CHANGE_PWD_FAILED_NEW_PWD_SMALL = "CHANGE_PWD_FAILED_NEW_PWD_SMALL";
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR_2 = "REVOKE_FAILED_OTHER_REVOKE_ERROR_2";
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR_2 = "IMPORT_FAILED_OTHER_IMPORT_ERROR_2";
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR_2 = "DELETE_FAILED_OTHER_DELETE_ERROR_2";
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2 = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2";
	/**
	 * {0} is the source file, as in the rest of the certificate import family. The reason given is
	 * that the certificate is not yet valid.
	 */
	public static final String IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE = "IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE";
	/**
	 * The text states that the new and verification passwords do not meet the current password
	 * policy. The policy itself is not named.
	 */
	public static final String CHANGE_PWD_FAILED_PWD_POLICY_ERROR = "CHANGE_PWD_FAILED_PWD_POLICY_ERROR";
	/**
	 * The text matches DELETE_CRL_FILE_FAILED_OTHER_ERROR apart from the ID, AVESEC177E against
	 * AVESEC178E. Neither takes an argument.
	 */
	public static final String DELETE_CRL_FILE_FAILED = "DELETE_CRL_FILE_FAILED";
	public static final String DELETE_CRL_FILE_FAILED_OTHER_ERROR = "DELETE_CRL_FILE_FAILED_OTHER_ERROR";
	/**
	 * {0} is the file the CRL was to be imported from. IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR has
	 * the same wording under AVESEC180E.
	 */
	public static final String IMPORT_CRL_FAILED_RETURNED_FALSE = "IMPORT_CRL_FAILED_RETURNED_FALSE";
	public static final String IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR = "IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR";
	/**
	 * {0} is the selected file, and the text says it contains no valid CRL.
	 * IMPORT_FAILED_CORRUPTED_CRL_FILE instead says the file seems to hold a damaged one.
	 */
	public static final String IMPORT_FAILED_INVALID_CRL_FILE = "IMPORT_FAILED_INVALID_CRL_FILE";
	/**
	 * Fixed text for a failure while retrieving CRL information, with no argument.
	 */
	public static final String RETRIEVE_CRL_INFO_ERROR = "RETRIEVE_CRL_INFO_ERROR";
	public static final String IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR = "IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR";
	public static final String IMPORT_FAILED_CORRUPTED_CRL_FILE = "IMPORT_FAILED_CORRUPTED_CRL_FILE";
	/**
	 * A warning that the effect of the selected CRL on any LDAP or RSYSLOG configuration could not
	 * be determined. It takes no argument and uses single apostrophes.
	 */
	public static final String ERROR_VALIDATING_CRL_IMPACT = "ERROR_VALIDATING_CRL_IMPACT";
	/**
	 * This text and AUTH_REGISTRY_SWITCHED write the management server's name into the sentence,
	 * while many other texts receive it through {0}. Both therefore format without arguments.
	 */
	public static final String ERROR_SWITCHING_REGISTRIES = "ERROR_SWITCHING_REGISTRIES";
	/**
	 * The text says the server fell back to the internal user registry after the LDAP certificate
	 * was revoked, and that a restart is needed for the change to take effect.
	 */
	public static final String AUTH_REGISTRY_SWITCHED = "AUTH_REGISTRY_SWITCHED";
	/**
	 * Fixed warning that the certificate used for the LDAP connection could not be accessed.
	 */
	public static final String LDAP_CERT_CANT_BE_ACCESSED = "LDAP_CERT_CANT_BE_ACCESSED";
	/**
	 * This is the only text here with an embedded line break. The fixed sentence ends with a colon
	 * and \n, and then {0} and a space carry the message received while validating the RSYSLOG
	 * configuration. That message therefore starts on its own line.
	 */
	public static final String RSYSLOG_IMPACTED = "RSYSLOG_IMPACTED";
	/**
	 * {0} is the CRL file. The last sentence points to a removal button shown below the message,
	 * whose label is removeCRLButtonText or str_Remove_CRL_Button_Text, depending on the screen.
	 */
	public static final String CRL_IMPORT_REVIEW_IMPACT = "CRL_IMPORT_REVIEW_IMPACT";
	public static final String LDAP_CERTIFICATE_REVOKED = "LDAP_CERTIFICATE_REVOKED";
	/**
	 * The EXPLICIT and IMPLICIT texts share their first two sentences about untrusted certificates
	 * and differ in the next step they offer. The page names quoted in this one match
	 * allCertificatesTask_title and verifyConnectionTask_title, and the IMPLICIT one quotes
	 * viewCertificatesTask_title. If those titles change, these sentences have to change with
	 * them.
	 */
	public static final String TRUST_STATE_ISSUE_EXPLICIT_CASE = "TRUST_STATE_ISSUE_EXPLICIT_CASE";
	public static final String TRUST_STATE_ISSUE_IMPLICIT_CASE = "TRUST_STATE_ISSUE_IMPLICIT_CASE";
	/**
	 * Fixed warning that the system's password has expired.
	 */
	public static final String CONFIG_ACCESS_PASSWORD_EXPIRED = "CONFIG_ACCESS_PASSWORD_EXPIRED";
	/**
	 * The text says the identity no longer exists, possibly because its credentials or mapping
	 * were deleted.
	 */
	public static final String CREDENTIAL_WIZARD_FAILURE = "CREDENTIAL_WIZARD_FAILURE";

	/**
	 * The resource name is quoted with ''{0}''. With srv1 as the argument, MessageFormat gives "La
	 * risorsa 'srv1' è stata rimossa." Like the entries that follow up to alreadyUsingSourceUser,
	 * it has no AVESEC ID.
	 */
	public static final String resourceRemovedMsg = "resourceRemovedMsg";
	/**
	 * {0} appears twice, so both places show the same first argument. Every apostrophe in this
	 * long pattern is doubled.
	 */
	public static final String instructionText = "instructionText";
	/**
	 * The truststore and keystore texts differ only in the store word. The Modifica password they
	 * mention matches changeStorePassword_title, while changePasswordButtonText adds an ellipsis.
	 */
	public static final String certificatesInstructionTextTrustStore = "certificatesInstructionTextTrustStore";
	public static final String certificatesInstructionTextKeyStore = "certificatesInstructionTextKeyStore";
	public static final String manage_certificates_info_link = "manage_certificates_info_link";
	/**
	 * No placeholder, so l'archivio keeps a single apostrophe. The minimum length is deferred to
	 * the policy rather than stated as a number.
	 */
	public static final String changePasswordInstructionText = "changePasswordInstructionText";
	/**
	 * Explains that certificates in the truststore marked as revoked by a CRL are no longer
	 * trusted. It takes no argument.
	 */
	public static final String crlInformationText = "crlInformationText";
	/**
	 * A label ending in a colon, like the other prompt and field labels in this table.
	 */
	public static final String currentCRLFieldLabel = "currentCRLFieldLabel";
	/**
	 * Uses the feminine Nessuna, the same text the none key maps to.
	 */
	public static final String currentCRLNoneValue = "currentCRLNoneValue";
	public static final String currentCRLCouldNotBeRetrievedValue = "currentCRLCouldNotBeRetrievedValue";
	/**
	 * Same text as CRL_IMPORT_TASK_TITLE, just as removeCRLButtonText matches
	 * CRL_REMOVE_TASK_TITLE. The confirmation button str_Remove_CRL_Button_Text is the shorter
	 * Rimuovi.
	 */
	public static final String importCRLButtonText = "importCRLButtonText";
	public static final String removeCRLButtonText = "removeCRLButtonText";
	/**
	 * Four of the five keys from here to str_Credential_Collection_Name map to the word
	 * Credenziali; str_AccessPoint_Endpoint is the exception. Because they are separate keys, each
	 * one can be changed without affecting the others.
	 */
	public static final String str_AccessPoint_Credentials = "str_AccessPoint_Credentials";
	public static final String str_AccessPoint_Endpoint = "str_AccessPoint_Endpoint";
	public static final String str_Credential_Type = "str_Credential_Type";
	public static final String str_Credential_TypeDesc = "str_Credential_TypeDesc";
	public static final String str_Credential_Collection_Name = "str_Credential_Collection_Name";
	public static final String str_Credential_Column_Name = "str_Credential_Column_Name";
	/**
	 * The header combines two values in the form "type: name", Tipo di registro: Nome.
	 */
	public static final String str_Credential_Column_Registry = "str_Credential_Column_Registry";
	public static final String str_Credential_Column_Type = "str_Credential_Column_Type";
	/**
	 * The header refers to a user of the Web interface, the same term used in str_Mapping and SSO
	 * texts further down.
	 */
	public static final String str_Credential_Column_ConsoleUser = "str_Credential_Column_ConsoleUser";
	/**
	 * Certificate attributes mostly come in pairs: a _Column_ key without a colon and a _Field_
	 * key with one, for example Numero di serie and Numero di serie:. SubjCN, Type, IssuerCN,
	 * IssuerPrincipalName and SubjectPrincipalName have only the column form.
	 */
	public static final String str_Certificate_Column_Name = "str_Certificate_Column_Name";
	public static final String str_Certificate_Name_Field = "str_Certificate_Name_Field";
	/**
	 * The text uses \" escapes to put pem and der in double quotes and limits imports to those two
	 * file types. It has no placeholder, so dell'archivio keeps a single apostrophe.
	 */
	public static final String str_Certificate_Import_Instructions = "str_Certificate_Import_Instructions";
	/**
	 * The prompt for the display name given to an imported certificate. It ends with a colon like
	 * the other prompts.
	 */
	public static final String str_Certificate_Import_Name_Prompt = "str_Certificate_Import_Name_Prompt";
	public static final String str_Certificate_Column_State = "str_Certificate_Column_State";
	public static final String str_Certificate_State_Field = "str_Certificate_State_Field";
	public static final String str_Certificate_Column_Serial_Number = "str_Certificate_Column_Serial_Number";
	public static final String str_Certificate_Serial_Number_Field = "str_Certificate_Serial_Number_Field";
	/**
	 * SHA1 and MD5 each get their own column and field labels. Both labels use the term impronta
	 * digitale.
	 */
	public static final String str_Certificate_Column_CertificateSHA1FingerPrint = "str_Certificate_Column_CertificateSHA1FingerPrint";
	public static final String str_Certificate_CertificateSHA1FingerPrint_Field = "str_Certificate_CertificateSHA1FingerPrint_Field";
	public static final String str_Certificate_Column_CertificateMD5FingerPrint = "str_Certificate_Column_CertificateMD5FingerPrint";
	public static final String str_Certificate_CertificateMD5FingerPrint_Field = "str_Certificate_CertificateMD5FingerPrint_Field";
	/**
	 * The subject DN is labelled Emesso per (issued to) and the issuer DN Emesso da (issued by).
	 * The common-name columns add nome comune to the same words.
	 */
	public static final String str_Certificate_Column_SubjDN = "str_Certificate_Column_SubjDN";
	public static final String str_Certificate_SubjDN_Field = "str_Certificate_SubjDN_Field";
	public static final String str_Certificate_Column_SubjCN = "str_Certificate_Column_SubjCN";
	public static final String str_Certificate_Column_Type = "str_Certificate_Column_Type";
	public static final String str_Certificate_Column_IssuerDN = "str_Certificate_Column_IssuerDN";
	public static final String str_Certificate_IssuerDN_Field = "str_Certificate_IssuerDN_Field";
	public static final String str_Certificate_Column_IssuerCN = "str_Certificate_Column_IssuerCN";
	public static final String str_Certificate_Column_IssuerPrincipalName = "str_Certificate_Column_IssuerPrincipalName";
	/**
	 * The end date is labelled as the expiry date. The start date is worded as "valid after the
	 * date", Valido dopo la data, so the two read as the end and start of the validity period.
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
	 * str_Certificate_Type and str_Certificate_TypeDesc both map to Certificato.
	 */
	public static final String str_Certificate_Type = "str_Certificate_Type";
	public static final String str_Certificate_TypeDesc = "str_Certificate_TypeDesc";
	/**
	 * The truststore and keystore view tasks share the title Visualizza. Only their descriptions
	 * differ, the keystore one saying certificato chiave.
	 */
	public static final String CERTIFICATE_VIEW_TASK_TITLE = "CERTIFICATE_VIEW_TASK_TITLE";
	public static final String CERTIFICATE_VIEW_TASK_DESC = "CERTIFICATE_VIEW_TASK_DESC";
	public static final String KEY_CERTIFICATE_VIEW_TASK_TITLE = "KEY_CERTIFICATE_VIEW_TASK_TITLE";
	public static final String KEY_CERTIFICATE_VIEW_TASK_DESC = "KEY_CERTIFICATE_VIEW_TASK_DESC";
	/**
	 * Title and description of the task that removes the current CRL. The description uses a
	 * single apostrophe because it has no placeholder.
	 */
	public static final String CRL_REMOVE_TASK_TITLE = "CRL_REMOVE_TASK_TITLE";
	public static final String CRL_REMOVE_TASK_DESC = "CRL_REMOVE_TASK_DESC";
	/**
	 * A pattern taking the CRL name as ''{0}''. str_Remove_CLR_Confirmation_No_Replacement is the
	 * argument-free version that speaks of the current CRL, which is why it uses a single
	 * apostrophe in l'attuale. The buttons both texts name, Rimuovi and Annulla, match
	 * str_Remove_CRL_Button_Text and cancel.
	 */
	public static final String str_Remove_CLR_Confirmation = "str_Remove_CLR_Confirmation";
	public static final String str_Remove_CLR_Confirmation_No_Replacement = "str_Remove_CLR_Confirmation_No_Replacement";
	public static final String str_Remove_CRL_Button_Text = "str_Remove_CRL_Button_Text";
	public static final String CRL_IMPORT_TASK_TITLE = "CRL_IMPORT_TASK_TITLE";
	public static final String CRL_IMPORT_TASK_DESC = "CRL_IMPORT_TASK_DESC";
	/**
	 * Instructions for choosing a CRL file, by path or through Sfoglia. There is no placeholder,
	 * so dall'autorità keeps its single apostrophe.
	 */
	public static final String str_CRL_Import_Instructions = "str_CRL_Import_Instructions";
	/**
	 * The column header and the trustState key map to the same text, Stato di attendibilità.
	 */
	public static final String str_CertificateTrustState_Column_Name = "str_CertificateTrustState_Column_Name";
	public static final String trustState = "trustState";
	/**
	 * These three keys give the trust-state values: not applicable, not trusted and trusted.
	 */
	public static final String str_CertificateTrustState_NotApplicable = "str_CertificateTrustState_NotApplicable";
	public static final String str_CertificateTrustState_NotTrusted = "str_CertificateTrustState_NotTrusted";
	public static final String str_CertificateTrustState_Trusted = "str_CertificateTrustState_Trusted";
	/**
	 * str_Mapping_TypeDesc and str_Mapping_Type both map to Associazione. The keys from here to
	 * str_Mapping_Context are short labels without colons.
	 */
	public static final String str_Mapping_TypeDesc = "str_Mapping_TypeDesc";
	public static final String str_Mapping_Name = "str_Mapping_Name";
	public static final String str_Mapping_Type = "str_Mapping_Type";
	public static final String str_Mapping_Description = "str_Mapping_Description";
	public static final String str_Mapping_SourceUser = "str_Mapping_SourceUser";
	public static final String str_Mapping_SourceRegistry = "str_Mapping_SourceRegistry";
	public static final String str_Mapping_TargetUser = "str_Mapping_TargetUser";
	public static final String str_Mapping_TargetRegistry = "str_Mapping_TargetRegistry";
	public static final String str_Mapping_Context = "str_Mapping_Context";
	/**
	 * The collection name reads "all mappings", unlike the single-word type labels above it.
	 */
	public static final String str_Mapping_Collection_Name = "str_Mapping_Collection_Name";
	/**
	 * The same text, Configura credenziali, is used by agentSapConfWizTitle.
	 */
	public static final String str_Task_Configure = "str_Task_Configure";
	public static final String str_Task_Create = "str_Task_Create";
	public static final String str_Task_Edit = "str_Task_Edit";
	public static final String str_Task_Delete = "str_Task_Delete";
	/**
	 * The revoke task and its confirming button share the text Revoca, just as the unrevoke pair
	 * shares Annulla la revoca.
	 */
	public static final String str_Task_Revoke = "str_Task_Revoke";
	public static final String str_Revoke_Certificate_Button_Text = "str_Revoke_Certificate_Button_Text";
	public static final String str_Task_UnRevoke = "str_Task_UnRevoke";
	/**
	 * The import and export task labels end in three dots. The confirming button
	 * str_Import_Confirmation_Button does not.
	 */
	public static final String str_Task_Import_Certificate = "str_Task_Import_Certificate";
	public static final String str_Import_Confirmation_Button = "str_Import_Confirmation_Button";
	public static final String str_Task_Export_Certificate = "str_Task_Export_Certificate";
	public static final String str_UnRevoke_Certificate_Button_Text = "str_UnRevoke_Certificate_Button_Text";
	/**
	 * The certificate delete task description, with a single apostrophe in dall'archivio and no
	 * placeholder.
	 */
	public static final String CERTIFICATE_DELETE_TASK_DESC = "CERTIFICATE_DELETE_TASK_DESC";
	public static final String str_Delete_Certificate_Button_Text = "str_Delete_Certificate_Button_Text";
	/**
	 * The descriptions for revoke, unrevoke, export and import each refer to a certificate store.
	 * None of them takes an argument.
	 */
	public static final String revokeCertificatesTask_description = "revokeCertificatesTask_description";
	public static final String unRevokeCertificatesTask_description = "unRevokeCertificatesTask_description";
	public static final String exportCertificatesTask_description = "exportCertificatesTask_description";
	public static final String importCertificatesTask_description = "importCertificatesTask_description";
	/**
	 * Plain yes and no values. str_Yes ends in an accented ì.
	 */
	public static final String str_No = "str_No";
	public static final String str_Yes = "str_Yes";
	/**
	 * Certificate state values. Revocation has three forms: plain, by the user and by a CRL.
	 */
	public static final String str_Certificate_Is_Valid = "str_Certificate_Is_Valid";
	public static final String str_Certificate_Is_Revoked = "str_Certificate_Is_Revoked";
	public static final String str_Certificate_Is_Revoked_By_User = "str_Certificate_Is_Revoked_By_User";
	/**
	 * The value text for a distinguished name that was filled in with a default.
	 */
	public static final String str_Certificate_DN_Defaulted_Value = "str_Certificate_DN_Defaulted_Value";
	public static final String str_Certificate_Is_Revoked_By_CRL = "str_Certificate_Is_Revoked_By_CRL";
	public static final String str_Certificate_Is_Expired = "str_Certificate_Is_Expired";
	/**
	 * Maps to Non ancora valido, meaning not yet valid.
	 */
	public static final String str_Certificate_Is_Net_Yet_Valid = "str_Certificate_Is_Net_Yet_Valid";
	/**
	 * The header Tipo di accesso is the link name that CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT tells
	 * the user to click.
	 */
	public static final String str_SAP_Access_Type_Column_Name = "str_SAP_Access_Type_Column_Name";
	/**
	 * CONFIGURE_ACCESS_DESCRIPTION_TEXT refers to a column called Stato accesso, the same text as
	 * this header.
	 */
	public static final String str_ACCESS_STATE_Column_Name = "str_ACCESS_STATE_Column_Name";

	/**
	 * The shared credentials list task. Its description says it shows all available shared
	 * credentials.
	 */
	public static final String allCredentialsTask_title = "allCredentialsTask_title";
	public static final String allCredentialsTask_description = "allCredentialsTask_description";
	/**
	 * This title, Truststore certificato, is quoted in TRUST_STATE_ISSUE_EXPLICIT_CASE. The
	 * keystore title that follows has the same form.
	 */
	public static final String allCertificatesTask_title = "allCertificatesTask_title";
	public static final String allCertificatesTask_description = "allCertificatesTask_description";
	public static final String allKeyCertificatesTask_title = "allKeyCertificatesTask_title";
	public static final String allKeyCertificatesTask_description = "allKeyCertificatesTask_description";
	/**
	 * Its text, Verifica connessione, is quoted in TRUST_STATE_ISSUE_EXPLICIT_CASE.
	 */
	public static final String verifyConnectionTask_title = "verifyConnectionTask_title";
	/**
	 * changeStorePassword_title and changeSystemPasswordTask_title map to the same text, Modifica
	 * password.
	 */
	public static final String changeStorePassword_title = "changeStorePassword_title";
	public static final String changeSystemPasswordTask_title = "changeSystemPasswordTask_title";
	public static final String changeStorePassword_description = "changeStorePassword_description";
	/**
	 * The value text Non disponibile, for a fingerprint that is not available.
	 */
	public static final String str_Certificate_Fingerprint_Value_Not_Available = "str_Certificate_Fingerprint_Value_Not_Available";


	/**
	 * A two-argument pattern: {0} is the quoted certificate name and {1}, used twice, is what has
	 * to restart. With ldapCA and Server, the text begins "È stata selezionata l'eliminazione del
	 * certificato 'ldapCA'" and ends "solo dopo il riavvio di Server." The plural text below has
	 * the same two slots, so several names have to arrive already joined in one {0} argument.
	 */
	public static final String str_Delete_Certificate_Confirmation = "str_Delete_Certificate_Confirmation";
	public static final String str_Delete_Certificates_Confirmation = "str_Delete_Certificates_Confirmation";
	/**
	 * One argument, the quoted certificate name or names. Its buttons, Revoca and Annulla, match
	 * str_Revoke_Certificate_Button_Text and cancel.
	 */
	public static final String str_Revoke_Certificate_Confirmation = "str_Revoke_Certificate_Confirmation";
	public static final String str_Revoke_Certificates_Confirmation = "str_Revoke_Certificates_Confirmation";
	/**
	 * Names the button Annulla la revoca, the same text as str_UnRevoke_Certificate_Button_Text,
	 * next to the cancel button Annulla.
	 */
	public static final String str_UnRevoke_Certificate_Confirmation = "str_UnRevoke_Certificate_Confirmation";
	public static final String str_UnRevoke_Certificates_Confirmation = "str_UnRevoke_Certificates_Confirmation";
	/**
	 * The singular credential text has no placeholder, while the plural one puts the names into
	 * ''{0}''. Both warn that every mapping of the credentials is deleted with them.
	 */
	public static final String str_Delete_Credential_Confirmation = "str_Delete_Credential_Confirmation";
	public static final String str_Delete_Credentials_Confirmation = "str_Delete_Credentials_Confirmation";
	/**
	 * Both mapping delete confirmations are fixed sentences that ask for OK.
	 */
	public static final String str_Delete_Mapping_Confirmation = "str_Delete_Mapping_Confirmation";
	public static final String str_Delete_Mappings_Confirmation = "str_Delete_Mappings_Confirmation";

	/**
	 * Same text as credential_Details_Title and UserPwCredentialPage_ToC.
	 */
	public static final String str_Identity = "str_Identity";
	/**
	 * Each registry type has two keys with the same text, an authenticationType key and an
	 * _auth_registry key: OS locale, LDAP and Dominio.
	 */
	public static final String authenticationTypeLocal = "authenticationTypeLocal";
	public static final String localOS_auth_registry = "localOS_auth_registry";
	public static final String authenticationTypeLdap = "authenticationTypeLdap";
	public static final String ldap_auth_registry = "ldap_auth_registry";
	public static final String authenticationTypeDomain = "authenticationTypeDomain";
	public static final String domain_auth_registry = "domain_auth_registry";
	/**
	 * The truststore and keystore choices. Their words match the store names in
	 * certificatesInstructionTextTrustStore and certificatesInstructionTextKeyStore.
	 */
	public static final String trustStoreSelection = "trustStoreSelection";
	public static final String keyStoreSelection = "keyStoreSelection";
	public static final String changePasswordButtonText = "changePasswordButtonText";
	/**
	 * A fixed instruction to use the input form below.
	 */
	public static final String userInput = "userInput";
	public static final String create_Credential_Task_Title = "create_Credential_Task_Title";
	public static final String create_Credential_Task_Desc = "create_Credential_Task_Desc";
	/**
	 * {0} is the product whose users the remote credential will authenticate. No apostrophe is
	 * present, so no escaping applies.
	 */
	public static final String welcome_Description = "welcome_Description";
	/**
	 * {0} again names the product's users. Every apostrophe, as in l''accesso, is doubled because
	 * of the placeholder.
	 */
	public static final String agent_welcome_Description = "agent_welcome_Description";
	public static final String welcome_Heading = "welcome_Heading";
	/**
	 * create_Credential_Wizard_Title and create_Credential_Wizard_Desc map to the same text.
	 */
	public static final String create_Credential_Wizard_Title = "create_Credential_Wizard_Title";
	public static final String create_Credential_Wizard_Desc = "create_Credential_Wizard_Desc";
	public static final String type_Title = "type_Title";
	public static final String type_Heading = "type_Heading";
	public static final String credential_Title = "credential_Title";
	public static final String credential_Details_Title = "credential_Details_Title";
	/**
	 * Labels end with a colon here, unlike the title keys just above.
	 */
	public static final String credential_Types = "credential_Types";
	public static final String credential_Selected_Type = "credential_Selected_Type";
	/**
	 * userPass_Credential_Type_Title and user_pass_Credential_Type_Title map to the same text, ID
	 * utente e password.
	 */
	public static final String userPass_Credential_Type_Title = "userPass_Credential_Type_Title";
	public static final String selected_Registry = "selected_Registry";
	public static final String selected_Credential = "selected_Credential";
	public static final String target_System = "target_System";
	public static final String str_Column_Type = "str_Column_Type";
	public static final String str_Column_Description = "str_Column_Description";
	/**
	 * Same text as ADVANCED_REQUEST_SYSTEM_LABEL, Sistema:.
	 */
	public static final String system = "system";
	public static final String endpoint = "endpoint";
	/**
	 * The label spells out SAP as Service Access Point in brackets, as most other texts here do.
	 */
	public static final String sapType = "sapType";
	public static final String agentSapConfWizTitle = "agentSapConfWizTitle";
	public static final String agentSapConfWizDesc = "agentSapConfWizDesc";

	public static final String user_pass_Credential_Type_Title = "user_pass_Credential_Type_Title";
	public static final String user_pass_Credential_Type_Description = "user_pass_Credential_Type_Description";
	/**
	 * The create text asks for registry type, registry name, user ID and password. The edit text
	 * asks only for the password, which matches edit_Credential_Description_Text saying that only
	 * some values can change.
	 */
	public static final String user_pass_Create_Detail_Description = "user_pass_Create_Detail_Description";
	public static final String user_pass_Edit_Detail_Description = "user_pass_Edit_Detail_Description";
	public static final String user_Id = "user_Id";
	/**
	 * Maps to the label Passphrase:.
	 */
	public static final String passpharse = "passpharse";
	public static final String password= "password";
	public static final String newPassword = "newPassword";
	public static final String verify_Password = "verify_Password";
	/**
	 * The original-password label belongs with the texts about a wrong original password, such as
	 * CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT.
	 */
	public static final String original_Password = "original_Password";
	/**
	 * No placeholder, so l'ID keeps a single apostrophe.
	 */
	public static final String summary_Heading = "summary_Heading";
	/**
	 * {0} names the users who get access, and l''accesso is doubled.
	 */
	public static final String agent_summary_Heading = "agent_summary_Heading";
	/**
	 * Same pattern as mapping_create_Summary_Text: {0} names the source user's product, and every
	 * apostrophe is doubled.
	 */
	public static final String console_summary_Heading = "console_summary_Heading";
	public static final String summary_Title = "summary_Title";
	public static final String welcome_Title = "welcome_Title";
	/**
	 * The text for an option to show the welcome page again next time.
	 */
	public static final String welcome_Show_Welcome = "welcome_Show_Welcome";

	public static final String UserPwCredentialPage_Heading = "UserPwCredentialPage_Heading";
	/**
	 * The page title for user ID and password credentials.
	 */
	public static final String UserPwCredentialPage_Title = "UserPwCredentialPage_Title";
	public static final String UserPwCredentialPage_ToC = "UserPwCredentialPage_ToC";

	public static final String ldap_Credential_Type_Title = "ldap_Credential_Type_Title";
	public static final String ldap_Credential_Type_Description = "ldap_Credential_Type_Description";
	/**
	 * The domain type has a description key only, with no title key next to it, unlike the LDAP
	 * pair above.
	 */
	public static final String domain_Credential_Type_Description = "domain_Credential_Type_Description";
	/**
	 * Same text as btn_snmpV3Cancel and ADVANCED_REQUEST_CANCEL_BUTTON_LABEL. ok likewise matches
	 * ADVANCED_REQUEST_OK_BUTTON_LABEL.
	 */
	public static final String cancel = "cancel";
	public static final String ok = "ok";
	/**
	 * Same text as authReg_Selected_Type.
	 */
	public static final String authenticationRegistryType = "authenticationRegistryType";
	public static final String selectCertificateStoresChoice = "selectCertificateStoresChoice";
	/**
	 * A short status text saying an authentication registry was deleted.
	 */
	public static final String AUTH_REG_DELETED = "AUTH_REG_DELETED";
	/**
	 * The link text about targets for which a specific user ID is defined.
	 */
	public static final String specific_user_info_link = "specific_user_info_link";
	public static final String edit_Credential_Wizard_Title = "edit_Credential_Wizard_Title";
	public static final String edit_Credential_Wizard_Desc = "edit_Credential_Wizard_Desc";
	/**
	 * The general edit description refers to the selected credential. The targeted one refers to a
	 * credential on the selected system.
	 */
	public static final String edit_Credential_Wizard_Desc_Targeted = "edit_Credential_Wizard_Desc_Targeted";
	public static final String edit_Welcome_Heading = "edit_Welcome_Heading";
	public static final String edit_Credential_Heading = "edit_Credential_Heading";
	/**
	 * SNMP v1/v2c credentials are edited through the community name, and other credentials through
	 * a new password, as the next key shows.
	 */
	public static final String edit_Credential_Details_SNMPv1_SNMPv2c_Heading = "edit_Credential_Details_SNMPv1_SNMPv2c_Heading";
	public static final String edit_Credential_Details_Heading = "edit_Credential_Details_Heading";
	/**
	 * Tells the user that only some values can be changed and that other changes need new
	 * credentials.
	 */
	public static final String edit_Credential_Description_Text = "edit_Credential_Description_Text";
	public static final String edit_Summary_Text = "edit_Summary_Text";
	public static final String create_Mapping_Wizard_Title = "create_Mapping_Wizard_Title";
	public static final String create_Mapping_Wizard_Desc = "create_Mapping_Wizard_Desc";
	public static final String source_Identity = "source_Identity";
	public static final String target_Identity = "target_Identity";
	public static final String operational_Context = "operational_Context";
	/**
	 * {0} appears twice and receives the same argument. Every apostrophe is doubled.
	 */
	public static final String mapping_Welcome_Description = "mapping_Welcome_Description";
	public static final String source_Identity_Desc = "source_Identity_Desc";
	/**
	 * The instruction names Crea, the same text as str_Task_Create.
	 */
	public static final String source_Identity_Text = "source_Identity_Text";
	public static final String create_New_Credential = "create_New_Credential";
	public static final String any_Credential = "any_Credential";
	public static final String from_Credential_Table = "from_Credential_Table";
	/**
	 * The label for the Web interface credential, ending in a colon.
	 */
	public static final String console_Identity = "console_Identity";
	public static final String target_Identity_Desc = "target_Identity_Desc";
	public static final String operational_Context_Desc = "operational_Context_Desc";
	/**
	 * Maps to Nessuna, the same text as currentCRLNoneValue.
	 */
	public static final String none = "none";
	/**
	 * The target and source labels run in parallel: type, credential and registry, each with a
	 * trailing colon.
	 */
	public static final String target_Type = "target_Type";
	public static final String target_Credential = "target_Credential";
	public static final String target_Registry = "target_Registry";
	public static final String source_Type = "source_Type";
	public static final String source_Credential = "source_Credential";
	public static final String source_Registry = "source_Registry";
	/**
	 * The text for the Web interface credential currently in use.
	 */
	public static final String currentCredential = "currentCredential";
	public static final String delete_Credential_Desc = "delete_Credential_Desc";
	public static final String delete_Mapping_Desc = "delete_Mapping_Desc";
	public static final String edit_Mapping_Desc = "edit_Mapping_Desc";
	/**
	 * Same text as console_summary_Heading, kept under its own key.
	 */
	public static final String mapping_create_Summary_Text = "mapping_create_Summary_Text";


	/**
	 * The advanced task is titled Configura accesso. Its description explains configuring
	 * credentials for several service access points on one system.
	 */
	public static final String ADVANCED_REQUEST_ACCESS_TASK_TITLE = "ADVANCED_REQUEST_ACCESS_TASK_TITLE";
	public static final String ADVANCED_REQUEST_ACCESS_TASK_DESC = "ADVANCED_REQUEST_ACCESS_TASK_DESC";
	/**
	 * BASIC_REQUEST_ACCESS_TASK_TITLE, BASIC_REQUEST_ACCESS_TASK_DESC and
	 * ADVANCED_REQUEST_REQUEST_BUTTON all map to Accesso richiesta.
	 */
	public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
	public static final String BASIC_REQUEST_ACCESS_TASK_DESC = "BASIC_REQUEST_ACCESS_TASK_DESC";
	/**
	 * The button text Applica credenziali is quoted in ADVANCED_REQUEST_INFO_NOTE.
	 */
	public static final String APPLY_CREDENTIALS_BUTTON = "APPLY_CREDENTIALS_BUTTON";
	/**
	 * {0} appears three times, as the Web interface product and twice as its users, so all three
	 * take the first argument. The apostrophes are doubled throughout.
	 */
	public static final String ADVANCED_REQUEST_INFO = "ADVANCED_REQUEST_INFO";
	public static final String ADVANCED_REQUEST_SYSTEM_LABEL = "ADVANCED_REQUEST_SYSTEM_LABEL";
	public static final String ADVANCED_REQUEST_STATE_LABEL = "ADVANCED_REQUEST_STATE_LABEL";
	public static final String ADVANCED_REQUEST_REQUEST_BUTTON = "ADVANCED_REQUEST_REQUEST_BUTTON";
	public static final String ADVANCED_MANAGEMENT_REQUEST_BUTTON = "ADVANCED_MANAGEMENT_REQUEST_BUTTON";
	/**
	 * Same text as ADVANCED_REQUEST_TITLE_REVOKE_ACCESS, Revoca accesso.
	 */
	public static final String ADVANCED_REQUEST_REVOKE_BUTTON = "ADVANCED_REQUEST_REVOKE_BUTTON";
	/**
	 * Two groups of literals are joined by a + on a line of its own. The first group ends with a
	 * trailing space so that its last sentence does not run into "Per configurare". There is no
	 * placeholder, so the apostrophes stay single.
	 */
	public static final String ADVANCED_REQUEST_INFO_NOTE = "ADVANCED_REQUEST_INFO_NOTE";
	/**
	 * A fixed instruction to click an access point name to manage its identities.
	 */
	public static final String ADVANCED_REQUEST_INSTRUCT = "ADVANCED_REQUEST_INSTRUCT";
	/**
	 * The in-progress status texts for requesting and revoking end in three dots.
	 */
	public static final String ADVANCED_REQUEST_STATUS_REQUESTING = "ADVANCED_REQUEST_STATUS_REQUESTING";
	public static final String ADVANCED_REQUEST_STATUS_REVOKING = "ADVANCED_REQUEST_STATUS_REVOKING";
	public static final String ADVANCED_REQUEST_STATUS_FAILED = "ADVANCED_REQUEST_STATUS_FAILED";
	/**
	 * The RES texts are request outcomes without message IDs. Each failure text begins with
	 * "Errore:", while the partial-success and success texts do not.
	 */
	public static final String ADVANCED_REQUEST_RES_FAILED = "ADVANCED_REQUEST_RES_FAILED";
	public static final String ADVANCED_REQUEST_RES_NOTACCESS = "ADVANCED_REQUEST_RES_NOTACCESS";
	public static final String ADVANCED_REQUEST_RES_NOTAUTH = "ADVANCED_REQUEST_RES_NOTAUTH";
	public static final String ADVANCED_REQUEST_RES_NOTAVAIL = "ADVANCED_REQUEST_RES_NOTAVAIL";
	public static final String ADVANCED_REQUEST_RES_UNSUPPORTED = "ADVANCED_REQUEST_RES_UNSUPPORTED";
	public static final String ADVANCED_REQUEST_RES_WITHERROR = "ADVANCED_REQUEST_RES_WITHERROR";
	/**
	 * Maps to "La raccolta è stata completata correttamente.".
	 */
	public static final String ADVANCED_REQUEST_RES_OK = "ADVANCED_REQUEST_RES_OK";
	/**
	 * With srv1 as the argument, the text begins "Si è certi di voler revocare l'accesso a
	 * 'srv1'". Doubling the apostrophes keeps both quote marks in the output.
	 */
	public static final String ADVANCED_REQUEST_REVOKE_ACCESS = "ADVANCED_REQUEST_REVOKE_ACCESS";
	/**
	 * OK and Annulla duplicate the text of the shared ok and cancel keys.
	 */
	public static final String ADVANCED_REQUEST_OK_BUTTON_LABEL = "ADVANCED_REQUEST_OK_BUTTON_LABEL";
	public static final String ADVANCED_REQUEST_CANCEL_BUTTON_LABEL = "ADVANCED_REQUEST_CANCEL_BUTTON_LABEL";
	public static final String ADVANCED_REQUEST_TITLE_REVOKE_ACCESS = "ADVANCED_REQUEST_TITLE_REVOKE_ACCESS";

	public static final String CONFIGURE_ACCESS_TITLE = "CONFIGURE_ACCESS_TITLE";
	/**
	 * The text refers to the Accesso field, which matches ADVANCED_REQUEST_STATE_LABEL, and to the
	 * column named by str_ACCESS_STATE_Column_Name. {0} is the product's users, so l''accesso is
	 * doubled.
	 */
	public static final String CONFIGURE_ACCESS_DESCRIPTION_TEXT = "CONFIGURE_ACCESS_DESCRIPTION_TEXT";
	/**
	 * No placeholder, so l'accesso stays single. The buttons it names are Richiedi accesso and
	 * Revoca accesso.
	 */
	public static final String CONFIGURE_ACCESS_NOTE_TEXT = "CONFIGURE_ACCESS_NOTE_TEXT";
	/**
	 * {0} names the authorized users. It mentions CAS and IPC as examples of credentials that
	 * cannot be viewed or configured.
	 */
	public static final String CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT = "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT";
	/**
	 * No placeholder, so the single apostrophes in l'utente and dell'interfaccia are correct as
	 * written.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT";
	/**
	 * {0} names the Web interface product, and every apostrophe is doubled. The text says the Crea
	 * button stays enabled until all mappings are assigned.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT";
	/**
	 * Like the system variant above, but the text is about SSO credentials, and {0} with doubled
	 * apostrophes is used here.
	 */
	public static final String CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT";
	/**
	 * No placeholder, so single apostrophes. It says Crea is disabled once every Web interface
	 * user has a mapping.
	 */
	public static final String CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT";
	/**
	 * The window titles and task titles for system and SSO credentials.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TITLE";
	public static final String CONFIGURE_SSO_CREDENTIALS_TITLE = "CONFIGURE_SSO_CREDENTIALS_TITLE";
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_TITLE = "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE";
	/**
	 * Fixed task descriptions for the SSO and system mapping tasks.
	 */
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_DESC = "CONFIGURE_SSO_CREDENTIALS_TASK_DESC";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC";

	/**
	 * The wizard title. configure_Wizard_Desc below uses {0} twice, with doubled apostrophes.
	 */
	public static final String configure_Wizard_Title = "configure_Wizard_Title";
	public static final String configure_Wizard_Desc = "configure_Wizard_Desc";
	/**
	 * The target-type page title and heading. The source-type pair follows the same form.
	 */
	public static final String configure_type_Title = "configure_type_Title";
	public static final String configure_type_Heading = "configure_type_Heading";
	public static final String source_type_Title = "source_type_Title";
	public static final String source_type_Heading = "source_type_Heading";
	/**
	 * No placeholder, so single apostrophes. It asks for the target credentials first and the
	 * source credentials second.
	 */
	public static final String configure_Welcome_Description = "configure_Welcome_Description";
	/**
	 * The fixed instruction for entering a user ID and password for the remote credential.
	 */
	public static final String agent_wizard_Detail_Description = "agent_wizard_Detail_Description";

	public static final String snmp_Credential_Type_Title = "snmp_Credential_Type_Title";
	public static final String snmp_Credential_Type_Description = "snmp_Credential_Type_Description";
	/**
	 * Same text as snmp_Output_Text.
	 */
	public static final String SNMPCredentialPage_Heading = "SNMPCredentialPage_Heading";
	public static final String SNMPCredentialPage_Title = "SNMPCredentialPage_Title";

	/**
	 * The SNMP v3 type title and description, with the page heading and page title after them.
	 */
	public static final String snmpv3_Credential_Type_Title = "snmpv3_Credential_Type_Title";
	public static final String snmpv3_Credential_Type_Description = "snmpv3_Credential_Type_Description";
	public static final String SNMPv3CredentialPage_Heading = "SNMPv3CredentialPage_Heading";
	public static final String SNMPv3CredentialPage_Title = "SNMPv3CredentialPage_Title";

	/**
	 * The key pair type title. Its description accepts RSA or DSA private key files.
	 */
	public static final String rsa_Credential_Type_Title = "rsa_Credential_Type_Title";
	public static final String rsa_Credential_Type_Description = "rsa_Credential_Type_Description";
	public static final String KeyPairCredentialPage_Heading = "KeyPairCredentialPage_Heading";
	public static final String EditKeyPairCredentialPage_Heading = "EditKeyPairCredentialPage_Heading";
	public static final String KeyPairCredentialPage_Title = "KeyPairCredentialPage_Title";
	/**
	 * Both notes say the file or keystore has to exist at the given path on the management server
	 * itself.
	 */
	public static final String keyPairFileNote = "keyPairFileNote";
	public static final String x509FileNote = "x509FileNote";

	/**
	 * The X509 type title and description, with the page heading and page title after them.
	 */
	public static final String x509_Credential_Type_Title = "x509_Credential_Type_Title";
	public static final String x509_Credential_Type_Description = "x509_Credential_Type_Description";
	public static final String X509CredentialPage_Heading = "X509CredentialPage_Heading";
	public static final String X509CredentialPage_Title = "X509CredentialPage_Title";

	/**
	 * The two SNMP version choices, SNMPv1 and SNMPv2c.
	 */
	public static final String useSNMPV1 = "useSNMPV1";
	public static final String useSNMPV2 = "useSNMPV2";
	public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
	public static final String snmp_Output_Text = "snmp_Output_Text";
	/**
	 * Same text as snmpV3ProfileNamePrompt, Nome profilo:.
	 */
	public static final String prompt_snmpV3ProfileName = "prompt_snmpV3ProfileName";
	/**
	 * The keystore location, keystore password and alias prompts for X509 credentials.
	 */
	public static final String prompt_x509KeystoreLocation = "prompt_x509KeystoreLocation";
	public static final String prompt_x509KeystorePassword = "prompt_x509KeystorePassword";
	public static final String prompt_x509Alias = "prompt_x509Alias";
	/**
	 * The prompt for the private key file of a key pair credential.
	 */
	public static final String prompt_rsaKeyPairFile = "prompt_rsaKeyPairFile";
	public static final String SelectFile = "SelectFile";
	/**
	 * The create, delete and edit profile buttons for the SNMPv3 profile table headed by
	 * SNMPV3TableHeading.
	 */
	public static final String btn_snmpV3Create = "btn_snmpV3Create";
	public static final String btn_snmpV3Delete = "btn_snmpV3Delete";
	public static final String btn_snmpV3Edit = "btn_snmpV3Edit";
	public static final String SNMPV3TableHeading = "SNMPV3TableHeading";
	/**
	 * Apply and cancel for the SNMPv3 profile form. The cancel text equals cancel.
	 */
	public static final String btn_snmpV3Apply = "btn_snmpV3Apply";
	public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";
	/**
	 * Authentication and privacy each have a protocol prompt, a password prompt and a confirmation
	 * prompt. The two DoNotMatch keys below report a mismatch for each pair.
	 */
	public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
	public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
	public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
	public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
	public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
	public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
	public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";
	public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
	/**
	 * Both context engine prompts end with facoltativo (optional) before the colon.
	 */
	public static final String snmpV3ContextEngine = "snmpV3ContextEngine";
	public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";
	/**
	 * This short validation text, like the ones after it, has no message ID.
	 */
	public static final String registryAlreadyExists = "registryAlreadyExists";
	public static final String missingCommunityName = "missingCommunityName";
	public static final String missingSelectedProfile = "missingSelectedProfile";
	public static final String authenPasswordsDoNotMatch = "authenPasswordsDoNotMatch";
	public static final String privacyPasswordsDoNotMatch = "privacyPasswordsDoNotMatch";


	/**
	 * The authentication registry task. Its wizard texts follow below.
	 */
	public static final String authReg_Task_Desc = "authReg_Task_Desc";
	public static final String authReg_Task_Title = "authReg_Task_Title";
	public static final String authReg_Wizard_Desc = "authReg_Wizard_Desc";
	/**
	 * {0} is the product being configured with the registry. There is no apostrophe, so no
	 * escaping is needed.
	 */
	public static final String authReg_Welcome_Description = "authReg_Welcome_Description";
	public static final String selected_AuthReg = "selected_AuthReg";
	public static final String authReg_Selected_Type = "authReg_Selected_Type";
	/**
	 * {0} again names the product. The text has no apostrophe.
	 */
	public static final String authReg_Wizard_Summary = "authReg_Wizard_Summary";
	public static final String authReg_Wizard_Type_Description = "authReg_Wizard_Type_Description";
	public static final String authReg_Wizard_Type_Title = "authReg_Wizard_Type_Title";
	public static final String authReg_Wizard_Title = "authReg_Wizard_Title";
	/**
	 * {0} names the product whose user is assigned, as in "Assegnare all'utente" followed by the
	 * name after formatting.
	 */
	public static final String oneToOneWizard_DirectorIdentityTitle = "oneToOneWizard_DirectorIdentityTitle";
	public static final String oneToOneWizard_DirectorIdentityHeading = "oneToOneWizard_DirectorIdentityHeading";
	/**
	 * With admin as the argument, the text reads "Utilizza utente corrente: admin".
	 */
	public static final String oneToOneWizard_DirectorIdentityCurrentUser = "oneToOneWizard_DirectorIdentityCurrentUser";
	public static final String oneToOneWizard_DirectorIdentityUserFromTable = "oneToOneWizard_DirectorIdentityUserFromTable";
	/**
	 * With LDAP as the argument, the text reads "ID utente e password (LDAP)".
	 */
	public static final String oneToOneWizard_SummaryTargetCredentialType = "oneToOneWizard_SummaryTargetCredentialType";
	/**
	 * With admin as the argument, the text begins "AVESEC610E È già presente un'associazione per
	 * l'utente admin". It restarts the AVESEC IDs at 610 for the mapping errors that follow.
	 */
	public static final String alreadyUsingSourceUser = "alreadyUsingSourceUser";
	/**
	 * AVESEC611E and AVESEC612E report a failed mapping create and a failed mapping update.
	 * Neither takes an argument.
	 */
	public static final String mappingCreateFailure = "mappingCreateFailure";
	public static final String mappingUpdateFailure = "mappingUpdateFailure";
	/**
	 * The target user's password could not be updated.
	 */
	public static final String existingUserCannotUpdatePassword = "existingUserCannotUpdatePassword";
	/**
	 * The target user is already in use with a different password, and the text says the passwords
	 * must match.
	 */
	public static final String existingUserDifferentPassword = "existingUserDifferentPassword";

	/**
	 * The SSO create and edit task descriptions.
	 */
	public static final String ssoWizardCreate_TaskDescription = "ssoWizardCreate_TaskDescription";
	public static final String ssoWizardEdit_TaskDescription = "ssoWizardEdit_TaskDescription";
	public static final String ssoWizardCreate_WelcomeHeading = "ssoWizardCreate_WelcomeHeading";
	public static final String ssoWizardEdit_WelcomeHeading = "ssoWizardEdit_WelcomeHeading";
	/**
	 * No placeholder, so dell'utente keeps a single apostrophe.
	 */
	public static final String ssoWizard_WelcomeText = "ssoWizard_WelcomeText";
	public static final String ssoWizard_SSOIdentityTitle = "ssoWizard_SSOIdentityTitle";
	/**
	 * {0} is the system for which a user ID and password are requested. The system wizard heading
	 * uses the same text.
	 */
	public static final String ssoWizard_SSOIdentityHeading = "ssoWizard_SSOIdentityHeading";
	/**
	 * Same text as systemWizard_SummaryHeading, with a single apostrophe because there is no
	 * placeholder.
	 */
	public static final String ssoWizard_SummaryHeading = "ssoWizard_SummaryHeading";

	/**
	 * The system credential create and edit task descriptions.
	 */
	public static final String systemWizardCreate_TaskDescription = "systemWizardCreate_TaskDescription";
	public static final String systemWizardEdit_TaskDescription = "systemWizardEdit_TaskDescription";
	public static final String systemWizardCreate_WelcomeHeading = "systemWizardCreate_WelcomeHeading";
	public static final String systemWizardEdit_WelcomeHeading = "systemWizardEdit_WelcomeHeading";
	/**
	 * {0} names the product whose users are mapped, and every apostrophe is doubled.
	 */
	public static final String systemWizard_WelcomeText = "systemWizard_WelcomeText";
	public static final String systemWizard_SystemIdentityTitle = "systemWizard_SystemIdentityTitle";
	public static final String systemWizard_SystemIdentityHeading = "systemWizard_SystemIdentityHeading";
	public static final String systemWizard_SummaryHeading = "systemWizard_SummaryHeading";

	/**
	 * The column text Ultima verifica is quoted in VIEW_CERTIFICATE_DESCRIPTION_2.
	 */
	public static final String LAST_VERIFIED = "LAST_VERIFIED";
	public static final String VIEW_CERTIFICATE_DESCRIPTION_1 = "VIEW_CERTIFICATE_DESCRIPTION_1";
	/**
	 * The buttons it names, Aggiorna and Accetta, are the texts of refresh and accept.
	 */
	public static final String VIEW_CERTIFICATE_DESCRIPTION_2 = "VIEW_CERTIFICATE_DESCRIPTION_2";
	/**
	 * {0} is whatever the certificates can be managed through; there is no apostrophe to escape.
	 */
	public static final String VIEW_CERTIFICATE_LINK_TEXT = "VIEW_CERTIFICATE_LINK_TEXT";

	/**
	 * The singular and plural view certificate titles. The plural one is quoted in
	 * TRUST_STATE_ISSUE_IMPLICIT_CASE.
	 */
	public static final String viewCertificateTask_title = "viewCertificateTask_title";
	public static final String viewCertificatesTask_title = "viewCertificatesTask_title";
	/**
	 * Fixed confirmation about adding the selected certificates to the truststore, with no
	 * placeholder.
	 */
	public static final String importCertificatesTask_confirmation = "importCertificatesTask_confirmation";

	public static final String accept = "accept";
	public static final String refresh = "refresh";

	/**
	 * Returns the same static table on every call rather than building a new array.
	 * ListResourceBundle reads it to fill the lookup map behind handleGetObject and getKeys. Each
	 * row must be a key string followed by a non-null value, or ListResourceBundle throws
	 * NullPointerException when it loads the table.
	 */
	@Override
	public Object[][] getContents()
	{
		// CONTENTS is declared further down, which a method body may reference. Class
		// initialization finishes before any instance method runs, so the field is never null
		// here.
		return CONTENTS;
	}

	//
	//	Message Catalog
	//
	private static final Object[][] CONTENTS =
	{
		{
			msg100_ImrCnnFailure, "AVESEC100E Si è verificato un errore nella connessione al server di directory che ospita " +
			"il repository di associazione credenziali."
		},
		{
			msg101_AddAssocInq, "AVESEC101W È stata specificata un'associazione ma non è stata aggiunta " +
			"alla tabella. Se si desidera aggiungere l'associazione " +
			"alla tabella, fare clic su OK."
		},
		{
			msg102_ReAccFailure, "AVESEC102E Il tentativo di utilizzare le credenziali fornite per accedere " +
			"al sistema su ciascun punto di accesso non è riuscito."
		},
		{
			msg103_ReAccFailure, "AVESEC103E Errore: la risorsa non è accessibile."
		},
		{
			msg104_ReAccFailure, "AVESEC104E Errore: non si è autorizzati ad eseguire la richiesta."
		},
		{
			msg105_ReAccFailure, "AVESEC105E Errore: la risorsa selezionata non è disponibile."
		},
		{
			msg106_ReAccFailure, "AVESEC106E Errore: la richiesta non è supportata."
		},
		{
			msg107_ReAccFailure, "AVESEC107E Errore: la richiesta è riuscita con errori."
		},
		{
			missingUserId, "AVESEC108E Errore: è richiesto un ID utente."
		},
		{
			mismatchPasswords, "AVESEC109E Errore: la nuova password e la password di conferma " +
			"non corrispondono."
		},
		{
			duplicateIdentityId, "AVESEC110E Errore: esistono credenziali con ID utente duplicato."
		},
		{
			noSelectedItem, "AVESEC111E Errore: nessun elemento selezionato."
		},
		{
			missingPassword, "AVESEC112E Errore: nessuna password specificata."
		},
		{
			missingVerifyPassword, "AVESEC113E Errore: nessuna password di verifica specificata."
		},
		{
			missingServerName, "AVESEC114E Errore: nessun nome server specificato."
		},
		{
			localSystemsConsoleCredentialUserNonExist, "AVESEC115E Errore: l''ID utente specificato non è un " +
			"utente {0} registrato."
		},
		{
			credentialCreateError, "AVESEC116E Errore: le informazioni specificate alla pagina precedente non " +
			"sono valide. Correggere i dettagli e riprovare."
		},
		{
			taskLaunchErrorLink, "AVESEC117E L''attività selezionata ''{0}'' non può essere " +
			"richiamata perché le credenziali non sono configurate " +
			"correttamente sulla risorsa."
		},
		{
			taskLaunchError, "AVESEC118E L''attività selezionata ''{0}'' non può essere richiamata " +
			"perché le credenziali non sono configurate correttamente sulla risorsa"
		},
		{
			noCredentialsSingleSignonLink, "AVESEC119E Le credenziali SSO (Single sign-on) non sono configurate " +
			"correttamente sulla risorsa."
		},
		{
			noCredentialsSingleSignon, "AVESEC120E Le credenziali SSO (Single sign-on) non sono configurate " +
			"correttamente sulla risorsa."
		},
		{
			credInLocalSystem, "AVESEC121E Il registro di autenticazione su cui si sta provando a creare " +
			"una credenziale è già associato direttamente al server {0}."
		},
		{
			endpointNotFound, "AVESEC122E Non è stato possibile trovare l'endpoint. Selezionare un altro " +
			"tipo di registro di autenticazione da configurare."
		},
		{
			credentialTypeExists, "AVESEC123E Impossibile creare le credenziali poiché sono già presenti " +
			"credenziali dello stesso tipo."
		},
		{
			LOCAL_SYSTEM_NOT_DISCOVERED, "AVESEC124E Impossibile trovare il sistema su cui è installato {0}."
		},
		{
			STORE_PASSWORD_CHANGE_SUCCESSFUL, "AVESEC127I La password è stata modificata correttamente."
		},
		{
			IMPORT_FAILED_EXPIRED_CERTIFICATE, "AVESEC150E Impossibile importare il certificato nel file " +
			"{0} in quanto è scaduto."
		},
		{
			IMPORT_FAILED_REVOKED_CERTIFICATE, "AVESEC151E Impossibile importare il certificato nel file " +
			"{0} in quanto è stato revocato."
		},
		{
			IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS, "AVESEC152E Impossibile importare il certificato nel file " +
			"{0} in quanto già esiste nell''archivio di certificati."
		},
		{
			IMPORT_FAILED_OTHER_IMPORT_ERROR, "AVESEC153E Impossibile importare il certificato nel file " +
			"{0}."
		},
		{
			DELETE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC154E Impossibile trovare il certificato {0}."
		},
		{
			DELETE_FAILED_OTHER_DELETE_ERROR, "AVESEC155E Impossibile eliminare il certificato {0}."
		},
		{
			REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED, "AVESEC156E Il certificato {0} è già revocato."
		},
		{
			REVOKE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC157E Impossibile trovare il certificato {0}."
		},
		{
			REVOKE_FAILED_OTHER_REVOKE_ERROR, "AVESEC158E Impossibile revocare il certificato {0}."
		},
		{
			UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED, "AVESEC159E Il certificato {0} non è revocato."
		},
		{
			UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC160E Impossibile trovare il certificato {0}."
		},
		{
			UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR, "AVESEC161E Impossibile annullare la revoca del certificato {0}."
		},
		{
			CHANGE_PWD_OTHER_CHANGE_PWD_ERROR, "AVESEC162E La password non è stata modificata."
		},
		{
			OPEN_STORE_OTHER_OPEN_ERROR, "AVESEC163E Impossibile richiamare i certificati dall'archivio selezionato."
		},
		{
			EXPORT_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC164E Impossibile trovare il certificato {0}."
		},
		{
			EXPORT_FAILED_CERTIFICATE_REVOKED, "AVESEC165E Impossibile esportare il certificato {0}."
		},
		{
			EXPORT_FAILED_OTHER_EXPORT_ERROR, "AVESEC166E Il certificato {0} non è stato esportato."
		},
		{
			VIEW_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC167E Impossibile trovare il certificato {0}."
		},
		{
			VIEW_FAILED_OTHER_VIEW_ERROR, "AVESEC168E Impossibile visualizzare il certificato {0}."
		},
		{
			CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT, "AVESEC169E La password non è stata modificata. La password " +
			"originale non è corretta."
		},
		{
			CHANGE_PWD_FAILED_NEW_PWD_SMALL, "AVESEC170E La password non è stata modificata. La nuova password e " +
			"quella di verifica sono troppo brevi."
		},
		{
			REVOKE_FAILED_OTHER_REVOKE_ERROR_2, "AVESEC171E Impossibile revocare il certificato {0}."
		},
		{
			IMPORT_FAILED_OTHER_IMPORT_ERROR_2, "AVESEC172E Impossibile importare il certificato nel file " +
			"{0}."
		},
		{
			DELETE_FAILED_OTHER_DELETE_ERROR_2, "AVESEC173E Impossibile eliminare il certificato {0}."
		},
		{
			UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2, "AVESEC174E Impossibile annullare la revoca del certificato " +
			"{0}."
		},
		{
			IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE, "AVESEC175E Impossibile importare il certificato nel file " +
			"{0} in quanto non è ancora valido."
		},
		{
			CHANGE_PWD_FAILED_PWD_POLICY_ERROR, "AVESEC176E La password non è stata modificata. La nuova password " +
			"e la password di verifica non rispettano la politica " +
			"della password corrente."
		},
		{
			DELETE_CRL_FILE_FAILED, "AVESEC177E Il CRL (Certificate Revocation List) non può essere eliminato." },
		{
			DELETE_CRL_FILE_FAILED_OTHER_ERROR, "AVESEC178E Il CRL (Certificate Revocation List) non può " +
			"essere eliminato." },
		{
			IMPORT_CRL_FAILED_RETURNED_FALSE, "AVESEC179E Impossibile importare il CRL (Certificate Revocation " +
			"List) nel file {0}." },
		{
			IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR, "AVESEC180E Impossibile importare il CRL (Certificate " +
			"Revocation List) nel file {0}." },
		{
			IMPORT_FAILED_INVALID_CRL_FILE, "AVESEC181E Il file selezionato non può essere importato. Il file {0} " +
			"non contiene un valido CRL (Certificate Revocation List)."
		},
		{
			RETRIEVE_CRL_INFO_ERROR, "AVESEC182E Si è verificato un problema durante il richiamo delle " +
			"informazioni CRL (Certificate Revocation List)." },
		{
			IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR, "AVESEC183E Impossibile importare il certificato nel " +
			"file {0} in quanto non è conforme a NIST." },
		{
			IMPORT_FAILED_CORRUPTED_CRL_FILE, "AVESEC184E Il file selezionato non può essere importato. Il " +
			"file {0} sembra contenere un CRL (Certificate Revocation List) " +
			"che è stato danneggiato."
		},
		{
			ERROR_VALIDATING_CRL_IMPACT, "AVESEC185W Impossibile determinare l'impatto dell'importazione " +
			"del CRL selezionato in una qualsiasi configurazione " +
			"LDAP o RSYSLOG."
		},
		{
			ERROR_SWITCHING_REGISTRIES, "AVESEC186W Il certificato utilizzato per comunicare con il server " +
			"LDAP è stato revocato dal CRL (Certificate Revocation List) " +
			"importato, e i tentativi effettuati affinché Flex System " +
			"Manager utilizzasse il registro di autenticazione utente " +
			"interno hanno avuto esito negativo."
		},
		{
			AUTH_REGISTRY_SWITCHED, "AVESEC187W Il certificato utilizzato per comunicare con il server LDAP " +
			"è stato revocato dal CRL (Certificate Revocation List). " +
			"FSM (Flex System Manager) è stato reimpostato per utilizzare " +
			"il registro di autenticazione utente interno. È necessario " +
			"riavviare FSM per rendere effettiva questa modifica."
		},
		{
			LDAP_CERT_CANT_BE_ACCESSED, "AVESEC188W Impossibile accedere al certificato utilizzato per " +
			"comunicare con il server LDAP." },
		{
			RSYSLOG_IMPACTED, "AVESEC189W Il certificato utilizzato per comunicare con il server Remote Logging " +
			"(RSYSLOG) è stato revocato dal CRL (Certificate Revocation List) " +
			"importato, ma il seguente messaggio è stato ricevuto durante il " +
			"tentativo di convalidare la configurazione RSYSLOG:\n" +
			"{0} "
		},
		{
			CRL_IMPORT_REVIEW_IMPACT, "AVESEC191E Il tentativo di importare il CRL (Certificate Revocation List) " +
			"dal file {0} è stato completato. Esaminare i messaggi " +
			"visualizzati per gli impatti sulla propria configurazione FSM " +
			"(Flex System Manager). " +
			"Se necessario, rimuovere il CRL utilizzando il pulsante riportato di seguito."
		},
		{
			LDAP_CERTIFICATE_REVOKED, "AVESEC192W Il certificato utilizzato per comunicare con il server LDAP è " +
			"stato revocato dal CRL (Certificate Revocation List) " +
			"importato."
		},
		{
			TRUST_STATE_ISSUE_EXPLICIT_CASE,
			"AVESEC200E L'endpoint cui si sta configurando l'accesso sta " +
			"utilizzando uno o più certificati che non sono ritenuti " +
			"attendibili. La configurazione dell'accesso a questo endpoint " +
			"richiede dei certificati ritenuti attendibili. Fare clic su " +
			"Truststore certificato per aprire una pagina dove è possibile " +
			"importare i certificati necessari nell'elenco di certificati " +
			"ritenuti attendibili. " +
			"Fare clic su Verifica connessione per aprire una pagina che " +
			"verificherà la connessione e assicurarsi che le informazioni " +
			"sui certificati siano aggiornate."
		},
		{
			TRUST_STATE_ISSUE_IMPLICIT_CASE,
			"AVESEC201E L'endpoint cui si sta configurando l'accesso sta " +
			"utilizzando uno o più certificati che non sono ritenuti " +
			"attendibili. La configurazione dell'accesso a questo endpoint " +
			"richiede dei certificati ritenuti attendibili. Fare clic su " +
			"Visualizza certificati per aprire una pagina dove è possibile " +
			"gestire i certificati per l'endpoint che non sono ancora " +
			"ritenuti attendibili."
		},
		{
			CONFIG_ACCESS_PASSWORD_EXPIRED,
			"AVESEC202W La password per il sistema è scaduta."
		},
		{
			CREDENTIAL_WIZARD_FAILURE,
			"AVESEC203E L'identità non esiste più. Le credenziali o l'associazione " +
			"potrebbero essere state eliminate."
		},
		{
			resourceRemovedMsg, "La risorsa ''{0}'' è stata rimossa."
		},
		{
			instructionText, "Gestire le credenziali e le associazioni credenziali per abilitare la funzione " +
			"SSO (Single Sign-On) per gli utenti dell''interfaccia Web {0} sui sistemi remoti. " +
			"Selezionare il link delle credenziali per visualizzare l''elenco " +
			"di associazioni credenziali uno a uno associate. Un''associazione credenziali uno " +
			"a uno abilita SSO (Single Sign-On) configurando una credenziale da utilizzare per " +
			"conto di un utente dell''interfaccia Web {0} per avviare un''applicazione presente " +
			"su un sistema remoto senza un login supplementare."
		},
		{
			certificatesInstructionTextTrustStore, "Gestire i certificati nel truststore. Gli archivi dei certificati " +
			"sono protetti da password. Per modificare la password, fare clic su Modifica " +
			"password."
		},
		{
			certificatesInstructionTextKeyStore, "Gestire i certificati nel keystore. Gli archivi dei certificati " +
			"sono protetti da password. Per modificare la password, fare clic su Modifica " +
			"password."
		},
		{
			manage_certificates_info_link, "Ulteriori informazioni sulla gestione dei certificati."
		},
		{
			changePasswordInstructionText, "Immettere un nuova password per l'archivio selezionato. La nuova " +
			"password deve essere costituita almeno dal numero di caratteri indicati dalla politica."
		},
		{
		   crlInformationText, "I certificati nel Truststore possono essere contrassegnati come revocati da " +
		   "un CRL (Certificate Revocation List). I certificati revocati non sono più considerati " +
		   "attendibili dal server. Il server non comunicherà con alcuna risorsa che presenta un " +
		   "certificato che è stato contrassegnato come revocato."
		},
		{
			currentCRLFieldLabel, "CRL utilizzato:"
		},
		{
			currentCRLNoneValue, "Nessuna"
		},
		{
			currentCRLCouldNotBeRetrievedValue, "Non può essere richiamato"
		},
		{
			importCRLButtonText, "Importa CRL"
		},
		{
			removeCRLButtonText, "Rimuovi CRL"
		},
		{
			str_AccessPoint_Credentials, "Credenziali"
		},
		{
			str_AccessPoint_Endpoint, "Endpoint"
		},
		{
			str_Credential_Type, "Credenziali"
		},
		{
			str_Credential_TypeDesc, "Credenziali"
		},
		{
			str_Credential_Collection_Name, "Credenziali"
		},
		{
			str_Credential_Column_Name, "Nome"
		},
		{
			str_Credential_Column_Registry, "Tipo di registro: Nome"
		},
		{
			str_Credential_Column_Type, "Tipo"
		},
		{
			str_Credential_Column_ConsoleUser, "Utente interfaccia Web"
		},
		{
			str_Certificate_Column_Name, "Nome"
		},
		{
			str_Certificate_Name_Field, "Nome:"
		},
		{
			str_Certificate_Import_Instructions, "Per importare un certificato, immettere il percorso e il nome file " +
			"oppure fare clic su Sfoglia per selezionare un contenente il " +
			"certificato. Immettere quindi il nome che si desidera associare a " +
			"tale certificato. Tenere presente che soltanto i file di tipo \"pem\" " +
			"e \"der\" possono essere importati nell'archivio."
		},
		{
			str_Certificate_Import_Name_Prompt, "Nome visualizzazione:"
		},
		{
			str_Certificate_Column_State, "Stato"
		},
		{
			str_Certificate_State_Field, "Stato:"
		},
		{
			str_Certificate_Column_Serial_Number, "Numero di serie"
		},
		{
			str_Certificate_Serial_Number_Field, "Numero di serie:"
		},
		{
			str_Certificate_Column_CertificateSHA1FingerPrint, "Impronta digitale SHA1"
		},
		{
			str_Certificate_CertificateSHA1FingerPrint_Field, "Impronta digitale SHA1:"
		},
		{
			str_Certificate_Column_CertificateMD5FingerPrint, "Impronta digitale MD5"
		},
		{
			str_Certificate_CertificateMD5FingerPrint_Field, "Impronta digitale MD5:"
		},
		{
			str_Certificate_Column_SubjDN, "Emesso per"
		},
		{
			str_Certificate_SubjDN_Field, "Emesso per:"
		},
		{
			str_Certificate_Column_SubjCN, "Emesso per nome comune"
		},
		{
			str_Certificate_Column_Type, "Tipo"
		},
		{
			str_Certificate_Column_IssuerDN, "Emesso da"
		},
		{
			str_Certificate_IssuerDN_Field, "Emesso da:"
		},
		{
			str_Certificate_Column_IssuerCN, "Emesso da nome come"
		},
		{
			str_Certificate_Column_IssuerPrincipalName, "Nome principal emittente"
		},
		{
			str_Certificate_Column_NotValidAfterDate, "Data di scadenza"
		},
		{
			str_Certificate_NotValidAfterDate_Field, "Data di scadenza:"
		},
		{
			str_Certificate_Column_NotValidBeforeDate, "Valido dopo la data"
		},
		{
			str_Certificate_NotValidBeforeDate_Field, "Valido dopo la data:"
		},
		{
			str_Certificate_Column_Signature, "Firma"
		},
		{
			str_Certificate_Signature_Field, "Firma:"
		},
		{
			str_Certificate_Column_SignatureAlgorithmName, "Algoritmo di firma"
		},
		{
			str_Certificate_SignatureAlgorithmName_Field, "Algoritmo di firma:"
		},
		{
			str_Certificate_Column_SubjectPrincipalName, "Nome principal oggetto"
		},
		{
			str_Certificate_Column_Version, "Versione"
		},
		{
			str_Certificate_Version_Field, "Versione:"
		},
		{
			str_Certificate_Type, "Certificato"
		},
		{
			str_Certificate_TypeDesc, "Certificato"
		},
		{
			CERTIFICATE_VIEW_TASK_TITLE, "Visualizza"
		},
		{
			CERTIFICATE_VIEW_TASK_DESC, "Visualizzare le informazioni relative al certificato selezionato."
		},
		{
			KEY_CERTIFICATE_VIEW_TASK_TITLE, "Visualizza"
		},
		{
			KEY_CERTIFICATE_VIEW_TASK_DESC, "Visualizzare le informazioni relative al certificato chiave selezionato."
		},
		{
			CRL_REMOVE_TASK_TITLE, "Rimuovi CRL"
		},
		{
			CRL_REMOVE_TASK_DESC, "Rimuove l'attuale CRL (Certificate Revocation List) dal sistema."
		},
		{
			str_Remove_CLR_Confirmation,
			"È stato scelto di rimuovere il CRL (Certificate Revocation List) ''{0}''. Tutti i certificati nel " +
			"truststore di certificati che sono stati revocati da questo CRL non verranno più " +
			"considerati revocati. Fare clic su Rimuovi per rimuovere il CRL o Annulla per " +
			"conservare questo CRL."
		},
		{
			str_Remove_CLR_Confirmation_No_Replacement,
			"È stato scelto di rimuovere l'attuale CRL (Certificate Revocation List). Tutti i certificati nel " +
			"truststore di certificati che sono stati revocati da questo CRL non verranno più " +
			"considerati revocati. Fare clic su Rimuovi per rimuovere il CRL o Annulla per " +
			"conservare questo CRL."
		},
		{
			str_Remove_CRL_Button_Text, "Rimuovi"
		},
		{
			CRL_IMPORT_TASK_TITLE, "Importa CRL"
		},
		{
			CRL_IMPORT_TASK_DESC, "Importa un CRL (Certificate Revocation List) nel sistema."
		},
		{
			str_CRL_Import_Instructions,
			"Un CRL (Certificate Revocation List) viene utilizzato per identificare quei " +
			"certificati che sono stati revocati dall'autorità di certificazione. " +
			"Per importare un nuovo CRL, immettere il percorso e il nome file oppure " +
			"fare clic su Sfoglia per selezionare il CRL."
		},
		{
			str_CertificateTrustState_Column_Name, "Stato di attendibilità"
		},
		{
			trustState, "Stato di attendibilità"
		},
		{
			str_CertificateTrustState_NotApplicable, "Non applicabile"
		},
		{
			str_CertificateTrustState_NotTrusted, "Non attendibile"
		},
		{
			str_CertificateTrustState_Trusted, "Attendibile"
		},
		{
			str_Mapping_TypeDesc, "Associazione"
		},
		{
			str_Mapping_Name, "Nome"
		},
		{
			str_Mapping_Type, "Associazione"
		},
		{
			str_Mapping_Description, "Descrizione"
		},
		{
			str_Mapping_SourceUser, "Utente di origine"
		},
		{
			str_Mapping_SourceRegistry, "Registro di origine"
		},
		{
			str_Mapping_TargetUser, "Utente di destinazione"
		},
		{
			str_Mapping_TargetRegistry, "Registro di destinazione"
		},
		{
			str_Mapping_Context, "Contesto"
		},
		{
			str_Mapping_Collection_Name, "Tutte le associazioni"
		},
		{
			str_Task_Configure, "Configura credenziali"
		},
		{
			str_Task_Create, "Crea"
		},
		{
			str_Task_Edit, "Modifica"
		},
		{
			str_Task_Delete, "Elimina"
		},
		{
			str_Task_Revoke, "Revoca"
		},
		{
			str_Revoke_Certificate_Button_Text, "Revoca"
		},
		{
			str_Task_UnRevoke, "Annulla la revoca"
		},
		{
			str_Task_Import_Certificate, "Importa..."
		},
		{
			str_Import_Confirmation_Button, "Importa"
		},
		{
			str_Task_Export_Certificate, "Esporta..."
		},
		{
			str_UnRevoke_Certificate_Button_Text, "Annulla la revoca"
		},
		{
			CERTIFICATE_DELETE_TASK_DESC,
			"Eliminare il certificato selezionato dall'archivio."
		},
		{
			str_Delete_Certificate_Button_Text, "Elimina"
		},
		{
			revokeCertificatesTask_description, "Revocare i certificati selezionati presenti in un archivio di certificati."
		},
		{
			unRevokeCertificatesTask_description, "Annulla revoca dei certificati selezionati presenti in un archivio di certificati."
		},
		{
			exportCertificatesTask_description, "Esporta il certificato selezionato in un file da un archivio di certificati."
		},
		{
			importCertificatesTask_description, "Importa un certificato in un archivio di certificati."
		},
		{
			str_No, "No"
		},
		{
			str_Yes, "Sì"
		},
		{
			str_Certificate_Is_Valid, "Valido"
		},
		{
			str_Certificate_Is_Revoked, "Revocato"
		},
		{
			str_Certificate_Is_Revoked_By_User, "Revocato dall'utente"
		},
		{
			str_Certificate_DN_Defaulted_Value, "Assunto il valore predefinito"
		},
		{
			str_Certificate_Is_Revoked_By_CRL, "Revocato da CRL"
		},
		{
			str_Certificate_Is_Expired, "Scaduto"
		},
		{
			str_Certificate_Is_Net_Yet_Valid, "Non ancora valido"
		},
		{
			str_SAP_Access_Type_Column_Name, "Tipo di accesso"
		},
		{
			str_ACCESS_STATE_Column_Name, "Stato accesso"
		},
		{
			allCredentialsTask_title, "Credenziali"
		},
		{
			allCredentialsTask_description, "Visualizzare tutte le credenziali condivise disponibili"
		},
		{
			allCertificatesTask_title, "Truststore certificato"
		},
		{
			allCertificatesTask_description, "Gestire i certificati nel truststore."
		},
		{
			allKeyCertificatesTask_title, "Keystore certificato"
		},
		{
			allKeyCertificatesTask_description, "Gestire i certificati nel keystore."
		},
		{
			verifyConnectionTask_title, "Verifica connessione"
		},
		{
			changeStorePassword_title, "Modifica password"
		},
		{
			changeSystemPasswordTask_title, "Modifica password"
		},
		{
			changeStorePassword_description,
			"Questa attività modificherà la password per l'archivio selezionato."
		},
		{
			str_Certificate_Fingerprint_Value_Not_Available, "Non disponibile"
		},
		{
			str_Delete_Certificate_Confirmation, "È stata selezionata l''eliminazione del certificato ''{0}''. " +
			"Questo influenzerà la possibilità dell''utente di accedere ai sistemi che richiedono " +
			"questo certificato. Fare clic su Elimina per eliminare il certificato oppure fare " +
			"clic su Annulla per conservarlo. Se si sta eliminando un certificato che partecipa " +
			"in una connessione SSL tra {1} e un server LDAP esterno, le modifiche diventeranno " +
			"effettive solo dopo il riavvio di {1}."
		},
		{
			str_Delete_Certificates_Confirmation, "È stata selezionata l''eliminazione dei certificati ''{0}''. " +
			"Questo influenzerà la possibilità dell''utente di accedere ai sistemi che " +
			"richiedono questi certificati. Fare clic su Elimina per eliminare i certificati " +
			"oppure fare clic su Annulla per conservarli. Se si stanno eliminando certificati " +
			"che partecipano in una connessione SSL tra {1} e un server LDAP esterno, " +
			"le modifiche diventeranno effettive solo dopo il riavvio di {1}."
		},
		{
			str_Revoke_Certificate_Confirmation, "È stata selezionata la revoca del certificato ''{0}''. Questo " +
			"influenzerà la possibilità dell''utente di accedere ai sistemi che richiedono questo " +
			"certificato. Fare clic su Revoca per revocare il certificato oppure fare clic " +
			"su Annulla per conservarlo."
		},
		{
			str_Revoke_Certificates_Confirmation, "È stata selezionata la revoca dei certificati ''{0}''. Questo " +
			"influenzerà la possibilità dell''utente di accedere ai sistemi che richiedono " +
			"questi certificati. Fare clic su Revoca per revocare i certificati o su Annulla " +
			"per conservare questi certificati."
		},
		{
			str_UnRevoke_Certificate_Confirmation, "È stata selezionata la rimozione dell''attributo Revocato per " +
			"il certificato ''{0}''. Ciò consentirà al certificato di essere " +
			"utilizzato dai sistemi che richiedono questo certificato. Fare clic " +
			"su Annulla la revoca per rimuovere l''attributo Revocato sul " +
			"certificato o su Annulla per conservare tale attributo per questo certificato."
		},
		{
			str_UnRevoke_Certificates_Confirmation, "È stata selezionata la rimozione dell''attributo Revocato per " +
			"i certificati ''{0}''. Ciò consentirà ai certificati di essere " +
			"utilizzati dai sistemi che richiedono questi certificati. Fare clic " +
			"su Annulla la revoca per rimuovere l''attributo Revocato sui " +
			"certificati o su Annulla per conservare tale attributo per questi certificati."
		},
		{
			str_Delete_Credential_Confirmation, "Se si è certi di voler eliminare queste credenziali, fare clic " +
			"su OK. In questo modo, si elimineranno tutte le rispettive associazioni."
		},
		{
			str_Delete_Credentials_Confirmation, "Se si è certi di voler eliminare ''{0}'' dalle credenziali, " +
			"fare clic su OK. In questo modo, si elimineranno tutte le rispettive associazioni."
		},
		{
			str_Delete_Mapping_Confirmation, "Se si è certi di voler eliminare questa associazione, fare clic su OK."
		},
		{
			str_Delete_Mappings_Confirmation, "Se si è certi di voler eliminare queste associazioni, fare clic su OK."
		},
		{
			str_Identity, "Dettagli sulle credenziali"
		},
		{
			authenticationTypeLocal, "OS locale"
		},
		{
			localOS_auth_registry, "OS locale"
		},
		{
			authenticationTypeLdap, "LDAP"
		},
		{
			ldap_auth_registry, "LDAP"
		},
		{
			authenticationTypeDomain, "Dominio"
		},
		{
			domain_auth_registry, "Dominio"
		},
		{
			trustStoreSelection, "Certificati (truststore)"
		},
		{
			keyStoreSelection, "Certificati (keystore)"
		},
		{
			changePasswordButtonText, "Modifica password..."
		},
		{
			userInput, "Utilizzare il modulo immissione di seguito riportato."
		},
		{
			create_Credential_Task_Title, "Crea credenziali"
		},
		{
			create_Credential_Task_Desc, "Creare nuove credenziali condivise"
		},
		{
			welcome_Description, "Questa procedura guidata consente di creare una credenziale del sistema remoto " +
			"che può essere configurata per la funzione SSO (Single Sign-On). La credenziale " +
			"verrà utilizzata per autenticare gli utenti {0} sulle applicazioni presenti sui sistemi remoti."
		},
		{
			agent_welcome_Description, "Questa procedura guidata consente di configurare una credenziale per " +
			"richiedere l''accesso al punto di accesso selezionato presente sul sistema remoto. " +
			"La credenziale del sistema remoto verrà utilizzata per concedere a tutti gli " +
			"utenti {0} autorizzati l''accesso al punto di accesso selezionato sul sistema remoto."
		},
		{
			welcome_Heading, "Benvenuto nella procedura guidata Crea credenziali."
		},
		{
			create_Credential_Wizard_Title, "Procedura guidata per le credenziali"
		},
		{
			create_Credential_Wizard_Desc, "Procedura guidata per le credenziali"
		},
		{
			type_Title, "Tipo di credenziali"
		},
		{
			type_Heading, "Selezionare il tipo di credenziali che si desidera creare."
		},
		{
			credential_Title, "Credenziali"
		},
		{
			credential_Details_Title, "Dettagli sulle credenziali"
		},
		{
			credential_Types, "Tipi di credenziali:"
		},
		{
			credential_Selected_Type, "Tipo:"
		},
		{
			userPass_Credential_Type_Title, "ID utente e password"
		},
		{
			selected_Registry, "Registro:"
		},
		{
			selected_Credential, "Credenziali:"
		},
		{
			target_System, "Sistema di destinazione:"
		},
		{
			str_Column_Type, "Tipo"
		},
		{
			str_Column_Description, "Descrizione"
		},
		{
			system, "Sistema:"
		},
		{
			endpoint, "Endpoint:"
		},
		{
			sapType, "Tipo di SAP (Service Access Point) remoto:"
		},
		{
			agentSapConfWizTitle, "Configura credenziali"
		},
		{
			agentSapConfWizDesc, "Configurare le credenziali per un SAP (Service Access Point) dell'agent"
		},
		{
			user_pass_Credential_Type_Title, "ID utente e password"
		},
		{
			user_pass_Credential_Type_Description, "Creare credenziali di tipo ID utente e password per accedere " +
			"al SAP (Service Access Point) remoto."
		},
		{
			user_pass_Create_Detail_Description, "Selezionare il tipo di registro di autenticazione, immettere " +
			"il nome del registro di autenticazione e immettere ID utente e password per la " +
			"credenziale del sistema remoto."
		},
		{
			user_pass_Edit_Detail_Description, "Immettere la password per la credenziale del sistema remoto selezionato."
		},
		{
			user_Id, "ID utente:"
		},
		{
			passpharse, "Passphrase:"
		},
		{
			password, "Password:"
		},
		{
			newPassword, "Nuova password:"
		},
		{
			verify_Password, "Verifica password:"
		},
		{
			original_Password, "Password originale:"
		},
		{
			summary_Heading, "Selezionare Fine per gestire la credenziale del sistema remoto con il registro " +
			"di autenticazione e l'ID utente forniti."
		},
		{
			agent_summary_Heading, "Selezionare Fine per configurare la credenziale per l''accesso utenti {0} " +
			"sul punto di accesso remoto selezionato."
		},
		{
			console_summary_Heading, "Selezionare Fine per creare un''associazione credenziali uno a uno " +
			"dall''utente di origine {0} alla credenziale di destinazione del sistema remoto."
		},
		{
			summary_Title, "Riepilogo"
		},
		{
			welcome_Title, "Benvenuto"
		},
		{
			welcome_Show_Welcome, "Mostra questa pagina di benvenuto la prossima volta."
		},
		{
			UserPwCredentialPage_Heading, ""
		},
		{
			UserPwCredentialPage_Title, "Credenziali ID utente e password"
		},
		{
			UserPwCredentialPage_ToC, "Dettagli sulle credenziali"
		},
		{
			ldap_Credential_Type_Title, "ID utente e password LDAP"
		},
		{
			ldap_Credential_Type_Description, "Accedere ad un server LDAP."
		},
		{
			domain_Credential_Type_Description, "Selezionare un dominio."
		},
		{
			cancel, "Annulla"
		},
		{
			ok, "OK"
		},
		{
			authenticationRegistryType, "Tipo di registro di autenticazione:"
		},
		{
			selectCertificateStoresChoice, "Archivio:"
		},
		{
			AUTH_REG_DELETED, "Registro di autenticazione eliminato"
		},
		{
			specific_user_info_link, "Ulteriori informazioni sulle destinazioni per cui è definito un " +
			"ID utente specifico"
		},
		{
			edit_Credential_Wizard_Title, "Procedura guidata Modifica credenziali"
		},
		{
			edit_Credential_Wizard_Desc, "Modificare i dettagli credenziale per la credenziale selezionata."
		},
		{
			edit_Credential_Wizard_Desc_Targeted, "Modificare gli attributi per una credenziale sul sistema selezionato."
		},
		{
			edit_Welcome_Heading, "Benvenuto nella procedura guidata Modifica credenziali."
		},
		{
			edit_Credential_Heading, "Queste sono le impostazioni delle credenziali correnti. Le " +
			"informazioni non possono essere modificate."
		},
		{
			edit_Credential_Details_SNMPv1_SNMPv2c_Heading, "Immettere il nome comunità"
		},
		{
			edit_Credential_Details_Heading, "Immetti nuova password"
		},
		{
			edit_Credential_Description_Text, "Per queste credenziali, è possibile modificare solo alcuni " +
			"valori. Se è necessario modificare altri valori, creare nuove credenziali."
		},
		{
			edit_Summary_Text, "Selezionare Fine per aggiornare la credenziale del sistema remoto."
		},
		{
			create_Mapping_Wizard_Title, "Crea associazione credenziali"
		},
		{
			create_Mapping_Wizard_Desc, "Creare un'associazione tra due credenziali."
		},
		{
			source_Identity, "Credenziali di origine"
		},
		{
			target_Identity, "Credenziali di destinazione"
		},
		{
			operational_Context, "Contesto operativo"
		},
		{
			mapping_Welcome_Description, "Questa procedura guidata consente di creare un''associazione " +
			"credenziali uno a uno da un utente {0} alla credenziale del sistema remoto selezionato. " +
			"Un''associazione credenziali uno a uno abilita SSO (Single Sign-On) configurando una " +
			"credenziale da utilizzare per conto di un utente {0} per avviare un''applicazione " +
			"presente su un sistema remoto senza un login supplementare."
		},
		{
			source_Identity_Desc, "Selezionare l''utente di origine {0} per cui configurare la credenziale " +
			"del sistema remoto."
		},
		{
			source_Identity_Text, "Per creare nuove credenziali, selezionare Scegli da tutte le identità, " +
			"quindi selezionare Crea."
		},
		{
			create_New_Credential, "Crea nuove credenziali"
		},
		{
			any_Credential, "Qualsiasi credenziale"
		},
		{
			from_Credential_Table, "Selezionare credenziali dalla tabella"
		},
		{
			console_Identity, "Credenziale interfaccia Web:"
		},
		{
			target_Identity_Desc, "Scegliere le credenziali di destinazione che si desidera associare a " +
			"quelle di origine."
		},
		{
			operational_Context_Desc, "Selezionare il contesto per l'associazione."
		},
		{
			none, "Nessuna"
		},
		{
			target_Type, "Tipo di destinazione:"
		},
		{
			target_Credential, "Credenziali di destinazione:"
		},
		{
			target_Registry, "Registro di destinazione:"
		},
		{
			source_Type, "Tipo di origine:"
		},
		{
			source_Credential, "Credenziali di origine:"
		},
		{
			source_Registry, "Registro di origine:"
		},
		{
			currentCredential, "Credenziale interfaccia Web corrente"
		},
		{
			delete_Credential_Desc, "Eliminare credenziali condivise."
		},
		{
			delete_Mapping_Desc, "Eliminare un'associazione tra credenziali."
		},
		{
			edit_Mapping_Desc, "Modificare gli attributi di un'associazione tra credenziali."
		},
		{
			mapping_create_Summary_Text, "Selezionare Fine per creare un''associazione credenziali uno a uno " +
			"dall''utente di origine {0} alla credenziale di destinazione del sistema remoto."
		},
		{
			ADVANCED_REQUEST_ACCESS_TASK_TITLE, "Configura accesso"
		},
		{
			ADVANCED_REQUEST_ACCESS_TASK_DESC, "Configurare le credenziali per richiedere accesso a vari SAP " +
			"(Service Access Point) su un sistema."
		},
		{
			BASIC_REQUEST_ACCESS_TASK_TITLE, "Accesso richiesta"
		},
		{
			BASIC_REQUEST_ACCESS_TASK_DESC, "Accesso richiesta"
		},
		{
			APPLY_CREDENTIALS_BUTTON, "Applica credenziali"
		},
		{
			ADVANCED_REQUEST_INFO, "Visualizzare e configurare le credenziali per eseguire l''autenticazione " +
			"dell''interfaccia Web {0} nei punti di accesso al servizio remoto ospitati sul " +
			"sistema di destinazione. Le credenziali configurate per i punti di accesso di tipo " +
			"console forniscono la funzione SSO (Single Sign-On) per gli utenti {0} selezionati, " +
			"quando si avviano le applicazioni dell''interfaccia utente sul sistema di destinazione. " +
			"Le credenziali configurate per i punti di accesso di tipo agent forniscono la funzione " +
			"SSO (Single Sign-On) per tutti gli utenti {0} autorizzati, per le attività di gestione " +
			"sul sistema di destinazione. Per aumentare la capacità di gestione sul sistema di destinazione, " +
			"verificare che tutti i punti di accesso configurabili siano accessibili. Le credenziali, nel lato di " +
			"navigazione sinistro, e Richiedi accesso, in un menu di contesto delle risorse, possono essere " +
			"utilizzati anche per configurare le credenziali del sistema di configurazione."
		},
		{
			ADVANCED_REQUEST_SYSTEM_LABEL, "Sistema:"
		},
		{
			ADVANCED_REQUEST_STATE_LABEL, "Accesso:"
		},
		{
			ADVANCED_REQUEST_REQUEST_BUTTON, "Accesso richiesta"
		},
		{
			ADVANCED_MANAGEMENT_REQUEST_BUTTON, "Richiedi accesso di gestione"
		},
		{
			ADVANCED_REQUEST_REVOKE_BUTTON, "Revoca accesso"
		},
		{
			ADVANCED_REQUEST_INFO_NOTE, "Selezionare Accesso richiesta per immettere le credenziali e ottenere " +
			"l'accesso di autenticazione al sistema di destinazione. " +
			"Selezionare Revoca accesso per rimuovere l'accesso di " +
			"autenticazione al sistema di destinazione. " +
			"Selezionare Applica credenziali per autenticare le " +
			"credenziali configurate e ottenere l'accesso di autenticazione al sistema " +
			"di destinazione. "

			+ "Per configurare le credenziali, selezionare un nome del " +
			"SAP (service access point) remoto per visualizzare " +
			"l'elenco di credenziali gestibili configurate per " +
			"l'autenticazione nel punto di accesso selezionato. Alcune " +
			"credenziali dei SAP (service access point) non sono " +
			"visualizzabili o configurabili. Selezionare Configura " +
			"registro autenticazione per identificare il registro " +
			"di autenticazione usato dal punto di accesso selezionato " +
			"per autenticare le credenziali. Selezionare Configura " +
			"credenziali per immettere le credenziali per il punto di " +
			"accesso selezionato. Da un SAP (service access point), " +
			"selezionare un nome credenziale per visualizzare l'elenco " +
			"delle associazioni di credenziali gestibili configurate " +
			"per la credenziale selezionata. Anche alcune " +
			"associazioni di credenziali non sono visualizzabili o " +
			"configurabili. Le associazioni di credenziali sono configurabili " +
			"selezionando Crea in visualizzazione " +
			"associazione."
		},
		{
			ADVANCED_REQUEST_INSTRUCT, "Per gestire le identità per un punto di accesso, fare clic sul " +
			"nome del punto di accesso."
		},
		{
			ADVANCED_REQUEST_STATUS_REQUESTING, "Richiesta accesso in corso..."
		},
		{
			ADVANCED_REQUEST_STATUS_REVOKING, "Revoca accesso in corso..."
		},
		{
			ADVANCED_REQUEST_STATUS_FAILED, "Richiesta non riuscita"
		},
		{
			ADVANCED_REQUEST_RES_FAILED, "Errore: il tentativo di richiesta non è riuscito."
		},
		{
			ADVANCED_REQUEST_RES_NOTACCESS, "Errore: l'oggetto gestito non è accessibile."
		},
		{
			ADVANCED_REQUEST_RES_NOTAUTH, "Errore: la richiesta non è autorizzata."
		},
		{
			ADVANCED_REQUEST_RES_NOTAVAIL, "Errore: l'oggetto gestito non è disponibile."
		},
		{
			ADVANCED_REQUEST_RES_UNSUPPORTED, "Errore: la richiesta non è supportata."
		},
		{
			ADVANCED_REQUEST_RES_WITHERROR, "La richiesta è stata completata con errori."
		},
		{
			ADVANCED_REQUEST_RES_OK, "La raccolta è stata completata correttamente."
		},
		{
			ADVANCED_REQUEST_REVOKE_ACCESS,
			"Si è certi di voler revocare l''accesso a ''{0}'' ed inserire la risorsa in uno " +
			"stato Nessun accesso, fare clic su OK."
		},
		{
			ADVANCED_REQUEST_OK_BUTTON_LABEL, "OK"
		},
		{
			ADVANCED_REQUEST_CANCEL_BUTTON_LABEL, "Annulla"
		},
		{
			ADVANCED_REQUEST_TITLE_REVOKE_ACCESS, "Revoca accesso"
		},
		{
			CONFIGURE_ACCESS_TITLE, "Accesso server"
		},
		{
			CONFIGURE_ACCESS_DESCRIPTION_TEXT,
			"L''accesso al sistema identificato per tutti gli utenti {0} autorizzati " +
			"è specificato di seguito, nel campo Accesso. " +
			"La tabella contiene una colonna Stato accesso, che indica lo stato di " +
			"accesso dei singoli punti di accesso utilizzati per valutare lo stato globale."
		},
		{
			CONFIGURE_ACCESS_NOTE_TEXT,
			"Selezionare Richiedi accesso per immettere un ID " +
			"utente e una password allo scopo di accedere al sistema identificato. " +
			"Selezionare Revoca accesso per rimuovere l'accesso di " +
			"autenticazione al sistema identificato."
		},
		{
			CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT,
			"Per la funzione di gestione sistemi di base, è necessaria " +
			"una credenziale del sistema per concedere a tutti gli " +
			"utenti {0} autorizzati l''accesso a singoli punti di " +
			"accesso. Fare clic sul collegamento Tipo di accesso per " +
			"visualizzare l''elenco di credenziali gestibili configurate " +
			"per l''autenticazione sul punto di accesso selezionato. " +
			"Alcuni tipi di credenziali del punto di accesso potrebbero " +
			"non essere visualizzabili o configurabili. Alcuni esempi " +
			"includono credenziali CAS e IPC."
		},
		{
			CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT,
			"Per eseguire la funzione di gestione sistema avanzata, " +
			"deve esistere un'associazione di credenziali uno-a-uno " +
			"tra l'utente dell'interfaccia Web al momento collegato e un profilo utente " +
			"nel sistema di destinazione. Le associazioni di credenziali forniscono " +
			"accesso ad una ulteriore funzione sul punto di accesso."
		},
		{
			CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT,
			"Selezionare un SAP (service access point) remoto per visualizzare le associazioni " +
			"disponibili per tale punto di accesso. Quindi, selezionare Crea per " +
			"associare credenziali che abilitino la funzionalità SSO (Single Sign-On) su un " +
			"sistema remoto per utenti dell''interfaccia Web di {0}. Gli amministratori possono " +
			"continuare a creare associazioni di credenziali e i singoli utenti possono creare " +
			"la propria associazione personalizzata, se non vengono assegnate tutte le " +
			"associazioni. Il pulsante Crea rimane abilitato finché non vengono assegnate " +
			"tutte le associazioni; tuttavia, è possibile modificare comunque le " +
			"associazioni."
		},
		{
			CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT,
			"Per eseguire una funzione di gestione sistemi avanzata sul sistema selezionato, è " +
			"necessaria la presenza di credenziali SSO (Single Sign On) per l''interfaccia " +
			"Web di {0} sul SAP (service access point) remoto per il sistema. " +
			"La credenziale SSO (Single Sign On) è un''associazione che deve esistere tra " +
			"l''utente dell''interfaccia Web e un profilo utente sul sistema di destinazione. " +
			"Tali associazioni di credenziali consentono l''accesso alla funzione aggiuntiva " +
			"su tale SAP (service access point) remoto per il sistema."
		},
		{
			CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT,
			"Selezionare un SAP (service access point) remoto per visualizzare le associazioni di " +
			"credenziali SSO (Single Sign On) disponibili per tale punto di accesso; quindi, " +
			"selezionare Crea per associare le credenziali per abilitare la funzionalità SSO " +
			"(Single Sign On) sul sistema remoto. Gli amministratori possono continuare a " +
			"creare associazioni di credenziali e i singoli utenti possono creare la propria " +
			"associazione personalizzata. Una volta creata un'associazione per tutti gli utenti " +
			"dell'interfaccia Web, il pulsante Crea viene disabilitato; tuttavia, è comunque " +
			"possibile modificare le associazioni visualizzate."
		},
		{
			CONFIGURE_SYSTEM_CREDENTIALS_TITLE, "Configura associazione credenziali del sistema"
		},
		{
			CONFIGURE_SSO_CREDENTIALS_TITLE, "Configura credenziali SSO (Single Sign-On)"
		},
		{
			CONFIGURE_SSO_CREDENTIALS_TASK_TITLE, "Configura credenziali SSO (Single Sign-On)"
		},
		{
			CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE, "Configura credenziali del sistema"
		},
		{
			CONFIGURE_SSO_CREDENTIALS_TASK_DESC,
			"Configurare le associazioni di credenziali SSO (Single Sign On) al " +
			"SAP (service access point) della console su un sistema."
		},
		{
			CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC,
			"Configurare le associazioni di credenziali al " +
			"SAP (service access point) in un sistema."
		},
		{
			configure_Wizard_Title, "Procedura guidata Configura credenziali e associazione"
		},
		{
			configure_Wizard_Desc, "Questa procedura guidata consente di configurare un''associazione credenziali uno a uno " +
			"da un utente {0} alla credenziale del sistema remoto. Un''associazione credenziali uno a " +
			"uno abilita SSO (Single Sign-On) configurando una credenziale da utilizzare per conto di un " +
			"utente {0} selezionato per l''autenticazione sul punto di accesso selezionato presente sul " +
			"sistema remoto."
		},
		{
			configure_type_Title, "Tipo di destinazione"
		},
		{
			configure_type_Heading, "Scegliere il tipo di destinazione delle credenziali che si desidera creare."
		},
		{
			source_type_Title, "Tipo di origine"
		},
		{
			source_type_Heading, "Scegliere il tipo di origine delle credenziali che si desidera creare."
		},
		{
			configure_Welcome_Description, "Questa procedura guidata consente di creare credenziali di origine " +
			"e di destinazione e di associare le credenziali su una macchina ad altre credenziali su un'altra " +
			"macchina. Scegliere prima le credenziali di destinazione, quindi quelle di origine."
		},
		{
			agent_wizard_Detail_Description, "Immettere l'ID utente e la password per la credenziale del sistema remoto."
		},
		{
			snmp_Credential_Type_Title, "SNMP v1/v2c"
		},
		{
			snmp_Credential_Type_Description, "Impostare una comunità SNMP v1/v2c per accedere a SAP " +
			"(service access point) remoto."
		},
		{
			SNMPCredentialPage_Heading, "Specificare una versione SNMP da utilizzare e immettere il nome " +
			"comunità in basso."
		},
		{
			SNMPCredentialPage_Title, "Creare credenziali SNMP v1/v2c"
		},
		{
			snmpv3_Credential_Type_Title, "SNMP v3"
		},
		{
			snmpv3_Credential_Type_Description, "Configurare un profilo SNMPv3 per accedere al SAP (service access point) remoto."
		},
		{
			SNMPv3CredentialPage_Heading, "Creare o selezionare un profilo SNMPv3 in basso per accedere al " +
			"SAP (service access point) remoto."
		},
		{
			SNMPv3CredentialPage_Title, "Creare credenziali SNMP v3"
		},
		{
			rsa_Credential_Type_Title, "Coppia di chiavi"
		},
		{
			rsa_Credential_Type_Description, "Importare un file chiave privata RSA o DSA per accedere al SAP " +
			"(service access point) remoto."
		},
		{
			KeyPairCredentialPage_Heading, "Immettere le informazioni in basso per creare una credenziale " +
			"coppia di chiavi."
		},
		{
			EditKeyPairCredentialPage_Heading, "Immettere le informazioni riportate di seguito per modificare " +
			"le credenziali coppia di chiavi."
		},
		{
			KeyPairCredentialPage_Title, "Creare credenziali coppia di chiavi"
		},
		{
			keyPairFileNote, "Nota: il file chiave privata deve essere presente sul server di gestione al percorso file specificato"
		},
		{
			x509FileNote, "Nota: l'ubicazione keystore deve essere presente sul server di gestione al percorso file specificato"
		},
		{
			x509_Credential_Type_Title, "X509"
		},
		{
			x509_Credential_Type_Description, "Specificare le informazioni keystore per creare un certificato x509 " +
			"per accedere al SAP (service access point) remoto."
		},
		{
			X509CredentialPage_Heading, "Fornire le informazioni su keystore e alias in basso."
		},
		{
			X509CredentialPage_Title, "Creare credenziali X509"
		},
		{
			useSNMPV1, "SNMPv1"
		},
		{
			useSNMPV2, "SNMPv2c"
		},
		{
			prompt_snmpV1CommunityName, "Nome comunità:"
		},
		{
			snmp_Output_Text, "Specificare una versione SNMP da utilizzare e immettere il nome " +
			"comunità in basso."
		},
		{
			prompt_snmpV3ProfileName, "Nome profilo:"
		},
		{
			prompt_x509KeystoreLocation, "Ubicazione keystore:"
		},
		{
			prompt_x509KeystorePassword, "Password keystore:"
		},
		{
			prompt_x509Alias, "Alias:"
		},
		{
			prompt_rsaKeyPairFile, "File chiave privato:"
		},
		{
			SelectFile, "Selezionare il file che si desidera importare:"
		},
		{
			btn_snmpV3Create, "Crea un profilo"
		},
		{
			btn_snmpV3Delete, "Elimina un profilo"
		},
		{
			btn_snmpV3Edit, "Modifica un profilo"
		},
		{
			SNMPV3TableHeading, "Profili SNMPv3"
		},
		{
			btn_snmpV3Apply, "Applica"
		},
		{
			btn_snmpV3Cancel, "Annulla"
		},
		{
			snmpV3ProfileNamePrompt, "Nome profilo:"
		},
		{
			snmpV3UIDPrompt, "ID utente:"
		},
		{
			snmpV3AuthenProtocolPrompt, "Protocollo di autenticazione:"
		},
		{
			snmpV3AuthenPasswordPrompt, "Password di autenticazione:"
		},
		{
			snmpV3ConfirmAuthenPasswordPrompt, "Conferma password di autenticazione:"
		},
		{
			snmpV3PrivacyProtocolPrompt, "Protocollo di privacy:"
		},
		{
			snmpV3PrivacyPasswordPrompt, "Password di privacy:"
		},
		{
			snmpV3ConfirmPrivacyPasswordPrompt, "Conferma password di privacy:"
		},
		{
			snmpV3ContextEngine, "Nome motore di contesto (facoltativo):"
		},
		{
			snmpV3ContextEngineId, "ID motore di contesto (facoltativo):"
		},
		{
			registryAlreadyExists, "Il registro esiste già"
		},
		{
			missingCommunityName, "Immetti il nome comunità"
		},
		{
			missingSelectedProfile, "Seleziona un profilo"
		},
		{
			authenPasswordsDoNotMatch, "Le password di autenticazione non corrispondono"
		},
		{
			privacyPasswordsDoNotMatch, "Le password di privacy non corrispondono"
		},
		{
			authReg_Task_Desc, "Configurare un registro di autenticazione per un SAP (service access point) " +
			"in cui eseguire l'autenticazione."
		},
		{
			authReg_Task_Title, "Configura registro di autenticazione"
		},
		{
			authReg_Wizard_Desc, "Benvenuto nella procedura guidata Configura registro di autenticazione."
		},
		{
			authReg_Welcome_Description, "Questa procedura guidata consente di configurare {0} con il registro di " +
			"autenticazione utilizzato dal punto di accesso selezionato per autenticare le credenziali sul " +
			"sistema remoto."
		},
		{
			selected_AuthReg, "Registro di autenticazione:"
		},
		{
			authReg_Selected_Type, "Tipo di registro di autenticazione:"
		},
		{
			authReg_Wizard_Summary, "Selezionare Fine per configurare {0} con il registro di autenticazione " +
			"per il punto di accesso del sistema remoto."
		},
		{
			authReg_Wizard_Type_Description, "Selezionare il nome e il tipo di registro di autenticazione per " +
			"il punto di accesso del sistema remoto."
		},
		{
			authReg_Wizard_Type_Title, "Tipo di registro di autenticazione"
		},
		{
			authReg_Wizard_Title, "Procedura guidata Configura registro di autenticazione"
		},
		{
			oneToOneWizard_DirectorIdentityTitle, "Assegnare all''utente {0}"
		},
		{
			oneToOneWizard_DirectorIdentityHeading, "Assegnare le credenziali create precedentemente ad " +
			"un utente noto di {0}."
		},
		{
			oneToOneWizard_DirectorIdentityCurrentUser, "Utilizza utente corrente: {0}"
		},
		{
			oneToOneWizard_DirectorIdentityUserFromTable, "Scegli un altro utente"
		},
		{
			oneToOneWizard_SummaryTargetCredentialType, "ID utente e password ({0})"
		},
		{
			alreadyUsingSourceUser,
			"AVESEC610E È già presente un''associazione per l''utente {0} su questo sistema. " +
			"Selezionare un utente differente."
		},
		{
			mappingCreateFailure, "AVESEC611E La creazione dell'associazione non è riuscita."
		},
		{
			mappingUpdateFailure, "AVESEC612E Non è stato possibile aggiornare l'associazione esistente."
		},
		{
			existingUserCannotUpdatePassword, "AVESEC613E Non è stato possibile aggiornare la password per " +
			"l'utente di destinazione."
		},
		{
			existingUserDifferentPassword,
			"AVESEC614E L'utente di destinazione fornito è già utilizzato ma con " +
			"una password differente. Le password devono corrispondere."
		},
		{
			ssoWizardCreate_TaskDescription, "Crea credenziali SSO (Single Sign-On)"
		},
		{
			ssoWizardEdit_TaskDescription, "Modifica credenziali SSO (Single Sign-On)"
		},
		{
			ssoWizardCreate_WelcomeHeading, "Crea e modifica credenziali SSO Single Sign-On)."
		},
		{
			ssoWizardEdit_WelcomeHeading, "MRI: DESCRIZIONE PROCEDURA GUIDATA SSO - MODIFICA"
		},
		{
			ssoWizard_WelcomeText, "Utilizzare questa procedura guidata per creare e modificare credenziali SSO (Single Sign-On). " +
			"Le credenziali SSO (Single Sign-On) si utilizzano per eseguire l'autenticazione in console remote " +
			"senza ulteriore input dell'utente."
		},
		{
			ssoWizard_SSOIdentityTitle, "Crea credenziale SSO (Single Sign-On)"
		},
		{
			ssoWizard_SSOIdentityHeading, "Immettere ID utente e password validi per il sistema {0}"
		},
		{
			ssoWizard_SummaryHeading, "Facendo clic su Fine, verrà creata un'associazione delle seguenti credenziali."
		},
		{
			systemWizardCreate_TaskDescription, "Crea credenziali di sistema"
		},
		{
			systemWizardEdit_TaskDescription, "Modifica credenziali di sistema"
		},
		{
			systemWizardCreate_WelcomeHeading, "Crea e modifica credenziali di sistema"
		},
		{
			systemWizardEdit_WelcomeHeading, "MRI: DESCRIZIONE PROCEDURA GUIDATA SISTEMA - MODIFICA"
		},
		{
			systemWizard_WelcomeText, "Utilizzare questa procedura guidata per creare e modificare credenziali " +
			"di sistema. Le credenziali di sistema vengono utilizzate per associare gli utenti di {0} a utenti " +
			"di sistema specifici per consentire l''autenticazione senza soluzione di continuità in tali " +
			"sistemi senza ulteriore input dell''utente."
		},
		{
			systemWizard_SystemIdentityTitle, "Crea credenziali di sistema"
		},
		{
			systemWizard_SystemIdentityHeading, "Immettere ID utente e password validi per il sistema {0}"
		},
		{
			systemWizard_SummaryHeading, "Facendo clic su Fine, verrà creata un'associazione delle seguenti credenziali."
		},
		{
			LAST_VERIFIED, "Ultima verifica"
		},
		{
			VIEW_CERTIFICATE_DESCRIPTION_1, "Per comunicare correttamente con i sistemi selezionati, i seguenti " +
			"certificati devono avere lo stato impostato su attendibile. La tabella in basso mostra lo stato di " +
			"attendibilità dei certificati selezionati."
		},
		{
			VIEW_CERTIFICATE_DESCRIPTION_2,
			"Fare clic su Aggiorna per aggiornare la colonna Ultima verifica per " +
			"assicurarsi che vengano visualizzate le informazioni sui certificati aggiornate. " +
			"Selezionare i certificati nella tabella e fare clic su Accetta per aggiungere i certificati al " +
			"truststore di certificati."
		},
		{
			VIEW_CERTIFICATE_LINK_TEXT, "Per gestire tutti i certificati personali, andare su {0}"
		},
		{
			viewCertificateTask_title, "Visualizza certificato"
		},
		{
			viewCertificatesTask_title, "Visualizza certificati"
		},
		{
			importCertificatesTask_confirmation, "Si desidera accettare i certificati selezionati per aggiungerli al truststore di certificati? " +
			"I punti di accesso su sistemi che richiedono questi certificati saranno ritenuti attendibili " +
			"una volta che tali certificati vengono aggiunti al truststore di certificati."
		},
		{
			accept, "Accetta"
		},
		{
			refresh, "Aggiorna"
		}
	};

} // End of class
