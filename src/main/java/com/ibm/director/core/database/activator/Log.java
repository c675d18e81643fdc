/*
 * Holds one shared java.util.logging Logger named after this package, created once when the class
 * loads. CoreDatabaseDDLProcessor logs through it.
 */
package com.ibm.director.core.database.activator;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * The logging support class
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Log {

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * Stays null if Logger.getLogger throws. The failure is only printed to standard error.
     */
    public static Logger logger = null;

    static {
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
