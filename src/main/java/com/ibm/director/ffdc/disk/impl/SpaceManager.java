/*
 * Runs every registered cleaner against every monitored directory on each manage call. Cleaners
 * and directories are held in static lists, so all instances share them. For each directory,
 * cleaners run in the order they were added, so deletions by an earlier cleaner are visible to a
 * later one.
 */
package com.ibm.director.ffdc.disk.impl;

import com.ibm.director.ffdc.disk.IDiskCleaner;
import com.ibm.director.ffdc.disk.IDiskQuotaSettings;
import com.ibm.director.ffdc.disk.ISpaceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SpaceManager implements ISpaceManager {
    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$ 
        "Licensed Materials - Property of Example Vendor\n\n" +  //$NON-NLS-1$
        "(C) Copyright Example Vendor 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "Example Vendor.\n\n\n"; //$NON-NLS-1$

    private static final String CLASS = SpaceManager.class.getName();

    /**
     * Plain list, appended to by addCleaner and iterated directly by manage; the same cleaner
     * added twice runs twice.
     */
    private static ArrayList<IDiskCleaner> cleaners = new ArrayList<IDiskCleaner>();
    private static final Logger logger = Logger.getLogger(SpaceManager.class.getPackage().getName());

    public void addCleaner(IDiskCleaner cleaner) {
        cleaners.add(cleaner);
    }

    /* (non-Javadoc)
     * @see com.ibm.director.ffdc.disk.ISpaceManager#manage()
     */
    public void manage() {
        final String METHOD = "manage"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS, METHOD, "Starting FFDC Cleanup process ");//$NON-NLS-1$
        }

        // Iterates a copy of the disks, so monitor or removeMonitor calls during a pass leave this
        // loop alone and take effect on the next pass; with no disks, nothing runs.
        for (IDiskQuotaSettings disk : new ArrayList<IDiskQuotaSettings>(disks)) {
            for (IDiskCleaner cleaner : cleaners) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASS, METHOD, "\tStarting " + cleaner.toString());//$NON-NLS-1$
                }
                cleaner.clean(disk);
            }
        }
    }

    public void monitor(IDiskQuotaSettings disk) {
        disks.add(disk);
    }


    public void removeMonitor(IDiskQuotaSettings disk) {
        // Removes only the first equal entry, so settings added twice are still monitored once
        // afterwards.
        disks.remove(disk);
    }

    /**
     * Vector synchronizes add and remove, since monitor and removeMonitor can run on threads other
     * than the one calling manage.
     */
    private static List<IDiskQuotaSettings> disks = new Vector<IDiskQuotaSettings>(); 
}
