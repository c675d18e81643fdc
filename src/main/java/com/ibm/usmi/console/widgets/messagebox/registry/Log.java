package com.ibm.usmi.console.widgets.messagebox.registry;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * A storage place for class logger objects.  Each class can save a logger instance in here, and access
 * it for logging.
 */
public class Log
{
      public static final String                 PACKAGE_NAME                                     = Log.class.getPackage().getName() ;
     
      public static Logger                       logger                                           = null;
     
      static 
      {
         try
         {
            // A failure is caught so the class still loads. The logger then remains null, and the
            // error appears only on standard error.
            logger                   = LoggerFactory.getLogger( PACKAGE_NAME );
         }
         catch( Exception e )
         {
            System.err.println( "Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString() );
         }
      }
}
