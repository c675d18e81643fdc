/*
 * Creates one logger per package, named after this package, once when the class is loaded, and
 * shares it through a static field.
 */
package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
	{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	/**
	 * Stays null if the factory throws, so code reading it must expect null in that case.
	 */
	public static Logger logger = null;

	static
		{
		try
			{
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
			}
		catch (Exception e)
			{
			// The failure is printed to standard error instead of being rethrown, so loading this
			// class never fails because of the logger.
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
			}
		}

	}
