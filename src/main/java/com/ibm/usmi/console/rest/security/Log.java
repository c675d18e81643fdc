package com.ibm.usmi.console.rest.security;

import java.util.logging.Logger;

/**
 * This is the log class for USMI Console Rest
 */
public class Log {

    protected static final String C = "(c) Copyright Acme Corporation 2007, 2009"; //$NON-NLS-1$

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * Required Java logger object
     */
    static public Logger logger  = null;

    static {
        // If getLogger throws, logger stays null and the cause goes only to standard error, so
        // users must allow for null.
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
}
