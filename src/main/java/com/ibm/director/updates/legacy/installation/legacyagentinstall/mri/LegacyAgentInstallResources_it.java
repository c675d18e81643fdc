/*
 * Supplies the Italian texts for the plugin's message keys as a java.util.ListResourceBundle whose
 * getContents returns the static CONTENTS array. ResourceBundle.getBundle picks it for Italian
 * locales and places the unsuffixed default class behind it as parent. Missing keys therefore show
 * in English. Every entry except NO_UPDATES_TO_INSTALL carries a {0} slot, and apostrophes in
 * those entries are doubled, following MessageFormat's quoting rule. Accented letters are literal,
 * so the file's encoding matters when it is read.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

/**
 * This class contains the Italian National Language Support (NLS) message keys and values for the "legacyagentinstall"
 * plugin.
 */
public class LegacyAgentInstallResources_it extends ListResourceBundle
{

    // ***************************************************************************************************
    // *
    // * COPYRIGHT STATEMENTS
    // *
    // ***************************************************************************************************

    public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp."; //$NON-NLS-1$

    /** Class Name Constant. This variable contains the name of this class */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_it"; //$NON-NLS-1$

    // ***************************************************************************************************
    // *
    // * COPYRIGHT Key Name and values
    // *
    // ***************************************************************************************************

    /** Copyright message key */
    public static final String copyright = "copyright"; //$NON-NLS-1$

    // ***************************************************************************************************
    // *
    // * COMMON ERROR Keys name and values
    // *
    // ***************************************************************************************************

    public static final String LEGACY_AGENT_INSTALL_EXTENSION_LABEL = "LEGACY_AGENT_INSTALL_EXTENSION_LABEL"; //$NON-NLS-1$

    /**
     * Key strings must equal those in the default bundle, since a lookup compares only the string.
     * A mismatch returns the English parent's text.
     */
    public static final String INSTALL_ERROR = "INSTALL_ERROR"; //$NON-NLS-1$
    /**
     * No placeholder and no apostrophe, so it needs no arguments and reads the same formatted or
     * raw.
     */
    public static final String NO_UPDATES_TO_INSTALL = "NO_UPDATES_TO_INSTALL"; //$NON-NLS-1$
    /**
     * For example, formatting with "pkg1" gives DNZSWD203W L'aggiornamento è stato installato
     * correttamente: "pkg1" with a trailing space. The doubled quote collapses to one apostrophe.
     */
    public static final String UPDATE_INSTALLED = "UPDATE_INSTALLED"; //$NON-NLS-1$
    /**
     * The single argument is the package to install by hand. Both doubled quotes in sull''agent
     * and l''aggiornamento print as single apostrophes.
     */
    public static final String INSTALL_MANUALLY = "INSTALL_MANUALLY"; //$NON-NLS-1$
    /**
     * The argument names the resource whose server must be restarted. It appears once, inside
     * quotes.
     */
    public static final String RESTART_AGENT = "RESTART_AGENT"; //$NON-NLS-1$
    /**
     * Takes the system name as its one argument. The doubled quote in l''operazione prints as one
     * apostrophe.
     */
    public static final String NO_IPC_PROTOCOL = "NO_IPC_PROTOCOL"; //$NON-NLS-1$

    // ***************************************************************************************************
    // *
    // * NLS Message content
    // *
    // ***************************************************************************************************
    @Override
    public Object[][] getContents()
    {
        // Hands out the shared static array. ListResourceBundle reads it once on first lookup into
        // a map, and a null key or value there makes that load throw NullPointerException.
        return CONTENTS;
    }

    // ***************************************************************************************************
    // *
    // * Essential MRI Messages (Italian Language only)
    // *
    // ***************************************************************************************************

    private static final Object[][] CONTENTS = {
            {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"}, //$NON-NLS-1$

            // ***************************************************************************************************
            // *
            // * COMMON ERROR Keys name and values
            // *
            // ***************************************************************************************************

            {LEGACY_AGENT_INSTALL_EXTENSION_LABEL, "Estensione di installazione agent Legacy"},

            // ***************************************************************************************************
            // *
            // * INSTALL ERROR Keys name and values
            // *
            // ***************************************************************************************************

            {INSTALL_ERROR, "DNZSWD201W Errore durante il processo dell''attività di installazione: \"{0}\" "},
            {NO_UPDATES_TO_INSTALL, "DNZSWD202W Non vi sono aggiornamenti da installare"}, //$NON-NLS-1$ 
            {UPDATE_INSTALLED,
                    "DNZSWD203W L''aggiornamento è stato installato correttamente: \"{0}\" "},
            {INSTALL_MANUALLY,
                    "DNZSWD204I A causa di errori sull''agent, l''aggiornamento deve essere eseguito manualmente. Installare il seguente package sul sistema di destinazione: \"{0}\" "},
            {RESTART_AGENT,
                    "DNZSWD205I Per sincronizzare la versione di Director Agent memorizzata nella cache con la versione corrente, è necessario riavviare il server CIM su Director Agent nella seguente risorsa: \"{0}\". Una volta completato il riavvio, raccogliere nuovamente l''inventario sulla risorsa di destinazione per risolvere eventuali problemi di conformità."},
            {NO_IPC_PROTOCOL,
                    "DNZSWD206W Il protocollo di comunicazione del sistema \"{0}\" non è accessibile o non è supportato. Connettersi ad un protocollo IPC accessibile, quindi ripetere l''operazione."},
    };
}
