package com.ibm.usmi.console.widgets.topology.tooltip.renderer;

import java.util.logging.Logger;

/**
 * Package level Logger for the com.ibm.usmi.console.widgets.topology.tooltip.renderer.*
 * package.
 * 
 */
public class Log {

    /**
     * This class' package name
     */
    public static final String PACKAGE_NAME = Log.class.getPackage()
            .getName();

    /**
     * Logger to use class-wide.
     */
    public static Logger logger = null;

    /**
     * This sets up the Logger for this package. See the JavaDoc for Logger
     * for more detailed information.
     */
    static {
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err
                    .println("Logger " + PACKAGE_NAME + " could not be created "
                            + "because of exception" + e.toString());
            // Exception is ignored and can be safely ignored. Means no logging
            // if logger not present
        }
    }

}
