/*
 * Creates one logger for the whole package, named after the package, when the class is first
 * loaded.
 */
package com.ibm.usmi.console.widgets.livedata.vb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * The LiveData package level logger.
 */
public class Log
{
    public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";  
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;
    
    static
    {
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (final Exception e)
        {
            // If the factory throws, the failure is only printed to standard error and logger
            // stays null.
            System.err.println("Logger " + PACKAGE_NAME +
                " could not be created because of exception" + e.toString());
        }
    }
}
