/*
 * Holds one logger shared by the validators package, named after the package and created once when
 * the class is first loaded.
 */
package com.ibm.usmi.console.widgets.validators;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log 
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n\n\n";
    
    /**
     * The name comes from the class's own package at runtime, so moving the class to another
     * package renames the logger.
     */
    public static final String PACKAGE_NAME    = Log.class.getPackage().getName();
    
    public static Logger logger = null;

    static
    {
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch(Exception e)
        {
            // If creation throws, the error goes to standard error and logger stays null, so
            // callers must check for null before use.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
