package com.ibm.usmi.console.widgets.messagebox.util;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * A storage place for class logger objects.  Each class can save a logger instance in here, and access
 * it for logging.
 */
public class Log
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Company\n\n(C) Copyright Sample Company 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Company.\n\n\n";
   
     public static final String                 PACKAGE_NAME                                     = Log.class.getPackage().getName() ;
     
     /**
      * Null until the static block runs, and stays null if LoggerFactory throws.
      */
     public static Logger                       logger                                           = null;
     
     static
     {
        try
        {
           // Named after this package, so classes in messagebox.util share one logger that is
           // separate from the registry package's logger.
           logger                   = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch(Exception exception )
        {
           // The failure is only printed to standard error, and class initialization continues.
           System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + exception.toString() );
        }
     }
 
}
