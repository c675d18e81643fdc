/*
 * Holds the package-wide logger, named after this package. If creating it throws, the error is
 * printed to standard error and logger stays null.
 */
package com.ibm.usmi.console.activeAlerts;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Log {

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;

    static {
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

}
