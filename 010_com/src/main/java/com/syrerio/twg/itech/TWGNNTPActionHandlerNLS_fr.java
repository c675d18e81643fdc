/*
 * Supplies French text for an NNTP posting action as a static table that ResourceBundle searches
 * by key once getBundle picks this class for a French locale. Field labels, paired screen reader
 * names and descriptions, server outcome messages and event field captions all share the one
 * array. The superclass reads this array, and lookups then go through its map.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so the superclass's lazy map building and its fallback to a less
 * specific bundle stay in effect for keys not listed here.
 */
public class TWGNNTPActionHandlerNLS_fr extends ListResourceBundle {

    /**
     * Hands back the static array directly, so every instance of this class reads the same rows
     * when it builds its own map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must match the other language tables character for character, because lookup is by
     * exact key while row order does not matter. Many values contain apostrophes, for example in
     * the TIME_OUT text. If a message is passed through java.text.MessageFormat, a single quote
     * starts a quoted section and must be doubled. Only UNKNOWN_HOST carries a {0} argument slot,
     * and it has no apostrophe. The space before each colon is part of the text and is returned
     * unchanged.
     */
    private static final Object[][] contents = { { "MO_NAME", "Nom du système" },
            { "NNTP_NNTPHOST.accessible.name", "Hôte de nouvelles" }, { "NNTP_PORT", "Port" },
            { "IO_EXCEPTION", "Echec de la connexion au serveur NNTP." },
            { "NNTP_NNTPHOST.accessible.description",
                    "Indique le nom DNS du serveur de nouvelles utilisé par votre entreprise pour accéder au groupe de nouvelles (par exemple, news.server.com)." },
            { "NNTP_ACTION_TITLE", "Envoi à un groupe de nouvelles (NNTP)" },
            { "TIME_OUT", "Le serveur NNTP n'a pas pu terminer la demande." },
            { "NNTP_BODY", "Corps des publications de nouvelles" }, { "DATE", "Date" },
            { "POST_COMPLETE", "La publication de nouvelles a abouti." },
            { "NNTP_PORT.accessible.description",
                    "Indique le port utilisé pour l'acheminement de la correspondance vers le groupe de nouvelles spécifié dans la zone Groupe de nouvelles. La valeur par défaut est 119." },
            { "NNTP_PORT.accessible.name", "Port" },
            { "NNTP_REPLYTO", "Adresse de réponse (par exemple, votre adresse de courrier électronique)" },
            { "NNTP_SUBJECT.accessible.name", "Objet des publications de nouvelles" },
            { "NNTP_NEWSGROUP", "Groupe de nouvelles" }, { "NNTP_NEWSGROUP.accessible.name", "Groupe de nouvelles" },
            { "SENDER_PATH", "Chemin de l'émetteur" }, { "UNKNOWN_HOST", "Hôte inconnu : {0}" },
            { "NNTP_REPLYTO.accessible.name",
                    "Adresse de réponse (par exemple, votre adresse de courrier électronique)" },
            { "NNTP_SUBJECT.accessible.description",
                    "Indique l'objet (ou la rubrique) du message. Ce dernier permet en général d'identifier le contenu (ou le corps) du message. Vous pouvez utiliser des variables de substitution de données d'événement dans cette zone." },
            { "NNTP240", "Code retour NNTP 240 : Article publié OK" }, { "NNTP_NNTPHOST", "Hôte de nouvelles" },
            { "NNTP_SUBJECT", "Objet des publications de nouvelles" }, { "TYPE", "Type" },
            { "NNTP441", "Code retour NNTP 441 : Echec de la publication" },
            { "NNTP440", "Code retour NNTP 440 : Publication non autorisée" },
            { "NNTP_BODY.accessible.description",
                    "Affiche le texte du message. Vous pouvez utiliser des variables de substitution de données d'événement dans cette zone. Appuyez sur Entrée pour commencer une nouvelle ligne." },
            { "NNTP_CODE", "Code retour NNTP" },
            { "NNTP_REPLYTO.accessible.description",
                    "Indique l'adresse électronique à utiliser pour l'envoi des réponses au message publié. Vous ne pouvez spécifier qu'une seule adresse électronique." },
            { "NO_SUBJECT", "Publication de nouvelles créée par un événement" }, { "SEVERITY", "Gravité" },
            { "SENDER_NAME", "Nom de l'émetteur" }, { "TEXT", "Texte de l'événement" },
            { "NNTP_NEWSGROUP.accessible.description",
                    "Indique le nom du groupe de nouvelles auquel le message est envoyé." },
            { "NNTP_BODY.accessible.name", "Corps des publications de nouvelles" }, };
}
