package com.syrerio.twg.monitor;

/**
 * Base of the monitor classes that read their settings from a properties file
 * (MonServerProperties): decodes a setting's value.
 */
public abstract class AbstractProperties {

    /**
     * A boolean setting: "true" or "false" (spaces around ignored); anything else, or no value,
     * gives the default.
     */
    protected static boolean decode(String s, boolean defaultValue) {
        if (s == null)
            return defaultValue;
        s = s.trim();
        if (s.equals("true"))
            return true;
        if (s.equals("false"))
            return false;
        return defaultValue;
    }
}
