package com.ibm.usmi.console.banner.area.scoreboard;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Logging class for use with debug operations. This class provides access
 * to the logger.
 */

public class Log {
    public static final String COPYRIGHT = "\n\n" // $NON-NLS-0$
            + "Licensed Materials - Property of Acme Software" // $NON-NLS-0$
            + "\n\n" // $NON-NLS-0$
            + "(C) Copyright Acme Software 2000, 2010" // $NON-NLS-0$
            + " All Rights Reserved.\n\n" // $NON-NLS-0$
            + "US Government Users Restricted Rights - Use, duplication or\n" // $NON-NLS-0$
            + "disclosure restricted by GSA ADP Schedule Contract with\n" // $NON-NLS-0$
            + "Acme Software\n\n\n"; //$NON-NLS-1$
    /**
     * The package name of this class is used to name the logger.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * The logger for this package, or null if it could not be created.
     */
    public static Logger        logger = null;
    /**
     * This block attempts to get the logger.
     */
    static {
        try {
            // All classes in this package share one logger named after the package; if creation
            // throws, logger stays null and the failure appears only on standard error.
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + // $NON-NLS-0$
                    " could not be created " + // $NON-NLS-0$
                    "because of exception" + // $NON-NLS-0$
                    e.toString());
        }
    }

}
