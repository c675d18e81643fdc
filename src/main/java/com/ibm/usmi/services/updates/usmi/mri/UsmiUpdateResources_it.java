/*
 * Supplies Italian text for feature labels and update, install, uninstall, agent-restart and
 * requirement-check messages, keyed by the string constants declared here. Callers pass one of
 * those constants to a ResourceBundle lookup, and the bundle answers from the CONTENTS table,
 * which getContents hands to ListResourceBundle. The bundle holds no state beyond that static
 * table. Most values contain numbered placeholders such as {0} that must be filled by formatting
 * after lookup.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * Java's ResourceBundle.getBundle picks this class for an Italian locale because of the _it
 * suffix; keys it lacks fall back to parent bundles, and a key found nowhere makes getString throw
 * MissingResourceException.
 */
public class UsmiUpdateResources_it extends ListResourceBundle {
    public static final String COPYRIGHT =
        "Materiali su licenza - Proprietà di IBM " +
            "(C) Copyright IBM Corp. 1999, 2011 " +
            "Tutti i diritti riservati " +
            "Limitazioni previste per gli utenti del Governo degli Stati Uniti - " +
            "L'uso, la duplicazione o la divulgazione sono limitati " +
            "dal GSA ADP Schedule Contract con la IBM Corp.";



    /**
     * Holds this class's fully qualified name, including the locale suffix, as a plain string.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_it";

    /**
     * Each key constant's value equals its own name, so renaming a constant leaves the key string
     * unchanged, while changing the value breaks lookups that use the literal key.
     */
    public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER            = "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER";
    public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER                 = "LABEL_USMI_FEATURE_INSTALL_PROVIDER";
    public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER                 = "LABEL_USMI_FEATURE_STAGING_PROVIDER";

    /**
     * Message keys from here down map to texts with placeholders; the index count in each text
     * sets how many arguments a caller must supply.
     */
    public static final String CONTENT_FILE_PROCESSING_FAILED    = "CONTENT_FILE_PROCESSING_FAILED";
    public static final String STAGED_FILE_NOT_FOUND             = "STAGED_FILE_NOT_FOUND";
    public static final String COMMAND_EXECUTION_FAILS           = "COMMAND_EXECUTION_FAILS";

    public static final String INSTALL_NO_UPDATES_ENDPOINTS           = "INSTALL_NO_UPDATES_ENDPOINTS";
    public static final String UNINSTALL_NO_UPDATES_ENDPOINTS         = "UNINSTALL_NO_UPDATES_ENDPOINTS";
    public static final String INSTALL_FAILED                          = "INSTALL_FAILED";
    public static final String UPDATE_FAILED                          = "UPDATE_FAILED";
    public static final String UNINSTALL_FAILED                       = "UNINSTALL_FAILED";
    public static final String EXPIRED_CERTS_ERROR               = "EXPIRED_CERTS_ERROR";

    /**
     * Its text uses {0} twice, so one argument fills both the update name and the value inside the
     * quoted command.
     */
    public static final String ERROR_CORRUPTED_FILE = "ERROR_CORRUPTED_FILE";

    public static final String UNABLE_TO_CREATE_DIR = "UNABLE_TO_CREATE_DIR";
    public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR = "UNABLE_TO_CREATE_DIR_WITH_ERROR";

    public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING = "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING";
    public static final String RESTARTING_LOCAL_COMMON_AGENT = "RESTARTING_LOCAL_COMMON_AGENT";
    public static final String UNABLE_TO_GET_INSTALL_DIR = "UNABLE_TO_GET_INSTALL_DIR";
    public static final String RESTARTING_REMOTE_COMMON_AGENT = "RESTARTING_REMOTE_COMMON_AGENT";
    /**
     * Its text needs six arguments, {0} through {5}, and contains literal newlines that set the
     * listed commands apart as their own block.
     */
    public static final String MANUAL_UNINSTALL_INSTRUCTIONS = "MANUAL_UNINSTALL_INSTRUCTIONS";
    public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";
    public static final String UNABLE_TO_RESTART_LOCAL_AGENT = "UNABLE_TO_RESTART_LOCAL_AGENT";
    public static final String UNABLE_TO_RESTART_REMOTE_AGENT = "UNABLE_TO_RESTART_REMOTE_AGENT";
    public static final String AGENT_RESTARTED = "AGENT_RESTARTED";


    public static final String MISSING_REQUIREMENTS = "MISSING_REQUIREMENTS";
    public static final String INVALID_REQ_STRUCTURE = "INVALID_REQ_STRUCTURE";
    public static final String MISSING_VERSION_CONSTRAINT = "MISSING_VERSION_CONSTRAINT";

    /**
     * Its text takes two arguments, with {0} for the update shown and {1} for the value placed in
     * the removal command, so callers must pass both.
     */
    public static final String NO_SI_FOR_REQ_CHECK = "NO_SI_FOR_REQ_CHECK";

    /**
     * Pairs keys with text. Every key and value must be non-null, because ListResourceBundle
     * throws NullPointerException while building its lookup from a null entry. Doubled apostrophes
     * such as l''elaborazione collapse to one apostrophe only when the text goes through
     * java.text.MessageFormat; returned raw by getString they stay doubled. For example,
     * formatting INSTALL_FAILED with "pkgA", "host1" and "timeout" yields a message naming "pkgA"
     * on system "host1" and ending "Errore: timeout". COMMAND_EXECUTION_FAILS ends with a trailing
     * space after {2}, which becomes part of the formatted output.
     */
    private static final Object[][] CONTENTS = {
        { LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, "Conformità funzioni"},
        { LABEL_USMI_FEATURE_INSTALL_PROVIDER, "Installazione funzione"},
        { LABEL_USMI_FEATURE_STAGING_PROVIDER, "Trasferimento funzioni"},
          { CONTENT_FILE_PROCESSING_FAILED, "ATKUPD777E Si è verificato un errore durante l''elaborazione del file \"{0}\" per l''aggiornamento \"{1}\" e il sistema \"{2}\". Il codice di ritorno era \"{3}\". Verificare gli errori nel log dei lavori. Se possibile, risolvere il problema e ripetere l''operazione."},
          { STAGED_FILE_NOT_FOUND, "ATKUPD778E Impossibile trovare l''ubicazione per la distribuzione dell''aggiornamento \"{0}\" e il file \"{1}\" sul sistema \"{2}\". Verificare che l''aggiornamento sia stato distribuito e ripetere l''operazione."},
          { COMMAND_EXECUTION_FAILS, "ATKUPD779E Si è verificato un errore durante l''esecuzione del comando \"{0}\" sul sistema \"{1}\". Correggere l''errore e ripetere l''operazione. Errore: {2} "},

          { INSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD780W Non sono stati forniti aggiornamenti, né sistemi per installare il provider \"{0}\"."},
          { UNINSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD781W Non sono stati forniti aggiornamenti, né sistemi per disinstallare il provider \"{0}\"."},

          { INSTALL_FAILED, "ATKUPD782E Si è verificato un errore durante l''installazione di \"{0}\" sul sistema \"{1}\". Riavviare Common Agent nel sistema gestito, verificare la connettività al sistema e ritentare. Errore: {2}"},
          { UPDATE_FAILED, "ATKUPD783E Si è verificato un errore durante l''aggiornamento di \"{0}\" sul sistema \"{1}\". Riavviare Common Agent nel sistema gestito, verificare la connettività al sistema e ritentare. Errore: {2}"},
          { UNINSTALL_FAILED, "ATKUPD784E Si è verificato un errore durante la disinstallazione di \"{0}\" dal sistema \"{1}\". Riavviare Common Agent nel sistema gestito, verificare la connettività al sistema e ritentare. Errore: {2}"},
          { EXPIRED_CERTS_ERROR, "ATKUPD785E Si è verificato un errore durante la comunicazione con il common agent sul sistema \"{0}\". Gli orari dell''orologio di sistema sull''agent e dell''orologio di sistema sul server di gestione devono essere compresi entro un''ora UTC. Sincronizzare l''orologio di sistema sull''agent con l''orologio di sistema sul server di gestione e riprovare l''operazione."},

          { ERROR_CORRUPTED_FILE, "ATKUPD786E Si è verificato un errore durante l''installazione dell''aggiornamento \"{0}\" sul sistema \"{1}\". Il file nel percorso \"{2}\" potrebbe essere danneggiato. Verificare di poter aprire il file di archivio e tutti i file jar delle funzionalità e dei plug-in contenuti in esso. Se il file di riferimento è danneggiato, rimuovere l''aggiornamento eseguendo il comando \"smcli cleanupd -m -F -v {0}\", quindi acquisire nuovamente l''aggiornamento e riprovare l''operazione."},
          { UNABLE_TO_CREATE_DIR, "ATKUPD787E Impossibile creare la directory \"{0}\" sul sistema \"{1}\". Creare manualmente la directory e ritentare l''operazione."},
          { UNABLE_TO_CREATE_DIR_WITH_ERROR, "ATKUPD788E Impossibile creare la directory \"{0}\" sul sistema \"{1}\". Creare manualmente la directory e ritentare l''operazione. Errore: {2}"},

          { UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING, "ATKUPD790W Impossibile comunicare con l''agent nel sistema \"{0}\". Riavviare l''agent e riprovare."},
          { RESTARTING_LOCAL_COMMON_AGENT, "ATKUPD791I Riavvio di Common Agent locale."},
          { UNABLE_TO_GET_INSTALL_DIR, "ATKUPD792E Impossibile ottenere la directory di installazione di base per il sistema \"{0}\". Riavviare Common Agent nel sistema gestito, verificare la connettività al sistema e ritentare. Errore: {1}"},
          { RESTARTING_REMOTE_COMMON_AGENT, "ATKUPD793I Riavvio di Common Agent sul sistema \"{0}\"."},
          { MANUAL_UNINSTALL_INSTRUCTIONS,
"ATKUPD794E {0} richiede la disinstallazione manuale degli aggiornamenti {1}. Per completare l''attività di disinstallazione, verificare che non vi siano attività critiche attive, scollegare la console {2} e utilizzare l''interfaccia riga comandi del server di gestione per passare alla directory {3} e immettere i seguenti comandi:\n\n {4} \n\nIl server di gestione su cui è in esecuzione {5} verrà arrestato automaticamente ma dovrà essere riavviato manualmente. Al riavvio del server, verificare che gli aggiornamenti siano stati disinstallati raccogliendo l''inventario sul server di gestione."},
          { MANUAL_SERVER_RESTART, "ATKUPD795I È necessario riavviare manualmente il server di gestione {0} al termine di questa installazione per applicare gli aggiornamenti."},

          { UNABLE_TO_RESTART_LOCAL_AGENT, "ATKUPD796E Update Manager non è riuscito a riavviare automaticamente l''agent comune locale. Riavviare manualmente l''agent comune locale, verificare la connessione e raccogliere l''inventario."},
          { UNABLE_TO_RESTART_REMOTE_AGENT, "ATKUPD797E Update Manager non è riuscito a riavviare automaticamente l''agent comune nel sistema \"{0}\". Riavviare manualmente l''agent comune, verificare la connessione e raccogliere l''inventario."},
          { AGENT_RESTARTED, "ATKUPD798I Update Manager ha riavviato correttamente l''agent comune nel sistema \"{0}\"."},

                { MISSING_REQUIREMENTS, "ATKUPD799E L''installazione dell''aggiornamento \"{0}\" è un prerequisito per l''installazione dell''aggiornamento \"{1}\". Accertarsi che nel sistema \"{2}\" sia installato questo aggiornamento prerequisito o una sua versione sostitutiva."},
                { INVALID_REQ_STRUCTURE, "ATKUPD540E Era previsto un vincolo di requisiti risorse ma non è stato trovato. Vincolo previsto \"{0}\" nella serie \"{1}\" per l''aggiornamento \"{2}\". Verificare la struttura di Solution Deployment Descriptor (SDD)."},
                { MISSING_VERSION_CONSTRAINT, "ATKUPD541E Impossibile verificare il requisito funzioni senza il vincolo versione per l''aggiornamento \"{0}\". Verificare la struttura di Solution Deployment Descriptor (SDD)."},
                { NO_SI_FOR_REQ_CHECK, "ATKUPD542E Impossibile verificare i requisiti per l''aggiornamento \"{0}\" a causa di dati mancanti. Emettere il comando \"smcli cleanupd -m -F -v {1}\" per rimuovere l''aggiornamento e importare l''aggiornamento o cercare gli aggiornamenti."},
    };

    /**
     * Returns the shared static array itself with no copy, so changes a caller makes to the
     * returned rows alter the table for every later caller. ListResourceBundle calls this when it
     * first builds its key lookup, and a key that appears twice resolves to one entry, so each key
     * should appear only once.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

}
