/*
 * Supplies the java.util.logging logger for this package, named after the package and created once
 * in the static block when the class loads.
 */
package com.ibm.usmi.console.rest.event.amq;

import java.util.logging.Logger;

public class Log { 
	
	protected static final String C = "(c) Copyright International Business Machines Corporation 2007, 2009";
	/**
	 * Logging string
	 */
	public final static String PACKAGE_NAME = Log.class.getPackage().getName();
	
	/**
	 * A Logger
	 */   
	static public Logger logger = null;

	static
	{
		//Create the Logger
		try {
			// On failure the exception is printed to stderr and logger stays null.
			logger = Logger.getLogger(PACKAGE_NAME);
		} catch (Exception ex) {
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + ex.toString());
		}
	}


}
