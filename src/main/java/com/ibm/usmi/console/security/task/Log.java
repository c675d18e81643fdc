package com.ibm.usmi.console.security.task;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Log class to hold static variables for logging
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
public class Log 
{
	/** The default package for class loggers */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/** Logger for this package */
	public static Logger logger = null;
	
	// initialize the logger object
	static
	{
		// initialize the logger object
		try {
		    // If creation fails, logger stays null and the reason goes to standard error, so users
		    // of Log.logger must allow for null.
		    logger = LoggerFactory.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
		        System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		    }
	}

} // end of Log class
