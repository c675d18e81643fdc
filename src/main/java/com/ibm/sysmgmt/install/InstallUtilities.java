package com.ibm.sysmgmt.install;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for the restart handlers that run at install time.
 */
public final class InstallUtilities {

    /** The install log that a restart handler writes to. */
    public interface ISimpleLogger {

        /** Logs a line; {@code error} marks it as an error line. */
        void log(boolean error, String message);

        /** Logs a line and the throwable that caused it. */
        void log(boolean error, String message, Throwable t);
    }

    private InstallUtilities() {
    }

    /**
     * Deletes a directory with everything below it (or a single file). A path that does not
     * exist is left as it is.
     *
     * @throws IOException when a file or directory cannot be deleted
     */
    public static void removeDirectory(String path) throws IOException {
        remove(new File(path));
    }

    private static void remove(File file) throws IOException {
        if (!file.exists()) {
            return;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                remove(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("Cannot delete " + file.getPath());
        }
    }
}
