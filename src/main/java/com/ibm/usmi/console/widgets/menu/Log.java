/*
 * Creates one logger for the menu package, named after that package, when the class is first
 * loaded. Other classes in the package reach it through the public static field.
 */
package com.ibm.usmi.console.widgets.menu;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * <b>Description: A convenience class to get a logger for this package</b>
 * 
 */
public class Log
{
    public static final String COPYRIGHT = "\n\n"
    + "Licensed Materials - Property of Example Vendor" + "\n\n"
    + "(C) Copyright Example Vendor 2000, 2010 All Rights Reserved."
    + "\n\n"
    + "US Government Users Restricted Rights - Use, duplication or"
    + "\n"
    + "disclosure restricted by GSA ADP Schedule Contract with" + "\n"
    + "Example Vendor." + "\n\n\n";

    public static final String PACKAGE_NAME = Log.class.getPackage()
	.getName();
    
	
    public static Logger logger = null;

    static
    {
		// If creation throws, the error is printed to standard error and logger stays null, so
		// callers must check for null before using it.
		try
		{
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		}
		catch (Exception e)
		{
			
			System.err.println("Logger "+PACKAGE_NAME+
					" could not be created because of exception"+e.toString());
		}
    }

}
