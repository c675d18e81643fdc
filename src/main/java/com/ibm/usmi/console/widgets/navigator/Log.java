package com.ibm.usmi.console.widgets.navigator;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * This class retrieves a logger reference from the log manager.
 * Each class in the widgets can import this class and use the 
 * static logger for all logging operations.
 * 
 */
public class Log
{


	public static final String COPYRIGHT = "\n" +
										   "\n" +
										   "Licensed Materials - Property of IBM\n" +
										   "\n" +
										   "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" +
										   "\n" +
										   "US Government Users Restricted Rights - Use, duplication or\n" +
										   "disclosure restricted by GSA ADP Schedule Contract with\n" +
										   "IBM Corp.\n" +
										   "\n" +
										   "\n";


	/**
	 * The package name is used as the logger name, so every class in this package shares one
	 * logger.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * The static log object instance may be null if the log manager was not initialized.
	 */
	public static Logger logger = null;

	/**
	 * Runs once, when the class is first loaded, before any caller can read logger.
	 */
	static

	{

	  // Failure is reported on standard error instead of thrown, so loading this class never
	  // fails. In that case logger stays null, and callers that dereference it directly need it to
	  // be non-null.
	  try
	  {

		//get a logger for the current package()
		logger = LoggerFactory.getLogger(PACKAGE_NAME);

	  }
	  catch (Exception e)
	  {
	  	//Note: the logger has not been set!
		System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
	  }

    }
}
