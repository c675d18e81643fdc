/*
 * Creates, once at class load, a single java.util.logging Logger named after this package for the
 * package's classes to share.
 */
package com.ibm.tivoli.rest.amq;

import java.util.logging.Logger;

/**
 * 
 *	Common logging used by the classes in this package.
 */
public class Log {
	protected static final String C = "(c) Copyright International Business Machines Corporation 2007, 2009";
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;

    static {
    	try
    	{
            logger = Logger.getLogger(PACKAGE_NAME);
    	}
    	catch (Exception e) {
    	    // On failure logger stays null, and only standard error records why.
    	    System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());			
    	}
    }
     
}
