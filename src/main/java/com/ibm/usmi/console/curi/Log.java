/*
 * Creates one java.util.logging Logger, named after this package, in a static initializer, and
 * shares it with the package's classes through a public static field. If creation throws, the
 * exception is printed to standard error and the field stays null.
 */
package com.ibm.usmi.console.curi;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Log {
  
  public final static String PACKAGE_NAME = Log.class.getPackage().getName(); 
  public static Logger logger = null;
  
  static {
    try {
      logger = Logger.getLogger(PACKAGE_NAME);
    } catch (Exception e) {
      System.err.println("Logger " + PACKAGE_NAME + " could not be created " +
          "because of exception" + e.toString());
    }
  }
}
