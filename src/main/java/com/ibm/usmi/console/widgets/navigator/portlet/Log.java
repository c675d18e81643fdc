/*
 * Creates one logger, named after this package, when the class loads. If the factory throws, the
 * error is written to standard error and logger stays null, so callers must handle a null logger.
 */
package com.ibm.usmi.console.widgets.navigator.portlet;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{

    public final static String COPYRIGHT =
            "(C)Copyright Example Software Co. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    public final static String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;
    
    static
    {
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            System.err.println("Logger " + PACKAGE_NAME
                    + " could not be created because of exception" + e.toString());
        }
    }
}
