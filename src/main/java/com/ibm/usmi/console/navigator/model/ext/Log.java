/*
 * Creates one logger, named after this package, when the class loads; the other classes here share
 * it.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;

    static {
        // If creation throws, logger stays null and the exception is printed to standard error.
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception"+e.toString());
        }
    }
}
