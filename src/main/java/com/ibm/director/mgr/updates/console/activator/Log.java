/*
 * Creates the package-named java.util.logging Logger once, when the class loads, and shares it
 * through the static field that the console classes log through.
 */
package com.ibm.director.mgr.updates.console.activator;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright(
    "\n" +
    "\n" +
    "Licensed Materials - Property of Example Vendor Inc.\n" +
    "\n" +
    "(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Vendor Inc.\n" +
    "\n" +
    "\n")
public class Log
{
    //
    // Class variables
    //
    public static final String PACKAGE_NAME =
        Log.class.getPackage().getName();

    /**
     * Null until the static block runs, and stays null if creating the logger throws, so callers
     * assume the block succeeded.
     */
    public static Logger logger = null;

    static
    {
        try
        {
            logger = Logger.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            // A failure is only reported on standard error; class loading continues and logger is
            // left null.
            System.err.println("Logger " + PACKAGE_NAME +
            " could not be created because of exception" + e.toString());
        }
    }

};
