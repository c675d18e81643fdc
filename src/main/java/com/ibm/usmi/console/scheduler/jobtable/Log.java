/*
 * Holds one shared package-level logger for the job table classes, created once when the class is
 * loaded.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import java.util.logging.Logger;

public class Log {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	public static Logger logger = null;

	static {
		try {
			logger = Logger.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			// A failure is only printed to standard error, which leaves logger null for users such
			// as UsmiSchedulerTask.
			System.err.println("Logger " + PACKAGE_NAME
					+ " could not be created because of exception"
					+ e.toString());
		}
	}
}
