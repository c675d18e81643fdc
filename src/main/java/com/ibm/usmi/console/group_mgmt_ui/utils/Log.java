package com.ibm.usmi.console.group_mgmt_ui.utils;

import java.util.logging.Logger;

/**
 * Globally accessible place to get a logger for this bundle.
 * 
 */


public class Log {


	/**
	 * Name of this package, used as the logger name.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * The logger.
	 */
	public static Logger logger = null;

	static{
		try{
			// If this fails, logger stays null. Every Log.logger call in this package would then
			// throw NullPointerException.
			logger = Logger.getLogger(PACKAGE_NAME);
		}catch(Exception e){
			System.err.println("Logger " +PACKAGE_NAME+" could not be created because of exception"+e.toString());

		}
	}

}
