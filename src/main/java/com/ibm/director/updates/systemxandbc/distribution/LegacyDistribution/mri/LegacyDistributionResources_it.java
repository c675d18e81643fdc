/*
 * Holds the Italian versions of the same label and status messages, served through the standard
 * ListResourceBundle mechanism. The _it suffix lets ResourceBundle.getBundle choose this class for
 * an Italian locale. Callers pass one of the public key constants and receive the matching text
 * from CONTENTS. Because the keys are identical to those in the French and Japanese bundles,
 * adding a message means adding the same key and row to every locale class.
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle methods; only getContents is supplied here.
 */
public class LegacyDistributionResources_it extends ListResourceBundle {
    
    public static final String COPYRIGHT =
    "Materiali su licenza - Proprietà di Northwind Systems (5698-FRA) (C) Copyright Northwind Systems (2008). Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con Northwind Systems.";
    /**
     * Holds this class's own fully qualified name and is not a bundle entry.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_it";
    
    
    /*
     * List of key variables used in the NLS file
     */
    public static final String LEGACY_DISTRIBUTION_EXTENSION_LABEL   = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
    
    /************* Messages **********/
    public static final String copyright 									= "copyright";
    
    /**
     * The constants' values repeat their names, so a caller can use them from any locale class
     * interchangeably. A typo in a value would break lookup only in this bundle.
     */
    public static final String LD_MESSAGE_STATUS_INITIALIZED				="LD_MESSAGE_STATUS_INITIALIZED";
    public static final String LD_MESSAGE_STATUS_PROVIDER_CANCELED			="LD_MESSAGE_STATUS_PROVIDER_CANCELED";
    public static final String LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST			="LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST";
    public static final String LD_MESSAGE_STATUS_CURRENT_UPDATE				="LD_MESSAGE_STATUS_CURRENT_UPDATE";
    public static final String LD_MESSAGE_STATUS_LDO_EXCEPTION				="LD_MESSAGE_STATUS_LDO_EXCEPTION";
    public static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED		="LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";
    public static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR		="LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";
    public static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING		="LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";
    public static final String LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT	="LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT";
    public static final String LD_MESSAGE_STATUS_FINISH_SUCCESSFUL			="LD_MESSAGE_STATUS_FINISH_SUCCESSFUL";
    
    
    /*
     * The list of contents. It must have a list of pairs. The first object of each pair is the key, and the second is the
     * text for that key.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array without copying, so every bundle instance sees the same
        // rows.
        return CONTENTS;
    }
    
    /**
     * Row order does not affect lookup, since entries are found by key. Each message text starts
     * with the same DNZSWD identifier used in the other locales, so one code names one message
     * everywhere. A duplicated key would leave only one of its texts retrievable.
     */
    private static final Object[][] CONTENTS = {
        {
            LEGACY_DISTRIBUTION_EXTENSION_LABEL, "Provider di distribuzione legacy per agent livello legacy 2."
        },
        {
            copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"
        },
        {
        	LD_MESSAGE_STATUS_INITIALIZED, "DNZSWD001D L'attività di installazione staging è stata inizializzata."
        },
        {
        	LD_MESSAGE_STATUS_PROVIDER_CANCELED,"DNZSWD002D L'attività di installazione staging corrente è stata annullata. Il provider di distribuzione verrà chiuso."
        },
        {
        	LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST,"DNZSWD003D Non sono presenti aggiornamenti che è possibile distribuire nella richiesta di installazione staging. Il provider di distribuzione verrà chiuso."
        },
        {
        	LD_MESSAGE_STATUS_CURRENT_UPDATE,"DNZSWD004D Il provider di distribuzione sta distribuendo l'aggiornamento corrente."
        },
        {
        	LD_MESSAGE_STATUS_LDO_EXCEPTION,"DNZSWD005D L'attività di installazione staging non può continuare a causa di un errore interno imprevisto verificatosi nel provider di distribuzione. L'operazione di distribuzione termina. Esaminare i file di log per ulteriori informazioni."
        },
        {
        	LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED,"DNZSWD006D L'attività di installazione staging non può continuare poiché gli aggiornamenti non sono stati scaricati sul sistema server di gestione locale."
        },
        {
        	LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR,"DNZSWD007D Si è verificato un errore durante l'accesso a Data Center Model."
        },
        {
        	LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING,"DNZSWD008D Si è verificato un errore durante il salvataggio del risultato su Data Center Model. Esaminare i file di log per ulteriori informazioni."
        },
        {
        	LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT,"DNZSWD009D Il provider di distribuzione termina con avvertenze. Esaminare i file di log per ulteriori informazioni."
        },
        {
        	LD_MESSAGE_STATUS_FINISH_SUCCESSFUL,"DNZSWD010D L'installazione staging è terminata correttamente."
        }
    };
}
