/*
 * Creates the logger for this package once, when the class is first loaded, and exposes it as the
 * static logger field. The logger is named after the package.
 */
package com.ibm.usmi.console.widgets.navigator.toolbar;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Logger
 */
public class Log
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n";

    /**
     * Package name of this class.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * The logger for this package.
     */
    public static Logger logger = null;

    static
    {
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            // If LoggerFactory throws, logger stays null; the error is only printed to standard
            // error and is not rethrown.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
