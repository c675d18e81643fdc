/*
 * Holds cleaners and monitored directories. Cleaners are registered with addCleaner and
 * directories with monitor; each call to manage then runs the cleaners over the directories.
 */
package com.ibm.director.ffdc.disk;

public interface ISpaceManager {
    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$ 
        "Licensed Materials - Property of Example Vendor\n\n" +  //$NON-NLS-1$
        "(C) Copyright Example Vendor 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "Example Vendor.\n\n\n"; //$NON-NLS-1$

    void manage();

    void addCleaner(IDiskCleaner cleaner);

    void monitor(IDiskQuotaSettings disk);

    /**
     * Later passes no longer visit the given settings.
     */
    void removeMonitor(IDiskQuotaSettings disk);

}
