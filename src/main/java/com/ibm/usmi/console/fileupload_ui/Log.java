/*
 * Creates one shared java.util.logging Logger named after this class's package, once when the
 * class loads.
 */
package com.ibm.usmi.console.fileupload_ui;

import java.util.logging.Logger;

public class Log
{
	public final static String COPYRIGHT = "\n\n" + 
	"Licensed Materials - Property of Acme\n\n" + 
	"(C) Copyright Acme Ltd. 2007, 2010 All Rights Reserved.\n\n" + 
	"US Government Users Restricted Rights - Use, duplication or\n" + 
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"Acme Ltd.\n\n\n"; 
	
	public final static String PACKAGE_NAME = Log.class.getPackage().getName();
	
	public static Logger logger = null;
	
	static {
		try
		{
			logger = Logger.getLogger(PACKAGE_NAME);
		} catch (Exception e)
		{
			// On failure the logger field stays null and the error only goes to standard error, so
			// users of it must allow for null.
			System.err.println("Logger " + PACKAGE_NAME + 
	        " could not be created because of exception" + e.toString());
		}    	
	}
}
