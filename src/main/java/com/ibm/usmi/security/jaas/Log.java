/*
 * Provides one shared java.util.logging Logger named after this package. It is created once, in a
 * static initializer, when the class is first initialized, and UsmiLoginModule logs through
 * Log.logger.
 */
package com.ibm.usmi.security.jaas;

import java.util.logging.Logger;

/**
 *
 * DO NOT copy this class to other packages.
 *
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
        "(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems\n\n\n")
public class Log
{

    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems, 5697NFD27 " +
                                    "(C) COPYRIGHT 2006 All Rights Reserved. US Government Users " +
                                    "restricted Rights - Use, Duplication or Disclosure restricted " +
                                    "by GSA ADP Schedule Contract with Acme Systems.";

    /**
     * Derived from the class itself, so it tracks the package this class lives in.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * Stays null if the static block below fails to create the logger.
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
            // Failure goes to standard error because no logger exists to report it, and class
            // initialization still completes.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString() );
        }
    }

}
