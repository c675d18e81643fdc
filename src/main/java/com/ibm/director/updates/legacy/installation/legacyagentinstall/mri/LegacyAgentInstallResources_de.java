package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

/**
 * This class contains the German National Language Support (NLS) message keys and values for the "legacyagentinstall"
 * plugin.
 */
public class LegacyAgentInstallResources_de extends ListResourceBundle
{

    // ***************************************************************************************************
    // *
    // * COPYRIGHT STATEMENTS
    // *
    // ***************************************************************************************************

    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /** Class Name Constant. This variable contains the name of this class */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_de"; //$NON-NLS-1$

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
     * These key strings must equal those in the default bundle character for character. A lookup
     * uses only the string, and a mismatch would silently show the English parent's text instead.
     */
    public static final String INSTALL_ERROR = "INSTALL_ERROR"; //$NON-NLS-1$
    /**
     * No placeholder and no apostrophe here, so the text is the same formatted or raw.
     */
    public static final String NO_UPDATES_TO_INSTALL = "NO_UPDATES_TO_INSTALL"; //$NON-NLS-1$
    /**
     * The message identifier before the text matches the one in every other language, so log
     * entries line up across locales. This German text has no apostrophes, so no quote doubling is
     * needed for MessageFormat.
     */
    public static final String UPDATE_INSTALLED = "UPDATE_INSTALLED"; //$NON-NLS-1$
    /**
     * Formatting with one argument fills the quoted package name. For example, "p.rpm" yields
     * ...folgende Paket: "p.rpm" with a trailing space.
     */
    public static final String INSTALL_MANUALLY = "INSTALL_MANUALLY"; //$NON-NLS-1$
    /**
     * The single {0} appears once, naming the resource where the server restart is required.
     */
    public static final String RESTART_AGENT = "RESTART_AGENT"; //$NON-NLS-1$
    /**
     * Takes the system name as its only argument, inside the quoted slot.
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
        // Hands out the static array as-is. ListResourceBundle loads it once into a map, and a
        // duplicate key there would leave the later pair in effect.
        return CONTENTS;
    }

    // ***************************************************************************************************
    // *
    // * Essential MRI Messages (German Language only)
    // *
    // ***************************************************************************************************

    private static final Object[][] CONTENTS = {
            {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"}, //$NON-NLS-1$

            // ***************************************************************************************************
            // *
            // * COMMON ERROR Keys name and values
            // *
            // ***************************************************************************************************

            {LEGACY_AGENT_INSTALL_EXTENSION_LABEL, "Legacy Agent Install Extension"},

            // ***************************************************************************************************
            // *
            // * INSTALL ERROR Keys name and values
            // *
            // ***************************************************************************************************

            {INSTALL_ERROR, "DNZSWD201W Fehlers w\u00E4hrend des Installationstaskprozesses: \"{0}\" "},
            {NO_UPDATES_TO_INSTALL,
                    "DNZSWD202W Es sind keine Aktualisierungen f\u00FCr die Installation verf\u00FCgbar."}, //$NON-NLS-1$ 
            {UPDATE_INSTALLED,
                    "DNZSWD203W Die Aktualisierung wurde erfolgreich installiert: \"{0}\" "},
            {INSTALL_MANUALLY,
                    "DNZSWD204I Wegen Fehlern im Agenten muss das Upgrade manuell durchgef\u00FChrt werden. Installieren Sie im Zielsystem das folgende Paket: \"{0}\" "},
            {RESTART_AGENT,
                    "DNZSWD205I Zur Synchronisierung der im Cache gespeicherten Director Agent-Version mit der aktuellen Version m\u00FCssen Sie den CIM-Server im Director Agent auf folgender Ressource neu starten: \"{0}\". Nachdem der Neustart beendet ist, sammeln Sie den Bestand am Zielendpunkt erneut, um Konformit\u00E4tsprobleme zu beheben."},
            {NO_IPC_PROTOCOL,
                    "DNZSWD206W Das Kommunikationsprotokoll des Systems \"{0}\" ist nicht zug\u00E4nglich oder wird nicht unterst\u00FCtzt. Stellen Sie eine Verbindung zu einem zug\u00E4nglichen IPC-Protokoll her und wiederholen Sie die Operation."},
    };
}
