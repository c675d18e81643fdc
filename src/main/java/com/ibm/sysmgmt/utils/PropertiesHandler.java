package com.ibm.sysmgmt.utils;

/** The server's settings, read from the system properties. */
public final class PropertiesHandler {

    private PropertiesHandler() {
    }

    /** The setting, or null when it is not set. */
    public static String getProperty(String name) {
        return System.getProperty(name);
    }

    public static String getProperty(String name, String defaultValue) {
        return System.getProperty(name, defaultValue);
    }
}
