package com.ibm.director.server.automation.evtact.common;

import java.util.logging.Logger;

/**
 * The loggers of event automation: one for the whole of it, and one per class beneath it, so a
 * level set on the first reaches every class's.
 */
public final class EventActLogger {
    private static final String NAME = "com.ibm.director.server.automation.evtact";

    private EventActLogger() {
    }

    public static Logger getLogger() {
        return Logger.getLogger(NAME);
    }

    public static Logger getLogger(Class<?> c) {
        return Logger.getLogger(c.getName());
    }
}
