/*
 * Creates one ICL logger for the whole package in a static initializer that runs once when the
 * class loads. If the factory throws, the error goes to stderr and logger stays null, so callers
 * have to allow for null.
 */
package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
		   "(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Acme Systems Inc.\n\n\n")
public class Log {
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	/**
	 * Public and non-final, so any code can replace it; it is null if creation failed.
	 */
	public static Logger logger = null;

	static {
		try {
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		}
		catch (Exception e) {
			// Print to stderr since the logger can't be created
			System.err.println("Logger " + PACKAGE_NAME +
				" could not be created because of exception" + e.toString());
		}
	}
}
