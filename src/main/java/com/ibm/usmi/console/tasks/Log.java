/*
 * Creates one java.util.logging Logger for the whole package, named after the package, when the
 * class is loaded.
 */
package com.ibm.usmi.console.tasks;

import java.util.logging.Logger;

public class Log {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2005, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * The static logger instance for this package.
     */
    public static Logger logger = null;
    /**
     * If creating the logger throws, logger stays null and the failure is only printed to standard
     * error.
     */
    static
    {
            try
            {
                    logger = Logger.getLogger(PACKAGE_NAME);
            }
            catch (Exception l_e)
            {
                    System.err.println("Logger " + PACKAGE_NAME + " could not be created " +
                            "because of exception" + l_e.toString());
            }
    }
}
