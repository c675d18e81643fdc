package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for Size Limitation Object File
 */ 
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SizeLimitationObjectFileIOStreamHelper {
    /**
     * File extension and name for secondary file.
     */
    public static final String SECONDARY_FILE_SUFFIX = ".2nd"; 
    /**
     * File extension and name for descriptor file.
     */
    public static final String DESCRIPTION_FILE_SUFFIX = ".desc"; 
    /**
     * File extension and name for obsolete entries.
     */
    public static final String OBSOLETE_FILE_SUFFIX = ".dirty"; 
    
    /**
     * Class name.
     */
    public static final String CLASSNAME = SizeLimitationObjectFileIOStreamHelper.class.getName(); 
    /**
     * Package name.
     */
    private static final String PKG = 
        SizeLimitationObjectFileIOStreamHelper.class.getPackage().getName();
    /**
     * Logger.
     */
    private static Logger logger = Logger.getLogger(PKG);

    /**
     * Get files that belong to Size Limitation Object File.
     * 
     * @param fileName The file name of {@link SizeLimitationObjectFileOutputStream}.
     * @return The files of {@link SizeLimitationObjectFileOutputStream}.
     * @throws IOException If an I/O error occurs.
     */
    public static File[] getSizeLimitationFiles(String fileName) throws IOException {
        File file = new File(fileName);
        // The canonical path makes relative and absolute spellings of one file map to the same
        // three names.
        String path = file.getCanonicalPath();
        String path2 = path + SECONDARY_FILE_SUFFIX;
        String pathD = path + DESCRIPTION_FILE_SUFFIX;
        
        File descriptorFile = new File(pathD);
        File primaryFile = new File(path);
        File secondaryFile = new File(path2);
        // The order is fixed and callers index it: 0 descriptor, 1 primary, 2 secondary. For
        // foo.dat the names are foo.dat.desc, foo.dat and foo.dat.2nd.
        return new File[] {descriptorFile, primaryFile, secondaryFile};
    }
    /**
     * Remove files that belong to Size Limitation Object File.
     * 
     * @param fileName The file name of {@link SizeLimitationObjectFileOutputStream}.
     * @throws IOException If an I/O error occurs.
     */
    public static void remove(String fileName) throws IOException {
        File[] szlimFiles = SizeLimitationObjectFileIOStreamHelper.getSizeLimitationFiles(fileName);
        if (szlimFiles[0].exists()) {
            szlimFiles[0].delete();
        }
        if (szlimFiles[1].exists()) {
            szlimFiles[1].delete();
        }
        if (szlimFiles[2].exists()) {
            szlimFiles[2].delete();
        }
    }
    /**
     * Rename files that belong to Size Limit Object Files.
     * 
     * @param oldName The old file name of {@link SizeLimitationObjectFileOutputStream}.
     * @param newName The new file name of {@link SizeLimitationObjectFileOutputStream}.
     * @throws IOException If an I/O error occurs.
     */
    public static void rename(String oldName, String newName) throws IOException {
        File[] szlimOldFiles = SizeLimitationObjectFileIOStreamHelper.getSizeLimitationFiles(oldName);
        File[] szlimNewFiles = SizeLimitationObjectFileIOStreamHelper.getSizeLimitationFiles(newName);
        // Each member moves on its own, and a missing one, such as the secondary before the first
        // wrap, is skipped.
        if (szlimOldFiles[0].exists()) {
            szlimOldFiles[0].renameTo(szlimNewFiles[0]);
        }
        if (szlimOldFiles[1].exists()) {
            szlimOldFiles[1].renameTo(szlimNewFiles[1]);
        }
        if (szlimOldFiles[2].exists()) {
            szlimOldFiles[2].renameTo(szlimNewFiles[2]);
        }
    }
    /**
     * Change a file name for obsolete entries to file.
     */
    public static void change2Dirty(File file) {
        final String METHODNAME = "change2Dirty";
        try {
            // A missing file is left alone. The first free suffix is taken, so older dirty copies
            // are kept: foo.dat.dirty0, then foo.dat.dirty1.
            if (file.exists()) {
               String path = file.getCanonicalPath();
               int i = 0;
               while (true) {
                   File dirtyFile = new File(path + OBSOLETE_FILE_SUFFIX+i);
                   if (!dirtyFile.exists()) {
                       file.renameTo(dirtyFile);
                       break;
                   }
                   i++;
               }
            }
        }
        catch (IOException ioe) {
            // A failure to resolve the path is only logged, not passed to the caller.
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
                    "Cannot save the dirty data " + file.getAbsolutePath(), ioe);
        }
    }
}
