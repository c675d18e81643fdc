/*
 * Creates, once when the class loads, one shared java.util.logging logger named after this
 * package, which callers read through the static logger field.
 */
package com.ibm.usmi.console.discoverymanager.welcome;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/** Logger for welcome portal extension */

@Copyright(
    "\n\n"
    +"Licensed Materials - Property of IBM\n"
    +"\n"
    +"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n"
    +"\n"
    +"US Government Users Restricted Rights - Use, duplication or\n"
    +"disclosure restricted by GSA ADP Schedule Contract with\n"
    +"IBM Corp.\n"
    +"\n\n")
public class Log {

    /**
     * Using the package name as the logger name means logging levels set for this package apply
     * here.
     */
    public static final String PACKAGE_NAME =  Log.class.getPackage().getName();
    
    /**
     * The logger instance.
     */
    public static Logger logger = null;
    static{
        try {
            logger = Logger.getLogger( PACKAGE_NAME );
        } catch (Exception e) {
            // On failure the logger field stays null and the cause goes only to standard error.
            System.err.println("Logger "+PACKAGE_NAME + " could not be created because of exception"+e.toString());
        }
    }
}
