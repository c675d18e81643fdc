package com.ibm.usmi.console.credential.wizard.onetoone;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * This class encapsulates the Logger instance shared among the classes in this 
 * package.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class Log 
{
	/**
	 * The name of this package.  This name is used to instantiate the logger that 
	 * serves all the classes in this package. 
	 */
	public static final String PACKAGE_NAME =
        Log.class.getPackage().getName();
	
	/** The logger instance */
	public static Logger logger = null;
	/**
	 * This runs once, when the class is loaded. If it fails, logger stays null and only the
	 * standard error message remains.
	 */
	static
	{
        try
		{
        	// Logger.getLogger returns the same logger for the same name, so every class in this
        	// package shares one instance.
        	logger = Logger.getLogger(PACKAGE_NAME);
		} 
		catch (Exception e)
		{
            System.err.println("Logger " + PACKAGE_NAME + 
                " could not be created because of exception" + e.toString());
		}
	}
}
