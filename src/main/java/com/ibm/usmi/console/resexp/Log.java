package com.ibm.usmi.console.resexp;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * This class only exists to create a Logger object that can be referenced in this package.
 * Think of this class as a "logging helper" class.
 */
@Copyright(
		"\n\nLicensed Materials - Property of Sample Vendor\n\n"
				+ "(C) Copyright Sample Vendor Inc. 2006, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Sample Vendor Inc.\n\n\n")
public class Log {

	/** package name */
   public static final String PACKAGE_NAME = Log.class.getPackage()
			.getName();

	/** the logger for this package */
	public static Logger logger = null;
	static {
		try {
			// If getLogger throws, logger stays null and the error goes only to stderr. Callers
			// such as the task's getTitle then dereference a null logger.
			logger = Logger.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			System.err.println("Logger " + PACKAGE_NAME
					+ " could not be created because of exception" + e.toString());
		}
	}

}
