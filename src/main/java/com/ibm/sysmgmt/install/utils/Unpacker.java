package com.ibm.sysmgmt.install.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks the zip archives that an install carries.
 */
public final class Unpacker {

    private Unpacker() {
    }

    /**
     * Unpacks every entry of the zip file {@code source} below the directory {@code dest}.
     *
     * @return {@code dest}, or null when the archive cannot be read or written out, or an
     *         entry names a path outside {@code dest}
     */
    public static File unzip(File source, File dest) {
        try (ZipFile zip = new ZipFile(source)) {
            String root = dest.getCanonicalPath() + File.separator;
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                ZipEntry entry = e.nextElement();
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    return null;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    in.transferTo(os);
                }
            }
            return dest;
        } catch (IOException e) {
            return null;
        }
    }
}
