package com.ibm.director.prelaunch;

/**
 * Where the pre-launch tools find the install root on Windows. The server's start records its
 * root in the setting twg.directory.root; no Windows registry entry is kept for it here.
 */
public class RegistryQuery {

    /**
     * Returns the install root, or null when it is not set.
     */
    public static String getDirectorRootPath() {
        return System.getProperty("twg.directory.root");
    }
}
