/*
 * Holds one logger for the whole package, created once when the class loads and named after this
 * package.
 */
package com.ibm.usmi.console.health;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    public static Logger logger = null;
    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception ex) {
            // If creation fails the logger stays null, so callers must check it before use.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + ex.toString());
        }
    }
}
