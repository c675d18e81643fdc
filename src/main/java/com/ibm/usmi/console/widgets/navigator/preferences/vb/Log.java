/*
 * Creates one logger named after this package while the class loads, and keeps it in a public
 * static field that the classes of this package share.
 */
package com.ibm.usmi.console.widgets.navigator.preferences.vb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * ICL Logger for this component package.
 */
public class Log {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property" +
            " of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved." +
            "\n\nUS Government Users Restricted Rights - Use, duplication or\ndisc" +
            "losure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * Stays null when creation fails, so any code that uses it must check for null first.
     */
    public static Logger logger = null;
    
    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
                        
        } catch (Exception e) {
            // The failure is printed to standard error and not rethrown, so loading this class
            // still succeeds even without a logger.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" 
                    + e.toString());
        }
    }
}
