package com.ibm.usmi.console.widgets.navigator.tasks;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Class which manages Logging for this package.  As such,
 * it cannot log what it is doing.
 */
public class Log
{
    public static Logger logger = null;

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * Initialize external facilities for this package.
     */
    static
    {
        try
        {
            // Runs once, when the class is first loaded; every task in this package shares this
            // logger, named after the package.
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception ex)
        {
            // If creation throws, logger stays null and this line on standard error is the only
            // trace.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + ex.toString());
        }
    }
}
