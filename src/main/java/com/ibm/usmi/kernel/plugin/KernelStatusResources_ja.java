/*
 * Provides Japanese status names and command help, written entirely as Unicode escapes, under the
 * same ten keys as the default bundle. Resource bundle lookup selects it for a Japanese locale,
 * and getContents hands the table to ListResourceBundle, which builds the key lookup from it.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources_ja extends ListResourceBundle {

  /**
   * The two literal pieces are joined at compile time into one constant string; it is not exposed
   * as a bundle entry.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Acme Vendor (5698-FRA) (C) Copyright Acme Vendor (2000). All Rights " +
                                         "Reserved";

  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources_ja";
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

  /**
   * The help1 text is split into several literals joined with plus signs; being constants, they
   * fold into a single string, so the key still maps to one value.
   */
  private static final Object[][] contents = {
    {active, "\u30A2\u30AF\u30C6\u30A3\u30D6"},
    {ending, "\u7D42\u4E86\u4E2D"},
    {error, "\u30A8\u30E9\u30FC"},
    {help0, "smstatus [-r]"},
    {help1, "\u30B5\u30FC\u30D0\u30FC\u306E\u72B6\u6CC1\u3092\u3001\u300C\u30A2\u30AF\u30C6\u30A3\u30D6\u300D\u3001\u300C\u975E\u30A2" +
            "\u30AF\u30C6\u30A3\u30D6\u300D\u3001\u300C\u66F4\u65B0\u4E2D\u300D\u3001\u300C\u958B\u59CB\u4E2D\u300D\u3001\u300C\u5FDC\u7B54" +
            "\u306A\u3057\u300D\u3001\u300C\u7D42\u4E86\u4E2D\u300D\u3001\u307E\u305F\u306F\u300C\u30A8\u30E9\u30FC\u300D\u72B6\u614B\u306E" +
            "\u3044\u305A\u308C\u304B\u3067\u8868\u793A\u3057\u307E\u3059\u3002"},
    {help2, "-r \u72B6\u6CC1\u304C\u5909\u308F\u3063\u305F\u5834\u5408\u306B\u6700\u65B0\u8868\u793A\u3057\u307E\u3059\u3002"},
    {inactive, "\u975E\u30A2\u30AF\u30C6\u30A3\u30D6"},
    {starting, "\u958B\u59CB\u4E2D"},
    {updating, "\u66F4\u65B0\u4E2D"},
    {notresponding, "\u5FDC\u7B54\u306A\u3057"}
  };
}
