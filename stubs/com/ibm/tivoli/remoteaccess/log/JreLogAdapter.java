// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): sends the library's trace to a java.util.logging logger.
package com.ibm.tivoli.remoteaccess.log;

public class JreLogAdapter implements Logger {
    private final java.util.logging.Logger logger;

    private JreLogAdapter(java.util.logging.Logger logger) {
        this.logger = logger;
    }

    public static Logger getLogger(java.util.logging.Logger logger) {
        return new JreLogAdapter(logger);
    }

    public void log(String message) {
        logger.fine(message);
    }
}
