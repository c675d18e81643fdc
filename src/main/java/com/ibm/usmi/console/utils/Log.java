package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Provides the ICL logger for this package.
 */
public class Log
{

	//   Constants
  //
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n"
		+ "(C) Copyright Example Vendor 2000, 2005.  "
		+ "All Rights Reserved. US Government Users Restricted Rights - "
		+ "Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor."
	;



	//   Variables
  //
	/** Package prefix for this class */
	public static final String PACKAGE_NAME;

	/** Logger with Category Name = PackageName */
	public static Logger logger;

	/** Cached class object used to find the package name */
	static Class cachedClass;



	//   Methods
  //
	/**
	 *  Initialization
	 */
	static
	{
	Class theClass = cachedClass;
		if (theClass == null)
		{
			try
			{
				// This resolves Jsr47Log, not Log; only its package name is read, which is the
				// same package. Class.forName also initializes Jsr47Log, so its logger is created
				// here too.
				theClass = Class.forName("com.ibm.usmi.console.utils.Jsr47Log");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = theClass;
		}
		PACKAGE_NAME = theClass.getPackage().getName();
		// logger stays null if the factory throws; only the exception text is printed, with no
		// stack trace.
		logger = null;
		try
		{
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		}
		catch(Exception e)
		{
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		}
  };

} // End class Log
