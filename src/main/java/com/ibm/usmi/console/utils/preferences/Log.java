/*
 * Holds one logger, named after this package, that code such as PreferencesHandler reaches through
 * the static Log.logger field.
 */
package com.ibm.usmi.console.utils.preferences;

import com.ibm.usmi.utils.Jsr47Logger;

public class Log {
	public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	public final static String PACKAGE_NAME = Log.class.getPackage().getName();
	public static Jsr47Logger logger = null;
	
	// ----------------------------------------------------------------
	// Constructor
	// ----------------------------------------------------------------
	private Log() {
		// Class cannot be directly instantiated!
	}
	
	static {
		// If construction throws, the stack trace goes to standard error and logger remains null.
		try {
			logger = new Jsr47Logger(PACKAGE_NAME);
		}
		catch (Exception e) {
			System.err.println("Unable to create logger for " + PACKAGE_NAME);
			e.printStackTrace(System.err);
		}
	}
}
