/*
 * Holds the shared logger for the value binding package, created once at class load. If the
 * factory throws, the error goes to standard error and logger stays null.
 */
package com.ibm.usmi.console.widgets.form.vb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Logger class for package
 */
public class Log
{
  public static final String COPYRIGHT = "\n\n"
      + "Licensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor Ltd. 2000, 2010 All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Ltd.\n\n\n";

  /**
   * Taken from the class's own package, so each package's Log gets a distinctly named logger.
   */
  public static final String PACKAGE_NAME = Log.class.getPackage().getName();

  public static Logger logger = null;

  static
  {
    try
    {
      logger = LoggerFactory.getLogger(PACKAGE_NAME);
    }
    catch (Exception e)
    {
      // Only standard error reports the failure, and the static initializer still completes.
      System.err.println("Logger " + PACKAGE_NAME
          + " could not be created because of exception" + e.toString());
    }
  }
}
