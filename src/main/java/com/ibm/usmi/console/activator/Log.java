package com.ibm.usmi.console.activator;

import java.util.logging.Logger;

public class Log {

    /**
     * The package name of this class is used to name the logger.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * The logger for this package, or null if it could not be created.
     */
    public static Logger logger = null;
    static {
        try {
            // If getLogger throws, logger stays null and the failure is reported only on standard
            // error.
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + // $NON-NLS-0$
                    " could not be created " + // $NON-NLS-0$
                    "because of exception" + // $NON-NLS-0$
                    e.toString());
        }
    }
}
