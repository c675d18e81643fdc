package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 *
 * This class translates strings within the subagent distribution extension into the local language, if necessary.
 *
 */
public class SubagentDistributionResources_it extends ListResourceBundle {

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    static public final String COPYRIGHT =
        "Materiali su licenza - Proprietà di IBM " +
        "(C) Copyright IBM Corp. 1999, 2011 " +
        "Tutti i diritti riservati " +
        "Limitazioni previste per gli utenti del Governo degli Stati " +
        "Uniti - L'uso, la duplicazione o la divulgazione sono limitati " +
        "dal GSA ADP Schedule Contract con la IBM Corp.";

    /**
     * A hand-written literal. ResourceBundle chooses this class for Italian locales by the _it
     * suffix of its real name.
     */
    static public final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources_it";

    /**
     * Must match the base class key string exactly. A key missing here is served from the base
     * English text.
     */
    public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL = "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";

    /**
     * Under MessageFormat, '' yields one apostrophe. A single quote would start a quoted section,
     * so {0} would print literally instead of taking the argument.
     */
    public static final String ID_MESSAGE_NO_SAP_ERROR = "ID_MESSAGE_NO_SAP_ERROR";

    /**
     * Accented letters such as è are literal characters. The file must be compiled using its real
     * source encoding.
     */
    public static final String ID_MESSAGE_RICH_AGENT_CONNECT_ERROR = "ID_MESSAGE_RICH_AGENT_CONNECT_ERROR";

    // ------------------------------------------------------------------------
    // PUBLIC INTERFACE
    // ------------------------------------------------------------------------

    /**
     * Returns a mapping of interface IDs to user interface text strings for the
     * default locale.
     *
     * @return An array containing the resource bundle contents.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is returned on every call. It is not copied.
        return CONTENTS;
    }

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    private static final Object[][] CONTENTS = {
    		{ SUBAGENT_DISTRIBUTION_EXTENSION_LABEL, "Provider di distribuzione basato sul subagent di CAS (Common Agent Services)" },

    		/*
    		 * Click here for more information.<br><br> The specified system does not have a CAS service access point defined that can be used to connect to an agent system. Examine the configuration to ensure there is a CAS service access point has been defined for the target system.<br><br> If the problem still persists, contact your upd administrator.
    		 */
            { ID_MESSAGE_NO_SAP_ERROR, "ATKUPD941E Il sistema \"{0}\" non ha un SAP (Service Access Point ) di CAS (Common Agent Services) definito che può essere utilizzato per connettersi al sistema dell''agent. Esaminare la configurazione e assicurarsi che il SAP CAS sia definito, quindi ritentare l''operazione." },

            /*
             * Click here for more information.<br><br> An error occured attempting to connect to the specified using CAS. This error may be caused because the system was not accessible over the network or the system did not have a Common Agent running.<br><br> If the problem still persists, contact your upd administrator.
             */
            { ID_MESSAGE_RICH_AGENT_CONNECT_ERROR, "ATKUPD942E Si è verificato un errore durante la connessione al sistema \"{0}\" mediante CAS (Common Agent Services). Verificare che il sistema sia accessibile sulla rete e che Common Agent sia avviato, quindi ritentare l''operazione." },
    };
}
