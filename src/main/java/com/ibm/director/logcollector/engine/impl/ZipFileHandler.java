/*
 * Writes collected files and streams into one zip archive, placing every entry under a top folder
 * named after the output file without its extension. The archive is opened lazily by the first
 * addStream call, which addFile uses and addDirectory reaches through addFile, and is finished by
 * close; if nothing was added no file is created. All entries go through the single shared
 * ZipOutputStream one after another, so calls must not overlap and close must come last.
 */
package com.ibm.director.logcollector.engine.impl;

import com.ibm.director.logcollector.LogCollector;
import com.ibm.director.logcollector.Util;
import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ZipFileHandler implements IFileHandler {

    private static final String CLASS = LogCollector.class.getName();

    private static final Logger LOGGER = Logger.getLogger(
            LogCollector.class.getPackage().getName());

    /**
     * Null until the first addStream; close skips it while still null.
     */
    private ZipOutputStream output = null;

    private String base;

    private String fileName;

    public ZipFileHandler(String outputFile) {
        fileName = outputFile;

        File path = new File(outputFile);
        // Top folder for all entries: the last name segment cut at its last dot, so
        // "/tmp/run.logs.zip" gives "run.logs"; a name with no dot is used whole.
        base = path.getName();
        int pos = base.lastIndexOf('.');
        if (pos != -1) {
            base = base.substring(0, pos);
        }
    }

    private boolean initializeArchive() {
        String METHOD = "initializeArchive";
        try {
            if (fileName == null) {
                return false;
            }
            // Creating the FileOutputStream truncates an existing file of that name; a null name
            // or an uncreatable path returns false, and addStream then throws.
            output = new ZipOutputStream(new FileOutputStream(fileName));
            return true;
        } catch (FileNotFoundException e) {
            LOGGER.logp(Level.FINE, CLASS, METHOD,
                    "Failed to create the archive file.", e);
            LOGGER.exiting(CLASS, METHOD, "fail");
            return false;
        }
    }

    @Override
    public void addStream(InputStream in, String path, long lastModifiedTime)
            throws CollectorException {
        byte buf[] = new byte[1024];

        try {
            ZipEntry zipEntry = new ZipEntry(base + '/' + path);
            // Non-positive times, such as the 0 that File.lastModified gives for a missing file,
            // are replaced by the current time.
            if (lastModifiedTime <= 0) {
                zipEntry.setTime(System.currentTimeMillis());
            } else {
                zipEntry.setTime(lastModifiedTime);
            }

            // Checked after the entry is built but before putNextEntry, so the archive exists by
            // the first write.
            if (output == null && !initializeArchive()) {
                throw new CollectorException("Failed to create"
                        + " the archive file.");
            }

            output.putNextEntry(zipEntry);
            int len = 0;
            // Copies in 1 KB chunks until read returns -1; the input is closed here, so callers
            // must not reuse it.
            while ((len = in.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.closeEntry();
            in.close();
        } catch (FileNotFoundException e) {
            throw new CollectorException(e);
        } catch (IOException e) {
            throw new CollectorException(e);
        }
    }

    @Override
    public void addFile(String source, String target)
            throws CollectorException {
        String METHOD = "addFile";
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Adding "
                        + source + " to " + target);
        }

        try {
            // A missing or unreadable source is logged at FINE and skipped rather than thrown, so
            // one absent log does not stop the collection; errors while writing still propagate.
            FileInputStream in = new FileInputStream(source);
            try {
                File f = new File(source);
                // addStream has already closed the stream, so the close in the finally block below
                // has no further effect.
                addStream(in, target, f.lastModified());
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    LOGGER.logp(Level.FINE, CLASS, METHOD,
                            "Failed to close the file: " + source + " .", e);
                }
            }
        } catch (FileNotFoundException e) {
            LOGGER.logp(Level.FINE, CLASS, METHOD,
                    "Cannot find the file: " + source + " .");
        }
    }

    @Override
    public void addDirectory(String source, String target)
            throws CollectorException {
        String METHOD = "addDirectory";

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Adding "
                        + source + " to " + target);
        }
        try {
            File sourceDir = new File(source);
            // A missing path or a plain file fails here, unlike addFile, which skips missing
            // sources.
            if (!sourceDir.exists() || !sourceDir.isDirectory()) {
                throw new CollectorException(new FileNotFoundException());
            }

            String[] files = sourceDir.list();
            for (String file : files) {
                File logFile = new File(sourceDir, file);
                // Recursion extends target with '/' and the child name, so target "logs" with
                // subfolder "a" holding "b.txt" yields entry "<base>/logs/a/b.txt"; plain files go
                // in only when Util.isValidFile accepts the bare name.
                if (logFile.isDirectory()) {
                    addDirectory(logFile.getAbsolutePath(), target
                                + '/' + logFile.getName());
                } else if (Util.isValidFile(file)) {
                    addFile(logFile.getAbsolutePath(),
                            target + '/' + logFile.getName());
                }
            }
        } catch (Exception e) {
            // Every failure, including a CollectorException from a nested call, is wrapped again,
            // so errors from deep folders arrive nested once per level.
            throw new CollectorException(e);
        }

    }

    @Override
    public void close() throws CollectorException {
        try {
            // Closing writes the zip's central directory and finishes the archive; with nothing
            // ever added there is no stream and no file.
            if (null != output) {
                output.close();
            }
        } catch (IOException e) {
            throw new CollectorException(e);
        }
    }
}
