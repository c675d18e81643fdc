package com.ibm.usmi.console.group_mgmt_ui.membertype.ext;

import java.util.logging.Logger;

public class Log
{
	/**
	 * The name of the package
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * The logger for this package
	 */
	public static Logger logger = null;
	
	/**
	 * Initialization of the logger.
	 */
	static
	{
		// If the logger cannot be created, the error is printed to stderr and logger stays null.
		try
		{
			logger = Logger.getLogger(PACKAGE_NAME);
		}
		catch (Exception e)
		{
			System.err.println("Logger " + PACKAGE_NAME
					+ " could not be created because of exception"
					+ e.toString());
		}
	}
}
