/*
 * Holds a single Logger shared by the scoreboard package. It is created once when the class loads
 * and is named after this package.
 */
package com.ibm.usmi.console.health.scoreboard;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Taken from the class's own package at load time, so the logger name always matches the
     * package of this class.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * Public and mutable. It stays null if LoggerFactory throws during class loading.
     */
    public static Logger logger = null;

    /* ******************************************************************************************** */
    /*                                 Initialization (Static)                                      */
    /* ******************************************************************************************** */

    /**
     * Creates the logger for this package.
     */
    static
    {
        try
        {
            logger = LoggerFactory.getLogger (Log.PACKAGE_NAME);
        }
        catch (Exception exc)
        {
            // The logger does not exist yet, so the failure is written to standard error and class
            // loading carries on.
            System.err.println ("Logger "+Log.PACKAGE_NAME+" could not be created because of exception"+exc.toString());
            logger = null;
        }
    }
    
    /* ******************************************************************************************** */
    /*                               End - Initialization (Static)                                  */
    /* ******************************************************************************************** */

} // class  Log
