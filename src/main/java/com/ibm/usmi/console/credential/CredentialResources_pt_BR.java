/*
 * Holds the Brazilian Portuguese user-interface texts as a java.util.ListResourceBundle, for the
 * credential, credential-mapping, access-request, certificate-store and certificate revocation
 * list screens. Each key constant's value is spelled like its own name. The private contents table
 * pairs those key strings with translated text. When a bundle for the pt_BR locale is requested,
 * ListResourceBundle calls getContents, loads the rows into a map, and getString then answers by
 * key string. Texts with {0} or {1} placeholders and doubled apostrophes use
 * java.text.MessageFormat syntax, so they read correctly only after they are formatted with
 * arguments.
 */
package com.ibm.usmi.console.credential;

import java.util.ListResourceBundle;

/** 
 * Contains the messages for Credential panels.
 * 
 * This is a Java class only used to display text.
 */
public class CredentialResources_pt_BR extends ListResourceBundle {
  
  /**
   * Sits outside the contents table, so no getString lookup on this bundle returns it; code that
   * needs the notice reads the field directly. As a compile-time constant, its text is copied into
   * any class that references it, and such a class must be recompiled if the text changes.
   */
  public static final String COPYRIGHT = 
    "Materiais Licenciados - Propriedade da IBM (C) Copyright IBM Corp. 2008, 2014 Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
    
  /**
   * Spelled the same as this class's fully qualified name, the base name plus the _pt_BR suffix by
   * which ResourceBundle.getBundle picks this class for that locale. Nothing ties the literal to
   * the real name, so a rename or package move leaves it stale unless it is edited too.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.credential.CredentialResources_pt_BR";
  
  /** BEGIN MESSAGE CONSTANTS BLOCK **/
  //100-199
  public static final String msg100_ImrCnnFailure = "msg100_ImrCnnFailure";
  /**
   * Lookups match the string literal, not the Java identifier. The contents table refers to these
   * constants rather than repeating the literals, so a key and its row change together. The
   * literal must still match the key used by bundles of the same base name for other locales,
   * because a lookup can fall through to a parent bundle. Its text, warning AVESEC101W, asks the
   * user to click OK to add an association that is not yet in the table.
   */
  public static final String msg101_AddAssocInq = "msg101_AddAssocInq";
  /**
   * msg102 through msg107 share the ReAccFailure stem, and the number in each name matches the
   * message ID in its text: msg102_ReAccFailure gives AVESEC102E, and so on up to AVESEC107E.
   * msg102's text says that using the supplied credentials on each access point did not succeed.
   */
  public static final String msg102_ReAccFailure = "msg102_ReAccFailure";
  /**
   * The texts for msg103 to msg107 say, in turn, that the resource is not reachable, the user is
   * not authorized, the resource is unavailable, the request is unsupported, and the request
   * succeeded with errors. The ADVANCED_REQUEST_RES_ keys further down carry close wording but no
   * AVESEC message ID, so the choice between the two sets decides whether the user sees an ID.
   */
  public static final String msg103_ReAccFailure = "msg103_ReAccFailure";
  public static final String msg104_ReAccFailure = "msg104_ReAccFailure";
  public static final String msg105_ReAccFailure = "msg105_ReAccFailure";
  public static final String msg106_ReAccFailure = "msg106_ReAccFailure";
  public static final String msg107_ReAccFailure = "msg107_ReAccFailure";

  /**
   * From here the key names carry no number, but the texts continue the sequence at AVESEC108E.
   * The message ID lives only inside each value, so keeping IDs unique means reading the contents
   * rows, not the constant names.
   */
  public static final String missingUserId = "missingUserId";
  /**
   * AVESEC109E says the new password and the confirmation password differ. It has no placeholder,
   * so the raw getString result can be shown without formatting.
   */
  public static final String mismatchPasswords = "mismatchPasswords";
  /**
   * AVESEC110E reports a credential whose user ID duplicates an existing one; it takes no
   * argument.
   */
  public static final String duplicateIdentityId = "duplicateIdentityId";

  /**
   * This key and the next three map to AVESEC111E through AVESEC114E: no item selected, no
   * password, no verification password and no server name. None of them takes an argument.
   */
  public static final String noSelectedItem = "noSelectedItem";
  public static final String missingPassword = "missingPassword";
  public static final String missingVerifyPassword = "missingVerifyPassword";
  public static final String missingServerName = "missingServerName";

  /**
   * AVESEC115E has one placeholder after the words 'um usuário'. Formatting with argument X yields
   * 'O ID do usuário especificado não é um usuário X registrado.' If no argument is passed,
   * MessageFormat leaves the literal {0} in the output.
   */
  public static final String localSystemsConsoleCredentialUserNonExist = "localSystemsConsoleCredentialUserNonExist";
  /**
   * AVESEC116E asks the user to correct the details entered on the previous page and try again; it
   * has no placeholder.
   */
  public static final String credentialCreateError = "credentialCreateError";
  /**
   * AVESEC117E wraps its argument in doubled apostrophes. MessageFormat turns each pair into one
   * literal apostrophe and still substitutes the argument, so formatting with Inventário gives 'A
   * tarefa selecionada 'Inventário' não pode ser chamada ...'. A single apostrophe on each side
   * would instead quote the placeholder and print {0} verbatim.
   */
  public static final String taskLaunchErrorLink = "taskLaunchErrorLink";
  /**
   * AVESEC118E carries the AVESEC117E wording under its own ID and key. The two are looked up
   * independently, so editing one leaves the other as it is.
   */
  public static final String taskLaunchError = "taskLaunchError";
  /**
   * AVESEC119E and AVESEC120E, under this key and the next, share one sentence saying single
   * sign-on credentials are not set up on the resource. They differ only in their IDs, and neither
   * takes an argument.
   */
  public static final String noCredentialsSingleSignonLink = "noCredentialsSingleSignonLink";
  public static final String noCredentialsSingleSignon = "noCredentialsSingleSignon";  
  /**
   * AVESEC121E puts its single {0} after the word 'Servidor', with no surrounding apostrophes, so
   * the argument appears bare in the formatted text.
   */
  public static final String credInLocalSystem = "credInLocalSystem";
  /**
   * AVESEC122E says the endpoint could not be found and asks the user to choose another
   * authentication registry type.
   */
  public static final String endpointNotFound = "endpointNotFound";
  /**
   * AVESEC123E refuses to create a credential because one of the same type already exists.
   */
  public static final String credentialTypeExists = "credentialTypeExists";
  
  /**
   * AVESEC124E takes one argument, placed where the text names what is installed on the system
   * that could not be located.
   */
  public static final String LOCAL_SYSTEM_NOT_DISCOVERED = "LOCAL_SYSTEM_NOT_DISCOVERED"; 
  
  /**
   * AVESEC127I reports a successful password change. Checked row by row, it is the only text in
   * the table whose ID ends in I.
   */
  public static final String STORE_PASSWORD_CHANGE_SUCCESSFUL = "STORE_PASSWORD_CHANGE_SUCCESSFUL";
  
  //150-199 (certificates)
  public static final String IMPORT_FAILED_EXPIRED_CERTIFICATE = "IMPORT_FAILED_EXPIRED_CERTIFICATE";
  /**
   * The certificate block uses IDs from AVESEC150E upward. Import failures take the file name as a
   * bare {0}: formatting IMPORT_FAILED_EXPIRED_CERTIFICATE with ca.pem gives 'O certificado no
   * arquivo ca.pem não pode ser importado porque expirou.' This key's text gives revocation as the
   * reason instead.
   */
  public static final String IMPORT_FAILED_REVOKED_CERTIFICATE = "IMPORT_FAILED_REVOKED_CERTIFICATE";
  /**
   * AVESEC152E is the import failure for a certificate that is already in the certificate store.
   */
  public static final String IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS = "IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS";
  /**
   * AVESEC153E is the general import failure and gives no reason.
   * IMPORT_FAILED_OTHER_IMPORT_ERROR_2 further down has the same wording under AVESEC172E.
   */
  public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR = "IMPORT_FAILED_OTHER_IMPORT_ERROR";
  /**
   * The delete, revoke, unrevoke, export and view failures from here take the certificate name as
   * {0} rather than a file name. The not-found texts for these operations (AVESEC154E, 157E, 160E,
   * 164E and 167E) share one sentence but keep separate keys and IDs, so only the ID shows which
   * operation failed.
   */
  public static final String DELETE_FAILED_CERTIFICATE_NOT_FOUND = "DELETE_FAILED_CERTIFICATE_NOT_FOUND";
  public static final String DELETE_FAILED_OTHER_DELETE_ERROR = "DELETE_FAILED_OTHER_DELETE_ERROR";
  /**
   * AVESEC156E refuses to revoke a certificate that is already revoked. AVESEC159E is its
   * counterpart, for removing a revocation from a certificate that is not revoked.
   */
  public static final String REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED = "REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED";
  public static final String REVOKE_FAILED_CERTIFICATE_NOT_FOUND = "REVOKE_FAILED_CERTIFICATE_NOT_FOUND";
  public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR = "REVOKE_FAILED_OTHER_REVOKE_ERROR";
  /**
   * The unrevoke texts describe the action as removing the revocation, the same 'Remover
   * Revogação' wording used by the unrevoke task and button labels below.
   */
  public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED = "UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED";
  public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND = "UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND";
  public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR";
  /**
   * AVESEC162E is the general password-change failure and takes no argument. The specific causes
   * are AVESEC169E (wrong original password), AVESEC170E (new password too short) and AVESEC176E
   * (password policy not met).
   */
  public static final String CHANGE_PWD_OTHER_CHANGE_PWD_ERROR = "CHANGE_PWD_OTHER_CHANGE_PWD_ERROR";
  /**
   * AVESEC163E is the text for when the certificates of the selected store cannot be retrieved; it
   * has no placeholder.
   */
  public static final String OPEN_STORE_OTHER_OPEN_ERROR = "OPEN_STORE_OTHER_OPEN_ERROR";
  public static final String EXPORT_FAILED_CERTIFICATE_NOT_FOUND = "EXPORT_FAILED_CERTIFICATE_NOT_FOUND";
  /**
   * AVESEC165E covers a certificate that cannot be exported, separately from the general export
   * failure AVESEC166E; both take the certificate name as {0}.
   */
  public static final String EXPORT_FAILED_CERTIFICATE_REVOKED = "EXPORT_FAILED_CERTIFICATE_REVOKED";
  public static final String EXPORT_FAILED_OTHER_EXPORT_ERROR = "EXPORT_FAILED_OTHER_EXPORT_ERROR";
  /**
   * The two view failures, AVESEC167E and 168E, pair a not-found text with a general failure text,
   * as the other certificate operations do.
   */
  public static final String VIEW_FAILED_CERTIFICATE_NOT_FOUND = "VIEW_FAILED_CERTIFICATE_NOT_FOUND";
  public static final String VIEW_FAILED_OTHER_VIEW_ERROR = "VIEW_FAILED_OTHER_VIEW_ERROR";
  public static final String CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT = "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT";
  public static final String CHANGE_PWD_FAILED_NEW_PWD_SMALL = "CHANGE_PWD_FAILED_NEW_PWD_SMALL";
  /**
   * This key and the next three add _2 to a base key (revoke, import, delete, unrevoke) and repeat
   * its wording under AVESEC171E to 174E, so the same sentence can reach the user with two
   * different IDs.
   */
  public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR_2 = "REVOKE_FAILED_OTHER_REVOKE_ERROR_2";
  public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR_2 = "IMPORT_FAILED_OTHER_IMPORT_ERROR_2";
  public static final String DELETE_FAILED_OTHER_DELETE_ERROR_2 = "DELETE_FAILED_OTHER_DELETE_ERROR_2";
  public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2 = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2";
  /**
   * AVESEC175E is the import failure for a certificate whose validity period has not yet begun;
   * like the other import failures, it takes the file name as {0}.
   */
  public static final String IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE = "IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE";
  public static final String CHANGE_PWD_FAILED_PWD_POLICY_ERROR = "CHANGE_PWD_FAILED_PWD_POLICY_ERROR";  
  /**
   * The two revocation-list delete keys map to AVESEC177E and 178E, with identical text and no
   * argument. The two import failures below, AVESEC179E and 180E, take the file name as {0}.
   */
  public static final String DELETE_CRL_FILE_FAILED = "DELETE_CRL_FILE_FAILED";
  public static final String DELETE_CRL_FILE_FAILED_OTHER_ERROR = "DELETE_CRL_FILE_FAILED_OTHER_ERROR";
  public static final String IMPORT_CRL_FAILED_RETURNED_FALSE = "IMPORT_CRL_FAILED_RETURNED_FALSE";
  public static final String IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR = "IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR";
  
  /**
   * AVESEC181E and AVESEC184E both refuse a selected file by name: the first because the file
   * holds no valid revocation list, the second because the list in it appears corrupted.
   */
  public static final String IMPORT_FAILED_INVALID_CRL_FILE = "IMPORT_FAILED_INVALID_CRL_FILE";
  /**
   * AVESEC182E reports a problem retrieving revocation list information and takes no argument.
   */
  public static final String RETRIEVE_CRL_INFO_ERROR = "RETRIEVE_CRL_INFO_ERROR";
  /**
   * AVESEC183E refuses a certificate file because the certificate does not meet the standard named
   * in the text; {0} is the file name.
   */
  public static final String IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR = "IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR";
  public static final String IMPORT_FAILED_CORRUPTED_CRL_FILE = "IMPORT_FAILED_CORRUPTED_CRL_FILE";
      
  /**
   * From AVESEC185W to AVESEC192W, the texts report what an imported revocation list did to the
   * directory server and remote logging configuration. Most are warnings, but AVESEC191E, the
   * notice to review the impact, ends in E.
   */
  public static final String ERROR_VALIDATING_CRL_IMPACT = "ERROR_VALIDATING_CRL_IMPACT";
  /**
   * AVESEC186W and 187W both deal with a revoked directory server certificate. The first says the
   * switch to the internal user registry failed. The second says the switch succeeded and the
   * management server must be restarted for it to take effect.
   */
  public static final String ERROR_SWITCHING_REGISTRIES = "ERROR_SWITCHING_REGISTRIES";
  public static final String AUTH_REGISTRY_SWITCHED = "AUTH_REGISTRY_SWITCHED";
  /**
   * AVESEC188W says the certificate used to reach the directory server cannot be accessed; it
   * takes no argument.
   */
  public static final String LDAP_CERT_CANT_BE_ACCESSED = "LDAP_CERT_CANT_BE_ACCESSED";
  /**
   * AVESEC189W has a Java newline escape before {0}, so the received message starts on a line of
   * its own. Formatted with timeout, the text ends with a colon, a line break, then timeout
   * followed by a trailing space.
   */
  public static final String RSYSLOG_IMPACTED = "RSYSLOG_IMPACTED";
  /**
   * AVESEC191E names the imported file as {0} and points the user to a button for removing the
   * list if needed.
   */
  public static final String CRL_IMPORT_REVIEW_IMPACT = "CRL_IMPORT_REVIEW_IMPACT";  
  /**
   * AVESEC192W says only that the imported list revoked the directory server's certificate; it
   * mentions no registry switch.
   */
  public static final String LDAP_CERTIFICATE_REVOKED = "LDAP_CERTIFICATE_REVOKED";   
  /**
   * AVESEC200E and 201E both say the endpoint uses untrusted certificates. The explicit case sends
   * the user to the certificate trust store and the Verify Connection page. The implicit case
   * sends the user to View Certificates.
   */
  public static final String TRUST_STATE_ISSUE_EXPLICIT_CASE = "TRUST_STATE_ISSUE_EXPLICIT_CASE";
  public static final String TRUST_STATE_ISSUE_IMPLICIT_CASE = "TRUST_STATE_ISSUE_IMPLICIT_CASE";
  
  /**
   * AVESEC202W says the system password has expired; it takes no argument.
   */
  public static final String CONFIG_ACCESS_PASSWORD_EXPIRED = "CONFIG_ACCESS_PASSWORD_EXPIRED";

  /**
   * AVESEC203E says the identity no longer exists because the credential or mapping was deleted.
   * The mapping and target-user errors further down use AVESEC610E to 614E.
   */
  public static final String CREDENTIAL_WIZARD_FAILURE = "CREDENTIAL_WIZARD_FAILURE";
  
  /** END MESSAGE CONSTANTS BLOCK **/
  
  public static final String resourceRemovedMsg = "resourceRemovedMsg";
  /**
   * resourceRemovedMsg, just above, wraps its argument in doubled apostrophes, as
   * taskLaunchErrorLink does. instructionText uses {0} twice, so one formatting argument fills
   * both places. From here on, only the AVESEC610E to 614E rows near the end carry a message ID.
   */
  public static final String instructionText= "instructionText";
  /**
   * The trust-store and key-store instruction texts differ only in the store they name. Both tell
   * the user to click Change Password, the text of changePasswordButtonText without its three
   * dots.
   */
  public static final String certificatesInstructionTextTrustStore = "certificatesInstructionTextTrustStore";
  public static final String certificatesInstructionTextKeyStore = "certificatesInstructionTextKeyStore";
  /**
   * Holds link text only; the link target is not part of this bundle.
   */
  public static final String manage_certificates_info_link = "manage_certificates_info_link";
  public static final String changePasswordInstructionText = "changePasswordInstructionText";

  /**
   * crlInformationText says certificates flagged as revoked by the revocation list are no longer
   * trusted by the server. The following keys label the current-list field and its two fallback
   * values, none and could-not-be-retrieved.
   */
  public static final String crlInformationText = "crlInformationText";
  public static final String currentCRLFieldLabel = "currentCRLFieldLabel";
  public static final String currentCRLNoneValue = "currentCRLNoneValue";
  public static final String currentCRLCouldNotBeRetrievedValue = "currentCRLCouldNotBeRetrievedValue";
  /**
   * These import and remove button labels are separate keys from CRL_IMPORT_TASK_TITLE and
   * CRL_REMOVE_TASK_TITLE below, although the texts match, so each can be changed alone.
   */
  public static final String importCRLButtonText = "importCRLButtonText";
  public static final String removeCRLButtonText = "removeCRLButtonText";

  /**
   * The credentials and endpoint labels have no trailing colon, unlike the colon-ended field
   * prompts such as system and endpoint further down, which hold 'Sistema:' and 'Terminal:'.
   */
  public static final String str_AccessPoint_Credentials="str_AccessPoint_Credentials";
  public static final String str_AccessPoint_Endpoint="str_AccessPoint_Endpoint";

  /**
   * str_Credential_Type and str_Credential_TypeDesc both hold 'Credencial', under separate keys.
   */
  public static final String str_Credential_Type="str_Credential_Type";
  public static final String str_Credential_TypeDesc="str_Credential_TypeDesc";
  public static final String str_Credential_Collection_Name="str_Credential_Collection_Name";
  public static final String str_Credential_Column_Name="str_Credential_Column_Name";
  /**
   * The registry column heading holds 'Tipo de Registro: Nome', with a colon inside the heading
   * itself.
   */
  public static final String str_Credential_Column_Registry="str_Credential_Column_Registry";
  public static final String str_Credential_Column_Type="str_Credential_Column_Type";
  public static final String str_Credential_Column_ConsoleUser="str_Credential_Column_ConsoleUser";

  /**
   * The certificate labels come in pairs. The _Column_ key is a table heading without a colon, and
   * the matching _Field key is a detail label ending in one, for example 'Estado' and 'Estado:'.
   */
  public static final String str_Certificate_Column_Name="str_Certificate_Column_Name";
  public static final String str_Certificate_Name_Field="str_Certificate_Name_Field";
  /**
   * The import instructions put escaped double quotes around the two accepted file types. Double
   * quotes have no special meaning to MessageFormat, so they appear as typed.
   */
  public static final String str_Certificate_Import_Instructions="str_Certificate_Import_Instructions";
  public static final String str_Certificate_Import_Name_Prompt="str_Certificate_Import_Name_Prompt";
  public static final String str_Certificate_Column_State="str_Certificate_Column_State";
  public static final String str_Certificate_State_Field="str_Certificate_State_Field";
  public static final String str_Certificate_Column_Serial_Number="str_Certificate_Column_Serial_Number";
  public static final String str_Certificate_Serial_Number_Field="str_Certificate_Serial_Number_Field";
  /**
   * The fingerprint labels name the hash, SHA1 or MD5.
   * str_Certificate_Fingerprint_Value_Not_Available, further down, holds the 'Não Disponível'
   * text.
   */
  public static final String str_Certificate_Column_CertificateSHA1FingerPrint="str_Certificate_Column_CertificateSHA1FingerPrint";
  public static final String str_Certificate_CertificateSHA1FingerPrint_Field="str_Certificate_CertificateSHA1FingerPrint_Field";
  public static final String str_Certificate_Column_CertificateMD5FingerPrint="str_Certificate_Column_CertificateMD5FingerPrint";
  public static final String str_Certificate_CertificateMD5FingerPrint_Field="str_Certificate_CertificateMD5FingerPrint_Field";

  /**
   * SubjDN and IssuerDN read as issued-to and issued-by. The SubjCN and IssuerCN headings add
   * 'Nome Comum' to the same wording.
   */
  public static final String str_Certificate_Column_SubjDN="str_Certificate_Column_SubjDN";
  public static final String str_Certificate_SubjDN_Field="str_Certificate_SubjDN_Field";
  public static final String str_Certificate_Column_SubjCN="str_Certificate_Column_SubjCN";
  public static final String str_Certificate_Column_Type="str_Certificate_Column_Type";

  public static final String str_Certificate_Column_IssuerDN="str_Certificate_Column_IssuerDN";
  public static final String str_Certificate_IssuerDN_Field="str_Certificate_IssuerDN_Field";
  public static final String str_Certificate_Column_IssuerCN="str_Certificate_Column_IssuerCN";
  public static final String str_Certificate_Column_IssuerPrincipalName="str_Certificate_Column_IssuerPrincipalName";

  /**
   * NotValidAfterDate is labelled as the expiration date. NotValidBeforeDate reads 'Válido Após a
   * Data', meaning valid after the date.
   */
  public static final String str_Certificate_Column_NotValidAfterDate="str_Certificate_Column_NotValidAfterDate";
  public static final String str_Certificate_NotValidAfterDate_Field="str_Certificate_NotValidAfterDate_Field";
  public static final String str_Certificate_Column_NotValidBeforeDate="str_Certificate_Column_NotValidBeforeDate";
  public static final String str_Certificate_NotValidBeforeDate_Field="str_Certificate_NotValidBeforeDate_Field";

  /**
   * The signature and signature-algorithm keys follow the same heading and colon-ended field
   * pattern. Their two texts use different prepositions, 'da' and 'de'.
   */
  public static final String str_Certificate_Column_Signature="str_Certificate_Column_Signature";
  public static final String str_Certificate_Signature_Field="str_Certificate_Signature_Field";
  public static final String str_Certificate_Column_SignatureAlgorithmName="str_Certificate_Column_SignatureAlgorithmName";
  public static final String str_Certificate_SignatureAlgorithmName_Field="str_Certificate_SignatureAlgorithmName_Field";

  public static final String str_Certificate_Column_SubjectPrincipalName="str_Certificate_Column_SubjectPrincipalName";

  public static final String str_Certificate_Column_Version="str_Certificate_Column_Version";
  public static final String str_Certificate_Version_Field="str_Certificate_Version_Field";

  public static final String str_Certificate_Type="str_Certificate_Type";
  public static final String str_Certificate_TypeDesc="str_Certificate_TypeDesc";

  /**
   * The certificate and key-certificate view tasks share the title 'Visualização'. Only their
   * descriptions differ: the key one says certificado-chave.
   */
  public static final String CERTIFICATE_VIEW_TASK_TITLE="CERTIFICATE_VIEW_TASK_TITLE";
  public static final String CERTIFICATE_VIEW_TASK_DESC="CERTIFICATE_VIEW_TASK_DESC";
  
  public static final String KEY_CERTIFICATE_VIEW_TASK_TITLE="KEY_CERTIFICATE_VIEW_TASK_TITLE";
  public static final String KEY_CERTIFICATE_VIEW_TASK_DESC="KEY_CERTIFICATE_VIEW_TASK_DESC";
  
  /**
   * These are the remove task's title and description. The two confirmations and the button text
   * that follow belong to the same step.
   */
  public static final String CRL_REMOVE_TASK_TITLE="CRL_REMOVE_TASK_TITLE";
  public static final String CRL_REMOVE_TASK_DESC="CRL_REMOVE_TASK_DESC";  
  /**
   * str_Remove_CLR_Confirmation names the list, wrapping {0} in doubled apostrophes. The
   * _No_Replacement variant has no placeholder, speaks of the current list, and needs no
   * formatting.
   */
  public static final String str_Remove_CLR_Confirmation="str_Remove_CLR_Confirmation";
  public static final String str_Remove_CLR_Confirmation_No_Replacement="str_Remove_CLR_Confirmation_No_Replacement";
  /**
   * 'Remover' is the word both confirmations tell the user to click.
   */
  public static final String str_Remove_CRL_Button_Text="str_Remove_CRL_Button_Text";

  /**
   * The import task's title, description and instructions; the instructions tell the user to type
   * a path or browse for the list file.
   */
  public static final String CRL_IMPORT_TASK_TITLE="CRL_IMPORT_TASK_TITLE";
  public static final String CRL_IMPORT_TASK_DESC="CRL_IMPORT_TASK_DESC";  
  public static final String str_CRL_Import_Instructions="str_CRL_Import_Instructions";

  /**
   * str_CertificateTrustState_Column_Name and trustState both hold 'Estado de Confiança'. The next
   * three keys are the not-applicable, not-trusted and trusted labels.
   */
  public static final String str_CertificateTrustState_Column_Name="str_CertificateTrustState_Column_Name";
  public static final String trustState="trustState";
  public static final String str_CertificateTrustState_NotApplicable="str_CertificateTrustState_NotApplicable";
  public static final String str_CertificateTrustState_NotTrusted="str_CertificateTrustState_NotTrusted";
  public static final String str_CertificateTrustState_Trusted="str_CertificateTrustState_Trusted";

  public static final String str_Mapping_TypeDesc="str_Mapping_TypeDesc";
  public static final String str_Mapping_Name="str_Mapping_Name";
  public static final String str_Mapping_Type="str_Mapping_Type";
  public static final String str_Mapping_Description="str_Mapping_Description";
  public static final String str_Mapping_SourceUser="str_Mapping_SourceUser";
  public static final String str_Mapping_SourceRegistry="str_Mapping_SourceRegistry";
  public static final String str_Mapping_TargetUser="str_Mapping_TargetUser";
  public static final String str_Mapping_TargetRegistry="str_Mapping_TargetRegistry";
  public static final String str_Mapping_Context="str_Mapping_Context";
  public static final String str_Mapping_Collection_Name="str_Mapping_Collection_Name";

   /**
    * str_Task_Revoke and str_Revoke_Certificate_Button_Text both hold 'Revogar'. str_Task_UnRevoke
    * and str_UnRevoke_Certificate_Button_Text both hold 'Remover Revogação'. Each stays under its
    * own key.
    */
   public static final String str_Task_Configure="str_Task_Configure";
   public static final String str_Task_Create="str_Task_Create";
   public static final String str_Task_Edit="str_Task_Edit";
   public static final String str_Task_Delete="str_Task_Delete";
   public static final String str_Task_Revoke="str_Task_Revoke";
   public static final String str_Revoke_Certificate_Button_Text="str_Revoke_Certificate_Button_Text";
   public static final String str_Task_UnRevoke="str_Task_UnRevoke";   
   /**
    * The import and export task labels end in three dots. str_Import_Confirmation_Button holds
    * 'Importar' without them.
    */
   public static final String str_Task_Import_Certificate="str_Task_Import_Certificate";
   public static final String str_Import_Confirmation_Button="str_Import_Confirmation_Button";
   public static final String str_Task_Export_Certificate="str_Task_Export_Certificate";

   public static final String str_UnRevoke_Certificate_Button_Text="str_UnRevoke_Certificate_Button_Text";

   /**
    * Descriptions for the certificate delete, revoke, unrevoke, export and import tasks; none of
    * them takes an argument.
    */
   public static final String CERTIFICATE_DELETE_TASK_DESC="CERTIFICATE_DELETE_TASK_DESC";
   public static final String str_Delete_Certificate_Button_Text="str_Delete_Certificate_Button_Text";
   public static final String revokeCertificatesTask_description="revokeCertificatesTask_description";
   public static final String unRevokeCertificatesTask_description="unRevokeCertificatesTask_description";
   public static final String exportCertificatesTask_description="exportCertificatesTask_description";
   public static final String importCertificatesTask_description="importCertificatesTask_description";
   
   /**
    * str_No and str_Yes hold 'Não' and 'Sim'.
    */
   public static final String str_No="str_No";
   public static final String str_Yes="str_Yes";
   /**
    * Certificate state texts for valid, revoked, revoked by the user, revoked by the revocation
    * list and expired. str_Certificate_Is_Net_Yet_Valid holds 'Ainda Não É Válido', and
    * str_Certificate_DN_Defaulted_Value holds 'Padronizado'.
    */
   public static final String str_Certificate_Is_Valid="str_Certificate_Is_Valid";
   public static final String str_Certificate_Is_Revoked="str_Certificate_Is_Revoked";
   public static final String str_Certificate_Is_Revoked_By_User="str_Certificate_Is_Revoked_By_User";
   public static final String str_Certificate_DN_Defaulted_Value="str_Certificate_DN_Defaulted_Value";
   public static final String str_Certificate_Is_Revoked_By_CRL="str_Certificate_Is_Revoked_By_CRL";
   public static final String str_Certificate_Is_Expired="str_Certificate_Is_Expired";
   public static final String str_Certificate_Is_Net_Yet_Valid="str_Certificate_Is_Net_Yet_Valid";
   

   /**
    * Column headings for the access type and the access state.
    */
   public static final String str_SAP_Access_Type_Column_Name="str_SAP_Access_Type_Column_Name";
   public static final String str_ACCESS_STATE_Column_Name="str_ACCESS_STATE_Column_Name";

   //tasks
   public static final String allCredentialsTask_title = "allCredentialsTask_title"; 
   /**
    * The task titles and descriptions for credentials, the trust store and the key store. The two
    * store descriptions match the opening sentences of certificatesInstructionTextTrustStore and
    * certificatesInstructionTextKeyStore.
    */
   public static final String allCredentialsTask_description = "allCredentialsTask_description";
   public static final String allCertificatesTask_title = "allCertificatesTask_title";
   public static final String allCertificatesTask_description="allCertificatesTask_description";
   public static final String allKeyCertificatesTask_title = "allKeyCertificatesTask_title";
   public static final String allKeyCertificatesTask_description="allKeyCertificatesTask_description";
   /**
    * 'Verificar Conexão' is the page name that TRUST_STATE_ISSUE_EXPLICIT_CASE tells the user to
    * click.
    */
   public static final String verifyConnectionTask_title="verifyConnectionTask_title";
   /**
    * changeStorePassword_title and changeSystemPasswordTask_title both hold 'Alterar Senha'.
    */
   public static final String changeStorePassword_title="changeStorePassword_title";
   public static final String changeSystemPasswordTask_title="changeSystemPasswordTask_title";
   
   public static final String changeStorePassword_description = "changeStorePassword_description";   
   public static final String str_Certificate_Fingerprint_Value_Not_Available = "str_Certificate_Fingerprint_Value_Not_Available"; 
   /**
    * Takes two arguments. {0}, inside doubled apostrophes, is the certificate name, and {1}
    * appears twice where the text names what must be restarted. Formatting with ca-ldap and
    * Servidor gives '... excluir o certificado 'ca-ldap'. ...', and both {1} places read Servidor.
    */
   public static final String str_Delete_Certificate_Confirmation = "str_Delete_Certificate_Confirmation"; 
   /**
    * The plural form keeps the same two arguments. {0} is still a single argument, so several
    * certificate names must be joined into one string before formatting.
    */
   public static final String str_Delete_Certificates_Confirmation = "str_Delete_Certificates_Confirmation"; 
   /**
    * The singular and plural revoke confirmations take only {0}, the certificate name or names in
    * doubled apostrophes.
    */
   public static final String str_Revoke_Certificate_Confirmation = "str_Revoke_Certificate_Confirmation"; 
   public static final String str_Revoke_Certificates_Confirmation = "str_Revoke_Certificates_Confirmation"; 
   /**
    * The unrevoke confirmations also take only {0}. They tell the user to click 'Remover
    * Revogação', the text of str_UnRevoke_Certificate_Button_Text.
    */
   public static final String str_UnRevoke_Certificate_Confirmation = "str_UnRevoke_Certificate_Confirmation"; 
   public static final String str_UnRevoke_Certificates_Confirmation = "str_UnRevoke_Certificates_Confirmation"; 
   
   /**
    * The singular credential and mapping delete confirmations take no argument. The plural
    * str_Delete_Credentials_Confirmation names the items in doubled apostrophes around {0};
    * str_Delete_Mappings_Confirmation names none.
    */
   public static final String str_Delete_Credential_Confirmation = "str_Delete_Credential_Confirmation"; 
   public static final String str_Delete_Credentials_Confirmation = "str_Delete_Credentials_Confirmation";  
   public static final String str_Delete_Mapping_Confirmation = "str_Delete_Mapping_Confirmation";
   public static final String str_Delete_Mappings_Confirmation = "str_Delete_Mappings_Confirmation";
   
  /*******************Credential wizard page *****************************************************/
  
  public static final String str_Identity="str_Identity";
  
  /**
   * Each authentication type key has a twin _auth_registry key with the same text: 'SO Local',
   * 'LDAP' and 'Domínio'.
   */
  public static final String authenticationTypeLocal="authenticationTypeLocal";
  public static final String localOS_auth_registry = "localOS_auth_registry";
  
  public static final String authenticationTypeLdap="authenticationTypeLdap";
  public static final String ldap_auth_registry = "ldap_auth_registry";
  
  public static final String authenticationTypeDomain="authenticationTypeDomain";
  public static final String domain_auth_registry = "domain_auth_registry";
  
  /**
   * Store choice labels for the trust store and the key store. changePasswordButtonText holds
   * 'Alterar Senha...', with three dots.
   */
  public static final String trustStoreSelection="trustStoreSelection";
  public static final String keyStoreSelection="keyStoreSelection";
  public static final String changePasswordButtonText ="changePasswordButtonText";

  public static final String userInput="userInput";
  
  //Create Wizard Task Data
  public static final String create_Credential_Task_Title="create_Credential_Task_Title";
  /**
   * The create task title and description; the description calls the new credential a shared one.
   */
  public static final String create_Credential_Task_Desc="create_Credential_Task_Desc";
  
    //Welcome Page Copy  
  public static final String welcome_Description="welcome_Description";
  /**
   * welcome_Description and agent_welcome_Description each take one {0}, placed right after the
   * word usuários.
   */
  public static final String agent_welcome_Description="agent_welcome_Description";
  public static final String welcome_Heading="welcome_Heading";
  /**
   * The create wizard's title and description both hold 'Assistente de Credencial'.
   */
  public static final String create_Credential_Wizard_Title="create_Credential_Wizard_Title";
  public static final String create_Credential_Wizard_Desc="create_Credential_Wizard_Desc";
  
  //Type Selection Page Text
  public static final String type_Title="type_Title";
  /**
   * Title and heading for the page where the credential type is chosen.
   */
  public static final String type_Heading="type_Heading";
    
  //Summary Page Copy
  public static final String credential_Title="credential_Title";
  public static final String credential_Details_Title="credential_Details_Title";
  public static final String credential_Types="credential_Types";
  public static final String credential_Selected_Type="credential_Selected_Type";
  
  
  //Credential
  public static final String userPass_Credential_Type_Title="userPass_Credential_Type_Title";
      
  /**
   * selected_Registry and selected_Credential are field labels ending in a colon, as are
   * target_System, system and endpoint below.
   */
  public static final String selected_Registry = "selected_Registry";
  public static final String selected_Credential ="selected_Credential";
  
  public static final String target_System="target_System";
  public static final String str_Column_Type="str_Column_Type";
  public static final String str_Column_Description="str_Column_Description";
  
  public static final String system="system";
  public static final String endpoint="endpoint";
  /**
   * sapType labels the remote service access point type. agentSapConfWizTitle holds the same text
   * as str_Task_Configure, 'Configurar Credenciais'.
   */
  public static final String sapType="sapType";
  
  public static final String agentSapConfWizTitle="agentSapConfWizTitle";
  public static final String agentSapConfWizDesc="agentSapConfWizDesc";      
  
  /**
   * Holds the same text as userPass_Credential_Type_Title above, 'ID do Usuário e Senha', under a
   * differently spelled key.
   */
  public static final String user_pass_Credential_Type_Title="user_pass_Credential_Type_Title";
  public static final String user_pass_Credential_Type_Description="user_pass_Credential_Type_Description";
  
  /**
   * The create detail text asks for registry type, registry name, user ID and password. The edit
   * text asks only for the password.
   */
  public static final String user_pass_Create_Detail_Description="user_pass_Create_Detail_Description";
  public static final String user_pass_Edit_Detail_Description="user_pass_Edit_Detail_Description";
  
  public static final String user_Id="user_Id";
  /**
   * passpharse is the key for the 'Passphrase:' label. Lookups must use the key's spelling, which
   * differs from the text.
   */
  public static final String passpharse="passpharse";
  public static final String password="password";
  public static final String newPassword="newPassword";
  /**
   * verify_Password labels the confirmation field whose mismatch AVESEC109E reports.
   */
  public static final String verify_Password="verify_Password";
  public static final String original_Password="original_Password";
  
  //Summary Section copy
  public static final String summary_Heading="summary_Heading";
  /**
   * agent_summary_Heading and console_summary_Heading each take one {0}. console_summary_Heading
   * has the same text as mapping_create_Summary_Text further down.
   */
  public static final String agent_summary_Heading="agent_summary_Heading";
  public static final String console_summary_Heading="console_summary_Heading";
  
  public static final String summary_Title="summary_Title";
  
  public static final String welcome_Title="welcome_Title";
  /**
   * Holds the label offering to show this welcome page again next time.
   */
  public static final String welcome_Show_Welcome="welcome_Show_Welcome";
  
  public static final String UserPwCredentialPage_Heading = "UserPwCredentialPage_Heading";
  /**
   * UserPwCredentialPage_ToC holds 'Detalhes da Credencial', the same text as str_Identity and
   * credential_Details_Title.
   */
  public static final String UserPwCredentialPage_Title = "UserPwCredentialPage_Title";
  public static final String UserPwCredentialPage_ToC = "UserPwCredentialPage_ToC";
   
  /**
   * The directory-server credential type title and its short description.
   */
  public static final String ldap_Credential_Type_Title="ldap_Credential_Type_Title";
  public static final String ldap_Credential_Type_Description="ldap_Credential_Type_Description";
  
  public static final String domain_Credential_Type_Description="domain_Credential_Type_Description";
  
  /**
   * cancel and ok hold the same texts as ADVANCED_REQUEST_CANCEL_BUTTON_LABEL and
   * ADVANCED_REQUEST_OK_BUTTON_LABEL; btn_snmpV3Cancel also holds 'Cancelar'.
   */
  public static final String cancel = "cancel";
  public static final String ok = "ok";
  
  public static final String authenticationRegistryType="authenticationRegistryType";
  
  public static final String selectCertificateStoresChoice = "selectCertificateStoresChoice";
  
  //AGENT
  public static final String AUTH_REG_DELETED = "AUTH_REG_DELETED";
  /**
   * AUTH_REG_DELETED holds a status text for a deleted authentication registry;
   * specific_user_info_link holds link text only.
   */
  public static final String specific_user_info_link = "specific_user_info_link";
  
  // EDIT CREDENTIAL WIZARD
  public static final String edit_Credential_Wizard_Title="edit_Credential_Wizard_Title";    
  /**
   * The edit wizard has two descriptions: a general one, and the _Targeted one for a credential on
   * the selected system.
   */
  public static final String edit_Credential_Wizard_Desc="edit_Credential_Wizard_Desc";
  public static final String edit_Credential_Wizard_Desc_Targeted="edit_Credential_Wizard_Desc_Targeted";    
  public static final String edit_Welcome_Heading = "edit_Welcome_Heading";
  /**
   * edit_Credential_Heading says the settings shown cannot be changed.
   * edit_Credential_Description_Text says that changing other values requires a new credential.
   */
  public static final String edit_Credential_Heading="edit_Credential_Heading";
  /**
   * The edit details heading has two forms: one asks for the community name, and
   * edit_Credential_Details_Heading asks for the new password.
   */
  public static final String edit_Credential_Details_SNMPv1_SNMPv2c_Heading="edit_Credential_Details_SNMPv1_SNMPv2c_Heading";
  public static final String edit_Credential_Details_Heading="edit_Credential_Details_Heading";
  public static final String edit_Credential_Description_Text="edit_Credential_Description_Text";
  /**
   * The edit summary tells the user to click Finish to update the remote system credential.
   */
  public static final String edit_Summary_Text="edit_Summary_Text";
  
  /**
   * The mapping wizard's title and description, followed by the page titles for the source and
   * target credentials.
   */
  public static final String create_Mapping_Wizard_Title="create_Mapping_Wizard_Title";
  public static final String create_Mapping_Wizard_Desc="create_Mapping_Wizard_Desc";
  /**
   * source_Identity and target_Identity are page titles without a colon. The colon-ended source_
   * and target_ field labels come further down.
   */
  public static final String source_Identity="source_Identity";
  public static final String target_Identity="target_Identity";
  
  public static final String operational_Context="operational_Context";
  
    //Welcome Page Copy  
  public static final String mapping_Welcome_Description="mapping_Welcome_Description";   
  /**
   * mapping_Welcome_Description, just above, uses {0} twice for one argument. source_Identity_Desc
   * uses it once, after 'usuário de origem'.
   */
  public static final String source_Identity_Desc="source_Identity_Desc";
  public static final String source_Identity_Text="source_Identity_Text";
  public static final String create_New_Credential="create_New_Credential";
  public static final String any_Credential="any_Credential";
  /**
   * The three ways to choose a source credential: create a new one, take any credential, or pick
   * one from the table.
   */
  public static final String from_Credential_Table = "from_Credential_Table";
  public static final String console_Identity="console_Identity";
  public static final String target_Identity_Desc="target_Identity_Desc";
  public static final String operational_Context_Desc="operational_Context_Desc";
  /**
   * none holds 'Nenhum', the same text as currentCRLNoneValue.
   */
  public static final String none="none";
  public static final String target_Type="target_Type";
  public static final String target_Credential="target_Credential";
  public static final String target_Registry="target_Registry";
  
  /**
   * The colon-ended source labels mirror the target_Type, target_Credential and target_Registry
   * labels just above.
   */
  public static final String source_Type = "source_Type";  
  public static final String source_Credential="source_Credential";
  public static final String source_Registry="source_Registry";
  /**
   * currentCredential holds 'Credencial da Interface da Web Atual'.
   */
  public static final String currentCredential="currentCredential";
  
  /**
   * Descriptions for deleting a credential, deleting a mapping and editing a mapping.
   */
  public static final String delete_Credential_Desc="delete_Credential_Desc";
  public static final String delete_Mapping_Desc="delete_Mapping_Desc";
  public static final String edit_Mapping_Desc="edit_Mapping_Desc";
  
  public static final String mapping_create_Summary_Text="mapping_create_Summary_Text";
  
  /**
   * BASIC_REQUEST_ACCESS_TASK_TITLE and BASIC_REQUEST_ACCESS_TASK_DESC both hold 'Solicitar
   * Acesso', the same text as ADVANCED_REQUEST_REQUEST_BUTTON.
   */
  public static final String ADVANCED_REQUEST_ACCESS_TASK_TITLE="ADVANCED_REQUEST_ACCESS_TASK_TITLE"; 
  public static final String ADVANCED_REQUEST_ACCESS_TASK_DESC="ADVANCED_REQUEST_ACCESS_TASK_DESC";
  public static final String BASIC_REQUEST_ACCESS_TASK_TITLE="BASIC_REQUEST_ACCESS_TASK_TITLE"; 
  public static final String BASIC_REQUEST_ACCESS_TASK_DESC="BASIC_REQUEST_ACCESS_TASK_DESC";
  /**
   * 'Aplicar Credenciais' is the button that ADVANCED_REQUEST_INFO_NOTE explains.
   */
  public static final String APPLY_CREDENTIALS_BUTTON="APPLY_CREDENTIALS_BUTTON";
  /**
   * Uses {0} three times, and all three are filled from the same single argument.
   */
  public static final String ADVANCED_REQUEST_INFO="ADVANCED_REQUEST_INFO";
  public static final String ADVANCED_REQUEST_SYSTEM_LABEL="ADVANCED_REQUEST_SYSTEM_LABEL";
  public static final String ADVANCED_REQUEST_STATE_LABEL="ADVANCED_REQUEST_STATE_LABEL";
   
  /**
   * The request, management request and revoke button labels.
   */
  public static final String ADVANCED_REQUEST_REQUEST_BUTTON="ADVANCED_REQUEST_REQUEST_BUTTON";
  public static final String ADVANCED_MANAGEMENT_REQUEST_BUTTON="ADVANCED_MANAGEMENT_REQUEST_BUTTON";
  public static final String ADVANCED_REQUEST_REVOKE_BUTTON="ADVANCED_REQUEST_REVOKE_BUTTON";  
  /**
   * A long instruction text with no placeholder. It names several actions by their displayed
   * labels, so renaming one of those labels leaves this text out of step with it.
   */
  public static final String ADVANCED_REQUEST_INFO_NOTE="ADVANCED_REQUEST_INFO_NOTE"; 
  public static final String ADVANCED_REQUEST_INSTRUCT="ADVANCED_REQUEST_INSTRUCT";
  /**
   * Status texts for a request in progress: requesting, revoking and failed.
   */
  public static final String ADVANCED_REQUEST_STATUS_REQUESTING="ADVANCED_REQUEST_STATUS_REQUESTING";
  public static final String ADVANCED_REQUEST_STATUS_REVOKING="ADVANCED_REQUEST_STATUS_REVOKING";
  public static final String ADVANCED_REQUEST_STATUS_FAILED="ADVANCED_REQUEST_STATUS_FAILED";
  /**
   * Of the result texts, the five error forms begin with 'Erro:', and the succeeded-with-errors
   * and succeeded forms do not.
   */
  public static final String ADVANCED_REQUEST_RES_FAILED="ADVANCED_REQUEST_RES_FAILED";
  public static final String ADVANCED_REQUEST_RES_NOTACCESS="ADVANCED_REQUEST_RES_NOTACCESS";
  public static final String ADVANCED_REQUEST_RES_NOTAUTH="ADVANCED_REQUEST_RES_NOTAUTH";
  public static final String ADVANCED_REQUEST_RES_NOTAVAIL="ADVANCED_REQUEST_RES_NOTAVAIL";
  public static final String ADVANCED_REQUEST_RES_UNSUPPORTED="ADVANCED_REQUEST_RES_UNSUPPORTED";
  public static final String ADVANCED_REQUEST_RES_WITHERROR="ADVANCED_REQUEST_RES_WITHERROR";
  public static final String ADVANCED_REQUEST_RES_OK="ADVANCED_REQUEST_RES_OK";
  /**
   * Names the resource in doubled apostrophes around {0} and asks the user to click OK, the text
   * of ADVANCED_REQUEST_OK_BUTTON_LABEL.
   */
  public static final String ADVANCED_REQUEST_REVOKE_ACCESS="ADVANCED_REQUEST_REVOKE_ACCESS";
  public static final String ADVANCED_REQUEST_OK_BUTTON_LABEL="ADVANCED_REQUEST_OK_BUTTON_LABEL";  
  public static final String ADVANCED_REQUEST_CANCEL_BUTTON_LABEL="ADVANCED_REQUEST_CANCEL_BUTTON_LABEL";
  public static final String ADVANCED_REQUEST_TITLE_REVOKE_ACCESS="ADVANCED_REQUEST_TITLE_REVOKE_ACCESS";
  /**
   * Starts the configure-access texts. The description and the CAS or IPC note each take one {0};
   * CONFIGURE_ACCESS_NOTE_TEXT takes none.
   */
  public static final String CONFIGURE_ACCESS_TITLE="CONFIGURE_ACCESS_TITLE";
  public static final String CONFIGURE_ACCESS_DESCRIPTION_TEXT = "CONFIGURE_ACCESS_DESCRIPTION_TEXT";
  public static final String CONFIGURE_ACCESS_NOTE_TEXT = "CONFIGURE_ACCESS_NOTE_TEXT";
  public static final String CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT = "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT";
  /**
   * CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT takes no argument. The system note and the
   * single sign-on description each take one {0}, and the single sign-on note takes none.
   */
  public static final String CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT";
  public static final String CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT";
  public static final String CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT";
  public static final String CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT";
  /**
   * CONFIGURE_SSO_CREDENTIALS_TITLE and CONFIGURE_SSO_CREDENTIALS_TASK_TITLE share one text. The
   * system title and task title differ: the page title speaks of credential mapping.
   */
  public static final String CONFIGURE_SYSTEM_CREDENTIALS_TITLE="CONFIGURE_SYSTEM_CREDENTIALS_TITLE";
  public static final String CONFIGURE_SSO_CREDENTIALS_TITLE="CONFIGURE_SSO_CREDENTIALS_TITLE";
  public static final String CONFIGURE_SSO_CREDENTIALS_TASK_TITLE = "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE";
  public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE ="CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE";
  public static final String CONFIGURE_SSO_CREDENTIALS_TASK_DESC = "CONFIGURE_SSO_CREDENTIALS_TASK_DESC";
  public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC";
  /**
   * configure_Wizard_Desc uses {0} twice, both filled from one argument.
   */
  public static final String configure_Wizard_Title="configure_Wizard_Title";
  public static final String configure_Wizard_Desc="configure_Wizard_Desc";
  /**
   * The target type and source type pages each have a title and a heading.
   */
  public static final String configure_type_Title="configure_type_Title";
  public static final String configure_type_Heading="configure_type_Heading";
  public static final String source_type_Title="source_type_Title";
  public static final String source_type_Heading="source_type_Heading";
  /**
   * The welcome text for creating and mapping source and target credentials; it takes no argument.
   */
  public static final String configure_Welcome_Description="configure_Welcome_Description";  
  public static final String agent_wizard_Detail_Description="agent_wizard_Detail_Description";  

  /**
   * snmp_Output_Text, below, holds the same text as SNMPCredentialPage_Heading.
   */
  public static final String snmp_Credential_Type_Title="snmp_Credential_Type_Title";
  public static final String snmp_Credential_Type_Description="snmp_Credential_Type_Description";
  
  public static final String SNMPCredentialPage_Heading="SNMPCredentialPage_Heading";
  public static final String SNMPCredentialPage_Title="SNMPCredentialPage_Title"; 

  /**
   * The SNMPv3 type title and description, and the page heading and title for creating or
   * selecting a profile.
   */
  public static final String snmpv3_Credential_Type_Title="snmpv3_Credential_Type_Title";
  public static final String snmpv3_Credential_Type_Description="snmpv3_Credential_Type_Description";
  
  public static final String SNMPv3CredentialPage_Heading="SNMPv3CredentialPage_Heading";
  public static final String SNMPv3CredentialPage_Title="SNMPv3CredentialPage_Title";  
  
  /**
   * rsa_Credential_Type_Title holds 'Par de Chaves', and its description mentions RSA or DSA
   * private key files. The create and edit headings are separate keys.
   */
  public static final String rsa_Credential_Type_Title="rsa_Credential_Type_Title";
  public static final String rsa_Credential_Type_Description="rsa_Credential_Type_Description";
  public static final String KeyPairCredentialPage_Heading="KeyPairCredentialPage_Heading";
  public static final String EditKeyPairCredentialPage_Heading="EditKeyPairCredentialPage_Heading";
  public static final String KeyPairCredentialPage_Title="KeyPairCredentialPage_Title";
  /**
   * The two notes say the private key file, or the key store, must already exist at the given path
   * on the management server.
   */
  public static final String keyPairFileNote="keyPairFileNote";
  public static final String x509FileNote="x509FileNote";
    
  /**
   * The X509 type title and description, and the heading and title of the key store page.
   */
  public static final String x509_Credential_Type_Title="x509_Credential_Type_Title";
  public static final String x509_Credential_Type_Description="x509_Credential_Type_Description";
  
  public static final String X509CredentialPage_Heading="X509CredentialPage_Heading";
  public static final String X509CredentialPage_Title="X509CredentialPage_Title";  

  /**
   * useSNMPV1 and useSNMPV2 label the version choices 'SNMPv1' and 'SNMPv2c'.
   */
  public static final String useSNMPV1="useSNMPV1";  
  public static final String useSNMPV2="useSNMPV2";  
  
  /**
   * Labels the field that missingCommunityName, further down, asks the user to fill in.
   */
  public static final String prompt_snmpV1CommunityName="prompt_snmpV1CommunityName";  
  public static final String snmp_Output_Text="snmp_Output_Text";
  
  public static final String prompt_snmpV3ProfileName="prompt_snmpV3ProfileName";  
  
  /**
   * Prompts for the key store location, the key store password and the alias.
   */
  public static final String prompt_x509KeystoreLocation="prompt_x509KeystoreLocation";  
  public static final String prompt_x509KeystorePassword="prompt_x509KeystorePassword";  
  public static final String prompt_x509Alias="prompt_x509Alias";  
  
  /**
   * The private key file prompt; SelectFile asks which file to import.
   */
  public static final String prompt_rsaKeyPairFile="prompt_rsaKeyPairFile";  
  public static final String SelectFile="SelectFile";
  
  /**
   * The SNMPv3 profile table's buttons and heading. btn_snmpV3Apply and btn_snmpV3Cancel are
   * separate keys from ok and cancel.
   */
  public static final String btn_snmpV3Create="btn_snmpV3Create";  
  public static final String btn_snmpV3Delete="btn_snmpV3Delete";  
  public static final String btn_snmpV3Edit="btn_snmpV3Edit";  
  public static final String SNMPV3TableHeading="SNMPV3TableHeading";
  public static final String btn_snmpV3Apply="btn_snmpV3Apply";
  public static final String btn_snmpV3Cancel="btn_snmpV3Cancel";
  /**
   * Holds the same text as prompt_snmpV3ProfileName, 'Nome do Perfil:'.
   */
  public static final String snmpV3ProfileNamePrompt="snmpV3ProfileNamePrompt";
  public static final String snmpV3UIDPrompt="snmpV3UIDPrompt";
  /**
   * Authentication and privacy each have a protocol, a password and a confirmation prompt.
   * authenPasswordsDoNotMatch and privacyPasswordsDoNotMatch report a mismatch between each
   * password and its confirmation.
   */
  public static final String snmpV3AuthenProtocolPrompt="snmpV3AuthenProtocolPrompt";
  public static final String snmpV3AuthenPasswordPrompt="snmpV3AuthenPasswordPrompt";
  public static final String snmpV3ConfirmAuthenPasswordPrompt="snmpV3ConfirmAuthenPasswordPrompt";
  public static final String snmpV3PrivacyProtocolPrompt="snmpV3PrivacyProtocolPrompt";
  public static final String snmpV3PrivacyPasswordPrompt="snmpV3PrivacyPasswordPrompt";
  public static final String snmpV3ConfirmPrivacyPasswordPrompt="snmpV3ConfirmPrivacyPasswordPrompt";
  /**
   * The texts of both context engine prompts mark the field as optional.
   */
  public static final String snmpV3ContextEngine="snmpV3ContextEngine";
  public static final String snmpV3ContextEngineId="snmpV3ContextEngineId";  
  
  /**
   * These five validation texts carry no AVESEC ID, unlike missingUserId and the other early
   * validation errors.
   */
  public static final String registryAlreadyExists="registryAlreadyExists";  
  public static final String missingCommunityName="missingCommunityName";  
  public static final String missingSelectedProfile="missingSelectedProfile";  
  public static final String authenPasswordsDoNotMatch="authenPasswordsDoNotMatch";  
  public static final String privacyPasswordsDoNotMatch="privacyPasswordsDoNotMatch";  
  //agent auth registry
  public static final String authReg_Task_Desc="authReg_Task_Desc";
  /**
   * The authentication registry wizard texts. authReg_Welcome_Description and
   * authReg_Wizard_Summary each take one {0}, naming what is configured with the registry.
   */
  public static final String authReg_Task_Title="authReg_Task_Title";
  public static final String authReg_Wizard_Desc="authReg_Wizard_Desc";
  public static final String authReg_Welcome_Description="authReg_Welcome_Description";
  public static final String selected_AuthReg = "selected_AuthReg";
  public static final String authReg_Selected_Type = "authReg_Selected_Type";
  public static final String authReg_Wizard_Summary = "authReg_Wizard_Summary";
  public static final String authReg_Wizard_Type_Description = "authReg_Wizard_Type_Description";
  public static final String authReg_Wizard_Type_Title = "authReg_Wizard_Type_Title";
  public static final String authReg_Wizard_Title = "authReg_Wizard_Title";
  //one to one user credential wizard
  public static final String oneToOneWizard_DirectorIdentityTitle = "oneToOneWizard_DirectorIdentityTitle";
  /**
   * The title and heading take {0} after 'Usuário do'. The current-user choice puts its argument
   * after a dash, so formatting with admin gives 'Usar usuário atual - admin'.
   */
  public static final String oneToOneWizard_DirectorIdentityHeading = "oneToOneWizard_DirectorIdentityHeading";
  public static final String oneToOneWizard_DirectorIdentityCurrentUser = "oneToOneWizard_DirectorIdentityCurrentUser";
  public static final String oneToOneWizard_DirectorIdentityUserFromTable = "oneToOneWizard_DirectorIdentityUserFromTable";
  /**
   * Puts its argument in parentheses after 'ID do Usuário e Senha'.
   */
  public static final String oneToOneWizard_SummaryTargetCredentialType = "oneToOneWizard_SummaryTargetCredentialType";
  //one to one mapping
  public static final String alreadyUsingSourceUser = "alreadyUsingSourceUser";
  /**
   * alreadyUsingSourceUser, AVESEC610E, names the user as {0}. mappingCreateFailure and
   * mappingUpdateFailure, AVESEC611E and 612E, take no argument.
   */
  public static final String mappingCreateFailure = "mappingCreateFailure";
  public static final String mappingUpdateFailure = "mappingUpdateFailure";
  //SAP user
  public static final String existingUserCannotUpdatePassword = "existingUserCannotUpdatePassword";
  public static final String existingUserDifferentPassword = "existingUserDifferentPassword";

  
  //Single Signon Credential wizard
  public static final String ssoWizardCreate_TaskDescription = "ssoWizardCreate_TaskDescription";
  /**
   * The single sign-on wizard texts. ssoWizard_SSOIdentityHeading takes {0} after 'o sistema'.
   */
  public static final String ssoWizardEdit_TaskDescription = "ssoWizardEdit_TaskDescription";
  public static final String ssoWizardCreate_WelcomeHeading = "ssoWizardCreate_WelcomeHeading";
  public static final String ssoWizardEdit_WelcomeHeading = "ssoWizardEdit_WelcomeHeading";
  public static final String ssoWizard_WelcomeText = "ssoWizard_WelcomeText";
  public static final String ssoWizard_SSOIdentityTitle = "ssoWizard_SSOIdentityTitle";
  public static final String ssoWizard_SSOIdentityHeading = "ssoWizard_SSOIdentityHeading";
  /**
   * Holds the same text as systemWizard_SummaryHeading below.
   */
  public static final String ssoWizard_SummaryHeading = "ssoWizard_SummaryHeading";
  
  //System Credential wizard
  public static final String systemWizardCreate_TaskDescription = "systemWizardCreate_TaskDescription";
  /**
   * The system wizard keys mirror the single sign-on ones. systemWizard_WelcomeText takes one {0}
   * after 'usuários do', and systemWizard_SystemIdentityHeading holds the same text as
   * ssoWizard_SSOIdentityHeading.
   */
  public static final String systemWizardEdit_TaskDescription = "systemWizardEdit_TaskDescription";
  public static final String systemWizardCreate_WelcomeHeading = "systemWizardCreate_WelcomeHeading";
  public static final String systemWizardEdit_WelcomeHeading = "systemWizardEdit_WelcomeHeading";
  public static final String systemWizard_WelcomeText = "systemWizard_WelcomeText";
  public static final String systemWizard_SystemIdentityTitle = "systemWizard_SystemIdentityTitle";
  public static final String systemWizard_SystemIdentityHeading = "systemWizard_SystemIdentityHeading";
  public static final String systemWizard_SummaryHeading = "systemWizard_SummaryHeading";
  
  //view certificates
  public static final String LAST_VERIFIED = "LAST_VERIFIED";
  /**
   * LAST_VERIFIED holds the column name that VIEW_CERTIFICATE_DESCRIPTION_2 tells the user to
   * update with Atualizar. That text also names Aceitar; both words are the texts of accept and
   * refresh at the end of the table.
   */
  public static final String VIEW_CERTIFICATE_DESCRIPTION_1 = "VIEW_CERTIFICATE_DESCRIPTION_1";
  public static final String VIEW_CERTIFICATE_DESCRIPTION_2 = "VIEW_CERTIFICATE_DESCRIPTION_2";
  /**
   * VIEW_CERTIFICATE_LINK_TEXT ends with {0}, so the formatted sentence ends with whatever
   * argument the caller supplies.
   */
  public static final String VIEW_CERTIFICATE_LINK_TEXT = "VIEW_CERTIFICATE_LINK_TEXT";
  //view certificate page title
  public static final String viewCertificateTask_title = "viewCertificateTask_title";
  /**
   * Singular and plural titles for the view-certificates page.
   */
  public static final String viewCertificatesTask_title = "viewCertificatesTask_title"; 
  /**
   * Asks whether to accept the selected certificates into the certificate trust store; it takes no
   * argument.
   */
  public static final String importCertificatesTask_confirmation = "importCertificatesTask_confirmation";
  //common buttons
  public static final String accept = "accept";
  /**
   * accept and refresh close the key list, and their rows close the contents table. New rows can
   * go anywhere in the table, because row order does not affect lookup.
   */
  public static final String refresh = "refresh";


  /* end resource keys */

  @Override
  public Object[][] getContents() {
    // Returns the single static array built when the class is initialized. ListResourceBundle
    // reads it when the bundle first needs a key and keeps the key-to-text map it builds from the
    // rows.
    return contents;
  }

  /**
   * Each row is a two-element array with the key first and the translated text second.
   * ListResourceBundle casts the key to String and throws NullPointerException for a null key or
   * text, so every row needs both. Rows go into a map, so their order has no effect, and a key
   * listed twice keeps only one text. For a key with no row here, getString searches any parent
   * bundle and throws MissingResourceException if none has it.
   */
  static private final Object[][] contents = {

      /** BEGIN MESSAGE VALUES BLOCK **/

      //AVESECxxxE  Credential/Mapping Create Error; xxx is a decimal
      // number incremented serially numerical. The 'E' indicates this
      // is an error. 
      //AVESECxxxW  Credential/Mapping Create Warning; xxx is a decimal
      //  number incremented serially numerical. The 'W'
      //  indicates this is an warning.
      //AVESECxxxI  Credential/Mapping Create Information; xxx is a decimal
      //number incremented serially numerical. The 'I'
      //indicates this is an Informational message

      new Object[]{ msg100_ImrCnnFailure, "AVESEC100E Ocorreu um erro ao se conectar ao servidor de diretórios que hospeda o repositório do mapeamento de credencial."},
      new Object[]{ msg101_AddAssocInq, "AVESEC101W Você especificou uma associação, mas não a incluiu na tabela. Se deseja incluir a associação na tabela, clique em Ok."},
      new Object[]{ msg102_ReAccFailure, "AVESEC102E A tentativa de usar as credenciais fornecidas para acessar o sistema em cada ponto de acesso não foi bem sucedida."},
      new Object[]{ msg103_ReAccFailure, "AVESEC103E Erro: O recurso não está acessível."},
      new Object[]{ msg104_ReAccFailure, "AVESEC104E Erro: Você não está autorizado a executar o pedido."},
      new Object[]{ msg105_ReAccFailure, "AVESEC105E Erro: O recurso selecionado não está disponível."},
      new Object[]{ msg106_ReAccFailure, "AVESEC106E Erro: O pedido não é suportado."},
      new Object[]{ msg107_ReAccFailure, "AVESEC107E Erro: O pedido foi bem-sucedido com erros."},

      new Object[]{ missingUserId, "AVESEC108E Erro: Um ID do usuário é necessário."},
      new Object[]{ mismatchPasswords, "AVESEC109E Erro: A nova senha e a senha de confirmação não correspondem."},
      new Object[]{ duplicateIdentityId, "AVESEC110E Erro: Existe uma credencial com um ID do usuário duplicado."},

      new Object[]{ noSelectedItem, "AVESEC111E Erro: Nenhum item está selecionado."},
      new Object[]{ missingPassword, "AVESEC112E Erro: Nenhuma senha está especificada."},
      new Object[]{ missingVerifyPassword, "AVESEC113E Erro: Nenhuma senha de verificação está especificada."},
      new Object[]{ missingServerName, "AVESEC114E Erro: Nenhum nome de servidor está especificado."},

      new Object[]{ localSystemsConsoleCredentialUserNonExist, "AVESEC115E Erro: O ID do usuário especificado não é um usuário {0} registrado."},
      new Object[]{ credentialCreateError, "AVESEC116E Erro: As informações especificadas na página anterior eram inválidas. Corrija os detalhes e tente novamente."},
      new Object[]{ taskLaunchErrorLink, "AVESEC117E A tarefa selecionada ''{0}'' não pode ser chamada porque as credenciais não foram devidamente configuradas no recurso."},
      new Object[]{ taskLaunchError, "AVESEC118E A tarefa selecionada ''{0}'' não pode ser chamada porque as credenciais não foram devidamente configuradas no recurso"},
      new Object[]{ noCredentialsSingleSignonLink, "AVESEC119E As credenciais de conexão única não foram adequadamente configuradas no recurso."},
      new Object[]{ noCredentialsSingleSignon, "AVESEC120E As credenciais de conexão única não foram adequadamente configuradas no recurso."},
      
      new Object[]{ credInLocalSystem, "AVESEC121E O registro de autenticação no qual você está tentando criar uma credencial já está associado diretamente ao Servidor {0}." },
      new Object[]{ endpointNotFound, "AVESEC122E O terminal não pôde ser localizado. Selecione outro tipo de registro de autenticação para configurar."},
      new Object[]{ credentialTypeExists, "AVESEC123E Não é possível criar credencial, já que uma credencial do mesmo tipo já existe."},
      
      new Object[]{ LOCAL_SYSTEM_NOT_DISCOVERED, "AVESEC124E Não é possível localizar o sistema no qual {0} está instalado."},
      
      new Object[]{ STORE_PASSWORD_CHANGE_SUCCESSFUL, "AVESEC127I A senha foi alterada com sucesso."},
      
    //certificates  
      new Object[]{ IMPORT_FAILED_EXPIRED_CERTIFICATE, "AVESEC150E O certificado no arquivo {0} não pode ser importado porque expirou." },
      new Object[]{ IMPORT_FAILED_REVOKED_CERTIFICATE, "AVESEC151E O certificado no arquivo {0} não pode ser importado porque foi revogado." },
      new Object[]{ IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS, "AVESEC152E O certificado no arquivo {0} não pode ser importado porque já existe no armazenamento de certificados." },
      new Object[]{ IMPORT_FAILED_OTHER_IMPORT_ERROR, "AVESEC153E O certificado no arquivo {0} não pode ser importado." },
      new Object[]{ DELETE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC154E O certificado {0} não foi localizado." },
      new Object[]{ DELETE_FAILED_OTHER_DELETE_ERROR, "AVESEC155E O certificado {0} não pode ser excluído." },
      new Object[]{ REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED, "AVESEC156E O certificado {0} já foi revogado." },
      new Object[]{ REVOKE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC157E O certificado {0} não foi localizado." },
      new Object[]{ REVOKE_FAILED_OTHER_REVOKE_ERROR, "AVESEC158E O certificado {0} não pode ser revogado." },
      new Object[]{ UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED, "AVESEC159E O certificado {0} não foi revogado." },
    new Object[]{ UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC160E O certificado {0} não foi localizado." },
    new Object[]{ UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR, "AVESEC161E O certificado {0} não pode ter a revogação removida." },
    new Object[]{ CHANGE_PWD_OTHER_CHANGE_PWD_ERROR, "AVESEC162E A senha não foi alterada." },
    new Object[]{ OPEN_STORE_OTHER_OPEN_ERROR, "AVESEC163E Os certificados do armazenamento selecionado não puderam ser recuperados." },
    new Object[]{ EXPORT_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC164E O certificado {0} não foi localizado." },
    new Object[]{ EXPORT_FAILED_CERTIFICATE_REVOKED, "AVESEC165E O certificado {0} não pode ser exportado." },
    new Object[]{ EXPORT_FAILED_OTHER_EXPORT_ERROR, "AVESEC166E O certificado {0} não foi exportado." },
    new Object[]{ VIEW_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC167E O certificado {0} não foi localizado." },
    new Object[]{ VIEW_FAILED_OTHER_VIEW_ERROR, "AVESEC168E O certificado {0} não pode ser visualizado." },
    new Object[]{ CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT, "AVESEC169E A senha não foi alterada. A senha original estava incorreta." },
    new Object[]{ CHANGE_PWD_FAILED_NEW_PWD_SMALL, "AVESEC170E A senha não foi alterada. As senhas nova e de verificação são muito pequenas." },
    new Object[]{ REVOKE_FAILED_OTHER_REVOKE_ERROR_2, "AVESEC171E O certificado {0} não pode ser revogado." },
    new Object[]{ IMPORT_FAILED_OTHER_IMPORT_ERROR_2, "AVESEC172E O certificado no arquivo {0} não pode ser importado." },
    new Object[]{ DELETE_FAILED_OTHER_DELETE_ERROR_2, "AVESEC173E O certificado {0} não pode ser excluído." },
    new Object[]{ UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2,"AVESEC174E O certificado {0} não pode ter a revogação removida." },
    new Object[]{ IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE, "AVESEC175E O certificado no arquivo {0} não pode ser importado porque ainda não é válido." },
    new Object[]{ CHANGE_PWD_FAILED_PWD_POLICY_ERROR, "AVESEC176E A senha não foi alterada. As senhas nova e de verificação não satisfazem a atual política de senha." },
    new Object[]{ DELETE_CRL_FILE_FAILED, "AVESEC177E A Lista de Revogação de Certificado (CRL) não pôde ser excluída." },
    new Object[]{ DELETE_CRL_FILE_FAILED_OTHER_ERROR, "AVESEC178E A Lista de Revogação de Certificado (CRL) não pôde ser excluída." },
    new Object[]{ IMPORT_CRL_FAILED_RETURNED_FALSE, "AVESEC179E A Lista de Revogação de Certificado (CRL) no arquivo {0} não pode ser importada." },
    new Object[]{ IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR, "AVESEC180E A Lista de Revogação de Certificado (CRL) no arquivo {0} não pode ser importada." },
    new Object[]{ IMPORT_FAILED_INVALID_CRL_FILE, "AVESEC181E O arquivo selecionado não pode ser importado. O arquivo {0} não contém uma Lista de Revogação de Certificado (CRL) válida." },
    new Object[]{ RETRIEVE_CRL_INFO_ERROR, "AVESEC182E Ocorreu um problema ao recuperar informações da Lista de Revogação de Certificado (CRL)." },
   
    new Object[]{ IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR, "AVESEC183E O certificado no arquivo {0} não pode ser importado porque não é compatível com NIST." },
    new Object[]{ IMPORT_FAILED_CORRUPTED_CRL_FILE, "AVESEC184E O arquivo selecionado não pode ser importado. O arquivo {0} parece conter uma Lista de Revogação de Certificado (CRL) que foi corrompida." },
    new Object[]{ ERROR_VALIDATING_CRL_IMPACT, "AVESEC185W O impacto da importação da CRL selecionada em qualquer configuração de LDAP ou RSYSLOG não pôde ser determinado." },
    new Object[]{ ERROR_SWITCHING_REGISTRIES, "AVESEC186W O certificado usado para se comunicar com o servidor LDAP foi revogado pela Lista de Revogação de Certificado (CRL) importada e as tentativas de alternar o Flex System Manager para usar o registro de autenticação de usuário interno não foram bem-sucedidas." },
    new Object[]{ AUTH_REGISTRY_SWITCHED, "AVESEC187W O certificado usado para se comunicar com o servidor LDAP foi revogado pela Lista de Revogação de Certificado (CRL). O Flex System Manager (FSM) foi alternado para usar o registro de autenticação de usuário interno. Você deve reiniciar o FSM para que essa mudança entre em vigor." },
    new Object[]{ LDAP_CERT_CANT_BE_ACCESSED, "AVESEC188W O certificado usado para se comunicar com o servidor LDAP não pode ser acessado." }, 
    new Object[]{ RSYSLOG_IMPACTED, "AVESEC189W O certificado usado para se comunicar com o servidor Remote Logging (RSYSLOG) foi revogado pela Lista de Revogação de Certificado (CRL) importada, mas a mensagem a seguir foi recebida durante uma tentativa de validar a configuração do RSYSLOG:\n{0} " },
    new Object[]{ CRL_IMPORT_REVIEW_IMPACT, "AVESEC191E A tentativa de importar a Lista de Revogação de Certificado do arquivo {0} foi concluída. Revise as mensagens exibidas para conhecer os impactos na configuração do Flex System Manager (FSM). Se for necessário, remova a CRL usando o botão abaixo." },
    
    new Object[]{ LDAP_CERTIFICATE_REVOKED, "AVESEC192W O certificado usado para se comunicar com o servidor LDAP foi revogado pela Lista de Revogação de Certificado (CRL) importada." },
    
    new Object[]{ TRUST_STATE_ISSUE_EXPLICIT_CASE, "AVESEC200E O terminal para o qual está configurando acesso está usando um ou mais certificados que não são confiáveis. Configurar o acesso a esse terminal requer certificados confiáveis. Clique em Armazenamento Confiável de Certificado para abrir uma página na qual é possível importar os certificados necessários na lista de certificados confiáveis. Clique em Verificar Conexão para abrir uma página que verificará a conexão e assegure-se de que as informações de certificados estejam corretas." },
    new Object[]{ TRUST_STATE_ISSUE_IMPLICIT_CASE, "AVESEC201E O terminal para o qual está configurando acesso está usando um ou mais certificados que não são confiáveis. Configurar o acesso a esse terminal requer certificados confiáveis. Clique em Visualizar Certificados para abrir uma página em que é possível trabalhar com certificados para o terminal que ainda não é confiável." },
    
    new Object[]{ CONFIG_ACCESS_PASSWORD_EXPIRED, "AVESEC202W A senha para o sistema expirou." },
    
    new Object[]{ CREDENTIAL_WIZARD_FAILURE, "AVESEC203E Identidade não existe mais. Credencial ou mapeamento foi excluído." },
    
    new Object[]{ resourceRemovedMsg, "O recurso ''{0}'' foi removido."},
    new Object[]{ instructionText, "Gerencie credenciais e mapeamentos de credencial para permitir o recurso de conexão única para usuários da Interface da Web {0} a sistemas remotos. Selecione o link da credencial para visualizar a lista de mapeamentos de credencial um para um associados. Um mapeamento de credencial um para um permite a conexão única configurando uma credencial a ser utilizada em nome de um usuário de uma Interface da Web {0} para ativar um aplicativo hospedado em um sistema remoto sem um login adicional." },
    new Object[]{ certificatesInstructionTextTrustStore, "Gerencie os certificados no Trust Store. Os armazenamentos de certificados são protegidos por senha. Se precisar alterar a senha, clique em Alterar Senha." },    
    new Object[]{ certificatesInstructionTextKeyStore, "Gerencie os certificados no Key Store. Os armazenamentos de certificados são protegidos por senha. Se precisar alterar a senha, clique em Alterar Senha." },
    new Object[]{ manage_certificates_info_link, "Saiba mais sobre o gerenciamento de certificados."},
    
    new Object[]{ changePasswordInstructionText, "Inserir uma nova senha para o armazenamento selecionado. As novas senhas devem ter pelo menos (Valor Baseado em Política) caracteres." },
    
    new Object[]{ crlInformationText, "Os certificados no Armazenamento Confiável podem ser sinalizados como revogados pela Lista de Revogação de Certificado (CRL). Certificados revogados não são mais confiáveis pelo servidor. O servidor não se comunicará com nenhum recurso que apresente um certificado sinalizado como revogado." },
    new Object[]{ currentCRLFieldLabel, "CRL sendo usada:" },
    new Object[]{ currentCRLNoneValue, "Nenhum" },
    new Object[]{ currentCRLCouldNotBeRetrievedValue, "Não pôde ser recuperada" },
    new Object[]{ importCRLButtonText, "Importar CRL" },
    new Object[]{ removeCRLButtonText, "Remover CRL" },
    
    new Object[]{ str_AccessPoint_Credentials,"Credenciais"},
    new Object[]{ str_AccessPoint_Endpoint,"Terminal"},
    new Object[]{ str_Credential_Type,"Credencial" },
    new Object[]{ str_Credential_TypeDesc,"Credencial"},
    new Object[]{ str_Credential_Collection_Name,"Credenciais"},
    new Object[]{ str_Credential_Column_Name,"Nome" },
    new Object[]{ str_Credential_Column_Registry,"Tipo de Registro: Nome" },
    new Object[]{ str_Credential_Column_Type,"Tipo" },
    new Object[]{ str_Credential_Column_ConsoleUser,"Usuário da Interface da Web" },

    new Object[]{ str_Certificate_Column_Name,"Nome" },
    new Object[]{ str_Certificate_Name_Field,"Nome:" },
    new Object[]{ str_Certificate_Import_Instructions,"Para importar um certificado, digite um caminho e um nome do arquivo ou clique em Procurar para selecionar um arquivo que contém o certificado. Em seguida, insira o nome que deseja associar a esse certificado. Observe que apenas os arquivos do tipo \"pem\" e \"der\" podem ser importados no armazenamento." },
    new Object[]{ str_Certificate_Import_Name_Prompt,"Nome de Exibição:" },
    new Object[]{ str_Certificate_Column_State,"Estado" },
    new Object[]{ str_Certificate_State_Field,"Estado:" },
    new Object[]{ str_Certificate_Column_Serial_Number,"Número de Série" },
    new Object[]{ str_Certificate_Serial_Number_Field,"Número de Série" },
    new Object[]{ str_Certificate_Column_CertificateSHA1FingerPrint,"Impressão Digital SHA1" },
    new Object[]{ str_Certificate_CertificateSHA1FingerPrint_Field,"Impressão Digital SHA1:" },
    new Object[]{ str_Certificate_Column_CertificateMD5FingerPrint,"Impressão Digital MD5" },
    new Object[]{ str_Certificate_CertificateMD5FingerPrint_Field,"Impressão Digital MD5:" },
    new Object[]{ str_Certificate_Column_SubjDN,"Emitido Para" },
    new Object[]{ str_Certificate_SubjDN_Field,"Emitido para:" },
    new Object[]{ str_Certificate_Column_SubjCN,"Emitido Para Nome Comum" },
    new Object[]{ str_Certificate_Column_Type,"Tipo" },
    new Object[]{ str_Certificate_Column_IssuerDN,"Emitido Por" },
    new Object[]{ str_Certificate_IssuerDN_Field,"Emitido por:" },
    new Object[]{ str_Certificate_Column_IssuerCN,"Emitido Por Nome Comum" },
    new Object[]{ str_Certificate_Column_IssuerPrincipalName,"Nome do Emissor Principal" },
    
    new Object[]{ str_Certificate_Column_NotValidAfterDate,"Data de Expiração" },
    new Object[]{ str_Certificate_NotValidAfterDate_Field,"Data de Expiração:" },
    new Object[]{ str_Certificate_Column_NotValidBeforeDate,"Válido Após a Data" },
    new Object[]{ str_Certificate_NotValidBeforeDate_Field,"Válido Após a Data:" },
    new Object[]{ str_Certificate_Column_Signature,"Assinatura" },
    new Object[]{ str_Certificate_Signature_Field,"Assinatura:" },
    new Object[]{ str_Certificate_Column_SignatureAlgorithmName,"Algoritmo da Assinatura" },
    new Object[]{ str_Certificate_SignatureAlgorithmName_Field,"Algoritmo de Assinatura:" },
    new Object[]{ str_Certificate_Column_SubjectPrincipalName,"Nome do Assunto Principal" },
    new Object[]{ str_Certificate_Column_Version,"Versão" },
    new Object[]{ str_Certificate_Version_Field,"Versão:" },

    new Object[]{ str_Certificate_Type,"Certificado" },
    new Object[]{ str_Certificate_TypeDesc,"Certificado"},

    new Object[]{ CERTIFICATE_VIEW_TASK_TITLE,"Visualização"},
    new Object[]{ CERTIFICATE_VIEW_TASK_DESC,"Visualizar informações relacionadas ao certificado selecionado."},
    
    new Object[]{ KEY_CERTIFICATE_VIEW_TASK_TITLE,"Visualização"},
    new Object[]{ KEY_CERTIFICATE_VIEW_TASK_DESC,"Visualizar informações relacionadas ao certificado-chave selecionado."},
    
    new Object[]{ CRL_REMOVE_TASK_TITLE,"Remover CRL"},
    new Object[]{ CRL_REMOVE_TASK_DESC,"Remove a atual Lista de Revogação de Certificado (CRL) do sistema."},
    new Object[]{ str_Remove_CLR_Confirmation,"Você selecionou remover a Lista de Revogação de Certificado (CRL) ''{0}''. Nenhum dos certificados no Certificate Trust Store que foram revogados por esse CRL será mais considerado revogado. Clique em Remover para remover a CRL ou em Cancelar para reter essa CRL."},
    new Object[]{ str_Remove_CLR_Confirmation_No_Replacement,"Você selecionou remover a atual Lista de Revogação de Certificado (CRL). Nenhum dos certificados no Certificate Trust Store que foram revogados por esse CRL será mais considerado revogado. Clique em Remover para remover a CRL ou em Cancelar para reter essa CRL."},
    new Object[]{ str_Remove_CRL_Button_Text,"Remover"},

    new Object[]{ CRL_IMPORT_TASK_TITLE,"Importar CRL"},
    new Object[]{ CRL_IMPORT_TASK_DESC,"Importa uma Lista de Revogação de Certificado (CRL) no sistema."},
    new Object[]{ str_CRL_Import_Instructions,"Uma Lista de Revogação de Certificado (CRL) é usada para identificar esses certificados que foram revogados pela autoridade de certificação. Para importar uma nova CRL, digite o caminho e o nome do arquivo ou clique em Navegador para selecionar a CRL."},

    new Object[]{ str_CertificateTrustState_Column_Name,"Estado de Confiança" },
    new Object[]{ trustState,"Estado de Confiança" },
    new Object[]{ str_CertificateTrustState_NotApplicable,"Não Aplicável" },
    new Object[]{ str_CertificateTrustState_NotTrusted,"Não Confiável" },
    new Object[]{ str_CertificateTrustState_Trusted,"Confiável" },
    
    new Object[]{ str_Mapping_TypeDesc,"Mapeando"},
    new Object[]{ str_Mapping_Name,"Nome" },
    new Object[]{ str_Mapping_Type,"Mapeando" },
    new Object[]{ str_Mapping_Description,"Descrição" },
    new Object[]{ str_Mapping_SourceUser,"Usuário de Origem" },
    new Object[]{ str_Mapping_SourceRegistry,"Registro de Origem" },
    new Object[]{ str_Mapping_TargetUser,"Usuário de Destino" },
    new Object[]{ str_Mapping_TargetRegistry,"Registro de Destino" },
    new Object[]{ str_Mapping_Context,"Contexto" },
    new Object[]{ str_Mapping_Collection_Name,"Todos os Mapeamentos"},

    new Object[]{ str_Task_Configure,"Configurar Credenciais"},
    new Object[]{ str_Task_Create,"Criar"},
    new Object[]{ str_Task_Edit,"Editar"},
    new Object[]{ str_Task_Delete,"Excluir"},
    new Object[]{ str_Task_Revoke,"Revogar"},
    new Object[]{ str_Revoke_Certificate_Button_Text,"Revogar"},
    new Object[]{ str_Task_UnRevoke,"Remover Revogação"},
    new Object[]{ str_Task_Import_Certificate,"Importar..." },
    new Object[]{ str_Import_Confirmation_Button,"Importar"},
    new Object[]{ str_Task_Export_Certificate,"Exportar..." },
    new Object[]{ str_UnRevoke_Certificate_Button_Text,"Remover Revogação"},

    new Object[]{ CERTIFICATE_DELETE_TASK_DESC,"Excluir o certificado selecionado do armazenamento."},
    new Object[]{ str_Delete_Certificate_Button_Text,"Excluir"},
    new Object[]{ revokeCertificatesTask_description,"Revogar certificados selecionados que existem dentro de um armazenamento de certificados."},
    new Object[]{ unRevokeCertificatesTask_description,"Remover a revogação dos certificados selecionados que existem dentro de um armazenamento de certificados."},
    new Object[]{ exportCertificatesTask_description,"Exporta o certificado selecionado para um arquivo a partir de um armazenamento de certificados."},
    new Object[]{ importCertificatesTask_description,"Importa um certificado para um armazenamento de certificados."},
    
    new Object[]{ str_No,"Não" },
    new Object[]{ str_Yes,"Sim" },
    new Object[]{ str_Certificate_Is_Valid,"Válido" },
    new Object[]{ str_Certificate_Is_Revoked,"Revogado" },
    new Object[]{ str_Certificate_Is_Revoked_By_User,"Revogado pelo Usuário" },
    new Object[]{ str_Certificate_DN_Defaulted_Value,"Padronizado" },
    new Object[]{ str_Certificate_Is_Revoked_By_CRL,"Revogado pela CRL" },
    new Object[]{ str_Certificate_Is_Expired,"Expirado" },
    new Object[]{ str_Certificate_Is_Net_Yet_Valid,"Ainda Não É Válido" },
    
    new Object[]{ str_SAP_Access_Type_Column_Name,"Tipo de Acesso" },
    new Object[]{ str_ACCESS_STATE_Column_Name,"Estado do Acesso" },
    
    //tasks
    new Object[] { allCredentialsTask_title, "Credenciais" },
    new Object[] { allCredentialsTask_description,"Visualizar todas as credenciais compartilhadas."},
    new Object[] { allCertificatesTask_title, "Certificar Trust Store"},
    new Object[] { allCertificatesTask_description,"Gerencie os certificados no Trust Store."},
    new Object[] { allKeyCertificatesTask_title, "Certificar Key Store"},
    new Object[] { allKeyCertificatesTask_description,"Gerencie os certificados no Key Store."},
    new Object[] { verifyConnectionTask_title, "Verificar Conexão" },
    new Object[] { changeStorePassword_title,"Alterar Senha"},
    new Object[] { changeSystemPasswordTask_title,"Alterar Senha" },
    
    new Object[] { changeStorePassword_description,"Essa tarefa alterará a senha para o armazenamento selecionado."},
    new Object[] { str_Certificate_Fingerprint_Value_Not_Available,"Não Disponível"},
    new Object[] { str_Delete_Certificate_Confirmation,
                   "Você selecionou excluir o certificado ''{0}''. Isso afetará a capacidade do seu usuário em acessar sistemas que exigem esse certificado. Clique em Excluir para excluir o certificado ou em Cancelar para reter esse certificado. Se você estiver excluindo um certificado que esteja participando de uma conexão SSL entre {1} e um servidor LDAP externo, as mudanças apenas entrarão em vigor após a reinicialização de {1}."},
    new Object[] { str_Delete_Certificates_Confirmation,
                     "Você selecionou excluir os certificados ''{0}''. Isso afetará a capacidade do seu usuário em acessar sistemas que exigem esses certificados. Clique em Excluir para excluir os certificados ou em Cancelar para reter esses certificados. Se você estiver excluindo quaisquer certificados que estejam participando de uma conexão SSL entre {1} e um servidor LDAP externo, as mudanças apenas entrarão em vigor após a reinicialização de {1}."},  
    new Object[] { str_Revoke_Certificate_Confirmation,"Você selecionou revogar o certificado ''{0}''. Isso afetará a capacidade do seu usuário em acessar sistemas que exigem esse certificado. Clique em Revogar para revogar o certificado ou em Cancelar para reter esse certificado." },  
    new Object[] { str_Revoke_Certificates_Confirmation,"Você selecionou revogar os certificados ''{0}''. Isso afetará a capacidade do seu usuário em acessar sistemas que exigem esses certificados. Clique em Revogar para revogar os certificados ou em Cancelar para reter esses certificados." },  
    new Object[] { str_UnRevoke_Certificate_Confirmation,"Você selecionou remover o atributo Revogado do certificado ''{0}''. Isso permitirá que o certificado seja usado pelos sistemas que requerem esse certificado. Clique em Remover Revogação para remover o atributo Revogar no certificado ou Cancelar para manter o atributo para esse certificado." },  
    new Object[] { str_UnRevoke_Certificates_Confirmation,"Você selecionou remover o atributo Revogado para certificados ''{0}''. Isso permitirá que os certificados sejam usado pelos sistemas que requerem esses certificados. Clique em Remover Revogação para remover o atributo Revogar nos certificados ou Cancelar para manter o atributo para esses certificados." },  
   
    
    new Object[] { str_Delete_Credential_Confirmation, "Se tiver certeza de que deseja excluir esta credencial, clique em OK. Isso também excluirá todos os mapeamentos associados."},
    new Object[] { str_Delete_Credentials_Confirmation, "Se tiver certeza de que deseja excluir ''{0}'' das Credenciais, clique em OK. Isso também excluirá todos os mapeamentos associados."},    
    new Object[] { str_Delete_Mapping_Confirmation, "Se tiver certeza de que deseja excluir este mapeamento, clique em OK."},
    new Object[] { str_Delete_Mappings_Confirmation, "Se tiver certeza de que deseja excluir estes mapeamentos, clique em OK."},
    
        
    //Fine Credential Wizard
    new Object[] { str_Identity,"Detalhes da Credencial"},
    
    new Object[] { authenticationTypeLocal,"SO Local"},
    new Object[] { localOS_auth_registry,"SO Local"},
    
    new Object[] { authenticationTypeLdap,"LDAP"},
    new Object[] { ldap_auth_registry,"LDAP"},
    
    new Object[] { authenticationTypeDomain,"Domínio"},
    new Object[] { domain_auth_registry,"Domínio"},
    
    new Object[] { trustStoreSelection,"Certificados (Trust Store)"},
    new Object[] { keyStoreSelection,"Certificados (Key Store)"},
    new Object[] { changePasswordButtonText,"Alterar Senha..."},
    
    new Object[] { userInput,"Utilizar o formulário de entrada a seguir."},
    
    //Credential Create Wizard Text
    new Object[] { create_Credential_Task_Title,"Criar Credencial"},
    new Object[] { create_Credential_Task_Desc,"Criar Nova Credencial Compartilhada"},
        
        
    //Welcome & Non discovered
    new Object[] { welcome_Description, "Este assistente ajuda a criar uma credencial do sistema remoto que possa ser configurada para o recurso de conexão única. A credencial será utilizada para autenticar usuários {0} para aplicativos hospedados em sistema(s) remoto(s)." },
    new Object[] { agent_welcome_Description, "Este assistente ajuda a configurar uma credencial para solicitação de acesso para o ponto de acesso selecionado hospedado no sistema remoto. A credencial do sistema remoto será utilizada para conceder a todos os usuários {0} autorizados acesso ao ponto de acesso selecionado no sistema remoto." },
    new Object[] { welcome_Heading, "Bem-vindo ao Assistente para Criar Credencial." },
    new Object[] { create_Credential_Wizard_Title,"Assistente de Credencial"},
    new Object[] { create_Credential_Wizard_Desc,"Assistente de Credencial"},
    
    //Type selection page content
    new Object[] { type_Title,"Tipo de Credencial"},
    new Object[] { type_Heading,"Selecione o tipo de credencial que deseja criar."},
    new Object[] { credential_Title,"Credencial"},
    
    new Object[] { credential_Details_Title, "Detalhes da Credencial"},
    new Object[] { credential_Types,"Tipos de Credencial:"},
    new Object[] { credential_Selected_Type,"Tipo:"},
    
    //User ID and Password Credential
    new Object[] { userPass_Credential_Type_Title,"ID do Usuário e Senha" },   
    new Object[] { selected_Registry,"Registro:" },   
    new Object[] { selected_Credential,"Credencial:" },   
    
    new Object[] { target_System,"Sistema de destino:" },   
    
    new Object[] { str_Column_Type,"Tipo" },
    new Object[] { str_Column_Description,"Descrição" },
    new Object[] { system,"Sistema:" },
    new Object[] { endpoint,"Terminal:" },
    new Object[] { sapType,"Tipo de ponto de acesso do serviço remoto:" },
    
    new Object[] { agentSapConfWizTitle,"Configurar Credenciais"},
    new Object[] { agentSapConfWizDesc,"Configurar credenciais para um ponto de acesso ao serviço do agente."},        
    
    new Object[] { user_pass_Credential_Type_Title,"ID do Usuário e Senha" },   
    new Object[] { user_pass_Credential_Type_Description,"Crie uma credencial do tipo ID do usuário e senha para acessar o ponto de acesso do serviço remoto." },
    
    new Object[] { user_pass_Create_Detail_Description,"Selecione o tipo de registro de autenticação, digite o nome do registro de autenticação e digite o ID do usuário e senha para a credencial do sistema remoto." },
    new Object[] { user_pass_Edit_Detail_Description,"Digite a senha para a credencial selecionada do sistema remoto." },
    
    new Object[] { user_Id,"ID do Usuário:" },
    new Object[] { passpharse,"Passphrase:" },
    new Object[] { password,"Senha:" },
    new Object[] { newPassword,"Nova Senha:" },
    new Object[] { verify_Password,"Verificar senha:" },
    new Object[] { original_Password,"Senha Original:" },    
    
    new Object[] { summary_Heading,"Selecione Concluir para gerenciar a credencial do sistema remoto com o determinado registro de autenticação e ID do usuário." },
    new Object[] { agent_summary_Heading,"Selecione Concluir para configurar a credencial para acesso de usuários {0} ao ponto de acesso remoto selecionado." },
    new Object[] { console_summary_Heading,"Selecione Concluir para criar um mapeamento de credencial um para um a partir do usuário de origem {0} para a credencial de destino do sistema remoto." },
    
    new Object[] { summary_Title,"Resumo"},
    new Object[] { welcome_Title,"Bem-vindo"},
    new Object[] { welcome_Show_Welcome,"Mostrar esta página de Boas-Vindas da próxima vez."},
    
    new Object[] { UserPwCredentialPage_Heading, "" },
    new Object[] { UserPwCredentialPage_Title, "Credencial do ID do Usuário e Senha" },
    new Object[] { UserPwCredentialPage_ToC, "Detalhes da Credencial" },    
    
    new Object[] { ldap_Credential_Type_Title,"ID do Usuário e Senha LDAP"},
    new Object[] { ldap_Credential_Type_Description,"Acessar um servidor LDAP."},
    
    new Object[] { domain_Credential_Type_Description,"Selecione um domínio."},
    
    new Object[] { cancel,"Cancelar"},
    new Object[] { ok,"OK"},
    
    new Object[] { authenticationRegistryType,"Tipo de registro de autenticação:"},
    
    new Object[] { selectCertificateStoresChoice ,"Armazenamento:"},
    
    //AGENT
    new Object[] { AUTH_REG_DELETED ,"Registro de autenticação excluído"},
    new Object[] { specific_user_info_link,"Aprenda mais sobre os destinos que definiram um ID do usuário específico"},
    
    
    // EDIT CREDENTIAL WIZARD
    new Object[] { edit_Credential_Wizard_Title,"Assistente para Editar Credencial"},    
    new Object[] { edit_Credential_Wizard_Desc,"Edite os detalhes de credencial para a credencial selecionada."},
    new Object[] { edit_Credential_Wizard_Desc_Targeted,"Edite os atributos para uma credencial no sistema selecionado."},
    new Object[] { edit_Welcome_Heading, "Bem-vindo ao Assistente para Editar Credencial." },
    new Object[] { edit_Credential_Heading,"Estas são as configurações de credencial atuais. As informações não podem ser alteradas."},
    new Object[] { edit_Credential_Details_SNMPv1_SNMPv2c_Heading,"Insira Seu Nome da Comunidade"},
    new Object[] { edit_Credential_Details_Heading,"Digite a Nova Senha"},
    new Object[] { edit_Credential_Description_Text,"Para esta credencial, é possível alterar apenas certos valores. Se outros valores precisarem ser alterados, você terá que criar uma nova credencial."},
    new Object[] { edit_Summary_Text,"Selecione Concluir para atualizar a credencial do sistema remoto."},
    
    new Object[] { create_Mapping_Wizard_Title,"Criar Mapeamento de Credencial"},
    new Object[] { create_Mapping_Wizard_Desc,"Criar um mapeamento entre duas credenciais."},
    new Object[] { source_Identity,"Credencial de Origem"},
    new Object[] { target_Identity,"Credencial de Destino"},
    
    new Object[] { operational_Context,"Contexto Operacional"},
    
    new Object[] { mapping_Welcome_Description, "Este assistente ajuda a criar um mapeamento de credencial um para um a partir de um usuário {0} para a credencial do sistema remoto selecionado. Um mapeamento de credencial um para um permite a conexão única configurando uma credencial a ser utilizada em nome de um usuário {0} para ativar um aplicativo hospedado em um sistema remoto sem um login adicional." },
    new Object[] { source_Identity_Desc,"Selecione o usuário de origem {0} para o qual configurar a credencial do sistema remoto."},
    new Object[] { source_Identity_Text,"Para criar uma nova credencial, escolha Selecionar entre todas as identidades e, em seguida, Criar."},
    new Object[] { create_New_Credential,"Criar uma Nova Credencial"},
    new Object[] { any_Credential,"Qualquer Credencial"},
    new Object[] { from_Credential_Table, "Selecione uma Credencial na Tabela"},
    new Object[] { console_Identity,"Credencial da Interface da Web:"},
    new Object[] { target_Identity_Desc,"Selecione a credencial de destino que deseja mapear para a credencial de origem."},
    new Object[] { operational_Context_Desc,"Selecione o contexto para o mapeamento."},
    new Object[] { none,"Nenhum"},
    new Object[] { target_Type,"Tipo de destino:"},
    new Object[] { target_Credential,"Credencial de destino:"},
    new Object[] { target_Registry,"Registro de destino:"},
    
    new Object[] { source_Type,"Tipo de origem:"},
    new Object[] { source_Credential,"Credencial de origem:"},
    new Object[] { source_Registry,"Registro de origem:"},
    new Object[] { currentCredential,"Credencial da Interface da Web Atual"},    
    
    new Object[] { delete_Credential_Desc,"Excluir uma credencial compartilhada."},
    new Object[] { delete_Mapping_Desc,"Excluir um mapeamento entre credenciais."},
    new Object[] { edit_Mapping_Desc,"Editar atributos de um mapeamento entre credenciais."},
    new Object[] { mapping_create_Summary_Text,"Selecione Concluir para criar um mapeamento de credencial um para um a partir do usuário de origem {0} para a credencial de destino do sistema remoto."},
    
    new Object[] { ADVANCED_REQUEST_ACCESS_TASK_TITLE, "Configurar Acesso"},
    new Object[] { ADVANCED_REQUEST_ACCESS_TASK_DESC, "Configurar credenciais para solicitar acesso a diversos pontos de acesso do serviço em um sistema."},
    new Object[] { BASIC_REQUEST_ACCESS_TASK_TITLE,"Solicitar Acesso"},
    new Object[] { BASIC_REQUEST_ACCESS_TASK_DESC,"Solicitar Acesso" },
    new Object[] { APPLY_CREDENTIALS_BUTTON,"Aplicar Credenciais"},
    new Object[] { ADVANCED_REQUEST_INFO, "Visualize e configure credenciais para autenticar a Interface da Web {0} nos Pontos de Acesso do Serviço Remoto hospedados no sistema de destino. As credenciais configuradas para os pontos de acesso do tipo de console fornecem recurso de conexão única para usuários selecionados {0} ao ativar aplicativos de interface com o usuário hospedados no sistema de destino. As credenciais configuradas para os pontos de acesso do tipo de agente fornecem recurso de conexão única para todos os usuários {0} autorizados para tarefas de gerenciamento no sistema de destino. Para maximizar a capacidade de gerenciamento no sistema de destino, assegure-se de que todos os pontos de acesso configuráveis estejam acessíveis. As tarefas Credenciais, na navegação do lado esquerdo, e o Acesso ao Pedido, em um menu de contexto de recurso, também podem ser utilizadas para configurar as credenciais do sistema de destino." },
    new Object[] { ADVANCED_REQUEST_SYSTEM_LABEL, "Sistema:" },
    new Object[] { ADVANCED_REQUEST_STATE_LABEL, "Acesso:" },
    new Object[] { ADVANCED_REQUEST_REQUEST_BUTTON, "Solicitar Acesso" },
    new Object[] { ADVANCED_MANAGEMENT_REQUEST_BUTTON, "Solicitar Acesso ao Gerenciamento" },
    
    new Object[] { ADVANCED_REQUEST_REVOKE_BUTTON, "Revogar Acesso" },
    new Object[] { ADVANCED_REQUEST_INFO_NOTE, "Selecione Acesso ao Pedido para inserir as credenciais e obter acesso de autenticação ao sistema de destino. Selecione Revogar Acesso para remover o acesso de autenticação no sistema de destino. Selecione Aplicar Credenciais para autenticar as credenciais configuradas e obter acesso ao sistema de destino. Para configurar credenciais, selecione um nome do Ponto de Acesso de Serviço Remoto para visualizar a lista de credenciais gerenciáveis configuradas para autenticação no ponto de acesso selecionado. Algumas credenciais do ponto de acesso de serviço não podem ser visualizadas ou configuradas. Selecione Configurar Registro de Autenticação para identificar o registro de autenticação utilizado pelo ponto de acesso selecionado para autenticar credenciais. Selecione Configurar Credenciais para inserir credenciais no ponto de acesso selecionado. Em um ponto de acesso de serviço, selecione um nome de credencial para visualizar a lista de mapeamentos de credenciais gerenciáveis configurados para a credencial selecionada. Alguns mapeamentos de credenciais também não podem ser visualizados ou configurados. Os mapeamentos de credenciais podem ser configurados selecionando-se Criar na visualização de mapeamento." },
    new Object[] { ADVANCED_REQUEST_INSTRUCT, "Para gerenciar as identidades para um ponto de acesso, clique no nome do ponto de acesso." },
    new Object[] { ADVANCED_REQUEST_STATUS_REQUESTING, "Solicitando Acesso..." },
    new Object[] { ADVANCED_REQUEST_STATUS_REVOKING, "Revogando Acesso..." },
    new Object[] { ADVANCED_REQUEST_STATUS_FAILED, "Falha no Pedido" },
    new Object[] { ADVANCED_REQUEST_RES_FAILED, "Erro: Falha na tentativa de pedido." },
    new Object[] { ADVANCED_REQUEST_RES_NOTACCESS, "Erro: O objeto gerenciado não está acessível." },
    new Object[] { ADVANCED_REQUEST_RES_NOTAUTH, "Erro: O pedido não está autorizado." },
    new Object[] { ADVANCED_REQUEST_RES_NOTAVAIL, "Erro: O objeto gerenciado não está disponível." },
    new Object[] { ADVANCED_REQUEST_RES_UNSUPPORTED, "Erro: O pedido não é suportado." },
    new Object[] { ADVANCED_REQUEST_RES_WITHERROR, "O pedido foi concluído com êxito com erros." },
    new Object[] { ADVANCED_REQUEST_RES_OK, "O pedido foi concluído com êxito." },
    new Object[] { ADVANCED_REQUEST_REVOKE_ACCESS, "Se tiver certeza de que deseja revogar o acesso a ''{0}'' e colocar o recurso em um estado Sem Acesso, clique em OK." },
    new Object[] { ADVANCED_REQUEST_OK_BUTTON_LABEL, "OK" },
    new Object[] { ADVANCED_REQUEST_CANCEL_BUTTON_LABEL, "Cancelar" },
    new Object[] { ADVANCED_REQUEST_TITLE_REVOKE_ACCESS, "Revogar Acesso" },
    new Object[] { CONFIGURE_ACCESS_TITLE, "Acesso ao Servidor"},
    new Object[] { CONFIGURE_ACCESS_DESCRIPTION_TEXT, "O acesso ao sistema identificado para todos os usuários autorizados {0} é especificado abaixo no banco Acesso. A tabela contém uma coluna Estado de Acesso, que indica o estado de acesso dos pontos de acesso individuais que são usados para avaliar o status geral." },
    new Object[] { CONFIGURE_ACCESS_NOTE_TEXT, "Selecione Solicitar Acesso para inserir um ID do usuário e senha para obter acesso ao sistema identificado. Selecione Revogar Acesso para remover o acesso de autenticação para o sistema identificado." },
    new Object[] { CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT, "Para a função de gerenciamento de sistemas básico, uma credencial de sistema remoto é necessária para conceder a todos os usuários autorizados {0} o acesso a pontos de acesso individuais. Clique no link Tipo de Acesso para visualizar a lista de credenciais gerenciáveis configuradas para autenticação no ponto de acesso selecionado. Certos tipos de credenciais de ponto de acesso podem não ser visualizáveis ou configuráveis. Alguns exemplos incluem credenciais CAS e IPC."},
    new Object[] { CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT, "Para executar a função de gerenciamento de sistemas avançado, deve existir um mapeamento de credencial um a um entre o usuário de interface da Web atualmente conectado e um perfil do usuário no sistema de destino. Os mapeamentos de credencial fornecem acesso à função adicional no ponto de acesso."},
    new Object[] { CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT, "Selecione um ponto de acesso de serviço remoto para visualizar os mapeamentos que existem para esse ponto de acesso. Em seguida, selecione Criar para mapear credenciais que ativam a capacidade de conexão única a um sistema remoto para usuários de Interfaces da Web {0}. Os administradores podem continuar a criação de mapeamentos de credencial e os usuários individuais podem criar seu próprio mapeamento de credencial, se nenhum mapeamento estiver designado. O botão Criar permanece ativado até que todos os mapeamentos sejam designados, entretanto, os mapeamentos ainda podem ser editados." },
    new Object[] { CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT, "Para executar a função de gerenciamento de sistemas avançado no sistema selecionado, uma credencial de conexão única deverá existir para o usuário da Interface da Web {0} no ponto de acesso de serviço remoto para o sistema. A credencial de conexão única é um mapeamento que deve existir entre o usuário da interface da Web e um perfil do usuário no sistema de destino. Esses mapeamentos de credencial permitem acesso à função adicional nesse ponto de acesso de serviço remoto para o sistema."},
    new Object[] { CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT, "Selecione um ponto de acesso de serviço remoto para visualizar os mapeamentos de credencial de conexão única que existem para esse ponto de acesso, em seguida, selecione Criar para mapear credenciais para ativar a capacidade de conexão única para o sistema remoto. Os administradores podem continuar a criação de mapeamentos de credencial e os usuários individuais podem criar seu próprio mapeamento de credencial. Depois que um mapeamento é criado para todos os usuários da interface da Web, o botão Criar é desativado; entretanto, os mapeamentos exibidos ainda podem ser editados." },
    new Object[] { CONFIGURE_SYSTEM_CREDENTIALS_TITLE, "Configurar Mapeamento de Credencial do Sistema"},
    new Object[] { CONFIGURE_SSO_CREDENTIALS_TITLE, "Configurar Credenciais de Conexão Única"},
    new Object[] { CONFIGURE_SSO_CREDENTIALS_TASK_TITLE, "Configurar Credenciais de Conexão Única" },
    new Object[] { CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE , "Configurar Credenciais do Sistema" },
    new Object[] { CONFIGURE_SSO_CREDENTIALS_TASK_DESC, "Configure os mapeamentos de credencial de conexão única para o ponto de acesso de serviço de console em um sistema." },
    new Object[] { CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC, "Configure os mapeamentos de credencial para o ponto de acesso de serviço em um sistema." },
    
    new Object[] { configure_Wizard_Title,"Assistente para Configurar Credencial e Mapeamento"},    
    new Object[] { configure_Wizard_Desc,"Este assistente ajuda a configurar um mapeamento de credencial um para um a partir de um usuário {0} para uma credencial do sistema remoto. Um mapeamento de credencial um para um permite a conexão única configurando uma credencial a ser utilizada em nome do usuário {0} selecionado para autenticar o ponto de acesso selecionado hospedado no sistema remoto."},
    
    new Object[] { configure_type_Title,"Tipo de Destino"},
    new Object[] { configure_type_Heading,"Selecionar o tipo de destino da credencial que deseja criar."},
    
    new Object[] { source_type_Title,"Tipo de Origem"},
    new Object[] { source_type_Heading,"Selecionar o tipo de origem da credencial que deseja criar."},
    
    new Object[] { configure_Welcome_Description, "Este assistente ajuda a criar uma credencial de origem e de destino e mapear a credencial em uma máquina para outra credencial em outra máquina. Primeiro, escolha a credencial de destino e a credencial de origem." },
    new Object[] { agent_wizard_Detail_Description, "Insira o ID do usuário e a senha para a credencial do sistema remoto." },
    
    
    new Object[] { snmp_Credential_Type_Title,"SNMP v1/v2c"},
    new Object[] { snmp_Credential_Type_Description,"Configure uma comunidade SNMP v1/v2c para acessar o ponto de acesso do serviço remoto."},
    new Object[] { SNMPCredentialPage_Heading,"Especifique uma versão SNMP a ser utilizada e digite o nome da comunidade abaixo."},
    new Object[] { SNMPCredentialPage_Title,"Criar uma Credencial v1/v2c SNMP" },
    
    
    new Object[] { snmpv3_Credential_Type_Title,"SNMP v3"},
    new Object[] { snmpv3_Credential_Type_Description,"Configure um perfil SNMPv3 para acessar o ponto de acesso do serviço remoto."},
    new Object[] { SNMPv3CredentialPage_Heading,"Crie ou selecione um perfil SNMPv3 abaixo para acessar o ponto de acesso do serviço remoto."},
    new Object[] { SNMPv3CredentialPage_Title,"Criar uma Credencial v3 SNMP" },
    
    
    new Object[] { rsa_Credential_Type_Title,"Par de Chaves"},
    new Object[] { rsa_Credential_Type_Description,"Importe um arquivo de chave privada RSA ou DSA para acessar o ponto de serviço de acesso remoto."},    
    new Object[] { KeyPairCredentialPage_Heading,"Digite as informações abaixo para criar uma credencial de par de chaves."},
    new Object[] { EditKeyPairCredentialPage_Heading,"Insira as informações abaixo para editar uma credencial de par de chaves."},
    new Object[] { KeyPairCredentialPage_Title,"Criar uma Credencial de Par de Chaves"},        
    new Object[] { keyPairFileNote,"Nota: O arquivo de chave privada deve existir no servidor de gerenciamento no caminho de arquivo especificado"},
    new Object[] { x509FileNote,"Nota: O local do armazenamento de chaves deve existir no servidor de gerenciamento no caminho de arquivo especificado"},
    
    new Object[] { x509_Credential_Type_Title,"X509"},
    new Object[] { x509_Credential_Type_Description,"Especifique informações do armazenamento de chaves para criar um certificado x509 para acessar o ponto de acesso do serviço remoto."},
    new Object[] { X509CredentialPage_Heading,"Forneça as informações do armazenamento de chaves e alias abaixo."},
    new Object[] { X509CredentialPage_Title,"Criar uma Credencial X509" },
    
    new Object[] { useSNMPV1,"SNMPv1"},
    new Object[] { useSNMPV2,"SNMPv2c"},
    new Object[] { prompt_snmpV1CommunityName,"Nome da comunidade:"},
    new Object[] { snmp_Output_Text,"Especifique uma versão SNMP a ser utilizada e digite o nome da comunidade abaixo."},
    
    new Object[] { prompt_snmpV3ProfileName,"Nome do Perfil:"},
    
    new Object[] { prompt_x509KeystoreLocation,"Local do Armazenamento de Chaves:"},    
    new Object[] { prompt_x509KeystorePassword,"Senha do Armazenamento de Chaves:"},    
    new Object[] { prompt_x509Alias,"Alias:"},    
    
    new Object[] { prompt_rsaKeyPairFile,"Arquivo de Chave Privada:"},
    new Object[] { SelectFile ,"Selecione o arquivo que você deseja importar:"},
    
    new Object[] { btn_snmpV3Create,"Criar um Perfil"},
    new Object[] { btn_snmpV3Delete,"Excluir um Perfil"},
    new Object[] { btn_snmpV3Edit,"Editar um Perfil"},
    new Object[] { SNMPV3TableHeading,"Perfis SNMPv3"},
    new Object[] { btn_snmpV3Apply,"Aplicar"},
    new Object[] { btn_snmpV3Cancel,"Cancelar"},
    new Object[] { snmpV3ProfileNamePrompt,"Nome do Perfil:"},
    new Object[] { snmpV3UIDPrompt,"ID do Usuário:"},
    new Object[] { snmpV3AuthenProtocolPrompt,"Protocolo de Autenticação:"},
    new Object[] { snmpV3AuthenPasswordPrompt,"Senha de Autenticação:"},
    new Object[] { snmpV3ConfirmAuthenPasswordPrompt,"Confirmar senha de autenticação:"},
    new Object[] { snmpV3PrivacyProtocolPrompt,"Protocolo de privacidade:"},
    new Object[] { snmpV3PrivacyPasswordPrompt,"Senha de privacidade:"},
    new Object[] { snmpV3ConfirmPrivacyPasswordPrompt,"Confirmar senha de privacidade:"},
    new Object[] { snmpV3ContextEngine,"Nome do mecanismo de contexto (opcional):"},
    new Object[] { snmpV3ContextEngineId,"ID do mecanismo de contexto (opcional):"},
    
    new Object[] { registryAlreadyExists,"O perfil já existe"},
    new Object[] { missingCommunityName,"Digite o nome da comunidade"},
    new Object[] { missingSelectedProfile,"Selecionar um Perfil"},
    new Object[] { authenPasswordsDoNotMatch,"As senhas de autenticação não correspondem"},
    new Object[] { privacyPasswordsDoNotMatch,"As senhas de privacidade não correspondem"},
    
    new Object[] { authReg_Task_Desc,"Configure um registro de autenticação para um ponto de acesso de serviço a ser autenticado."},
    new Object[] { authReg_Task_Title, "Configurar Registro de Autenticação" },
    new Object[] { authReg_Wizard_Desc, "Bem-vindo ao Assistente para Configurar Registro de Autenticação." },
    new Object[] { authReg_Welcome_Description, "Este assistente ajuda a configurar {0} com o registro de autenticação utilizado pelo ponto de acesso selecionado para autenticar credenciais no sistema remoto." },
    new Object[] { selected_AuthReg, "Registro de Autenticação:" },
    new Object[] { authReg_Selected_Type, "Tipo de Registro de Autenticação:" },
    new Object[] { authReg_Wizard_Summary, "Selecione Concluir para configurar {0} com o registro de autenticação para o ponto de acesso do sistema remoto." },
    new Object[] { authReg_Wizard_Type_Description, "Selecione o tipo de registro de autenticação e um nome para o ponto de acesso do sistema remoto." },
    new Object[] { authReg_Wizard_Type_Title, "Tipo de Registro de Autenticação" },
    new Object[] { authReg_Wizard_Title, "Assistente para Configurar Registro de Autenticação" },
    
    new Object[] { oneToOneWizard_DirectorIdentityTitle, "Designar ao Usuário do {0}" },
    new Object[] { oneToOneWizard_DirectorIdentityHeading, "Designar as credenciais criadas para um usuário do {0}."},
    new Object[] { oneToOneWizard_DirectorIdentityCurrentUser, "Usar usuário atual - {0}" },
    new Object[] { oneToOneWizard_DirectorIdentityUserFromTable, "Escolher um Usuário Diferente" },
    new Object[] { oneToOneWizard_SummaryTargetCredentialType, "ID do Usuário e Senha ({0})" },
    
    new Object[] { alreadyUsingSourceUser, "AVESEC610E Já há um mapeamento para o usuário {0} neste sistema. Selecione um usuário diferente." },
    new Object[] { mappingCreateFailure, "AVESEC611E A criação do mapeamento falhou." },
    new Object[] { mappingUpdateFailure, "AVESEC612E O mapeamento existente não pôde ser atualizado." },
    
    new Object[] { existingUserCannotUpdatePassword, "AVESEC613E Não foi possível atualizar a senha do usuário de destino." },
    new Object[] { existingUserDifferentPassword, "AVESEC614E O usuário de destino fornecido já está sendo usado, mas com uma senha diferente. As senhas devem corresponder." },
    
    new Object[] { ssoWizardCreate_TaskDescription, "Criar Credenciais de Conexão Única" },
    new Object[] { ssoWizardEdit_TaskDescription, "Editar Credenciais de Conexão Única" },
    new Object[] { ssoWizardCreate_WelcomeHeading, "Crie e edite as credenciais de conexão única."},
    new Object[] { ssoWizardEdit_WelcomeHeading, "MRI: SSO WIZARD DESCRIPTION - EDIT"},
    new Object[] { ssoWizard_WelcomeText, "Use este assistente para criar e modificar as credenciais de conexão única. As credenciais de conexão única são usadas para autenticar os consoles remotos sem a entrada de usuário adicional." },
    new Object[] { ssoWizard_SSOIdentityTitle, "Criar Credencial de Conexão Única" },
    new Object[] { ssoWizard_SSOIdentityHeading, "Insira um ID do usuário e senha válidos para o sistema {0}" },
    new Object[] { ssoWizard_SummaryHeading, "Um mapeamento das seguintes credenciais será criado quando você clicar em Concluir." },
    
    new Object[] { systemWizardCreate_TaskDescription, "Criar Credenciais do Sistema" },
    new Object[] { systemWizardEdit_TaskDescription, "Editar Credenciais do Sistema" },
    new Object[] { systemWizardCreate_WelcomeHeading, "Crie e edite as credenciais do sistema." },
    new Object[] { systemWizardEdit_WelcomeHeading, "MRI: SYSTEM WIZARD DESCRIPTION - EDIT"},
    new Object[] { systemWizard_WelcomeText, "Use este assistente para criar e modificar as credenciais do sistema. As credenciais dos sistema são usadas para mapear os usuários do {0} com usuários de sistemas específicos para permitir autenticação remota a esses sistemas sem entrada de usuário adicional." },
    new Object[] { systemWizard_SystemIdentityTitle, "Criar Credencial do Sistema" },
    new Object[] { systemWizard_SystemIdentityHeading, "Insira um ID do usuário e senha válidos para o sistema {0}" },
    new Object[] { systemWizard_SummaryHeading, "Um mapeamento das seguintes credenciais será criado quando você clicar em Concluir." },
    
    new Object[] { LAST_VERIFIED, "Última Verificação" },
    new Object[] { VIEW_CERTIFICATE_DESCRIPTION_1, "Para se comunicar com sucesso com os sistemas selecionados, os certificados a seguir devem estar em um estado confiável. A tabela abaixo mostra o estado de confiança dos certificados selecionados."},
    new Object[] { VIEW_CERTIFICATE_DESCRIPTION_2, "Clique em Atualizar para atualizar a coluna Última Verificação para garantir que as informações atuais dos certificados sejam mostradas. Selecione os certificados na tabela e clique em Aceitar para incluir os certificados no Armazenamento Confiável de Certificado."},
    new Object[] { VIEW_CERTIFICATE_LINK_TEXT, "Para gerenciar todos os seus certificados, vá para {0}" },
    new Object[] { viewCertificateTask_title, "Visualizar Certificado" },  
    new Object[] { viewCertificatesTask_title, "Visualizar Certificados" },
    new Object[] { importCertificatesTask_confirmation, "Deseja aceitar os certificados selecionados para incluí-los no Armazenamento Confiável de Certificado? Os pontos de acesso nos sistemas que requerem esses certificados serão confiáveis depois que tais certificados forem incluídos no Armazenamento de Confiança de Certificados." },
    
    new Object[] { accept, "Aceitar" },
    new Object[] { refresh, "Atualizar" },
    
  };

}
