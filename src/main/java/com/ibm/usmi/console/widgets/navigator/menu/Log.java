/*
 * Holds one logger for this package, created once in a static initializer and named after the
 * package's name. If the factory throws, the error is printed to standard error and the public
 * logger field stays null, yet the class still loads.
 */
package com.ibm.usmi.console.widgets.navigator.menu;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{

   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + 
                                          "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + 
                                          "US Government Users Restricted Rights - Use, duplication or\n" + 
                                          "disclosure restricted by GSA ADP Schedule Contract with\n" + 
                                          "IBM Corp.\n\n\n";

   public static final String PACKAGE_NAME = Log.class.getPackage().getName();

   public static Logger logger = null;
   
   static {
      try
      {
         logger = LoggerFactory.getLogger(PACKAGE_NAME);
      }
      catch (Exception e)
      {
         System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
      }
   }

}
