/*
 * Concrete logger whose constructors pass a component name and class loader to AbstractLog. The
 * one-argument form passes null as the loader and leaves its handling to AbstractLog.
 */
package com.ibm.usmi.console.refresh.util;

public class Log extends AbstractLog {

  public static final String COPYRIGHT =
      "Licensed Materials - Property of Example Vendor\n5724-I01\n" +
      "(C) Copyright Example Vendor 2003.  All Rights Reserved. US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  public Log(String componentName, ClassLoader classLoader) {
    super(componentName, classLoader);
  }

  public Log(String componentName) {
    super(componentName, null);
  }
}
