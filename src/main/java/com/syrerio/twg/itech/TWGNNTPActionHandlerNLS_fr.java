/*
 * Supplies French text for the NNTP posting action's field labels, accessible names and
 * descriptions, status and error messages, and event-field labels. ResourceBundle.getBundle picks
 * this class for French locales and links it to the suffix-free root class as parent. A getString
 * call is answered from this table first. Keys it lacks are answered from the root, in English.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * The class only provides data. Lookup and the fallback to the parent bundle come from
 * ListResourceBundle and ResourceBundle.
 */
public class TWGNNTPActionHandlerNLS_fr extends ListResourceBundle
 {
        
        /**
         * The key values must match the root class exactly. A row whose key differs would never be
         * reached through the shared constants, and users would see the English root text instead.
         */
        static public final String MO_NAME = "MO_NAME";
        static public final String NNTP_NNTPHOST_ACCESSIBLE_NAME = "NNTP_NNTPHOST.accessible.name";
        static public final String IO_EXCEPTION = "IO_EXCEPTION";
        static public final String NNTP_PORT = "NNTP_PORT";
        static public final String NNTP_NNTPHOST_ACCESSIBLE_DESCRIPTION = "NNTP_NNTPHOST.accessible.description";
        static public final String TIME_OUT = "TIME_OUT";
        static public final String NNTP_ACTION_TITLE = "NNTP_ACTION_TITLE";
        static public final String NNTP_BODY = "NNTP_BODY";
        static public final String DATE = "DATE";
        static public final String POST_COMPLETE = "POST_COMPLETE";
        /**
         * Accessible-name and accessible-description keys carry dotted suffixes, so their rows are
         * matched independently of the plain label keys.
         */
        static public final String NNTP_PORT_ACCESSIBLE_DESCRIPTION = "NNTP_PORT.accessible.description";
        static public final String NNTP_PORT_ACCESSIBLE_NAME = "NNTP_PORT.accessible.name";
        static public final String NNTP_REPLYTO = "NNTP_REPLYTO";
        static public final String SENDER_PATH = "SENDER_PATH";
        static public final String NNTP_SUBJECT_ACCESSIBLE_NAME = "NNTP_SUBJECT.accessible.name";
        static public final String NNTP_NEWSGROUP = "NNTP_NEWSGROUP";
        static public final String NNTP_NEWSGROUP_ACCESSIBLE_NAME = "NNTP_NEWSGROUP.accessible.name";
        /**
         * The text stored under this key is a MessageFormat pattern with one argument, {0}.
         */
        static public final String UNKNOWN_HOST = "UNKNOWN_HOST";
        static public final String NNTP_REPLYTO_ACCESSIBLE_NAME = "NNTP_REPLYTO.accessible.name";
        static public final String NNTP240 = "NNTP240";
        static public final String NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION = "NNTP_SUBJECT.accessible.description";
        static public final String NNTP_SUBJECT = "NNTP_SUBJECT";
        static public final String NNTP_NNTPHOST = "NNTP_NNTPHOST";
        static public final String TYPE = "TYPE";
        /**
         * These three keys name messages that spell out a reply code and its meaning. The space
         * before the colon is part of the French value text.
         */
        static public final String NNTP441 = "NNTP441";
        static public final String NNTP440 = "NNTP440";
        static public final String NNTP_CODE = "NNTP_CODE";
        static public final String NNTP_BODY_ACCESSIBLE_DESCRIPTION = "NNTP_BODY.accessible.description";
        static public final String NNTP_REPLYTO_ACCESSIBLE_DESCRIPTION = "NNTP_REPLYTO.accessible.description";
        static public final String NO_SUBJECT = "NO_SUBJECT";
        static public final String SENDER_NAME = "SENDER_NAME";
        static public final String SEVERITY = "SEVERITY";
        static public final String TEXT = "TEXT";
        static public final String NNTP_BODY_ACCESSIBLE_NAME = "NNTP_BODY.accessible.name";
        static public final String NNTP_NEWSGROUP_ACCESSIBLE_DESCRIPTION = "NNTP_NEWSGROUP.accessible.description";
        
        /**
         * Rows are {key, value} pairs found by key, so order is irrelevant. Several values contain
         * apostrophes, as in "l'objet". That is harmless while they are read with getString alone.
         * In any value passed to java.text.MessageFormat, a single apostrophe starts quoted text
         * and must be written twice to show up. "Hôte inconnu : {0}" has no apostrophe, so
         * formatting it with host "newshost" gives "Hôte inconnu : newshost". Split descriptions
         * end their first literal with a space, so the joined text stays separated.
         */
        private static final Object contents[][] = {
            
            
           //Action titles    
           {NNTP_ACTION_TITLE,"Envoi à un groupe de nouvelles (NNTP)"},
           {NNTP_NEWSGROUP,"Groupe de nouvelles"},
           {NNTP_NEWSGROUP_ACCESSIBLE_NAME,"Groupe de nouvelles"},
           {NNTP_NEWSGROUP_ACCESSIBLE_DESCRIPTION,"Indique le nom du groupe de nouvelles auquel le message est envoyé."},
           
           {NNTP_SUBJECT,"Objet des publications de nouvelles"},
           {NNTP_SUBJECT_ACCESSIBLE_NAME,"Objet des publications de nouvelles"},
           {NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION,"Indique l'objet (ou la rubrique) du message. Ce dernier permet en général d'identifier le contenu (ou le corps) du message. Vous pouvez utiliser des variables de substitution de données d'événement dans cette zone."},
           
           {NNTP_BODY,"Corps des publications de nouvelles"},
           {NNTP_BODY_ACCESSIBLE_NAME,"Corps des publications de nouvelles"},
           {NNTP_BODY_ACCESSIBLE_DESCRIPTION,"Affiche le texte du message. Vous pouvez utiliser des variables de substitution de données d'événement dans cette zone. Appuyez sur Entrée pour commencer une nouvelle ligne."},
           
           {NNTP_PORT,"Port"},
           {NNTP_PORT_ACCESSIBLE_NAME,"Port"},
           {NNTP_PORT_ACCESSIBLE_DESCRIPTION,"Indique le port utilisé pour l'acheminement de la correspondance vers le " +
                                             "groupe de nouvelles spécifié dans la zone Groupe de nouvelles. La valeur par défaut est 119."},
           
           {NNTP_NNTPHOST,"Hôte de nouvelles"},
           {NNTP_NNTPHOST_ACCESSIBLE_NAME,"Hôte de nouvelles"},
           {NNTP_NNTPHOST_ACCESSIBLE_DESCRIPTION,"Indique le nom DNS du serveur de nouvelles utilisé " +
                                                 "par votre entreprise pour accéder au groupe de nouvelles (par exemple, news.server.com)."},


           {NNTP_REPLYTO,"Adresse de réponse (par exemple, votre adresse de courrier électronique)"},
           {NNTP_REPLYTO_ACCESSIBLE_NAME,"Adresse de réponse (par exemple, votre adresse de courrier électronique)"},
           {NNTP_REPLYTO_ACCESSIBLE_DESCRIPTION,"Indique l'adresse électronique à utiliser pour l'envoi des réponses au message publié. " +
                                                 "Vous ne pouvez spécifier qu'une seule adresse électronique."},
           
           {NO_SUBJECT,"Publication de nouvelles créée par un événement"},
           {POST_COMPLETE,"La publication de nouvelles a abouti."},

           {IO_EXCEPTION,"Echec de la connexion au serveur NNTP."},
           {TIME_OUT,"Le serveur NNTP n'a pas pu terminer la demande."},
           {NNTP441,"Code retour NNTP 441 : Echec de la publication"},
           {NNTP440,"Code retour NNTP 440 : Publication non autorisée"}, 
           {NNTP240,"Code retour NNTP 240 : Article publié OK"},
           {NNTP_CODE,"Code retour NNTP"},
           {UNKNOWN_HOST,"Hôte inconnu : {0}"},
           
           //Global event information
           {TEXT, "Texte de l'événement"},
           {SENDER_NAME, "Nom de l'émetteur"},
           {SENDER_PATH, "Chemin de l'émetteur"},
           {DATE, "Date"},
           {MO_NAME, "Nom du système"},
           {TYPE, "Type"},
           {SEVERITY, "Gravité"}
};
        
        /**
         * ListResourceBundle reads the French pairs through this method.
         */
        public Object[][] getContents()
        {
            // Hands back the single static array; it is not rebuilt per call.
            return contents;
        }
}
