package com.ibm.usmi.console.widgets.summary.renderkit;

import java.util.logging.Logger;

/**
 * Log class
 */


public class Log 
{
	/**
	 * Resolves to this package's name, so every class in the package shares the one logger
	 * "com.ibm.usmi.console.widgets.summary.renderkit".
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * 
	 * @fieldValue logger the log
	 */
	public static  Logger logger = null;
	

    // Create a conditional log, meaning log statements are only processed if the level is loggable.
    static
    {
        /* -----------------------------------------------------
         * Create the log.  Catch any exception, ensuring we can
         * continue processing without it.
         * ----------------------------------------------------- */
        try
        {
            // If this throws, logger stays null and the only trace is the message on standard
            // error.
            logger = Logger.getLogger(PACKAGE_NAME);
        }
        catch(Exception e)
        {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }

}
