package com.ibm.usmi.console.portlet;

import com.ibm.usmi.utils.Jsr47Logger;

/** 
 * This is used to write error, warning and informational messages to the JCL log.
 * To use this simply use the Log.logger.<method> call to the log action.
 */
public class Log
{ 
   public final static String PACKAGE_NAME;
   public static Jsr47Logger logger;

   static
   {
       // The name comes from the package of the utils Jsr47Log class, not this class's package.
       // LogICL uses the same name.
       PACKAGE_NAME =  com.ibm.usmi.console.utils.Jsr47Log.class.getPackage().getName();
       // If creation fails, logger stays null after the message is printed. Callers must allow for
       // that.
       try
       {
           logger = new Jsr47Logger(PACKAGE_NAME);
       }
       catch (Exception e)
       {
           // Log the exception to System.err
           System.err.println("Unable to create a logger for " + PACKAGE_NAME);
           e.printStackTrace(System.err);
       }
   }
   
   public static final String  COPYRIGHT =
          "Licensed Materials - Property of IBM\n"
              + "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
              + "US Government Users Restricted Rights - Use, duplication or disclosure"
              + "restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   /**
    * Private constructor: the class is only a holder for static members and is never instantiated.
    */
   private Log(){};
}
