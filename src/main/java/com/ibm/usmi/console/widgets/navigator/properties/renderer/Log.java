/*
 * Holds one logger named after this package, used by this package's property renderers and created
 * when the class loads. On failure the error is printed to standard error and logger stays null.
 */
package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{   
    //
    // Class fields
    //
    
    public static final String COPYRIGHT =
        "\n\n" + 
        "Licensed Materials - Property of Example Systems\n\n" +
        "(C) Copyright Example Systems 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems\n\n\n";
  
    /**
     * The package name
     */
    public final static String PACKAGE_NAME;
    
    static
    {
        // Static blocks run in source order, so the name is ready before the logger block reads
        // it.
        PACKAGE_NAME = Log.class.getPackage().getName();
    }
   
    /**
     * The static logger
     */
    public static Logger logger = null;
    
    static
    {
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch(Exception e)
        {
        	System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
