package com.ibm.usmi.console.portlet.auiml.utils;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 ****************************************************************************
 * <p>The <b><code>Log</code></b> class is a definition of the logging
 * framework used by this application.
 *
 * <p>The logger is named after the package of
 * com.ibm.usmi.console.utils.Jsr47Log.
 *
 * INTERNAL USE ONLY.
 ****************************************************************************
 */
public class Log {
    public static final String COPYRIGHT = 
      "Licensed Materials - Property of Example Corp.\n" +
      "(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   *************************************************************************
   * The name of the package that is being used for logging.
   *************************************************************************
   */
  public static final String PACKAGE_NAME;

  /**
   *************************************************************************
   * The reference that performs the Logging for this application. This is
   * set by PACKAGE_NAME in the static initialization block.
   *************************************************************************
   */
  public static Logger logger = null;

  /**
   * Cached class whose package names the logger.
   *
   * INTERNAL USE ONLY
   */
  static Class loggerClass = null;

  /**
   *******************************************************************************
   * Loads the Logger.  <p> INTERNAL USE ONLY
   *******************************************************************************
   */
  static {
    // Class.forName throws a checked exception, so it needs a try catch block
    try {
      if (loggerClass == null) {
        // The class is loaded only to read its package name. If it cannot be found, class
        // initialization fails and every later use of Log throws NoClassDefFoundError.
        loggerClass = Class.forName("com.ibm.usmi.console.utils.Jsr47Log"); //$NON-NLS-1$ 
      }
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 

    // once we have the Class desired, get the corresponding Package
    PACKAGE_NAME = loggerClass.getPackage().getName();

    // logger stays null if the factory throws. The failure goes only to standard error, and class
    // initialization still completes.
    logger = null;
    try {
      // The logger is named after that package, so the name here is "com.ibm.usmi.console.utils".
      logger = LoggerFactory.getLogger(PACKAGE_NAME);

    } catch (Exception e) {
      // the logger could not be created, so report it on standard error
      System.err.println(
          "Logger " //$NON-NLS-1$ 
          + PACKAGE_NAME 
          + " could not be created because of exception" //$NON-NLS-1$
          + e.toString());

    }

  }
}
