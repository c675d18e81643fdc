/*
 * Creates one shared logger, named after this package, when the class first loads; if creating it
 * throws, the exception is printed to standard error and the logger is left null.
 */
package com.ibm.usmi.console.resexp.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Utility class for Resource Explorer Plugin trace setup.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
public class Log
{
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	public static Logger logger = null;

	static
	{
		try {
			logger = Logger.getLogger(PACKAGE_NAME);
		}
		catch(Exception e)
		{
			// Reporting here instead of rethrowing keeps the class usable, since an exception
			// escaping a static initializer would make the class fail to load.
			System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception"+e.toString());
		}
	}
}
