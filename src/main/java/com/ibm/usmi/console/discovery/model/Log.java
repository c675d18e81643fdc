/*
 * Creates one ICL logger named after this package when the class loads and exposes it through a
 * static field. If creation throws, the exception is printed to standard error and the field stays
 * null, so callers must tolerate a null logger.
 */
package com.ibm.usmi.console.discovery.model;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * To use the logger for a package, create an instance from this wrapper: static Logger logger = Log.logger;
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class Log {

    public final static String PACKAGE_NAME = Log.class.getPackage().getName();

    public static Logger logger = null;

    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);

        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());

        }
    }
}
