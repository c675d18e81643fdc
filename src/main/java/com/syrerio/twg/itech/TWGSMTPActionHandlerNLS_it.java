/*
 * Holds the Italian texts for the SMTP mail action, using the same keys as the French bundle:
 * labels, accessibility names and descriptions for the form fields, send results, connection and
 * address errors, and a line for each SMTP reply code. As a ListResourceBundle it is located by
 * ResourceBundle.getBundle for Italian locales via the _it suffix. On first use the bundle pulls
 * the pairs from getContents into an internal map and serves later key lookups from that map. A
 * key not defined here is looked up in the parent bundle, if the chain has one.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the family's base name is what ties this class to Italian locales during
 * bundle lookup, so it has to survive any rename. The class itself holds nothing beyond the table
 * below.
 */
public class TWGSMTPActionHandlerNLS_it extends ListResourceBundle {
   /**
    * Rows pair a key with its Italian text. A null in either position makes ListResourceBundle
    * throw NullPointerException when the table is loaded, and a duplicated key would leave only
    * the later row visible. To add a reply code, follow the SMTP plus three digits pattern; reply
    * 421, for example, is SMTP421. MESSAGE_EXCEPTION, ADDRESS_EXCEPTION and UNKNOWN_HOST carry
    * {0}, so they are MessageFormat patterns and need a doubled apostrophe for a literal one. For
    * instance, nell''invio formatted with "timeout" gives "Errore nell'invio del messaggio:
    * timeout".
    */
   private static final Object[][] contents = {
		{"SEVERITY", "Gravità"},
		{"SMTP354", "Codice di ritorno SMTP 354: Inizio input posta; terminare con <CRLF>.<CRLF>"},
		{"PORT", "Porta"},
		{"SMTP_PORT.accessible.name", "Porta di e-mail (SMTP)"},
		{"SMTP_DEST_ADDR", "Indirizzo e-mail (ad esempio name@company.com)"},
		{"POST_COMPLETE", "L'e-mail è stata inviata correttamente."},
		{"IO_EXCEPTION", "Impossibile effettuare la connessione al server SMTP."},
		{"SMTP221", "Codice di ritorno SMTP 221: Il servizio <dominio> sta chiudendo il canale di trasmissione"},
		{"SMTP220", "Codice di ritorno SMTP 220: Servizio <dominio> pronto"},
		{"SMTP251", "Codice di ritorno SMTP 251: Utente non locale; verrà inoltrato a <percorso-inoltro>"},
		{"SMTP250", "Codice di ritorno SMTP 250: Azione posta richiesta corretta, completata"},
		{"DATE", "Data"},
		{"SENDER_NAME", "Nome mittente"},
		{"MAILTO.accessible.description", "Specifica l'indirizzo e-mail dell'utente a cui si desidera inviare il messaggio e-mail quando si verifica un evento associato. È possibile specificare un solo indirizzo e-mail."},
		{"SMTP_HOST", "Server di e-mail (SMTP)"},
		{"SMTP_CODE", "Codice di ritorno SMTP:"},
		{"SMTP_SUBJECT.accessible.description", "Specifica l'oggetto (o l'argomento) dell'e-mail. In genere, l'argomento viene visualizzato per identificare l'e-mail quando viene ricevuta dall'applicazione e-mail. È possibile utilizzare variabili di sostituzione dati eventi per includere il testo dell'evento associato a questa azione."},
		{"TYPE", "Tipo"},
		{"SMTP_HOST.accessible.name", "Server di e-mail (SMTP)"},
		{"SMTP_DEST_ADDR.accessible.description", "Specifica l'indirizzo e-mail dell'utente a cui si desidera inviare il messaggio e-mail quando si verifica un evento associato. "},
		{"SMTP_SUBJECT.accessible.name", "Oggetto del messaggio"},
		{"SMTP_BODY.accessible.description", "Specifica il testo del messaggio e-mail. È possibile utilizzare variabili di sostituzione dati eventi per includere il testo dell'evento associato a questa azione. Premere Invio per cominciare una nuova riga."},
		{"SMTP_BODY.accessible.name", "Corpo del messaggio"},
		{"SMTP504", "Codice di ritorno SMTP 504: Parametro comando non implementato"},
		{"SMTP503", "Codice di ritorno SMTP 503: Sequenza di comandi non corretta"},
		{"SMTP214", "Codice di ritorno SMTP 214: Messaggio della guida"},
		{"SMTP502", "Codice di ritorno SMTP 502: Comando non implementato"},
		{"SMTP501", "Codice di ritorno SMTP 501: Errore di sintassi nei parametri o negli argomenti"},
		{"SMTP500", "Codice di ritorno SMTP 500: Errore di sintassi, comando non riconosciuto"},
		{"SMTP211", "Codice di ritorno SMTP 211: Risposta guida sistema o stato sistema"},
		{"SMTP_HOST.accessible.description", "Specifica il nome host o l'indirizzo IP del server SMTP (Simple Mail Transfer Protocol) utilizzato dalla propria organizzazione per instradare l'e-mail."},
		{"REPLYTO", "Indirizzo di risposta (ad esempio, il proprio indirizzo e-mail)"},
		{"MESSAGE_EXCEPTION", "Errore nell''invio del messaggio: {0}"},
		{"SMTPHOST", "Server SMTP"},
		{"MO_NAME", "Nome sistema"},
		{"ADDRESS_EXCEPTION", "Indirizzo non valido: {0}"},
		{"SMTP_REPLYTO.accessible.description", "Specifica l'indirizzo e-mail a cui il destinatario può rispondere a questo messaggio e-mail. È possibile specificare un solo indirizzo e-mail."},
		{"SMTP_ACTION_TITLE", "Invia un'e-mail (SMTP Internet)"},
		{"SMTP_BODY", "Corpo del messaggio"},
		{"SMTP_PORT.accessible.description", "Specifica il numero di porta assegnato per instradare i messaggi e-mail. Il valore predefinito è 25. Se la propria organizzazione utilizza una porta differente, immettere il valore in questo campo."},
		{"MAILTO.accessible.name", "Indirizzo e-mail destinatario"},
		{"UNKNOWN_HOST", "Host sconosciuto: {0}"},
		{"SENDER_PATH", "Percorso mittente"},
		{"MOBILE_EMAIL_ACTION_TITLE", "Invia un'e-mail a un telefono cellulare"},
		{"SMTP_DEST_ADDR.accessible.name", "Indirizzo e-mail (ad esempio name@company.com)"},
		{"SMTP554", "Codice di ritorno SMTP 554: Transazione non riuscita"},
		{"MESSAGE_SENT", "Il messaggio è stato inviato correttamente."},
		{"SMTP553", "Codice di ritorno SMTP 553: Azione richiesta non eseguita; nome casella di posta non consentito"},
		{"TIME_OUT", "Il server SMTP non ha completato la richiesta."},
		{"SMTP552", "Codice di ritorno SMTP 552: Azione posta richiesta annullata: allocazione memoria superata"},
		{"SMTP551", "Codice di ritorno SMTP 551: Utente non locale; tentare <percorso-inoltro>"},
		{"SMTP550", "Codice di ritorno SMTP 550: Azione richiesta non eseguita; casella di posta non disponibile"},
		{"SMTP_REPLYTO", "Indirizzo e-mail di risposta"},
		{"MAILTO", "Indirizzo e-mail destinatario"},
		{"SMTP_REPLYTO.accessible.name", "Indirizzo e-mail di risposta"},
		{"TEXT", "Testo evento"},
		{"SMTP_PORT", "Porta di e-mail (SMTP)"},
		{"SMTP421", "Codice di ritorno SMTP 421: Servizio <dominio> non disponibile, chiusura in corso del canale di trasmissione"},
		{"SMTP452", "Codice di ritorno SMTP 452: Azione richiesta non eseguita; memoria del sistema insufficiente"},
		{"SMTP_SUBJECT", "Oggetto del messaggio"},
		{"SMTP451", "Codice di ritorno SMTP 451: Azione richiesta annullata; errore locale nell'elaborazione"},
		{"SMTP450", "Codice di ritorno SMTP 450: Azione posta richiesta non eseguita: casella di posta non disponibile"}
   };

   /**
    * Hands back the static array directly rather than a copy. ListResourceBundle calls this once,
    * the first time the bundle is asked for a key, and copies the rows into its own lookup map.
    * Later edits to the array are not seen by lookups that are already loaded.
    */
   public Object[][] getContents() {
      return contents;
   }
}
