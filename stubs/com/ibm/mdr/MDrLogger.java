// Stand-in for MDrLogger of the outside portlet renderer library: the renderer's log.
package com.ibm.mdr;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MDrLogger {
    private static final Logger LOGGER = Logger.getLogger("com.ibm.mdr");

    public static Logger getLogger() {
        return LOGGER;
    }

    public static boolean isLoggable(Level level) {
        return LOGGER.isLoggable(level);
    }
}
