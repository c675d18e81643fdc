/*
 * Holds the logger for the vb package, looked up by package name once at class initialization. The
 * remove message and progress bindings in this package log through the public static field.
 */
package com.ibm.usmi.console.tasks.vb;

import java.util.logging.Logger;

public class Log {
	public static final String COPYRIGHT =
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2005, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";
	
	// Set logger package name
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * Create logger for this package.
	 */
	public static Logger logger = null; 

	static {
		try {
			logger = Logger.getLogger(PACKAGE_NAME);
		} catch (Exception ex) {
			// If the lookup throws, logger keeps its null value and the exception text goes only
			// to standard error.
			java.lang.System.err.println("Logger " + PACKAGE_NAME + " could not be created " + "because of exception" + ex.toString());
		}
	}	
}
