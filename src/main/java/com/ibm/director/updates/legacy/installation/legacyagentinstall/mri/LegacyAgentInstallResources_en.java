/*
 * Supplies the English message texts under the same keys as the default bundle, as a
 * java.util.ListResourceBundle returning its static CONTENTS array from getContents.
 * ResourceBundle.getBundle selects it for English locales ahead of the unsuffixed class, which
 * stays behind it as parent for any key missing here. Its pairs match the default bundle's text
 * for text, so a change to one English message needs the same change in both classes, or English
 * users see different text from the fallback.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

/**
 * This class contains the English National Language Support (NLS) message keys and values for the "legacyagentinstall"
 * plugin.
 */
public class LegacyAgentInstallResources_en extends ListResourceBundle
{

    // ***************************************************************************************************
    // *
    // * COPYRIGHT STATEMENTS
    // *
    // ***************************************************************************************************

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /** Class Name Constant. This variable contains the name of this class */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_en"; //$NON-NLS-1$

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
     * Key values are the lookup strings and must stay equal across every locale class. Otherwise a
     * lookup passes over this class's entry and uses the parent's.
     */
    public static final String INSTALL_ERROR = "INSTALL_ERROR"; //$NON-NLS-1$
    /**
     * The only entry without a {0} slot, so callers format it with no arguments.
     */
    public static final String NO_UPDATES_TO_INSTALL = "NO_UPDATES_TO_INSTALL"; //$NON-NLS-1$
    /**
     * The text uses MessageFormat's {0} slot. For example, formatting it with "pkg1" gives
     * DNZSWD203W The update was installed successfully: "pkg1" with a trailing space kept from the
     * pattern.
     */
    public static final String UPDATE_INSTALLED = "UPDATE_INSTALLED"; //$NON-NLS-1$
    /**
     * One argument, the package name, fills the quoted slot at the end.
     */
    public static final String INSTALL_MANUALLY = "INSTALL_MANUALLY"; //$NON-NLS-1$
    /**
     * The argument names the resource whose server must be restarted. It appears once,
     * mid-sentence.
     */
    public static final String RESTART_AGENT = "RESTART_AGENT"; //$NON-NLS-1$
    /**
     * Takes one argument, the system whose protocol could not be reached.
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
        // Returns the shared static array directly. ListResourceBundle reads it once on first
        // lookup and serves later getString calls from its own map. A null key or value in the
        // array makes that loading step throw NullPointerException.
        return CONTENTS;
    }

    // ***************************************************************************************************
    // *
    // * Essential MRI Messages (English Language only)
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

            {INSTALL_ERROR, "DNZSWD201W Error during the install task process: \"{0}\" "},
            {NO_UPDATES_TO_INSTALL, "DNZSWD202W There are no updates to Install"}, //$NON-NLS-1$ 
            {UPDATE_INSTALLED, "DNZSWD203W The update was installed successfully: \"{0}\" "},
            {INSTALL_MANUALLY,
                    "DNZSWD204I Due to errors on the agent, the upgrade must be applied manually. Install the following package on the target system: \"{0}\" "},
            {RESTART_AGENT,
                    "DNZSWD205I To synchronize the cached Director agent version with the current version, you must restart the CIM server on the Director agent on the following resource: \"{0}\". After the restart is complete, recollect inventory on the target resource to resolve any compliance issues."},
            {NO_IPC_PROTOCOL,
                    "DNZSWD206W The communication protocol of the system \"{0}\" is not accessible or not supported. Connect to an accessible IPC protocol, then retry the operation."},
    };
}
