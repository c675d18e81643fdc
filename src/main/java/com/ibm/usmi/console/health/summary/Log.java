/*
 * Creates one shared logger, named after this package, once when the class is first loaded; the
 * other classes in the package log through the static logger field.
 */
package com.ibm.usmi.console.health.summary;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {
    public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;
    /**
     * Create a logger for the health summary package.
     */
    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            // On failure logger keeps its initial null value and only this message is printed.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
