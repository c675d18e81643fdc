/*
 * Holds one logger for this package, created once when the class loads and named after the
 * package. If creation throws, the reason goes to standard error and logger stays null.
 */
package com.ibm.usmi.console.certificates.mb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Log
{
   public static final String PACKAGE_NAME = Log.class.getPackage().getName();
   
   /**
    * Stays null unless the static block succeeds.
    */
   public static Logger logger = null;

   static
   {
      try
      {
         logger = LoggerFactory.getLogger(PACKAGE_NAME);
      } catch (Exception e)
      {
         // this should never happen, but just in case
         System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
      }
   }
   
}
