package com.ibm.usmi.console.certificates.model;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)

public class Log {
	public final static String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * Stays null if the factory call throws, because the static block catches the exception and
	 * class loading still completes.
	 */
	public static Logger logger = null;
	
	static {
		try {
			// The logger is named after this package, so every class here that uses it traces
			// through the same logger.
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			// trap exceptions, log to System.err and fail gracefully
			// we don't want to kill the app trying to initialize
			// for some marginal tracing
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception"+e.toString());
		}
	}
}
