package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Class used to provide the logger for this package.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class Log {

	/**
	 * The name of this package.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * The logger for this package.
	 */
    static public Logger logger = null;
    
    static {
        // If creation fails, logger stays null and the failure is written only to standard error.
        try { 
            // get the logger for the package
        	logger = Logger.getLogger(PACKAGE_NAME);	

        } catch (Exception e) {
        	System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
