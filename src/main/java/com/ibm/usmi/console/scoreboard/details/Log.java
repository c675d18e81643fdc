/*
 * Creates one shared logger, named after this package, when the class loads; if creation throws,
 * it reports the exception on standard error instead of failing.
 */
package com.ibm.usmi.console.scoreboard.details;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {

    static public final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";
    static public final String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * Stays null if the factory call throws, so callers should check it before logging.
     */
    static public Logger logger = null;

    static {
        try {
            logger = LoggerFactory.getLogger(Log.PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + Log.PACKAGE_NAME
                    + " could not be created because of exception"
                    + e.toString());
        }
    }
}
