/*
 * Loads a class by name during class initialization and takes its package name for logging, then
 * creates a shared logger under that name.
 */
package com.ibm.eserver.ve.console.setup;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
    Container class for the package name and logger used for logging.
*/

public class Log
{
	public static final String PACKAGE_NAME;
	private static Class jsr47LogClass;

    static {
		if (jsr47LogClass ==  null) {
			try {
				jsr47LogClass = Class.forName("com.ibm.usmi.console.utils.Jsr47Log");
			}
			catch (ClassNotFoundException e) {
				// A missing class is rethrown as an error, so initializing Log fails instead of
				// leaving PACKAGE_NAME unset.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		PACKAGE_NAME = jsr47LogClass.getPackage().getName();
	}
    
    public static Logger logger = null;
    
    static {
        try {
        	logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e) {
            // A creation failure is only printed, which leaves logger null for every caller.
            System.err.println("Logger " + PACKAGE_NAME + 
                " could not be created because of exception" + e.toString());
        }
    }
}
