/*
 * Creates one java.util.logging Logger, named after this package, when the class is first
 * initialized; other classes in this component log through the public Log.logger field instead of
 * creating their own loggers.
 */
package com.ibm.usmi.kernel.externallaunch.helper;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" + 
"(C) Copyright Sample Vendor 2005, 2011 All Rights Reserved.\n\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"Sample Vendor.\n\n\n")
public class Log {
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	public static Logger logger = null;
	
	static {
		try {
			logger = Logger.getLogger(Log.PACKAGE_NAME);
		} catch (Exception e) {
			// When getLogger throws, the message goes to standard error and logger keeps its null
			// value.
			System.err.println("Logger " + Log.PACKAGE_NAME + " could not be created because of exception" + e.toString());
		}
	}
}
