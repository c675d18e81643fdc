/*
 * Holds Italian text for the NNTP posting action: labels and accessible names and descriptions for
 * its input fields, messages for posting success, connection failure, timeouts and server reply
 * codes, and labels for event data. ResourceBundle.getBundle selects this class for Italian
 * locales, with the suffix-free root class as parent. A key missing from this table is resolved by
 * the parent and returns English text.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Only the pair table is provided here. ListResourceBundle builds key lookups from it, and
 * ResourceBundle handles the fall-through to the parent.
 */
public class TWGNNTPActionHandlerNLS_it extends ListResourceBundle
 {
        

    	/**
    	 * Each key value must be identical to the root class's. Lookups compare key strings, so a
    	 * changed value here would leave its Italian row unreachable through the shared constant.
    	 */
    	static public final String MO_NAME = "MO_NAME";
        /**
         * Dotted keys such as "NNTP_NNTPHOST.accessible.name" are distinct entries from the
         * matching plain keys and override only the root's dotted rows.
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
         * The value under this key is a pattern whose {0} must be replaced before display.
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
        /**
         * NNTP_CODE is the generic reply-code label; the numbered keys beside it name complete
         * messages.
         */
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
         * Each row replaces the root row with the same key, in any order. Values such as
         * "Newsgroup" stay in English because each row holds the text shown for Italian. Several
         * values contain apostrophes, such as "dell'evento", and would need them doubled if passed
         * through java.text.MessageFormat. "Host sconosciuto: {0}" has none, so formatting it with
         * host "newshost" gives "Host sconosciuto: newshost". The 119 in the port description is
         * only display text.
         */
        private static final Object contents[][] = {
            
            //Action titles    
           {NNTP_ACTION_TITLE,"Invia a un newsgroup (NNTP)"},
           {NNTP_NEWSGROUP,"Newsgroup"},
           {NNTP_NEWSGROUP_ACCESSIBLE_NAME,"Newsgroup"},
           {NNTP_NEWSGROUP_ACCESSIBLE_DESCRIPTION,"Specifica il nome del newsgroup a cui inviare questo messaggio."},
           
           {NNTP_SUBJECT,"Oggetto delle news che vengono inviate"},
           {NNTP_SUBJECT_ACCESSIBLE_NAME,"Oggetto delle news che vengono inviate"},
           {NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION,"Specifica l'oggetto (o argomento) del messaggio. L'oggetto generalmente viene inviato per identificare il contenuto (o corpo) del messaggio. In questo campo è possibile utilizzare variabili di sostituzione dati evento."},
           
           {NNTP_BODY,"Corpo delle news che vengono inviate"},
           {NNTP_BODY_ACCESSIBLE_NAME,"Corpo delle news che vengono inviate"},
           {NNTP_BODY_ACCESSIBLE_DESCRIPTION,"Visualizza il testo del messaggio. In questo campo è possibile utilizzare variabili di sostituzione dati evento. Premere Invio per cominciare una nuova riga."},
           
           {NNTP_PORT,"Porta"},
           {NNTP_PORT_ACCESSIBLE_NAME,"Porta"},
           {NNTP_PORT_ACCESSIBLE_DESCRIPTION,"Specifica la porta utilizzata per instradare la corrispondenza al newsgroup specificato nel campo Newsgroup. Il valore predefinito è 119."},
           
           {NNTP_NNTPHOST,"Host news"},
           {NNTP_NNTPHOST_ACCESSIBLE_NAME,"Host news"},
           {NNTP_NNTPHOST_ACCESSIBLE_DESCRIPTION,"Specifica il nome DNS (Domain Name System) del server di news utilizzato dall'organizzazione per accedere al newsgroup (ad esempio news.server.com)."},


           {NNTP_REPLYTO,"Indirizzo di risposta (ad esempio, il proprio indirizzo e-mail)"},
           {NNTP_REPLYTO_ACCESSIBLE_NAME,"Indirizzo di risposta (ad esempio, il proprio indirizzo e-mail)"},
           {NNTP_REPLYTO_ACCESSIBLE_DESCRIPTION,"Specifica l'indirizzo e-mail a cui vengono inviate le risposte al messaggio inviato. È possibile specificare un solo indirizzo e-mail." },
           
           {NO_SUBJECT,"Invio di news generato da un evento"},
           {POST_COMPLETE,"L'invio delle news è stato completato correttamente."},

           {IO_EXCEPTION,"Impossibile connettersi al server NNTP."},
           {TIME_OUT,"Il server NNTP non è riuscito a completare la richiesta."},
           {NNTP441,"Codice di ritorno NNTP 441: Invio non riuscito"},
           {NNTP440,"Codice di ritorno NNTP 440: Invio non consentito"},
           {NNTP240,"Codice di ritorno NNTP 240: Articolo inviato OK"},
           {NNTP_CODE,"Codice di ritorno NNTP"},
           {UNKNOWN_HOST,"Host sconosciuto: {0}"},
           
           //Global event information
           {TEXT, "Testo dell'evento"},
           {SENDER_NAME, "Nome mittente"},
           {SENDER_PATH, "Percorso mittente"},
           {DATE, "Data"},
           {MO_NAME, "Nome sistema"},
           {TYPE, "Tipo"},
           {SEVERITY, "Gravità"}
};
        
        /**
         * ListResourceBundle calls this to get the Italian pairs to index.
         */
        public Object[][] getContents()
        {
            // Returns the shared static array itself rather than a fresh one.
            return contents;
        }
}
