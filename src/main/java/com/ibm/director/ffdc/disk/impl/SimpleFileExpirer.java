/*
 * Deletes matching files in a monitored directory whose age, from last modification to the start
 * of the pass, exceeds the configured expiration age. It reads the clock once, lists the filtered
 * entries and deletes each old one on its own; a home path that is not a directory is only logged.
 */
package com.ibm.director.ffdc.disk.impl;

import com.ibm.director.ffdc.disk.IDiskCleaner;
import com.ibm.director.ffdc.disk.IDiskQuotaSettings;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SimpleFileExpirer implements
        IDiskCleaner {
    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$ 
        "Licensed Materials - Property of Example Vendor\n\n" +  //$NON-NLS-1$
        "(C) Copyright Example Vendor 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "Example Vendor.\n\n\n"; //$NON-NLS-1$

    public void clean(IDiskQuotaSettings disk) {
        final String METHOD = "clean"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD);
        }

        // An expiration age of zero or less turns expiry off for this disk.
        if (disk.getExpirationAge() <= 0) {
            logger.exiting(CLASS, METHOD);
            return;
        }

        // One timestamp serves the whole pass, so every file is judged against the same moment.
        long now = System.currentTimeMillis();
        if (disk.getHomeDirectory().isDirectory()) {
            File[] files = disk.getHomeDirectory().listFiles(disk.getFilter());
            long modified;
            for (File file : files) {
                modified = file.lastModified();
                // Both sides are in milliseconds. With an age of 86400000, a file modified 25
                // hours ago is deleted and one from 23 hours ago is kept; an age exactly equal to
                // the limit is also kept.
                if (now - modified > disk.getExpirationAge()) {
                    file.delete();
                }
            }
        } else {
            logger.logp(Level.WARNING, CLASS, METHOD,
                        "Trying to clean up old files from within" +
                        disk.getHomeDirectory().getName()
                        + ", but it is not a directory.");//$NON-NLS-1$
        }
        logger.exiting(CLASS, METHOD);
    }

    private static final String CLASS = SimpleFileExpirer.class.getName();
    private static final Logger logger = Logger.getLogger(SimpleFileExpirer.class.getPackage().getName());
}
