/*
 * Package-wide java.util.logging logger for externalLaunch, created once when the class loads and
 * exposed as the static field logger.
 */
package com.ibm.usmi.console.externalLaunch;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n" +
			"(C) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" + 
			"Example Vendor Inc.\n\n\n")
/**
 * Logging for this package.
 * 
 */
public class Log {

    /**
     * Package name.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * Package Logger.
     * 
     */
    public static Logger   logger       = null;
    
    /**
     * Static initializer
     */
    static {
        // If creating the logger throws, logger stays null and the only trace is a message on
        // stderr.
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception"
                               + e.toString());
        }
    }
}
