/*
 * Supplies the Italian texts of the update installation-file transfer service as a
 * java.util.ListResourceBundle: service labels, errors, warnings and task and status messages.
 * Each public String constant is a lookup key, and the CONTENTS table pairs each key with its
 * translated text. ListResourceBundle reads that table through getContents on the first lookup, so
 * a key constant does nothing unless the table also has a pair for it. Many texts are
 * MessageFormat patterns with numbered placeholders such as {0}, which the caller fills with
 * arguments in index order when formatting.
 */
package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

/**
 * Holds no instance state and declares no constructor, so the implicit public no-argument
 * constructor that ResourceBundle.getBundle needs to create a class-based bundle is present. The
 * _it suffix is what makes getBundle pick this class for an Italian locale.
 */
public class DistributionServiceResources_it extends ListResourceBundle
{
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM " +
  "(C) Copyright IBM Corp. 1999, 2011 Tutti i diritti riservati " +
  "Limitazioni previste per gli utenti del Governo degli Stati Uniti - " +
  "L'uso, la duplicazione o la divulgazione sono limitati dal " +
  "GSA ADP Schedule Contract con la IBM Corp.";


    /**
     * Name of class containing the resources.
     */
    public static final String CLASS_NAME =
        "com.ibm.usmi.services.updates.distribution."+
        "mri.DistributionServiceResources_it";

    /**
     * Every key constant below holds a string spelled exactly like its own name. A lookup with the
     * literal "ID_LABEL_SERVICENAME" therefore finds the same entry as one with this constant.
     * Keys are case-sensitive. A key found neither here nor in any parent bundle makes getString
     * throw MissingResourceException.
     */
    public static final String ID_LABEL_SERVICENAME =
        "ID_LABEL_SERVICENAME";
    
    /**
     * This label and ID_LABEL_SERVICENAME are the only entries whose text has no message
     * identifier. Every other text starts with ATKUPD, three digits and one of the letters E, W or
     * I, and no identifier appears twice in the table.
     */
    public static final String LABEL_DISTRIBUTE_TASKDESC =
        "LABEL_DISTRIBUTE_TASKDESC";
    
    /**
     * Takes one argument, {0}, which the text shows inside double quotes. For example, the
     * argument "ext1" is rendered as "ext1" with its quotes, in the middle of the sentence.
     */
    public static final String SERVICE_ERROR_EXTENSION_LOAD =
        "SERVICE_ERROR_EXTENSION_LOAD";
    
    public static final String SERVICE_ERROR_EXTENSION_CLASS =
        "SERVICE_ERROR_EXTENSION_CLASS";
    
    /**
     * Has no placeholder, so any arguments passed when formatting are ignored.
     * SERVICE_ERROR_NO_PROVIDER further down is a different key that differs from this one only by
     * the final S.
     */
    public static final String SERVICE_ERROR_NO_PROVIDERS =
        "SERVICE_ERROR_NO_PROVIDERS";
    
    /**
     * Takes three arguments in this order: provider, system and path. With ("p1", "sysA",
     * "/opt/u"), the text reads: il provider "p1" non supporta il sistema specificato (sistema
     * "sysA", percorso "/opt/u").
     */
    public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT =
        "SERVICE_ERROR_UNSUPPORTED_ENDPOINT";
    
    /**
     * This text has no placeholder and writes its apostrophes singly, as every placeholder-free
     * text in the table does. Texts with placeholders write each apostrophe as '' because a
     * MessageFormat pattern reads a lone apostrophe as the start of quoted text. A {0} added here
     * would therefore require doubling this text's apostrophes.
     */
    public static final String REQUEST_ERROR_ACTIVE =
        "REQUEST_ERROR_ACTIVE";
    
    public static final String SERVICE_ERROR_PROVIDER_EXCEPTION =
        "SERVICE_ERROR_PROVIDER_EXCEPTION";
    
    /**
     * Takes two arguments. {0} appears in quotes, while {1} is placed unquoted at the end of the
     * command string that the text tells the user to run, so the two arguments need not be the
     * same value.
     */
    public static final String SERVICE_ERROR_DELETE_EXCEPTION =
        "SERVICE_ERROR_DELETE_EXCEPTION";
    
    /**
     * Takes one quoted argument, {0}. The same holds for the next two keys.
     */
    public static final String SERVICE_ERROR_UPDATE_INSTALLED =
        "SERVICE_ERROR_UPDATE_INSTALLED";

    public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES =
        "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES";
    
    public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED =
        "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED";
    
    /**
     * Takes two arguments, {0} and {1}, both quoted, in that order. SERVICE_ERROR_NO_PROVIDERS
     * above takes none.
     */
    public static final String SERVICE_ERROR_NO_PROVIDER =
        "SERVICE_ERROR_NO_PROVIDER";
    
    public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED =
        "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED";
    
    /**
     * Has no placeholder. Neither does SERVICE_ERROR_NO_UPDATES below.
     */
    public static final String SERVICE_ERROR_NO_FILES =
        "SERVICE_ERROR_NO_FILES";
    
    public static final String SERVICE_ERROR_NO_UPDATES =
        "SERVICE_ERROR_NO_UPDATES";
    
    /**
     * Although the key name contains neither ERROR nor WARNING, its identifier ends in W. It takes
     * two arguments, {0} and {1}, in that order.
     */
    public static final String SERVICE_LOCATION_NOT_SUPPORTED =
        "SERVICE_LOCATION_NOT_SUPPORTED";
    
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE =
        "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
    
    /**
     * Takes one quoted argument, {0}. SERVICE_WARNING_UPDATE_NOT_APPLICABLE above takes two.
     */
    public static final String SERVICE_WARNING_ALREADY_DOWNLOADED =
        "SERVICE_WARNING_ALREADY_DOWNLOADED";
    
    /**
     * This key and the next three have texts with no placeholder.
     */
    public static final String DISTRIBUTION_TASK_STARTED =
        "DISTRIBUTION_TASK_STARTED";
    
    public static final String DISTRIBUTION_TASK_ENDED_ERROR =
        "DISTRIBUTION_TASK_ENDED_ERROR";
    
    public static final String DISTRIBUTION_TASK_ENDED =
        "DISTRIBUTION_TASK_ENDED";
    
    public static final String DISTRIBUTION_TASK_CANCELING =
        "DISTRIBUTION_TASK_CANCELING";

    /**
     * Takes one unquoted argument, {0}, placed where a count goes. If it is passed as an Integer
     * to a MessageFormat using the Italian locale, 1500 prints as 1.500 because of Italian digit
     * grouping.
     */
    public static final String DISTRIBUTION_TASK_SYSTEMS =
        "DISTRIBUTION_TASK_SYSTEMS";

    public static final String DISTRIBUTION_TASK_ENDING =
        "DISTRIBUTION_TASK_ENDING";
    
    /**
     * Like DISTRIBUTION_TASK_SYSTEMS, takes one unquoted numeric argument, {0}, which gets the
     * same locale-dependent grouping.
     */
    public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED =
        "DISTRIBUTION_TASK_DOWNLOAD_NEEDED";
    
    /**
     * Takes one quoted argument, {0}. The same holds for the next key and for
     * DISTRIBUTION_TASK_NONE_APPLICABLE.
     */
    public static final String DISTRIBUTION_TASK_TARGET_STARTING =
        "DISTRIBUTION_TASK_TARGET_STARTING";
    
    public static final String DISTRIBUTION_TASK_TARGET_COMPLETE =
        "DISTRIBUTION_TASK_TARGET_COMPLETE";
    
    /**
     * Has no placeholder.
     */
    public static final String DISTRIBUTION_TASK_NO_UPDATES =
        "DISTRIBUTION_TASK_NO_UPDATES";
    
    public static final String DISTRIBUTION_TASK_NONE_APPLICABLE =
        "DISTRIBUTION_TASK_NONE_APPLICABLE";
    
    /**
     * This key and the five STATUS_REQUEST keys that follow have texts with no placeholder.
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS =
        "STATUS_WARNING_NO_ENDPOINTS";
    
    public static final String STATUS_REQUEST_UNKNOWN =
        "STATUS_REQUEST_UNKNOWN";
    
    public static final String STATUS_REQUEST_INITIALIZED =
        "STATUS_REQUEST_INITIALIZED";
    
    public static final String STATUS_REQUEST_ACTIVE =
        "STATUS_REQUEST_ACTIVE";
    
    public static final String STATUS_REQUEST_ENDED =
        "STATUS_REQUEST_ENDED";
    
    public static final String STATUS_REQUEST_FAILED =
        "STATUS_REQUEST_FAILED";
    
    /**
     * Each of the six STATUS_PROVIDER keys from here through STATUS_PROVIDER_BAD_ENDPOINT takes
     * exactly one argument, {0}, shown in quotes.
     */
    public static final String STATUS_PROVIDER_FAILED =
        "STATUS_PROVIDER_FAILED";
    
    public static final String STATUS_PROVIDER_ACTIVE =
        "STATUS_PROVIDER_ACTIVE";
    
    public static final String STATUS_PROVIDER_SUCCESS =
        "STATUS_PROVIDER_SUCCESS";
    
    public static final String STATUS_PROVIDER_CANCELED =
        "STATUS_PROVIDER_CANCELED";
    
    /**
     * The longest provider text. Beyond the quoted {0}, it carries only fixed wording, so
     * supplying extra arguments has no effect.
     */
    public static final String STATUS_PROVIDER_TIMEDOUT =
        "STATUS_PROVIDER_TIMEDOUT";
    
    public static final String STATUS_PROVIDER_BAD_ENDPOINT =
        "STATUS_PROVIDER_BAD_ENDPOINT";
    
    /**
     * Each STATUS_UPDATE key from here through STATUS_UPDATE_DISTRIBUTED_FROM takes three
     * arguments in this order: update, path and system. With ("U1", "/tmp/u", "sysA") this text
     * reads: Il trasferimento dell'aggiornamento "U1" al percorso "/tmp/u" sul sistema "sysA" non
     * è riuscito. If only two arguments are passed, MessageFormat leaves {2} in the output as
     * literal text.
     */
    public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED =
        "STATUS_UPDATE_DISTRIBUTETO_FAILED";
    
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED =
        "STATUS_UPDATE_DISTRIBUTEFROM_FAILED";
    
    /**
     * Uses the same three arguments as the key above, in the same order.
     */
    public static final String STATUS_UPDATE_FILE_MISSING =
        "STATUS_UPDATE_FILE_MISSING";
    
    /**
     * Here {1} fills the directory name and {2} the local system, in that order.
     */
    public static final String STATUS_UPDATE_DIRECTORY_FAILED =
        "STATUS_UPDATE_DIRECTORY_FAILED";
    
    public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE =
        "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";
    
    /**
     * The text calls {2} a managed resource rather than a system. The argument order is still
     * update, path, system.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE =
        "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE";
    
    /**
     * The argument order is update, destination path, managed resource.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_TO =
        "STATUS_UPDATE_DISTRIBUTED_TO";
    
    public static final String STATUS_UPDATE_DISTRIBUTED_FROM =
        "STATUS_UPDATE_DISTRIBUTED_FROM";

    /**
     * Takes only two arguments: {0} for the update and {1} for the file being processed.
     */
    public static final String STATUS_UPDATE_CURRENTFILE =
        "STATUS_UPDATE_CURRENTFILE";


    /**
     * Array of key/value pairs implementing the keys and
     * resources for one locale. 
     */
    private static final Object [][] CONTENTS = {
        { ID_LABEL_SERVICENAME, "Servizio di trasferimento file di installazione aggiornamento" },
        { LABEL_DISTRIBUTE_TASKDESC, "Per il trasferimento file di installazione di file di aggiornamento ad uno o più sistemi gestiti." },
        { SERVICE_ERROR_EXTENSION_LOAD, "ATKUPD600E Errore di caricamento dell''estensione di trasferimento installazione \"{0}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
        { SERVICE_ERROR_EXTENSION_CLASS, "ATKUPD601E Impossibile creare un''istanza della classe di estensione trasferimento installazione \"{0}\". Ripetere l''operazione e, se il problema persiste, consultare il log errori per ulteriori informazioni." },
        { SERVICE_ERROR_NO_PROVIDERS, "ATKUPD602E Nessun provider di trasferimento installazione registrato. L'operazione non può continuare. Ripetere l'operazione e, se il problema persiste, consultare il log errori per ulteriori informazioni." },
        { SERVICE_ERROR_UNSUPPORTED_ENDPOINT, "ATKUPD603E Il provider del trasferimento installazione \"{0}\" non supporta il sistema specificato (sistema \"{1}\", percorso \"{2}\"). Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
        { REQUEST_ERROR_ACTIVE, "ATKUPD604E Impossibile modificare la richiesta di trasferimento installazione mentre è in corso. Ripetere l'operazione e, se il problema persiste, consultare il log errori per ulteriori informazioni." },
        { SERVICE_ERROR_PROVIDER_EXCEPTION, "ATKUPD606E Si è verificato un errore imprevisto con il provider di trasferimento installazione \"{0}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
        { SERVICE_ERROR_DELETE_EXCEPTION, "ATKUPD607E Si è verificato un errore interno nel tentativo di eliminare l''aggiornamento \"{0}\" dal server di gestione. Eseguire il comando \"smcli cleanupd -mFv {1}\" per rimuovere manualmente l''aggiornamento, quindi ripetere l''operazione." },
        { SERVICE_ERROR_UPDATE_INSTALLED, "ATKUPD608E Non è stato possibile rimuovere l''aggiornamento \"{0}\" dal perché attualmente è installato su un sistema. Disinstallare l''aggiornamento da tutti i sistemi e ritentare l''operazione o eseguire il comando cleanupd per rimuovere manualmente l''aggiornamento." },
        { SERVICE_ERROR_UPDATE_HAS_INSTALLABLES, "ATKUPD609E Non è stato possibile rimuovere l''aggiornamento \"{0}\" dal database perché i file installabili esistono ancora. Eseguire il comando cleanupd per rimuovere manualmente l''aggiornamento." },
        { SERVICE_ERROR_UPDATE_NOT_DOWNLOADED, "ATKUPD611E L''aggiornamento \"{0}\" non è stato scaricato, quindi non verrà trasferito o installato. Nell''interfaccia Web, scaricare l''aggiornamento e tentare di eseguire nuovamente l''operazione." },
        { SERVICE_ERROR_NO_PROVIDER, "ATKUPD612E Non è stato trovato alcun provider di trasferimento file di installazione che supporti l''aggiornamento \"{0}\" e il sistema \"{1}\". Un provider di trasferimento file di installazione supporta solo alcuni sistemi. Assicurarsi che sia registrato un provider di trasferimento file di installazione che supporti l''aggiornamento e il sistema, quindi provare ad eseguire di nuovo l''operazione." },
        { SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED, "ATKUPD613E L''aggiornamento \"{0}\" non è stato scaricato, quindi non verrà trasferito o installato. Questo aggiornamento è esterno. Di conseguenza, è necessario scaricarlo manualmente. L''interfaccia Web guiderà l''utente nel download di un aggiornamento esterno. Nella interfaccia Web, selezionare l''aggiornamento e scegliere l''opzione Download." },
        { SERVICE_ERROR_NO_FILES, "ATKUPD614E La richiesta di trasferimento file di installazione ha indicato che non devono essere trasferiti file binari né file di metadati. È necessario specificare che verrà trasferito almeno uno dei due tipi. È necessario trasferire i file di metadati o i file binari. Modificare la richiesta per specificare che i file binari, quelli di metadati o entrambi verranno trasferiti e provare di nuovo ad eseguire la richiesta." },
        { SERVICE_ERROR_NO_UPDATES, "ATKUPD615E Non sono stati specificati aggiornamenti nella richiesta di trasferimento installazione. Deve esserne specificato almeno uno. Modificare la richiesta per specificare un aggiornamento e provare ad eseguire di nuovo la richiesta." },
        { SERVICE_LOCATION_NOT_SUPPORTED, "ATKUPD616W Nessun provider del servizio di trasferimento installazione supporta il sistema \"{0}\", percorso \"{1}\". Gli aggiornamenti non verranno trasferiti per l''installazione a questa ubicazione Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
        { SERVICE_WARNING_UPDATE_NOT_APPLICABLE, "ATKUPD617W L''aggiornamento \"{0}\" non è applicabile al sistema \"{1}\" e non verrà trasferito per l''installazione in questo sistema." },
        { SERVICE_WARNING_ALREADY_DOWNLOADED, "ATKUPD618W L''aggiornamento \"{0}\" già esiste sul sistema del server di gestione e non verrà recuperato dal sistema." },
        { DISTRIBUTION_TASK_STARTED, "ATKUPD625I L'attività di trasferimento file di installazione è stata avviata." },
        { DISTRIBUTION_TASK_ENDED_ERROR, "ATKUPD626W L'attività di trasferimento file di installazione è terminata con errori." },
        { DISTRIBUTION_TASK_ENDED, "ATKUPD627I L'attività di trasferimento file di installazione è terminata correttamente." },
        { DISTRIBUTION_TASK_CANCELING, "ATKUPD628I L'attività di trasferimento file di installazione è stata annullata." },
        { DISTRIBUTION_TASK_SYSTEMS, "ATKUPD629I Verrà eseguito un trasferimento di installazione su sistemi {0}." },
        { DISTRIBUTION_TASK_ENDING, "ATKUPD630I Il trasferimento file di installazione aggiornamento è stato completato." },
        { DISTRIBUTION_TASK_DOWNLOAD_NEEDED, "ATKUPD631I Il trasferimento file di installazione dell''aggiornamento deve prima eseguire il download di {0} aggiornamenti; verrà quindi avviato il download." },
        { DISTRIBUTION_TASK_TARGET_STARTING, "ATKUPD632I L''attività di trasferimento file di installazione sta iniziando ad elaborare il sistema \"{0}\"." },
        { DISTRIBUTION_TASK_TARGET_COMPLETE, "ATKUPD633I L''attività di trasferimento file di installazione ha terminato di elaborare il sistema \"{0}\"." },
        { DISTRIBUTION_TASK_NO_UPDATES, "ATKUPD634W Non è stato passato alcun aggiornamento all'attività di trasferimento file di installazione; l'attività sta terminando." },
        { DISTRIBUTION_TASK_NONE_APPLICABLE, "ATKUPD635W Nessuno degli aggiornamenti selezionati per questa attività era applicabile al sistema \"{0}\". Il sistema verrà ignorato." },
        { STATUS_WARNING_NO_ENDPOINTS, "ATKUPD640W Nessun sistema nella richiesta di trasferimento installazione. Questa operazione sta terminando." },
        { STATUS_REQUEST_UNKNOWN, "ATKUPD641W Lo stato della richiesta di trasferimento installazione è sconosciuto." },
        { STATUS_REQUEST_INITIALIZED, "ATKUPD642I La richiesta di trasferimento installazione è inizializzato." },
        { STATUS_REQUEST_ACTIVE, "ATKUPD643I È attiva una nuova richiesta di trasferimento aggiornamento." },
        { STATUS_REQUEST_ENDED, "ATKUPD644I La richiesta di trasferimento installazione è terminata." },
        { STATUS_REQUEST_FAILED, "ATKUPD645E La richiesta di trasferimento installazione è terminata con un errore. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione." },
        { STATUS_PROVIDER_FAILED, "ATKUPD660E Richiesta di trasferimento installazione non riuscita per il provider \"{0}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
        { STATUS_PROVIDER_ACTIVE, "ATKUPD661I Il provider di trasferimento installazione \"{0}\" è attivo." },
        { STATUS_PROVIDER_SUCCESS, "ATKUPD662I Il provider di trasferimento installazione \"{0}\" è terminato correttamente." },
        { STATUS_PROVIDER_CANCELED, "ATKUPD663E L''utente ha annullato la richiesta di trasferimento installazione per \"{0}\"." },
        { STATUS_PROVIDER_TIMEDOUT, "ATKUPD664E Operazione di trasferimento installazione scaduta per \"{0}\". L''operazione non è stata completata entro il limite di tempo specificato. Provare a determinare se un tempo aggiuntivo comporterebbe una riuscita dell''operazione oppure se la funzione è in qualche modo interrotta e nemmeno un tempo aggiuntivo ne comporterebbe la riuscita. Se è necessario un tempo aggiuntivo, modificare i parametri per consentire più tempo, oppure dividere la funzione in piccole parti ed eseguirle separatamente. Se si verifica una disconnessione, contattare il rappresentante di servizi." },
        { STATUS_PROVIDER_BAD_ENDPOINT, "ATKUPD665E Sistema mancante o errato non supportato dal provider di trasferimento installazione \"{0}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
        { STATUS_UPDATE_DISTRIBUTETO_FAILED, "ATKUPD680E Il trasferimento dell''aggiornamento \"{0}\" al percorso \"{1}\" sul sistema \"{2}\" non è riuscito. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
        { STATUS_UPDATE_DISTRIBUTEFROM_FAILED, "ATKUPD681E Il trasferimento dell''aggiornamento \"{0}\" dal percorso \"{1}\" sul sistema \"{2}\" non è riuscito. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
        { STATUS_UPDATE_FILE_MISSING, "ATKUPD682E L''aggiornamento \"{0}\" ha un file mancante dal percorso \"{1}\" sul sistema \"{2}\". Provare a determinare il motivo per cui il file risulta mancante, oppure procurarsi una copia corretta, quindi ripetere l''operazione." },
        { STATUS_UPDATE_DIRECTORY_FAILED, "ATKUPD683E Il trasferimento dell''aggiornamento \"{0}\" non è riuscito poiché non è stato possibile creare la directory \"{1}\" nel sistema locale \"{2}\". Eseguire una query sul sistema di destinazione per individuare il motivo dell''errore nella creazione della directory, ad esempio: nome già esistente, spazio insufficiente, autorizzazione alla scrittura non concessa e così via. Risolvere il problema e ritentare l''operazione." },
        { STATUS_UPDATE_DISTRIBUTETO_ACTIVE, "ATKUPD684I Trasferimento dell''aggiornamento \"{0}\" sul percorso \"{1}\" sul sistema \"{2}\"." },
        { STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE, "ATKUPD685I Trasferimento dell''aggiornamento \"{0}\" dal percorso \"{1}\" sulla risorsa gestita \"{2}\"." },
        { STATUS_UPDATE_DISTRIBUTED_TO, "ATKUPD686I L''aggiornamento \"{0}\" è stato trasferito correttamente per l''installazione in \"{1}\" sulla risorsa gestita \"{2}\"." },
        { STATUS_UPDATE_DISTRIBUTED_FROM, "ATKUPD687I L''aggiornamento \"{0}\" è stato copiato correttamente dal percorso \"{1}\" sul sistema \"{2}\"." },
        { STATUS_UPDATE_CURRENTFILE, "ATKUPD688I Aggiornamento \"{0}\" di elaborazione file di aggiornamento \"{1}\"." }
    };
    
    /**
     * ListResourceBundle calls this on the first key lookup, copies each key and text pair into
     * its own map, and answers all later lookups from that map. A null key or text in the table
     * would make that load fail with a NullPointerException. If a key appeared twice, the later
     * pair would replace the earlier one; here each key appears exactly once.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static table itself, which is shared by every instance of this class.
        return CONTENTS;
    }


}
