package com.ibm.usmi.console.utils;

import com.ibm.usmi.utils.Jsr47Logger;

/**
 * Provides the jsr47 logger for this package.
 */
public class Jsr47Log
{

	//   Constants
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor" + "\n5724-I01\n5733-VE1\n5765-G28\n"
		+ "(C) Copyright Example Vendor 2000, 2004.  "
		+ "All Rights Reserved. US Government Users Restricted Rights - "
		+ "Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor."
	;



	//   Variables
	/** Package prefix for this class */
	public static final String PACKAGE_NAME;

	/** Logger with Category Name = PackageName */
	public static Jsr47Logger logger;

	/** Cached class object of this class */
	static Class cachedClass;



	//   Methods
	/**
	 *  Initialization (package name and logger)
	 */
	static
	{
	// cachedClass has no initializer, so it is still null when this block runs and the
	// Class.forName branch always runs.
	Class theClass = cachedClass;
		if (theClass == null)
		{
			try
			{
				theClass = Class.forName("com.ibm.usmi.console.utils.Jsr47Log");
			}
			catch(ClassNotFoundException e)
			{
				// A static initializer cannot throw a checked exception, so the lookup failure is
				// rethrown as an Error that aborts class initialization.
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = theClass;
		}
		PACKAGE_NAME = theClass.getPackage().getName();
		try
		{
			// If the constructor throws, logger stays null and the failure is only printed.
			logger = new Jsr47Logger(PACKAGE_NAME);
		}
		catch(Exception e)
		{
			System.err.println("Unable to create a logger for " + PACKAGE_NAME);
			e.printStackTrace(System.err);
		}
	};



	//  Constructor
	/**
 	 *  This class is not intended to be instantiated.
 	 */
	private Jsr47Log()
	{
	}

}
