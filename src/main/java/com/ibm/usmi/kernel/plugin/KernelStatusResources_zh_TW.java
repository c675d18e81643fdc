/*
 * Provides Traditional Chinese status names and command help under the same ten keys as the
 * default bundle, chosen for a locale with language zh and country TW. The text is held as Unicode
 * escapes, so the source compiles the same under any file encoding.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources_zh_TW extends ListResourceBundle {

  public static final String COPYRIGHT =
  "Licensed Materials - Property of Acme Vendor (5698-FRA) \u00a9 Copyright Acme Vendor (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";

  /**
   * Equals this class's own fully qualified name; it is not a table key, and lookup never returns
   * it.
   */
  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources_zh_TW";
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
   * With distinct keys, row order has no effect on lookup, since ListResourceBundle indexes rows
   * by key; only the pairing of each key with its text matters.
   */
  private static final Object[][] contents = {
    {active, "\u4F5C\u7528\u4E2D"},
    {ending, "\u7D50\u675F\u4E2D"},
    {error, "\u932F\u8AA4"},
    {help0, "smstatus [-r]"},
    {help1, "\u986F\u793A\u4F3A\u670D\u5668\u7684\u72C0\u614B\u5982\u300C\u4F5C\u7528\u4E2D\u300D\u3001\u300C\u975E\u4F5C\u7528\u4E2D\u300D\u3001\u300C\u66F4\u65B0\u4E2D\u300D\u3001\u300C\u555F\u52D5\u4E2D\u300D\u3001\u300C\u672A\u56DE\u61C9\u300D\u3001\u300C\u7D50\u675F\u4E2D\u300D\u6216\u300C\u932F\u8AA4\u300D\u72C0\u614B\u3002"},
    {help2, "-r - \u5728\u72C0\u614B\u8B8A\u66F4\u6642\u91CD\u65B0\u6574\u7406\u72C0\u614B\u3002"},
    {inactive, "\u975E\u4F5C\u7528\u4E2D"},
    {starting, "\u555F\u52D5\u4E2D"},
    {updating, "\u66F4\u65B0\u4E2D"},
    {notresponding, "\u672A\u56DE\u61C9"}
  };
}
