/*
 * Creates one logger for this package when the class is first loaded, and other classes read it
 * through the public static field.
 */
package com.ibm.usmi.console.taskmap;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Log  {
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	
	/**
	 * Stays null if the factory throws, because the failure is only printed to standard error and
	 * nothing retries.
	 */
	public static Logger logger = null;
	
	static {
		try {
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		}
	}
}
