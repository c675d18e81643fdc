/*
 * Creates the package logger once, when the class loads, named after this package.
 */
package com.ibm.usmi.console.faces.menu;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Holds the java.util.logging logger for this package.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class Log {


    /**
     * Package name used as the logger name.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName() ;

    public static Logger logger;


    static
    {
        // If getLogger throws, the message goes to standard error and logger stays null, so
        // callers must check for null before logging.
        logger = null;
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
        	System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" +e.toString());
        }
    }
}
