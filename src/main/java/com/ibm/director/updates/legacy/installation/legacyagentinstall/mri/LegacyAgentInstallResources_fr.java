/*
 * Supplies the French texts for the plugin's message keys as a java.util.ListResourceBundle
 * returning its static CONTENTS array from getContents. ResourceBundle.getBundle selects it for
 * French locales, with the unsuffixed class as parent for any key missing here. Texts with a {0}
 * slot write each apostrophe as two single quotes. That is MessageFormat's escape, since a lone
 * quote there starts quoted literal text. Accented letters are written literally, so the source
 * must be read in its correct encoding.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

/**
 * This class contains the French National Language Support (NLS) message keys and values for the "legacyagentinstall"
 * plugin.
 */
public class LegacyAgentInstallResources_fr extends ListResourceBundle
{

    // ***************************************************************************************************
    // *
    // * COPYRIGHT STATEMENTS
    // *
    // ***************************************************************************************************

    public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /** Class Name Constant. This variable contains the name of this class */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_fr"; //$NON-NLS-1$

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
     * Key strings must match the default bundle's exactly. Any difference makes the lookup fall
     * through to the English parent.
     */
    public static final String INSTALL_ERROR = "INSTALL_ERROR"; //$NON-NLS-1$
    /**
     * This text has no {0} slot and is written with a single apostrophe, unlike the formatted
     * entries around it.
     */
    public static final String NO_UPDATES_TO_INSTALL = "NO_UPDATES_TO_INSTALL"; //$NON-NLS-1$
    /**
     * For example, formatting with "pkg1" gives DNZSWD203W L'installation de la mise à jour a
     * abouti : "pkg1" with a trailing space. The doubled quote prints as one apostrophe.
     */
    public static final String UPDATE_INSTALLED = "UPDATE_INSTALLED"; //$NON-NLS-1$
    /**
     * Each doubled quote in this text becomes one apostrophe, and the single argument fills the
     * quoted package name.
     */
    public static final String INSTALL_MANUALLY = "INSTALL_MANUALLY"; //$NON-NLS-1$
    /**
     * The argument names the resource and appears once, mid-sentence, inside quotes.
     */
    public static final String RESTART_AGENT = "RESTART_AGENT"; //$NON-NLS-1$
    /**
     * The system name fills the quoted slot. The doubled quotes in n''est and l''opération print
     * as single apostrophes.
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
        // Returns the static array as-is. ListResourceBundle builds its lookup map from it once,
        // so editing entries takes effect only when the class is loaded again.
        return CONTENTS;
    }

    // ***************************************************************************************************
    // *
    // * Essential MRI Messages (French Language only)
    // *
    // ***************************************************************************************************

    private static final Object[][] CONTENTS = {
            {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"}, //$NON-NLS-1$

            // ***************************************************************************************************
            // *
            // * COMMON ERROR Keys name and values
            // *
            // ***************************************************************************************************

            {LEGACY_AGENT_INSTALL_EXTENSION_LABEL, "Extension d'installation de l'agent existant"},

            // ***************************************************************************************************
            // *
            // * INSTALL ERROR Keys name and values
            // *
            // ***************************************************************************************************

            {INSTALL_ERROR,
                    "DNZSWD201W Une erreur s''est produite pendant la procédure d''installation : \"{0}\" "},
            {NO_UPDATES_TO_INSTALL,
                    "DNZSWD202W Il n'y a pas de mise à jour à installer."}, //$NON-NLS-1$ 
            {UPDATE_INSTALLED,
                    "DNZSWD203W L''installation de la mise à jour a abouti : \"{0}\" "},
            {INSTALL_MANUALLY,
                    "DNZSWD204I Du fait d''erreurs au niveau de l''agent, la mise à niveau doit être effectuée manuellement. Installez le module suivant sur le système cible : \"{0}\" "},
            {RESTART_AGENT,
                    "DNZSWD205I Pour synchroniser la version de Director Agent mise en cache avec la version en cours, vous devez démarrer le serveur CIM de Director Agent sur la ressource suivante : \"{0}\". Après le redémarrage, collectez de nouveau l''inventaire sur la ressource cible pour résoudre les incidents de conformité."},
            {NO_IPC_PROTOCOL,
                    "DNZSWD206W Le protocole de communication du système \"{0}\" n''est pas accessible ou pas pris en charge. Etablissez une connexion à un protocole IPC accessible puis effectuez à nouveau l''opération."},
    };
}
