/*
 * Supplies German text for the NNTP action handler's titles, field labels, accessibility
 * descriptions and status messages, as key/value pairs. Java's ResourceBundle lookup picks this
 * class when the handler requests the TWGNNTPActionHandlerNLS bundle with a German target locale.
 * Keys match those the handler passes, such as NNTP_PORT for the port field or NO_SUBJECT when no
 * subject parameter exists. Post status keys are built as "NNTP" plus the server's return code, so
 * a reply of 240 is reported through the NNTP240 entry.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle reads its pairs from getContents, and a key missing here falls back to the
 * parent bundle in the usual lookup chain.
 */
public class TWGNNTPActionHandlerNLS_de extends ListResourceBundle {
    /**
     * Hands back the shared static array itself rather than a copy, so nothing but the bundle
     * machinery should modify it.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, text}; the {0} in UNKNOWN_HOST is filled with the server host name that
     * the handler passes alongside that key.
     */
    private static final Object[][] contents = {

        {"TIME_OUT", "Der NNTP-Server konnte die Anforderung nicht ausführen."},
        {"IO_EXCEPTION", "Verbindung zu NNTP-Server konnte nicht hergestellt werden."},
        {"UNKNOWN_HOST", "Unbekannter Host: {0}"},
        {"NO_SUBJECT", "Newsbeitrag durch ein Ereignis generiert"},
        {"MO_NAME", "Systemname"},
        {"DATE", "Datum"},
        {"TEXT", "Ereignistext"},
        {"TYPE", "Typ"},
        {"SEVERITY", "Wertigkeit"},

        {"SENDER_NAME", "Absendername"},
        {"NNTP_ACTION_TITLE", "An Nachrichtengruppe übermitteln (NNTP)"},
        {"NNTP_NNTPHOST.accessible.description", "Gibt den DNS-Namen (Domain Name System) des Newsservers an, der von Ihrem Unternehmen zum Zugriff auf die Newsgroup verwendet wird (z. B. news.server.com)."},
        {"NNTP_NNTPHOST.accessible.name", "News-Host"},
        {"NNTP_NEWSGROUP.accessible.description", "Gibt den Namen der Nachrichtengruppe an, an die die Nachricht gesendet wird."},
        {"NNTP_NEWSGROUP.accessible.name", "Newsgroup"},
        {"NNTP_NEWSGROUP", "Newsgroup"},
        {"NNTP_NNTPHOST", "News-Host"},
        {"NNTP_PORT.accessible.description", "Gibt den Port an, der zum Weiterleiten von Korrespondenz zu der im Feld Newsgroup angegebenen Newsgroup verwendet wird. Der Standardwert ist 119."},
        {"NNTP_PORT.accessible.name", "Port"},
        {"NNTP_PORT", "Port"},
        {"NNTP_REPLYTO.accessible.description", "Gibt die E-Mail-Adresse an, an die Antworten zur gesendeten Nachricht gesendet werden sollen. Sie können nur eine E-Mail-Adresse angeben."},
        {"NNTP_REPLYTO.accessible.name", "Antwortadresse (z. B. Ihre E-Mail-Adresse)"},
        {"NNTP_REPLYTO", "Antwortadresse (z. B. Ihre E-Mail-Adresse)"},
        {"SENDER_PATH", "Absenderpfad"},
        {"NNTP_SUBJECT.accessible.description", "Gibt den Betreff (bzw. das Thema) der Nachricht an. Der Betreff wird normalerweise zur Angabe des Inhalts (bzw. des Hauptteils) der Nachricht verwendet. Sie können in diesem Feld Variablen zur Ereignisdatensubstitution verwenden."},
        {"NNTP_SUBJECT.accessible.name", "Betreff für Newsbeitrag"},
        {"NNTP_SUBJECT", "Betreff für Newsbeitrag"},
        {"NNTP_BODY.accessible.description", "Zeigt den Text der Nachricht an. Sie können in diesem Feld Variablen zur Ereignisdatensubstitution verwenden. Drücken Sie die Eingabetaste, um eine neue Zeile einzufügen."},
        {"NNTP_BODY.accessible.name", "Hauptteil des Newsbeitrags"},
        {"NNTP_BODY", "Hauptteil des Newsbeitrags"},
        {"NNTP441", "NNTP-Rückkehrcode 441: Beitrag fehlgeschlagen" },
		{"NNTP440", "NNTP-Rückkehrcode 440: Beitrag nicht zulässig" },
		{"NNTP240", "NNTP-Rückkehrcode 240: Artikel fehlerfrei übergeben" },
		{"POST_COMPLETE", "Der Newsbeitrag wurde erfolgreich übergeben."},
		{"NNTP_CODE","NNTP-Rückkehrcode"}
    };
}
