package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.logging.Logger;

/**
 * Holds the Logger for this package, declared as a public static Logger.
 * 
 * 
 */
public class Log {
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * This is the Logger instance tied to the PACKAGE_NAME just declared.
     */
    public static Logger logger = null;

    static {
        // Create an instance of the logger for content within this package
        try {
            // If creation fails, the error goes to stderr and logger stays null. Every Log.logger
            // call in this package would then throw NullPointerException.
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
