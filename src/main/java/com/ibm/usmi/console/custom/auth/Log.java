package com.ibm.usmi.console.custom.auth;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n" +
    		   "(C) Copyright Sample Vendor 2000, 2010 All Rights Reserved.\n\n" +
    		   "US Government Users Restricted Rights - Use, duplication or\n" +
    		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
    		   "Sample Vendor.\n\n\n";

    
    // Takes the package name of the class
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    // The logging object for the application.
    public static Logger logger = null;
    
    static {
        /*
        /  Initialize the ICL Logger object using the LoggerFactory.
        /
        /  Parameter passed is the package name for this class.
        -----------------------------------------------------------------------------------*/
        try {
            // Static initializers run in text order, so PACKAGE_NAME, declared above, is already
            // set; the logger is named for this package.
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            // On failure the error goes to stderr, logger stays null, and class loading still
            // completes.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
