package com.ibm.usmi.console.credential.model;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

/**  UTILITY CLASS is a central place to create the logger
 * 
 * This class is for creating a logger by default which
 * can be used in any of java class. 
 * 
 * <p>The logger is created with the name of this package
 * 
 * <pre>
 *      <code> Log.logger.trace(TraceType.API, Level.FINEST, getClass(), "concat", "number = " + number); </code>
 * </pre>
 * 
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class Log
{
	// The logger name is set to this package name
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	// Creates Logger and assigns it to the logger variable
	public static Logger logger = null;
	/**
	 * Runs once when the class loads. If LoggerFactory throws, logger stays null and the failure
	 * is reported only on stderr.
	 */
	static 
	{
		try 
		{	
			logger = LoggerFactory.getLogger(PACKAGE_NAME);  
		} 
		catch(Exception e) 
		{ 
			// Report the failure on stderr since no logger is available
		 		System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString()); 
		}
	}	
}
