/*
 * Holds one shared java.util.logging Logger named after this package, created once when the class
 * loads; the metric definition node classes use it for trace and error logging.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import java.util.logging.Logger;

public class Log {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor Inc. 2008, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor Inc.\n\n\n";

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    public static Logger logger = null;

    static {
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        }
        catch(Exception e) {
            // If creating the logger fails, the field stays null and only this message is written
            // to standard error.
            System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception" + e.toString());
        }
    }
}
