package com.ibm.usmi.console.navigator.model.ext.perspective;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/******************************************************************************
 * This class provides a centralized Logger.
 *
 *****************************************************************************/
public class Log
{
  //--------------------------------------------------------------------------
  // This constant defines the package name for the Logger.
  //--------------------------------------------------------------------------
  public static final String PACKAGE_NAME;


  //--------------------------------------------------------------------------
  // This reference is a Logger instance for the default Logger name.
  //--------------------------------------------------------------------------
  public static Logger logger;


  //--------------------------------------------------------------------------
  // This static initializer initializes the PACKAGE_NAME constant
  // to this class's package name.  It then initializes the Logger reference
  // using that Logger name.
  //--------------------------------------------------------------------------
  static
  {
    // The package name doubles as the logger name, so every class in this package logs through
    // this one logger.
    PACKAGE_NAME = Log.class.getPackage().getName();

    // Stays null if the factory throws. The failure only goes to standard error and the class
    // still loads, so it leaves no other trace.
    logger = null;
    try
    {
      logger = LoggerFactory.getLogger(PACKAGE_NAME);
    }
    catch(Exception e)
    {
      System.err.println(
        "Logger " + PACKAGE_NAME + " could not be created because of exception" 
          + e.toString() );
    }

  }


} //class Log
