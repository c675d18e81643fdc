package com.ibm.usmi.console.portlet;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/** 
 * This is used to write error, warning and informational messages to the ICL log.
 * To use this simply use the LogICL.logger.<method> call to the log action.
 */
public class LogICL
{ 

   public static final String  COPYRIGHT =
          "Licensed Materials - Property of IBM\n"
              + "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
              + "US Government Users Restricted Rights - Use, duplication or disclosure"
              + "restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   /**
    * This is the same package name that Log uses, taken from the utils Jsr47Log class.
    */
   public final static String PACKAGE_NAME =  com.ibm.usmi.console.utils.Jsr47Log.class.getPackage().getName();
      
   public static Logger logger = null;
      
   static
   {
      // If creation fails, logger stays null. Only the exception text is printed, without a stack
      // trace.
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
