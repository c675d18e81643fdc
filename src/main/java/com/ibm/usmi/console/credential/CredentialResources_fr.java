package com.ibm.usmi.console.credential;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales because of the _fr suffix on the
 * base name, and creates it by reflection through the implicit public no-argument constructor. Any
 * constructor added here must therefore leave a public no-argument one in place, or the bundle
 * cannot be loaded. Keys that are absent from this table are looked up in whatever parent bundle
 * getBundle chains in for the same base name.
 */
public class CredentialResources_fr extends ListResourceBundle {
	static public final String COPYRIGHT = 
		"El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'Example Corp " +
		"(C) Copyright Example Corp. 2008, 2014 " +
		"All Rights Reserved US Government Users Restricted Rights - " +
		"Use, duplicate or disclosure restricted by GSA ADP Schedule " +
		"Contract with Example Corp.";
	
	/**
	 * Each inner array is one row of key then value. When the bundle first needs the rows,
	 * ListResourceBundle casts each key to String and throws NullPointerException if a key or
	 * value is null. A repeated key keeps the later value, so row order matters only for
	 * duplicates. Values with {n} placeholders write each apostrophe as two, and values without
	 * placeholders write it once, because in MessageFormat syntax a lone apostrophe opens quoted
	 * text. Anyone adding a placeholder to a value must double its apostrophes in the same edit.
	 */
	private static final Object[][] CONTENTS =
 	{
		/**
		 * MRI - MNT - Messages
		 */
		
		{"msg100_ImrCnnFailure", "AVESEC100E Une erreur s'est produite lors de la connexion au serveur de r\u00e9pertoires h\u00e9bergeant le r\u00e9f\u00e9rentiel de mappage des donn\u00e9es d'identification."},
		{"msg101_AddAssocInq", "AVESEC101W Vous avez sp\u00e9cifi\u00e9 une association mais vous ne l'avez pas ajout\u00e9e \u00e0 la table. Si vous souhaitez ajouter l'association \u00e0 la table, cliquez sur OK."},
		{"msg102_ReAccFailure", "AVESEC102E La tentative d'utiliser les donn\u00e9es d'identification fournies pour acc\u00e9der au syst\u00e8me sur chaque point d'acc\u00e8s n'a pas abouti."},
        {"msg103_ReAccFailure", "AVESEC103E Erreur : La ressource est inaccessible."},
        {"msg104_ReAccFailure", "AVESEC104E Erreur : Vous n'\u00eates pas autoris\u00e9 \u00e0 effectuer la demande."},
        {"msg105_ReAccFailure", "AVESEC105E Erreur : la ressource s\u00e9lectionn\u00e9e n'est pas disponible."},
        {"msg106_ReAccFailure", "AVESEC106E Erreur : La demande n'est pas prise en charge."},
        {"msg107_ReAccFailure", "AVESEC107E Erreur : la demande a g\u00e9n\u00e9r\u00e9 des erreurs."},
        {"missingUserId", "AVESEC108E Erreur : un ID d'utilisateur est requis."},
        {"mismatchPasswords", "AVESEC109E Erreur : le nouveau mot de passe et le mot de passe de confirmation ne correspondent pas."},
        {"duplicateIdentityId", "AVESEC110E Erreur : il existe des donn\u00e9es d'identification ayant deux ID."},
        {"noSelectedItem", "AVESEC111E Erreur : aucun \u00e9l\u00e9ment n'est s\u00e9lectionn\u00e9."},
        {"missingPassword", "AVESEC112E Erreur : aucun mot de passe n'a \u00e9t\u00e9 sp\u00e9cifi\u00e9."},
        {"missingVerifyPassword", "AVESEC113E Erreur : Aucun mot de passe pour v\u00e9rification n'a \u00e9t\u00e9 sp\u00e9cifi\u00e9."},
        {"missingServerName", "AVESEC114E Erreur : aucun nom de serveur n'a \u00e9t\u00e9 sp\u00e9cifi\u00e9."},
        {"localSystemsConsoleCredentialUserNonExist", "AVESEC115E Erreur : l''ID utilisateur indiqu\u00e9 n''est pas un utilisateur {0} enregistr\u00e9."},
        {"credentialCreateError", "AVESEC116E Erreur : les informations indiqu\u00e9es sur la page pr\u00e9c\u00e9dente sont incorrectes. Corrigez vos entr\u00e9es puis recommencez l'op\u00e9ration."},
        {"taskLaunchErrorLink", "AVESEC117E La t\u00e2che s\u00e9lectionn\u00e9e ''{0}'' ne peut pas \u00eatre appel\u00e9e car les autorisations d''acc\u00e8s ne sont pas correctement configur\u00e9es sur la ressource."},
        {"taskLaunchError", "AVESEC118E La t\u00e2che s\u00e9lectionn\u00e9e ''{0}'' ne peut pas \u00eatre appel\u00e9e car les autorisations d''acc\u00e8s ne sont pas correctement configur\u00e9es sur la ressource"},
        {"noCredentialsSingleSignonLink", "AVESEC119E Les autorisations d'acc\u00e8s SSO ne sont pas configur\u00e9es correctement sur la ressource."},
        {"noCredentialsSingleSignon", "AVESEC120E Les autorisations d'acc\u00e8s SSO ne sont pas configur\u00e9es correctement sur la ressource."},
        {"credInLocalSystem", "AVESEC121E Le registre d''authentification sur lequel vous essayez de cr\u00e9er des donn\u00e9es d''identification est d\u00e9j\u00e0 associ\u00e9 directement \u00e0 {0} Server."},
        {"endpointNotFound", "AVESEC122E Le noeud final est introuvable. S\u00e9lectionnez un autre type de registre d'authentification \u00e0 configurer."},
        {"credentialTypeExists", "AVESEC123E Impossible de cr\u00e9er de donn\u00e9es d'identification, car des donn\u00e9es d'identification du m\u00eame type existent d\u00e9j\u00e0."},
        {"LOCAL_SYSTEM_NOT_DISCOVERED", "AVESEC124E Impossible de trouver le syst\u00e8me sur lequel {0} est install\u00e9."},
        {"STORE_PASSWORD_CHANGE_SUCCESSFUL", "AVESEC127I La modification du mot de passe a abouti."},
        {"IMPORT_FAILED_EXPIRED_CERTIFICATE", "AVESEC150E Le certificat du fichier {0} ne peut pas \u00eatre import\u00e9 car il est arriv\u00e9 \u00e0 expiration."},
        {"IMPORT_FAILED_REVOKED_CERTIFICATE", "AVESEC151E Le certificat du fichier {0} ne peut pas \u00eatre import\u00e9 car il est r\u00e9voqu\u00e9."},
        {"IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS", "AVESEC152E Le certificat du fichier {0} ne peut pas \u00eatre import\u00e9 car il existe d\u00e9j\u00e0 dans l''espace de stockage de certificats."},
        {"IMPORT_FAILED_OTHER_IMPORT_ERROR", "AVESEC153E Impossible d''importer le certificat dans le fichier {0}."},
        {"DELETE_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC154E Le certificat {0} est introuvable."},
        {"DELETE_FAILED_OTHER_DELETE_ERROR", "AVESEC155E Impossible de supprimer le certificat {0}."},
        {"REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED", "AVESEC156E Le certificat {0} est d\u00e9j\u00e0 r\u00e9voqu\u00e9."},
        {"REVOKE_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC157E Le certificat {0} est introuvable."},
        {"REVOKE_FAILED_OTHER_REVOKE_ERROR", "AVESEC158E Impossible de r\u00e9voquer le certificat {0}."},
        {"UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED", "AVESEC159E Le certificat {0} n''est pas r\u00e9voqu\u00e9."},
        {"UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC160E Le certificat {0} est introuvable."},
        {"UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR", "AVESEC161E Impossible d''annuler la r\u00e9vocation du certificat {0}."},
        {"CHANGE_PWD_OTHER_CHANGE_PWD_ERROR", "AVESEC162E Le mot de passe n'a pas \u00e9t\u00e9 modifi\u00e9."},
        {"OPEN_STORE_OTHER_OPEN_ERROR", "AVESEC163E Impossible d'extraire les certificats de l'espace de stockage de certificats s\u00e9lectionn\u00e9."},
        {"EXPORT_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC164E Le certificat {0} est introuvable."},
        {"EXPORT_FAILED_CERTIFICATE_REVOKED", "AVESEC165E Impossible d''exporter le certificat {0}."},
        {"EXPORT_FAILED_OTHER_EXPORT_ERROR", "AVESEC166E Le certificat {0} n''a pas \u00e9t\u00e9 export\u00e9."},
        {"VIEW_FAILED_CERTIFICATE_NOT_FOUND", "AVESEC167E Le certificat {0} est introuvable."},
        {"VIEW_FAILED_OTHER_VIEW_ERROR", "AVESEC168E Impossible d''afficher le certificat {0}."},
        {"CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT", "AVESEC169E Le mot de passe n'a pas \u00e9t\u00e9 modifi\u00e9. Le mot de passe d'origine est incorrect."},
        {"CHANGE_PWD_FAILED_NEW_PWD_SMALL", "AVESEC170E Le mot de passe n'a pas \u00e9t\u00e9 modifi\u00e9. Les mots de passe entr\u00e9s ne sont pas assez longs."},
        {"REVOKE_FAILED_OTHER_REVOKE_ERROR_2", "AVESEC171E Impossible de r\u00e9voquer le certificat {0}."},
        {"IMPORT_FAILED_OTHER_IMPORT_ERROR_2", "AVESEC172E Impossible d''importer le certificat dans le fichier {0}."},
        {"DELETE_FAILED_OTHER_DELETE_ERROR_2", "AVESEC173E Impossible de supprimer le certificat {0}."},
        {"UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2", "AVESEC174E Impossible d''annuler la r\u00e9vocation du certificat {0}."},
        {"IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE", "AVESEC175E Le certificat du fichier {0} ne peut pas \u00eatre import\u00e9 car il n''est pas encore valide."},
        {"CHANGE_PWD_FAILED_PWD_POLICY_ERROR", "AVESEC176E Le mot de passe n'a pas \u00e9t\u00e9 modifi\u00e9. Le nouveau mot de passe et le mot de passe de v\u00e9rification ne sont pas conformes aux r\u00e8gles sur les mots de passe actuelles."},
        {"DELETE_CRL_FILE_FAILED", "AVESEC177E La liste de r\u00e9vocation de certificat (CRL) n'a pas pu \u00eatre supprim\u00e9e."},
        {"DELETE_CRL_FILE_FAILED_OTHER_ERROR", "AVESEC178E La liste de r\u00e9vocation de certificat (CRL) n'a pas pu \u00eatre supprim\u00e9e."},
        {"IMPORT_CRL_FAILED_RETURNED_FALSE", "AVESEC179E La liste de r\u00e9vocation de certificat (CRL) du fichier {0} ne peut pas \u00eatre import\u00e9e."},
        {"IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR", "AVESEC180E La liste de r\u00e9vocation de certificat (CRL) du fichier {0} ne peut pas \u00eatre import\u00e9e."},
        {"IMPORT_FAILED_INVALID_CRL_FILE", "AVESEC181E Impossible d''importer le fichier s\u00e9lectionn\u00e9. Le fichier {0} ne contient pas de liste de r\u00e9vocation de certificat (CRL) valide."},
        {"RETRIEVE_CRL_INFO_ERROR", "AVESEC182E Un probl\u00e8me s'est produit lors de l'extraction des donn\u00e9es de la liste de r\u00e9vocation de certificat (CRL)."},
        {"IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR", "AVESEC183E Le certificat du fichier {0} ne peut pas \u00eatre import\u00e9 car il n''est pas conforme aux standards du National Institute of Standards and Technology (NIST)."},
        {"IMPORT_FAILED_CORRUPTED_CRL_FILE", "AVESEC184E Impossible d''importer le fichier s\u00e9lectionn\u00e9. Le fichier {0} semble contenir une liste de r\u00e9vocation de certificat (CRL) qui a \u00e9t\u00e9 endommag\u00e9e."},
        {"ERROR_VALIDATING_CRL_IMPACT", "AVESEC185W L'impact de l'importation de la liste de r\u00e9vocation de certificat s\u00e9lectionn\u00e9e sur les configurations LDAP ou RSYSLOG n'a pas pu \u00eatre d\u00e9termin\u00e9."},
        {"ERROR_SWITCHING_REGISTRIES", "AVESEC186W Le certificat utilis\u00e9 pour communiquer avec le serveur LDAP a \u00e9t\u00e9 r\u00e9voqu\u00e9 par la liste de r\u00e9vocation de certificat (CRL) import\u00e9e, et les tentatives pour faire utiliser le registre d'authentification utilisateur interne par Flex System Manager ont \u00e9chou\u00e9."},
        {"AUTH_REGISTRY_SWITCHED", "AVESEC187W Le certificat utilis\u00e9 pour communiquer avec le serveur LDAP a \u00e9t\u00e9 r\u00e9voqu\u00e9 par la liste de r\u00e9vocation de certificat (CRL). Flex System Manager (FSM) a \u00e9t\u00e9 configur\u00e9 pour utiliser le registre d'authentification utilisateur interne. Vous devez red\u00e9marrer FSM pour que cette modification prenne effet."},
        {"LDAP_CERT_CANT_BE_ACCESSED", "AVESEC188W Le certificat utilis\u00e9 pour communiquer avec le serveur LDAP est inaccessible."},
        {"RSYSLOG_IMPACTED", "AVESEC189W Le certificat utilis\u00e9 pour communiquer avec Remote Logging (RSYSLOG) Server a \u00e9t\u00e9 r\u00e9voqu\u00e9 par la liste de r\u00e9vocation de certificat (CRL) import\u00e9e, mais le message suivant a \u00e9t\u00e9 re\u00e7u lors d''une tentative de validation de la configuration RSYSLOG :\n{0} "},
        {"CRL_IMPORT_REVIEW_IMPACT", "AVESEC191E La tentative d''importation de la liste de r\u00e9vocation de certificat depuis le fichier {0} est termin\u00e9e. Passez en revue les messages affich\u00e9s pour d\u00e9terminer les \u00e9ventuelles incidences sur votre configuration Flex System Manager (FSM). Si n\u00e9cessaire, retirez la liste CRL \u00e0 l''aide du bouton ci-dessous."},
        {"LDAP_CERTIFICATE_REVOKED", "AVESEC192W Le certificat utilis\u00e9 pour communiquer avec le serveur LDAP a \u00e9t\u00e9 r\u00e9voqu\u00e9 par la liste de r\u00e9vocation de certificat (CRL) import\u00e9e."},
        {"TRUST_STATE_ISSUE_EXPLICIT_CASE", "AVESEC200E Le noeud final pour lequel vous configurez l'acc\u00e8s utilise un ou plusieurs certificats non s\u00e9curis\u00e9s. La configuration d'acc\u00e8s \u00e0 ce noeud final requiert des certificats s\u00e9curis\u00e9s. Cliquez sur Fichier de cl\u00e9s certifi\u00e9es de certificat pour ouvrir une page permettant d'importer les certificats n\u00e9cessaires dans la liste des certificats s\u00e9curis\u00e9s. Cliquez sur V\u00e9rifier la connexion pour ouvrir une page permettant de v\u00e9rifier la connexion et de s'assurer que les informations de certificat sont \u00e0 jour."},
        {"TRUST_STATE_ISSUE_IMPLICIT_CASE", "AVESEC201E Le noeud final pour lequel vous configurez l'acc\u00e8s utilise un ou plusieurs certificats non s\u00e9curis\u00e9s. La configuration d'acc\u00e8s \u00e0 ce noeud final requiert des certificats s\u00e9curis\u00e9s. Cliquez sur Afficher les certificats pour ouvrir une page dans laquelle vous pouvez utiliser des certificats pour le noeud final qui ne sont pas encore s\u00e9curis\u00e9s."},
        {"CONFIG_ACCESS_PASSWORD_EXPIRED", "AVESEC202W Le mot de passe d'acc\u00e8s au syst\u00e8me a expir\u00e9."},
        {"CREDENTIAL_WIZARD_FAILURE", "AVESEC203E Cette identit\u00e9 n'existe plus. Il se peut que les donn\u00e9es d'identification ou le mappage aient \u00e9t\u00e9 supprim\u00e9s."},
        
		{"resourceRemovedMsg","La ressource ''{0}'' a \u00e9t\u00e9 supprim\u00e9e."},
		{"instructionText", "Configurez les autorisations d''acc\u00e8s et les mappages d''autorisations d''acc\u00e8s pour activer SSO pour les utilisateurs de l''interface Web {0} sur les syst\u00e8mes distants. S\u00e9lectionnez le lien des donn\u00e9es d''identification pour afficher la liste des mappages de donn\u00e9es d''identification bilat\u00e9raux. Un mappage de donn\u00e9es d''identification bilat\u00e9ral permet les connexions SSO en autorisant l''utilisation de donn\u00e9es d''identification par un utilisateur de l''interface Web {0} afin de lancer une application h\u00e9berg\u00e9e sur un syst\u00e8me distant sans code d''acc\u00e8s suppl\u00e9mentaire."},
		{"certificatesInstructionTextTrustStore", "G\u00e9rez les certificats dans le fichier de cl\u00e9s certifi\u00e9es. Les espaces de stockage de certificats sont prot\u00e9g\u00e9s par mot de passe. Si vous avez besoin de changer le mot de passe, cliquez sur Modification du mot de passe."},
		{"certificatesInstructionTextKeyStore", "G\u00e9rez les certificats dans le fichier de cl\u00e9s. Les espaces de stockage de certificats sont prot\u00e9g\u00e9s par mot de passe. Si vous avez besoin de changer le mot de passe, cliquez sur Modification du mot de passe."},
		{"manage_certificates_info_link", "En savoir plus sur la gestion des certificats."},
		{"changePasswordInstructionText", "Entrez un nouveau mot de passe pour l'espace de stockage s\u00e9lectionn\u00e9. Les nouveaux mots de passe doivent comporter au moins (valeur de la r\u00e8gle) caract\u00e8res."},
		{"crlInformationText", "Les certificats du fichier de cl\u00e9s certifi\u00e9es peuvent \u00eatre identifi\u00e9s comme r\u00e9voqu\u00e9s par une liste de r\u00e9vocation de certificat. Les certificats r\u00e9voqu\u00e9s ne sont plus consid\u00e9r\u00e9s comme dignes de confiance par le serveur. Le serveur ne communiquera avec aucune ressource pr\u00e9sentant un certificat identifi\u00e9 comme r\u00e9voqu\u00e9."},
		{"currentCRLFieldLabel", "Liste CRL en cours d'utilisation :"},
		{"currentCRLNoneValue", "Aucune"},
		{"currentCRLCouldNotBeRetrievedValue", "N'a pas pu \u00eatre extraite"},
		{"importCRLButtonText", "Importer la liste CRL"},
		{"removeCRLButtonText", "Retirer la liste CRL"},
        /**
         * MRI - MNT - Credential table
         */
		{"str_AccessPoint_Credentials", "Donn\u00e9es d'identification"},
		{"str_AccessPoint_Endpoint", "Noeud final"},
		{"str_Credential_Type", "Donn\u00e9es d'identification"},
		{"str_Credential_TypeDesc", "Donn\u00e9es d'identification"},
		{"str_Credential_Collection_Name", "Donn\u00e9es d'identification"},
		{"str_Credential_Column_Name", "Nom"},
		{"str_Credential_Column_Registry", "Type de registre : Nom"},
		{"str_Credential_Column_Type", "Type"},
		{"str_Credential_Column_ConsoleUser", "Utilisateur de l'interface Web"},
		{"str_Certificate_Column_Name", "Nom"},
		{"str_Certificate_Name_Field", "Nom :"},
		{"str_Certificate_Import_Instructions", "Pour importer un certificat, entrez le chemin et le nom de fichier ou cliquez sur Parcourir pour s\u00e9lectionner un fichier qui contient le certificat. Entrez ensuite le nom \u00e0 associer \u00e0 ce dernier. Sachez que seuls les fichiers de type \"pem\" et \"der\" peuvent \u00eatre import\u00e9s dans le magasin."},
		{"str_Certificate_Import_Name_Prompt", "Nom affich\u00e9\u00a0:"},
		{"str_Certificate_Column_State", "Etat"},
		{"str_Certificate_State_Field", "Etat :"},
		{"str_Certificate_Column_Serial_Number", "Num\u00e9ro de s\u00e9rie"},
		{"str_Certificate_Serial_Number_Field", "Num\u00e9ro de s\u00e9rie :"},
		{"str_Certificate_Column_CertificateSHA1FingerPrint", "Empreinte SHA1"},
		{"str_Certificate_CertificateSHA1FingerPrint_Field", "Empreinte SHA1 :"},
		{"str_Certificate_Column_CertificateMD5FingerPrint", "Empreinte MD5"},
		{"str_Certificate_CertificateMD5FingerPrint_Field", "Empreinte MD5 :"},
		{"str_Certificate_Column_SubjDN", "Emis pour"},
		{"str_Certificate_SubjDN_Field", "Emis vers :"},
		{"str_Certificate_Column_SubjCN", "Emis vers Nom usuel"},
		{"str_Certificate_Column_Type", "Type"},
		{"str_Certificate_Column_IssuerDN", "Emis par"},
		{"str_Certificate_IssuerDN_Field", "Emis par :"},
		{"str_Certificate_Column_IssuerCN", "Emis par Nom usuel"},
		{"str_Certificate_Column_IssuerPrincipalName", "Nom principal de l'\u00e9metteur"},
		{"str_Certificate_Column_NotValidAfterDate", "Date d'expiration"},
		{"str_Certificate_NotValidAfterDate_Field", "Date d'expiration :"},
		{"str_Certificate_Column_NotValidBeforeDate", "Valide apr\u00e8s la date"},
		{"str_Certificate_NotValidBeforeDate_Field", "Valide apr\u00e8s la date :"},
		{"str_Certificate_Column_Signature", "Signature"},
		{"str_Certificate_Signature_Field", "Signature :"},
		{"str_Certificate_Column_SignatureAlgorithmName", "Algorithme de signature"},
		{"str_Certificate_SignatureAlgorithmName_Field", "Algorithme de signature :"},
		{"str_Certificate_Column_SubjectPrincipalName", "Nom principal du sujet"},
		{"str_Certificate_Column_Version", "Version"},
		{"str_Certificate_Version_Field", "Version :"},
		{"str_Certificate_Type", "Certificat"},
		{"str_Certificate_TypeDesc", "Certificat"},
		{"CERTIFICATE_VIEW_TASK_TITLE", "Afficher"},
		{"CERTIFICATE_VIEW_TASK_DESC", "Afficher des informations relatives au certificat s\u00e9lectionn\u00e9."},
		{"KEY_CERTIFICATE_VIEW_TASK_TITLE", "Afficher"},
		{"KEY_CERTIFICATE_VIEW_TASK_DESC", "Afficher des informations relatives au certificat de cl\u00e9 s\u00e9lectionn\u00e9."},
		{"CRL_REMOVE_TASK_TITLE", "Retirer la liste CRL"},
		{"CRL_REMOVE_TASK_DESC", "Supprime la liste de r\u00e9vocation de certificat sur le syst\u00e8me."},
		{"str_Remove_CLR_Confirmation", "Vous avez choisi de retirer la liste de r\u00e9vocation de certificat ''{0}''. Les certificats du fichier de cl\u00e9s certifi\u00e9es qui ont \u00e9t\u00e9 r\u00e9voqu\u00e9s par cette liste ne seront plus consid\u00e9r\u00e9s comme r\u00e9voqu\u00e9s. Cliquez sur Retirer pour supprimer la liste de r\u00e9vocation de certificat, ou sur Annuler pour conserver la liste."},
		{"str_Remove_CLR_Confirmation_No_Replacement", "Vous avez choisi de retirer la liste de r\u00e9vocation de certificat (CRL) en cours. Les certificats du fichier de cl\u00e9s certifi\u00e9es qui ont \u00e9t\u00e9 r\u00e9voqu\u00e9s par cette liste ne seront plus consid\u00e9r\u00e9s comme r\u00e9voqu\u00e9s. Cliquez sur Retirer pour supprimer la liste de r\u00e9vocation de certificat, ou sur Annuler pour conserver la liste."},
		{"str_Remove_CRL_Button_Text", "Retirer"},
		{"CRL_IMPORT_TASK_TITLE", "Importer la liste CRL"},
		{"CRL_IMPORT_TASK_DESC", "Importe une liste de r\u00e9vocation de certificat sur le syst\u00e8me."},
		{"str_CRL_Import_Instructions", "Une liste de r\u00e9vocation de certificat est utilis\u00e9e pour identifier les certificats qui ont \u00e9t\u00e9 r\u00e9voqu\u00e9s par l'autorit\u00e9 de certification. Pour importer une nouvelle liste de r\u00e9vocation de certificat, entrez le chemin et le nom de fichier ou cliquez sur Parcourir pour s\u00e9lectionner la liste."},
		{"str_CertificateTrustState_Column_Name", "Etat des relations de confiance"},
		{"trustState", "Etat des relations de confiance"},
		{"str_CertificateTrustState_NotApplicable", "Non applicable"},
		{"str_CertificateTrustState_NotTrusted", "Non s\u00e9curis\u00e9"},
		{"str_CertificateTrustState_Trusted", "S\u00e9curis\u00e9"},
		{"str_Mapping_TypeDesc", "Mappage"},
		{"str_Mapping_Name", "Nom"},
		{"str_Mapping_Type", "Mappage"},
		{"str_Mapping_Description", "Description"},
		{"str_Mapping_SourceUser", "Utilisateur source"},
		{"str_Mapping_SourceRegistry", "Registre source"},
		{"str_Mapping_TargetUser", "Utilisateur cible"},
		{"str_Mapping_TargetRegistry", "Registre cible"},
		{"str_Mapping_Context", "Contexte"},
		{"str_Mapping_Collection_Name", "Tous les mappages"},
		{"str_Task_Configure", "Configurer les donn\u00e9es d'identification"},
		{"str_Task_Create", "Cr\u00e9er"},
		{"str_Task_Edit", "Editer"},
		{"str_Task_Delete", "Supprimer"},
		{"str_Task_Revoke", "R\u00e9voquer"},
		{"str_Revoke_Certificate_Button_Text", "R\u00e9voquer"},
		{"str_Task_UnRevoke", "Annuler la r\u00e9vocation"},
		{"str_Task_Import_Certificate", "Importer..."},
		{"str_Import_Confirmation_Button", "Importer"},
		{"str_Task_Export_Certificate", "Exporter..."},
		{"str_UnRevoke_Certificate_Button_Text", "Annuler la r\u00e9vocation"},
		{"CERTIFICATE_DELETE_TASK_DESC", "Supprimer le certificat s\u00e9lectionn\u00e9 de l'espace de stockage."},
		{"str_Delete_Certificate_Button_Text", "Supprimer"},
		{"revokeCertificatesTask_description", "R\u00e9voquer les certificats s\u00e9lectionn\u00e9s qui existaient dans un espace de stockage de certificats."},
		{"unRevokeCertificatesTask_description", "Annule la r\u00e9vocation des certificats s\u00e9lectionn\u00e9s qui existaient dans un espace de stockage de certificats."},
		{"exportCertificatesTask_description", "Exporte le certificat s\u00e9lectionn\u00e9 dans un fichier \u00e0 partir d'un espace de stockage de certificats."},
		{"importCertificatesTask_description", "Importe un certificat dans un espace de stockage de certificats."},
		{"str_No", "Non"},
		{"str_Yes", "Oui"},
		{"str_Certificate_Is_Valid", "Valide"},
		{"str_Certificate_Is_Revoked", "R\u00e9voqu\u00e9"},
		{"str_Certificate_Is_Revoked_By_User", "R\u00e9voqu\u00e9 par utilisateur"},
		{"str_Certificate_DN_Defaulted_Value", "Par d\u00e9faut"},
		{"str_Certificate_Is_Revoked_By_CRL", "R\u00e9voqu\u00e9 par la liste CRL"},
		{"str_Certificate_Is_Expired", "Expir\u00e9"},
		{"str_Certificate_Is_Net_Yet_Valid", "Pas encore valide"},
		{"str_SAP_Access_Type_Column_Name", "Type d'acc\u00e8s"},
		{"str_ACCESS_STATE_Column_Name", "Etat de l'acc\u00e8s"},
		{"allCredentialsTask_title", "Donn\u00e9es d'identification"},
		{"allCredentialsTask_description", "Afficher toutes les donn\u00e9es d'identification partag\u00e9es disponibles."},
		{"allCertificatesTask_title", "Fichier de cl\u00e9s certifi\u00e9es de certificat"},
		{"allCertificatesTask_description", "G\u00e9rez les certificats dans le fichier de cl\u00e9s certifi\u00e9es."},
		{"allKeyCertificatesTask_title", "Fichier de cl\u00e9s de certificat"},
		{"allKeyCertificatesTask_description", "G\u00e9rez les certificats dans le fichier de cl\u00e9s."},
		{"verifyConnectionTask_title", "V\u00e9rifier la connexion"},
		{"changeStorePassword_title", "Modification du mot de passe"},
		{"changeSystemPasswordTask_title", "Modification du mot de passe"},
		{"changeStorePassword_description", "Cette t\u00e2che change le mot de passe pour l'espace de stockage s\u00e9lectionn\u00e9."},
		{"str_Certificate_Fingerprint_Value_Not_Available", "Non disponible"},
		{"str_Delete_Certificate_Confirmation", "Vous avez choisi de supprimer le certificat ''{0}''. Cela a des cons\u00e9quences sur la possibilit\u00e9 de l''utilisateur d''acc\u00e9der aux syst\u00e8mes ayant besoin de ce certificat. Cliquez sur Supprimer pour supprimer le certificat ou sur Annuler pour conserver ce dernier. Si vous supprimez un certificat qui participe \u00e0 une connexion SSL entre {1} et un serveur LDAP externe, les modifications ne seront prises en compte qu''apr\u00e8s le red\u00e9marrage de {1}."},
		{"str_Delete_Certificates_Confirmation", "Vous avez choisi de supprimer les certificats ''{0}''. Cela a des cons\u00e9quences sur la possibilit\u00e9 de l''utilisateur d''acc\u00e9der aux syst\u00e8mes ayant besoin de ces certificats. Cliquez sur Supprimer pour supprimer les certificats ou sur Annuler pour le conserver. Si vous supprimez des certificats qui participent \u00e0 une connexion SSL entre {1} et un serveur LDAP externe, les modifications ne seront prises en compte qu''apr\u00e8s le red\u00e9marrage de {1}."},	
		{"str_Revoke_Certificate_Confirmation", "Vous avez choisi de r\u00e9voquer le certificat ''{0}''. Cela a des cons\u00e9quences sur la possibilit\u00e9 de l''utilisateur d''acc\u00e9der aux syst\u00e8mes ayant besoin de ce certificat. Cliquez sur R\u00e9voquer pour r\u00e9voquer le certificat ou sur Annuler pour conserver ce dernier."},
		{"str_Revoke_Certificates_Confirmation", "Vous avez choisi de r\u00e9voquer les certificats ''{0}''. Cela a des cons\u00e9quences sur la possibilit\u00e9 de l''utilisateur d''acc\u00e9der aux syst\u00e8mes ayant besoin de ces certificats. Cliquez sur R\u00e9voquer pour R\u00e9voquer les certificats ou sur Annuler pour les conserver."},
		{"str_UnRevoke_Certificate_Confirmation", "Vous avez choisi de retirer l''attribut R\u00e9voqu\u00e9 pour le certificat ''{0}''. Ainsi, le certificat peut \u00eatre utilis\u00e9 par les syst\u00e8mes ayant besoin de ce certificat. Cliquez sur Annuler la r\u00e9vocation pour retirer l''attribut R\u00e9voqu\u00e9 sur le certificat ou sur Annuler afin de conserver l''attribut pour ce certificat."},
		{"str_UnRevoke_Certificates_Confirmation", "Vous avez choisi de retirer l''attribut R\u00e9voqu\u00e9 pour les certificats ''{0}''. Ainsi, les certificats peuvent \u00eatre utilis\u00e9s par les syst\u00e8mes ayant besoin de ces certificats. Cliquez sur Annuler la r\u00e9vocation pour retirer l''attribut R\u00e9voqu\u00e9 sur les certificats ou sur Annuler afin de conserver l''attribut pour ces certificats."},
		{"str_Delete_Credential_Confirmation", "Si vous voulez vraiment supprimer ces donn\u00e9es d'identification, cliquez sur OK. Cette action supprimera \u00e9galement tous les mappages associ\u00e9s."},
		{"str_Delete_Credentials_Confirmation", "Si vous voulez vraiment supprimer ''{0}'' des donn\u00e9es d''identification, cliquez sur OK. Cette action supprimera \u00e9galement tous les mappages associ\u00e9s."},
		{"str_Delete_Mapping_Confirmation", "Si vous voulez vraiment supprimer ce mappage, cliquez sur OK."},
		{"str_Delete_Mappings_Confirmation", "Si vous voulez vraiment supprimer ces mappages, cliquez sur OK."},
		{"str_Identity", "D\u00e9tails sur les donn\u00e9es d'identification"},
		{"authenticationTypeLocal", "Syst\u00e8me d'exploitation local :"},
		{"localOS_auth_registry", "Syst\u00e8me d'exploitation local :"},
		{"authenticationTypeLdap", "LDAP"},
		{"ldap_auth_registry", "LDAP"},
		{"authenticationTypeDomain", "Domaine"},
		{"domain_auth_registry", "Domaine"},
		{"trustStoreSelection", "Certificats (fichier de cl\u00e9s certifi\u00e9es)"},
		{"keyStoreSelection", "Certificats (fichier de cl\u00e9s)"},
        {"changePasswordButtonText", "Modifier le mot de passe..."},
        {"userInput", "Utilisez le formulaire de saisie ci-dessous."},
		
		/**
		 * MRI - Credential Wizard - Welcome Page
		 */

		{"create_Credential_Task_Title", "Cr\u00e9er des donn\u00e9es d'identification"},
		{"create_Credential_Task_Desc", "Cr\u00e9er des donn\u00e9es d'identification partag\u00e9es"},
		{"welcome_Description", "Cet assistant permet de cr\u00e9er des donn\u00e9es d''identification de syst\u00e8me distant qui peuvent \u00eatre configur\u00e9es pour les connexions SSO. Les donn\u00e9es d''identification seront utilis\u00e9es pour authentifier les utilisateurs {0} aupr\u00e8s des applications h\u00e9berg\u00e9es sur des syst\u00e8mes distants."},
        {"agent_welcome_Description", "Cet assistant permet de configurer des donn\u00e9es d''identification pour acc\u00e9der \u00e0 un point d''acc\u00e8s s\u00e9lectionn\u00e9 h\u00e9berg\u00e9 sur le syst\u00e8me distant. Les donn\u00e9es d''identification de syst\u00e8me distant donneront \u00e0 tous les utilisateurs autoris\u00e9s {0} la possibilit\u00e9 d''acc\u00e9der au point d''acc\u00e8s sur le syst\u00e8me distant."},
		{"welcome_Heading", "Bienvenue dans l'Assistant Cr\u00e9er des donn\u00e9es d'identification."},
		
		/**
		 * MRI - Credential Wizard - Type Page
		 */
		{"create_Credential_Wizard_Title", "Assistant des donn\u00e9es d'identification"},
		{"create_Credential_Wizard_Desc", "Assistant des donn\u00e9es d'identification"},
		{"type_Title", "Type de donn\u00e9es d'identification"},
		{"type_Heading", "S\u00e9lectionnez le type de donn\u00e9es d'identification que vous souhaitez cr\u00e9er."},
		{"credential_Title", "Donn\u00e9es d'identification"},
		{"credential_Details_Title", "D\u00e9tails sur les donn\u00e9es d'identification"},
		{"credential_Types", "Types de donn\u00e9es d'identification :"},
		{"credential_Selected_Type", "Type :"},
		{"userPass_Credential_Type_Title", "ID utilisateur et mot de passe"},
		{"selected_Registry", "Registre :"},
		{"selected_Credential", "Donn\u00e9es d'identification :"},
		{"target_System", "Syst\u00e8me cible :"},
		{"str_Column_Type", "Type"},
		{"str_Column_Description", "Description"},
        {"system", "Syst\u00e8me :"},
        {"endpoint", "Noeud final :"},
        {"sapType", "Type de point d'acc\u00e8s au service distant :"},
        {"agentSapConfWizTitle", "Configurer les donn\u00e9es d'identification"},
        {"agentSapConfWizDesc", "Configurer les donn\u00e9es d'identification pour un point d'acc\u00e8s au service de l'agent."},
		
		/**
		 * MRI - Credential Wizard - User/Pass Credential Type Pages
		 */
		{"user_pass_Credential_Type_Title", "ID utilisateur et mot de passe"},
		{"user_pass_Credential_Type_Description", "Cr\u00e9er des donn\u00e9es d'identification avec ID utilisateur et mot de passe pour acc\u00e9der au point d'acc\u00e8s au service \u00e0 distance."},
		{"user_pass_Create_Detail_Description", "S\u00e9lectionnez le type de registre d'authentification, entrez le nom du registre d'authentification, puis entrez l'ID utilisateur et le mot de passe des donn\u00e9es d'identification au syst\u00e8me distant."},
		{"user_pass_Edit_Detail_Description", "Entrez le mot de passe associ\u00e9 aux donn\u00e9es d'identification de syst\u00e8me distant s\u00e9lectionn\u00e9."},
		{"user_Id", "ID utilisateur :"},
		{"passpharse", "Phrase passe :"},
		{"password", "Mot de passe :"},
		{"newPassword", "Nouveau mot de passe :"},
		{"verify_Password", "V\u00e9rifier le mot de passe :"},
		{"original_Password", "Mot de passe d'origine :"},
		
		/**
		 * MRI - Credential Wizard - Summary Page
		 */
		{"summary_Heading", "S\u00e9lectionnez Terminer pour enregistrer les donn\u00e9es d'identification de syst\u00e8me distant avec le registre d'authentification et l'ID utilisateur fournis."},
		{"agent_summary_Heading", "S\u00e9lectionnez Terminer pour configurer les donn\u00e9es d''identification pour que les utilisateurs {0} puissent acc\u00e9der au point d''acc\u00e8s \u00e0 distance s\u00e9lectionn\u00e9."},
		{"console_summary_Heading", "S\u00e9lectionnez Terminer pour cr\u00e9er un mappage de donn\u00e9es d''identification bilat\u00e9ral entre l''utilisateur {0} source et les donn\u00e9es d''identification de syst\u00e8me distant cible."},
		{"summary_Title", "R\u00e9capitulatif"},
		
		/**
		 * MRI - Credential Wizard - Wizard Panel (titles, buttons, text)
		 */
		{"welcome_Title", "Bienvenue"},
		{"welcome_Show_Welcome", "Afficher cette page Bienvenue la prochaine fois."},
		
		/**
		 * MRI - Credential Wizard - Message Panel Descriptions
		 */
		{"UserPwCredentialPage_Heading", ""},
		{"UserPwCredentialPage_Title", "Donn\u00e9es d'identification ID utilisateur et mot de passe"},
		{"UserPwCredentialPage_ToC", "D\u00e9tails sur les donn\u00e9es d'identification"},
		
		/**
		 * MRI - Credential Wizard - LDAP/Domain Credential Type Pages
		 */
		{"ldap_Credential_Type_Title", "ID utilisateur et mot de passe LDAP"},
		{"ldap_Credential_Type_Description", "Acc\u00e9der \u00e0 un serveur LDAP."},
		{"domain_Credential_Type_Description", "S\u00e9lectionner un domaine."},
		{"cancel", "Annuler"},
		{"ok", "OK"},
		{"authenticationRegistryType", "Type de registre d'authentification :"},
		{"selectCertificateStoresChoice", "Magasin :"},
		{"AUTH_REG_DELETED", "Registre d'authentification supprim\u00e9"},
		
		{"specific_user_info_link", "En savoir plus sur les cibles qui ont un ID utilisateur sp\u00e9cifique"},
		
		/**
		 * MRI - Edit Credential Wizard 
		 */
		{"edit_Credential_Wizard_Title", "Assistant Editer les donn\u00e9es d'identification"},
		{"edit_Credential_Wizard_Desc", "Edite les d\u00e9tails des donn\u00e9es d'identification s\u00e9lectionn\u00e9es."},
		{"edit_Credential_Wizard_Desc_Targeted", "Edite les attributs de donn\u00e9es d'identification sur le syst\u00e8me s\u00e9lectionn\u00e9."},
		
		/**
		 * MRI - Edit Credential Wizard - Welcome Page
		 */ 
		{"edit_Welcome_Heading", "Bienvenue dans l'Assistant Editer des donn\u00e9es d'identification."},
		
		/**
		 * MRI - Edit Credential Wizard - Credential Details Pages
		 */ 
		{"edit_Credential_Heading", "Il s'agit des param\u00e8tres actuels des donn\u00e9es d'identification. Les informations ne peuvent pas \u00eatre modifi\u00e9es."},
		{"edit_Credential_Details_SNMPv1_SNMPv2c_Heading", "Entrez votre nom de communaut\u00e9"},
		{"edit_Credential_Details_Heading", "Entrez le nouveau mot de passe"},
		{"edit_Credential_Description_Text", "Pour ces donn\u00e9es d'identification, vous ne pouvez modifier que certaines valeurs. Si d'autres valeurs n\u00e9cessitent des modifications, vous devez cr\u00e9er de nouvelles donn\u00e9es d'identification."},
		
		/**
		 * MRI - Edit Credential Wizard - Credential Summary Pages
		 */ 
		
		{"edit_Summary_Text", "Cliquez sur Terminer pour mettre \u00e0 jour les donn\u00e9es d'identification de syst\u00e8me distant."},
		
		/**
		 * MRI - Create Mapping Wizard
		 */ 
		{"create_Mapping_Wizard_Title", "Cr\u00e9er un mappage de donn\u00e9es d'identification"},
		{"create_Mapping_Wizard_Desc", "Cr\u00e9e un mappage entre deux donn\u00e9es d'identification"},
		
		/**
		 * MRI - Mapping Wizard 
		 */ 
		{"source_Identity", "Donn\u00e9es d'identification source"},
		{"target_Identity", "Donn\u00e9es d'identification cible"},
		{"operational_Context", "Contexte op\u00e9rationnel"},
		
		/**
		 * MRI - Mapping Wizard - Welcome Page
		 */ 
		{"mapping_Welcome_Description", "Cet assistant vous aide \u00e0 cr\u00e9er un mappage de donn\u00e9es d''identification bilat\u00e9ral entre un utilisateur {0} et des donn\u00e9es d''identification de syst\u00e8me distant s\u00e9lectionn\u00e9. Un mappage de donn\u00e9es d''identification bilat\u00e9ral permet les connexions SSO en autorisant l''utilisation de donn\u00e9es d''identification par un utilisateur {0} afin de lancer une application h\u00e9berg\u00e9e sur un syst\u00e8me distant sans code d''acc\u00e8s suppl\u00e9mentaire."},
		
		/**
		 * MRI - Mapping Wizard - Source Pages
		 */
		{"source_Identity_Desc", "S\u00e9lectionnez l''utilisateur {0} source pour lequel vous voulez configurer des donn\u00e9es d''identification de syst\u00e8me distant."},
		{"source_Identity_Text", "Pour cr\u00e9er des donn\u00e9es d'identification, s\u00e9lectionnez S\u00e9lectionner parmi toutes les identit\u00e9s, puis Cr\u00e9er."},
		{"create_New_Credential", "Cr\u00e9er des donn\u00e9es d'identification"},
        {"any_Credential", "Toutes les donn\u00e9es d'identification"},
		{"from_Credential_Table", "S\u00e9lectionner des donn\u00e9es d'identification dans le tableau"},
        {"console_Identity", "Donn\u00e9es d'identification de l'interface Web :"},
		
		/**
		 * MRI - Mapping Wizard - Target Pages
		 */
        {"target_Identity_Desc", "S\u00e9lectionnez les donn\u00e9es d'identification cible que vous souhaitez mapper vers les donn\u00e9es d'identification source."},

		/**
		 * MRI - Mapping Wizard - Operational Context Pages
		 */
		{"operational_Context_Desc", "S\u00e9lectionnez le contexte pour le mappage."},
		{"none", "Aucun"},
		{"target_Type", "Type de cible :"},
		{"target_Credential", "Donn\u00e9es d'identification cible :"},
		{"target_Registry", "Registre cible :"},
		{"source_Type", "Type source :"},
		{"source_Credential", "Donn\u00e9es d'identification source :"},
		{"source_Registry", "Registre source :"},
		{"currentCredential", "Donn\u00e9es d'identification de l'interface Web en cours"},
		
		/**
		 * MRI - Delete Credential/Mapping Task Descriptions 
		 */
		 {"delete_Credential_Desc", "Supprimez des donn\u00e9es d'identification partag\u00e9es."},
		 {"delete_Mapping_Desc", "Supprimez un mappage entre donn\u00e9es d'identification."},

		 /**
		  * MRI - Edit Mapping Task Descriptions 
		  */
		 {"edit_Mapping_Desc", "Editez les attributs d'un mappage entre donn\u00e9es d'identification."},
		 
		 /**
		  * MRI - Create Mapping Attr Summary Text 
		  */
		 {"mapping_create_Summary_Text", "S\u00e9lectionnez Terminer pour cr\u00e9er un mappage de donn\u00e9es d''identification bilat\u00e9ral entre l''utilisateur {0} source et les donn\u00e9es d''identification de syst\u00e8me distant cible."},

		/**
		 * MRI - single access point management
		 */
		{"ADVANCED_REQUEST_ACCESS_TASK_TITLE", "Configurer l'acc\u00e8s"},
		{"ADVANCED_REQUEST_ACCESS_TASK_DESC", "Configurez les donn\u00e9es d'identification pour demander l'acc\u00e8s \u00e0 divers points d'acc\u00e8s au service d'un syst\u00e8me."},
		{"BASIC_REQUEST_ACCESS_TASK_TITLE", "Demande d'acc\u00e8s"},
		{"BASIC_REQUEST_ACCESS_TASK_DESC", "Demande d'acc\u00e8s"},
		{"APPLY_CREDENTIALS_BUTTON", "Appliquer les donn\u00e9es d'identification"},
		{"ADVANCED_REQUEST_INFO", "Affichez et configurez les donn\u00e9es d''identification pour authentifier l''interface Web {0} sur les points d''acc\u00e8s de service distant h\u00e9berg\u00e9s sur le syst\u00e8me cible. Les autorisations d''acc\u00e8s configur\u00e9es pour les points d''acc\u00e8s de type console permettent les connexions SSO pour les utilisateurs {0} s\u00e9lectionn\u00e9s lors du lancement des interfaces utilisateur h\u00e9berg\u00e9es sur le syst\u00e8me cible. Les autorisations d''acc\u00e8s configur\u00e9es pour les points d''acc\u00e8s de type agent permettent les connexions SSO pour les utilisateurs {0} s\u00e9lectionn\u00e9s lors du lancement des t\u00e2ches de gestion sur le syst\u00e8me cible. Pour optimiser la fonction de gestion sur le syst\u00e8me cible, vous devez v\u00e9rifier que tous les points d''acc\u00e8s configurables sont accessibles. Les donn\u00e9es d''identification, dans la navigation sur le c\u00f4t\u00e9 gauche, et de demande d''acc\u00e8s, sur un menu contextuel de ressource, peuvent \u00e9galement permettre de configurer les donn\u00e9es d''identification du syst\u00e8me cible."}, 
		{"ADVANCED_REQUEST_SYSTEM_LABEL", "Syst\u00e8me :"},
		{"ADVANCED_REQUEST_STATE_LABEL", "Acc\u00e8s :"},
		{"ADVANCED_REQUEST_REQUEST_BUTTON", "Demande d'acc\u00e8s"},
		{"ADVANCED_MANAGEMENT_REQUEST_BUTTON", "Acc\u00e8s \u00e0 la gestion des demandes"},
		{"ADVANCED_REQUEST_REVOKE_BUTTON", "Interdire l'acc\u00e8s"},
		{"ADVANCED_REQUEST_INFO_NOTE", "S\u00e9lectionnez Demande d'acc\u00e8s pour entrer des donn\u00e9es d'identification et obtenir un acc\u00e8s d'authentification au syst\u00e8me cible. S\u00e9lectionnez Interdire l'acc\u00e8s pour retirer l'acc\u00e8s d'authentification au syst\u00e8me cible. S\u00e9lectionnez Appliquer les donn\u00e9es d'identification pour authentifier les donn\u00e9es d'identification configur\u00e9es et obtenir l'acc\u00e8s au syst\u00e8me cible. Afin de pouvoir configurer les donn\u00e9es d'identification, s\u00e9lectionnez un nom de point d'acc\u00e8s de service distant pour afficher la liste des donn\u00e9es d'identification g\u00e9rables configur\u00e9es pour l'authentification sur le point d'acc\u00e8s s\u00e9lectionn\u00e9. Certaines donn\u00e9es d'identification de point d'acc\u00e8s de service ne sont pas affichables ou configurables. S\u00e9lectionnez Configurer un registre d'authentification pour identifier le registre d'authentification utilis\u00e9 par le point d'acc\u00e8s s\u00e9lectionn\u00e9 pour authentifier les donn\u00e9es d'identification. S\u00e9lectionnez Configurer les donn\u00e9es d'identification pour entrer des donn\u00e9es d'identification pour le point d'acc\u00e8s s\u00e9lectionn\u00e9. A partir d'un point d'acc\u00e8s de service, s\u00e9lectionnez un nom de donn\u00e9es d'identification pour afficher la liste des mappages de donn\u00e9es d'identification g\u00e9rables configur\u00e9s pour les donn\u00e9es d'identification s\u00e9lectionn\u00e9es. Certaines mappages de donn\u00e9es d'identification ne sont pas affichables ou configurables. Il est possible de configurer les mappages de donn\u00e9es d'identification en s\u00e9lectionnant Cr\u00e9er dans la vue de mappage."},	
		{"ADVANCED_REQUEST_INSTRUCT", "Pour g\u00e9rer les identit\u00e9s d'un point d'acc\u00e8s, cliquez sur le nom du point d'acc\u00e8s."},
		{"ADVANCED_REQUEST_STATUS_REQUESTING", "Demande d'acc\u00e8s..."},
		{"ADVANCED_REQUEST_STATUS_REVOKING", "Interdire l'acc\u00e8s..."},		
		{"ADVANCED_REQUEST_STATUS_FAILED", "Echec de la requ\u00eate"},
		{"ADVANCED_REQUEST_RES_FAILED", "Erreur : Echec de la demande d'acc\u00e8s."},
		{"ADVANCED_REQUEST_RES_NOTACCESS", "Erreur : L'objet g\u00e9r\u00e9 n'est pas accessible."},
		{"ADVANCED_REQUEST_RES_NOTAUTH", "Erreur : La demande n'est pas autoris\u00e9e."},
		{"ADVANCED_REQUEST_RES_NOTAVAIL", "Erreur : L'objet g\u00e9r\u00e9 n'est pas disponible."},
		{"ADVANCED_REQUEST_RES_UNSUPPORTED", "Erreur : La demande n'est pas prise en charge."},
		{"ADVANCED_REQUEST_RES_WITHERROR", "La demande a abouti avec des erreurs."},
		{"ADVANCED_REQUEST_RES_OK", "La demande a abouti."},
		{"ADVANCED_REQUEST_REVOKE_ACCESS", "Si vous voulez vraiment interdire l''acc\u00e8s \u00e0 ''{0}'' et basculer la ressource en mode verrouill\u00e9, cliquez sur OK."},
		{"ADVANCED_REQUEST_OK_BUTTON_LABEL", "OK"},
		{"ADVANCED_REQUEST_CANCEL_BUTTON_LABEL", "Annuler"},
		{"ADVANCED_REQUEST_TITLE_REVOKE_ACCESS", "Interdire l'acc\u00e8s"},
		{"CONFIGURE_ACCESS_TITLE", "Acc\u00e8s serveur"},
		{"CONFIGURE_ACCESS_DESCRIPTION_TEXT", "L''acc\u00e8s au syst\u00e8me identifi\u00e9 pour tous les utilisateurs {0} autoris\u00e9s est sp\u00e9cifi\u00e9 ci-dessous dans la zone Acc\u00e8s. Le tableau contient une colonne Etat de l''acc\u00e8s qui indique l''\u00e9tat de l''acc\u00e8s des points d''acc\u00e8s individuels utilis\u00e9s pour \u00e9valuer l''\u00e9tat global."},
		{"CONFIGURE_ACCESS_NOTE_TEXT", "S\u00e9lectionnez Demande d'acc\u00e8s pour entrer un ID utilisateur et un mot de passe afin d'acc\u00e9der au syst\u00e8me identifi\u00e9. S\u00e9lectionnez Interdire l'acc\u00e8s pour retirer l'acc\u00e8s d'authentification au syst\u00e8me identifi\u00e9."},
		{"CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT", "Dans le cas de la fonction de gestion des syst\u00e8mes de base, des donn\u00e9es d''identification de syst\u00e8me distant sont requises pour permettre \u00e0 tous les utilisateurs {0} autoris\u00e9s d''acc\u00e9der \u00e0 des points d''acc\u00e8s individuels. Cliquez sur un lien Type d''acc\u00e8s pour afficher la liste des donn\u00e9es d''identification g\u00e9rables configur\u00e9es pour l''authentification sur le point d''acc\u00e8s s\u00e9lectionn\u00e9. Certains types de donn\u00e9es d''identification de point d''acc\u00e8s peuvent ne pas \u00eatre visibles ou configurables. Certains exemples incluent des donn\u00e9es d''identification CAS et IPC."},
		{"CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT", "Pour qu'une fonction avanc\u00e9e de gestion des syst\u00e8mes puisse \u00eatre ex\u00e9cut\u00e9e, il doit exister un mappage de un \u00e0 un entre l'utilisateur de l'interface Web actuellement connect\u00e9 et un profil utilisateur sur le syst\u00e8me cible. Les mappages des donn\u00e9es d'identification permettent l'acc\u00e8s \u00e0 une fonction suppl\u00e9mentaire sur le point d'acc\u00e8s."},
		{"CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT", "S\u00e9lectionnez un point d''acc\u00e8s au service distant pour afficher les mappages qui existent pour ce point d''acc\u00e8s. Ensuite, s\u00e9lectionnez Cr\u00e9er pour mapper des donn\u00e9es d''identification qui activent la fonction de connexion unique sur un syst\u00e8me distant pour les utilisateurs des interfaces Web {0}. Les administrateurs peuvent continuer de cr\u00e9er des mappages de donn\u00e9es d''identification et les utilisateurs individuels peuvent cr\u00e9er leurs propre mappage de donn\u00e9es d''identification, si tous les mappages ne sont pas affect\u00e9s. Le bouton Cr\u00e9er reste activ\u00e9 tant que tous les mappages ne sont pas affect\u00e9s et vous pouvez toujours les \u00e9diter."},
	 	{"CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT", "Pour ex\u00e9cuter la fonction avanc\u00e9e de gestion des syst\u00e8mes sur le syst\u00e8me s\u00e9lectionn\u00e9, des donn\u00e9es d''identification pour une connexion unique au point d''acc\u00e8s du service distant pour le syst\u00e8me doivent exister pour l''utilisateur de l''interface Web {0}. Les donn\u00e9es d''identification pour une connexion unique correspondent \u00e0 un mappage qui doit exister entre l''utilisateur de l''interface Web et un profil utilisateur sur le syst\u00e8me cible. Ces mappages de donn\u00e9es d''identification permettent d''acc\u00e9der \u00e0 la fonction suppl\u00e9mentaire sur ce point d''acc\u00e8s de service distant pour le syst\u00e8me."},
		{"CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT", "S\u00e9lectionnez un point d'acc\u00e8s au service distant pour afficher les mappages de donn\u00e9es d'identification pour une connexion unique qui existent pour ce point d'acc\u00e8s puis s\u00e9lectionnez Cr\u00e9er pour mapper les donn\u00e9es d'identification afin d'activer la fonction de connexion unique au syst\u00e8me distant. Les administrateurs peuvent continuer de cr\u00e9er des mappages de donn\u00e9es d'identification et les utilisateurs individuels peuvent cr\u00e9er leur propre mappage de donn\u00e9es d'identification. Une fois qu'un mappage a \u00e9t\u00e9 cr\u00e9\u00e9 pour tous les utilisateurs de l'interface Web, le bouton Cr\u00e9er est d\u00e9sactiv\u00e9 ; toutefois, les mappages affich\u00e9s peuvent \u00eatre \u00e9dit\u00e9s."},
		{"CONFIGURE_SYSTEM_CREDENTIALS_TITLE", "Configurer le mappage des donn\u00e9es d'identification syst\u00e8me"},
	 	{"CONFIGURE_SSO_CREDENTIALS_TITLE", "Configurer les donn\u00e9es d'identification pour une connexion unique"},
	 	{"CONFIGURE_SSO_CREDENTIALS_TASK_TITLE", "Configurer les donn\u00e9es d'identification pour une connexion unique"},
  	 	{"CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE", "Configurer les donn\u00e9es d'identification du syst\u00e8me"},
  	 	{"CONFIGURE_SSO_CREDENTIALS_TASK_DESC", "Configurez les mappages des donn\u00e9es d'identification pour une connexion unique au point d'acc\u00e8s au service de console sur un syst\u00e8me."},
  	 	{"CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC", "Configurer les mappages des donn\u00e9es d'identification au point d'acc\u00e8s au service de console sur un syst\u00e8me."},

		/**
		 * MRI - Configure SAP Access Credentials
		 */
		{"configure_Wizard_Title", "Assistant Configurer les donn\u00e9es d'identification et le mappage"},
		{"configure_Wizard_Desc", "Cet assistant vous aide \u00e0 configurer un mappage de donn\u00e9es d''identification bilat\u00e9ral entre un utilisateur {0} et des donn\u00e9es d''identification de syst\u00e8me distant. Un mappage de donn\u00e9es d''identification bilat\u00e9ral permet les connexions SSO en autorisant l''utilisation de donn\u00e9es d''identification par un utilisateur {0} afin de l''authentifier sur un point d''acc\u00e8s h\u00e9berg\u00e9 sur un syst\u00e8me distant."},		
		
		/**
		 * MRI - Configure SAP Access Credentials - Targeted Credentials Pages
		 */
		{"configure_type_Title", "Type cible"},
		{"configure_type_Heading", "S\u00e9lectionnez le type cible des donn\u00e9es d'identification que vous souhaitez cr\u00e9er."},
            
		/**
		 * MRI - Configure SAP Access Credentials - Source Credentials Pages
		 */
		{"source_type_Title", "Type source"},
		{"source_type_Heading", "S\u00e9lectionnez le type source des donn\u00e9es d'identification que vous souhaitez cr\u00e9er."},
	
		/**
		 * MRI - Configure SAP Access Credentials - Message Panel Descriptions
		 */
		{"configure_Welcome_Description", "Cet assistant vous aide \u00e0 cr\u00e9er des donn\u00e9es d'identification source ou cible et \u00e0 mapper des donn\u00e9es d'identification sur une machine vers d'autres donn\u00e9es d'identification sur une autre machine. Choisissez d'abord les donn\u00e9es d'identification cible, puis les donn\u00e9es d'identification source."},   		

		/**
		 * Agents
		 */
		{"agent_wizard_Detail_Description", "Entrez un ID utilisateur et un mot de passe pour les donn\u00e9es d'identification de syst\u00e8me distant."},

		/**
		 * SNMP v1/v2c
		 */
		{"snmp_Credential_Type_Title", "SNMP v1/v2c"},
		{"snmp_Credential_Type_Description", "Configurer une communaut\u00e9 SNMP v1/v2c pour acc\u00e9der au point d'acc\u00e8s au service \u00e0 distance."},
		{"SNMPCredentialPage_Heading", "Indiquez la version de protocole SNMP \u00e0 utiliser puis entrez le nom de communaut\u00e9 ci-dessous."},
		{"SNMPCredentialPage_Title", "Cr\u00e9er des donn\u00e9es d'identification SNMP v1/v2c"},
		
		/**
		 * SNMP v3
		 */
		{"snmpv3_Credential_Type_Title", "SNMP v3"},
		{"snmpv3_Credential_Type_Description", "Configurer un profil SNMPv3 pour acc\u00e9der au point d'acc\u00e8s au service \u00e0 distance."},
		{"SNMPv3CredentialPage_Heading", "Cr\u00e9er ou s\u00e9lectionner un profil SNMPv3 ci-dessous pour acc\u00e9der au point d'acc\u00e8s au service \u00e0 distance."},
		{"SNMPv3CredentialPage_Title", "Cr\u00e9er des donn\u00e9es d'identification SNMP v3"},
		
		/**
		 * RSA 
		 */
		{"rsa_Credential_Type_Title", "Paire de cl\u00e9s"},
		{"rsa_Credential_Type_Description", "Importer un fichier de cl\u00e9s priv\u00e9es RSA ou DSA pour acc\u00e9der au point d'acc\u00e8s de service \u00e0 distance."},
		{"KeyPairCredentialPage_Heading", "Entrez les informations ci-dessous pour cr\u00e9er des donn\u00e9es d'identification \u00e0 paire de cl\u00e9s."},
		{"EditKeyPairCredentialPage_Heading", "Entrez les informations ci-dessous pour modifier les donn\u00e9es d'identification \u00e0 paire de cl\u00e9s."},
		{"KeyPairCredentialPage_Title", "Cr\u00e9er des donn\u00e9es d'identification \u00e0 paire de cl\u00e9s"},
		{"keyPairFileNote", "Remarque : le fichier de cl\u00e9s priv\u00e9es doit exister sur le serveur de gestion dans le chemin d'acc\u00e8s indiqu\u00e9."},
		{"x509FileNote", "Remarque : l'emplacement du fichier de cl\u00e9s doit exister sur le serveur de gestion dans le chemin d'acc\u00e8s de fichier indiqu\u00e9."},
		
		/**
		 * X509
		 */
		{"x509_Credential_Type_Title", "X509"},
		{"x509_Credential_Type_Description", "Indiquez les informations du fichier de cl\u00e9s pour cr\u00e9er un certificat x509 afin d'acc\u00e9der au point d'acc\u00e8s au service \u00e0 distance."},
		{"X509CredentialPage_Heading", "Entrez les informations du fichier de cl\u00e9s et des alias ci-dessous."},
		{"X509CredentialPage_Title", "Cr\u00e9er des donn\u00e9es d'identification X509"},

		/*
		 * Generic credential fields 
		 */
		{"useSNMPV1", "SNMPv1"},
		{"useSNMPV2", "SNMPv2c"},
		{"prompt_snmpV1CommunityName", "Nom de communaut\u00e9 :"},
		{"snmp_Output_Text", "Indiquez la version de protocole SNMP \u00e0 utiliser puis entrez le nom de communaut\u00e9 ci-dessous."},
		{"prompt_snmpV3ProfileName", "Nom du profil :"}, 
		{"prompt_x509KeystoreLocation", "Emplacement du magasin de cl\u00e9s :"},
		{"prompt_x509KeystorePassword", "Mot de passe du magasin de cl\u00e9s :"},
		{"prompt_x509Alias", "Alias :"},
		{"prompt_rsaKeyPairFile", "Fichier de cl\u00e9s priv\u00e9es :"},
		{"SelectFile", "S\u00e9lectionnez le fichier que vous souhaitez importer :"},
		
		
		/**
		 * SNMPv3 Edit Page 
		 */
		{"btn_snmpV3Create", "Cr\u00e9er un profil"},
		{"btn_snmpV3Delete", "Supprimer un profil"},
		{"btn_snmpV3Edit", "Editer un profil"},
		{"SNMPV3TableHeading", "Profils SNMPv3"},
		{"btn_snmpV3Apply", "Appliquer"},
		{"btn_snmpV3Cancel", "Annuler"},
		{"snmpV3ProfileNamePrompt", "Nom du profil :"},
		{"snmpV3UIDPrompt", "ID utilisateur :"},
		{"snmpV3AuthenProtocolPrompt", "Protocole d'authentification :"},
		{"snmpV3AuthenPasswordPrompt", "Mot de passe d'authentification :"},
		{"snmpV3ConfirmAuthenPasswordPrompt", "Confirmer le mot de passe d'authentification :"},
		{"snmpV3PrivacyProtocolPrompt", "Protocole de confidentialit\u00e9 :"},
		{"snmpV3PrivacyPasswordPrompt", "Mot de passe de confidentialit\u00e9 :"},
		{"snmpV3ConfirmPrivacyPasswordPrompt", "Confirmer le mot de passe de confidentialit\u00e9 :"},
		{"snmpV3ContextEngine", "Nom du moteur de contexte (facultatif) :"},
		{"snmpV3ContextEngineId", "ID du moteur de contexte (facultatif) :"},
		{"registryAlreadyExists", "Le registre existe d\u00e9j\u00e0"}, 
		{"missingCommunityName", "Entrez le nom de communaut\u00e9"},
		{"missingSelectedProfile", "S\u00e9lectionnez un profil"},
		{"authenPasswordsDoNotMatch", "Les mots de passe d'authentification ne correspondent pas"},
		{"privacyPasswordsDoNotMatch", "Les mots de passe de confidentialit\u00e9 ne correspondent pas"},		

		/**
		 * Authentication Registry 
		 */
		{"authReg_Task_Desc", "Configurer un registre d'authentification \u00e0 utiliser pour le point d'acc\u00e8s au service \u00e0 distance."},
		{"authReg_Task_Title", "Configurer un registre d'authentification"},
		{"authReg_Wizard_Desc", "Bienvenue dans l'Assistant Configurer un registre d'authentification"},
		{"authReg_Welcome_Description", "Cet assistant permet de configurer {0} avec le registre d''authentification que le point d''acc\u00e8s s\u00e9lectionn\u00e9 doit utiliser pour authentifier les autorisations d''acc\u00e8s sur le syst\u00e8me distant."},
		{"selected_AuthReg","Registre d'authentification :" },
		{"authReg_Selected_Type", "Type de registre d'authentification :"},
		{"authReg_Wizard_Summary", "S\u00e9lectionnez Terminer pour configurer {0} avec le registre d''authentification \u00e0 utiliser pour le point d''acc\u00e8s du syst\u00e8me distant."},
		{"authReg_Wizard_Type_Description", "S\u00e9lectionnez le type et le nom du registre d'authentification \u00e0 utiliser pour le point d'acc\u00e8s du syst\u00e8me distant."},
		{"authReg_Wizard_Type_Title", "Type de registre d'authentification"},
		{"authReg_Wizard_Title", "Configurer l'Assistant du registre d'authentification"},
		
			
		/*
		 * One-to-one wizard panel
		 */
		{"oneToOneWizard_DirectorIdentityTitle", "Attribuer \u00e0 l''utilisateur {0}"},	
		{"oneToOneWizard_DirectorIdentityHeading", "Attribuer les donn\u00e9es d''identification pr\u00e9c\u00e9demment cr\u00e9\u00e9es \u00e0 un utilisateur connu {0}."},	
		{"oneToOneWizard_DirectorIdentityCurrentUser", "Utilisez l''utilisateur en cours - {0}"},
		{"oneToOneWizard_DirectorIdentityUserFromTable", "Choisissez un autre utilisateur"},
		{"oneToOneWizard_SummaryTargetCredentialType", "ID utilisateur et mot de passe ({0})"},
		
		/**
		 * Message to indicate a mapping is already present and we cannot have multiple mappings.
		 */
		{"alreadyUsingSourceUser", "AVESEC610E Il existe d\u00e9j\u00e0 un mappage pour l''utilisateur {0} sur ce syst\u00e8me. S\u00e9lectionnez un utilisateur diff\u00e9rent."}, 
		{"mappingCreateFailure", "AVESEC611E La cr\u00e9ation du mappage a \u00e9chou\u00e9."},
		{"mappingUpdateFailure", "AVESEC612E Le mappage existant n'a pas pu \u00eatre mis \u00e0 jour."},
		{"existingUserCannotUpdatePassword", "AVESEC613E Le mot de passe de l'utilisateur cible n'a pas pu \u00eatre mis \u00e0 jour."},
		{"existingUserDifferentPassword", "AVESEC614E L'utilisateur cible indiqu\u00e9 est d\u00e9j\u00e0 en cours d'utilisation, mais avec un mot de passe diff\u00e9rent. Les mots de passe doivent concorder."},
		
		/**
		 * Single Sign On Credential Wizard
		 */
		{"ssoWizardCreate_TaskDescription", "Cr\u00e9er des donn\u00e9es d'identification pour une connexion unique"},
		{"ssoWizardEdit_TaskDescription", "Modifier les donn\u00e9es d'identification pour une connexion unique"},
		{"ssoWizardCreate_WelcomeHeading", "Cr\u00e9er et modifier des donn\u00e9es d'identification pour une connexion unique ."},
		{"ssoWizardEdit_WelcomeHeading", "MRI : DESCRIPTION ASSISTANT SSO - MODIFIER"},
		{"ssoWizard_WelcomeText", "Utilisez cet assistant pour cr\u00e9er ou modifier des donn\u00e9es d'identification pour une connexion unique. Ces donn\u00e9es permettent d'authentifier des consoles distantes sans que l'utilisateur ne doive entrer d'autres informations."},
		{"ssoWizard_SSOIdentityTitle", "Cr\u00e9er des donn\u00e9es d'identification pour une connexion unique"},
		{"ssoWizard_SSOIdentityHeading", "Entrez un ID utilisateur et un mot de passe pour le syst\u00e8me {0}"},
		{"ssoWizard_SummaryHeading", "Un mappage des donn\u00e9es d'identification suivantes est cr\u00e9\u00e9 lorsque vous cliquez sur Terminer."},
		
		/**
		 * System Credential Wizard
		 */		
		{"systemWizardCreate_TaskDescription", "Cr\u00e9er les donn\u00e9es d'identification du syst\u00e8me"},
		{"systemWizardEdit_TaskDescription", "Modifier les donn\u00e9es d'identification du syst\u00e8me"},		
		{"systemWizardCreate_WelcomeHeading", "Cr\u00e9er et modifier les donn\u00e9es d'identification du syst\u00e8me."},
		{"systemWizardEdit_WelcomeHeading", "MRI : DESCRIPTION ASSISTANT SYSTEME - MODIFIER"},
		{"systemWizard_WelcomeText", "Utilisez cet assistant pour cr\u00e9er ou modifier des donn\u00e9es d''identification du syst\u00e8me. Les donn\u00e9es d''identification du syst\u00e8me permettent de mapper les utilisateurs {0} avec des utilisateurs syst\u00e8me sp\u00e9cifiques afin de permettre une authentification transparente pour ces syst\u00e8mes sans que l''utilisateur n''ait besoin d''entrer des informations suppl\u00e9mentaires."},
		{"systemWizard_SystemIdentityTitle", "Cr\u00e9er les donn\u00e9es d'identification du syst\u00e8me"},
		{"systemWizard_SystemIdentityHeading", "Entrez un ID utilisateur et un mot de passe pour le syst\u00e8me {0}"},
		{"systemWizard_SummaryHeading", "Un mappage des donn\u00e9es d'identification suivantes est cr\u00e9\u00e9 lorsque vous cliquez sur Terminer."},		
				
        /**
         * View certificate 
         */
		{"LAST_VERIFIED", "Derni\u00e8re v\u00e9rification"},
		{"VIEW_CERTIFICATE_DESCRIPTION_1", "Pour communiquer avec succ\u00e8s avec les syst\u00e8mes s\u00e9lectionn\u00e9s, les certificats suivants doivent \u00eatre \u00e0 un \u00e9tat s\u00e9curis\u00e9. La table ci-dessous pr\u00e9sente l'\u00e9tat des relations de confiance des certificats s\u00e9lectionn\u00e9s."},
		{"VIEW_CERTIFICATE_DESCRIPTION_2", "Cliquez sur R\u00e9g\u00e9n\u00e9rer pour mettre \u00e0 jour la colonne de derni\u00e8re v\u00e9rification afin de vous assurer que les informations de certificat en cours sont affich\u00e9es. S\u00e9lectionnez les certificats dans la table et cliquez sur Accepter pour ajouter les certificats au fichier de cl\u00e9s certifi\u00e9es de certificat."}, 
		{"VIEW_CERTIFICATE_LINK_TEXT", "Pour g\u00e9rer tous les certificats, acc\u00e9dez \u00e0 {0}"}, 
		{"viewCertificateTask_title", "Afficher le certificat"},
		{"viewCertificatesTask_title", "Afficher les certificats"},
		{"importCertificatesTask_confirmation", "Voulez-vous accepter les certificats s\u00e9lectionn\u00e9s pour les ajouter au fichier de cl\u00e9s certifi\u00e9es de certificat ? Les points d'acc\u00e8s sur les syst\u00e8mes qui requi\u00e8rent ces certificats sont s\u00e9curis\u00e9s une fois ces derniers ajout\u00e9s au fichier de cl\u00e9s certifi\u00e9es de certificats."},
		{"accept", "Accepter"},
		{"refresh","R\u00e9g\u00e9n\u00e9rer"},
	};
	/**
	 * ListResourceBundle calls this itself, once per bundle instance, when the first lookup or key
	 * listing needs its map, and from then on it answers getString, getObject and containsKey from
	 * that map, so application code does not need to call it. Every value in the table is a String
	 * literal, so getString can return any of them without a ClassCastException.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy. A caller that writes into it
		// changes what any later call returns, while a bundle that has already built its map keeps
		// the values it read the first time.
		return CONTENTS;
	}
	/**
	 * Spells out the package and class name as a plain literal. The compiler does not check it
	 * against the real class, so moving or renaming the class leaves this value stale unless it is
	 * edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.credential.CredentialResources_fr";
 	
	// Resource keys
	public static final String msg100_ImrCnnFailure = "msg100_ImrCnnFailure";
	/**
	 * The constants from here to the end, together with msg100_ImrCnnFailure just above, hold
	 * strings equal to their own names, and each matches the key of a CONTENTS row. Passing one to
	 * getString returns that row's text. If a constant's value and its row's key drift apart,
	 * getString throws MissingResourceException unless a parent bundle supplies the key. The
	 * msg101 text tells the user to click OK, the same word held under the ok key.
	 */
	public static final String msg101_AddAssocInq = "msg101_AddAssocInq";
	/**
	 * msg102_ReAccFailure through msg107_ReAccFailure share the same name suffix but map to six
	 * distinct codes, AVESEC102E to AVESEC107E, and six different sentences. Only the number in
	 * the key selects which failure text comes back.
	 */
	public static final String msg102_ReAccFailure = "msg102_ReAccFailure";
    /**
     * None of the msg103 to msg107 values has a placeholder, and those that contain an apostrophe,
     * such as n'etes in msg104, write it once. They display correctly as stored, and any
     * placeholder added to them needs the apostrophes doubled first.
     */
    public static final String msg103_ReAccFailure = "msg103_ReAccFailure";
    public static final String msg104_ReAccFailure = "msg104_ReAccFailure";
    public static final String msg105_ReAccFailure = "msg105_ReAccFailure";
    /**
     * The sentence after the code, La demande n'est pas prise en charge., is stored again without
     * a code under ADVANCED_REQUEST_RES_UNSUPPORTED. The two keys give different output wherever
     * the code prefix is expected.
     */
    public static final String msg106_ReAccFailure = "msg106_ReAccFailure";
    public static final String msg107_ReAccFailure = "msg107_ReAccFailure";
    /**
     * From this key onward, many keys are named after the condition instead of a message number,
     * yet their values still begin with codes from AVESEC108E upward. The code for such a key can
     * be learned only by reading its value in CONTENTS.
     */
    public static final String missingUserId = "missingUserId";
    public static final String mismatchPasswords = "mismatchPasswords";
    /**
     * Like its neighbours, this value starts with a code followed by Erreur and a colon set off by
     * a space on each side, which is French spacing. Translators editing these rows keep that
     * prefix so all the coded errors read alike.
     */
    public static final String duplicateIdentityId = "duplicateIdentityId";
    public static final String noSelectedItem = "noSelectedItem";
    public static final String missingPassword = "missingPassword";
    public static final String missingVerifyPassword = "missingVerifyPassword";
    public static final String missingServerName = "missingServerName";
    /**
     * The value takes one argument and writes l''ID and n''est with doubled apostrophes.
     * Formatting it with the argument X gives AVESEC115E Erreur : l'ID utilisateur, then n'est pas
     * un utilisateur X, then the rest of the sentence, with each doubled apostrophe reduced to
     * one.
     */
    public static final String localSystemsConsoleCredentialUserNonExist = "localSystemsConsoleCredentialUserNonExist";
    /**
     * The value has no placeholder and writes l'operation with a single apostrophe, so it reads
     * correctly when shown as stored. If it were run through MessageFormat, that apostrophe would
     * open a quoted section to the end of the string and the output would end in lo followed
     * directly by the noun.
     */
    public static final String credentialCreateError = "credentialCreateError";
    /**
     * taskLaunchErrorLink and taskLaunchError hold the same sentence under codes AVESEC117E and
     * AVESEC118E; only the Link variant ends with a period. Formatting either with the task name T
     * gives La t, the rest of the opening, then 'T', because the doubled apostrophes around {0}
     * become single quotes in the output.
     */
    public static final String taskLaunchErrorLink = "taskLaunchErrorLink";
    public static final String taskLaunchError = "taskLaunchError";
    /**
     * Paired with noCredentialsSingleSignon: both hold the same French text with no placeholder,
     * under codes AVESEC119E and AVESEC120E. The code is the only visible difference between the
     * two messages.
     */
    public static final String noCredentialsSingleSignonLink = "noCredentialsSingleSignonLink";
    public static final String noCredentialsSingleSignon = "noCredentialsSingleSignon";
    /**
     * One argument fills {0} just before the word Server. With the argument X, the formatted text
     * ends in directement a X Server., and d''authentification and d''identification each come out
     * with a single apostrophe.
     */
    public static final String credInLocalSystem = "credInLocalSystem";
    /**
     * This value and credentialTypeExists below have no placeholder and keep single apostrophes,
     * such as d'authentification. They are meant to be shown as stored and not passed through
     * MessageFormat unchanged.
     */
    public static final String endpointNotFound = "endpointNotFound";
    public static final String credentialTypeExists = "credentialTypeExists";
	/**
	 * Takes one argument and contains no apostrophe, so no quoting rule applies to it. With the
	 * argument X, the message ends in sur lequel X, then the past participle for installed.
	 */
	public static final String LOCAL_SYSTEM_NOT_DISCOVERED = "LOCAL_SYSTEM_NOT_DISCOVERED";
	/**
	 * The only coded message in the table whose code ends in I; all other codes end in E or W. The
	 * letter is fixed text inside the value and is not computed by the bundle.
	 */
	public static final String STORE_PASSWORD_CHANGE_SUCCESSFUL = "STORE_PASSWORD_CHANGE_SUCCESSFUL";
	/**
	 * IMPORT_FAILED_EXPIRED_CERTIFICATE and IMPORT_FAILED_REVOKED_CERTIFICATE each place their
	 * single argument after du fichier. Neither contains an apostrophe, so the argument appears
	 * exactly as passed.
	 */
	public static final String IMPORT_FAILED_EXPIRED_CERTIFICATE = "IMPORT_FAILED_EXPIRED_CERTIFICATE";
	public static final String IMPORT_FAILED_REVOKED_CERTIFICATE = "IMPORT_FAILED_REVOKED_CERTIFICATE";
	/**
	 * Takes one argument and writes l''espace with a doubled apostrophe. With the argument F, the
	 * formatted text reads Le certificat du fichier F, followed by the reason, with l'espace
	 * showing one apostrophe.
	 */
	public static final String IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS = "IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS";
	/**
	 * Shares its French sentence with IMPORT_FAILED_OTHER_IMPORT_ERROR_2 but uses code AVESEC153E
	 * instead of AVESEC172E. Choosing between the two keys is what decides which code is
	 * displayed.
	 */
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR = "IMPORT_FAILED_OTHER_IMPORT_ERROR";
	/**
	 * The sentence Le certificat {0} est introuvable. is stored under five keys, DELETE_, REVOKE_,
	 * UNREVOKE_, EXPORT_ and VIEW_FAILED_CERTIFICATE_NOT_FOUND, with codes 154, 157, 160, 164 and
	 * 167. Using the key that matches the operation keeps the displayed code meaningful.
	 */
	public static final String DELETE_FAILED_CERTIFICATE_NOT_FOUND = "DELETE_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * Same sentence as DELETE_FAILED_OTHER_DELETE_ERROR_2, but with code AVESEC155E where the
	 * other has AVESEC173E. The value takes one argument and contains no apostrophe.
	 */
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR = "DELETE_FAILED_OTHER_DELETE_ERROR";
	/**
	 * One argument and no apostrophe. With the argument C, it formats to Le certificat C, followed
	 * by the words for already revoked.
	 */
	public static final String REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED = "REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED";
	public static final String REVOKE_FAILED_CERTIFICATE_NOT_FOUND = "REVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * Pairs with REVOKE_FAILED_OTHER_REVOKE_ERROR_2: the same sentence and argument under codes
	 * AVESEC158E and AVESEC171E respectively.
	 */
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR = "REVOKE_FAILED_OTHER_REVOKE_ERROR";
	/**
	 * With the argument C, the value formats to Le certificat C n'est pas, followed by the word
	 * for revoked. The doubled apostrophe in n''est collapses to one only because the text goes
	 * through MessageFormat.
	 */
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED = "UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED";
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND = "UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * Pairs with UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2, codes AVESEC161E and AVESEC174E. Both
	 * write d''annuler with a doubled apostrophe because they take one argument.
	 */
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR";
	/**
	 * This value starts with the sentence Le mot de passe n'a pas, and the CHANGE_PWD_FAILED_ keys
	 * below repeat that opening before adding a specific reason. With no placeholder, its
	 * apostrophes are written once.
	 */
	public static final String CHANGE_PWD_OTHER_CHANGE_PWD_ERROR = "CHANGE_PWD_OTHER_CHANGE_PWD_ERROR";
	/**
	 * No placeholder: the value names the selected certificate store only in general terms, so
	 * nothing is passed in when it is displayed.
	 */
	public static final String OPEN_STORE_OTHER_OPEN_ERROR = "OPEN_STORE_OTHER_OPEN_ERROR";
	public static final String EXPORT_FAILED_CERTIFICATE_NOT_FOUND = "EXPORT_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * Takes one argument and writes d''exporter doubled. With the argument C, it formats to
	 * Impossible d'exporter le certificat C.
	 */
	public static final String EXPORT_FAILED_CERTIFICATE_REVOKED = "EXPORT_FAILED_CERTIFICATE_REVOKED";
	/**
	 * With the argument C, the value formats to Le certificat C n'a pas, then the participle for
	 * exported. The doubled apostrophe in n''a is what keeps the text after it from being treated
	 * as quoted.
	 */
	public static final String EXPORT_FAILED_OTHER_EXPORT_ERROR = "EXPORT_FAILED_OTHER_EXPORT_ERROR";
	public static final String VIEW_FAILED_CERTIFICATE_NOT_FOUND = "VIEW_FAILED_CERTIFICATE_NOT_FOUND";
	/**
	 * One argument, after d''afficher le certificat. With the argument C, the output reads
	 * Impossible d'afficher le certificat C.
	 */
	public static final String VIEW_FAILED_OTHER_VIEW_ERROR = "VIEW_FAILED_OTHER_VIEW_ERROR";
	/**
	 * Adds a second sentence about the original password to the shared opening of the CHANGE_PWD
	 * family. It has no argument, so the apostrophes in n'a and d'origine are single.
	 */
	public static final String CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT = "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT";
	/**
	 * Same shared opening, then a sentence saying the entered passwords are too short. No argument
	 * is substituted, so the stored text is shown unchanged.
	 */
	public static final String CHANGE_PWD_FAILED_NEW_PWD_SMALL = "CHANGE_PWD_FAILED_NEW_PWD_SMALL";
	/**
	 * The four keys ending in _2 repeat the French text of the keys without the suffix and differ
	 * only in their codes, AVESEC171E to AVESEC174E. Editing one text of a pair without the other
	 * makes them diverge.
	 */
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR_2 = "REVOKE_FAILED_OTHER_REVOKE_ERROR_2";
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR_2 = "IMPORT_FAILED_OTHER_IMPORT_ERROR_2";
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR_2 = "DELETE_FAILED_OTHER_DELETE_ERROR_2";
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2 = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2";
	/**
	 * Takes one argument and writes n''est doubled. With the argument F, it formats to Le
	 * certificat du fichier F, then the reason, with n'est pas encore valide at the end.
	 */
	public static final String IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE = "IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE";
	/**
	 * Shares the opening of the CHANGE_PWD family and then gives the password-rules reason. The
	 * value has no placeholder.
	 */
	public static final String CHANGE_PWD_FAILED_PWD_POLICY_ERROR = "CHANGE_PWD_FAILED_PWD_POLICY_ERROR";
	/**
	 * DELETE_CRL_FILE_FAILED and DELETE_CRL_FILE_FAILED_OTHER_ERROR hold the same sentence with no
	 * placeholder. Only the codes AVESEC177E and AVESEC178E tell them apart.
	 */
	public static final String DELETE_CRL_FILE_FAILED = "DELETE_CRL_FILE_FAILED";
	public static final String DELETE_CRL_FILE_FAILED_OTHER_ERROR = "DELETE_CRL_FILE_FAILED_OTHER_ERROR";
	/**
	 * Pairs with IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR: the same sentence with one argument after
	 * du fichier, under codes AVESEC179E and AVESEC180E.
	 */
	public static final String IMPORT_CRL_FAILED_RETURNED_FALSE = "IMPORT_CRL_FAILED_RETURNED_FALSE";
	public static final String IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR = "IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR";
	/**
	 * Holds two sentences with the argument in the second one. One argument fills that slot, and
	 * d''importer in the first sentence comes out as d'importer.
	 */
	public static final String IMPORT_FAILED_INVALID_CRL_FILE = "IMPORT_FAILED_INVALID_CRL_FILE";
	public static final String RETRIEVE_CRL_INFO_ERROR = "RETRIEVE_CRL_INFO_ERROR";
	/**
	 * One argument, placed after du fichier. The doubled apostrophe in n''est turns into a single
	 * one in the formatted output.
	 */
	public static final String IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR = "IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR";
	/**
	 * One argument and two doubled apostrophes, d''importer and qu''une. Both collapse to single
	 * apostrophes when the text is formatted.
	 */
	public static final String IMPORT_FAILED_CORRUPTED_CRL_FILE = "IMPORT_FAILED_CORRUPTED_CRL_FILE";
	/**
	 * A W-coded message with no placeholder, so L'impact and l'importation keep single apostrophes
	 * and the text is shown as stored.
	 */
	public static final String ERROR_VALIDATING_CRL_IMPACT = "ERROR_VALIDATING_CRL_IMPACT";
	/**
	 * ERROR_SWITCHING_REGISTRIES and AUTH_REGISTRY_SWITCHED both take no argument and use single
	 * apostrophes. The second adds a sentence asking for a restart.
	 */
	public static final String ERROR_SWITCHING_REGISTRIES = "ERROR_SWITCHING_REGISTRIES";
	public static final String AUTH_REGISTRY_SWITCHED = "AUTH_REGISTRY_SWITCHED";
	public static final String LDAP_CERT_CANT_BE_ACCESSED = "LDAP_CERT_CANT_BE_ACCESSED";
	/**
	 * The \n escape puts {0} on a line of its own after the colon, and the value ends with a space
	 * after {0}. With the argument M, the formatted text is the warning sentence, a line break,
	 * then M followed by one space.
	 */
	public static final String RSYSLOG_IMPACTED = "RSYSLOG_IMPACTED";
	/**
	 * One argument, after depuis le fichier. The value mentions a button below, whose label is
	 * held elsewhere in this table under removeCRLButtonText.
	 */
	public static final String CRL_IMPORT_REVIEW_IMPACT = "CRL_IMPORT_REVIEW_IMPACT";
	public static final String LDAP_CERTIFICATE_REVOKED = "LDAP_CERTIFICATE_REVOKED";
	/**
	 * Names two buttons whose labels are also stored as allCertificatesTask_title and
	 * verifyConnectionTask_title. Changing either label without rewording this sentence leaves the
	 * message pointing at a button name that is no longer shown.
	 */
	public static final String TRUST_STATE_ISSUE_EXPLICIT_CASE = "TRUST_STATE_ISSUE_EXPLICIT_CASE";
	/**
	 * Shares its first two sentences with the EXPLICIT_CASE value, then names the button whose
	 * label is stored as viewCertificatesTask_title. Neither value has a placeholder.
	 */
	public static final String TRUST_STATE_ISSUE_IMPLICIT_CASE = "TRUST_STATE_ISSUE_IMPLICIT_CASE";
	/**
	 * A W-coded message with no argument; d'acces keeps its single apostrophe.
	 */
	public static final String CONFIG_ACCESS_PASSWORD_EXPIRED = "CONFIG_ACCESS_PASSWORD_EXPIRED";
	/**
	 * A two-sentence E-coded message with no argument, so its apostrophes are single.
	 */
	public static final String CREDENTIAL_WIZARD_FAILURE = "CREDENTIAL_WIZARD_FAILURE";
	/**
	 * The quotes around {0} are doubled. With the argument R, MessageFormat outputs La ressource
	 * 'R' a, then the participle. Were they single quotes, '{0}' would become quoted text and the
	 * output would show {0} literally instead of R.
	 */
	public static final String resourceRemovedMsg = "resourceRemovedMsg";
	/**
	 * The pattern uses {0} twice, so one argument fills both places. With the argument P, each
	 * occurrence of interface Web {0} reads interface Web P.
	 */
	public static final String instructionText = "instructionText";
	/**
	 * certificatesInstructionTextTrustStore and certificatesInstructionTextKeyStore differ only in
	 * naming the certified key file or the plain key file. The button they name matches the value
	 * of changeStorePassword_title.
	 */
	public static final String certificatesInstructionTextTrustStore = "certificatesInstructionTextTrustStore";
	public static final String certificatesInstructionTextKeyStore = "certificatesInstructionTextKeyStore";
	public static final String manage_certificates_info_link = "manage_certificates_info_link";
	public static final String changePasswordInstructionText = "changePasswordInstructionText";
	/**
	 * A three-sentence explanation with no placeholder. It is shown as stored beside the
	 * currentCRLFieldLabel value.
	 */
	public static final String crlInformationText = "crlInformationText";
	/**
	 * Ends with a space and a colon, the same label style the _Field keys use further down.
	 */
	public static final String currentCRLFieldLabel= "currentCRLFieldLabel";
	/**
	 * Holds the feminine Aucune, agreeing with the feminine noun liste, while the none key holds
	 * the masculine Aucun. The two keys cannot be merged without breaking agreement in one of the
	 * places they are used.
	 */
	public static final String currentCRLNoneValue = "currentCRLNoneValue";
	public static final String currentCRLCouldNotBeRetrievedValue = "currentCRLCouldNotBeRetrievedValue";
	/**
	 * importCRLButtonText and removeCRLButtonText hold the same texts as CRL_IMPORT_TASK_TITLE and
	 * CRL_REMOVE_TASK_TITLE. Editing one of a pair without the other makes a button and its task
	 * title disagree.
	 */
	public static final String importCRLButtonText = "importCRLButtonText";
	public static final String removeCRLButtonText = "removeCRLButtonText";
    /**
     * str_AccessPoint_Credentials, str_Credential_Type, str_Credential_TypeDesc and
     * str_Credential_Collection_Name all hold the same French label. Separate keys let each place
     * be reworded later without touching the others.
     */
    public static final String str_AccessPoint_Credentials = "str_AccessPoint_Credentials";
	public static final String str_AccessPoint_Endpoint = "str_AccessPoint_Endpoint";
	public static final String str_Credential_Type = "str_Credential_Type";
	public static final String str_Credential_TypeDesc = "str_Credential_TypeDesc";
	public static final String str_Credential_Collection_Name = "str_Credential_Collection_Name";
	public static final String str_Credential_Column_Name = "str_Credential_Column_Name";
	/**
	 * The value joins two labels with a spaced colon, so it reads as registry type followed by
	 * name in a single column heading.
	 */
	public static final String str_Credential_Column_Registry = "str_Credential_Column_Registry";
	public static final String str_Credential_Column_Type = "str_Credential_Column_Type";
	public static final String str_Credential_Column_ConsoleUser = "str_Credential_Column_ConsoleUser";
	/**
	 * The Column keys hold bare labels and the matching Field keys add a space and a colon. For
	 * example, str_Certificate_Column_State holds Etat and str_Certificate_State_Field holds Etat
	 * :.
	 */
	public static final String str_Certificate_Column_Name = "str_Certificate_Column_Name";
	public static final String str_Certificate_Name_Field = "str_Certificate_Name_Field";
	/**
	 * The escaped \" sequences put literal double quotes around pem and der in the displayed text.
	 * The value has no placeholder, so no apostrophe rule applies to it.
	 */
	public static final String str_Certificate_Import_Instructions = "str_Certificate_Import_Instructions";
	public static final String str_Certificate_Import_Name_Prompt = "str_Certificate_Import_Name_Prompt";
	public static final String str_Certificate_Column_State = "str_Certificate_Column_State";
	public static final String str_Certificate_State_Field = "str_Certificate_State_Field";
	public static final String str_Certificate_Column_Serial_Number = "str_Certificate_Column_Serial_Number";
	public static final String str_Certificate_Serial_Number_Field = "str_Certificate_Serial_Number_Field";
	/**
	 * The SHA1 and MD5 fingerprint keys follow the same Column and Field pattern.
	 * str_Certificate_Fingerprint_Value_Not_Available supplies the text Non disponible for either
	 * one.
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
	 * The NotValidAfterDate keys hold a label for the expiry date. The NotValidBeforeDate keys
	 * that follow hold a label meaning valid after the date; both pairs use the Column and Field
	 * pattern.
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
	 * str_Certificate_Type and str_Certificate_TypeDesc both hold Certificat, the same way the
	 * credential Type and TypeDesc keys share one label.
	 */
	public static final String str_Certificate_Type = "str_Certificate_Type";
	public static final String str_Certificate_TypeDesc = "str_Certificate_TypeDesc";
	/**
	 * CERTIFICATE_VIEW_TASK_TITLE and KEY_CERTIFICATE_VIEW_TASK_TITLE both hold Afficher, and only
	 * their DESC values differ, by the words de cle in the key-certificate one.
	 */
	public static final String CERTIFICATE_VIEW_TASK_TITLE = "CERTIFICATE_VIEW_TASK_TITLE";
	public static final String CERTIFICATE_VIEW_TASK_DESC = "CERTIFICATE_VIEW_TASK_DESC";
	public static final String KEY_CERTIFICATE_VIEW_TASK_TITLE = "KEY_CERTIFICATE_VIEW_TASK_TITLE";
	public static final String KEY_CERTIFICATE_VIEW_TASK_DESC = "KEY_CERTIFICATE_VIEW_TASK_DESC";
	public static final String CRL_REMOVE_TASK_TITLE = "CRL_REMOVE_TASK_TITLE";
	public static final String CRL_REMOVE_TASK_DESC = "CRL_REMOVE_TASK_DESC";
	/**
	 * Takes one argument inside doubled quotes, so the list name R comes out as 'R'. The button it
	 * names matches str_Remove_CRL_Button_Text, and the cancel choice matches the cancel key.
	 */
	public static final String str_Remove_CLR_Confirmation = "str_Remove_CLR_Confirmation";
	/**
	 * The no-replacement variant names the current list generically and takes no argument. It
	 * contains no apostrophe, so it displays identically whether or not it passes through
	 * MessageFormat.
	 */
	public static final String str_Remove_CLR_Confirmation_No_Replacement = "str_Remove_CLR_Confirmation_No_Replacement";
	public static final String str_Remove_CRL_Button_Text = "str_Remove_CRL_Button_Text";
	public static final String CRL_IMPORT_TASK_TITLE = "CRL_IMPORT_TASK_TITLE";
	public static final String CRL_IMPORT_TASK_DESC = "CRL_IMPORT_TASK_DESC";
	/**
	 * No placeholder, so l'autorite is written with a single apostrophe. The browse button it
	 * names is not one of the labels held in this table.
	 */
	public static final String str_CRL_Import_Instructions = "str_CRL_Import_Instructions";
	/**
	 * str_CertificateTrustState_Column_Name and trustState hold the same text. The three values
	 * that follow hold the states Non applicable, not trusted and trusted.
	 */
	public static final String str_CertificateTrustState_Column_Name = "str_CertificateTrustState_Column_Name";
	public static final String trustState = "trustState";
	public static final String str_CertificateTrustState_NotApplicable = "str_CertificateTrustState_NotApplicable";
	public static final String str_CertificateTrustState_NotTrusted = "str_CertificateTrustState_NotTrusted";
	public static final String str_CertificateTrustState_Trusted = "str_CertificateTrustState_Trusted";
	public static final String str_Mapping_TypeDesc = "str_Mapping_TypeDesc";
	public static final String str_Mapping_Name = "str_Mapping_Name";
	public static final String str_Mapping_Type = "str_Mapping_Type";
	public static final String str_Mapping_Description = "str_Mapping_Description";
	public static final String str_Mapping_SourceUser = "str_Mapping_SourceUser";
	public static final String str_Mapping_SourceRegistry = "str_Mapping_SourceRegistry";
	public static final String str_Mapping_TargetUser = "str_Mapping_TargetUser";
	public static final String str_Mapping_TargetRegistry = "str_Mapping_TargetRegistry";
	public static final String str_Mapping_Context = "str_Mapping_Context";
	public static final String str_Mapping_Collection_Name = "str_Mapping_Collection_Name";
	/**
	 * Holds the same text as agentSapConfWizTitle. ADVANCED_REQUEST_INFO_NOTE names this label as
	 * a choice the user selects, so the three texts move together.
	 */
	public static final String str_Task_Configure = "str_Task_Configure";
	public static final String str_Task_Create = "str_Task_Create";
	public static final String str_Task_Edit = "str_Task_Edit";
	public static final String str_Task_Delete = "str_Task_Delete";
	/**
	 * str_Task_Revoke and str_Revoke_Certificate_Button_Text both hold the verb for revoke, which
	 * the revoke confirmation messages also name as the button to click.
	 */
	public static final String str_Task_Revoke = "str_Task_Revoke";
	public static final String str_Revoke_Certificate_Button_Text = "str_Revoke_Certificate_Button_Text";
	/**
	 * The un-revoke label begins with Annuler, the same word as the cancel key. The un-revoke
	 * confirmations therefore name both Annuler la revocation and Annuler, and the longer label
	 * has to stay distinct.
	 */
	public static final String str_Task_UnRevoke = "str_Task_UnRevoke";
	/**
	 * The task label ends with three periods and the confirmation button label does not, so the
	 * two keys cannot share one value.
	 */
	public static final String str_Task_Import_Certificate = "str_Task_Import_Certificate";
	public static final String str_Import_Confirmation_Button = "str_Import_Confirmation_Button";
	public static final String str_Task_Export_Certificate = "str_Task_Export_Certificate";
	public static final String str_UnRevoke_Certificate_Button_Text = "str_UnRevoke_Certificate_Button_Text";
	/**
	 * The delete button text is Supprimer, the word the delete confirmation messages tell the user
	 * to click.
	 */
	public static final String CERTIFICATE_DELETE_TASK_DESC = "CERTIFICATE_DELETE_TASK_DESC";
	public static final String str_Delete_Certificate_Button_Text = "str_Delete_Certificate_Button_Text";
	public static final String revokeCertificatesTask_description = "revokeCertificatesTask_description";
	public static final String unRevokeCertificatesTask_description = "unRevokeCertificatesTask_description";
	public static final String exportCertificatesTask_description = "exportCertificatesTask_description";
	public static final String importCertificatesTask_description = "importCertificatesTask_description";
	public static final String str_No = "str_No";
	public static final String str_Yes = "str_Yes";
	/**
	 * These state labels cover valid, revoked, revoked by user, revoked by CRL, expired and not
	 * yet valid. str_Certificate_DN_Defaulted_Value, set among them, holds the text for a
	 * defaulted value.
	 */
	public static final String str_Certificate_Is_Valid = "str_Certificate_Is_Valid";
	public static final String str_Certificate_Is_Revoked = "str_Certificate_Is_Revoked";
	public static final String str_Certificate_Is_Revoked_By_User = "str_Certificate_Is_Revoked_By_User";
	public static final String str_Certificate_DN_Defaulted_Value = "str_Certificate_DN_Defaulted_Value";
	public static final String str_Certificate_Is_Revoked_By_CRL = "str_Certificate_Is_Revoked_By_CRL";
	public static final String str_Certificate_Is_Expired = "str_Certificate_Is_Expired";
	public static final String str_Certificate_Is_Net_Yet_Valid = "str_Certificate_Is_Net_Yet_Valid";
	/**
	 * The Type d'acces label here is written with a single apostrophe, while the same words inside
	 * CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT are written with a doubled one because that value takes
	 * an argument.
	 */
	public static final String str_SAP_Access_Type_Column_Name = "str_SAP_Access_Type_Column_Name";
	public static final String str_ACCESS_STATE_Column_Name = "str_ACCESS_STATE_Column_Name";
	public static final String allCredentialsTask_title = "allCredentialsTask_title";
	public static final String allCredentialsTask_description = "allCredentialsTask_description";
	/**
	 * This title is the store name that TRUST_STATE_ISSUE_EXPLICIT_CASE tells users to click, and
	 * VIEW_CERTIFICATE_DESCRIPTION_2 and importCertificatesTask_confirmation repeat the same
	 * words.
	 */
	public static final String allCertificatesTask_title = "allCertificatesTask_title";
	public static final String allCertificatesTask_description = "allCertificatesTask_description";
	public static final String allKeyCertificatesTask_title = "allKeyCertificatesTask_title";
	public static final String allKeyCertificatesTask_description = "allKeyCertificatesTask_description";
	public static final String verifyConnectionTask_title = "verifyConnectionTask_title";
	/**
	 * changeStorePassword_title and changeSystemPasswordTask_title hold the same text. The
	 * store-password title is also the wording the certificate instruction texts name.
	 */
	public static final String changeStorePassword_title = "changeStorePassword_title";
	public static final String changeSystemPasswordTask_title = "changeSystemPasswordTask_title";
	public static final String changeStorePassword_description = "changeStorePassword_description";
	public static final String str_Certificate_Fingerprint_Value_Not_Available = "str_Certificate_Fingerprint_Value_Not_Available";
	/**
	 * Takes two arguments: {0} once inside quotes and {1} twice. Formatting with C and S yields
	 * 'C' in the first sentence and S in both later places, so the argument order matters, since
	 * swapping them would quote S and name C as the restarted system.
	 */
	public static final String str_Delete_Certificate_Confirmation = "str_Delete_Certificate_Confirmation";
	/**
	 * The plural form keeps the same argument layout as the singular one, with {0} quoted once and
	 * {1} used twice. It also uses doubled apostrophes throughout, such as in qu''apres.
	 */
	public static final String str_Delete_Certificates_Confirmation = "str_Delete_Certificates_Confirmation";
	/**
	 * One argument, inside doubled quotes. The value names the revoke button and the cancel choice
	 * in its last sentence.
	 */
	public static final String str_Revoke_Certificate_Confirmation = "str_Revoke_Certificate_Confirmation";
	public static final String str_Revoke_Certificates_Confirmation = "str_Revoke_Certificates_Confirmation";
	/**
	 * One argument. Every apostrophe in the value, including those in l''attribut and
	 * l''utilisateur, is doubled, so each prints once after formatting.
	 */
	public static final String str_UnRevoke_Certificate_Confirmation = "str_UnRevoke_Certificate_Confirmation";
	public static final String str_UnRevoke_Certificates_Confirmation = "str_UnRevoke_Certificates_Confirmation";
	/**
	 * The singular credential confirmation has no placeholder and keeps single apostrophes. The
	 * plural one below takes ''{0}'' and so writes d''identification with doubled apostrophes.
	 */
	public static final String str_Delete_Credential_Confirmation = "str_Delete_Credential_Confirmation";
	public static final String str_Delete_Credentials_Confirmation = "str_Delete_Credentials_Confirmation";
	/**
	 * Both mapping confirmations take no argument and name only the OK button.
	 */
	public static final String str_Delete_Mapping_Confirmation = "str_Delete_Mapping_Confirmation";
	public static final String str_Delete_Mappings_Confirmation = "str_Delete_Mappings_Confirmation";
	public static final String str_Identity = "str_Identity";
	/**
	 * authenticationTypeLocal and localOS_auth_registry hold the same text, as do the Ldap and
	 * Domain pairs below. Each pair can be reworded independently because the keys are separate.
	 */
	public static final String authenticationTypeLocal = "authenticationTypeLocal";
	public static final String localOS_auth_registry = "localOS_auth_registry";
	public static final String authenticationTypeLdap = "authenticationTypeLdap";
	public static final String ldap_auth_registry = "ldap_auth_registry";
	public static final String authenticationTypeDomain = "authenticationTypeDomain";
	public static final String domain_auth_registry = "domain_auth_registry";
	/**
	 * trustStoreSelection and keyStoreSelection hold the two store choices shown beside the
	 * selectCertificateStoresChoice label.
	 */
	public static final String trustStoreSelection = "trustStoreSelection";
	public static final String keyStoreSelection = "keyStoreSelection";
	public static final String changePasswordButtonText = "changePasswordButtonText";
	public static final String userInput = "userInput";
	public static final String create_Credential_Task_Title = "create_Credential_Task_Title";
	public static final String create_Credential_Task_Desc = "create_Credential_Task_Desc";
	/**
	 * One argument and doubled apostrophes. The agent variant below follows the same rule with its
	 * own wording.
	 */
	public static final String welcome_Description = "welcome_Description";
	public static final String agent_welcome_Description = "agent_welcome_Description";
	public static final String welcome_Heading = "welcome_Heading";
	/**
	 * create_Credential_Wizard_Title and create_Credential_Wizard_Desc hold identical text, like
	 * several other title and description pairs in the table.
	 */
	public static final String create_Credential_Wizard_Title = "create_Credential_Wizard_Title";
	public static final String create_Credential_Wizard_Desc = "create_Credential_Wizard_Desc";
	public static final String type_Title = "type_Title";
	public static final String type_Heading = "type_Heading";
	public static final String credential_Title = "credential_Title";
	public static final String credential_Details_Title = "credential_Details_Title";
	public static final String credential_Types = "credential_Types";
	public static final String credential_Selected_Type = "credential_Selected_Type";
	/**
	 * userPass_Credential_Type_Title and user_pass_Credential_Type_Title hold the same words,
	 * which oneToOneWizard_SummaryTargetCredentialType also starts with before adding its argument
	 * in parentheses.
	 */
	public static final String userPass_Credential_Type_Title = "userPass_Credential_Type_Title";
	public static final String selected_Registry = "selected_Registry";
	public static final String selected_Credential = "selected_Credential";
	public static final String target_System = "target_System";
	public static final String str_Column_Type = "str_Column_Type";
	public static final String str_Column_Description = "str_Column_Description";
	public static final String system = "system";
	public static final String endpoint = "endpoint";
	public static final String sapType = "sapType";
	public static final String agentSapConfWizTitle = "agentSapConfWizTitle";
	public static final String agentSapConfWizDesc = "agentSapConfWizDesc";
	public static final String user_pass_Credential_Type_Title = "user_pass_Credential_Type_Title";
	public static final String user_pass_Credential_Type_Description = "user_pass_Credential_Type_Description";
	public static final String user_pass_Create_Detail_Description = "user_pass_Create_Detail_Description";
	public static final String user_pass_Edit_Detail_Description = "user_pass_Edit_Detail_Description";
	public static final String user_Id = "user_Id";
	public static final String passpharse = "passpharse";
	public static final String password = "password";
	public static final String newPassword = "newPassword";
	public static final String verify_Password = "verify_Password";
	public static final String original_Password = "original_Password";
	/**
	 * summary_Heading has no placeholder, while agent_summary_Heading and console_summary_Heading
	 * each take one. console_summary_Heading holds exactly the same pattern as
	 * mapping_create_Summary_Text.
	 */
	public static final String summary_Heading = "summary_Heading";
	public static final String agent_summary_Heading = "agent_summary_Heading";
	public static final String console_summary_Heading = "console_summary_Heading";
	public static final String summary_Title = "summary_Title";
	public static final String welcome_Title = "welcome_Title";
	public static final String welcome_Show_Welcome = "welcome_Show_Welcome";
	public static final String UserPwCredentialPage_Heading = "UserPwCredentialPage_Heading";
	public static final String UserPwCredentialPage_Title = "UserPwCredentialPage_Title";
	/**
	 * Holds the same text as credential_Details_Title and str_Identity.
	 */
	public static final String UserPwCredentialPage_ToC = "UserPwCredentialPage_ToC";
	public static final String ldap_Credential_Type_Title = "ldap_Credential_Type_Title";
	public static final String ldap_Credential_Type_Description = "ldap_Credential_Type_Description";
	public static final String domain_Credential_Type_Description = "domain_Credential_Type_Description";
	/**
	 * cancel and ok hold the same texts as ADVANCED_REQUEST_CANCEL_BUTTON_LABEL and
	 * ADVANCED_REQUEST_OK_BUTTON_LABEL, and btn_snmpV3Cancel holds the same text as cancel.
	 */
	public static final String cancel = "cancel";
	public static final String ok = "ok";
	public static final String authenticationRegistryType = "authenticationRegistryType";
	public static final String selectCertificateStoresChoice = "selectCertificateStoresChoice";
	public static final String AUTH_REG_DELETED = "AUTH_REG_DELETED";
	public static final String specific_user_info_link = "specific_user_info_link";
	public static final String edit_Credential_Wizard_Title = "edit_Credential_Wizard_Title";
	public static final String edit_Credential_Wizard_Desc = "edit_Credential_Wizard_Desc";
	public static final String edit_Credential_Wizard_Desc_Targeted = "edit_Credential_Wizard_Desc_Targeted";
	public static final String edit_Welcome_Heading = "edit_Welcome_Heading";
	/**
	 * No placeholder, so its apostrophes are single. The two edit detail headings below are short
	 * imperative prompts.
	 */
	public static final String edit_Credential_Heading = "edit_Credential_Heading";
	public static final String edit_Credential_Details_SNMPv1_SNMPv2c_Heading = "edit_Credential_Details_SNMPv1_SNMPv2c_Heading";
	public static final String edit_Credential_Details_Heading = "edit_Credential_Details_Heading";
	public static final String edit_Credential_Description_Text = "edit_Credential_Description_Text";
	public static final String edit_Summary_Text = "edit_Summary_Text";
	public static final String create_Mapping_Wizard_Title = "create_Mapping_Wizard_Title";
	public static final String create_Mapping_Wizard_Desc = "create_Mapping_Wizard_Desc";
	public static final String source_Identity = "source_Identity";
	public static final String target_Identity = "target_Identity";
	public static final String operational_Context = "operational_Context";
	/**
	 * Uses {0} twice and writes d''identification and l''utilisation with doubled apostrophes. A
	 * single argument fills both user-name slots.
	 */
	public static final String mapping_Welcome_Description = "mapping_Welcome_Description";
	/**
	 * One argument with doubled apostrophes. source_Identity_Text just below takes none and uses
	 * single ones.
	 */
	public static final String source_Identity_Desc = "source_Identity_Desc";
	public static final String source_Identity_Text = "source_Identity_Text";
	public static final String create_New_Credential = "create_New_Credential";
	public static final String any_Credential = "any_Credential";
	public static final String from_Credential_Table = "from_Credential_Table";
	public static final String console_Identity = "console_Identity";
	/**
	 * No placeholder, so d'identification is written with a single apostrophe.
	 */
	public static final String target_Identity_Desc = "target_Identity_Desc";
	public static final String operational_Context_Desc = "operational_Context_Desc";
	/**
	 * Holds the masculine Aucun and stays separate from currentCRLNoneValue, which holds the
	 * feminine form.
	 */
	public static final String none = "none";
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
	public static final String mapping_create_Summary_Text = "mapping_create_Summary_Text";
	public static final String ADVANCED_REQUEST_ACCESS_TASK_TITLE = "ADVANCED_REQUEST_ACCESS_TASK_TITLE";
	public static final String ADVANCED_REQUEST_ACCESS_TASK_DESC = "ADVANCED_REQUEST_ACCESS_TASK_DESC";
	public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
	public static final String BASIC_REQUEST_ACCESS_TASK_DESC = "BASIC_REQUEST_ACCESS_TASK_DESC";
	public static final String APPLY_CREDENTIALS_BUTTON = "APPLY_CREDENTIALS_BUTTON";
	/**
	 * One argument fills three occurrences of {0}, and all the apostrophes are doubled. With the
	 * argument P, each of the three user references reads utilisateurs P or interface Web P.
	 */
	public static final String ADVANCED_REQUEST_INFO = "ADVANCED_REQUEST_INFO";
	public static final String ADVANCED_REQUEST_SYSTEM_LABEL = "ADVANCED_REQUEST_SYSTEM_LABEL";
	public static final String ADVANCED_REQUEST_STATE_LABEL = "ADVANCED_REQUEST_STATE_LABEL";
	/**
	 * ADVANCED_REQUEST_REQUEST_BUTTON and BASIC_REQUEST_ACCESS_TASK_TITLE hold the same label, and
	 * ADVANCED_REQUEST_INFO_NOTE names it as a choice.
	 */
	public static final String ADVANCED_REQUEST_REQUEST_BUTTON = "ADVANCED_REQUEST_REQUEST_BUTTON";
	public static final String ADVANCED_MANAGEMENT_REQUEST_BUTTON = "ADVANCED_MANAGEMENT_REQUEST_BUTTON";
	/**
	 * ADVANCED_REQUEST_REVOKE_BUTTON and ADVANCED_REQUEST_TITLE_REVOKE_ACCESS hold the same text.
	 * ADVANCED_REQUEST_STATUS_REVOKING repeats it with three periods added.
	 */
	public static final String ADVANCED_REQUEST_REVOKE_BUTTON = "ADVANCED_REQUEST_REVOKE_BUTTON";
	/**
	 * Has no placeholder and names labels held under ADVANCED_REQUEST_REQUEST_BUTTON,
	 * ADVANCED_REQUEST_REVOKE_BUTTON, APPLY_CREDENTIALS_BUTTON, authReg_Task_Title and
	 * str_Task_Configure. Rewording any of them means rewording this note as well.
	 */
	public static final String ADVANCED_REQUEST_INFO_NOTE = "ADVANCED_REQUEST_INFO_NOTE";
	public static final String ADVANCED_REQUEST_INSTRUCT = "ADVANCED_REQUEST_INSTRUCT";
	public static final String ADVANCED_REQUEST_STATUS_REQUESTING = "ADVANCED_REQUEST_STATUS_REQUESTING";
	public static final String ADVANCED_REQUEST_STATUS_REVOKING = "ADVANCED_REQUEST_STATUS_REVOKING";
	public static final String ADVANCED_REQUEST_STATUS_FAILED = "ADVANCED_REQUEST_STATUS_FAILED";
	/**
	 * These result texts carry no code prefix, unlike the msg103 to msg107 values, which cover
	 * similar outcomes under coded messages.
	 */
	public static final String ADVANCED_REQUEST_RES_FAILED = "ADVANCED_REQUEST_RES_FAILED";
	public static final String ADVANCED_REQUEST_RES_NOTACCESS = "ADVANCED_REQUEST_RES_NOTACCESS";
	public static final String ADVANCED_REQUEST_RES_NOTAUTH = "ADVANCED_REQUEST_RES_NOTAUTH";
	public static final String ADVANCED_REQUEST_RES_NOTAVAIL = "ADVANCED_REQUEST_RES_NOTAVAIL";
	public static final String ADVANCED_REQUEST_RES_UNSUPPORTED = "ADVANCED_REQUEST_RES_UNSUPPORTED";
	public static final String ADVANCED_REQUEST_RES_WITHERROR = "ADVANCED_REQUEST_RES_WITHERROR";
	public static final String ADVANCED_REQUEST_RES_OK = "ADVANCED_REQUEST_RES_OK";
	/**
	 * Takes one argument in doubled quotes and writes l''acces doubled. With the argument S, the
	 * text reads a 'S' and l'acces in the formatted output.
	 */
	public static final String ADVANCED_REQUEST_REVOKE_ACCESS = "ADVANCED_REQUEST_REVOKE_ACCESS";
	public static final String ADVANCED_REQUEST_OK_BUTTON_LABEL = "ADVANCED_REQUEST_OK_BUTTON_LABEL";
	public static final String ADVANCED_REQUEST_CANCEL_BUTTON_LABEL = "ADVANCED_REQUEST_CANCEL_BUTTON_LABEL";
	public static final String ADVANCED_REQUEST_TITLE_REVOKE_ACCESS = "ADVANCED_REQUEST_TITLE_REVOKE_ACCESS";
	public static final String CONFIGURE_ACCESS_TITLE = "CONFIGURE_ACCESS_TITLE";
	/**
	 * Takes one argument. It names the Acces area, labelled by ADVANCED_REQUEST_STATE_LABEL, and a
	 * column whose header is str_ACCESS_STATE_Column_Name; inside this pattern that header's
	 * apostrophe is doubled.
	 */
	public static final String CONFIGURE_ACCESS_DESCRIPTION_TEXT = "CONFIGURE_ACCESS_DESCRIPTION_TEXT";
	public static final String CONFIGURE_ACCESS_NOTE_TEXT = "CONFIGURE_ACCESS_NOTE_TEXT";
	/**
	 * One argument. The Type d'acces link it names is the header stored as
	 * str_SAP_Access_Type_Column_Name.
	 */
	public static final String CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT = "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT";
	/**
	 * No placeholder and single apostrophes. The matching note below takes one argument and
	 * doubles its apostrophes.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT";
	/**
	 * Names the Creer button, whose label is str_Task_Create. The value is formatted with one
	 * argument for the user name.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT";
	/**
	 * Takes one argument. The SSO note that follows takes none and keeps single apostrophes.
	 */
	public static final String CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT";
	public static final String CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TITLE";
	/**
	 * CONFIGURE_SSO_CREDENTIALS_TITLE and CONFIGURE_SSO_CREDENTIALS_TASK_TITLE hold identical
	 * text.
	 */
	public static final String CONFIGURE_SSO_CREDENTIALS_TITLE = "CONFIGURE_SSO_CREDENTIALS_TITLE";
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_TITLE = "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE";
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_DESC = "CONFIGURE_SSO_CREDENTIALS_TASK_DESC";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC";
	public static final String configure_Wizard_Title = "configure_Wizard_Title";
	/**
	 * Uses {0} twice with doubled apostrophes. The welcome description below takes no argument.
	 */
	public static final String configure_Wizard_Desc = "configure_Wizard_Desc";
	public static final String configure_type_Title = "configure_type_Title";
	public static final String configure_type_Heading = "configure_type_Heading";
	public static final String source_type_Title = "source_type_Title";
	public static final String source_type_Heading = "source_type_Heading";
	public static final String configure_Welcome_Description = "configure_Welcome_Description";
	public static final String agent_wizard_Detail_Description = "agent_wizard_Detail_Description";
	public static final String snmp_Credential_Type_Title = "snmp_Credential_Type_Title";
	public static final String snmp_Credential_Type_Description = "snmp_Credential_Type_Description";
	/**
	 * SNMPCredentialPage_Heading and snmp_Output_Text hold identical text.
	 */
	public static final String SNMPCredentialPage_Heading = "SNMPCredentialPage_Heading";
	public static final String SNMPCredentialPage_Title = "SNMPCredentialPage_Title";
	public static final String snmpv3_Credential_Type_Title = "snmpv3_Credential_Type_Title";
	public static final String snmpv3_Credential_Type_Description = "snmpv3_Credential_Type_Description";
	public static final String SNMPv3CredentialPage_Heading = "SNMPv3CredentialPage_Heading";
	public static final String SNMPv3CredentialPage_Title = "SNMPv3CredentialPage_Title";
	/**
	 * The RSA title holds the words for key pair. The description mentions both RSA and DSA
	 * private key files.
	 */
	public static final String rsa_Credential_Type_Title = "rsa_Credential_Type_Title";
	public static final String rsa_Credential_Type_Description = "rsa_Credential_Type_Description";
	public static final String KeyPairCredentialPage_Heading = "KeyPairCredentialPage_Heading";
	public static final String EditKeyPairCredentialPage_Heading = "EditKeyPairCredentialPage_Heading";
	public static final String KeyPairCredentialPage_Title = "KeyPairCredentialPage_Title";
	/**
	 * keyPairFileNote and x509FileNote both state that the file must exist on the management
	 * server at the given path. Neither takes an argument.
	 */
	public static final String keyPairFileNote = "keyPairFileNote";
	public static final String x509FileNote = "x509FileNote";
	public static final String x509_Credential_Type_Title = "x509_Credential_Type_Title";
	public static final String x509_Credential_Type_Description = "x509_Credential_Type_Description";
	public static final String X509CredentialPage_Heading = "X509CredentialPage_Heading";
	public static final String X509CredentialPage_Title = "X509CredentialPage_Title";
	public static final String useSNMPV1 = "useSNMPV1";
	public static final String useSNMPV2 = "useSNMPV2";
	public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
	public static final String snmp_Output_Text = "snmp_Output_Text";
	/**
	 * prompt_snmpV3ProfileName and snmpV3ProfileNamePrompt hold the same label.
	 */
	public static final String prompt_snmpV3ProfileName = "prompt_snmpV3ProfileName";
	public static final String prompt_x509KeystoreLocation = "prompt_x509KeystoreLocation";
	public static final String prompt_x509KeystorePassword = "prompt_x509KeystorePassword";
	public static final String prompt_x509Alias = "prompt_x509Alias";
	public static final String prompt_rsaKeyPairFile = "prompt_rsaKeyPairFile";
	public static final String SelectFile = "SelectFile";
	public static final String btn_snmpV3Create = "btn_snmpV3Create";
	public static final String btn_snmpV3Delete = "btn_snmpV3Delete";
	public static final String btn_snmpV3Edit = "btn_snmpV3Edit";
	public static final String SNMPV3TableHeading = "SNMPV3TableHeading";
	public static final String btn_snmpV3Apply = "btn_snmpV3Apply";
	public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";
	public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
	/**
	 * Holds the same text as user_Id.
	 */
	public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
	public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
	public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
	public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
	public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
	public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";
	public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
	/**
	 * The two context engine prompts mark their fields as optional in the label text itself, in
	 * parentheses.
	 */
	public static final String snmpV3ContextEngine = "snmpV3ContextEngine";
	public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";
	/**
	 * These validation messages carry no AVESEC code and no placeholder, unlike the coded messages
	 * at the top of the table.
	 */
	public static final String registryAlreadyExists = "registryAlreadyExists";
	public static final String missingCommunityName = "missingCommunityName";
	public static final String missingSelectedProfile = "missingSelectedProfile";
	public static final String authenPasswordsDoNotMatch = "authenPasswordsDoNotMatch";
	public static final String privacyPasswordsDoNotMatch = "privacyPasswordsDoNotMatch";
	public static final String authReg_Task_Desc = "authReg_Task_Desc";
	public static final String authReg_Task_Title = "authReg_Task_Title";
	public static final String authReg_Wizard_Desc = "authReg_Wizard_Desc";
	/**
	 * One argument and doubled apostrophes. authReg_Wizard_Summary below follows the same pattern.
	 */
	public static final String authReg_Welcome_Description = "authReg_Welcome_Description";
	public static final String selected_AuthReg = "selected_AuthReg";
	public static final String authReg_Selected_Type = "authReg_Selected_Type";
	public static final String authReg_Wizard_Summary = "authReg_Wizard_Summary";
	public static final String authReg_Wizard_Type_Description = "authReg_Wizard_Type_Description";
	public static final String authReg_Wizard_Type_Title = "authReg_Wizard_Type_Title";
	public static final String authReg_Wizard_Title = "authReg_Wizard_Title";
	/**
	 * oneToOneWizard_DirectorIdentityTitle, DirectorIdentityHeading and
	 * DirectorIdentityCurrentUser each take one argument and double their apostrophes. With the
	 * argument U, the title reads Attribuer a l'utilisateur U.
	 */
	public static final String oneToOneWizard_DirectorIdentityTitle = "oneToOneWizard_DirectorIdentityTitle";
	public static final String oneToOneWizard_DirectorIdentityHeading = "oneToOneWizard_DirectorIdentityHeading";
	public static final String oneToOneWizard_DirectorIdentityCurrentUser = "oneToOneWizard_DirectorIdentityCurrentUser";
	public static final String oneToOneWizard_DirectorIdentityUserFromTable = "oneToOneWizard_DirectorIdentityUserFromTable";
	/**
	 * Places its single argument inside parentheses after the user-ID-and-password label, so the
	 * argument T gives that label followed by (T).
	 */
	public static final String oneToOneWizard_SummaryTargetCredentialType = "oneToOneWizard_SummaryTargetCredentialType";
	/**
	 * Takes one argument and writes l''utilisateur doubled, unlike the other messages in this
	 * group, AVESEC611E to AVESEC614E, which take none.
	 */
	public static final String alreadyUsingSourceUser = "alreadyUsingSourceUser";
	public static final String mappingCreateFailure = "mappingCreateFailure";
	public static final String mappingUpdateFailure = "mappingUpdateFailure";
	public static final String existingUserCannotUpdatePassword = "existingUserCannotUpdatePassword";
	public static final String existingUserDifferentPassword = "existingUserDifferentPassword";
	/**
	 * The SSO and system wizard blocks mirror each other. ssoWizard_SummaryHeading and
	 * systemWizard_SummaryHeading, as well as ssoWizard_SSOIdentityHeading and
	 * systemWizard_SystemIdentityHeading, hold identical text.
	 */
	public static final String ssoWizardCreate_TaskDescription = "ssoWizardCreate_TaskDescription";
	public static final String ssoWizardEdit_TaskDescription = "ssoWizardEdit_TaskDescription";
	public static final String ssoWizardCreate_WelcomeHeading = "ssoWizardCreate_WelcomeHeading";
	public static final String ssoWizardEdit_WelcomeHeading = "ssoWizardEdit_WelcomeHeading";
	public static final String ssoWizard_WelcomeText = "ssoWizard_WelcomeText";
	public static final String ssoWizard_SSOIdentityTitle = "ssoWizard_SSOIdentityTitle";
	/**
	 * One argument, after le systeme. The value has no apostrophe, so it formats without any
	 * quoting concern.
	 */
	public static final String ssoWizard_SSOIdentityHeading = "ssoWizard_SSOIdentityHeading";
	public static final String ssoWizard_SummaryHeading = "ssoWizard_SummaryHeading";
	public static final String systemWizardCreate_TaskDescription = "systemWizardCreate_TaskDescription";
	public static final String systemWizardEdit_TaskDescription = "systemWizardEdit_TaskDescription";
	public static final String systemWizardCreate_WelcomeHeading = "systemWizardCreate_WelcomeHeading";
	public static final String systemWizardEdit_WelcomeHeading = "systemWizardEdit_WelcomeHeading";
	/**
	 * One argument and doubled apostrophes, unlike ssoWizard_WelcomeText, which takes none.
	 */
	public static final String systemWizard_WelcomeText = "systemWizard_WelcomeText";
	public static final String systemWizard_SystemIdentityTitle = "systemWizard_SystemIdentityTitle";
	public static final String systemWizard_SystemIdentityHeading = "systemWizard_SystemIdentityHeading";
	public static final String systemWizard_SummaryHeading = "systemWizard_SummaryHeading";
	public static final String LAST_VERIFIED = "LAST_VERIFIED";
	/**
	 * No placeholder, so l'etat keeps a single apostrophe.
	 */
	public static final String VIEW_CERTIFICATE_DESCRIPTION_1 = "VIEW_CERTIFICATE_DESCRIPTION_1";
	/**
	 * Names the buttons labelled by the refresh and accept keys and the column labelled by
	 * LAST_VERIFIED. Rewording any of those labels means rewording this text too.
	 */
	public static final String VIEW_CERTIFICATE_DESCRIPTION_2 = "VIEW_CERTIFICATE_DESCRIPTION_2";
	/**
	 * One argument appended at the end. The value contains no apostrophe, so the argument appears
	 * exactly as passed.
	 */
	public static final String VIEW_CERTIFICATE_LINK_TEXT = "VIEW_CERTIFICATE_LINK_TEXT";
	public static final String viewCertificateTask_title = "viewCertificateTask_title";
	public static final String viewCertificatesTask_title = "viewCertificatesTask_title";
	/**
	 * A question with no placeholder. Its apostrophes are single, and it names the same store as
	 * allCertificatesTask_title.
	 */
	public static final String importCertificatesTask_confirmation = "importCertificatesTask_confirmation";
	public static final String accept = "accept";
	public static final String refresh = "refresh";

}
