/*
 * Holds one package-wide logger named after this package, created once when the class loads.
 */
package com.ibm.usmi.console.widgets.navigator.view.registry;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;
    static {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        } catch (Exception e) {
            System.err.println("Logger " +  PACKAGE_NAME
                    + " could not be created because of exception" + e.toString());
        }
    }
}
