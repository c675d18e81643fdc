package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 *
 * This class translates strings within the subagent distribution extension into the local language, if necessary.
 *
 */
public class SubagentDistributionResources_fr extends ListResourceBundle {

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    static public final String COPYRIGHT =
        "Eléments sous licence - Propriété d'IBM " +
        "(C) Copyright IBM Corp. 1999, 2011 " +
        "All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplicate or " +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "IBM Corp.";

    /**
     * A hand-written literal. The _fr suffix on the real class name selects this bundle for French
     * locales; this value plays no part in that.
     */
    static public final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources_fr";

    /**
     * The key strings must match the base class exactly. Missing keys fall back to the base
     * English text.
     */
    public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL = "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";

    /**
     * Apostrophes are doubled because MessageFormat treats a single quote as the start of quoted
     * text. One lone quote would leave {0} unfilled and drop the marks, while '' prints one
     * apostrophe.
     */
    public static final String ID_MESSAGE_NO_SAP_ERROR = "ID_MESSAGE_NO_SAP_ERROR";

    /**
     * Accented letters are literal, so the compile encoding must match the file's encoding.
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
        // Returns the shared static array itself, not a copy.
        return CONTENTS;
    }

    // ------------------------------------------------------------------------
    // STATIC DATA
    // ------------------------------------------------------------------------

    private static final Object[][] CONTENTS = {
    		{ SUBAGENT_DISTRIBUTION_EXTENSION_LABEL, "Fournisseur de services CAS basé sur un sous-agent" },

    		/*
    		 * Click here for more information.<br><br> The specified system does not have a CAS service access point defined that can be used to connect to an agent system. Examine the configuration to ensure there is a CAS service access point has been defined for the target system.<br><br> If the problem still persists, contact your upd administrator.
    		 */
            { ID_MESSAGE_NO_SAP_ERROR, "ATKUPD941E Aucun point d''accès aux services CAS (Common Agent Services) permettant de se connecter au système de l''agent n''est défini sur le système \"{0}\". Vérifiez votre configuration et assurez-vous que le point d''accès au service CAS est défini, puis renouvelez l''opération." },

            /*
             * Click here for more information.<br><br> An error occured attempting to connect to the specified using CAS. This error may be caused because the system was not accessible over the network or the system did not have a Common Agent running.<br><br> If the problem still persists, contact your upd administrator.
             */
            { ID_MESSAGE_RICH_AGENT_CONNECT_ERROR, "ATKUPD942E Une erreur s''est produite lors de la connexion au système \"{0}\" avec les services CAS. Vérifiez que le système est accessible via le réseau et que son agent commun est démarré, puis renouvelez l''opération." },
    };
}
