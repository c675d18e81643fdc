/*
 * Creates one logger for this package when the class loads, and the package's classes log through
 * Log.logger. If the factory throws, the message goes to standard error and logger stays null, so
 * any later use of Log.logger would throw a NullPointerException.
 */
package com.ibm.usmi.console.portlet.auiml;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Log
 * This class provides the logger for the package com.ibm.usmi.console.portlet.auiml. 
 */

 
public class Log  {


    // constants
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n";
    /**
     * Read from the class at runtime, so the logger is always named after the package that holds
     * Log.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    // shared logger
    public static Logger logger = null;
    
    // static initializer
    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception exc) {
            System.err.println("Logger " + PACKAGE_NAME + 
                                           " could not be created " +
                                           "because of exception" +  exc.toString());
        }
    }
}
