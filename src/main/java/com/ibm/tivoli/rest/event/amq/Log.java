package com.ibm.tivoli.rest.event.amq;

import java.util.logging.Logger;

/**
 * Common logging used by the classes in this package.
 */
public class Log {
    /**
     * The package name of this class is used to name the logger.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * The logger for this package, or null if it could not be created.
     */
    public static Logger logger = null;

    static {
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
