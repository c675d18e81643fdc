package com.ibm.usmi.console.widgets.topology.toolbar.printdir;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Package level Logger for the com.ibm.usmi.console.widgets.topology.toolbar.printdir.* package.
 * 
 */
public class Log {

    /**
     * This class' package name
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * Logger to use class-wide.
     */
    public static Logger logger = null;

    /**
     * This sets up the Logger for this package.
     * See the JavaDoc for Logger and LoggerFactory for more detailed information.
     */
    static {
        try {
            // If creation throws, logger stays null and the failure appears only on standard
            // error. Code using Log.logger must check for null first.
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
            // Exception is ignored and can be safely ignored. Means no logging if
            // logger not present
        }
    }

}
