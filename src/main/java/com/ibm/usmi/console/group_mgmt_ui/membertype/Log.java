package com.ibm.usmi.console.group_mgmt_ui.membertype;

import java.util.logging.Logger;

/**
 * This class to provide common logging for to all modules that are in this
 * package.
 * 
 * 
 */
public class Log {

    /**
     * The Logging Package Name.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * The Logger for this package.
     */
    public static Logger logger = null;

    // initialize the logger
    static {
        // If creation fails, the error goes to stderr and logger stays null for the lifetime of
        // the class.
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        }
        catch (Exception ex) {
            System.err
                    .println("Logger " + PACKAGE_NAME //$NON-NLS-1$
                            + " could not be created because of exception" + ex.toString()); //$NON-NLS-1$
        }
    }

}
