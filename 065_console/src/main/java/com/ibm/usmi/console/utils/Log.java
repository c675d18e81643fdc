package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * The utility class used to access the Logger. The Log class handles the
 * process of creating the Logger.
 * 
 */
public class Log
{    
    //========================================================================
    // Copyright Message
    //========================================================================    
    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
        "Licensed Materials - Property of Acme\n\n" + //$NON-NLS-1$
        "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$ //$NON-NLS-2$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "Acme Ltd.\n\n" + //$NON-NLS-1$
        "\n"; //$NON-NLS-1$

    //========================================================================
    // M E M B E R  V A R I A B L E S 
    //========================================================================
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * Stays null if the factory throws during class initialization. Code that calls Log.logger
     * then gets NullPointerException.
     */
    public static Logger logger = null;

    static
    {
        try
        {
            logger = LoggerFactory.getLogger( PACKAGE_NAME );
        }
        catch (Exception ex)
        {
            // Log that logger could not be created.
            String msg = "Logger "
                + PACKAGE_NAME
                + " could not be created because of exception"
                + ex.toString();
            
            // Written to standard error because no logger exists to record the failure. Class
            // initialization continues rather than failing.
            System.err.println(msg);
        }
    }
}
