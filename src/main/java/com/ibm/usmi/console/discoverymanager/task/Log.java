package com.ibm.usmi.console.discoverymanager.task;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Logging framework for the classes contained in the com.ibm.usmi.console.discoverymanager.task package
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class Log {

    /** The string which represents the name of this package. **/
    public final static String PACKAGE_NAME = Log.class.getPackage().getName();

    /** The Java Logger which should be used by all classes in this package **/
    public static Logger logger = null;

    // The static block below initializes the logger. If there is an exception creating the logger,
    // it is printed to System.err. 
    static {
try {
            // This name is the task subpackage, so in java.util.logging this logger is a child of
            // the parent package's logger and passes records up to it.
            logger = Logger.getLogger(PACKAGE_NAME);
} catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
}
}
}
