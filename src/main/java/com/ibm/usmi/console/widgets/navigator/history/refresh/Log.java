/*
 * Holds one shared logger named after this package, created once when the class loads. If the
 * factory throws, the error is printed to standard error and logger stays null, so callers that
 * use it must allow for null.
 */
package com.ibm.usmi.console.widgets.navigator.history.refresh;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;
    static {
    	try {
    		logger = LoggerFactory.getLogger(PACKAGE_NAME);
    	} catch (Exception e) {
    		System.err.println("Logger " + PACKAGE_NAME + 
    		   " could not be created because of exception" + e.toString());
    	}
    }
}
