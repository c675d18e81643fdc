/*
 * Supplies the Italian text for the platform agent installation messages through the standard
 * ListResourceBundle mechanism. Public string constants serve as lookup keys, so callers can write
 * getString(PlatformAgentInstallResources_it.INVALID_ENDPOINT) instead of a literal string. The
 * same constants are the first element of each row in CONTENTS. The base class calls getContents
 * and builds its key-to-value map from those rows, so no key or value may be null, and a repeated
 * key would keep only its later value. Most messages carry numbered placeholders that a caller
 * fills in when formatting.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

/**
 * <p>Platform agent install resource bundle.</p>
 */
public class PlatformAgentInstallResources_it extends ListResourceBundle {

   /**
    * A fixed legal notice kept as a class constant; it is not one of the bundle rows, so getString
    * never returns it.
    */
   public static final String COPYRIGHT  = "Materiali su licenza - Proprietà di IBM " + 
                                           "(C) Copyright IBM Corp. 1999, 2014 " + 
                                           "Tutti i diritti riservati " +
                                           "Limitazioni previste per gli utenti del Governo degli Stati Uniti - " +
                                           "L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule " +
                                           "Contract con la IBM Corp.";

   /**
    * Holds this class's exact fully qualified name, so it must be edited along with any package or
    * class rename.
    */
   public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_it";

   public static final String copyright                 = "copyright";
   public static final String BUNDLE_NAME     = "BUNDLE_NAME";
   /**
    * Each key constant equals its own name, so the key string and the Java identifier stay in
    * step; changing a value here breaks lookups by any caller that uses the old literal string.
    */
   public static final String INVALID_ENDPOINT          = "INVALID_ENDPOINT";
   public static final String NO_CONNECTION_TO_MEP      = "NO_CONNECTION_TO_MEP";
   public static final String INSTALLING_ERROR          = "INSTALLING_ERROR";
   public static final String CANT_GET_INSTALL_CMD_LINE = "CANT_GET_INSTALL_CMD_LINE";
   public static final String CANT_VALIDATE_PATH        = "CANT_VALIDATE_PATH";
   public static final String UPDATE_NOT_INSTALLED      = "UPDATE_NOT_INSTALLED";
   /**
    * Takes four arguments: {0} the update, {1} the system, {2} the installer's error text and {3}
    * the install command to run manually.
    */
   public static final String UPDATE_NOT_INSTALLED_CMD_STR = "UPDATE_NOT_INSTALLED_CMD_STR";
   public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED = "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED";
   public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED";
   public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED    = "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED";
   public static final String AGENT_INSTALL_MSG                          = "AGENT_INSTALL_MSG";
   public static final String WAIT_FOR_CAS_RESTART                       = "WAIT_FOR_CAS_RESTART";
   /**
    * Takes four arguments: {0} the restart command line that was tried, {1} the system, {2} the
    * error text and {3} the command line to run by hand.
    */
   public static final String CIM_SERVER_STATUS_FAILED                   = "CIM_SERVER_STATUS_FAILED";
   public static final String PA_UPDATING_VALIDATOR_EXCEPTION            = "PA_UPDATING_VALIDATOR_EXCEPTION";

   /**
    * Returns the shared static array, not a copy. ListResourceBundle reads it once when the bundle
    * is first used, so later changes to the array are not seen by lookups.
    */
   @Override
   public Object[][] getContents() { return CONTENTS; }

   /**
    * Rows are {key, value} pairs, and with distinct keys their order does not affect lookup. In
    * texts with placeholders, apostrophes are written doubled because MessageFormat treats a
    * single quote as the start of quoted text, so "l''operazione" prints with one apostrophe.
    * CANT_GET_INSTALL_CMD_LINE uses {0} twice, once in the prose and once inside the suggested
    * smcli command, so one argument fills both places. UPDATE_NOT_INSTALLED and
    * PA_UPDATING_VALIDATOR_EXCEPTION each take {0} and {1}, and the remaining messages with
    * placeholders take only {0}.
    */
   private static final Object[][] CONTENTS = {
            // LOCALIZE THE TRANSLATABLE STRINGS BELOW
         { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
         { BUNDLE_NAME      , "Estensione di installazione agent piattaforme." },
         { INVALID_ENDPOINT          , "DNZSWD300E Il protocollo di comunicazione del sistema \"{0}\" non è accessibile o non è supportato. Connettersi ad un protocollo CAS o CIM accessibile e ripetere l''operazione." },
         { NO_CONNECTION_TO_MEP      , "DNZSWD301E Impossibile completare l''accesso al sistema: \"{0}\". Verificare di essere connessi al sistema e che quest''ultimo sia accessibile, quindi ripetere l''operazione." },
         { INSTALLING_ERROR          , "DNZSWD302E Si è verificato un errore durante l'attività di installazione dell'aggiornamento. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione."},
         { CANT_GET_INSTALL_CMD_LINE , "DNZSWD304E Impossibile richiamare il comando di installazione per aggiornare \"{0}\". Probabilmente, vi sono degli errori nel database associato oppure il file della riga comandi manca o non è definito. Eseguire il comando \"smcli cleanupd -m -F -v {0}\" per eliminare l''aggiornamento, quindi acquisire nuovamente l''aggiornamento e ripetere l''operazione. Se il problema persiste, aprire il file .dd.xml relativo all''aggiornamento e digitare il comando di installazione elencato per installare manualmente l''aggiornamento."},
         { CANT_VALIDATE_PATH        , "DNZSWD305E Impossibile convalidare il percorso di aggiornamento sul sistema \"{0}\" per procedere con l''installazione dell''aggiornamento. Verificare di essere connessi al sistema e che quest''ultimo sia accessibile, quindi ripetere l''operazione." },
         { UPDATE_NOT_INSTALLED      , "DNZSWD306E L''aggiornamento di \"{0}\" non è stato installato sul sistema \"{1}\" a causa di problemi relativi al sistema o ad errori nell''aggiornamento. Verificare di essere connessi al sistema e che quest''ultimo sia accessibile, quindi ripetere l''operazione. Se il problema persiste, aprire il file .dd.xml relativo all''aggiornamento e digitare il comando di installazione elencato per installare manualmente l''aggiornamento." },
         { UPDATE_NOT_INSTALLED_CMD_STR, "DNZSWD313E L''aggiornamento di \"{0}\" non è stato installato sul sistema \"{1}\" a causa di problemi relativi al sistema o ad errori nell''aggiornamento. Il messaggio di errore è: \"{2}\". Verificare che i prerequisiti di spazio libero siano soddisfatti e di essere connessi al sistema accessibile, quindi ripetere l''operazione. Se il problema persiste, eseguire manualmente il comando di installazione \"{3}\" sul sistema."},
         { PROMOTETOCIM_SYSTEMDISCOVERY_FAILED, "DNZSWD307W Il rilevamento del sistema \"{0}\" non è riuscito o non è stato completato entro il limite di tempo configurato. Verificare di essere connessi al sistema e che quest''ultimo sia accessibile, utilizzando un protocollo SSH o DCOM. Avviare manualmente un''attività di \"rilevamento del sistema\", quindi verificare che quest''ultimo sia accessibile utilizzando un protocollo CIM. Se il problema persiste, rimuovere le risorse del \"Sistema operativo\" e del \"Server\" per il sistema, quindi avviare manualmente un''attività di \"rilevamento del sistema\"."},
         { RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED, "DNZSWD308W Common Agent sul sistema RHEL \"{0}\" non è in linea dopo l''aggiornamento da IBM Systems Director Core Services 5.2x a Platform Agent 6.x. Rimuovere le risorse \"Sistema operativo\" e \"Server\" per il sistema, quindi avviare manualmente un''attività \"Rilevamento sistema\" per il sistema. Se il problema persiste, verificare che il sistema sia accessibile utilizzando un protocollo CAS."},
         { RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED, "DNZSWD309W Platform Agent sul sistema RHEL \"{0}\" non è in linea dopo l''aggiornamento da IBM Systems Director Core Services 5.2x a Platform Agent 6.x. Rimuovere le risorse \"Sistema operativo\" e \"Server\" per il sistema, quindi avviare manualmente un''attività \"Rilevamento sistema\" per il sistema. Se il problema persiste, verificare che il sistema sia accessibile utilizzando un protocollo CIM e uno dei seguenti protocolli: SSH o DCOM."},
         { AGENT_INSTALL_MSG         , "DNZSWD310E Messaggio di errore dal programma di installazione aggiornamento: \"{0}\"."},
         { WAIT_FOR_CAS_RESTART         , "DNZSWD311I In attesa del riavvio dei servizi common agent sul sistema \"{0}\". Questa operazione potrebbe durare fino ad un''ora."},
         { CIM_SERVER_STATUS_FAILED, "DNZSWD312W Platform Agent è aggiornato. Tuttavia, il riavvio del server CIM con la riga comandi \"{0}\" sul sistema \"{1}\" non è riuscito. Il messaggio di errore è: \"{2}\". Riavviare il server CIM con la riga comandi \"{3}\" manualmente. Se il server CIM non viene riavviato, riavviare questo sistema manualmente e raccogliere nuovamente l''inventario su questo sistema."},
         { PA_UPDATING_VALIDATOR_EXCEPTION, "DNZSWD314E Si sono verificati alcuni errori durante la convalida dell''aggiornamento \"{0}\" per il sistema \"{1}\"."}
   };
}
