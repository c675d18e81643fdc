package com.ibm.usmi.console.refresh;

import java.util.logging.Logger;

/**
 * Log is a helper class to help with locating the package used for the logger instance.
 */
public class Log
{
	/**
	 * Taken from this class's package, so it names the same logger the servlet obtains.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	/**
	 * This stays null if logger creation throws in the static block.
	 */
	public static Logger logger = null;

	static {
        try
        {
			logger = Logger.getLogger(PACKAGE_NAME);
		}
        catch(Exception e)
        {
			// Normally this would indicate a configuration error.
            System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception"+ e.toString());
		}
	}

}
