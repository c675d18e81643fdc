/*
 * Holds the one shared logger, named after this package, that the message box classes trace
 * through; it is created once when the class loads.
 */
package com.ibm.usmi.console.widgets.messagebox;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    static final public String PACKAGE_NAME = Log.class.getPackage().getName();
    public static Logger logger = null;
    
    static
    {    	
        // If creating the logger throws, the error is printed to standard error and logger stays
        // null instead of the class failing to load.
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception"+e.toString());
        }

    }

}
