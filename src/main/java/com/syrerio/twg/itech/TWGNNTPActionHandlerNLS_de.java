/*
 * Gives German text for the NNTP posting action's keys: field labels, accessible names and
 * descriptions, result and error messages, and event-field labels. ResourceBundle.getBundle picks
 * this class for German locales. For Locale.GERMANY, when no _de_DE class exists, the search lands
 * here, and the suffix-free root class becomes the parent. A lookup first searches this class's
 * contents and only then goes to the parent.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Like the root class, this bundle supplies only its table. A key missing here does not fail; it
 * falls through to the parent and comes back in English.
 */
public class TWGNNTPActionHandlerNLS_de extends ListResourceBundle
 {
        

        /**
         * Lookup matches these key strings character for character against the root bundle's keys.
         * A value that differs from the root's creates a separate key, and the root's row for the
         * original key goes untranslated.
         */
        static public final String MO_NAME = "MO_NAME";
        /**
         * Dotted accessible keys must keep their exact form, for example
         * "NNTP_NNTPHOST.accessible.name", to override the root's row of the same key.
         */
        static public final String NNTP_NNTPHOST_ACCESSIBLE_NAME = "NNTP_NNTPHOST.accessible.name";
        static public final String IO_EXCEPTION = "IO_EXCEPTION";
        static public final String NNTP_PORT = "NNTP_PORT";
        static public final String NNTP_NNTPHOST_ACCESSIBLE_DESCRIPTION = "NNTP_NNTPHOST.accessible.description";
        static public final String TIME_OUT = "TIME_OUT";
        static public final String NNTP_ACTION_TITLE = "NNTP_ACTION_TITLE";
        static public final String NNTP_BODY = "NNTP_BODY";
        static public final String DATE = "DATE";
        static public final String POST_COMPLETE = "POST_COMPLETE";
        static public final String NNTP_PORT_ACCESSIBLE_DESCRIPTION = "NNTP_PORT.accessible.description";
        static public final String NNTP_PORT_ACCESSIBLE_NAME = "NNTP_PORT.accessible.name";
        static public final String NNTP_REPLYTO = "NNTP_REPLYTO";
        static public final String SENDER_PATH = "SENDER_PATH";
        static public final String NNTP_SUBJECT_ACCESSIBLE_NAME = "NNTP_SUBJECT.accessible.name";
        static public final String NNTP_NEWSGROUP = "NNTP_NEWSGROUP";
        static public final String NNTP_NEWSGROUP_ACCESSIBLE_NAME = "NNTP_NEWSGROUP.accessible.name";
        /**
         * The value stored under this key carries a {0} placeholder, so it needs formatting before
         * display.
         */
        static public final String UNKNOWN_HOST = "UNKNOWN_HOST";
        static public final String NNTP_REPLYTO_ACCESSIBLE_NAME = "NNTP_REPLYTO.accessible.name";
        static public final String NNTP240 = "NNTP240";
        static public final String NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION = "NNTP_SUBJECT.accessible.description";
        static public final String NNTP_SUBJECT = "NNTP_SUBJECT";
        static public final String NNTP_NNTPHOST = "NNTP_NNTPHOST";
        static public final String TYPE = "TYPE";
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
         * Each row overrides the root row with the same key. Several values keep English words,
         * such as "Newsgroup" and "Port", because the row exists only to be the German entry.
         * Removing one of them would show the root text, which here reads the same. "Unbekannter
         * Host: {0}" must keep {0} so that java.text.MessageFormat can put the host name in. The
         * 119 in the port description is display text and sets no port.
         */
        private static final Object contents[][] = {
            
            //Action titles    
           {NNTP_ACTION_TITLE,"An Nachrichtengruppe übermitteln (NNTP)"},
           {NNTP_NEWSGROUP,"Newsgroup"},
           {NNTP_NEWSGROUP_ACCESSIBLE_NAME,"Newsgroup"},
           {NNTP_NEWSGROUP_ACCESSIBLE_DESCRIPTION,"Gibt den Namen der Nachrichtengruppe an, an die die Nachricht gesendet wird."},
           
           {NNTP_SUBJECT,"Betreff für Newsbeitrag"},
           {NNTP_SUBJECT_ACCESSIBLE_NAME,"Betreff für Newsbeitrag"},
           {NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION,"Gibt den Betreff (bzw. das Thema) der Nachricht an. Der Betreff wird normalerweise zur Angabe des Inhalts (bzw. des Hauptteils) der Nachricht verwendet. Sie können in diesem Feld Variablen zur Ereignisdatensubstitution verwenden."},
           
           {NNTP_BODY,"Hauptteil des Newsbeitrags"},
           {NNTP_BODY_ACCESSIBLE_NAME,"Hauptteil des Newsbeitrags"},
           {NNTP_BODY_ACCESSIBLE_DESCRIPTION,"Zeigt den Text der Nachricht an. Sie können in diesem Feld Variablen zur Ereignisdatensubstitution verwenden. Drücken Sie die Eingabetaste, um eine neue Zeile einzufügen."},
           
           {NNTP_PORT,"Port"},
           {NNTP_PORT_ACCESSIBLE_NAME,"Port"},
           {NNTP_PORT_ACCESSIBLE_DESCRIPTION,"Gibt den Port an, der zum Weiterleiten von Korrespondenz zu der im Feld Newsgroup angegebenen Newsgroup verwendet wird. Der Standardwert ist 119."},
           
           {NNTP_NNTPHOST,"News-Host"},
           {NNTP_NNTPHOST_ACCESSIBLE_NAME,"News-Host"},
           {NNTP_NNTPHOST_ACCESSIBLE_DESCRIPTION,"Gibt den DNS-Namen (Domain Name System) des Newsservers an, der von Ihrem Unternehmen zum Zugriff auf die Newsgroup verwendet wird (z. B. news.server.com)."},


           {NNTP_REPLYTO,"Antwortadresse (z. B. Ihre E-Mail-Adresse)"},
           {NNTP_REPLYTO_ACCESSIBLE_NAME,"Antwortadresse (z. B. Ihre E-Mail-Adresse)"},
           {NNTP_REPLYTO_ACCESSIBLE_DESCRIPTION,"Gibt die E-Mail-Adresse an, an die Antworten zur gesendeten Nachricht gesendet werden sollen. Sie können nur eine E-Mail-Adresse angeben."},
           
           {NO_SUBJECT,"Newsbeitrag durch ein Ereignis generiert"},
           {POST_COMPLETE,"Der Newsbeitrag wurde erfolgreich übergeben."},

           {IO_EXCEPTION,"Verbindung zu NNTP-Server konnte nicht hergestellt werden."},
           {TIME_OUT,"Der NNTP-Server konnte die Anforderung nicht ausführen."},
           {NNTP441,"NNTP-Rückkehrcode 441: Beitrag fehlgeschlagen"},
           {NNTP440,"NNTP-Rückkehrcode 440: Beitrag nicht zulässig"},
           {NNTP240,"NNTP-Rückkehrcode 240: Artikel fehlerfrei übergeben"},
           {NNTP_CODE,"NNTP-Rückkehrcode"},
           {UNKNOWN_HOST,"Unbekannter Host: {0}"},
           
           //Global event information
           {TEXT, "Ereignistext"},
           {SENDER_NAME, "Absendername"},
           {SENDER_PATH, "Absenderpfad"},
           {DATE, "Datum"},
           {MO_NAME, "Systemname"},
           {TYPE, "Typ"},
           {SEVERITY, "Wertigkeit"} 
};
        
        /**
         * ListResourceBundle calls this to build its lookup of the German pairs.
         */
        public Object[][] getContents()
        {
            // Returns the static table itself; every call yields the same array object.
            return contents;
        }
}
