/*
 * Builds a single logger named after this package when the class loads and shares it through a
 * static field, which stays null if creation throws.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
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
      // The exception is only printed to standard error, so any code that uses logger must allow
      // for it being null.
      System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());

    }
  }
}
