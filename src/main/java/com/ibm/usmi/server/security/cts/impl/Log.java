/*
 * Creates one logger named after the package from the logging factory when the class is first
 * initialised, and exposes it as a static field. If creation throws, the error is printed to
 * standard error and LOGGER stays null, which any user of the field then receives.
 */
package com.ibm.usmi.server.security.cts.impl;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Log {
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger LOGGER = null;

    static {
        try {
            LOGGER = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
