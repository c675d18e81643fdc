/*
 * Holds one logger that every class in this package shares, created once when the class loads. If
 * creation throws, the error is printed to standard error and the logger stays null.
 */
package com.ibm.usmi.console.portlet.auiml;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.usmi.console.utils.Jsr47Log;

/**
 * The logger used by the AUIML portlet classes.
 */
public class Log {

    static final public String COPYRIGHT = "Licensed Materials - Property of IBM\n"
        + "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure"
        + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The name comes from the package of Jsr47Log, not from the package of this class.
     */
    static public final String PACKAGE_NAME = Jsr47Log.class.getPackage().getName();

    /**
     * Stays null when the factory call in the static block fails.
     */
    static public Logger logger = null;

    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch(Exception e) {
            System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception"+e.toString());
        }
    }
}
