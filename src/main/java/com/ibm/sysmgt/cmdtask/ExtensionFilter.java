package com.ibm.sysmgt.cmdtask;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Matches file names by suffix, case-insensitively on the name side only.
 */
class ExtensionFilter implements FilenameFilter {
    String extension;
    ExtensionFilter (String extension) {
        this.extension = extension;
    }
    public boolean accept(File dir, String name) {
        // Remove the path upto the filename.
        String n = new File(name).getName();
        // The name is lowercased but the extension is not, so the extension must be given in
        // lowercase for any match.
        return n.toLowerCase().endsWith (extension);
    }
} // end of ExtensionFilter
