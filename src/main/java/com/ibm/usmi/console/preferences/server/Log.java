/*
 * Creates one package-wide java.util.logging Logger when the class loads; ServerPreferencesBean
 * logs its property-write warnings through it.
 */
package com.ibm.usmi.console.preferences.server;

import java.util.logging.Logger;

/**
*
* Package Level logging for com.ibm.usmi.console.preferences.server
*
**/

public class Log
{

  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

  public static final String PACKAGE_NAME = Log.class.getPackage().getName();

  /**
   * Stays null if the static block below catches an exception, because that failure is only
   * printed to standard error.
   */
  public static Logger logger = null;

  static
  {
    try
    {
      logger = Logger.getLogger(PACKAGE_NAME);
    }
    catch(Exception e)
    {
      System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception" + e.toString());
    }
  }

}
