/*
 * Creates one package-wide logger, named after this package, when the class loads. If
 * LoggerFactory throws, the failure goes to standard error and logger stays null, so code using
 * Log.logger must allow for null.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class Log {

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;

    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        } 
    } 
}
