/*
 * Supplies Italian text for the acquisition service's message keys through
 * java.util.ListResourceBundle, so ResourceBundle.getBundle can return this class when the
 * requested locale resolves to Italian. Public String constants serve as keys, and each key's
 * value equals the constant's own name. CONTENTS pairs those keys with message patterns, and
 * getContents hands that table to the ListResourceBundle base class, which turns it into a lookup
 * map on first use. The patterns carry {n} placeholders in java.text.MessageFormat syntax, which
 * callers fill with update IDs, types, provider names or directories.
 */
package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle appends the _it suffix to the base name when it searches for Italian
 * resources, so renaming this class or moving its package stops it being found for that locale. A
 * key missing here is looked up in the parent bundles of the chain, and MissingResourceException
 * is thrown only when no bundle in the chain has it.
 */
public class AcquisitionServiceResources_it extends ListResourceBundle
{
    /**
     * Not a key in CONTENTS, so the bundle's getString cannot return it; it is reachable only as a
     * plain static field.
     */
    public  static final String COPYRIGHT = "Materiali su licenza - Proprietà di Esempio " + "(C) Copyright Esempio S.p.A. 1999, 2011 Tutti i diritti riservati Limitazioni prev" + "iste per gli utenti del Governo degli Stati Uniti - L'uso, la duplic" + "azione o la divulgazione sono limitati dal GSA ADP Schedule" + " Contract con la Esempio S.p.A.";
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources_it";

    /**
     * Because each key's value is its own name, callers can pass the constant straight to
     * getString and a missing-key report shows a readable name. A key added here has no Italian
     * text until a matching pair is added to CONTENTS; until then, lookups fall through to the
     * parent bundles.
     */
    public static final String ERROR_REQUEST_IN_PROGRESS = "ERROR_REQUEST_IN_PROGRESS";

    /**
     * The text fills {0} with the update that failed. MessageFormat turns a doubled apostrophe
     * such as l''aggiornamento into a single one, so any apostrophe in a pattern that has
     * placeholders must be written twice to survive formatting.
     */
    public static final String AS_CREATE_PROVIDER_FAILED = "AS_CREATE_PROVIDER_FAILED";

    /**
     * Its pattern takes three arguments, the update ID, type and subtype, and repeats {0} inside
     * the cleanup command. Formatting with ("U1", "T", "S") therefore prints U1 twice: once after
     * the ID label and once after -v in the command.
     */
    public static final String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE = "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";

    /**
     * Takes one argument, the status value that was rejected, and points the reader to the first
     * earlier error in the job log.
     */
    public static final String ACQ_ERROR_INVALID_UPDATE_STATUS = "ACQ_ERROR_INVALID_UPDATE_STATUS";

    public static final String ACQ_ERROR_INVALID_SUPERSEDE_MODE = "ACQ_ERROR_INVALID_SUPERSEDE_MODE";

    /**
     * Its text has no placeholder, so MessageFormat ignores any arguments passed when formatting
     * it.
     */
    public static final String ACQ_UNEXPECTED_ERROR = "ACQ_UNEXPECTED_ERROR";

    /**
     * Uses the same three-argument layout as the update lookup text, with {0} again reused in the
     * cleanup command, but it is worded for a requisite update.
     */
    public static final String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";

    /**
     * {0} appears twice, in the description and in the cleanup command, so a single argument fills
     * both places.
     */
    public static final String ERROR_ADD_UPDATE_TO_RCS = "ERROR_ADD_UPDATE_TO_RCS";

    /**
     * This key and the three after it each take one argument, the incorrect value that was
     * supplied, which the text shows in quotes before asking for a correction.
     */
    public static final String INVALID_CRITERIA_QUERY_TYPE = "INVALID_CRITERIA_QUERY_TYPE";

    public static final String INVALID_CRITERIAVALUE_CONFIG_ID = "INVALID_CRITERIAVALUE_CONFIG_ID";

    public static final String INVALID_CRITERIAVALUE_ORDER_VALUE = "INVALID_CRITERIAVALUE_ORDER_VALUE";

    public static final String INVALID_HTTP_CONNECTION_TYPE = "INVALID_HTTP_CONNECTION_TYPE";

    public static final String AS_CREATE_CRITERIACONFIG_FAILED = "AS_CREATE_CRITERIACONFIG_FAILED";

    /**
     * Each text from here on begins with an identifier whose last letter is E, W or I, and that
     * identifier is part of the string getString returns. Callers that display only part of a
     * message would have to strip it themselves.
     */
    public static final String STATUS_UNKNOWN = "STATUS_UNKNOWN";

    /**
     * The request status texts from here through STATUS_REQUEST_FAILED take no arguments, so they
     * can be shown with getString alone or passed through MessageFormat without arguments.
     */
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";

    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";

    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";

    public static final String STATUS_REQUEST_INITIAL_ACQUIRES_START = "STATUS_REQUEST_INITIAL_ACQUIRES_START";

    public static final String STATUS_REQUEST_INITIAL_ACQUIRES_END = "STATUS_REQUEST_INITIAL_ACQUIRES_END";

    public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_START = "STATUS_REQUEST_REQUISITE_ACQUIRES_START";

    public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_END = "STATUS_REQUEST_REQUISITE_ACQUIRES_END";

    public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";

    public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";

    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";

    /**
     * Takes {0}, the name of whatever failed during the final processing step.
     */
    public static final String STATUS_POSTPROVIDER_FAILED = "STATUS_POSTPROVIDER_FAILED";

    /**
     * Puts type in {0} and subtype in {1}, unlike the per-update lookup texts, where they are {1}
     * and {2} after the ID. Reusing one argument array for both kinds would put the values under
     * the wrong labels.
     */
    public static final String ERROR_GET_MATCHING_PROVIDERCONFIG = "ERROR_GET_MATCHING_PROVIDERCONFIG";

    /**
     * {0} is the directory and {1} is the update named in the cleanup command, so the order of
     * arguments matters. For example, ("dirA", "U1") names dirA as the directory and places U1
     * after -v.
     */
    public static final String GENERATE_DESCRIPTORS = "GENERATE_DESCRIPTORS";

    /**
     * The provider status texts from here through STATUS_PROVIDER_CANCELED all start with {0}, the
     * provider's display name, and take no other argument.
     */
    public static final String STATUS_PROVIDER_QUERY_ACTIVE = "STATUS_PROVIDER_QUERY_ACTIVE";

    public static final String STATUS_PROVIDER_DOWNLOAD_ACTIVE = "STATUS_PROVIDER_DOWNLOAD_ACTIVE";

    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";

    public static final String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA = "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";

    public static final String STATUS_PROVIDER_NOUPDATESMATCHIDS = "STATUS_PROVIDER_NOUPDATESMATCHIDS";

    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";

    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";

    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";

    /**
     * The update status texts from here through STATUS_LOAD_DESCRIPTOR_FAILED take {0} as the
     * update identifier. The texts for the two SDD failures and for the descriptor-load failure
     * also reuse {0} in the cleanup command.
     */
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";

    public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";

    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";

    public static final String STATUS_UPDATE_NOT_FOUND = "STATUS_UPDATE_NOT_FOUND";

    /**
     * Its text carries a W identifier and offers two resolutions in one message.
     */
    public static final String STATUS_UPDATE_DISABLED = "STATUS_UPDATE_DISABLED";

    public static final String STATUS_UPDATE_DOWNLOAD_ACTIVE = "STATUS_UPDATE_DOWNLOAD_ACTIVE";

    /**
     * Split across two lines only for layout; the value still equals the constant's name, like
     * every other key.
     */
    public static final String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE =
            "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";

    public static final String STATUS_UPDATE_DOWNLOADED_EXISTING = "STATUS_UPDATE_DOWNLOADED_EXISTING";

    public static final String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING =
            "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";

    public static final String STATUS_UPDATE_DOWNLOADED_NEW = "STATUS_UPDATE_DOWNLOADED_NEW";

    public static final String STATUS_UPDATE_DOWNLOADED_METADATA_NEW = "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";

    public static final String STATUS_UPDATE_DOWNLOAD_FAILED = "STATUS_UPDATE_DOWNLOAD_FAILED";

    public static final String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED =
            "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";

    public static final String STATUS_UPDATE_GEN_SDD_FAILED = "STATUS_UPDATE_GEN_SDD_FAILED";

    public static final String STATUS_UPDATE_PARSE_SDD_FAILED = "STATUS_UPDATE_PARSE_SDD_FAILED";

    public static final String STATUS_LOAD_DESCRIPTOR_FAILED = "STATUS_LOAD_DESCRIPTOR_FAILED";


    /**
     * Takes the update ID as {0} and the update type as {1}.
     */
    public static final String INCORRECT_UPDATE_PROVIDER_TYPE = "INCORRECT_UPDATE_PROVIDER_TYPE";

    /**
     * Both texts take no arguments and are written with a single apostrophe. They form a start and
     * end pair around the same processing step.
     */
    public static final String PROCESS_SDD_START = "PROCESS_SDD_START";
    public static final String PROCESS_SDD_END = "PROCESS_SDD_END";

    /**
     * Unlike the other keys, its text has no leading identifier; it is a plain display name for
     * the service.
     */
    public static final String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME";

    /**
     * Each row is a two-element array holding a key and its value. ListResourceBundle builds a map
     * from these rows when first queried and throws NullPointerException if any key or value is
     * null. The rows follow the order of the constant declarations, and each key occurs once; if a
     * key were repeated, the map would keep the later row's value. Although the declared element
     * type is Object, every value here is a String, so getString works on every key without a
     * ClassCastException.
     */
    private static final Object CONTENTS[][] = { 
            {
                    ERROR_REQUEST_IN_PROGRESS,
                    "ATKUPD400E La richiesta di acquisizione non può essere modificata mentre l'acquisizione è in corso. Attendere il completamento dell'acquisizione corrente e provare ad eseguire di nuovo l'operazione."
                    
            },
            {
                    AS_CREATE_PROVIDER_FAILED,
                    "ATKUPD402E Impossibile istanziare il provider di acquisizione per l''aggiornamento \"{0}\". " +
                    "Riavviare il server e provare ad eseguire di nuovo l''operazione."
            },
            {
                    ERROR_GET_PROVIDERCONFIG_FOR_UPDATE,
                    "ATKUPD403E Impossibile trovare un provider di acquisizione per l''aggiornamento. ID aggiornamento: \"{0}\", tipo di aggiornamento: \"{1}\", sottotipo di aggiornamento: \"{2}\". " +
                    "Il provider di acquisizione potrebbe non essere caricato o potrebbero esserci degli errori nell''aggiornamento. Riavviare il server e provare ad eseguire di nuovo l''operazione. "+
                    "Se il problema persiste, eseguire il comando \"smcli cleanupd -m -F -v {0}\" per eliminare l''aggiornamento, quindi acquisire nuovamente l''aggiornamento e ritentare l''operazione."                                
            },
            {
                    ACQ_ERROR_INVALID_UPDATE_STATUS,
                    "ATKUPD407E Stato di aggiornamento dell''acquisizione \"{0}\" non corretto. Cercare nei messaggi precedenti del log dei lavori il " +
                    "primo errore verificatosi, quindi seguire la risoluzione per quel messaggio. Se il problema persiste, provare ad eseguire di nuovo l''operazione successivamente."
                    
            },
            {
                    ACQ_ERROR_INVALID_SUPERSEDE_MODE,
                    "ATKUPD408E La modalità di sostituzione della richiesta di acquisizione non è corretta. Modalità di sostituzione: \"{0}\". " +
                    "Correggere la modalità di sostituzione e provare ad eseguire di nuovo l''operazione."
            },
            {
                    ACQ_UNEXPECTED_ERROR,
                    "ATKUPD409E Si è verificato un errore di acquisizione imprevisto. Visualizzare i log errori per informazioni dettagliate."
            },
            {
                    ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE,
                    "ATKUPD410E Impossibile trovare un provider di acquisizione per l''aggiornamento requisito. ID aggiornamento: \"{0}\", tipo di aggiornamento: \"{1}\", sottotipo di aggiornamento: \"{2}\". "+
                    "Il provider di acquisizione potrebbe non essere caricato o potrebbero esserci degli errori nell''aggiornamento. Riavviare il server e provare ad eseguire di nuovo l''operazione. "+
                    "Se il problema persiste, eseguire il comando \"smcli cleanupd -m -F -v {0}\" per eliminare l''aggiornamento, quindi acquisire nuovamente l''aggiornamento e ritentare l''operazione."
            },
            {
                    ERROR_ADD_UPDATE_TO_RCS,
                    "ATKUPD411E Si è verificato un errore durante l''inserimento di risorse per l''aggiornamento \"{0}\". " +
                    "Potrebbero esserci degli errori nel database associato o nei file di aggiornamento. Eseguire il comando \"smcli cleanupd -m -F -v {0}\" " +
                    "per eliminare l''aggiornamento, quindi acquisire nuovamente l''aggiornamento e ritentare l''operazione."
            },
            {
                    INVALID_CRITERIA_QUERY_TYPE,
                    "ATKUPD412E È stato specificato un tipo di query dei criteri di acquisizione aggiornamento non corretto di \"{0}\". " +
                    "Correggere il tipo di query e provare ad eseguire di nuovo l''operazione."

            },
            {
                    INVALID_CRITERIAVALUE_CONFIG_ID,
                    "ATKUPD413E È stato specificato un ID di configurazione dei criteri di acquisizione aggiornamento non corretto di \"{0}\". " +
                    "Correggere l''ID di configurazione dei criteri di acquisizione aggiornamento e provare ad eseguire di nuovo l''operazione."
                    
            },
            {
                    INVALID_CRITERIAVALUE_ORDER_VALUE,
                    "ATKUPD414E È stato specificato un valore dei criteri di acquisizione aggiornamento non corretto di \"{0}\". " +
                    "Correggere il valore dei criteri di acquisizione aggiornamento e provare ad eseguire di nuovo l''operazione."
            },
            {
                    INVALID_HTTP_CONNECTION_TYPE,
                    "ATKUPD416E È stato specificato un tipo di connessione HTTP non corretto di \"{0}\". " +
                    "Correggere il tipo di connessione HTTP e provare ad eseguire di nuovo l''operazione."

            },
            {
                    AS_CREATE_CRITERIACONFIG_FAILED,
                    "ATKUPD417E Impossibile caricare il provider di criteri \"{0}\". " +
                    "Riavviare il server e provare ad eseguire di nuovo l''operazione."
                    
            },
            {
                    STATUS_UNKNOWN,
                    "ATKUPD418W È stato generato un tipo sconosciuto di evento stato."
            },
            {
                    STATUS_REQUEST_UNKNOWN,
                    "ATKUPD419W Lo stato della richiesta di acquisizione è sconosciuto."
                    
            },
            {
                    STATUS_REQUEST_INITIALIZED,
                    "ATKUPD420I La richiesta di acquisizione aggiornamento viene inizializzata."
            },
            {
                    STATUS_REQUEST_ACTIVE,
                    "ATKUPD421I È attiva una nuova richiesta di acquisizione aggiornamento."
            },
            {
                    STATUS_REQUEST_INITIAL_ACQUIRES_START,
                    "ATKUPD422I Richiamo dei provider di acquisizione aggiornamento."
                    
            },
            {
                    STATUS_REQUEST_INITIAL_ACQUIRES_END,
                    "ATKUPD423I Richiamo dei provider di acquisizione aggiornamento completato."
            },
            {
                    STATUS_REQUEST_REQUISITE_ACQUIRES_START,
                    "ATKUPD424I Acquisizione di informazioni sugli aggiornamenti richiesti."
            },
            {
                    STATUS_REQUEST_REQUISITE_ACQUIRES_END,
                    "ATKUPD425I Acquisizione di informazioni sugli aggiornamenti richiesti completata."
                    
            },
            {
                    STATUS_REQUEST_SUCCESS,
                    "ATKUPD426I La richiesta di acquisizione aggiornamento è terminata correttamente."
            },
            {
                    STATUS_REQUEST_CANCELED,
                    "ATKUPD427I La richiesta di acquisizione aggiornamento è stata annullata."

            },
            {
                    STATUS_REQUEST_FAILED,
                    "ATKUPD428E La richiesta di acquisizione aggiornamento non è riuscita. Cercare nei messaggi precedenti del log dei lavori il primo errore verificatosi, quindi seguire la risoluzione per quel messaggio. Se il problema persiste, provare ad eseguire di nuovo l'operazione successivamente."
            },
            {
                    STATUS_POSTPROVIDER_FAILED,
                    "ATKUPD429E Errore di \"{0}\" durante l''elaborazione finale. Cercare nei messaggi precedenti del log dei lavori il primo errore verificatosi, quindi seguire la risoluzione per quel messaggio. " +
                    "Se il problema persiste, consultare il log errori per ulteriori informazioni dettagliate."
                    
            },
            
            {
                    ERROR_GET_MATCHING_PROVIDERCONFIG,
                    "ATKUPD432E Impossibile trovare un provider di acquisizione per gli aggiornamenti." + 
                    " Tipo di aggiornamento: \"{0}\". Sottotipo di aggiornamento: \"{1}\". Visualizzare il log errori per ulteriori dettagli."
            },
            
            {
                    GENERATE_DESCRIPTORS,
                    "ATKUPD433E Impossibile generare descrittori di aggiornamento nella directory \"{0}\". " +
                    "Eseguire il comando \"smcli cleanupd -m -F -v {1}\" per eliminare l''aggiornamento, quindi acquisire nuovamente l''aggiornamento e ritentare l''operazione."
            },
            
            {
                    STATUS_PROVIDER_QUERY_ACTIVE,
                    "ATKUPD434I \"{0}\" sta eseguendo una query per gli aggiornamenti."
            },
            
            {
                    STATUS_PROVIDER_DOWNLOAD_ACTIVE,
                    "ATKUPD435I \"{0}\" sta acquisendo file o informazioni sull''aggiornamento."
            },
            
            {
                    STATUS_PROVIDER_SUCCESS,
                    "ATKUPD436I \"{0}\" completato correttamente."
            },
            
            {
                    STATUS_PROVIDER_NOUPDATESMATCHCRITERIA,
                    "ATKUPD437I \"{0}\" completato correttamente, ma non sono disponibili per l''acquisizione aggiornamenti corrispondenti ai criteri."
            },
            
            {
                    STATUS_PROVIDER_NOUPDATESMATCHIDS,
                    "ATKUPD438E \"{0}\" non riuscito perché non è stato trovato nessuno degli aggiornamenti specificati. "+
                    "Specificare differenti aggiornamenti e provare ad eseguire di nuovo l''operazione o ritentare l''operazione successivamente."
            },
            
            {
            		STATUS_PROVIDER_FAILED,
                    "ATKUPD439E \"{0}\" non riuscito durante l''acquisizione dell''aggiornamento. Cercare nei messaggi precedenti del log dei lavori il primo errore verificatosi, quindi seguire la risoluzione per quel messaggio. " +
                    "Se il problema persiste, provare ad eseguire di nuovo l''operazione successivamente."
            },
            
            {
                    STATUS_PROVIDER_TIMEDOUT,
                    "ATKUPD440E \"{0}\" non è riuscita, poiché il tempo necessario per elaborarla ha superato l''impostazione massima. Verificare la connettività di rete e provare ad eseguire di nuovo l''operazione. " +
                    "Se il problema persiste, provare ad eseguire di nuovo l''operazione successivamente."
            },
            
            {
                    STATUS_PROVIDER_CANCELED,
                    "ATKUPD441I \"{0}\" è stato annullato."
            },
            
            {
                    STATUS_UPDATE_UNKNOWN,
                    "ATKUPD442W Lo stato dell''aggiornamento \"{0}\" è sconosciuto."
            },
            
            {
                    STATUS_UPDATE_AVAILABLE,
                    "ATKUPD443I L''aggiornamento \"{0}\" è disponibile per l''acquisizione."
            },
            
            {
                    STATUS_UPDATE_ERROR,
                    "ATKUPD444E Il server di acquisizione degli aggiornamenti ha riportato un errore per l''aggiornamento \"{0}\". " +
                    "Cercare nei messaggi precedenti del log dei lavori il primo errore verificatosi, quindi seguire la risoluzione per quel messaggio. Se il problema persiste, " +
                    "provare ad eseguire di nuovo l''operazione successivamente."
            },
            
            {
                    STATUS_UPDATE_NOT_FOUND,
                    "ATKUPD445E Impossibile trovare l''aggiornamento \"{0}\" sul server di acquisizione degli aggiornamenti. Specificare un aggiornamento differente e provare ad eseguire di nuovo l''operazione o ritentare l''operazione successivamente."
            },
            
            {
                STATUS_UPDATE_DISABLED,
                "ATKUPD446W Impossibile acquisire l''aggiornamento \"{0}\" al momento. "+
                "Se si tratta di un aggiornamento limitato che richiede una credenziale, ottenere la credenziale e quindi ritentare l''" + 
                "operazione di acquisizione. "+
                "Se l''aggiornamento non è stato ancora rilasciato, attenderne il rilascio e ritentare l''operazione di acquisizione."
            },
            
            {
                    STATUS_UPDATE_DOWNLOAD_ACTIVE,
                    "ATKUPD447I Acquisizione aggiornamento \"{0}\"."
            },
            
            {
                    STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE,
                    "ATKUPD448I Acquisizione di informazioni per l''aggiornamento \"{0}\"."
            },
            
            {
                    STATUS_UPDATE_DOWNLOADED_EXISTING,
                    "ATKUPD449W Nuova acquisizione dell''aggiornamento \"{0}\"."
            },
            
            {
                    STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING,
                    "ATKUPD450I Nuova acquisizione di informazioni per l''aggiornamento: \"{0}\"."
            },
            
            {
                    STATUS_UPDATE_DOWNLOADED_NEW,
                    "ATKUPD451I Acquisito nuovo aggiornamento \"{0}\"."
            },
            
            {
                    STATUS_UPDATE_DOWNLOADED_METADATA_NEW,
                    "ATKUPD452I Acquisite nuove informazioni per l''aggiornamento: \"{0}\"."
            },
            
            {
                    STATUS_UPDATE_DOWNLOAD_FAILED,
                    "ATKUPD453E Impossibile acquisire l''aggiornamento \"{0}\". Cercare nei messaggi precedenti del log dei lavori il primo errore verificatosi, quindi seguire la risoluzione per quel messaggio. " +
                    "Se il problema persiste, provare ad eseguire di nuovo l''operazione successivamente."
            },
            
            {
                    STATUS_UPDATE_DOWNLOAD_METADATA_FAILED,
                    "ATKUPD454E Impossibile acquisire informazioni per l''aggiornamento \"{0}\". Cercare nei messaggi precedenti del log dei lavori il primo errore verificatosi, quindi seguire la risoluzione per quel messaggio. " +
                    "Se il problema persiste, provare ad eseguire di nuovo l''operazione successivamente."
            },
            
            {
                    STATUS_UPDATE_GEN_SDD_FAILED,
                    "ATKUPD455E Impossibile generare i file di informazioni sull''aggiornamento per l''aggiornamento \"{0}\". " +
                    "Potrebbero esserci degli errori nei file di informazioni sull''aggiornamento. " +
                    "Eseguire il comando \"smcli cleanupd -m -F -v {0}\" per eliminare l''aggiornamento, quindi acquisire nuovamente l''aggiornamento e ritentare l''operazione."
            },
            
            {
                    STATUS_UPDATE_PARSE_SDD_FAILED,
                    "ATKUPD456E Impossibile analizzare i file di informazioni sull''aggiornamento per l''aggiornamento \"{0}\". "+
                    "Potrebbero esserci degli errori nei file di informazioni sull''aggiornamento. "+
                    "Eseguire il comando \"smcli cleanupd -m -F -v {0}\" per eliminare l''aggiornamento, quindi acquisire nuovamente l''aggiornamento e ritentare l''operazione."
            },
            
            
            {
                    STATUS_LOAD_DESCRIPTOR_FAILED,
                     "ATKUPD457E Impossibile caricare le informazioni sull''aggiornamento per il seguente aggiornamento: \"{0}\". "+ 
                    "Potrebbero esserci degli errori nei file di informazioni sull''aggiornamento. "+
                    "Eseguire il comando \"smcli cleanupd -m -F -v {0}\" per eliminare l''aggiornamento, quindi acquisire nuovamente l''aggiornamento e ritentare l''operazione."
            },
            
           
            
            {
                    INCORRECT_UPDATE_PROVIDER_TYPE,
                    "ATKUPD459E Il tipo di aggiornamento non è corretto. ID aggiornamento: \"{0}\", Tipo di aggiornamento: \"{1}\". Correggere il tipo di aggiornamento e ritentare l''operazione."
            },
            
            {
                    PROCESS_SDD_START,
                    "ATKUPD461I Elaborazione delle informazioni sull'aggiornamento."
            },
            {
            		PROCESS_SDD_END,
            		"ATKUPD462I Elaborazione delle informazioni sull'aggiornamento completate."
            },
            		
            {
            		LABEL_SERVICE_NAME,
                "Servizio di acquisizione aggiornamento"
            }
    };

    /**
     * Returns the CONTENTS array itself rather than a copy. The base class reads it once, on the
     * first lookup, and keeps its own map, so changes to the array after that first lookup would
     * not reach getString results.
     */
    @Override
    public Object[][] getContents()
    {
        return (CONTENTS);
    }
}
