/*
 * Supplies the French texts for an SMTP mail action: form labels, accessibility names and
 * descriptions for its fields, status and error messages, and one description per SMTP reply code.
 * The class is a ListResourceBundle, so ResourceBundle.getBundle selects it for French locales
 * through its _fr suffix. On the first lookup the bundle asks getContents for the key/value pairs
 * once and builds its lookup table from them. Lookups by key then return these strings, and keys
 * not listed here are resolved through the bundle's parent chain.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * The class name must stay the family's base name followed by _fr, because getBundle finds locale
 * variants by that naming rule; a renamed class would no longer be chosen for French. The class
 * keeps no state of its own beyond what ListResourceBundle builds from contents.
 */
public class TWGSMTPActionHandlerNLS_fr extends ListResourceBundle {
   /**
    * Each row is a key followed by its text. ListResourceBundle throws NullPointerException for a
    * null key or value, and a repeated key would let the later row replace the earlier one in its
    * lookup map. Reply-code keys are SMTP plus the three digits, so reply 550 reads SMTP550. Rows
    * holding {0}, such as MESSAGE_EXCEPTION, are MessageFormat patterns, where a lone apostrophe
    * opens a quoted span; hence l''envoi, which formatted with "timeout" yields "Erreur lors de
    * l'envoi du message : timeout". Keys ending in .accessible.name or .accessible.description
    * pair with the field key of the same stem.
    */
   private static final Object[][] contents = {
		{"SEVERITY", "Gravité"},
		{"SMTP354", "Code retour SMTP 354 : Commencer la saisie du message ; finir avec <CRLF>.<CRLF>"},
		{"PORT", "Port"},
		{"SMTP_PORT.accessible.name", "Port du courrier électronique (SMTP)"},
		{"SMTP_DEST_ADDR", "Adresse électronique (par exemple nom@société.com)"},
		{"POST_COMPLETE", "Le message électronique a été envoyé."},
		{"IO_EXCEPTION", "Echec de la connexion au serveur SMTP."},
		{"SMTP221", "Code retour SMTP 221 : <domaine> Canal de transmission de fermeture du service"},
		{"SMTP220", "Code retour SMTP 220 : <domaine> Service prêt"},
		{"SMTP251", "Code retour SMTP 251 : Utilisateur non local ; réacheminement vers <chemin-réacheminement>"},
		{"SMTP250", "Code retour SMTP 250 : Action de messagerie valide et exécutée"},
		{"DATE", "Date"},
		{"SENDER_NAME", "Nom de l'émetteur"},
		{"MAILTO.accessible.description", "Indique l'adresse électronique de l'utilisateur auquel vous voulez envoyer ce message lorsqu'un événement associé se produit. Vous ne pouvez spécifier qu'une seule adresse électronique."},
		{"SMTP_HOST", "Serveur de courrier électronique (SMTP)"},
		{"SMTP_CODE", "Code retour SMTP :"},
		{"SMTP_SUBJECT.accessible.description", "Indique l'objet (ou la rubrique) du message électronique. Il permet généralement d'identifier le courrier lorsqu'il est reçu par l'application de courrier électronique. Vous pouvez utiliser des variables de substitution de données d'événement pour inclure le texte de l'événement associé à cette action."},
		{"TYPE", "Type"},
		{"SMTP_HOST.accessible.name", "Serveur de courrier électronique (SMTP)"},
		{"SMTP_DEST_ADDR.accessible.description", "Indique l'adresse électronique de l'utilisateur auquel vous voulez envoyer ce message lorsqu'un événement associé se produit. "},
		{"SMTP_SUBJECT.accessible.name", "Objet du message"},
		{"SMTP_BODY.accessible.description", "Indique le texte du message électronique. Vous pouvez utiliser des variables de substitution de données d'événement pour inclure le texte de l'événement associé à cette action. Appuyez sur Entrée pour commencer une nouvelle ligne."},
		{"SMTP_BODY.accessible.name", "Corps du message"},
		{"SMTP504", "Code retour SMTP 504 : Paramètre de commande non appliqué"},
		{"SMTP503", "Code retour SMTP 503 : Séquence de commandes incorrecte"},
		{"SMTP214", "Code retour SMTP 214 : Message d'aide"},
		{"SMTP502", "Code retour SMTP 502 : Commande non exécutée"},
		{"SMTP501", "Code retour SMTP 501 : Erreur de syntaxe au niveau des paramètres ou des arguments"},
		{"SMTP500", "Code retour SMTP 500 : Erreur de syntaxe, commande non reconnue"},
		{"SMTP211", "Code retour SMTP 211 : Etat du système ou réponse d'aide du système"},
		{"SMTP_HOST.accessible.description", "Entrez le nom d'hôte ou l'adresse IP du serveur SMTP (Simple Mail Transfer Protocol) utilisé par votre organisation pour acheminer le message."},
		{"REPLYTO", "Adresse de réponse (par exemple, votre adresse de courrier électronique)"},
		{"MESSAGE_EXCEPTION","Erreur lors de l''envoi du message : {0}"},
		{"SMTPHOST", "Serveur SMTP"},
		{"MO_NAME", "Nom du système"},
		{"ADDRESS_EXCEPTION", "Adresse incorrecte : {0}"},
		{"SMTP_REPLYTO.accessible.description", "Indique l'adresse électronique à laquelle le destinataire du message peut répondre. Vous ne pouvez spécifier qu'une seule adresse électronique."},
		{"SMTP_ACTION_TITLE", "Envoyer un courrier électronique (Internet SMTP)"},
		{"SMTP_BODY", "Corps du message"},
		{"SMTP_PORT.accessible.description", "Indique le numéro du port affecté à l'acheminement des messages électroniques. La valeur par défaut est 25. Si votre entreprise utilise un port différent, entrez la valeur dans cette zone."},
		{"MAILTO.accessible.name", "Envoyer à l'adresse électronique"},
		{"UNKNOWN_HOST", "Hôte inconnu : {0}"},
		{"SENDER_PATH", "Chemin de l'émetteur"},
		{"MOBILE_EMAIL_ACTION_TITLE", "Envoyer un courrier électronique à un téléphone cellulaire"},
		{"SMTP_DEST_ADDR.accessible.name", "Adresse électronique (par exemple nom@société.com)"},
		{"SMTP554", "Code retour SMTP 554 : Echec de la transaction"},
		{"MESSAGE_SENT", "Le message a été envoyé."},
		{"SMTP553", "Code retour SMTP 553 : Action demandée non exécutée : nom de boîte aux lettres non autorisé"},
		{"TIME_OUT", "Le serveur SMTP n'a pas répondu à la requête."},
		{"SMTP552", "Code retour SMTP 552 : Action de messagerie demandée avortée : allocation de mémoire dépassée"},
		{"SMTP551", "Code retour SMTP 551 : Utilisateur non local ; essayez <chemin-réacheminement>"},
		{"SMTP550", "Code retour SMTP 550 : Action demandée non exécutée : boîte aux lettres non disponible"},
		{"SMTP_REPLYTO", "Adresse électronique de réponse"},
		{"MAILTO", "Envoyer à l'adresse électronique"},
		{"SMTP_REPLYTO.accessible.name", "Adresse électronique de réponse"},
		{"TEXT", "Texte d'événement"},
		{"SMTP_PORT", "Port du courrier électronique (SMTP)"},
		{"SMTP421", "Code retour SMTP 421 : <domaine> Service non disponible, fermeture du canal de transmission"},
		{"SMTP452", "Code retour SMTP 452 : Action demandée non exécutée : mémoire système insuffisante"},
		{"SMTP_SUBJECT", "Objet du message"},
		{"SMTP451", "Code retour SMTP 451 : Action demandée avortée : erreur locale de traitement"},
		{"SMTP450", "Code retour SMTP 450 : Action de messagerie demandée non exécutée : boîte aux lettres non disponible"}
   };

   /**
    * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
    * when the bundle is first queried, and copies the pairs into its own map. Changing the array
    * afterwards therefore does not alter lookups that are already loaded.
    */
   public Object[][] getContents() {
      return contents;
   }
}
