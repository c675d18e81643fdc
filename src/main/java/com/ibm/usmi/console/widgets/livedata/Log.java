/*
 * Creates, once at class load, a logger named after this package and keeps it in a shared static
 * field.
 */
package com.ibm.usmi.console.widgets.livedata;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
    public static final String COPYRIGHT = "(C)Copyright Sample Systems 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;
    
    static
    {
        try {
            logger = LoggerFactory.getLogger(PACKAGE_NAME); 
        } catch (Exception e) {
            // On failure logger stays null, so users must check it.
            System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception"+e.toString());
        }
    }
}
