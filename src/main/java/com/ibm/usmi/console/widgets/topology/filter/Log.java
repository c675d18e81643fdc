package com.ibm.usmi.console.widgets.topology.filter;

import java.util.logging.Logger;

/**
 * A Log class with a static 'logger' member variable.
 *
 * This class is used to enable logging for the
 * com.ibm.usmi.console.widgets.topology.filter package.
 */
public class Log
{
	/**
	 * The package name this class belongs to.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * The logger for all our package classes.
	 */
	public static Logger logger = null;
	
	static {
		// If creation fails, logger stays null and the reason is printed to standard error.
		try {
			logger = Logger.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			System.err.println("Logger " + PACKAGE_NAME + " could not be created " +
                               "because of exception" + e.toString());
		}
	}
}
