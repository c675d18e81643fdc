/*
 * Supplies the Italian texts for the base ToolsNLS message keys. ResourceBundle.getBundle picks
 * this class for locales whose language is "it", and for it_IT when no more specific class exists,
 * with ToolsNLS as its parent. A key absent here is answered from the English base table instead
 * of raising MissingResourceException. Values keep the base placeholder styles, {0}/{1} for
 * MessageFormat and %s for String.format, and use \n escapes for line breaks, as in "helpmessage",
 * so output layout follows the string rather than the caller.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * This is the strings-resource file for the com/ibm/usmi/kernel/persistence 
 * package. 
 */
public class ToolsNLS_it extends ListResourceBundle {

    /**
     * Return the strings.
     * 
     * @return  The strings.
     */
     public Object[][] getContents() {
         // Returns the Italian pairs for ListResourceBundle's key lookup. The %s markers are
         // filled strictly left to right. Example: "nostartscript" holds three of them, so
         // String.format(value, "svc", "svc", "svc") names "svc" in the not-found clause, the
         // permission clause and the final "Impossibile avviare svc." A translation with fewer
         // markers would ignore extra arguments, and one with more would throw
         // MissingFormatArgumentException. The count therefore has to match the base text.
         return contents;
     }

     /**
      * String list. 
      */
     private static final Object[][] contents = {

         {"cfgdbcmd", "Il codice di ritorno restituito da cfgdbcmd è %s"},
         {"badarguments", "Argomenti non validi trasmessi\nDigitare smreset -h per maggiori informazioni"},
         {"cachefail", "Ripristino: Memorizzazione risorse nella cache non riuscita: {0}"},
         {"ioerestore", "Ripristino: Eccezione I/O: {0}"},
         {"cnfrest", "Non è stato possibile trovare il file save.*."},
         {"cnff", "Ripristino: Non è stato possibile trovare il seguente file: {0} "},
         {"norestdir", "Non è stato possibile trovare la directory di ripristino."},
         {"dberrnsa", "Errore nel tentativo di cancellare i dati dal database. Il servizio non è disponibile."},
         {"options", "Utilizzare le seguenti opzioni racchiuse tra parentesi quadrate o immettere un percorso assoluto per salvare un file."},
         {"jpaclean", "Pulizia del database JPA"},
         {"dberrclean", "Errore nel tentativo di cancellare i dati dal database."},
         {"success", "Reimpostazione completata correttamente."},
         {"usmsrest", "usmsrestore [savefile]"},
         {"rescollfail", "Ripristino: Raccolta risorse non riuscita: {0}"},
         {"dbnotsave", "La raccolta database non è stata salvata."},
         {"nosupportonwpar", "IBM Systems Director non è supportato nel WPAR"},
         {"checkstatus", "Il processo di avvio potrebbe richiedere qualche minuto. Utilizzare il comando smstatus per verificare se il server è attivo."},
         {"areyousure", "Questa operazione riporterà il database e il server IBM Systems Director allo stato installato.  Per continuare, digitare \"1\" per sì o \"0\" per no."},
         {"cndf", "Non è stato possibile eliminare il seguente file: {0}"},
         {"copyfail", "Impossibile copiare i dati. Annullamento dell'operazione di salvataggio."},
         {"servicefail", "Salvataggio: Memorizzazione risorse non riuscita: {0}"},
         {"nostartscript", "Impossibile trovare %s in /etc/init.d o /etc/rc.d/init.d\noppure %s non dispone di un'autorizzazione all'esecuzione.\nImpossibile avviare %s."},
         {"isrunning", "Il server è in esecuzione. Chiudere il server e, se applicabile, il database, prima di utilizzare questo programma di utilità."},
         {"helpmessage", "Sintassi: smreset [-h | -? | --help] [-l] [-noprompt]\ndove -h | -? | --help stampa il messaggio della guida,\n-l visualizza i messaggi del log nella console,\n-noprompt disabilita il prompt di conferma e\nsmreset riporta la persistenza del server e del database IBM Director allo stato installato."},
         {"cncdata", "Non è stato possibile copiare tutti i file di dati. Annullamento dell'operazione di ripristino."},
         {"noparent", "Il file di ripristino non ha una directory parent."},
         {"ioe", "Salvataggio: Eccezione IO: {0}"},
         {"nosave", "Nessun file di salvataggio specificato."},
         {"save", "[save.{0}] eseguito {1}"},
         {"cnfdd", "Non è stato possibile trovare la directory dati. L'operazione di reimpostazione non è riuscita."},
         {"\t", ""},
         {"noservice", "Il servizio di memorizzazione cache non è stato trovato. Non è stato salvato alcun dato."},
         {"cndallreset", "Non è stato possibile eliminare tutti i file di dati. Annullamento dell'operazione di reimpostazione."},
         {"cndall", "Non è stato possibile eliminare tutti i file di dati. Annullamento dell'operazione di ripristino."},
         {"filenotfound", "Salvataggio: Non è stato possibile salvare il seguente file: {0}"},
            
     };


}
