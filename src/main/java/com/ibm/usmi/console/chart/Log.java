/*
 * Provides one static logger for this package, named after the package.
 */
package com.ibm.usmi.console.chart;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/**
	 * Package name of this class.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/*
	 * Log handle
	 */
	public static Logger logger = null;

	static {
		// If creation fails, only a line goes to standard error and logger stays null.
		try {
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			System.err.println("Logger " + PACKAGE_NAME + " could not be " +
					"created because of exception" + e.toString());
		}
	}
}
