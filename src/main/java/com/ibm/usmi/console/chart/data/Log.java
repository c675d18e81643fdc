/*
 * Provides one shared logger for this package, named after the package and created at class load;
 * if creation throws, the error goes to standard error and logger stays null.
 */
package com.ibm.usmi.console.chart.data;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {
    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    public static Logger logger = null;
    
    static {
    	try {
        	logger = LoggerFactory.getLogger(PACKAGE_NAME);
    	} catch(Exception e) {
    		System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception"+e.toString());
    	}
    }
}
