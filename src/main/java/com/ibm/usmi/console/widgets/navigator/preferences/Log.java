/*
 * Keeps one logger for this package, created once when the class loads and named after the class's
 * own package.
 */
package com.ibm.usmi.console.widgets.navigator.preferences;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * This utility class applicable for this package.
 */
public class Log
{
  public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
  /**
   * Taken from the class at run time, so the logger name always matches the package this class is
   * in.
   */
  public static final String PACKAGE_NAME = Log.class.getPackage().getName();
				/** Logger to be used specifically with this package.*/
  public static Logger logger = null;
  
  static {
    try {
      logger = LoggerFactory.getLogger(PACKAGE_NAME);
    }
    catch (Exception e){
    	// A failure is only printed to standard error and logger stays null, so code using it must
    	// cope with null.
    	System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
    }
  }
}
