/*
 * Holds one java.util.logging logger, named after this package and created once in the static
 * initializer, which the activator's classes read through the static logger field.
 */
package com.ibm.director.core.console.tasks.activator;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Provides the logger for this package
 */
@Copyright(
    "\n\nLicensed Materials - Property of Contoso\n\n" +
    "(C) Copyright Contoso Ltd. 2011 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Contoso Ltd.\n\n\n" 
)
public class Log
{
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	/**
	 * Stays null if creating the logger throws, and then any caller that dereferences it fails.
	 */
	public static Logger logger = null;
	
	static
	{
		// Initialize the logger
		try
		{
			logger = Logger.getLogger( PACKAGE_NAME );
		}
		catch ( Exception e)
		{
			// The failure is only reported on standard error; class initialization still
			// completes.
			System.err.println( "Logger "+PACKAGE_NAME+" could not be created because of exception" + e.toString());
		}
	}
}
