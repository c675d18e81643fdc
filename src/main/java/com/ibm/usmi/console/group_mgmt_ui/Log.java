/*
 * Creates one shared java.util.logging Logger named after this package when the class loads,
 * leaving it null if creation throws.
 */
package com.ibm.usmi.console.group_mgmt_ui;

import java.util.logging.Logger;

/**
 * 
 * USMI Logging class
 * 
 */
public class Log {
    public final static String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger       logger       = null;

    static {
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        }
        catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
            // A failed creation leaves logger null, so callers must check it before logging.
            logger = null;
        }
    }
}
