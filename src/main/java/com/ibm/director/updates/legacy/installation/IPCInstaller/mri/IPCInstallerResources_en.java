/*
 * Returns English texts that match the default bundle's key by key, through ListResourceBundle.
 * ResourceBundle.getBundle selects this class for English locales. It defines all eight keys, so
 * such lookups are answered here and never consult the default parent. A wording change made in
 * only one of the two classes therefore appears for some locales and not for others.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

/**
 * English Resources
 */

public class IPCInstallerResources_en extends ListResourceBundle {

    /**
     * Constant-only notice. It is absent from CONTENTS, so no key lookup returns it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Names this class itself, with the _en suffix, and must follow any rename or package move.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_en";

    /**
     * Same key strings as the default and other locale classes, each equal to its constant's
     * identifier.
     */
    public static final String IPCInstaller_EXTENSION_LABEL = "IPCInstaller_EXTENSION_LABEL";
    public static final String copyright = "copyright";


    public static final String BLK_FILE_NOT_FOUND = "BLK_FILE_NOT_FOUND";
    public static final String IPC_DISTRIBUTOR_EXCEP = "IPC_DISTRIBUTOR_EXCEP";
    public static final String IPC_INSTALLER_EXCEP = "IPC_INSTALLER_EXCEP";
    public static final String COULD_NOT_FIND_CLASS = "COULD_NOT_FIND_CLASS";
    public static final String COULD_NOT_FIND_BLK_FILE = "COULD_NOT_FIND_BLK_FILE";

    public static final String REDISCOVER_CAS_AGENT = "REDISCOVER_CAS_AGENT";


    /**
     * The static table is handed out as is, not copied; the superclass builds its lookup from it.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Every row here carries the same text as the default table's row for the same key. Edit both
     * classes together to keep English and default-locale output identical. Row order does not
     * matter to lookup, but each key should appear only once.
     */
    private static final Object[][] CONTENTS = { {IPCInstaller_EXTENSION_LABEL, "Installation Provider for IBM Systems Director 5.2 LL2 Agents."},
                                         {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },

                                         {BLK_FILE_NOT_FOUND, "DNZSWD351E The installation request failed because the update was not successfully distributed to the remote system. Ensure that " +
                                                                 "you are connected to an accessible IPC protocol on the remote system and that the system is accessible. " +
                                                                 "Initiate an installation staging request in order to distribute the update to the remote system again, then retry the operation."},
                                         {IPC_DISTRIBUTOR_EXCEP, "DNZSWD352E The installation request failed because the update was not successfully distributed to the remote system. Ensure that " +
                                                                 "you are connected to an accessible IPC protocol on the remote system and that the system is accessible. " +
                                                                 "Initiate an installation staging request in order to distribute the update to the remote system again, then retry the operation."},
                                         {IPC_INSTALLER_EXCEP, "DNZSWD353E An error occurred during the update installation task. Ensure that " +
                                                                 "you are connected to an accessible IPC protocol on the remote system and that the system is accessible, then retry the operation. "+
                                                                 "If the problem persists, open the .dd.xml file for the update and enter the listed installation command to manually install the update."},
                                         {COULD_NOT_FIND_CLASS, "DNZSWD354E A required service could not be located to complete the requested operation. " +
                                                                "Restart the server and try the operation again."},
                                         {COULD_NOT_FIND_BLK_FILE, "DNZSWD355E The installation request failed because the update was not successfully distributed to the remote system. Ensure that " +
                                                                   "you are connected to an accessible IPC protocol on the remote system and that the system is accessible. " +
                                                                   "Initiate an installation staging request in order to distribute the update to the remote system again, then retry the operation."},
                                         {REDISCOVER_CAS_AGENT, "DNZSWD357I An error occurred during the update installation task. There was potentially a problem restarting IBM Systems Director on the remote system. " + 
                                                                    "Verify the connection to the remote system, then collect software inventory for the system and verify that the installation was successful. If the problem " +
                                                                    "persists, ensure that you are connected to an accessible IPC protocol on the remote system and that the system is accessible, then retry the operation."},
                                       };



};
