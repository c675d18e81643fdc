/*
 * Supplies the Italian texts for the update acquisition error messages and for three short labels,
 * as a java.util.ListResourceBundle. Each public String key constant holds its own name as its
 * value. CONTENTS pairs each of the 44 keys with one localized string. ResourceBundle picks this
 * class when the bundle is requested for an Italian locale and calls getContents to build its
 * lookup table on first use. It then answers getString or getObject by key. Most texts carry
 * java.text.MessageFormat placeholders such as {0}, so callers format them with arguments supplied
 * in placeholder order.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class by reflection, so it keeps the implicit public no-argument
 * constructor. The _it suffix on the class name is what makes locale matching select it for
 * Italian. A key that is not in CONTENTS is not answered here; the lookup goes on to the parent
 * bundle that ResourceBundle links in.
 */
public class AcquisitionBaseResources_it extends ListResourceBundle
{


    public static final String COPYRIGHT = "Materiali su licenza - Propriet\u00E0 di IBM " + "(C) Copyright IBM Corp. 1999, 2013 Tutti i diritti " + "riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - " + "L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract " + "con la IBM Corp.";

    /**
     * The fully qualified name of this class, written as a literal. It does not follow a rename or
     * a package move, so it must be edited by hand to stay equal to the real class name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_it";

    // Static keys.
    public static final String ERR_ECC_INIT                                = "ERR_ECC_INIT";
    /**
     * Its text takes one argument, {0}, printed inside quotes: the identifier that is already
     * registered. The key above it also takes one argument, the directory path.
     */
    public static final String ECCBASEEXTENSION_CONFLICTINGKEYS            = "ECCBASEEXTENSION_CONFLICTINGKEYS";

    public static final String ECC_EXC_CONN                                 = "ECC_EXC_CONN";
    /**
     * Takes no arguments. Like every entry without a placeholder, its text writes each apostrophe
     * once.
     */
    public static final String ECC_EXC_HTTP                                 = "ECC_EXC_HTTP";
    public static final String ECC_EXC_UNEXPECTED                           = "ECC_EXC_UNEXPECTED";
    public static final String ECC_EXC_FILEACCESS                            = "ECC_EXC_FILEACCESS";
    public static final String ECC_EXC_FILECREATE                            = "ECC_EXC_FILECREATE";
    /**
     * Its text expects two arguments: {0} is the proxy host name and {1} is the port. For example,
     * the arguments "proxyhost" and the String "8080" give Nome host: "proxyhost". Porta: "8080".
     * A Number passed for the port is instead formatted by MessageFormat's number format for its
     * locale, which may insert a grouping separator.
     */
    public static final String ECC_EXC_PROXY_AUTH                            = "ECC_EXC_PROXY_AUTH";
    /**
     * Same two arguments as the proxy authentication key, host name first and port second.
     * Swapping them would print the port where the host belongs.
     */
    public static final String ECC_EXC_PROXY_CONN                            = "ECC_EXC_PROXY_CONN";
    /**
     * Its {0} is the configured size limit. The text already adds the unit MB after the closing
     * quote, so the argument must be a plain number of megabytes, without a unit of its own.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE                = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";
    /**
     * The three timeout keys here take no arguments; each text only describes the timeout and
     * points to the settings page.
     */
    public static final String ECC_EXC_QUERY_TIMEDOUT                        = "ECC_EXC_QUERY_TIMEDOUT";
    public static final String ECC_EXC_DOWNLOAD_TIMEDOUT                    = "ECC_EXC_DOWNLOAD_TIMEDOUT";
    public static final String ECC_EXC_CONN_TIMEDOUT                        = "ECC_EXC_CONN_TIMEDOUT";
    /**
     * Takes no arguments. The HTTP status 407 in its text is literal wording, not a placeholder,
     * so it never changes with the call.
     */
    public static final String ECC_EXC_DOWNLOAD_AUTH                      = "ECC_EXC_DOWNLOAD_AUTH";
    /**
     * Takes no arguments; it reports the acquisition server as unavailable, while the
     * service-provider key below reports the servers as unavailable in the plural.
     */
    public static final String ECC_EXC_DOWNLOAD_SERVER_NA                = "ECC_EXC_DOWNLOAD_SERVER_NA";
    public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR            = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
    /**
     * One argument, {0}, is the proxy host name that could not be resolved, printed inside quotes.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME            = "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
    /**
     * One argument, {0}, is the proxy port value that was rejected as not valid.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT                = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
    /**
     * Takes no arguments; the text only states that the operation was cancelled and suggests
     * retrying later.
     */
    public static final String ECC_EXC_CANCELED                               = "ECC_EXC_CANCELED";
    public static final String ECC_EXC_SERVICEPROVIDER                        = "ECC_EXC_SERVICEPROVIDER";
    public static final String ECC_EXC_SERVICEPROVIDER_NA                     = "ECC_EXC_SERVICEPROVIDER_NA";
    /**
     * Takes no arguments. It reports an error in the acquisition configuration itself, unlike the
     * file access and file creation keys, which report that the file could not be read or created.
     */
    public static final String ECC_EXC_CONFIGURATION_FILE_ERROR            = "ECC_EXC_CONFIGURATION_FILE_ERROR";
    public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR               = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
    /**
     * Takes no arguments; it covers the case where none of the requested updates is found. The key
     * below takes the name of one missing update instead.
     */
    public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND               = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
    /**
     * One argument, {0}, is the update name. The command line quoted in the text, with its angle
     * brackets, is literal: to MessageFormat only braces and apostrophes are special. Its
     * apostrophes are doubled like those of every entry that has a placeholder.
     */
    public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND            = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
    /**
     * These three download keys share the same two arguments: {0} is the update identifier and {1}
     * is the file that failed. They differ only in whether the text calls the file an information
     * file, an installation file or a plain file.
     */
    public static final String ECC_EXC_DOWNLOAD_METADATA_FILE               = "ECC_EXC_DOWNLOAD_METADATA_FILE";
    public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE            = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
    public static final String ECC_EXC_DOWNLOAD_FILE                       = "ECC_EXC_DOWNLOAD_FILE";
    /**
     * The variant without a file takes one argument, the update identifier. The variant below also
     * takes the failing file name as {1}, so the caller must choose the key that matches the
     * arguments it has.
     */
    public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE      = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
    public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE            = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
    /**
     * Takes no arguments; it is the general timeout text, which points to network connectivity
     * rather than to the settings page.
     */
    public static final String ECC_EXC_TIMEDOUT                               = "ECC_EXC_TIMEDOUT";
    /**
     * This key and the next are the only entries whose message identifier ends in W instead of E.
     * Their texts only state the failure and give no retry advice.
     */
    public static final String ECC_EXC_CANCEL_FAILED                       = "ECC_EXC_CANCEL_FAILED";
    public static final String ECC_EXC_CLOSE_CONTEXT_FAILED               = "ECC_EXC_CLOSE_CONTEXT_FAILED";
    /**
     * Takes no arguments; this text and the next send the reader to earlier related errors before
     * a retry.
     */
    public static final String ECC_EXC_UPDATE_STATUS_ERROR                 = "ECC_EXC_UPDATE_STATUS_ERROR";
    public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR         = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
    /**
     * Takes no arguments; the text asks the user to wait until all acquisition jobs have ended
     * before retrying.
     */
    public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR               = "ECC_EXC_CONCURRENT_ACCESS_ERROR";
    /**
     * Takes no arguments; it refers the reader to the error logs for the cause.
     */
    public static final String ECC_EXC_BUILD_ORDER_REQUEST = "ECC_EXC_BUILD_ORDER_REQUEST";
    
    /**
     * The two general connectivity texts take one argument, {0}, the name of the server system. It
     * is printed without quotes, and the ports 80 and 443 in the text are literal.
     */
    public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN";
    public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY";
    /**
     * Takes no arguments, so its apostrophes are single. It is the only connectivity entry written
     * that way.
     */
    public static final String ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR = "ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR";
    /**
     * Its text expects four arguments in this order: host name, IP address, port, and the server
     * system name. If only three are passed, MessageFormat leaves the literal {3} in the output,
     * because it prints a placeholder unchanged when there is no argument for it.
     */
    public static final String ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR = "ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR";
    
    

    // label key
    public static final String LABEL_CATEGORY = "LABEL_CATEGORY";
    /**
     * The label texts have no placeholders or apostrophes and are returned exactly as stored. This
     * key's value is an upper-case marker text rather than a heading.
     */
    public static final String LABEL_CATEGORY_NOT_USED = "LABEL_CATEGORY_NOT_USED";
    /**
     * Its value uses an escaped accented letter at the end, like the message texts.
     */
    public static final String LABEL_SEVERITY = "LABEL_SEVERITY";

    /**
     * Each inner array must hold exactly a key and a value. ListResourceBundle casts element 0 to
     * String and stores element 1 as the value. A null key or value makes the first lookup throw
     * NullPointerException, and a key listed twice keeps the later value. The order of the pairs
     * has no effect on lookup. Adding a message needs both a key constant and a pair here; a
     * constant without a pair is resolved only through the parent bundle.
     */
    private static final Object[][] CONTENTS = {

        {ERR_ECC_INIT,                                     "ATKUPD801E Si \u00E8 verificata un''eccezione durante " + "l''inizializzazione della configurazione dell''acquisizione dell''aggiornamento " + "nella directory \"{0}\". Eliminare la directory e provare ad eseguire di nuovo " + "l''operazione."},
        {ECCBASEEXTENSION_CONFLICTINGKEYS,                 "ATKUPD802E L''identificativo PlatformExtension dell''acquisizione " + "dell''aggiornamento \"{0}\" \u00E8 gi\u00E0 registrato. Specificare un identificativo univoco " + "e provare ad eseguire di nuovo l''operazione."},
        
        {ECC_EXC_CONN,                                     "ATKUPD803E Si \u00E8 verificato un errore di connessione. " 
        		+ "Utilizzare la pagina delle impostazioni degli aggiornamenti " 
        		+ "per verificare che le impostazioni siano corrette per stabilire una connessione con i server di acquisizione dell'aggiornamento, " 
        		+ "quindi provare ad eseguire di nuovo l'operazione. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_HTTP,                                     "ATKUPD805E Si \u00E8 verificato un errore HTTP. " 
        		+ "Utilizzare la pagina delle impostazioni degli aggiornamenti " 
        		+ "per verificare che le impostazioni siano corrette per stabilire una connessione con i server di acquisizione dell'aggiornamento, " 
        		+ "quindi provare ad eseguire di nuovo l'operazione. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_UNEXPECTED,                               "ATKUPD806E Si \u00E8 verificato un errore di acquisizione " 
        		+ "imprevisto. Cercare nei messaggi precedenti del log dei lavori il " 
        		+ "primo errore verificatosi, quindi seguire la risoluzione per quel " 
        		+ "messaggio. Utilizzare la pagina delle impostazioni degli aggiornamenti" 
        		+ " per verificare che le impostazioni siano corrette per stabilire una connessione con i server di acquisizione dell'aggiornamento, " 
        		+ "quindi provare ad eseguire di nuovo l'operazione. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo " 
        		+ "l'operazione successivamente."},
        {ECC_EXC_FILEACCESS,                               "ATKUPD807E Impossibile accedere al file di" 
        		+ " configurazione dell'acquisizione dell'aggiornamento. Se il file" 
        		+ " \u00E8 aperto, chiuderlo e tentare nuovamente di eseguire l'operazione. " 
        		+ "Se il problema persiste, riavviare il server e provare ad eseguire di nuovo l'operazione."},
        {ECC_EXC_FILECREATE,                               "ATKUPD808E Impossibile creare un file di" 
        		+ " configurazione dell'acquisizione dell'aggiornamento. Riavviare il " 
        		+ "server e provare ad eseguire di nuovo l'operazione."},
        {ECC_EXC_PROXY_AUTH,                               "ATKUPD810E Impossibile effettuare l''autenticazione nel " 
        		+ "server proxy utilizzando le impostazioni del nome host e della porta " 
        		+ "configurati. Nome host: \"{0}\". Porta: \"{1}\". Utilizzare la pagina " 
        		+ "delle impostazioni degli aggiornamenti per verificare che le impostazioni del server proxy siano corrette per stabilire una connessione ai server di acquisizione dell''aggiornamento, quindi provare ad eseguire di nuovo l''operazione."},
        {ECC_EXC_PROXY_CONN,                               "ATKUPD811E Impossibile connettersi al server proxy " 
        		+ "utilizzando le impostazioni del nome host e della porta configurati. " 
        		+ "Nome host: \"{0}\". Porta: \"{1}\". Utilizzare la pagina delle impostazioni degli aggiornamenti per verificare che le impostazioni del server proxy siano corrette per stabilire una connessione ai server di acquisizione dell''aggiornamento, quindi provare ad eseguire di nuovo l''operazione."},
        {ECC_EXC_PROXY_DOWNLOAD_MAXSIZE,                   "ATKUPD812E Impossibile acquisire gli aggiornamenti " 
        		+ "perch\u00E9 la libreria degli aggiornamenti supererebbe le dimensioni " 
        		+ "massime configurate di \"{0}\" MB. Utilizzare la pagina delle " 
        		+ "impostazioni degli aggiornamenti per aumentare la dimensione massima " 
        		+ "configurata della libreria degli aggiornamenti, quindi provare ad " 
        		+ "eseguire di nuovo l''operazione."},
        {ECC_EXC_QUERY_TIMEDOUT,                              "ATKUPD813E Impossibile eseguire query per gli " 
        		+ "aggiornamenti disponibili, poich\u00E9 il tempo necessario " 
        		+ "per elaborare la richiesta ha superato l'impostazione massima. " 
        		+ "Utilizzare la pagina delle impostazioni degli aggiornamenti " 
        		+ "per verificare che le impostazioni siano corrette per stabilire " 
        		+ "una connessione con i server di acquisizione dell'aggiornamento, " 
        		+ "quindi provare ad eseguire di nuovo l'operazione. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_DOWNLOAD_TIMEDOUT,                           "ATKUPD814E Impossibile acquisire dei file di " 
        		+ "aggiornamento, poich\u00E9 il tempo necessario per elaborare " 
        		+ "la richiesta ha superato l'impostazione massima. C'\u00E8 potenzialmente un errore nel server " 
        		+ "di acquisizione aggiornamenti. Inoltre, c'\u00E8 potenzialmente una " 
        		+ "connessione di rete debole o intermittente al server di acquisizione " 
        		+ "aggiornamenti. Utilizzare la pagina delle impostazioni degli aggiornamenti " 
        		+ "per verificare che le impostazioni siano corrette per stabilire una connessione " 
        		+ "con i server di acquisizione dell'aggiornamento, quindi provare ad eseguire di " 
        		+ "nuovo l'operazione. Se il problema persiste, provare ad eseguire di nuovo " 
        		+ "l'operazione successivamente."},
        {ECC_EXC_CONN_TIMEDOUT,                             "ATKUPD815E La richiesta non \u00E8 riuscita, " 
        		+ "poich\u00E9 il tempo necessario per elaborarla ha superato " 
        		+ "l'impostazione massima. Utilizzare la pagina delle impostazioni degli aggiornamenti " 
        		+ "per verificare che le impostazioni siano corrette per stabilire una connessione " 
        		+ "con i server di acquisizione dell'aggiornamento, quindi provare ad eseguire di " 
        		+ "nuovo l'operazione. Se il problema persiste, provare ad eseguire di nuovo " 
        		+ "l'operazione successivamente."},
        {ECC_EXC_DOWNLOAD_AUTH,                            "ATKUPD816E L'operazione di acquisizione aggiornamenti " 
        		+ "non \u00E8 riuscita poich\u00E9 ha tentato di eseguire l'autenticazione con il protocollo HTTP, " 
        		+ "ma ha ricevuto un codice di errore HTTP 407. Utilizzare la pagina delle impostazioni " 
        		+ "degli aggiornamenti per verificare che le impostazioni del server proxy siano corrette per stabilire una connessione con i server di acquisizione dell'aggiornamento, quindi provare ad eseguire di nuovo l'operazione."},
        {ECC_EXC_DOWNLOAD_SERVER_NA,                     "ATKUPD817E Il server di acquisizione dell'aggiornamento " 
        		+ "\u00E8 attualmente non disponibile. Utilizzare la pagina delle " 
        		+ "impostazioni degli aggiornamenti per verificare che le impostazioni " 
        		+ "siano corrette per stabilire una connessione con i server di acquisizione " 
        		+ "dell'aggiornamento, quindi provare ad eseguire di nuovo l'operazione. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR,               "ATKUPD818E Si \u00E8 verificato un errore imprevisto durante " 
        		+ "l'acquisizione dei file di aggiornamento. Cercare nei messaggi precedenti del log dei lavori " 
        		+ "il primo errore verificatosi, quindi seguire la risoluzione per quel messaggio. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME,              "ATKUPD819E Impossibile risolvere il nome host del server proxy \"{0}\". " 
        		+ "Utilizzare la pagina delle impostazioni degli aggiornamenti per verificare che " 
        		+ "le impostazioni del server proxy siano corrette per stabilire una connessione con i " 
        		+ "server di acquisizione dell''aggiornamento, quindi provare ad eseguire di nuovo " 
        		+ "l''operazione."},
        {ECC_EXC_PROXY_DOWNLOAD_SRV_PORT,                  "ATKUPD820E La porta del server proxy \"{0}\" " 
        		+ "non \u00E8 valida. Utilizzare la pagina delle impostazioni degli " 
        		+ "aggiornamenti per verificare che le impostazioni del server proxy " 
        		+ "siano corrette per stabilire una connessione con i server di acquisizione " 
        		+ "dell''aggiornamento, quindi provare ad eseguire di nuovo l''operazione."},
        {ECC_EXC_CANCELED,                                "ATKUPD821E L'operazione richiesta \u00E8 stata annullata. " 
        		+ "Provare ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_SERVICEPROVIDER,                         "ATKUPD822E I server di acquisizione dell'aggiornamento " 
        		+ "hanno notificato un errore. Cercare nei messaggi precedenti del log dei " 
        		+ "lavori il primo errore verificatosi, quindi seguire la risoluzione per quel " 
        		+ "messaggio. Utilizzare la pagina delle impostazioni degli aggiornamenti per " 
        		+ "verificare che le impostazioni siano corrette per stabilire una connessione " 
        		+ "con i server di acquisizione dell'aggiornamento, quindi provare ad eseguire di " 
        		+ "nuovo l'operazione. Se il problema persiste, provare ad eseguire di nuovo " 
        		+ "l'operazione successivamente."},
        {ECC_EXC_SERVICEPROVIDER_NA,                      "ATKUPD823E I server di acquisizione dell'aggiornamento " 
        		+ "sono attualmente non disponibili. Utilizzare la pagina delle impostazioni degli " 
        		+ "aggiornamenti per verificare che le impostazioni siano corrette per stabilire " 
        		+ "una connessione con i server di acquisizione dell'aggiornamento, quindi provare " 
        		+ "ad eseguire di nuovo l'operazione. Se il problema persiste, provare ad eseguire " 
        		+ "di nuovo l'operazione successivamente."},
        {ECC_EXC_CONFIGURATION_FILE_ERROR,                "ATKUPD824E La configurazione dell'acquisizione " 
        		+ "dell'aggiornamento presenta un errore. Utilizzare la pagina delle impostazioni degli " 
        		+ "aggiornamenti per verificare che le impostazioni siano corrette per stabilire " 
        		+ "una connessione con i server di acquisizione dell'aggiornamento, quindi provare " 
        		+ "ad eseguire di nuovo l'operazione. Se il problema persiste, provare ad eseguire " 
        		+ "di nuovo l'operazione successivamente."},
        {ECC_EXC_UNEXPECTED_QUERY_ERROR,                  "ATKUPD825E Si \u00E8 verificato un errore imprevisto durante " 
        		+ "l'esecuzione di query per gli aggiornamenti disponibili. Utilizzare la pagina delle " 
        		+ "impostazioni degli aggiornamenti per verificare che le impostazioni siano corrette " 
        		+ "per stabilire una connessione con i server di acquisizione dell'aggiornamento, " 
        		+ "quindi provare ad eseguire di nuovo l'operazione. Se il problema persiste, provare " 
        		+ "ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_QUERY_UPDATES_NOT_FOUND,                  "ATKUPD826E La query di acquisizione non \u00E8 riuscita, " 
        		+ "poich\u00E9 nel server di acquisizione dell'aggiornamento non \u00E8 stato " 
        		+ "rilevato nessuno degli aggiornamenti richiesti. Verificare che gli aggiornamenti " 
        		+ "siano disponibili nel server di aggiornamento, quindi provare ad eseguire di " 
        		+ "nuovo l'operazione."},
        {ECC_EXC_QUERY_UPDATE_NOT_FOUND,                    "ATKUPD827E Il download dell''aggiornamento non " 
        + "\u00E8 riuscito perch\u00E9 l''aggiornamento \"{0}\" non \u00E8 pi\u00f9 disponibile sul sito di acquisizione " 
        + "IBM. Eseguire \"smcli cleanupd -mv -u <nome-aggiornamento>\" per rimuovere l''aggiornamento " 
        + "dalla coda. Se l''aggiornamento \u00E8 comunque richiesto, rivolgersi a IBM per determinarne " 
        + "l''ubicazione, ottenere il nuovo aggiornamento, quindi ripetere il processo di aggiornamento."},
        {ECC_EXC_DOWNLOAD_METADATA_FILE,                  "ATKUPD829E Si \u00E8 verificato un errore durante " 
        		+ "il tentativo di acquisire un file di informazioni per l''aggiornamento \"{0}\". Il " 
        		+ "file con l''errore \u00E8: \"{1}\". Verificare che il file sia disponibile per " 
        		+ "l''acquisizione, quindi provare ad eseguire di nuovo l''operazione."},
        {ECC_EXC_DOWNLOAD_INSTALLABLE_FILE,               "ATKUPD830E Si \u00E8 verificato un errore durante " 
        		+ "il tentativo di acquisire un file di installazione per l''aggiornamento " 
        		+ "\"{0}\". Il file con l''errore \u00E8: \"{1}\". Verificare che il file sia " 
        		+ "disponibile per l''acquisizione, quindi provare ad eseguire di nuovo l''operazione."},
        {ECC_EXC_DOWNLOAD_FILE,                             "ATKUPD831E Si \u00E8 verificato un errore durante " 
        		+ "il tentativo di acquisire un file per l''aggiornamento \"{0}\". Il file con " 
        		+ "l''errore \u00E8: \"{1}\". Verificare che il file sia disponibile per " 
        		+ "l''acquisizione, quindi provare ad eseguire di nuovo l''operazione."},
        {ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE,           "ATKUPD832E \u00C8 stato rilevato uno stato di errore " 
        		+ "per l''aggiornamento \"{0}\". Cercare nei messaggi precedenti del log dei lavori il " 
        		+ "primo errore verificatosi, quindi seguire la risoluzione per quel messaggio. Se " 
        		+ "il problema persiste, provare ad eseguire di nuovo l''operazione successivamente."},
        {ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE,               "ATKUPD833E \u00C8 stato rilevato uno stato di errore " 
        		+ "per un file di aggiornamento. ID aggiornamento: \"{0}\". Il file con l''errore \u00E8: " 
        		+ "\"{1}\". Utilizzare la pagina delle impostazioni degli aggiornamenti per verificare " 
        		+ "che sia ancora possibile stabilire una connessione con i server di acquisizione " 
        		+ "aggiornamento, quindi provare ad eseguire di nuovo l''operazione. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo l''operazione successivamente."},
        {ECC_EXC_TIMEDOUT,                                   "ATKUPD834E La comunicazione con i server di " 
        		+ "acquisizione aggiornamento non \u00E8 riuscita, poich\u00E9 il tempo necessario " 
        		+ "per elaborare la richiesta ha superato l'impostazione massima. Verificare " 
        		+ "la connettivit\u00E0 di rete e provare ad eseguire di nuovo l'operazione. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_CANCEL_FAILED,                             "ATKUPD835W Si \u00E8 verificato un errore " 
        		+ "durante l'annullamento dell'operazione di acquisizione."},
        {ECC_EXC_CLOSE_CONTEXT_FAILED,                      "ATKUPD836W Si \u00E8 verificato un errore " 
        		+ "durante la chiusura del contesto di acquisizione."},
        {ECC_EXC_UPDATE_STATUS_ERROR,                      "ATKUPD837E Si \u00E8 verificato un errore " 
        		+ "nella determinazione dello stato finale degli aggiornamenti. Ricercare gli errori correlati " 
        		+ "precedenti nelle informazioni riportate precedentemente, correggere ogni errore e " 
        		+ "quindi provare ad eseguire di nuovo l'operazione. Se il problema persiste, provare " 
        		+ "ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR,              "ATKUPD838E Si \u00E8 verificato un errore nell'elaborazione " 
        		+ "delle informazioni sull'aggiornamento restituite dalla query di acquisizione. " 
        		+ "Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, " 
        		+ "correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_CONCURRENT_ACCESS_ERROR,                      "ATKUPD839E Si \u00E8 verificato un errore di accesso " 
        		+ "contemporaneo che coinvolge pi\u00F9 thread di acquisizione aggiornamento. " 
        		+ "Attendere il termine di tutti i lavori di acquisizione, quindi ritentare l'operazione. " 
        		+ "Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."},
        {ECC_EXC_BUILD_ORDER_REQUEST,               "ATKUPD841E Impossibile creare la richiesta utilizzata " 
        		+ "per eseguire la query per gli aggiornamenti. Visualizzare i log errori " 
        		+ "per informazioni dettagliate. Se il problema persiste, provare ad eseguire " 
        		+ "di nuovo l'operazione successivamente."},
        
        {ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN,     "ATKUPD844E Si \u00E8 verificato un errore durante la verifica della connettivit\u00E0 a " 
        		+ "Internet. Assicurarsi che il sistema server {0} sia connesso a Internet mediante le porte " 
        		+ "80 e 443 e tentare quindi nuovamente l''operazione. Se il problema persiste, provare ad " 
        		+ "eseguire di nuovo l''operazione successivamente."},
        
        {ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY,         "ATKUPD845E Si \u00E8 verificato un errore durante la verifica della connettivit\u00E0 a Internet " 
        		+ "mediante il server proxy configurato. Assicurarsi che il sistema server {0} sia connesso a " 
        		+ "Internet mediante le porte 80 e 443. Verificare che il nome host del server proxy e la porta " 
        		+ "siano specificati correttamente, quindi ripetere l''operazione. Se il problema persiste, provare " 
        		+ "ad eseguire di nuovo l''operazione successivamente."},
        
        {ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR,            "ATKUPD846E Impossibile effettuare l'autenticazione al server proxy configurato. Verificare " 
        		+ "che il nome utente del server proxy e la password siano specificati correttamente, quindi " 
        		+ "ripetere l'operazione. Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."},
        
        {ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR,            "ATKUPD847E Si \u00E8 verificato un errore durante la verifica della connettivit\u00E0 al " 
        		+ "server di acquisizione aggiornamento. Nome host: \"{0}\". Indirizzo IP: \"{1}\". Porta: " 
        		+ "\"{2}\". Assicurarsi che il sistema server {3} sia connesso al server di acquisizione " 
        		+ "aggiornamenti specificato e tentare quindi nuovamente l''operazione. Se il problema persiste, " 
        		+ "provare ad eseguire di nuovo l''operazione successivamente."},
        {LABEL_CATEGORY,                                    "Categoria"},
        {LABEL_CATEGORY_NOT_USED,                           "NON UTILIZZATO"},
        {LABEL_SEVERITY,                                    "Gravit\u00E0"}
    };

    /**
     * ListResourceBundle calls this when a bundle instance first needs a key. It copies the pairs
     * into its own map and serves later lookups from that map without calling this method again.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, not a copy. Writing to it after a bundle instance
        // has built its map does not change what that instance returns, but a bundle instance
        // built afterwards would read the changed array.
        return CONTENTS;
    }

}
