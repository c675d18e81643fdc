/*
 * Holds one shared logger for this converters package, named after the package and created once
 * when the class loads; the base converter traces through it.
 */
package com.ibm.usmi.console.widgets.converters;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {

    public static final String COPYRIGHT =    "\n\n" +
                                              "Licensed Materials - Property of IBM\n" +
                                              "\n" +
                                              "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" +
                                              "\n" +
                                              "US Government Users Restricted Rights - Use, duplication or\n" +
                                              "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                              "IBM Corp.\n\n\n";
    
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    
    /**
     * This stays null if creating the logger fails, and callers reach it through this public
     * static field.
     */
    public static Logger logger = null;
    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception le) {
            // A failure is only reported on standard error, so class loading still succeeds.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + le.toString());
        }
    }

}
