/*
 * Keeps a directory under its size cap by deleting its oldest matching files, one at a time, until
 * the measured usage fits or no matching file is left. clean measures usage once and then calls
 * removeOldestFile again and again. Each call lists and sorts the filtered files by modification
 * time and subtracts the deleted file's length from the usage field. That field is per instance,
 * so every call on one instance shares it.
 */
package com.ibm.director.ffdc.disk.impl;

import com.ibm.director.ffdc.disk.IDiskCleaner;
import com.ibm.director.ffdc.disk.IDiskQuotaSettings;

import java.io.File;
import java.io.FileFilter;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DiskQuotaMaintainer implements
        IDiskCleaner {
    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$ 
        "Licensed Materials - Property of Example Vendor\n\n" +  //$NON-NLS-1$
        "(C) Copyright Example Vendor 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "Example Vendor.\n\n\n"; //$NON-NLS-1$

    /**
     * Running byte total for the home directory, set by clean and lowered by removeOldestFile
     * after each deletion.
     */
    private long usage;

    public void clean(IDiskQuotaSettings disk) {
        final String METHOD = "clean"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD);
        }

        // A cap of zero or less turns the quota check off for this disk.
        if( disk.getMaxSize() <= 0) {
            logger.exiting(CLASS, METHOD);
            return;
        }

        // Usage is measured only once here; the loop below depends on removeOldestFile lowering
        // it. For example, usage 120 with a cap of 100 and an oldest file of 30 stops after one
        // deletion at 90, and the loop also stops as soon as removeOldestFile returns false.
        usage = checkDiskUsage(disk.getHomeDirectory());
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS, METHOD, "Cleaning Begins ... " + DiskQuotaMaintainer.class.getName() + " (" + usage + ">" + disk.getMaxSize() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        while (usage > disk.getMaxSize() && removeOldestFile(disk.getHomeDirectory(), disk.getFilter()));
        logger.exiting(CLASS, METHOD);
    }

    /**
     * Adds up the lengths of all entries directly in the directory, ignoring the filter and not
     * descending into subdirectories; a null result from listFiles counts as 0.
     */
    private long checkDiskUsage(File homeDir) {
        File[] files = homeDir.listFiles();
        long total = 0;
        if (files != null) {
            for (File file : files) {
                total += file.length();
            }
        }
        return total;
    }

    /**
     * Returns true when something was deleted, so the quota loop may go on, and false when no
     * matching file is left.
     */
    private boolean removeOldestFile(File homeDir, FileFilter filter) {
        final String METHOD = "removeOldestFile"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD); 
        }
        boolean ret = false;

        if (homeDir.isDirectory()) {

            // The list is rebuilt on every call, so files created or removed between deletions are
            // taken into account.
            List<File> files = toSortedArray(homeDir.listFiles(filter));
            if (files.size() > 0) {
                File file = files.remove(0);
                // The length is read before delete because a deleted file reports a length of 0.
                usage -= file.length();
                file.delete();
                ret = true;
            } else {
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASS, METHOD, "No Files were found to be removed. We are above the quota!!!"); //$NON-NLS-1$
                }
                ret = false;
            }
        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASS, METHOD, "Expecting a directory, removing the file anyway - "
                                + homeDir);//$NON-NLS-1$
            }
            homeDir.delete();
            ret = true;
        }

        logger.exiting(CLASS, METHOD, ret);
        return ret;
    }

    private List<File> toSortedArray(File[] listFiles) {
        List<File> sortedFiles = new LinkedList<File>();
        for (int i = 0; i < listFiles.length; i++) {
            sortedFiles.add(listFiles[i]);
        }
        Collections.sort(sortedFiles, new Comparator<File>() {

            // Sorts by ascending last-modified time so that index 0 is the oldest; returning only
            // the sign of the long difference avoids truncating it to int.
            public int compare(File me, File that) {
                long diff = me.lastModified() - that.lastModified();
                if (diff == 0) {
                    return 0;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
        return sortedFiles;
    }

    private static final String CLASS = DiskQuotaMaintainer.class.getName();
    private static final Logger logger = Logger.getLogger(DiskQuotaMaintainer.class.getPackage().getName());
}
