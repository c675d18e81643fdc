/*
 * Holds the Italian texts for the rpower power-management command line under the same ten keys as
 * the French bundle: the usage summary, the man-page header, synopsis, description, operands and
 * trailer, the text for the -a option, and the message patterns for verbose and error output. The
 * _it suffix makes ResourceBundle.getBundle pick this class for an Italian locale under the
 * CLIHWControlBundleNLS base name. Lookups go through ListResourceBundle, which takes its
 * key/value rows from getContents.
 */
package com.ibm.sysmgt.powermgt.cli;

import java.util.ListResourceBundle;

/**
 * HW Control CLI NLS
 * class.
 */
public class CLIHWControlBundleNLS_it extends ListResourceBundle
{
   
    /**
     * ListResourceBundle calls this on the first key lookup and builds its own table from the
     * returned rows, so each row must be a two-element pair with a String key and a non-null
     * value. The three message patterns use {0} and {1} as MessageFormat arguments. For example,
     * formatting CommandComplete with rpower and blade1 gives rpower è stato completato nel
     * seguente oggetto gestito: blade1. These patterns contain no apostrophes. The man-page texts
     * do contain single apostrophes and have no placeholders.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the one static array shared by all instances of this bundle, without copying it,
        // so an edit to a row is seen by every instance that has not yet built its lookup table.
        // The trailer entry holds the exit codes 0, 1, 10, 20, 21, 25, 50, 51 and 52 and a restart
        // example for the group named bladecenter1. The operands entry closes with the Opzioni
        // heading.
        return contents;
       
    }
    
    /** Resource strings. */
    private static final Object[][] contents =
    {
        { "usage.display.rpower",
                "\nUtilizzo:\n" +
		        "  rpower [-h |--help] [-L lingua]\n" + "\n" 		+
		        "        rpower [-v] [-t tipo]  [-L lingua]\n" + 
		        "  {-a | -w stringa | -n elenco | -N elenco | -f file} [-t tipo]\n" + 
		        "  <operazione_alimentazione>\n" + "\n" 		+
		        "        -a | --all\n" + 
                "  \u00c8 indirizzato a tutti gli oggetti gestiti.\n" + 
                "  -f | --file file\n" + 
                "  \u00c8 indirizzato agli oggetti gestiti specificati in un file o in un pipe\n" + 
                "  di input standard.\n" +
                " -h | -? \n" + 
                "              Elenca la guida breve.\n" + 
		        "       --help\n" + 
                "              Elenca la guida completa (equivalente a una pagina man).\n" + 
                "       -L | --lang lingua\n" + 
                "              Specifica la locale in cui viene eseguito il comando.\n" + 
                "  -N | --groups elenco\n" + 
                "  \u00c8 indirizzato ai gruppi specificati in un elenco di ID o nomi gruppo.\n" + 
                "  -n | --names elenco\n" + 
                "  \u00c8 destinata agli oggetti gestiti specificati in un elenco di ID o nomi di\n" + 
                "  oggetti gestiti.\n" + 
                "  -t | --type tipo\n" + 
                "  Filtra gli oggetti gestiti di destinazione per includere solo un tipo\n" + 
                "  di oggetto gestito specifico.\n" + 
                "  -v | --verbose\n" + 
                "  Scrive messaggi completi nell'output standard.\n" + 
                "  -w | --where stringa\n" + 
                "  \u00c8 indirizzato a oggetti gestiti in base agli attributi specificati in\n" + 
                "  un'istruzione select.\n" + 
                "  <operazione_alimentazione>\n" + 
                "  Identifica l'operazione di gestione alimentazione. Deve essere uno dei\n" +
                " seguenti valori: PowerOffNow, PowerOn, PowerOnHold,\n" +
                " PowerOnRelease, Restart, RestartNow, Resume, ShutDown,\n" +
                " ShutDownAndPowerOff, Support, Suspend\n" },
                
        { "manpage.rpower.header.synopsis", 
                "\nSommario:\n" +
                "  rpower [-h |--help] [-L lingua]\n" + "\n" 		+
                "        rpower [-v] [-t tipo] [-L lingua]\n" + 
                "  {-a | -w stringa | -n elenco | -N elenco | -f file} [-t tipo]\n" + 
                "  <operazione_alimentazione>\n" },
                
        { "msg.verbose.RunningCmd",
                "Esecuzione di {0} nel seguente oggetto gestito: {1}\n" },
                
        { "exec.error.CommandFailed",
                "Errore di esecuzione: {0} non riuscito nel seguente oggetto gestito: {1}\n" },

        { "manpage.rpower.header.main", 
                "\nComando rpower\n" + "\n"	 	+
                "Scopo:\n" +
                " rpower - operazioni di gestione alimentazione\n" },
        
        { "manpage.rpower.header.description",
                "\nDescrizione:\n" +
                " Il comando rpower esegue operazioni di gestione alimentazione in oggetti\n" + 
                " gestiti. Questo comando pu\u00f2 essere eseguito solo per oggetti gestiti\n" + 
                " non bloccati.\n" },
    
        { "manpage.rpower.header.operands",
                "\nOperandi:\n" + 
                " <operazione_alimentazione> \u00e8 un operando e deve essere uno dei seguenti\n" + 
                " valori:\n" +
                " o  PowerOffNow - Spegne il sistema\n" +
                " o  PowerOn - Accende il sistema\n" +
                " o  PowerOnHold - Esegue l'accensione e blocca l'inizializzazione.\n" +
                "           o  PowerOnRelease - Ripristina l'accensione dal blocco dell'accensione.\n" +
                "  o  Restart - Riavvia il sistema operativo\n" +
                "  o  RestartNow - Forza il riavvio del sistema operativo\n" +
                "  (equivalente a Ctrl+Alt+Canc)\n" +
                "  o  Resume - Ripristina il sistema operativo\n" +
                "  o  ShutDown - Arresta il sistema operativo\n" +
                "  o  ShutDownAndPowerOff - Arresta il sistema operativo e quindi\n" +
                "  spegne il sistema\n" +
                "  o  Support - Elenca le operazioni di alimentazione supportate per i\n" +
                "  sistemi di destinazione\n" +
                "  o  Suspend - Sospende il sistema operativo\n" +
                "  Tutti i valori non sono sensibili al maiuscolo/minuscolo.\n" +
                "\nOpzioni:" },

        { "manpage.rpower.trailer",
                "\nStato uscita:\n" +
                 " 0  =  L'operazione di gestione alimentazione \u00e8 stata avviata correttamente.\n" + 
                "       1  = Si \u00e8 verificato un errore di utilizzo.\n" +
                "       10 = Un file non \u00e8 stato trovato.\n" +
                "       20 =  Un oggetto gestito non \u00e8 stato trovato.\n" +
                "       21  = Un gruppo non \u00e8 stato trovato.\n" +
                "       25 = Si \u00e8 verificato un errore di formattazione di un numeri.\n" +
                "       50 =  \u00c8 stata specificata un'operazione di gestione alimentazione non valida.\n" + 
                "       51 =  L'operazione di gestione alimentazione non \u00e8 riuscita.\n" +
                "       52 =  Uno o pi\u00f9 oggetti gestiti erano bloccati.\n" + "\n" +
                "Esempi:\n" + 
                " 1. Il seguente comando riavvia (esegue il reboot) di tutti gli oggetti gestiti nel\n" +  
                " gruppo denominato \"bladecenter1\":\n" + 
                " dircli rpower -N bladecenter1 restart\n" },

        { "manpage.option.all.rpower",
                "\n -a | --all\n" +
                " \u00c8 indirizzato a tutti gli oggetti gestiti." },
                
        { "msg.verbose.CommandComplete",
                "{0} \u00e8 stato completato nel seguente oggetto gestito: {1}\n" }
    };
}
