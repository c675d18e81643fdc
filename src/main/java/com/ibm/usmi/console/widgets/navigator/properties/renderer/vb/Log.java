/*
 * Creates one logger named after this package when the class loads and shares it through a public
 * static field. If creation throws, the error is printed to standard error and the field stays
 * null, so callers must handle a null logger.
 */
package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n";

  /**
   * Name of package to use for logger
   */
  public static final String PACKAGE_NAME =
      Log.class.getPackage().getName();

  /**
   * Logger for this package, null if it could not be created
   */
  public static Logger logger = null;

  /**
   * Static initializers run in textual order, so PACKAGE_NAME is already set here. Moving this
   * block above that field would pass null to the factory.
   */
  static
  {
    try
    {
      logger = LoggerFactory.getLogger(Log.PACKAGE_NAME);
    }
    catch (Exception e)
    {
      System.err.println("Logger " + Log.PACKAGE_NAME +
        " could not be created because of exception" + e.toString());
    }
  }


}
