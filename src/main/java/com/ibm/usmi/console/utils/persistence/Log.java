/*
 * Gives this package one shared logger, named after the package and created once when the class
 * loads.
 */
package com.ibm.usmi.console.utils.persistence;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Log configuration.
 */
public class Log {
    
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    /**
     * Name of this package
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    
    /**
     * The logger instance
     */
    public static Logger logger = null;

    static {
        try {
            // If creating the logger throws, the error is printed to standard error and logger is
            // left null.
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
    
}
