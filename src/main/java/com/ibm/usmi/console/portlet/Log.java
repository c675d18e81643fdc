package com.ibm.usmi.console.portlet;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Class which caches the portable ICL logger for the package in a static variable.
 *
 * @see com.ibm.logging.icl.Logger
 * @see com.ibm.logging.icl.LoggerFactory
 */
public class Log {
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n" +
    "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Corp.\n\n\n";

    //home package for logger
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * Stays null if LoggerFactory throws. The error is then reported only on standard error.
     */
    public static Logger
                    logger = null;

    static {
        try {
            // The logger is named after this package.
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
