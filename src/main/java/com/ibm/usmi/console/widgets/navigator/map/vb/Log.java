/*
 * Creates one shared logger named after this package when the class is first loaded. If the
 * factory throws, the error is printed to standard error and logger stays null.
 */
package com.ibm.usmi.console.widgets.navigator.map.vb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
	/** Copyright notice */
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

	/**
	 * Package name, also used as the logger's name.
	 */
	public final static String PACKAGE_NAME = Log.class.getPackage().getName();
	public static Logger logger = null;

	static
	{
        try
        {
        	logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
	}
}
