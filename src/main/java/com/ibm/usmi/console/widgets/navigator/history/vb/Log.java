/*
 * Holds one shared logger for this package, named after the package and created once when the
 * class is initialised.
 */
package com.ibm.usmi.console.widgets.navigator.history.vb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /** logger for this package */
    public static Logger logger = null;

    /** package name */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * Static initialisers run in textual order, so PACKAGE_NAME is already set when this block
     * runs.
     */
    static
    {
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            // A failure is printed to standard error rather than thrown, so class loading still
            // succeeds but logger is left null.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" +   e.toString());
        }
    }
    
}
