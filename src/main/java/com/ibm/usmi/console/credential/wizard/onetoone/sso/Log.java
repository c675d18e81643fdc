/*
 * Holds one java.util.logging logger named after this package, created once when the class is
 * first loaded.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.sso;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * Central place for package/class logger.
 */
public class Log {
	/**
	 * The package name.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	/**
	 * The logger used for this class's package.
	 */
	public static Logger logger = null;

	static {
		// If getLogger throws, the error goes to standard error and logger stays null, so code
		// using it must allow for null.
		try {
			logger = Logger.getLogger(Log.PACKAGE_NAME);
		} catch (Exception e) {
			System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception" + e.toString());
		}
	}
}
