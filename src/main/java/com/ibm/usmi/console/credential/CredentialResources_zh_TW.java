/*
 * Supplies the zh_TW text for the credential console. Public String constants whose values equal
 * their own names serve as lookup keys, and the CONTENTS table pairs those same strings with the
 * display text that getContents hands to ListResourceBundle. ResourceBundle selects this class for
 * the zh_TW locale. For a key it lacks, it falls back to any parent bundles in the chain. The
 * constants and the table are kept by hand, so a key added to one needs the matching addition in
 * the other. Placeholders such as {0} and the non-ASCII characters in the text mean the source
 * must be compiled with an encoding that matches the file.
 */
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

	/**
	 * Like the other msgNNN keys, its text begins with a message number. That number reaches the
	 * user as part of the looked-up string and does not come from the key.
	 */
	public static final String msg101_AddAssocInq = "msg101_AddAssocInq";
	/**
	 * msg102 to msg107 share a suffix but are six distinct keys. Merging them or renumbering one
	 * would leave the callers of the others without text.
	 */
	public static final String msg102_ReAccFailure = "msg102_ReAccFailure";
	/**
	 * The number in each of these names matches the number at the start of its text, AVESEC103E
	 * for this key. Keeping the two aligned lets a number reported from the screen lead straight
	 * back to the key.
	 */
	public static final String msg103_ReAccFailure = "msg103_ReAccFailure";
	public static final String msg104_ReAccFailure = "msg104_ReAccFailure";
	public static final String msg105_ReAccFailure = "msg105_ReAccFailure";
	public static final String msg106_ReAccFailure = "msg106_ReAccFailure";
	/**
	 * Of the six ReAccFailure texts, this is the only one that does not start its sentence the way
	 * msg103 to msg106 do. They share a suffix only, not a template.
	 */
	public static final String msg107_ReAccFailure = "msg107_ReAccFailure";

	/**
	 * Validation messages share this bundle with labels and task names, so a key here must not
	 * repeat any other key in the class. ListResourceBundle keeps one value per key.
	 */
	public static final String missingUserId = "missingUserId";
	/**
	 * Its text is a full sentence carrying a message number. The newPassword and verify_Password
	 * labels further down carry none, so errors and labels must not be swapped between these
	 * groups.
	 */
	public static final String mismatchPasswords = "mismatchPasswords";
	public static final String duplicateIdentityId = "duplicateIdentityId";
	public static final String noSelectedItem = "noSelectedItem";
	/**
	 * The missingPassword and missingVerifyPassword texts have no placeholders. Any parameters
	 * passed with them are ignored when the text is formatted.
	 */
	public static final String missingPassword = "missingPassword";
	public static final String missingVerifyPassword = "missingVerifyPassword";
	public static final String missingServerName = "missingServerName";
	/**
	 * Its text has one placeholder, {0}. A caller that passes no arguments gets the text with {0}
	 * still in it, because MessageFormat leaves an unmatched placeholder as written.
	 */
	public static final String localSystemsConsoleCredentialUserNonExist = "localSystemsConsoleCredentialUserNonExist";
	/**
	 * This key and the other entries from 108 onward number their texts in one rising sequence. A
	 * new message in this run needs a number that is not already used in the table.
	 */
	public static final String credentialCreateError = "credentialCreateError";

	/**
	 * The doubled apostrophes around {0} follow MessageFormat quoting, where each '' becomes one
	 * apostrophe in the output. A single apostrophe there would start a quoted run and stop {0}
	 * from being replaced.
	 */
	public static final String taskLaunchErrorLink = "taskLaunchErrorLink";;
	/**
	 * This text matches taskLaunchErrorLink apart from its message number and the final
	 * punctuation mark. Because the two are separate keys, either can be reworded without touching
	 * callers of the other.
	 */
	public static final String taskLaunchError = "taskLaunchError";

	/**
	 * This key and the next carry the same sentence under two message numbers, 119 and 120. Only
	 * the number shows the user which of the two lookups produced it.
	 */
	public static final String noCredentialsSingleSignonLink = "noCredentialsSingleSignonLink";
	public static final String noCredentialsSingleSignon = "noCredentialsSingleSignon";
	/**
	 * Its {0} sits in the middle of the sentence, so the argument is placed by the text itself and
	 * not appended by the caller.
	 */
	public static final String credInLocalSystem = "credInLocalSystem";
	public static final String endpointNotFound = "endpointNotFound";
	/**
	 * This is the last entry in the 1xx sequence that precedes the upper-case block. Its number,
	 * 123, sits just below the 124 used by LOCAL_SYSTEM_NOT_DISCOVERED.
	 */
	public static final String credentialTypeExists = "credentialTypeExists";

	/**
	 * The upper-case names from here on follow the same rule as the camel-case ones. The style of
	 * a name has no effect on lookup; only the exact string value counts.
	 */
	public static final String LOCAL_SYSTEM_NOT_DISCOVERED = "LOCAL_SYSTEM_NOT_DISCOVERED";
	public static final String STORE_PASSWORD_CHANGE_SUCCESSFUL = "STORE_PASSWORD_CHANGE_SUCCESSFUL";
	/**
	 * The texts from here to VIEW_FAILED_OTHER_VIEW_ERROR carry the distinct numbers 150 through
	 * 168 in order. A number seen on screen therefore identifies exactly one key in this run.
	 */
	public static final String IMPORT_FAILED_EXPIRED_CERTIFICATE = "IMPORT_FAILED_EXPIRED_CERTIFICATE";
	public static final String IMPORT_FAILED_REVOKED_CERTIFICATE = "IMPORT_FAILED_REVOKED_CERTIFICATE";
	public static final String IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS = "IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS";
	/**
	 * The two IMPORT_FAILED_OTHER_IMPORT_ERROR texts, with and without _2, differ only in their
	 * message numbers, 153 and 172.
	 */
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR = "IMPORT_FAILED_OTHER_IMPORT_ERROR";
	/**
	 * Its text matches the REVOKE, UNREVOKE, EXPORT and VIEW CERTIFICATE_NOT_FOUND texts except
	 * for the message number. So from the screen, the number alone tells which operation reported
	 * the missing certificate.
	 */
	public static final String DELETE_FAILED_CERTIFICATE_NOT_FOUND = "DELETE_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR = "DELETE_FAILED_OTHER_DELETE_ERROR";
	/**
	 * Each of the REVOKE, UNREVOKE, EXPORT and VIEW keys passes the certificate through {0} in the
	 * same way. Callers supply a single argument for each of them.
	 */
	public static final String REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED = "REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED";
	public static final String REVOKE_FAILED_CERTIFICATE_NOT_FOUND = "REVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR = "REVOKE_FAILED_OTHER_REVOKE_ERROR";
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED = "UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED";
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND = "UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR";
	/**
	 * This text and OPEN_STORE_OTHER_OPEN_ERROR take no placeholder. Any arguments supplied with
	 * them are dropped during formatting.
	 */
	public static final String CHANGE_PWD_OTHER_CHANGE_PWD_ERROR = "CHANGE_PWD_OTHER_CHANGE_PWD_ERROR";
	public static final String OPEN_STORE_OTHER_OPEN_ERROR = "OPEN_STORE_OTHER_OPEN_ERROR";
	public static final String EXPORT_FAILED_CERTIFICATE_NOT_FOUND = "EXPORT_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * Despite its name, this key has no text that repeats EXPORT_FAILED_OTHER_EXPORT_ERROR. Its
	 * number, 165, sits between the not-found and other-error export entries.
	 */
	public static final String EXPORT_FAILED_CERTIFICATE_REVOKED = "EXPORT_FAILED_CERTIFICATE_REVOKED";
	public static final String EXPORT_FAILED_OTHER_EXPORT_ERROR = "EXPORT_FAILED_OTHER_EXPORT_ERROR";
	public static final String VIEW_FAILED_CERTIFICATE_NOT_FOUND = "VIEW_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String VIEW_FAILED_OTHER_VIEW_ERROR = "VIEW_FAILED_OTHER_VIEW_ERROR";

	/**
	 * The password failure texts continue the sequence at 169 and 170 after the view entries, so
	 * the numbering follows table order rather than the grouping of the names.
	 */
	public static final String CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT = "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT";
	public static final String CHANGE_PWD_FAILED_NEW_PWD_SMALL = "CHANGE_PWD_FAILED_NEW_PWD_SMALL";
	/**
	 * The keys ending in _2 are separate entries from the same names without the suffix. Looking
	 * up a key that has no entry throws MissingResourceException, so each one needs its own entry.
	 */
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR_2 = "REVOKE_FAILED_OTHER_REVOKE_ERROR_2";
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR_2 = "IMPORT_FAILED_OTHER_IMPORT_ERROR_2";
	/**
	 * Its text repeats DELETE_FAILED_OTHER_DELETE_ERROR except for the number, 173 against 155.
	 * Both keys must keep their entries because callers can ask for either.
	 */
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR_2 = "DELETE_FAILED_OTHER_DELETE_ERROR_2";
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2 = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2";
	/**
	 * Number 175 follows the _2 entries at 171 to 174. The 17x range mixes new certificate
	 * failures with the duplicates above.
	 */
	public static final String IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE = "IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE";
	/**
	 * Its text has no placeholder, unlike most import and export failures, so the policy details
	 * are not passed in by the caller.
	 */
	public static final String CHANGE_PWD_FAILED_PWD_POLICY_ERROR = "CHANGE_PWD_FAILED_PWD_POLICY_ERROR";

	/**
	 * This key and DELETE_CRL_FILE_FAILED_OTHER_ERROR hold the same sentence under numbers 177 and
	 * 178. The same holds for the two IMPORT_CRL entries under 179 and 180.
	 */
	public static final String DELETE_CRL_FILE_FAILED = "DELETE_CRL_FILE_FAILED";
	public static final String DELETE_CRL_FILE_FAILED_OTHER_ERROR = "DELETE_CRL_FILE_FAILED_OTHER_ERROR";
	public static final String IMPORT_CRL_FAILED_RETURNED_FALSE = "IMPORT_CRL_FAILED_RETURNED_FALSE";
	public static final String IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR = "IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR";
	/**
	 * Its text takes the file as {0}, the same as the IMPORT_CRL entries. A caller that switches
	 * between these keys can reuse one argument array.
	 */
	public static final String IMPORT_FAILED_INVALID_CRL_FILE = "IMPORT_FAILED_INVALID_CRL_FILE";
	public static final String RETRIEVE_CRL_INFO_ERROR = "RETRIEVE_CRL_INFO_ERROR";

	/**
	 * The numbers continue at 183 and 184, and then ERROR_VALIDATING_CRL_IMPACT moves to the W
	 * suffix at 185 while the count keeps rising.
	 */
	public static final String IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR = "IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR";
	public static final String IMPORT_FAILED_CORRUPTED_CRL_FILE = "IMPORT_FAILED_CORRUPTED_CRL_FILE";
	public static final String ERROR_VALIDATING_CRL_IMPACT = "ERROR_VALIDATING_CRL_IMPACT";
	/**
	 * Numbers 186 to 189 all end in W. A caller choosing between a W key and an E key changes the
	 * letter the user sees, not just the wording.
	 */
	public static final String ERROR_SWITCHING_REGISTRIES = "ERROR_SWITCHING_REGISTRIES";
	public static final String AUTH_REGISTRY_SWITCHED = "AUTH_REGISTRY_SWITCHED";
	public static final String LDAP_CERT_CANT_BE_ACCESSED = "LDAP_CERT_CANT_BE_ACCESSED";
	/**
	 * The \n escape puts a newline character right before {0}, and the text ends with a trailing
	 * space. Whether the newline shows as a line break depends on how the page renders the
	 * message.
	 */
	public static final String RSYSLOG_IMPACTED = "RSYSLOG_IMPACTED";
	/**
	 * No entry in the table uses number 190, because the run goes from 189 straight to 191.
	 * Numbers cannot be worked out by counting entries.
	 */
	public static final String CRL_IMPORT_REVIEW_IMPACT = "CRL_IMPORT_REVIEW_IMPACT";
	public static final String LDAP_CERTIFICATE_REVOKED = "LDAP_CERTIFICATE_REVOKED";
	/**
	 * The two TRUST_STATE texts jump to numbers 200 and 201. Both are long paragraphs that name
	 * buttons by their quoted labels, so renaming those labels elsewhere leaves these texts out of
	 * step.
	 */
	public static final String TRUST_STATE_ISSUE_EXPLICIT_CASE = "TRUST_STATE_ISSUE_EXPLICIT_CASE";
	public static final String TRUST_STATE_ISSUE_IMPLICIT_CASE = "TRUST_STATE_ISSUE_IMPLICIT_CASE";
	/**
	 * Number 202 ends in W, and CREDENTIAL_WIZARD_FAILURE continues at 203 with E, closing the
	 * numbered run that started at 100.
	 */
	public static final String CONFIG_ACCESS_PASSWORD_EXPIRED = "CONFIG_ACCESS_PASSWORD_EXPIRED";

	public static final String CREDENTIAL_WIZARD_FAILURE = "CREDENTIAL_WIZARD_FAILURE";


	/**
	 * From here on, most entries carry no message number in their text. The entries numbered
	 * AVESEC610E to 614E further down are the only ones that do.
	 */
	public static final String resourceRemovedMsg = "resourceRemovedMsg";

	/**
	 * {0} appears twice in this text. MessageFormat fills every occurrence from the same first
	 * argument, so one value serves both places.
	 */
	public static final String instructionText = "instructionText";

	/**
	 * The trust store and key store instruction texts differ only in the store they name. They are
	 * two keys so that a page can pick one by the selected store.
	 */
	public static final String certificatesInstructionTextTrustStore = "certificatesInstructionTextTrustStore";
	public static final String certificatesInstructionTextKeyStore = "certificatesInstructionTextKeyStore";
	public static final String manage_certificates_info_link = "manage_certificates_info_link";
	public static final String changePasswordInstructionText = "changePasswordInstructionText";
	public static final String crlInformationText = "crlInformationText";
	/**
	 * The label text ends with a full-width colon, while currentCRLNoneValue and
	 * currentCRLCouldNotBeRetrievedValue do not. Those two are separate values for the same field.
	 */
	public static final String currentCRLFieldLabel = "currentCRLFieldLabel";
	public static final String currentCRLNoneValue = "currentCRLNoneValue";
	public static final String currentCRLCouldNotBeRetrievedValue = "currentCRLCouldNotBeRetrievedValue";
	/**
	 * The two CRL button labels are separate from CRL_IMPORT_TASK_TITLE and CRL_REMOVE_TASK_TITLE,
	 * even though the import button and the import title hold the same text.
	 */
	public static final String importCRLButtonText = "importCRLButtonText";
	public static final String removeCRLButtonText = "removeCRLButtonText";
	
	/**
	 * str_AccessPoint_Credentials shares its text with str_Credential_Type,
	 * str_Credential_TypeDesc and str_Credential_Collection_Name. They stay four keys, so one can
	 * be reworded without changing the others.
	 */
	public static final String str_AccessPoint_Credentials = "str_AccessPoint_Credentials";
	public static final String str_AccessPoint_Endpoint = "str_AccessPoint_Endpoint";
	public static final String str_Credential_Type = "str_Credential_Type";
	public static final String str_Credential_TypeDesc = "str_Credential_TypeDesc";
	public static final String str_Credential_Collection_Name = "str_Credential_Collection_Name";
	/**
	 * str_Credential_Column_Name has the same text as str_Certificate_Column_Name and
	 * str_Mapping_Name. Each table header still looks up its own key.
	 */
	public static final String str_Credential_Column_Name = "str_Credential_Column_Name";
	/**
	 * Its text combines a type and a name with a colon inside one string. Any separator between
	 * the two parts comes from this entry and not from the caller.
	 */
	public static final String str_Credential_Column_Registry = "str_Credential_Column_Registry";
	public static final String str_Credential_Column_Type = "str_Credential_Column_Type";
	/**
	 * This label is looked up on its own; it does not reuse console_Identity or currentCredential,
	 * which hold different text.
	 */
	public static final String str_Credential_Column_ConsoleUser = "str_Credential_Column_ConsoleUser";


	/**
	 * Most certificate attributes come as a Column key and a matching Field key. These are
	 * separate entries, and dropping one breaks only the lookups that use it.
	 */
	public static final String str_Certificate_Column_Name = "str_Certificate_Column_Name";
	/**
	 * Each _Field text is the matching Column text followed by a full-width colon. This key and
	 * str_Certificate_Column_Name are an example, so changing the wording of one usually means
	 * changing both.
	 */
	public static final String str_Certificate_Name_Field = "str_Certificate_Name_Field";
	/**
	 * The \" escapes put literal double quotes around pem and der in the stored string. Removing a
	 * backslash would end the Java literal early.
	 */
	public static final String str_Certificate_Import_Instructions = "str_Certificate_Import_Instructions";
	/**
	 * The import name prompt ends with a colon like the _Field labels, but it has no Column
	 * partner.
	 */
	public static final String str_Certificate_Import_Name_Prompt = "str_Certificate_Import_Name_Prompt";
	public static final String str_Certificate_Column_State = "str_Certificate_Column_State";
	public static final String str_Certificate_State_Field = "str_Certificate_State_Field";
	/**
	 * The serial number pair follows the Column and _Field colon rule, the same as the name and
	 * state pairs above.
	 */
	public static final String str_Certificate_Column_Serial_Number = "str_Certificate_Column_Serial_Number";
	public static final String str_Certificate_Serial_Number_Field = "str_Certificate_Serial_Number_Field";
	/**
	 * The SHA1 and MD5 fingerprint keys keep the algorithm names in ASCII inside their text.
	 * str_Certificate_Fingerprint_Value_Not_Available supplies the fallback value for either.
	 */
	public static final String str_Certificate_Column_CertificateSHA1FingerPrint = "str_Certificate_Column_CertificateSHA1FingerPrint";
	public static final String str_Certificate_CertificateSHA1FingerPrint_Field = "str_Certificate_CertificateSHA1FingerPrint_Field";
	public static final String str_Certificate_Column_CertificateMD5FingerPrint = "str_Certificate_Column_CertificateMD5FingerPrint";
	public static final String str_Certificate_CertificateMD5FingerPrint_Field = "str_Certificate_CertificateMD5FingerPrint_Field";
	public static final String str_Certificate_Column_SubjDN = "str_Certificate_Column_SubjDN";
	public static final String str_Certificate_SubjDN_Field = "str_Certificate_SubjDN_Field";
	/**
	 * SubjCN, Type, IssuerCN, IssuerPrincipalName and SubjectPrincipalName have Column keys only
	 * and no _Field partner. A detail view that expects a field label for them has none here.
	 */
	public static final String str_Certificate_Column_SubjCN = "str_Certificate_Column_SubjCN";
	public static final String str_Certificate_Column_Type = "str_Certificate_Column_Type";
	public static final String str_Certificate_Column_IssuerDN = "str_Certificate_Column_IssuerDN";
	public static final String str_Certificate_IssuerDN_Field = "str_Certificate_IssuerDN_Field";
	public static final String str_Certificate_Column_IssuerCN = "str_Certificate_Column_IssuerCN";
	public static final String str_Certificate_Column_IssuerPrincipalName = "str_Certificate_Column_IssuerPrincipalName";

	/**
	 * NotValidAfterDate and NotValidBeforeDate each have both a Column and a _Field entry, so a
	 * date shown in the table and in the detail view is labelled from two keys.
	 */
	public static final String str_Certificate_Column_NotValidAfterDate = "str_Certificate_Column_NotValidAfterDate";
	public static final String str_Certificate_NotValidAfterDate_Field = "str_Certificate_NotValidAfterDate_Field";
	public static final String str_Certificate_Column_NotValidBeforeDate = "str_Certificate_Column_NotValidBeforeDate";
	public static final String str_Certificate_NotValidBeforeDate_Field = "str_Certificate_NotValidBeforeDate_Field";
	public static final String str_Certificate_Column_Signature = "str_Certificate_Column_Signature";
	public static final String str_Certificate_Signature_Field = "str_Certificate_Signature_Field";
	/**
	 * The extra spaces and tab before the equals sign in these declarations are whitespace only.
	 * The value is the quoted literal alone.
	 */
	public static final String str_Certificate_Column_SignatureAlgorithmName 		= "str_Certificate_Column_SignatureAlgorithmName";
	public static final String str_Certificate_SignatureAlgorithmName_Field = "str_Certificate_SignatureAlgorithmName_Field";
	public static final String str_Certificate_Column_SubjectPrincipalName           = "str_Certificate_Column_SubjectPrincipalName";
	public static final String str_Certificate_Column_Version                   = "str_Certificate_Column_Version";
	public static final String str_Certificate_Version_Field                  = "str_Certificate_Version_Field";
	/**
	 * str_Certificate_Type and str_Certificate_TypeDesc hold the same text, just as the credential
	 * and mapping type pairs do.
	 */
	public static final String str_Certificate_Type = "str_Certificate_Type";
	public static final String str_Certificate_TypeDesc = "str_Certificate_TypeDesc";
	/**
	 * Task titles and descriptions are paired keys. A new task needs both constants and both
	 * entries.
	 */
	public static final String CERTIFICATE_VIEW_TASK_TITLE = "CERTIFICATE_VIEW_TASK_TITLE";
	/**
	 * The trust store and key store view tasks share the same title text but keep separate keys.
	 * Only their DESC texts differ.
	 */
	public static final String CERTIFICATE_VIEW_TASK_DESC = "CERTIFICATE_VIEW_TASK_DESC";

	public static final String KEY_CERTIFICATE_VIEW_TASK_TITLE = "KEY_CERTIFICATE_VIEW_TASK_TITLE";
	public static final String KEY_CERTIFICATE_VIEW_TASK_DESC = "KEY_CERTIFICATE_VIEW_TASK_DESC";

	/**
	 * The CRL task title shares its text with removeCRLButtonText, while the confirmation button
	 * uses the shorter str_Remove_CRL_Button_Text.
	 */
	public static final String CRL_REMOVE_TASK_TITLE = "CRL_REMOVE_TASK_TITLE";
	public static final String CRL_REMOVE_TASK_DESC = "CRL_REMOVE_TASK_DESC";
	/**
	 * Keys are matched character for character, so "CLR" here and "CRL" in the neighbouring keys
	 * are different strings. The bundle entry must use exactly the spelling of the value shown.
	 */
	public static final String str_Remove_CLR_Confirmation = "str_Remove_CLR_Confirmation";
	/**
	 * Unlike str_Remove_CLR_Confirmation, this text has no {0}. A CRL name passed along with it is
	 * not shown.
	 */
	public static final String str_Remove_CLR_Confirmation_No_Replacement = "str_Remove_CLR_Confirmation_No_Replacement";
	/**
	 * This key spells CRL in the usual order, unlike the two confirmation keys just above. A
	 * search for one spelling will not find the other.
	 */
	public static final String str_Remove_CRL_Button_Text = "str_Remove_CRL_Button_Text";

	public static final String CRL_IMPORT_TASK_TITLE = "CRL_IMPORT_TASK_TITLE";
	/**
	 * The CRL import description and str_CRL_Import_Instructions are separate entries. The
	 * instructions text names a browse button by its quoted label.
	 */
	public static final String CRL_IMPORT_TASK_DESC = "CRL_IMPORT_TASK_DESC";
	public static final String str_CRL_Import_Instructions = "str_CRL_Import_Instructions";

	/**
	 * This column header and the trustState key hold the same text. A change to the header wording
	 * does not reach trustState.
	 */
	public static final String str_CertificateTrustState_Column_Name      = "str_CertificateTrustState_Column_Name";
	/**
	 * This key has no str_ prefix, unlike its neighbours. Lookup uses the full string only, so
	 * adding a prefix to the value would change the key.
	 */
	public static final String trustState                      = "trustState";
	public static final String str_CertificateTrustState_NotApplicable     = "str_CertificateTrustState_NotApplicable";
	public static final String str_CertificateTrustState_NotTrusted        = "str_CertificateTrustState_NotTrusted";
	/**
	 * The three trust state values have no colon, so they can be shown as cell values beside the
	 * str_CertificateTrustState_Column_Name header.
	 */
	public static final String str_CertificateTrustState_Trusted           = "str_CertificateTrustState_Trusted";

	/**
	 * str_Mapping_TypeDesc and str_Mapping_Type hold the same text, mirroring the credential and
	 * certificate type pairs.
	 */
	public static final String str_Mapping_TypeDesc                        = "str_Mapping_TypeDesc";
	public static final String str_Mapping_Name                            = "str_Mapping_Name";
	public static final String str_Mapping_Type                            = "str_Mapping_Type";
	public static final String str_Mapping_Description                     = "str_Mapping_Description";
	/**
	 * The source and target user and registry headers come in two pairs. Table code that shows one
	 * side needs the matching key for the other.
	 */
	public static final String str_Mapping_SourceUser                      = "str_Mapping_SourceUser";
	public static final String str_Mapping_SourceRegistry                  = "str_Mapping_SourceRegistry";
	public static final String str_Mapping_TargetUser                      = "str_Mapping_TargetUser";
	public static final String str_Mapping_TargetRegistry                  = "str_Mapping_TargetRegistry";
	public static final String str_Mapping_Context                         = "str_Mapping_Context";
	/**
	 * This collection name differs from str_Mapping_Type, unlike str_Credential_Collection_Name,
	 * which repeats its type text.
	 */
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

	/**
	 * str_Task_Revoke and str_Revoke_Certificate_Button_Text share their text, and
	 * str_Task_UnRevoke does the same with str_UnRevoke_Certificate_Button_Text. Menu and button
	 * labels are still looked up separately.
	 */
	public static final String str_Task_Revoke = "str_Task_Revoke";
	public static final String str_Revoke_Certificate_Button_Text = "str_Revoke_Certificate_Button_Text";
	public static final String str_Task_UnRevoke = "str_Task_UnRevoke";

	/**
	 * The import and export task labels end with three ASCII dots, while
	 * str_Import_Confirmation_Button has none. The dots are part of the stored text.
	 */
	public static final String str_Task_Import_Certificate = "str_Task_Import_Certificate";
	public static final String str_Import_Confirmation_Button            = "str_Import_Confirmation_Button";
	public static final String str_Task_Export_Certificate = "str_Task_Export_Certificate";

	public static final String str_UnRevoke_Certificate_Button_Text                = "str_UnRevoke_Certificate_Button_Text";
	/**
	 * Certificate deletion has only a DESC key here. This class declares no
	 * CERTIFICATE_DELETE_TASK_TITLE constant.
	 */
	public static final String CERTIFICATE_DELETE_TASK_DESC                = "CERTIFICATE_DELETE_TASK_DESC";
	public static final String str_Delete_Certificate_Button_Text = "str_Delete_Certificate_Button_Text";

	/**
	 * The revoke, unrevoke, export and import task descriptions use the lower camel
	 * task_description pattern, unlike the upper-case TASK_DESC keys above. Both patterns are
	 * plain keys.
	 */
	public static final String revokeCertificatesTask_description = "revokeCertificatesTask_description";
	public static final String unRevokeCertificatesTask_description = "unRevokeCertificatesTask_description";
	public static final String exportCertificatesTask_description = "exportCertificatesTask_description";

	public static final String importCertificatesTask_description = "importCertificatesTask_description";

	/**
	 * str_No and str_Yes are single-word values with no colon or number. They are shown as given.
	 */
	public static final String str_No                            = "str_No";
	public static final String str_Yes                           = "str_Yes";

	/**
	 * The certificate state values are separate keys for valid, revoked, revoked by user, revoked
	 * by CRL, expired and not yet valid. A new state needs its own key and entry.
	 */
	public static final String str_Certificate_Is_Valid          = "str_Certificate_Is_Valid";
	public static final String str_Certificate_Is_Revoked        = "str_Certificate_Is_Revoked";
	public static final String str_Certificate_Is_Revoked_By_User = "str_Certificate_Is_Revoked_By_User";
	/**
	 * Its text is a placeholder word for a defaulted distinguished name. It is stored as an
	 * ordinary value and carries no {0}.
	 */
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
	/**
	 * The key store title and description mirror the certificate trust store pair above, so the
	 * two views can share page code keyed by this prefix.
	 */
	public static final String allKeyCertificatesTask_title          = "allKeyCertificatesTask_title";
	public static final String allKeyCertificatesTask_description    = "allKeyCertificatesTask_description";

	/**
	 * verifyConnectionTask_title is also the button label that TRUST_STATE_ISSUE_EXPLICIT_CASE
	 * quotes in its text. Renaming one entry leaves the other naming a label that no longer
	 * exists.
	 */
	public static final String verifyConnectionTask_title       = "verifyConnectionTask_title";
	/**
	 * changeStorePassword_title and changeSystemPasswordTask_title hold the same text but serve
	 * different tasks, so they stay separate keys.
	 */
	public static final String changeStorePassword_title        = "changeStorePassword_title";
	public static final String changeSystemPasswordTask_title        = "changeSystemPasswordTask_title";
	public static final String changeStorePassword_description  = "changeStorePassword_description";

	/**
	 * This fallback has no colon. It is meant to sit in the value position beside a fingerprint
	 * _Field label.
	 */
	public static final String str_Certificate_Fingerprint_Value_Not_Available = "str_Certificate_Fingerprint_Value_Not_Available";

	/**
	 * Confirmation keys come in pairs, one with a singular noun and one with a plural. Each is its
	 * own entry, so adding one without the other leaves that lookup with nothing to return.
	 */
	public static final String str_Delete_Certificate_Confirmation		        = "str_Delete_Certificate_Confirmation";
	/**
	 * Like the singular key above, this text uses {0} once and {1} twice. Callers must pass at
	 * least two arguments, and MessageFormat fills both {1} positions from the second one.
	 */
	public static final String str_Delete_Certificates_Confirmation	            = "str_Delete_Certificates_Confirmation";
	/**
	 * The revoke and unrevoke confirmations each use ''{0}'' once. Their singular and plural forms
	 * take the same argument list.
	 */
	public static final String str_Revoke_Certificate_Confirmation		        = "str_Revoke_Certificate_Confirmation";
	public static final String str_Revoke_Certificates_Confirmation	            = "str_Revoke_Certificates_Confirmation";
	public static final String str_UnRevoke_Certificate_Confirmation		    = "str_UnRevoke_Certificate_Confirmation";
	public static final String str_UnRevoke_Certificates_Confirmation	        = "str_UnRevoke_Certificates_Confirmation";

	/**
	 * The singular text has no placeholder, while the plural takes {0}. Only the plural form shows
	 * an argument.
	 */
	public static final String str_Delete_Credential_Confirmation		        = "str_Delete_Credential_Confirmation";
	public static final String str_Delete_Credentials_Confirmation	            = "str_Delete_Credentials_Confirmation";

	/**
	 * Neither mapping confirmation takes a placeholder. The plural differs from the singular only
	 * in its wording.
	 */
	public static final String str_Delete_Mapping_Confirmation       		    = "str_Delete_Mapping_Confirmation";
	public static final String str_Delete_Mappings_Confirmation 	            = "str_Delete_Mappings_Confirmation";

	public static final String str_Identity							            = "str_Identity";
	/**
	 * authenticationTypeLocal and localOS_auth_registry hold the same text. The LDAP and domain
	 * pairs that follow repeat the pattern.
	 */
	public static final String authenticationTypeLocal                          = "authenticationTypeLocal";


    /**
     * Each constant's value is exactly its own name, and lookups use the value, not the field.
     * Renaming a field is harmless. Editing a value breaks every getString call made with that key
     * unless the matching pair returned by getContents is changed too.
     */
    public static final String       localOS_auth_registry           = "localOS_auth_registry";
    /**
     * authenticationTypeLdap and ldap_auth_registry both hold the ASCII text LDAP, so neither
     * needs translation, yet each is looked up under its own key.
     */
    public static final String       authenticationTypeLdap          = "authenticationTypeLdap";
    public static final String       ldap_auth_registry              = "ldap_auth_registry";
    public static final String       authenticationTypeDomain        = "authenticationTypeDomain";
    public static final String       domain_auth_registry            = "domain_auth_registry";
    /**
     * The trust store and key store choices name their store inside parentheses in the text. The
     * store name is not passed in as an argument.
     */
    public static final String       trustStoreSelection             = "trustStoreSelection";
    public static final String       keyStoreSelection               = "keyStoreSelection";
    /**
     * changePasswordButtonText ends with three dots, like the import and export task labels. The
     * password instruction texts refer to the button by its name without the dots.
     */
    public static final String       changePasswordButtonText        = "changePasswordButtonText";
    public static final String       userInput                       = "userInput";
    /**
     * create_Credential_Task_Title and create_Credential_Task_Desc have different text.
     * create_Credential_Wizard_Title and create_Credential_Wizard_Desc below hold identical text.
     */
    public static final String       create_Credential_Task_Title    = "create_Credential_Task_Title";
    public static final String       create_Credential_Task_Desc     = "create_Credential_Task_Desc";
    /**
     * welcome_Description and agent_welcome_Description each take one {0}. A welcome page that
     * switches between them passes the same argument array.
     */
    public static final String       welcome_Description             = "welcome_Description";
    public static final String       agent_welcome_Description       = "agent_welcome_Description";
    public static final String       welcome_Heading                 = "welcome_Heading";
    public static final String       create_Credential_Wizard_Title  = "create_Credential_Wizard_Title";
    public static final String       create_Credential_Wizard_Desc   = "create_Credential_Wizard_Desc";
    /**
     * The type_Title and type_Heading texts are a page title and an instruction, looked up
     * separately so that each can be shown in its own place.
     */
    public static final String       type_Title                      = "type_Title";
    public static final String       type_Heading                    = "type_Heading";
    public static final String       credential_Title                = "credential_Title";
    public static final String       credential_Details_Title        = "credential_Details_Title";
    /**
     * credential_Types and credential_Selected_Type both end with a colon. Each is a label placed
     * before a value supplied by the page.
     */
    public static final String       credential_Types                = "credential_Types";
    public static final String       credential_Selected_Type        = "credential_Selected_Type";
    /**
     * This key and user_pass_Credential_Type_Title are distinct entries despite the near-identical
     * names. Code using one will not see text stored under the other.
     */
    public static final String       userPass_Credential_Type_Title  = "userPass_Credential_Type_Title";
    public static final String       selected_Registry               = "selected_Registry";
    /**
     * The selected and target labels in this run all end with a colon, so callers display them
     * before a value rather than on their own.
     */
    public static final String       selected_Credential             = "selected_Credential";
    public static final String       target_System                   = "target_System";
    public static final String       str_Column_Type                 = "str_Column_Type";
    public static final String       str_Column_Description          = "str_Column_Description";
    public static final String       system                          = "system";
    public static final String       endpoint                        = "endpoint";
    /**
     * sapType is a label ending in a colon. agentSapConfWizTitle shares its text with
     * str_Task_Configure.
     */
    public static final String       sapType                         = "sapType";
    public static final String       agentSapConfWizTitle            = "agentSapConfWizTitle";
    public static final String       agentSapConfWizDesc             = "agentSapConfWizDesc";
    /**
     * Under the existing rule that near-identical keys stay distinct, note that this key and
     * userPass_Credential_Type_Title currently hold identical text.
     */
    public static final String       user_pass_Credential_Type_Title = "user_pass_Credential_Type_Title";
    public static final String       user_pass_Credential_Type_Description = "user_pass_Credential_Type_Description";
    /**
     * The create and edit detail descriptions differ. The create text asks for a registry as well
     * as a user id and password, while the edit text asks only for a password.
     */
    public static final String       user_pass_Create_Detail_Description = "user_pass_Create_Detail_Description";
    public static final String       user_pass_Edit_Detail_Description = "user_pass_Edit_Detail_Description";
    /**
     * user_Id and snmpV3UIDPrompt hold the same text, and snmpV3ProfileNamePrompt matches
     * prompt_snmpV3ProfileName. Each prompt still keeps its own key.
     */
    public static final String       user_Id                           = "user_Id";
    /**
     * The key keeps this exact spelling. A lookup using the correctly spelled word would not find
     * this entry.
     */
    public static final String       passpharse                        = "passpharse";
    /**
     * password, newPassword, verify_Password and original_Password are all labels ending in a
     * colon. None carries a placeholder.
     */
    public static final String       password                          = "password";
    /**
     * The three password keys below are separate entries. A page that asks for a new password and
     * its verification needs both newPassword and verify_Password present.
     */
    public static final String		 newPassword					   = "newPassword";
    public static final String		 verify_Password				   = "verify_Password";
    public static final String		 original_Password				   = "original_Password";
    /**
     * The summary headings differ by flow. agent_summary_Heading and console_summary_Heading take
     * {0}, summary_Heading does not, and console_summary_Heading is identical to
     * mapping_create_Summary_Text.
     */
    public static final String       summary_Heading                 = "summary_Heading";
    public static final String       agent_summary_Heading           = "agent_summary_Heading";
    public static final String       console_summary_Heading         = "console_summary_Heading";
    public static final String       summary_Title                   = "summary_Title";
    /**
     * welcome_Title and welcome_Show_Welcome are separate entries, so the checkbox text for the
     * welcome page is not taken from the title.
     */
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
    /**
     * domain_Credential_Type_Description has no domain title key to pair with it in this block.
     */
    public static final String       ldap_Credential_Type_Description     = "ldap_Credential_Type_Description";
    public static final String       domain_Credential_Type_Description   = "domain_Credential_Type_Description";
    /**
     * cancel shares its text with btn_snmpV3Cancel and ADVANCED_REQUEST_CANCEL_BUTTON_LABEL, and
     * ok shares its text with ADVANCED_REQUEST_OK_BUTTON_LABEL. They remain separate lookups.
     */
    public static final String       cancel                               =  "cancel";
    public static final String       ok                                   =  "ok";
    public static final String       authenticationRegistryType           =  "authenticationRegistryType";
    public static final String       selectCertificateStoresChoice        = "selectCertificateStoresChoice";
    /**
     * AUTH_REG_DELETED is an upper-case key among camel-case neighbours. Its text is a plain
     * notice with no message number or placeholder.
     */
    public static final String       AUTH_REG_DELETED                     = "AUTH_REG_DELETED";
    public static final String       specific_user_info_link              = "specific_user_info_link";
    
    /**
     * The edit wizard keys sit beside the create keys rather than replacing them. Both families
     * must stay present for the two flows to find their text.
     */
    public static final String       edit_Credential_Wizard_Title         = "edit_Credential_Wizard_Title";
    public static final String       edit_Credential_Wizard_Desc          = "edit_Credential_Wizard_Desc";
    /**
     * The targeted edit description is its own key, so a targeted edit and a plain edit can show
     * different text from the same wizard.
     */
    public static final String       edit_Credential_Wizard_Desc_Targeted = "edit_Credential_Wizard_Desc_Targeted";
    public static final String       edit_Welcome_Heading                 = "edit_Welcome_Heading";
    public static final String       edit_Credential_Heading              = "edit_Credential_Heading";
    /**
     * The SNMPv1/SNMPv2c heading keeps the protocol names in ASCII inside the key. Its text asks
     * for a community name, not a password as edit_Credential_Details_Heading does.
     */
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
    /**
     * source_Identity and target_Identity are the step names. source_Credential and
     * target_Credential further down are the summary labels with colons.
     */
    public static final String       target_Identity                      = "target_Identity";
    public static final String       operational_Context                    = "operational_Context";
    public static final String       mapping_Welcome_Description          = "mapping_Welcome_Description";
    /**
     * source_Identity_Desc takes {0}, while target_Identity_Desc and operational_Context_Desc take
     * none.
     */
    public static final String       source_Identity_Desc                    = "source_Identity_Desc";
    public static final String       source_Identity_Text                    = "source_Identity_Text";
    public static final String       create_New_Credential                   =  "create_New_Credential";
    public static final String       any_Credential                          = "any_Credential";
    public static final String       from_Credential_Table                   = "from_Credential_Table";
    public static final String       console_Identity                        =  "console_Identity";    
    public static final String       target_Identity_Desc                    = "target_Identity_Desc";
    public static final String       operational_Context_Desc                =  "operational_Context_Desc";
    /**
     * none holds the same text as currentCRLNoneValue. The two are kept apart so that the CRL
     * field and the mapping choice can be worded separately.
     */
    public static final String       none                                   = "none";
    public static final String       target_Type                              = "target_Type";
    public static final String       target_Credential                        = "target_Credential";
    public static final String       target_Registry                           = "target_Registry";
    public static final String       source_Type                              = "source_Type";
    public static final String       source_Credential                           = "source_Credential";
    public static final String       source_Registry                               = "source_Registry";
    public static final String       currentCredential                             = "currentCredential";
    /**
     * The delete and edit mapping descriptions and delete_Credential_Desc have no placeholder and
     * are plain task descriptions.
     */
    public static final String       delete_Credential_Desc			= "delete_Credential_Desc";
    public static final String       delete_Mapping_Desc			= "delete_Mapping_Desc";
    public static final String       edit_Mapping_Desc			= "edit_Mapping_Desc"; 
    public static final String		 mapping_create_Summary_Text		= "mapping_create_Summary_Text";
    /**
     * Upper-case keys such as these are still plain strings. Case carries no special meaning to
     * ResourceBundle, so a lower-case lookup of the same words does not match.
     */
    public static final String       ADVANCED_REQUEST_ACCESS_TASK_TITLE      = "ADVANCED_REQUEST_ACCESS_TASK_TITLE";
    /**
     * The advanced and basic request access tasks each have a title and a description.
     * BASIC_REQUEST_ACCESS_TASK_TITLE and BASIC_REQUEST_ACCESS_TASK_DESC hold identical text.
     */
    public static final String       ADVANCED_REQUEST_ACCESS_TASK_DESC      = "ADVANCED_REQUEST_ACCESS_TASK_DESC";
    public static final String       BASIC_REQUEST_ACCESS_TASK_TITLE      = "BASIC_REQUEST_ACCESS_TASK_TITLE";
    public static final String       BASIC_REQUEST_ACCESS_TASK_DESC      = "BASIC_REQUEST_ACCESS_TASK_DESC";
    public static final String       APPLY_CREDENTIALS_BUTTON      = "APPLY_CREDENTIALS_BUTTON";
    /**
     * ADVANCED_REQUEST_INFO uses {0} three times, and MessageFormat fills all three from the first
     * argument.
     */
    public static final String       ADVANCED_REQUEST_INFO           = "ADVANCED_REQUEST_INFO";
    public static final String       ADVANCED_REQUEST_SYSTEM_LABEL           = "ADVANCED_REQUEST_SYSTEM_LABEL";
    public static final String       ADVANCED_REQUEST_STATE_LABEL           = "ADVANCED_REQUEST_STATE_LABEL";
    /**
     * ADVANCED_REQUEST_REQUEST_BUTTON holds the same text as BASIC_REQUEST_ACCESS_TASK_TITLE.
     * ADVANCED_REQUEST_REVOKE_BUTTON matches ADVANCED_REQUEST_TITLE_REVOKE_ACCESS.
     */
    public static final String       ADVANCED_REQUEST_REQUEST_BUTTON         = "ADVANCED_REQUEST_REQUEST_BUTTON";
    public static final String       ADVANCED_MANAGEMENT_REQUEST_BUTTON      = "ADVANCED_MANAGEMENT_REQUEST_BUTTON";
    public static final String       ADVANCED_REQUEST_REVOKE_BUTTON        = "ADVANCED_REQUEST_REVOKE_BUTTON";
    /**
     * The info note names several buttons by their quoted labels. Those labels come from other
     * keys in this table, so renaming a button leaves this note out of step.
     */
    public static final String       ADVANCED_REQUEST_INFO_NOTE           = "ADVANCED_REQUEST_INFO_NOTE";
    public static final String       ADVANCED_REQUEST_INSTRUCT            = "ADVANCED_REQUEST_INSTRUCT";
    /**
     * The status keys and the result keys below are separate sets. A status value and a result
     * value with similar wording are still looked up under different keys.
     */
    public static final String       ADVANCED_REQUEST_STATUS_REQUESTING   = "ADVANCED_REQUEST_STATUS_REQUESTING";
    public static final String       ADVANCED_REQUEST_STATUS_REVOKING     = "ADVANCED_REQUEST_STATUS_REVOKING";
    /**
     * ADVANCED_REQUEST_STATUS_FAILED is a short status value. The failure detail comes from the
     * ADVANCED_REQUEST_RES keys instead.
     */
    public static final String       ADVANCED_REQUEST_STATUS_FAILED        = "ADVANCED_REQUEST_STATUS_FAILED";
    public static final String       ADVANCED_REQUEST_RES_FAILED   = "ADVANCED_REQUEST_RES_FAILED";
    public static final String       ADVANCED_REQUEST_RES_NOTACCESS        = "ADVANCED_REQUEST_RES_NOTACCESS";
    public static final String       ADVANCED_REQUEST_RES_NOTAUTH = "ADVANCED_REQUEST_RES_NOTAUTH";
    public static final String       ADVANCED_REQUEST_RES_NOTAVAIL          = "ADVANCED_REQUEST_RES_NOTAVAIL";
    /**
     * Its text matches msg106_ReAccFailure without the message number, and is otherwise the same
     * sentence.
     */
    public static final String       ADVANCED_REQUEST_RES_UNSUPPORTED    = "ADVANCED_REQUEST_RES_UNSUPPORTED";
    public static final String       ADVANCED_REQUEST_RES_WITHERROR      = "ADVANCED_REQUEST_RES_WITHERROR";
    public static final String       ADVANCED_REQUEST_RES_OK  = "ADVANCED_REQUEST_RES_OK";
    /**
     * The doubled apostrophes around {0} are MessageFormat quoting. Formatting leaves one
     * apostrophe on each side of the argument.
     */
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
    /**
     * The CONFIGURE_ACCESS keys sit outside the SYSTEM and SSO families. Only the description and
     * the CASorIPC note take {0}.
     */
    public static final String       CONFIGURE_ACCESS_DESCRIPTION_TEXT = "CONFIGURE_ACCESS_DESCRIPTION_TEXT";
    public static final String       CONFIGURE_ACCESS_NOTE_TEXT = "CONFIGURE_ACCESS_NOTE_TEXT";
    public static final String       CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT = "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT";
    /**
     * The system description has no placeholder, while the system note takes {0}. The SSO
     * description and note follow the opposite pattern.
     */
    public static final String 		 CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT";
    public static final String 		 CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT";
    public static final String       CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT";
    public static final String 		 CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT";
    public static final String       CONFIGURE_SYSTEM_CREDENTIALS_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TITLE";
    /**
     * CONFIGURE_SSO_CREDENTIALS_TITLE and CONFIGURE_SSO_CREDENTIALS_TASK_TITLE hold identical
     * text. The SYSTEM title and task title differ from each other.
     */
    public static final String       CONFIGURE_SSO_CREDENTIALS_TITLE = "CONFIGURE_SSO_CREDENTIALS_TITLE";
    public static final String       CONFIGURE_SSO_CREDENTIALS_TASK_TITLE = "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE";
    public static final String       CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE";
    public static final String       CONFIGURE_SSO_CREDENTIALS_TASK_DESC = "CONFIGURE_SSO_CREDENTIALS_TASK_DESC";
    public static final String       CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC";
    /**
     * configure_Wizard_Desc uses {0} twice, so one argument fills both places.
     */
    public static final String       configure_Wizard_Title         = "configure_Wizard_Title";
    public static final String       configure_Wizard_Desc          = "configure_Wizard_Desc";
    public static final String       configure_type_Title                      = "configure_type_Title";
    public static final String       configure_type_Heading                    = "configure_type_Heading";
    /**
     * source_type_Title and source_type_Heading mirror configure_type_Title and
     * configure_type_Heading for the other side of the mapping.
     */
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
    
    /**
     * SNMPCredentialPage_Heading and snmp_Output_Text hold identical text under two keys.
     */
    public static final String       SNMPCredentialPage_Heading           = "SNMPCredentialPage_Heading";
    public static final String       SNMPCredentialPage_Title             = "SNMPCredentialPage_Title";
    
    /**
     * The SNMPv3 block repeats the SNMP v1/v2c layout, with a type title and description plus a
     * page heading and title.
     */
    public static final String       snmpv3_Credential_Type_Title           = "snmpv3_Credential_Type_Title";
    public static final String       snmpv3_Credential_Type_Description     = "snmpv3_Credential_Type_Description";
    public static final String       SNMPv3CredentialPage_Heading           = "SNMPv3CredentialPage_Heading";
    public static final String       SNMPv3CredentialPage_Title             = "SNMPv3CredentialPage_Title";
    
    public static final String       rsa_Credential_Type_Title           = "rsa_Credential_Type_Title";
    public static final String       rsa_Credential_Type_Description     = "rsa_Credential_Type_Description";
    public static final String       KeyPairCredentialPage_Heading           = "KeyPairCredentialPage_Heading";
    /**
     * The edit heading has no create counterpart among the SNMP and X.509 blocks. Only the key
     * pair has an Edit page heading here.
     */
    public static final String		 EditKeyPairCredentialPage_Heading         = "EditKeyPairCredentialPage_Heading";
    public static final String       KeyPairCredentialPage_Title             = "KeyPairCredentialPage_Title";
    
    /**
     * keyPairFileNote and x509FileNote are separate notes for the two file-based credential pages.
     * Each page looks up its own.
     */
    public static final String       keyPairFileNote             = "keyPairFileNote";
    public static final String       x509FileNote             = "x509FileNote";           
    
    public static final String       x509_Credential_Type_Title           = "x509_Credential_Type_Title";
    public static final String       x509_Credential_Type_Description     = "x509_Credential_Type_Description";
    public static final String       X509CredentialPage_Heading           = "X509CredentialPage_Heading";
    public static final String       X509CredentialPage_Title             = "X509CredentialPage_Title";

    /**
     * useSNMPV1 and useSNMPV2 hold ASCII protocol names. The second one's text names v2c even
     * though the key name says V2.
     */
    public static final String       useSNMPV1                      = "useSNMPV1";
    public static final String       useSNMPV2                      = "useSNMPV2";
    public static final String       prompt_snmpV1CommunityName     = "prompt_snmpV1CommunityName";
    public static final String       snmp_Output_Text               = "snmp_Output_Text";
    public static final String       prompt_snmpV3ProfileName       = "prompt_snmpV3ProfileName";
    /**
     * The X.509 prompts cover keystore location, keystore password and alias, and each ends with a
     * colon like the other prompts.
     */
    public static final String       prompt_x509KeystoreLocation    = "prompt_x509KeystoreLocation";
    public static final String       prompt_x509KeystorePassword    = "prompt_x509KeystorePassword";
    public static final String       prompt_x509Alias               = "prompt_x509Alias";
    public static final String       prompt_rsaKeyPairFile          = "prompt_rsaKeyPairFile";
    public static final String       SelectFile                     = "SelectFile";
    
    /**
     * The SNMPv3 profile buttons are separate from the generic cancel key, even though
     * btn_snmpV3Cancel has the same text.
     */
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
    /**
     * The two context engine prompts are the only SNMPv3 prompts whose text marks the field as
     * optional.
     */
    public static final String       snmpV3ContextEngine                = "snmpV3ContextEngine";
    public static final String       snmpV3ContextEngineId              = "snmpV3ContextEngineId";
    
    /**
     * These keys name failure messages. A missing entry turns the message lookup itself into a
     * MissingResourceException, hiding the original problem.
     */
    public static final String       registryAlreadyExists                   =   "registryAlreadyExists";
    /**
     * These validation texts carry no message number, unlike the numbered failures earlier in the
     * table and the 610 to 614 entries below.
     */
    public static final String       missingCommunityName                    =   "missingCommunityName";
    public static final String       missingSelectedProfile                  =   "missingSelectedProfile";
    public static final String       authenPasswordsDoNotMatch               =   "authenPasswordsDoNotMatch";
    public static final String       privacyPasswordsDoNotMatch              =   "privacyPasswordsDoNotMatch";
    
    /**
     * authReg_Task_Title and authReg_Wizard_Title differ in text, so the task list and the wizard
     * header do not share one key.
     */
    public static final String       authReg_Task_Desc      = "authReg_Task_Desc";
    public static final String       authReg_Task_Title     = "authReg_Task_Title";
    public static final String       authReg_Wizard_Desc       = "authReg_Wizard_Desc";
    /**
     * authReg_Welcome_Description and authReg_Wizard_Summary each take {0}. authReg_Wizard_Desc
     * takes none.
     */
    public static final String       authReg_Welcome_Description = "authReg_Welcome_Description";
    public static final String       selected_AuthReg            =   "selected_AuthReg";
    public static final String       authReg_Selected_Type       =   "authReg_Selected_Type";
    public static final String       authReg_Wizard_Summary      = "authReg_Wizard_Summary";
    public static final String       authReg_Wizard_Type_Description = "authReg_Wizard_Type_Description";
    public static final String       authReg_Wizard_Type_Title       = "authReg_Wizard_Type_Title";
    public static final String       authReg_Wizard_Title    = "authReg_Wizard_Title";

    /**
     * oneToOneWizard_DirectorIdentityTitle, Heading, CurrentUser and SummaryTargetCredentialType
     * each take {0}. Only UserFromTable has none.
     */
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
    /**
     * The texts for these keys carry the numbers 610 to 614, well apart from the 1xx and 2xx runs
     * above.
     */
    public static final String		mappingCreateFailure        = "mappingCreateFailure";
    public static final String		mappingUpdateFailure        = "mappingUpdateFailure";
    public static final String      existingUserCannotUpdatePassword = "existingUserCannotUpdatePassword";
    /**
     * Its text has no placeholder, so the conflicting user is not named in the message.
     */
    public static final String      existingUserDifferentPassword = "existingUserDifferentPassword";
    

    /**
     * "final static" and "static final" mean the same in Java. The modifier order change here has
     * no effect on how the keys behave.
     */
    public final static String       ssoWizardCreate_TaskDescription         = "ssoWizardCreate_TaskDescription";
    public final static String       ssoWizardEdit_TaskDescription           = "ssoWizardEdit_TaskDescription";
    public final static String       ssoWizardCreate_WelcomeHeading          = "ssoWizardCreate_WelcomeHeading";
    /**
     * ssoWizardEdit_WelcomeHeading and systemWizardEdit_WelcomeHeading have text in the same
     * shape, unlike their create counterparts.
     */
    public final static String       ssoWizardEdit_WelcomeHeading            = "ssoWizardEdit_WelcomeHeading";
    public final static String       ssoWizard_WelcomeText                   = "ssoWizard_WelcomeText";
    public final static String       ssoWizard_SSOIdentityTitle              = "ssoWizard_SSOIdentityTitle";
    /**
     * ssoWizard_SSOIdentityHeading matches systemWizard_SystemIdentityHeading, and
     * ssoWizard_SummaryHeading matches systemWizard_SummaryHeading, so shared page code gets the
     * same text from either prefix.
     */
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
    /**
     * systemWizard_WelcomeText takes {0}, but ssoWizard_WelcomeText does not. Page code that
     * varies only the prefix must still pass an argument for the system wizard.
     */
    public final static String       systemWizard_WelcomeText                   = "systemWizard_WelcomeText";
    public final static String       systemWizard_SystemIdentityTitle              = "systemWizard_SystemIdentityTitle";
    public final static String       systemWizard_SystemIdentityHeading            = "systemWizard_SystemIdentityHeading";
    public final static String       systemWizard_SummaryHeading                = "systemWizard_SummaryHeading";    
    
    
    /**
     * VIEW_CERTIFICATE_DESCRIPTION_1 and _2 are separate keys. Text split across them is looked up
     * as two strings, so each must exist on its own.
     */
    public final static String       LAST_VERIFIED                           = "LAST_VERIFIED";
    /**
     * LAST_VERIFIED is the column name that VIEW_CERTIFICATE_DESCRIPTION_2 quotes in its text.
     * Renaming it leaves the description naming the old label.
     */
    public final static String       VIEW_CERTIFICATE_DESCRIPTION_1          = "VIEW_CERTIFICATE_DESCRIPTION_1";
    public final static String       VIEW_CERTIFICATE_DESCRIPTION_2          = "VIEW_CERTIFICATE_DESCRIPTION_2";
    /**
     * The link text takes {0} for the place it points to, and its wording is not split across keys
     * like the two descriptions above.
     */
    public final static String       VIEW_CERTIFICATE_LINK_TEXT              = "VIEW_CERTIFICATE_LINK_TEXT";
    
    /**
     * viewCertificateTask_title and viewCertificatesTask_title hold the same text, so singular and
     * plural choose between identical labels.
     */
    public final static String       viewCertificateTask_title               = "viewCertificateTask_title";
    public final static String       viewCertificatesTask_title              = "viewCertificatesTask_title";
    public final static String       importCertificatesTask_confirmation     = "importCertificatesTask_confirmation";
    /**
     * accept and refresh are the button labels that VIEW_CERTIFICATE_DESCRIPTION_2 quotes.
     * importCertificatesTask_confirmation follows the accept action, which adds the certificates
     * to the trust store.
     */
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
        // The same static array is returned on each call, and ListResourceBundle reads it to build
        // its key lookup. CONTENTS is a static field, so it is ready before any instance can call
        // this method, despite being declared below it.
        return CONTENTS;
    }


	/**
	 * Key/value pairs of the messages and labels held by this bundle.
	 */
	static private final Object[][] CONTENTS =
	{
	{ "msg100_ImrCnnFailure", "AVESEC100E 連接至管理認證對映儲存庫的目錄伺服器時發生錯誤。" },
	{ "msg101_AddAssocInq", "AVESEC101W 您已指定關聯，但未將它新增至表格。如果您要將關聯新增至表格，請按一下「確定」。" },
	{ "msg102_ReAccFailure", "AVESEC102E 嘗試使用提供的認證來存取每一個存取點上的系統失敗。" },
	{ "msg103_ReAccFailure", "AVESEC103E 錯誤：無法存取資源。" },
	{ "msg104_ReAccFailure", "AVESEC104E 錯誤：您未獲授權來執行要求。" },
	{ "msg105_ReAccFailure", "AVESEC105E 錯誤：無法使用選取的資源。" },
	{ "msg106_ReAccFailure", "AVESEC106E 錯誤：不支援要求。" },
	{ "msg107_ReAccFailure", "AVESEC107E 錯誤：要求成功，但發生錯誤。" },
	{ "missingUserId", "AVESEC108E 錯誤：需要有使用者 ID。" },
	{ "mismatchPasswords", "AVESEC109E 錯誤：新密碼與確認密碼不符。" },
	{ "duplicateIdentityId", "AVESEC110E 錯誤：認證的使用者 ID 重複。" },
	{ "noSelectedItem", "AVESEC111E 錯誤：未選取項目。" },
	{ "missingPassword", "AVESEC112E 錯誤：未指定密碼。" },
	{ "missingVerifyPassword", "AVESEC113E 錯誤：未指定驗證密碼。" },
	{ "missingServerName", "AVESEC114E 錯誤：未指定伺服器名稱。" },
	{ "localSystemsConsoleCredentialUserNonExist", "AVESEC115E 錯誤：指定的使用者 ID 不是登錄的 {0} 使用者。" },
	{ "credentialCreateError", "AVESEC116E 錯誤：上一頁指定的資訊無效。更正詳細資料，然後重試。" },
	{ "taskLaunchErrorLink", "AVESEC117E 因為未在資源上適當地配置認證，所以無法呼叫選取的作業 ''{0}''。" },
	{ "taskLaunchError", "AVESEC118E 因為未在資源上適當地配置認證，所以無法呼叫選取的作業 ''{0}''" },
	{ "noCredentialsSingleSignonLink", "AVESEC119E 未在資源上適當地配置單一登入認證。" },
	{ "noCredentialsSingleSignon", "AVESEC120E 未在資源上適當地配置單一登入認證。" },
	{ "credInLocalSystem", "AVESEC121E 嘗試在其上建立認證的鑑別登錄已直接關聯至 {0} 伺服器。" },
	{ "endpointNotFound", "AVESEC122E 找不到端點。請選取另一種要配置的鑑別登錄類型。" },
	{ "credentialTypeExists", "AVESEC123E 因為相同類型的認證已存在，所以無法建立認證。" },
	{ "LOCAL_SYSTEM_NOT_DISCOVERED", "AVESEC124E 找不到已在其上安裝 {0} 的系統。" },
	{ "STORE_PASSWORD_CHANGE_SUCCESSFUL", "AVESEC127I 已順利變更密碼。" },
	{ "IMPORT_FAILED_EXPIRED_CERTIFICATE", "AVESEC150E 檔案 {0} 中的憑證已過期，因此無法匯入。" },
	{ "IMPORT_FAILED_REVOKED_CERTIFICATE", "AVESEC151E 檔案 {0} 中的憑證已撤銷，因此無法匯入。" },
	{ "IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS", "AVESEC152E 檔案 {0} 中的憑證已存在於憑證儲存庫中，因此無法匯入。" },
	{ "IMPORT_FAILED_OTHER_IMPORT_ERROR", "AVESEC153E 無法匯入檔案 {0} 中的憑證。" },
	{ "DELETE_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC154E 找不到憑證 {0}。" },
	{ "DELETE_FAILED_OTHER_DELETE_ERROR", "AVESEC155E 無法刪除憑證 {0}。" },
	{ "REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED", "AVESEC156E 已撤銷憑證 {0}。" },
	{ "REVOKE_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC157E 找不到憑證 {0}。" },
	{ "REVOKE_FAILED_OTHER_REVOKE_ERROR", "AVESEC158E 無法撤銷憑證 {0}。" },
	{ "UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED", "AVESEC159E 未撤銷憑證 {0}。" },
	{ "UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC160E 找不到憑證 {0}。" },
	{ "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR", "AVESEC161E 無法解除撤銷憑證 {0}。" },
	{ "CHANGE_PWD_OTHER_CHANGE_PWD_ERROR", "AVESEC162E 未變更密碼。" },
	{ "OPEN_STORE_OTHER_OPEN_ERROR", "AVESEC163E 無法擷取所選取儲存庫中的憑證。" },
	{ "EXPORT_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC164E 找不到憑證 {0}。" },
	{ "EXPORT_FAILED_CERTIFICATE_REVOKED", "AVESEC165E 無法匯出憑證 {0}。" },
	{ "EXPORT_FAILED_OTHER_EXPORT_ERROR", "AVESEC166E 未匯出憑證 {0}。" },
	{ "VIEW_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC167E 找不到憑證 {0}。" },
	{ "VIEW_FAILED_OTHER_VIEW_ERROR", "AVESEC168E 無法檢視憑證 {0}。" },
	{ "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT", "AVESEC169E 未變更密碼。原始密碼不正確。" },
	{ "CHANGE_PWD_FAILED_NEW_PWD_SMALL", "AVESEC170E 未變更密碼。新密碼及驗證密碼太短。" },
	{ "REVOKE_FAILED_OTHER_REVOKE_ERROR_2", "AVESEC171E 無法撤銷憑證 {0}。" },
	{ "IMPORT_FAILED_OTHER_IMPORT_ERROR_2", "AVESEC172E 無法匯入檔案 {0} 中的憑證。" },
	{ "DELETE_FAILED_OTHER_DELETE_ERROR_2", "AVESEC173E 無法刪除憑證 {0}。" },
	{ "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2", "AVESEC174E 無法解除撤銷憑證 {0}。" },
	{ "IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE", "AVESEC175E 無法匯入檔案 {0} 中的憑證，因為它尚未生效。" },
	{ "CHANGE_PWD_FAILED_PWD_POLICY_ERROR", "AVESEC176E 未變更密碼。新密碼及驗證密碼不符合現行密碼原則。" },
	{ "DELETE_CRL_FILE_FAILED", "AVESEC177E 無法刪除「憑證撤銷清冊 (CRL)」。" },
	{ "DELETE_CRL_FILE_FAILED_OTHER_ERROR", "AVESEC178E 無法刪除「憑證撤銷清冊 (CRL)」。" },
	{ "IMPORT_CRL_FAILED_RETURNED_FALSE", "AVESEC179E 無法匯入檔案 {0} 中的「憑證撤銷清冊 (CRL)」。" },
	{ "IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR", "AVESEC180E 無法匯入檔案 {0} 中的「憑證撤銷清冊 (CRL)」。" },
	{ "IMPORT_FAILED_INVALID_CRL_FILE", "AVESEC181E 無法匯入所選檔案。檔案 {0} 不包含有效的「憑證撤銷清冊 (CRL)」。" },
	{ "RETRIEVE_CRL_INFO_ERROR", "AVESEC182E 擷取「憑證撤銷清冊 (CRL)」資訊時發生問題。" },
	{ "IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR", "AVESEC183E 無法匯入檔案 {0} 中的憑證，因為它不符合 NIST 標準。" },
	{ "IMPORT_FAILED_CORRUPTED_CRL_FILE", "AVESEC184E 無法匯入所選檔案。檔案 {0} 似乎包含已毀損的「憑證撤銷清冊 (CRL)」。" },
	{ "ERROR_VALIDATING_CRL_IMPACT", "AVESEC185W 無法判定匯入所選 CRL 對任何 LDAP 或 RSYSLOG 配置的影響。" },
	{ "ERROR_SWITCHING_REGISTRIES", "AVESEC186W 所匯入的「憑證撤銷清冊 (CRL)」已撤銷用來與 LDAP 伺服器進行通訊的憑證，並且嘗試將 Flex System Manager 切換成使用內部使用者鑑別登錄時失敗。" },
	{ "AUTH_REGISTRY_SWITCHED", "AVESEC187W 「憑證撤銷清冊 (CRL)」已撤銷用來與 LDAP 伺服器進行通訊的憑證。Flex System Manager (FSM) 已切換成使用內部使用者鑑別登錄。必須重新啟動 FSM，才能使此變更生效。" },
	{ "LDAP_CERT_CANT_BE_ACCESSED", "AVESEC188W 無法存取用來與 LDAP 伺服器進行通訊的憑證。" },
	{ "RSYSLOG_IMPACTED", "AVESEC189W 所匯入的「憑證撤銷清冊 (CRL)」已撤銷用來與「遠端記載 (RSYSLOG) 伺服器」進行通訊的憑證，但在嘗試驗證 RSYSLOG 配置時收到下列訊息：\n{0} " },
	{ "CRL_IMPORT_REVIEW_IMPACT", "AVESEC191E 嘗試從檔案 {0} 匯入「憑證撤銷清冊」已完成。請檢閱所顯示的訊息，以瞭解對 Flex System Manager (FSM) 配置的影響。必要的話，請使用下面的按鈕來移除 CRL。" },
	{ "LDAP_CERTIFICATE_REVOKED", "AVESEC192W 所匯入的「憑證撤銷清冊 (CRL)」已撤銷用來與 LDAP 伺服器進行通訊的憑證。" },
	{ "TRUST_STATE_ISSUE_EXPLICIT_CASE", "AVESEC200E 所配置存取的端點使用一個以上不受信任的憑證。配置此端點的存取權，需要有授信憑證。按一下「憑證信任儲存庫」以開啟頁面，在此頁面中，您可以將所需憑證匯入至授信憑證清單中。按一下「驗證連線」以開啟頁面，此頁面會驗證連線，並確定憑證資訊是最新的。" },
	{ "TRUST_STATE_ISSUE_IMPLICIT_CASE", "AVESEC201E 所配置存取的端點使用一個以上不受信任的憑證。配置此端點的存取權，需要有授信憑證。按一下「檢視憑證」以開啟頁面，在此頁面中，您可以使用端點的未授信憑證。" },
	{ "CONFIG_ACCESS_PASSWORD_EXPIRED", "AVESEC202W 系統的密碼已過期。" },
	{ "CREDENTIAL_WIZARD_FAILURE", "AVESEC203E 身分不再存在。認證或對映可能已遭到刪除。" },
	{ "resourceRemovedMsg", "已移除資源 ''{0}''。" },
	{ "instructionText", "管理認證及認證對映，以啟用「{0} Web 介面」使用者的遠端系統單一登入功能。選取認證鏈結，以檢視相關聯一對一認證對映的清單。一對一認證對映可啟用單一登入，方法是配置要用於代表「{0} Web 介面」使用者的認證，以啟動遠端系統上管理的應用程式，而不需要其他登入。" },
	{ "certificatesInstructionTextTrustStore", "管理「信任儲存庫」中的憑證。憑證儲存庫受到密碼保護。如果您需要變更密碼，請按一下「變更密碼」。" },
	{ "certificatesInstructionTextKeyStore", "管理「金鑰儲存庫」中的憑證。憑證儲存庫受到密碼保護。如果您需要變更密碼，請按一下「變更密碼」。" },
	{ "manage_certificates_info_link", "進一步瞭解管理憑證。" },
	{ "changePasswordInstructionText", "輸入所選取儲存庫的新密碼。 新密碼的長度必須至少為（根據「原則值」）個字元。" },
	{ "crlInformationText", "可能已將「信任儲存庫」中的憑證標示為已由「憑證撤銷清冊 (CRL)」撤銷。伺服器不再信任已撤銷的憑證。如果已將憑證標示為已撤銷，則只要資源呈現該憑證，伺服器就無法與此資源進行通訊。" },
	{ "currentCRLFieldLabel", "正在使用的 CRL：" },
	{ "currentCRLNoneValue", "無" },
	{ "currentCRLCouldNotBeRetrievedValue", "無法擷取" },
	{ "importCRLButtonText", "匯入 CRL" },
	{ "removeCRLButtonText", "移除 CRL" },
	{ "str_AccessPoint_Credentials", "認證" },
	{ "str_AccessPoint_Endpoint", "端點" },
	{ "str_Credential_Type", "認證" },
	{ "str_Credential_TypeDesc", "認證" },
	{ "str_Credential_Collection_Name", "認證" },
	{ "str_Credential_Column_Name", "名稱" },
	{ "str_Credential_Column_Registry", "登錄類型：名稱" },
	{ "str_Credential_Column_Type", "類型" },
	{ "str_Credential_Column_ConsoleUser", "Web 介面使用者" },
	{ "str_Certificate_Column_Name", "名稱" },
	{ "str_Certificate_Name_Field", "名稱：" },
	{ "str_Certificate_Import_Instructions", "如果要匯入憑證，請鍵入路徑及檔名，或按一下「瀏覽」以選取包含憑證的檔案。接著，輸入您要與該憑證相關聯的名稱。請注意，只有類型為 \"pem\" 及 \"der\" 的檔案才能匯入儲存庫中。" },
	{ "str_Certificate_Import_Name_Prompt", "顯示名稱：" },
	{ "str_Certificate_Column_State", "狀態" },
	{ "str_Certificate_State_Field", "狀態：" },
	{ "str_Certificate_Column_Serial_Number", "序號" },
	{ "str_Certificate_Serial_Number_Field", "序號：" },
	{ "str_Certificate_Column_CertificateSHA1FingerPrint", "SHA1 指紋" },
	{ "str_Certificate_CertificateSHA1FingerPrint_Field", "SHA1 指紋：" },
	{ "str_Certificate_Column_CertificateMD5FingerPrint", "MD5 指紋" },
	{ "str_Certificate_CertificateMD5FingerPrint_Field", "MD5 指紋：" },
	{ "str_Certificate_Column_SubjDN", "受證者" },
	{ "str_Certificate_SubjDN_Field", "受證者：" },
	{ "str_Certificate_Column_SubjCN", "發出給通用名稱" },
	{ "str_Certificate_Column_Type", "類型" },
	{ "str_Certificate_Column_IssuerDN", "發證者" },
	{ "str_Certificate_IssuerDN_Field", "發證者：" },
	{ "str_Certificate_Column_IssuerCN", "由通用名稱發出" },
	{ "str_Certificate_Column_IssuerPrincipalName", "發證者主體名稱" },
	{ "str_Certificate_Column_NotValidAfterDate", "到期日" },
	{ "str_Certificate_NotValidAfterDate_Field", "到期日：" },
	{ "str_Certificate_Column_NotValidBeforeDate", "在日期之後有效" },
	{ "str_Certificate_NotValidBeforeDate_Field", "在日期之後有效：" },
	{ "str_Certificate_Column_Signature", "簽章" },
	{ "str_Certificate_Signature_Field", "簽章：" },
	{ "str_Certificate_Column_SignatureAlgorithmName", "簽章演算法" },
	{ "str_Certificate_SignatureAlgorithmName_Field", "簽章演算法：" },
	{ "str_Certificate_Column_SubjectPrincipalName", "主旨主體名稱" },
	{ "str_Certificate_Column_Version", "版本" },
	{ "str_Certificate_Version_Field", "版本：" },
	{ "str_Certificate_Type", "憑證" },
	{ "str_Certificate_TypeDesc", "憑證" },
	{ "CERTIFICATE_VIEW_TASK_TITLE", "檢視" },
	{ "CERTIFICATE_VIEW_TASK_DESC", "檢視與所選取憑證相關的資訊。" },
	{ "KEY_CERTIFICATE_VIEW_TASK_TITLE", "檢視" },
	{ "KEY_CERTIFICATE_VIEW_TASK_DESC", "檢視與所選取金鑰憑證相關的資訊。" },
	{ "CRL_REMOVE_TASK_TITLE", "移除 CRL" },
	{ "CRL_REMOVE_TASK_DESC", "將現行「憑證撤銷清冊 (CRL)」從系統中移除。" },
	{ "str_Remove_CLR_Confirmation", "您已選取移除「憑證撤銷清冊 (CRL)」''{0}''。「憑證信任儲存庫」中任何由此 CRL 所撤銷的憑證將不再視為已撤銷。按一下「移除」以移除此 CRL，或按一下「取消」以保留此 CRL。" },
	{ "str_Remove_CLR_Confirmation_No_Replacement", "您已選取移除現行「憑證撤銷清冊 (CRL)」。「憑證信任儲存庫」中任何由此 CRL 所撤銷的憑證將不再視為已撤銷。按一下「移除」以移除此 CRL，或按一下「取消」以保留此 CRL。" },
	{ "str_Remove_CRL_Button_Text", "移除" },
	{ "CRL_IMPORT_TASK_TITLE", "匯入 CRL" },
	{ "CRL_IMPORT_TASK_DESC", "將「憑證撤銷清冊 (CRL)」匯入系統。" },
	{ "str_CRL_Import_Instructions", "「憑證撤銷清冊 (CRL)」用來識別那些已由憑證管理中心撤銷的憑證。如果要匯入新 CRL，請輸入路徑及檔名，或按一下「瀏覽」以選取 CRL。" },
	{ "str_CertificateTrustState_Column_Name", "信任狀態" },
	{ "trustState", "信任狀態" },
	{ "str_CertificateTrustState_NotApplicable", "不適用" },
	{ "str_CertificateTrustState_NotTrusted", "不信任" },
	{ "str_CertificateTrustState_Trusted", "信任" },
	{ "str_Mapping_TypeDesc", "對映" },
	{ "str_Mapping_Name", "名稱" },
	{ "str_Mapping_Type", "對映" },
	{ "str_Mapping_Description", "說明" },
	{ "str_Mapping_SourceUser", "來源使用者" },
	{ "str_Mapping_SourceRegistry", "來源登錄" },
	{ "str_Mapping_TargetUser", "目標使用者" },
	{ "str_Mapping_TargetRegistry", "目標登錄" },
	{ "str_Mapping_Context", "環境定義" },
	{ "str_Mapping_Collection_Name", "所有對映" },
	{ "str_Task_Configure", "配置認證" },
	{ "str_Task_Create", "建立" },
	{ "str_Task_Edit", "編輯" },
	{ "str_Task_Delete", "刪除" },
	{ "str_Task_Revoke", "撤銷" },
	{ "str_Revoke_Certificate_Button_Text", "撤銷" },
	{ "str_Task_UnRevoke", "解除撤銷" },
	{ "str_Task_Import_Certificate", "匯入..." },
	{ "str_Import_Confirmation_Button", "匯入" },
	{ "str_Task_Export_Certificate", "匯出..." },
	{ "str_UnRevoke_Certificate_Button_Text", "解除撤銷" },
	{ "CERTIFICATE_DELETE_TASK_DESC", "從儲存庫中刪除選取的憑證。" },
	{ "str_Delete_Certificate_Button_Text", "刪除" },
	{ "revokeCertificatesTask_description", "撤銷存在於憑證儲存庫內的已選取憑證。" },
	{ "unRevokeCertificatesTask_description", "解除撤銷存在於憑證儲存庫內的已選取憑證。" },
	{ "exportCertificatesTask_description", "將選取的憑證從憑證儲存庫匯出至檔案。" },
	{ "importCertificatesTask_description", "將憑證匯入至憑證儲存庫。" },
	{ "str_No", "否" },
	{ "str_Yes", "是" },
	{ "str_Certificate_Is_Valid", "有效" },
	{ "str_Certificate_Is_Revoked", "已撤銷" },
	{ "str_Certificate_Is_Revoked_By_User", "由使用者撤銷" },
	{ "str_Certificate_DN_Defaulted_Value", "預設" },
	{ "str_Certificate_Is_Revoked_By_CRL", "由 CRL 撤銷" },
	{ "str_Certificate_Is_Expired", "過期" },
	{ "str_Certificate_Is_Net_Yet_Valid", "尚未生效" },
	{ "str_SAP_Access_Type_Column_Name", "存取類型" },
	{ "str_ACCESS_STATE_Column_Name", "存取狀態" },
	{ "allCredentialsTask_title", "認證" },
	{ "allCredentialsTask_description", "檢視所有可用的共用認證。" },
	{ "allCertificatesTask_title", "憑證信任儲存庫" },
	{ "allCertificatesTask_description", "管理「信任儲存庫」中的憑證。" },
	{ "allKeyCertificatesTask_title", "憑證金鑰儲存庫" },
	{ "allKeyCertificatesTask_description", "管理「金鑰儲存庫」中的憑證。" },
	{ "verifyConnectionTask_title", "驗證連線" },
	{ "changeStorePassword_title", "變更密碼" },
	{ "changeSystemPasswordTask_title", "變更密碼" },
	{ "changeStorePassword_description", "此作業會變更所選取儲存庫的密碼。" },
	{ "str_Certificate_Fingerprint_Value_Not_Available", "無法使用" },
	{ "str_Delete_Certificate_Confirmation", "您已選取要刪除憑證 ''{0}''。這會影響使用者存取需要此憑證的系統的能力。按一下「刪除」以刪除憑證，或按一下「取消」以保留此憑證。如果正在刪除參與 {1} 及外部 LDAP 伺服器之間的 SSL 連線的憑證，必須先重新啟動 {1}，變更才會生效。" },
	{ "str_Delete_Certificates_Confirmation", "您已選取要刪除憑證 ''{0}''。這會影響使用者存取需要這些憑證的系統的能力。按一下「刪除」以刪除憑證，或按一下「取消」以保留這些憑證。如果正在刪除參與 {1} 及外部 LDAP 伺服器之間的 SSL 連線的任何憑證，必須先重新啟動 {1}，變更才會生效。" },
	{ "str_Revoke_Certificate_Confirmation", "您已選取要撤銷憑證 ''{0}''。這會影響使用者存取需要此憑證的系統的能力。按一下「撤銷」以撤銷憑證，或按一下「取消」以保留此憑證。" },
	{ "str_Revoke_Certificates_Confirmation", "您已選取要撤銷憑證 ''{0}''。這會影響使用者存取需要這些憑證的系統的能力。按一下「撤銷」以撤銷憑證，或按一下「取消」以保留這些憑證。" },
	{ "str_UnRevoke_Certificate_Confirmation", "您已選取要移除憑證 ''{0}'' 的「已撤銷」屬性。這會容許需要此憑證的系統使用該憑證。按一下「解除撤銷」以移除憑證上的「已撤銷」屬性，或按一下「取消」以保留此憑證的這個屬性。" },
	{ "str_UnRevoke_Certificates_Confirmation", "您已選取移除憑證 ''{0}'' 的「已撤銷」屬性。這會容許需要這些憑證的系統使用憑證。按一下「解除撤銷」以移除憑證上的「已撤銷」屬性，或按一下「取消」以保留這些憑證的這個屬性。" },
	{ "str_Delete_Credential_Confirmation", "如果您確定要刪除此認證，請按一下「確定」。這樣也會一併刪除所有相關聯的對映。" },
	{ "str_Delete_Credentials_Confirmation", "如果您確定要從「認證」中刪除 {0}，請按一下「確定」。這樣也會一併刪除所有相關聯的對映。" },
	{ "str_Delete_Mapping_Confirmation", "如果您確定要刪除此對映，請按一下「確定」。" },
	{ "str_Delete_Mappings_Confirmation", "如果您確定要刪除這些對映，請按一下「確定」。" },
	{ "str_Identity", "認證詳細資料" },
	{ "authenticationTypeLocal", "本端 OS" },
	{ "localOS_auth_registry", "本端 OS" },
	{ "authenticationTypeLdap", "LDAP" },
	{ "ldap_auth_registry", "LDAP" },
	{ "authenticationTypeDomain", "網域" },
	{ "domain_auth_registry", "網域" },
	{ "trustStoreSelection", "憑證（信任儲存庫）" },
	{ "keyStoreSelection", "憑證（金鑰儲存庫）" },
	{ "changePasswordButtonText", "變更密碼..." },
	{ "userInput", "使用下面的輸入表單。" },
	{ "create_Credential_Task_Title", "建立認證" },
	{ "create_Credential_Task_Desc", "建立新的共用認證" },
	{ "welcome_Description", "此精靈可協助您建立可以配置進行單一登入功能的遠端系統認證。此認證會用來向遠端系統上管理的應用程式鑑別 {0} 使用者。" },
	{ "agent_welcome_Description", "此精靈可協助您配置認證，以要求存取遠端系統上的已選取存取點。遠端系統認證會用來授與所有授權 {0} 使用者對遠端系統上已選取存取點的存取權。" },
	{ "welcome_Heading", "歡迎使用「建立認證精靈」。" },
	{ "create_Credential_Wizard_Title", "認證精靈" },
	{ "create_Credential_Wizard_Desc", "認證精靈" },
	{ "type_Title", "認證類型" },
	{ "type_Heading", "選取您要建立的認證類型。" },
	{ "credential_Title", "認證" },
	{ "credential_Details_Title", "認證詳細資料" },
	{ "credential_Types", "認證類型：" },
	{ "credential_Selected_Type", "類型：" },
	{ "userPass_Credential_Type_Title", "使用者 ID 及密碼" },
	{ "selected_Registry", "登錄：" },
	{ "selected_Credential", "認證：" },
	{ "target_System", "目標系統：" },
	{ "str_Column_Type", "類型" },
	{ "str_Column_Description", "說明" },
	{ "system", "系統：" },
	{ "endpoint", "端點：" },
	{ "sapType", "遠端服務存取點類型：" },
	{ "agentSapConfWizTitle", "配置認證" },
	{ "agentSapConfWizDesc", "配置代理程式服務存取點的認證。" },
	{ "user_pass_Credential_Type_Title", "使用者 ID 及密碼" },
	{ "user_pass_Credential_Type_Description", "建立使用者 ID 及密碼類型認證，以存取遠端服務存取點。" },
	{ "user_pass_Create_Detail_Description", "選取鑑別登錄類型、輸入鑑別登錄名稱，以及輸入遠端系統認證的使用者 ID 及密碼。" },
	{ "user_pass_Edit_Detail_Description", "輸入所選取遠端系統認證的密碼。" },
	{ "user_Id", "使用者 ID：" },
	{ "passpharse", "通行詞組：" },
	{ "password", "密碼：" },
	{ "newPassword", "新密碼：" },
	{ "verify_Password", "驗證密碼：" },
	{ "original_Password", "原始密碼：" },
	{ "summary_Heading", "選取「完成」，以管理具有所給定鑑別登錄及使用者 ID 的遠端系統認證。" },
	{ "agent_summary_Heading", "選取「完成」，以配置認證進行 {0} 使用者對所選取遠端存取點的存取權。" },
	{ "console_summary_Heading", "選取「完成」，以建立 {0} 來源使用者與遠端系統目標認證的一對一認證對映。" },
	{ "summary_Title", "摘要" },
	{ "welcome_Title", "歡迎使用" },
	{ "welcome_Show_Welcome", "下一次顯示此「歡迎使用」頁面。" },
	{ "UserPwCredentialPage_Heading", "" },
	{ "UserPwCredentialPage_Title", "使用者 ID 及密碼認證" },
	{ "UserPwCredentialPage_ToC", "認證詳細資料" },
	{ "ldap_Credential_Type_Title", "LDAP 使用者 ID 及密碼" },
	{ "ldap_Credential_Type_Description", "存取 LDAP 伺服器。" },
	{ "domain_Credential_Type_Description", "選取網域。" },
	{ "cancel", "取消" },
	{ "ok", "確定" },
	{ "authenticationRegistryType", "鑑別登錄類型：" },
	{ "selectCertificateStoresChoice", "儲存庫：" },
	{ "AUTH_REG_DELETED", "已刪除鑑別登錄" },
	{ "specific_user_info_link", "進一步瞭解已定義特定使用者 ID 的目標" },
	{ "edit_Credential_Wizard_Title", "編輯認證精靈" },
	{ "edit_Credential_Wizard_Desc", "編輯所選取認證的認證詳細資料。" },
	{ "edit_Credential_Wizard_Desc_Targeted", "編輯所選取系統上的認證屬性。" },
	{ "edit_Welcome_Heading", "歡迎使用「編輯認證精靈」。" },
	{ "edit_Credential_Heading", "這些是現行認證設定。此資訊無法變更。" },
	{ "edit_Credential_Details_SNMPv1_SNMPv2c_Heading", "輸入社群名稱" },
	{ "edit_Credential_Details_Heading", "輸入新密碼" },
	{ "edit_Credential_Description_Text", "針對此認證，您只能變更特定值。如果需要變更其他值，必須建立新的認證。" },
	{ "edit_Summary_Text", "選取「完成」，以更新遠端系統認證。" },
	{ "create_Mapping_Wizard_Title", "建立認證對映" },
	{ "create_Mapping_Wizard_Desc", "建立兩個認證之間的對映。" },
	{ "source_Identity", "來源認證" },
	{ "target_Identity", "目標認證" },
	{ "operational_Context", "作業環境定義" },
	{ "mapping_Welcome_Description", "此精靈可協助您建立 {0} 使用者與所選取遠端系統認證的一對一認證對映。一對一認證對映可啟用單一登入，方法是配置要用於代表 {0} 使用者的認證，以啟動遠端系統上管理的應用程式，而不需要其他登入。" },
	{ "source_Identity_Desc", "選取要配置其遠端系統認證的 {0} 來源使用者。" },
	{ "source_Identity_Text", "如果要建立新的認證，請選取「從所有身分中挑選」，然後選擇「建立」。" },
	{ "create_New_Credential", "建立新的認證" },
	{ "any_Credential", "任何認證" },
	{ "from_Credential_Table", "從表格中選取認證" },
	{ "console_Identity", "Web 介面認證：" },
	{ "target_Identity_Desc", "挑選您要對映至來源認證的目標認證。" },
	{ "operational_Context_Desc", "選取對映的環境定義。" },
	{ "none", "無" },
	{ "target_Type", "目標類型：" },
	{ "target_Credential", "目標認證：" },
	{ "target_Registry", "目標登錄：" },
	{ "source_Type", "來源類型：" },
	{ "source_Credential", "來源認證：" },
	{ "source_Registry", "來源登錄：" },
	{ "currentCredential", "現行 Web 介面認證" },
	{ "delete_Credential_Desc", "刪除共用認證。" },
	{ "delete_Mapping_Desc", "刪除認證之間的對映。" },
	{ "edit_Mapping_Desc", "編輯認證之間的對映屬性。" },
	{ "mapping_create_Summary_Text", "選取「完成」，以建立 {0} 來源使用者與遠端系統目標認證的一對一認證對映。" },
	{ "ADVANCED_REQUEST_ACCESS_TASK_TITLE", "配置存取" },
	{ "ADVANCED_REQUEST_ACCESS_TASK_DESC", "配置認證以要求存取系統上的各種服務存取點。" },
	{ "BASIC_REQUEST_ACCESS_TASK_TITLE", "要求存取" },
	{ "BASIC_REQUEST_ACCESS_TASK_DESC", "要求存取" },
	{ "APPLY_CREDENTIALS_BUTTON", "套用認證" },
	{ "ADVANCED_REQUEST_INFO", "檢視及配置認證，以向目標系統上管理的「遠端服務存取點」鑑別「{0} Web 介面」。 啟動目標系統上管理的使用者介面應用程式時，配置給主控台類型存取點的認證可提供所選取 {0} 使用者的單一登入功能。配置給代理程式類型存取點的認證可提供單一登入功能，讓所有授權 {0} 使用者進行目標系統上的管理作業。如果要將目標系統上的管理功能最大化，則應該確定所有可配置的存取點具有「正常存取」。 左端導覽中的「認證」作業以及資源環境定義功能表上的「要求存取」作業也可能會用來配置目標系統認證。" },
	{ "ADVANCED_REQUEST_SYSTEM_LABEL", "系統：" },
	{ "ADVANCED_REQUEST_STATE_LABEL", "存取：" },
	{ "ADVANCED_REQUEST_REQUEST_BUTTON", "要求存取" },
	{ "ADVANCED_MANAGEMENT_REQUEST_BUTTON", "要求管理存取" },
	{ "ADVANCED_REQUEST_REVOKE_BUTTON", "撤銷存取" },
	{ "ADVANCED_REQUEST_INFO_NOTE", "選取「要求存取」以輸入認證，以及增益目標系統的鑑別存取。 選取「撤銷存取」以移除目標系統的鑑別存取。 選取「套用認證」以鑑別配置的認證，以及增益目標系統的存取。如果要配置認證，請選取「遠端服務存取點」名稱，以檢視針對所選取存取點上鑑別配置的可管理認證清單。部分服務存取點認證是不可檢視或不可配置的。 選取「配置鑑別登錄」以識別所選取存取點的鑑別登錄，來鑑別認證。 選取「配置認證」以輸入所選取存取點的認證。 從服務存取點中，選取認證名稱以檢視配置給所選取認證的可管理認證對映清單。部分認證對映也是不可檢視或不可配置的。 選取對映檢視中的「建立」，就可以配置認證對映。" },
	{ "ADVANCED_REQUEST_INSTRUCT", "如果要管理存取點的身分，請按一下存取點名稱。" },
	{ "ADVANCED_REQUEST_STATUS_REQUESTING", "正在要求存取..." },
	{ "ADVANCED_REQUEST_STATUS_REVOKING", "正在撤銷存取..." },
	{ "ADVANCED_REQUEST_STATUS_FAILED", "要求失敗" },
	{ "ADVANCED_REQUEST_RES_FAILED", "錯誤：要求嘗試失敗。" },
	{ "ADVANCED_REQUEST_RES_NOTACCESS", "錯誤：無法存取受管理物件。" },
	{ "ADVANCED_REQUEST_RES_NOTAUTH", "錯誤：要求未獲授權。" },
	{ "ADVANCED_REQUEST_RES_NOTAVAIL", "錯誤：受管理物件無法使用。" },
	{ "ADVANCED_REQUEST_RES_UNSUPPORTED", "錯誤：不支援要求。" },
	{ "ADVANCED_REQUEST_RES_WITHERROR", "要求已順利完成，但發生錯誤。" },
	{ "ADVANCED_REQUEST_RES_OK", "要求已順利完成。" },
	{ "ADVANCED_REQUEST_REVOKE_ACCESS", "如果您確定要撤銷存取 ''{0}''，並將該資源置於「不可存取」狀態，請按一下「確定」。" },
	{ "ADVANCED_REQUEST_OK_BUTTON_LABEL", "確定" },
	{ "ADVANCED_REQUEST_CANCEL_BUTTON_LABEL", "取消" },
	{ "ADVANCED_REQUEST_TITLE_REVOKE_ACCESS", "撤銷存取" },
	{ "CONFIGURE_ACCESS_TITLE", "伺服器存取" },
	{ "CONFIGURE_ACCESS_DESCRIPTION_TEXT", "所有授權的 {0} 使用者對於已識別系統的存取權，是在下面的「存取」欄位中指定。表格包含「存取狀態」直欄，其指出用來評估整體狀態之個別存取點的存取狀態。" },
	{ "CONFIGURE_ACCESS_NOTE_TEXT", "選取「要求存取」來輸入使用者 ID 及密碼，以取得已識別系統的存取權。選取「撤銷存取」來移除對於已識別系統的鑑別存取權。" },
	{ "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT", "若為基本系統管理功能，需要遠端系統認證來將個別存取點的存取權，授與所有授權的 {0} 使用者。按一下「存取類型」鏈結，來檢視針對所選取存取點上的鑑別而配置的可管理認證清單。某些類型的存取點認證可能無法檢視或配置。部分範例包括 CAS 及 IPC 認證。" },
	{ "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT", "如果要執行進階系統管理功能，目前登入的 Web 介面使用者與目標系統上的使用者設定檔之間，必須存在一對一的認證對映。認證對映提供存取點上其他功能的存取權。" },
	{ "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT", "選取遠端服務存取點，以檢視為該存取點而存在的對映。然後，選取「建立」來對映認證，以為 {0}「Web 介面」使用者啟用對遠端系統的單一登入功能。如果尚未指派所有對映，管理者可以繼續建立認證對映，且個別使用者可以建立他們自己的認證對映。建立按鈕會保持啟用直到指派所有對映，但仍可以編輯對映。" },
	{ "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT", "如果要在選取的系統上執行進階系統管理，則對系統之遠端服務存取點的單一登入認證，必須為 {0}「Web 介面」使用者而存在。單一登入認證是一個必須存在於 Web 介面使用者與目標系統上使用者設定檔之間的對映。這些認證對映容許存取系統之遠端服務存取點上的其他功能。" },
	{ "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT", "選取遠端服務存取點，以檢視為該存取點而存在的單一登入認證對映，然後再選取「建立」以對映認證，以啟動對遠端系統的單一登入功能。管理者可以繼續建立認證對映，且個別使用者可以建立他們自己的認證對映。為所有 Web 介面使用者建立對映之後，即會停用「建立」按鈕，但仍可以編輯顯示的對映。" },
	{ "CONFIGURE_SYSTEM_CREDENTIALS_TITLE", "配置系統認證對映" },
	{ "CONFIGURE_SSO_CREDENTIALS_TITLE", "配置單一登入認證" },
	{ "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE", "配置單一登入認證" },
	{ "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE", "配置系統認證" },
	{ "CONFIGURE_SSO_CREDENTIALS_TASK_DESC", "配置對系統上之主控台服務存取點的單一登入認證對映。" },
	{ "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC", "配置對系統上之服務存取點的認證對映。" },
	{ "configure_Wizard_Title", "配置認證及對映精靈" },
	{ "configure_Wizard_Desc", "此精靈可協助您配置 {0} 使用者與遠端系統認證的一對一認證對映。一對一認證對映可啟用單一登入，方法是配置要用於代表所指定 {0} 使用者的認證，以向遠端系統上管理的所選取存取點進行鑑別。" },
	{ "configure_type_Title", "目標類型" },
	{ "configure_type_Heading", "挑選您要建立的認證的目標類型。" },
	{ "source_type_Title", "來源類型" },
	{ "source_type_Heading", "挑選您要建立的認證的來源類型。" },
	{ "configure_Welcome_Description", "此精靈會協助您建立來源或目標認證，並將某部機器上的認證對映至另一部機器上的另一個認證。請先選擇目標認證，然後再選擇來源認證。" },
	{ "agent_wizard_Detail_Description", "輸入遠端系統認證的使用者 ID 及密碼。" },
	{ "snmp_Credential_Type_Title", "SNMP v1/v2c" },
	{ "snmp_Credential_Type_Description", "設定 SNMP v1/v2c 社群，以存取遠端服務存取點。" },
	{ "SNMPCredentialPage_Heading", "指定要使用的 SNMP 版本，並在下面輸入社群名稱。" },
	{ "SNMPCredentialPage_Title", "建立 SNMP v1/v2c 認證" },
	{ "snmpv3_Credential_Type_Title", "SNMP v3" },
	{ "snmpv3_Credential_Type_Description", "配置 SNMPv3 設定檔，以存取遠端服務存取點。" },
	{ "SNMPv3CredentialPage_Heading", "在下面建立或選取 SNMPv3 設定檔，以存取遠端服務存取點。" },
	{ "SNMPv3CredentialPage_Title", "建立 SNMP v3 認證" },
	{ "rsa_Credential_Type_Title", "金鑰組" },
	{ "rsa_Credential_Type_Description", "匯入 RSA 或 DSA 私密金鑰檔案，以存取遠端服務存取點。" },
	{ "KeyPairCredentialPage_Heading", "在下面輸入資訊，以建立金鑰組認證。" },
	{ "EditKeyPairCredentialPage_Heading", "在下面輸入資訊，以編輯金鑰組認證。" },
	{ "KeyPairCredentialPage_Title", "建立金鑰組認證" },
	{ "keyPairFileNote", "附註：私密金鑰檔案必須存在於管理伺服器的已指定檔案路徑中" },
	{ "x509FileNote", "附註：金鑰儲存庫位置必須存在於管理伺服器的已指定檔案路徑中" },
	{ "x509_Credential_Type_Title", "X509" },
	{ "x509_Credential_Type_Description", "指定金鑰儲存庫資訊以建立 x509 憑證，來存取遠端服務存取點。" },
	{ "X509CredentialPage_Heading", "在下面提供金鑰儲存庫及別名資訊。" },
	{ "X509CredentialPage_Title", "建立 X509 認證" },
	{ "useSNMPV1", "SNMPv1" },
	{ "useSNMPV2", "SNMPv2c" },
	{ "prompt_snmpV1CommunityName", "社群名稱：" },
	{ "snmp_Output_Text", "指定要使用的 SNMP 版本，並在下面輸入社群名稱。" },
	{ "prompt_snmpV3ProfileName", "設定檔名稱：" },
	{ "prompt_x509KeystoreLocation", "金鑰儲存庫位置：" },
	{ "prompt_x509KeystorePassword", "金鑰儲存庫密碼：" },
	{ "prompt_x509Alias", "別名：" },
	{ "prompt_rsaKeyPairFile", "私密金鑰檔案：" },
	{ "SelectFile", "選取您要匯入的檔案：" },
	{ "btn_snmpV3Create", "建立設定檔" },
	{ "btn_snmpV3Delete", "刪除設定檔" },
	{ "btn_snmpV3Edit", "編輯設定檔" },
	{ "SNMPV3TableHeading", "SNMPv3 設定檔" },
	{ "btn_snmpV3Apply", "套用" },
	{ "btn_snmpV3Cancel", "取消" },
	{ "snmpV3ProfileNamePrompt", "設定檔名稱：" },
	{ "snmpV3UIDPrompt", "使用者 ID：" },
	{ "snmpV3AuthenProtocolPrompt", "鑑別通訊協定：" },
	{ "snmpV3AuthenPasswordPrompt", "鑑別密碼：" },
	{ "snmpV3ConfirmAuthenPasswordPrompt", "確認鑑別密碼：" },
	{ "snmpV3PrivacyProtocolPrompt", "保密通訊協定：" },
	{ "snmpV3PrivacyPasswordPrompt", "保密密碼：" },
	{ "snmpV3ConfirmPrivacyPasswordPrompt", "確認保密密碼：" },
	{ "snmpV3ContextEngine", "環境定義引擎名稱（選用項目）：" },
	{ "snmpV3ContextEngineId", "環境定義引擎 ID（選用項目）：" },
	{ "registryAlreadyExists", "登錄已存在" },
	{ "missingCommunityName", "輸入社群名稱" },
	{ "missingSelectedProfile", "選取設定檔" },
	{ "authenPasswordsDoNotMatch", "鑑別密碼不符" },
	{ "privacyPasswordsDoNotMatch", "保密密碼不符" },
	{ "authReg_Task_Desc", "配置服務存取點進行鑑別的鑑別登錄。" },
	{ "authReg_Task_Title", "配置鑑別登錄" },
	{ "authReg_Wizard_Desc", "歡迎使用「配置鑑別登錄精靈」。" },
	{ "authReg_Welcome_Description", "此精靈可協助您配置具有鑑別登錄的 {0}，而選取的存取點會使用該鑑別登錄來鑑別遠端系統上的認證。" },
	{ "selected_AuthReg", "鑑別登錄：" },
	{ "authReg_Selected_Type", "鑑別登錄類型：" },
	{ "authReg_Wizard_Summary", "選取「完成」，以配置具有遠端系統存取點的鑑別登錄的 {0}。" },
	{ "authReg_Wizard_Type_Description", "選取遠端系統存取點的鑑別登錄類型及名稱。" },
	{ "authReg_Wizard_Type_Title", "鑑別登錄類型" },
	{ "authReg_Wizard_Title", "配置鑑別登錄精靈" },
	{ "oneToOneWizard_DirectorIdentityTitle", "指派給 {0} 使用者" },
	{ "oneToOneWizard_DirectorIdentityHeading", "將先前建立的認證指派給已知的 {0} 使用者。" },
	{ "oneToOneWizard_DirectorIdentityCurrentUser", "使用現行使用者 - {0}" },
	{ "oneToOneWizard_DirectorIdentityUserFromTable", "選擇不同使用者" },
	{ "oneToOneWizard_SummaryTargetCredentialType", "使用者 ID 及密碼 ({0})" },
	{ "alreadyUsingSourceUser", "AVESEC610E 在此系統上，已有使用者 {0} 的對映。請選取不同的使用者。" },
	{ "mappingCreateFailure", "AVESEC611E 建立對映失敗。" },
	{ "mappingUpdateFailure", "AVESEC612E 無法更新現有的對映。" },
	{ "existingUserCannotUpdatePassword", "AVESEC613E 無法更新目標使用者的密碼。" },
	{ "existingUserDifferentPassword", "AVESEC614E 所提供的目標使用者已經在使用中，但是具有不同密碼。密碼必須符合。" },
	{ "ssoWizardCreate_TaskDescription", "建立單一登入認證" },
	{ "ssoWizardEdit_TaskDescription", "編輯單一登入認證" },
	{ "ssoWizardCreate_WelcomeHeading", "建立及編輯單一登入認證。" },
	{ "ssoWizardEdit_WelcomeHeading", "MRI：SSO 精靈說明 - 編輯" },
	{ "ssoWizard_WelcomeText", "使用此精靈以建立及修改單一登入認證。單一登入認證是用來鑑別遠端主控台，無需其他的使用者輸入。" },
	{ "ssoWizard_SSOIdentityTitle", "建立單一登入認證" },
	{ "ssoWizard_SSOIdentityHeading", "針對系統 {0} 輸入有效的使用者 ID 及密碼" },
	{ "ssoWizard_SummaryHeading", "按一下「完成」時，會建立下列認證的對映。" },
	{ "systemWizardCreate_TaskDescription", "建立系統認證" },
	{ "systemWizardEdit_TaskDescription", "編輯系統認證" },
	{ "systemWizardCreate_WelcomeHeading", "建立及編輯系統認證。" },
	{ "systemWizardEdit_WelcomeHeading", "MRI：系統精靈說明 - 編輯" },
	{ "systemWizard_WelcomeText", "使用此精靈以建立及修改系統認證。系統認證是用來對映 {0} 使用者與特定的系統使用者，以容許直接向那些系統進行鑑別，而不需要其他使用者輸入。" },
	{ "systemWizard_SystemIdentityTitle", "建立系統認證" },
	{ "systemWizard_SystemIdentityHeading", "針對系統 {0} 輸入有效的使用者 ID 及密碼" },
	{ "systemWizard_SummaryHeading", "按一下「完成」時，會建立下列認證的對映。" },
	{ "LAST_VERIFIED", "前次驗證" },
	{ "VIEW_CERTIFICATE_DESCRIPTION_1", "如果要順利與選取的系統進行通訊，下列憑證必須處於已授信狀態中。下表顯示所選取憑證的信任狀態。" },
	{ "VIEW_CERTIFICATE_DESCRIPTION_2", "按一下「重新整理」來更新「前次驗證」直欄，以確保顯示現行憑證資訊。選取表格中的憑證，然後按一下「接受」，將憑證新增至「憑證信任儲存庫」。" },
	{ "VIEW_CERTIFICATE_LINK_TEXT", "如果要管理您的所有憑證，請移至 {0}" },
	{ "viewCertificateTask_title", "檢視憑證" },
	{ "viewCertificatesTask_title", "檢視憑證" },
	{ "importCertificatesTask_confirmation", "您要接受選取的憑證以將它們新增至「憑證信任儲存庫」嗎？一旦這些憑證新增至「憑證信任儲存庫」，系統上需要這些憑證的存取點將取得授信。" },
	{ "accept", "接受" },
	{ "refresh", "重新整理" } };
}
