/*
 * Holds a package-wide java.util.logging logger named after this package, created once when the
 * class loads. If creating it throws, the error is printed to standard error and logger stays
 * null, so code using it must allow for null.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.system;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("""


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor Inc. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor Inc.


""")

public class Log
{ 
  public static final String PACKAGE_NAME = Log.class.getPackage().getName();
  public static Logger logger = null;
  
  static
  {
    try
    {
      logger = Logger.getLogger(PACKAGE_NAME);
    }
    catch(Exception e)
    {
      System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
    }
  }
}
