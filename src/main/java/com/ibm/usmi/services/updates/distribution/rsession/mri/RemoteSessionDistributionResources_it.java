/*
 * Holds the Italian wording of the remote session distribution label and messages as a
 * ListResourceBundle, which ResourceBundle resolves for an Italian locale through the _it suffix.
 * The public String constants are the lookup keys, each equal to its own name and identical to the
 * French bundle's keys. CONTENTS binds each key to Italian text that opens with the same message
 * identifier as its French counterpart. getContents exposes the table so getString can answer from
 * it. Keys not found here fall back to the parent bundle in the chain, if any.
 */
package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * Localized strings for accessing the resource bundle
 * used for Remote Session Distribution provider strings.
 * <p>
 */

public class RemoteSessionDistributionResources_it
        extends ListResourceBundle {

    /**
     * Constants used for indexing in to the resource bundle
     */
    public static final String COPYRIGHT =
            "Materiali su licenza - Proprietà di IBM " +
            "(C) Copyright IBM Corp. 1999, 2011 Tutti i diritti riservati " +
            "Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, " +
            "la duplicazione o la divulgazione sono limitati dal GSA ADP " +
            "Schedule Contract con la IBM Corp.";
    /**
     * Repeats this class's fully qualified name as a literal. It does not follow a rename or move
     * of the class, so it has to be updated together with one.
     */
    public final static String CLASS_NAME =
            "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources_it";

    //Labels.
    public static final String ID_LABEL_REMOTE_SESSION_PROVIDER =
            "ID_LABEL_REMOTE_SESSION_PROVIDER";


    //Messages.
    public static final String ID_MESSAGE_INTERNAL_ERROR =
            "ID_MESSAGE_INTERNAL_ERROR";
    /**
     * Its template has no {n} placeholder, so it needs no formatting arguments.
     */
    public static final String ID_MESSAGE_CACHING_SERVICE_ERROR =
            "ID_MESSAGE_CACHING_SERVICE_ERROR";
    /**
     * Takes one argument, {0}. Given "/lib", the sentence ends with su "/lib".
     */
    public static final String ID_MESSAGE_REVERSE =
            "ID_MESSAGE_REVERSE";
    /**
     * No placeholders. The text reports the cancellation and that the provider is shutting down.
     */
    public static final String ID_MESSAGE_CANCELED =
            "ID_MESSAGE_CANCELED";
    /**
     * Takes {0}, the file, and {1}, the remote system. This and the following templates double
     * every apostrophe, as MessageFormat patterns need to print a single one. Keep them doubled
     * when rewording.
     */
    public static final String ID_MESSAGE_DELETE_ERROR =
            "ID_MESSAGE_DELETE_ERROR";
    /**
     * Takes {0}, the remote file, {1}, the remote system, and {2}, the local location, appearing
     * in that order.
     */
    public static final String ID_MESSAGE_GET_FILE_ERROR =
            "ID_MESSAGE_GET_FILE_ERROR";
    /**
     * The text places {2} before {1}, and the numbers select arguments, not positions. With
     * ("a.bin", "hostA", "/opt/upd") it reads nell'ubicazione "/opt/upd" sul sistema "hostA".
     * Callers keep the order file, system, target path for every locale.
     */
    public static final String ID_MESSAGE_PUT_FILE_ERROR =
            "ID_MESSAGE_PUT_FILE_ERROR";
    /**
     * Takes {0}, the file being checked, and {1}, the remote system.
     */
    public static final String ID_MESSAGE_CHECK_EXISTENCE =
            "ID_MESSAGE_CHECK_EXISTENCE";
    /**
     * Takes {0}, the staging server, and {1}, the path the updates are transferred to.
     */
    public static final String ID_MESSAGE_STAGING_SERVER_USED =
            "ID_MESSAGE_STAGING_SERVER_USED";
    /**
     * Takes three arguments: {0}, the alternate base directory, {1}, the system, and {2}, the
     * overridden default location.
     */
    public static final String ID_MESSAGE_OVERRIDE_BASE_PATH =
            "ID_MESSAGE_OVERRIDE_BASE_PATH";
    /**
     * Takes a single argument, {0}, the inaccessible system.
     */
    public static final String ID_MESSAGE_SYSTEM_LOCKED =
            "ID_MESSAGE_SYSTEM_LOCKED";
    /**
     * Takes {0}, the file, and {1}, the system. The property name and update.properties path
     * appear here only as message text. The French entry carries the same ones, and both must
     * change together.
     */
    public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT";
    /**
     * Takes {0}, the system lacking user name and password credentials.
     */
    public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR =
            "ID_MESSAGE_MISSING_CREDENTIALS_ERROR";
    /**
     * Takes {0}, the system where the given credentials were rejected.
     */
    public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR =
            "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR";
    /**
     * Takes {0}, the provider, and {1}, the system it failed to resolve a staging server for.
     */
    public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND =
            "ID_MESSAGE_STAGING_SERVER_NOT_FOUND";
    /**
     * Takes {0}, the system with no usable service access point.
     */
    public static final String ID_MESSAGE_NO_SAPS_ERROR =
            "ID_MESSAGE_NO_SAPS_ERROR";
    /**
     * Takes {0}, the system, and {1}, the remote service access point missing AccessInfo or
     * AccessType.
     */
    public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR =
            "ID_MESSAGE_MISSING_INFORMATION_ERROR";
    /**
     * Takes {0}, the file, and {1}, the system whose maximum file size it exceeds.
     */
    public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR =
            "ID_MESSAGE_FILE_TOO_LARGE_ERROR";



    /**
     * Hands back the single static table on each call; no copy is made here. Every row must stay a
     * {String key, value} pair for ListResourceBundle to read it.
     */
    public Object[][] getContents() {
        // CONTENTS is declared below, but static initialization completes before any instance
        // method runs, so the field is already filled here.
        return CONTENTS;
    }

    //Some static constants that will be used for the resource contents of this file.
    private static final Object[][] CONTENTS = {

            // Labels

            {ID_LABEL_REMOTE_SESSION_PROVIDER,
                    "Provider di distribuzione RXA (Remote Execution and Access)"},


            // Messages

            {ID_MESSAGE_INTERNAL_ERROR,
                    "ATKUPD901E Si è verificato un errore interno imprevisto nel "+
                            "provider di distribuzione, l'operazione di distribuzione sta terminando. Ricercare gli errori correlati precedenti nelle "+
                            "informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di "+
                            "nuovo l'operazione."
            },

            {ID_MESSAGE_CACHING_SERVICE_ERROR,
                    "ATKUPD902E Si è verificato un errore interno imprevisto durante "+
                            "l'accesso al database. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, "+
                            "correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione."
            },

            {ID_MESSAGE_REVERSE,
                    "ATKUPD903I Il provider di distribuzione richiamerà gli aggiornamenti "+
                            "dal sistema nella libreria di aggiornamento del "+
                            "server di gestione locale su \"{0}\""
            },

            {ID_MESSAGE_CANCELED,
                    "ATKUPD904I L'operazione di distribuzione corrente è stata "+
                            "annullata, il provider di distribuzione è in fase di chiusura."
            },

            {ID_MESSAGE_DELETE_ERROR,
                    "ATKUPD907E Si è verificato un errore nel tentativo di eliminare "+
                            "il file \"{0}\" dal sistema remoto \"{1}\". Accertarsi "+
                            "che il file non sia attualmente in uso, quindi eliminarlo manualmente."
            },

            {ID_MESSAGE_GET_FILE_ERROR,
                    "ATKUPD908E Si è verificato un errore nel tentativo di copiare "+
                            "il file \"{0}\" sul sistema remoto \"{1}\" sul "+
                            "sistema locale sull''ubicazione \"{2}\". Verificare la connessione "+
                            "al sistema e ripetere l''operazione."
            },

            {ID_MESSAGE_PUT_FILE_ERROR,
                    "ATKUPD909E Si è verificato un errore nel tentativo di copiare "+
                            "il file \"{0}\" dalla libreria di aggiornamento del server "+
                            "di gestione locale nell''ubicazione \"{2}\" sul "+
                            "sistema \"{1}\". Verificare la connessione al sistema e ripetere l''operazione."
            },

            {ID_MESSAGE_CHECK_EXISTENCE,
                    "ATKUPD910E Si è verificato un errore nel tentativo di controllare "+
                            "l''esistenza del file \"{0}\" sul sistema remoto \"{1}\". "+
                            "Verificare la connessione al sistema e ripetere l''operazione."
            },

            {ID_MESSAGE_STAGING_SERVER_USED,
                    "ATKUPD911I Gli aggiornamenti verranno trasferiti sul server di trasferimento file "+
                            "di installazione \"{0}\" nel percorso \"{1}\"."
            },

            {ID_MESSAGE_OVERRIDE_BASE_PATH,
                    "ATKUPD912I Una directory di base di aggiornamento alternativa "+
                            "\"{0}\" verrà utilizzata sul sistema \"{1}\". "+
                            "In questo modo, si sovrascrive l''ubicazione predefinita \"{2}\"."
            },

            {ID_MESSAGE_SYSTEM_LOCKED,
                    "ATKUPD913E Il sistema \"{0}\" non è accessibile. Deve essere reso "+
                            "accessibile prima che si possano trasferire aggiornamenti. Ottenere l''accesso al "+
                            "sistema e ripetere l''operazione."
            },

            {ID_MESSAGE_TIMEOUT,
                    "ATKUPD914E Si è verificato un timeout durante il tentativo di trasferire "+
                            "il file \"{0}\" a o dal sistema \"{1}\". Per valore predefinito, "+
                            "la distribuzione dell''aggiornamento a un sistema senza agent andrà in timeout dopo 120 " +
                            "minuti. Nella directory in cui è stato installato il prodotto, modificare il file "+
                            "./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.mgr.updates.server/update.properties. " +
                            "Aggiungere una riga con la proprietà: \"AgentlessDistributionTimeoutInMinutes=120\" " +
                            "(dove 120 è il numero di minuti prima che si verifichi il timeout del trasferimento), e "+
                            "ripetere l''operazione."
            },

            {ID_MESSAGE_MISSING_CREDENTIALS_ERROR,
                    "ATKUPD915E Si è verificato un errore nel tentativo di connettersi al sistema \"{0}\". " +
                            "Le credenziali nome utente e password non sono definite. Per sistemi IBM i, " +
                            "verificare che il SAP (Service Access Point) remoto della console contenga le credenziali."
            },

            {ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR,
                    "ATKUPD916E Si è verificato un errore nel tentativo di connettersi al sistema \"{0}\". " +
                            "Il nome utente o la password forniti non erano corretti. Verificare che il nome utente e la password " +
                            "immessi per questo sistema corrispondano e siano corretti. Verificare le credenziali e " +
                            "provare ad eseguire di nuovo l''operazione."
            },

            {ID_MESSAGE_STAGING_SERVER_NOT_FOUND,
                    "ATKUPD917E Il provider di distribuzione \"{0}\" non è stato risolto "+
                            "in un server di trasferimento valido per il sistema \"{1}\". "+
                            "Accertarsi che il server di trasferimento configurato venga rilevato correttamente e sbloccato, "+
                            "verificare la connessione a tale server e ripetere l''operazione."
            },

            {ID_MESSAGE_NO_SAPS_ERROR,
                    "ATKUPD924E Impossibile connettersi al sistema \"{0}\". Nessuno dei SAP (Service Access Point) "+
                            "per il sistema è utilizzabile per la distribuzione dell''aggiornamento. Vengono richiesti "+
                            "SSH o SAP (Service Access Point) di Windows. Raccogliere l''inventario nel sistema e "+
                            "ripetere l''operazione."
            },

            {ID_MESSAGE_MISSING_INFORMATION_ERROR,
                    "ATKUPD925E Impossibile connettersi al sistema \"{0}\". Nel \"{1}\" (Service Access Point) "+
                            "remoto manca la proprietà AccessInfo o AccessType. Assicurarsi che "+
                            "i SAP (Service Access Point) remoti per il sistema vengano definiti correttamente, quindi provare di nuovo "+
                            "ad eseguire l''operazione."
            },

            {ID_MESSAGE_FILE_TOO_LARGE_ERROR,
                    "ATKUPD926E La dimensione del file \"{0}\" supera la dimensione massima file "+
                            "consentita nel sistema \"{1}\". In sistemi AIX e Linux, il comando ulimit può essere utilizzato per "+
                            "visualizzare e modificare il limite della dimensione file. Aumentare il limite della dimensione "+
                            "del file e provare ad eseguire di nuovo l''operazione."
            },

    };

}
