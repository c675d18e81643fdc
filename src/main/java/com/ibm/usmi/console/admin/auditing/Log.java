package com.ibm.usmi.console.admin.auditing;

import java.util.logging.Logger;

public class Log {
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n\n"
            + "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n";
    
    /**
     * The package name
     */
    private static final String PACKAGE_NAME = "com.ibm.usmi.console.admin.auditing";
    
    /**
     * The logger for this package.
     */
    public static Logger logger = null;
    
    static {
        // If getLogger throws, logger stays null and only a message goes to stderr, so callers
        // must check for null before logging.
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            //eat all exceptions, nothing can be logged if no logger is available.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of "
                    + "exception" + e.toString());
        }
    }
}
