/*
 * Holds Korean status names and command help as Unicode-escaped strings. They are keyed
 * identically to the default bundle, so a Korean locale resolves every key here without reaching
 * the parent.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources_ko extends ListResourceBundle {

  public static final String COPYRIGHT =
  "Licensed Materials - Property of Acme Vendor (5698-FRA) (C) Copyright Acme Vendor (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";

  /**
   * A plain constant naming this class; it plays no part in key lookup.
   */
  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources_ko";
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
  
  /**
   * Returns the same static array each time rather than a copy. ListResourceBundle reads it once
   * to fill its lookup and throws NullPointerException if it meets a null key or value.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The usage text under help0 matches the default table, so only the remaining nine entries vary
   * by language.
   */
  private static final Object[][] contents = {
    {active, "\ud65c\uc131\ud654"},
    {ending, "\uc885\ub8cc \uc911"},
    {error, "\uc624\ub958"},
    {help0, "smstatus [-r]"},
    {help1, "\uc11c\ubc84\uc758 \uc0c1\ud0dc\ub97c \ud65c\uc131, \ube44\ud65c\uc131, \uc5c5\ub370\uc774\ud2b8 \uc911, \uc2dc\uc791 \uc911, \uc751\ub2f5\ud558\uc9c0 \uc54a\uc74c, \uc885\ub8cc \uc911 \ub610\ub294 \uc624\ub958 \uc0c1\ud0dc\ub85c \ud45c\uc2dc\ud569\ub2c8\ub2e4."},
    {help2, "-r -\uc0c1\ud0dc\uac00 \ubcc0\uacbd\ub418\uba74 \uc0c1\ud0dc\ub97c \uc0c8\ub85c \uace0\uce69\ub2c8\ub2e4."},
    {inactive, "\ube44\ud65c\uc131"},
    {starting, "\uc2dc\uc791 \uc911"},
    {updating, "\uc5c5\ub370\uc774\ud2b8 \uc911"},
    {notresponding, "\uc751\ub2f5\ud558\uc9c0 \uc54a\uc74c"}
  };
}
