/*
 * Holds the installer's default message texts as a ListResourceBundle, keyed by the public string
 * constants declared alongside them. ResourceBundle.getBundle falls back to this class when no
 * locale-suffixed sibling matches. It is also the parent of those siblings, so a key that a
 * sibling lacks resolves to the text here. The superclass pulls the key-text pairs from
 * getContents and answers every lookup from them.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

/**
 * Default Resources
 */

public class IPCInstallerResources extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Equals this class's own fully qualified name, so moving or renaming the class means editing
     * this string by hand.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources";

    /**
     * Every key constant holds a string equal to its own identifier. Each locale class declares
     * the same values, so a key read from any of these classes finds its row in every locale's
     * table.
     */
    public static final String IPCInstaller_EXTENSION_LABEL = "IPCInstaller_EXTENSION_LABEL";
    /**
     * Looking this key up yields the dotted name string stored in CONTENTS exactly as written, not
     * the notice text.
     */
    public static final String copyright = "copyright";


    public static final String BLK_FILE_NOT_FOUND = "BLK_FILE_NOT_FOUND";
    public static final String IPC_DISTRIBUTOR_EXCEP = "IPC_DISTRIBUTOR_EXCEP";
    public static final String IPC_INSTALLER_EXCEP = "IPC_INSTALLER_EXCEP";
    public static final String COULD_NOT_FIND_CLASS = "COULD_NOT_FIND_CLASS";
    public static final String COULD_NOT_FIND_BLK_FILE = "COULD_NOT_FIND_BLK_FILE";

    public static final String REDISCOVER_CAS_AGENT = "REDISCOVER_CAS_AGENT";


    /**
     * The superclass calls this when it builds its lookup. The static array itself is returned, so
     * writing into the result would alter the table shared by every instance.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is {key, text}, and row order has no effect on lookup. The 351, 352 and 355 texts
     * use identical wording and differ only in their leading code token, so only the key or that
     * token tells those conditions apart. Each token recurs unchanged under the same key in every
     * locale class.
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
