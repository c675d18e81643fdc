package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Log {

  // The name of the package
  public final static String PACKAGE_NAME = Log.class.getPackage().getName();
  
  // A standard (nice) name for the logger
  public static Logger logger = null;
  
  static {
    // One logger is shared by the whole package. If creation fails, the error goes to stderr and
    // logger stays null.
    try {
      // We only want one logger for the complete package so use the name
      logger = Logger.getLogger(PACKAGE_NAME);
    } catch( Exception e ) {
      System.err.println( "Logger " + PACKAGE_NAME + 
          " could not be created because of exception" + e.toString() );
    }
  }
}
