/*
 * Resolves a configured path against the command's base directory and hands the matching
 * directory, file or wildcard-matched files to an IFileHandler under a chosen stored name. execute
 * first defers to the superclass check, then builds an absolute path and picks the stored name,
 * which is the target if it is non-empty and otherwise the last path element. Directories go to
 * addDirectory, names containing '*' or '?' go to handleWildCast, and existing plain files go to
 * addFile. Failures are reported through returnCode and error rather than thrown.
 */
package com.ibm.director.logcollector.engine.impl.command;

import com.ibm.director.logcollector.Util;
import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

@Copyright(
           "\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n" )
public class CopyFile extends ICollectorCommand {
    // The fully qualified file name (either relative path or absolute path) of the file to be copied.
    private String fileName;
    private static final String CLASS = CopyFile.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CopyFile.class.getPackage().getName());
    // The name of the copied file.
    private String target = "";

    /**
     * Initializes CopyFile.
     *
     * @param fileName the fully qualified file name (either relative path or absolute path) of the file to be copied.
     * @param target The name of the copied file.
     */
    public CopyFile(String fileName, String target) {
        // The path is normalized once, using the OS type the command has at construction time.
        this.fileName = Util.formatFilePath(fileName, getOSType());
        this.target = target;
    }

    @Override
    public boolean execute(IFileHandler collector) {
        final String METHOD = "execute";
        // A superclass rejection gives returnCode 1, kept apart from the -1 used for collection
        // failures.
        if (!super.execute(collector)) {
            this.returnCode = 1;
            return false;
        }
        String absolutePath = "";
        // Example: base directory "/opt/d" and file "logs/a.log" give "/opt/d/logs/a.log" where
        // the separator is '/'; with no base directory a relative name is used as it stands.
        if (Util.isAbsolutePath(this.fileName)) {
            absolutePath = this.fileName;
        } else if (!getBaseDirectory().equals("")) {
            StringBuilder sb = new StringBuilder();
            sb.append(getBaseDirectory());
            sb.append(File.separator);
            sb.append(this.fileName);
            absolutePath = sb.toString();
        } else {
            absolutePath = this.fileName;
        }

        String relativePath = "";
        File path = new File(absolutePath);
        // With an empty target, "/var/log/x.log" is stored as "x.log".
        if (!this.target.equals("")) {
            relativePath = this.target;
        } else {
            relativePath = path.getName();
        }

        StringBuffer msg = new StringBuffer();

        msg.append("  Collecting '");
        msg.append(path.getAbsolutePath());
        msg.append('\'');
        LOGGER.logp(Level.INFO, CLASS, "execute", msg.toString());

        try {
            // The directory test comes first, so a directory is added whole even if its name
            // contains a wildcard character.
            if (path.isDirectory()) {
                collector.addDirectory(absolutePath, relativePath);
                return true;
            }
            String name = path.getName();
            // This check precedes isFile because a pattern such as "*.log" is normally not an
            // existing file and would otherwise fall through to the exception.
            if (name.contains("*") || name.contains("?")) {
                return handleWildCast(collector, path, absolutePath, relativePath);
            }
            if (path.isFile()) {
                collector.addFile(absolutePath, relativePath);
                return true;
            }
            // A path that does not exist ends here; the catch below stores the exception and sets
            // returnCode to -1.
            throw new CollectorException("The path is neither a file nor a directory.");

        } catch (CollectorException e) {
            this.error = e;
            this.returnCode = -1;
            return false;
        }
    }

    /**
     * Only the parent directory is listed, with no recursion. A failed addFile for one entry is
     * logged and skipped, so the result is true whenever at least one name matched. No parent, an
     * unlistable parent or no match gives false with returnCode -1.
     */
    public boolean handleWildCast(IFileHandler collector, File path, String absolutePath, String relativePath) {
        final String METHOD = "handleWildCast";

        String name = path.getName();

        // Example: "*.log" matches any name ending in ".log"; other characters are taken literally
        // and Pattern.matches must match the whole file name.
        String regex = Pattern.quote(name).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
        // getParentFile is null for a bare pattern such as "*.log" with no directory part.
        File parent = path.getParentFile();
        if (parent != null) {
            // listFiles returns null when the parent is not a directory or cannot be read.
            File[] subFiles = parent.listFiles();
            boolean match = false;
            if (subFiles != null) {
                for (File subFile : subFiles) {
                    if (Pattern.matches(regex, subFile.getName())) {
                        match = true;
                        try {
                            collector.addFile(subFile.getAbsolutePath(),
                                              relativePath.replace(name, subFile.getName()));
                        } catch (CollectorException e) {
                            LOGGER.logp(Level.FINE, CLASS, "handleWildCast",
                                        "failed to copy file: " + subFile.getAbsolutePath(), e);
                        }
                    }
                }
                if (!match) {
                    LOGGER.logp(Level.FINE, CLASS, "handleWildCast", absolutePath + " no match files.");
                    this.returnCode = -1;
                    return false;
                }
            } else {
                LOGGER.logp(Level.FINE, CLASS, "handleWildCast", absolutePath + " contains no files.");
                this.returnCode = -1;
                return false;
            }
        } else {
            LOGGER.logp(Level.FINE, CLASS, "handleWildCast", absolutePath + " has no parent.");
            this.returnCode = -1;
            return false;
        }

        return true;
    }

    /**
     * The unresolved fileName is shown here, not the absolute path that execute builds.
     */
    public String getCommandDescription() {
        StringBuffer sb = new StringBuffer();
        sb.append("Copy file: ");
        sb.append(this.fileName);
        sb.append('\n');
        sb.append("\ttarget: ");
        sb.append(this.target);
        sb.append('\n');
        sb.append("\tbasedir: ");
        sb.append(getBaseDirectory());
        sb.append('\n');
        sb.append("\tostype: ");
        sb.append(getOSType());
        sb.append('\n');
        return sb.toString();
    }

}
