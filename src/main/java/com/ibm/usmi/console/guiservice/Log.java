/*
 * Gives the package one shared logger, named after the package and created once when the class
 * loads.
 */
package com.ibm.usmi.console.guiservice;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
            + "disclosure restricted by GSA ADP Schedule Contract with\n" //$NON-NLS-1$
            + "IBM Corp.\n\n\n"; //$NON-NLS-1$

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    public static Logger logger = null;

    static {
        try {
            // If creation throws, logger stays null and the cause is only printed to standard
            // error.
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e) {
            System.err.println("Logger "+ PACKAGE_NAME + " could not be created because of exception" + e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
}
