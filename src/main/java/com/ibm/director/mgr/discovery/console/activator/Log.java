/*
 * Gives the package one shared java.util.logging Logger, named after the package and created once
 * in a static initializer when Log is first loaded; the other classes here log through Log.logger.
 */
package com.ibm.director.mgr.discovery.console.activator;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright (value = "\n" +

           "\n" +

           "Licensed Materials - Property of Examplesoft\n" +

           "\n" +

           "(C) Copyright Examplesoft 2011 All Rights Reserved.\n" +

           "\n" +

           "US Government Users Restricted Rights - Use, duplication or\n" +

           "disclosure restricted by GSA ADP Schedule Contract with\n" +

           "Examplesoft.\n" +

           "\n" +

           "\n")

public class Log {
  public final static String PACKAGE_NAME = Log.class.getPackage().getName();
  
  public static Logger logger = null;
  
    static {
        try {
            logger = Logger.getLogger(PACKAGE_NAME);
        } catch(Exception e) {
            // If Logger.getLogger throws, the message goes to standard error and logger stays
            // null.
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    } 
}
