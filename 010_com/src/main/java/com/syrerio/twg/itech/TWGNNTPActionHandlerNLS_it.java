/*
 * Supplies Italian text for an NNTP posting action as a static key and message table, which
 * ResourceBundle serves once getBundle chooses this class for an Italian locale. Each visible
 * label key has matching keys with the accessible.name and accessible.description suffixes,
 * alongside outcome messages and event field captions.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * The inherited ListResourceBundle logic does all lookups. This class only declares the data, and
 * the superclass reads it the first time a key is requested.
 */
public class TWGNNTPActionHandlerNLS_it extends ListResourceBundle {

    /**
     * Returns the class's single static array rather than building a new one, so the rows are
     * created only once however many bundle instances are made.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Some keys hold the same text, such as NNTP_NEWSGROUP and its accessible name, so editing one
     * leaves the other unchanged. If a key is absent here and in every fallback bundle, getString
     * throws MissingResourceException. The trailing comma before the closing brace is legal Java
     * and adds no empty row.
     */
    private static final Object[][] contents = { { "MO_NAME", "Nome sistema" },
            { "NNTP_NNTPHOST.accessible.name", "Host news" }, { "NNTP_PORT", "Porta" },
            { "IO_EXCEPTION", "Impossibile connettersi al server NNTP." },
            { "NNTP_NNTPHOST.accessible.description",
                    "Specifica il nome DNS (Domain Name System) del server di news utilizzato dall'organizzazione per accedere al newsgroup (ad esempio news.server.com)." },
            { "NNTP_ACTION_TITLE", "Invia a un newsgroup (NNTP)" },
            { "TIME_OUT", "Il server NNTP non è riuscito a completare la richiesta." },
            { "NNTP_BODY", "Corpo delle news che vengono inviate" }, { "DATE", "Data" },
            { "POST_COMPLETE", "L'invio delle news è stato completato correttamente." },
            { "NNTP_PORT.accessible.description",
                    "Specifica la porta utilizzata per instradare la corrispondenza al newsgroup specificato nel campo Newsgroup. Il valore predefinito è 119." },
            { "NNTP_PORT.accessible.name", "Porta" },
            { "NNTP_REPLYTO", "Indirizzo di risposta (ad esempio, il proprio indirizzo e-mail)" },
            { "NNTP_SUBJECT.accessible.name", "Oggetto delle news che vengono inviate" },
            { "NNTP_NEWSGROUP", "Newsgroup" }, { "NNTP_NEWSGROUP.accessible.name", "Newsgroup" },
            { "SENDER_PATH", "Percorso mittente" }, { "UNKNOWN_HOST", "Host sconosciuto: {0}" },
            { "NNTP_REPLYTO.accessible.name", "Indirizzo di risposta (ad esempio, il proprio indirizzo e-mail)" },
            { "NNTP_SUBJECT.accessible.description",
                    "Specifica l'oggetto (o argomento) del messaggio. L'oggetto generalmente viene inviato per identificare il contenuto (o corpo) del messaggio. In questo campo è possibile utilizzare variabili di sostituzione dati evento." },
            { "NNTP240", "Codice di ritorno NNTP 240: Articolo inviato OK" }, { "NNTP_NNTPHOST", "Host news" },
            { "NNTP_SUBJECT", "Oggetto delle news che vengono inviate" }, { "TYPE", "Tipo" },
            { "NNTP441", "Codice di ritorno NNTP 441: Invio non riuscito" },
            { "NNTP440", "Codice di ritorno NNTP 440: Invio non consentito" },
            { "NNTP_BODY.accessible.description",
                    "Visualizza il testo del messaggio. In questo campo è possibile utilizzare variabili di sostituzione dati evento. Premere Invio per cominciare una nuova riga." },
            { "NNTP_CODE", "Codice di ritorno NNTP" },
            { "NNTP_REPLYTO.accessible.description",
                    "Specifica l'indirizzo e-mail a cui vengono inviate le risposte al messaggio inviato. È possibile specificare un solo indirizzo e-mail." },
            { "NO_SUBJECT", "Invio di news generato da un evento" }, { "SEVERITY", "Gravità" },
            { "SENDER_NAME", "Nome mittente" }, { "TEXT", "Testo dell'evento" },
            { "NNTP_NEWSGROUP.accessible.description", "Specifica il nome del newsgroup a cui inviare questo messaggio." },
            { "NNTP_BODY.accessible.name", "Corpo delle news che vengono inviate" }, };
}
