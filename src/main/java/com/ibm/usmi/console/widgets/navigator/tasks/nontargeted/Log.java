package com.ibm.usmi.console.widgets.navigator.tasks.nontargeted;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Holds the logger shared by the non-targeted navigator task classes in this package.
 */
public class Log {
	/**
	 * PackageName for this file, which is the same as the name of the package
	 * that this file is in.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/** Logger for Tasks related messages */
	public static Logger logger = null;
	static {
		try {
			// Any exception here is only printed to standard error and leaves logger null; the
			// class still loads.
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			System.err.println("Logger " + PACKAGE_NAME
					+ " could not be created because of exception"
					+ e.toString());
		}
	}
	
	/** Standard Copyright */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";


}
