/*
 * Creates one logger named after this package when the class loads, and the menu classes use it
 * through the static field; if creation fails, the field stays null and only a line goes to
 * standard error.
 */
package com.ibm.usmi.console.health.dashboard.menu;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{

  public static final String COPYRIGHT =
    "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  public static final String PACKAGE_NAME =
    Log.class.getPackage().getName();

  public static Logger logger = null;

  static
  {
    try
    {
      logger = LoggerFactory.getLogger(PACKAGE_NAME);
    }
    catch (Exception e)
    {
      System.err.println(
        "Logger "
          + PACKAGE_NAME
          + " could not be created because of exception"
          + e.toString());
    }
  }
}
