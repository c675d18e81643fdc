package com.ibm.usmi.console.portlet.utils.state;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.usmi.console.utils.Jsr47Log;

/**
 * Log class to provide logging feature to the state classes
 */

public class Log
{
    /** 
     * Package name
     */
    public static final String PACKAGE_NAME = Jsr47Log.class.getPackage().getName();

    /**
     * Logger
     */
    public static Logger logger = null;

    static
    {
        // Logger init
        try
        {
            // The logger is named after the package of Jsr47Log, not this class's package.
            Log.logger = LoggerFactory.getLogger( Log.PACKAGE_NAME );  
        }
        catch ( Exception e )
        {
            // If creation fails, Log.logger stays null and the failure goes only to standard
            // error.
            System.err
            .println( "Logger " + Log.PACKAGE_NAME + " could not be created because of exception" + e.toString() );
        }
    }

}
