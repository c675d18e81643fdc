/*
 * Creates one logger named after its package when the class loads; if creation throws, the error
 * is printed to standard error and logger stays null.
 */
package com.ibm.usmi.console.navigator.model.ext.registry;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;

    static
    {
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
