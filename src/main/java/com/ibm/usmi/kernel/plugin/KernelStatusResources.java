/*
 * Supplies the default texts for a server status display and its command help as a list-based
 * resource bundle. The key constants name each entry, and the contents table pairs every key with
 * its text. Resource bundle lookup falls back to this class when no locale-specific sibling
 * matches, or when a sibling lacks a key.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources extends ListResourceBundle {

  public static final String COPYRIGHT =
  "Licensed Materials - Property of Acme Vendor (5698-FRA) (C) Copyright Acme Vendor (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";

  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources";
  /**
   * Key strings used both in the table below and by callers; as compile-time constants they are
   * inlined into any class that references them.
   */
  public static final String active = "active";
  public static final String ending = "ending";
  public static final String error = "error";
  public static final String help0 = "help0";
  public static final String help1 = "help1";
  public static final String help2 = "help2";
  public static final String inactive = "inactive";
  public static final String starting = "starting";
  public static final String updating = "updating";
  public static final String notresponding = "notresponding";
  
  public Object[][] getContents() {
    return contents;
  }

  private static final Object[][] contents = {
    {active, "Active"},
    {ending, "Ending"},
    {error, "Error"},
    {help0, "smstatus [-r]"},
    {help1, "Displays the status of the server as Active, Inactive, Updating, Starting, Not Responding, Ending or Error state."},
    {help2, "-r -Refresh the status if it changes."},
    {inactive, "Inactive"},
    {starting, "Starting"},
    {updating, "Updating"},
    {notresponding, "Not Responding"}
  };
}
