package com.ibm.usmi.console.health.dashboard;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Holds the single logger for this package, created once when the class loads.
 */
public class Log
{
	public static final String COPYRIGHT = "(C)Copyright Sample Vendor 2004, 2005, 2006, 2007";
    /** This package name. */
    public final static String PACKAGE_NAME =
        Log.class.getPackage().getName();
    /** The logger for this package. */
    public static Logger logger = null;
    
    /**
     * If LoggerFactory throws, the error goes to stderr and logger stays null. Callers must check
     * it before logging.
     */
    static
    {
	    /*
	     *  Create the logger; it stays null if it could not be created.
	     */
	    try
	    {
	        logger = LoggerFactory.getLogger(PACKAGE_NAME);
	    }
	    catch (Exception e)
	    {
	         // Could not create the logger
	        System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
	        
	    }
    }    
}
