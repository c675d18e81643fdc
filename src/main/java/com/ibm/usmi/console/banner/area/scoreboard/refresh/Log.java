/*
 * Sets up this package's logger once, when the class loads, and exposes it to the package's code
 * as a public static field.
 */
package com.ibm.usmi.console.banner.area.scoreboard.refresh;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/***************************************************************************
 * Logger for this package
 */
public class Log {
	public static final String COPYRIGHT = Global.COPYRIGHT;
	
	/**
	 * Comes from the class's own package, com.ibm.usmi.console.banner.area.scoreboard.refresh.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	public static Logger logger = null;
    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            // When LoggerFactory throws, the error is printed to standard error and logger is left
            // null.
            System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception" + e.toString());
        }
    }
}
