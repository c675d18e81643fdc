package com.ibm.usmi.console.security.wizard;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * <b>Description: </b>This class is responsible for setting up the package logger.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"+
           "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "Example Vendor\n\n\n")

public class Log {
  
  /**
   * The package name doubles as the logger name, so all classes in this package share one logger.
   */
  public static final String PACKAGE_NAME = Log.class.getPackage().getName();

  /**
   * The package Logger
   */
  public static Logger logger = null;
  
  
  /**
   * Gets a <code>Logger</code> instance named PACKAGE_NAME.
   * If that fails, the error is printed to System.err and logger stays null.
   */
  static {
    // Only Exception is caught here. An Error thrown by the factory fails class initialisation of
    // Log.
    try {
      logger = LoggerFactory.getLogger(PACKAGE_NAME);
    } catch(Exception e){
      System.err.println("Logger "+PACKAGE_NAME+
          " could not be created because of exception" + e.toString());
    }

  }
}
