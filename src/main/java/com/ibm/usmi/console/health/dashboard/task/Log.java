/*
 * Holds one package-wide logger named after this package, created once when the class loads.
 */
package com.ibm.usmi.console.health.dashboard.task;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";

	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	public static Logger logger = null;

	static {
		// If LoggerFactory throws, the message goes to standard error and logger stays null.
		try {
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		}
	}

}
