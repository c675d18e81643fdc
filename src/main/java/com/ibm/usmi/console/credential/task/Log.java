/*
 * Holds the java.util.logging logger named after this package, which the task classes here use for
 * warnings.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Log
{
    /** - The package name */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * The main package logger.
     */
    public static Logger logger = null;

    /**
     * If Logger.getLogger throws, the message goes to standard error and logger stays null.
     * Logger.getLogger returns the same named logger on repeated calls.
     */
    static
    {
        try
        {
        	logger = Logger.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
