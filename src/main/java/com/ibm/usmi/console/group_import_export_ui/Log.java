/*
 * Creates a java.util.logging logger named after this package when the class is first loaded, and
 * shares it through a static field.
 */
package com.ibm.usmi.console.group_import_export_ui;

import java.util.logging.Logger;

public class Log {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n";

	public static final String PACKAGE_NAME = Log.class.getPackage()
			.getName();

	/**
	 * Stays null if getLogger throws in the static block below, so code using this field has to
	 * allow for null.
	 */
	public static Logger logger = null;

	static {
		try {
			logger = Logger.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			// The failure is printed to standard error instead of being thrown, so loading the
			// class still succeeds.
			System.err.println("Logger " + PACKAGE_NAME
					+ " could not be created because of exception" + e.toString());
		}
	}
}
