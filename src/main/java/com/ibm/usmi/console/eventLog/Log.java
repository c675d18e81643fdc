/*
 * Holds one logger named after this package, created once in a static initializer when the class
 * loads; the other classes here log through Log.logger.
 */
package com.ibm.usmi.console.eventLog;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Central logger for the event log package
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class Log {
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	public static Logger logger = null;

	static {
		try {
			// Logger.getLogger returns the same instance for the same name, so all users share one
			// logger configuration.
			logger = Logger.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			// On failure, the reason goes to standard error and logger stays null.
			System.err.println("Logger " + PACKAGE_NAME
							+ " could not be created because of exception" + e.toString());
		}
	}
	
}
