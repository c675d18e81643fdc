/*
 * Holds a single logger named after this package, created once in the static initializer when the
 * class first loads; the public static field is read directly by callers.
 */
package com.ibm.usmi.console.widgets.navigator.table.refresh;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Provide a logger for package
 */
public class Log {
    
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
    
    public static final String PACKAGE_NAME =
        Log.class.getPackage().getName();
    
    public static Logger logger = null;
    
    static {
        // If logger creation throws, the exception is only printed to standard error and logger
        // stays null, so a logging call made on it needs a null check.
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME +
                               " could not be created because of exception" +
                               e.toString());
        }
    }
}
