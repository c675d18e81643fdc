/*
 * Provides Simplified Chinese status names and command help as Unicode-escaped strings under the
 * default bundle's ten keys. A locale with language zh and country CN selects this class. A zh
 * locale with another country would not, and falls to the default class unless a plain zh bundle
 * exists.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources_zh_CN extends ListResourceBundle {

  /**
   * Static constant outside the table; its escaped character is resolved by the compiler like the
   * escapes in the entries below.
   */
  public static final String COPYRIGHT =
  "Licensed Materials - Property of Acme Vendor (5698-FRA) \u00a9 Copyright Acme Vendor (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";

  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources_zh_CN";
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
   * Each call returns the one static table; ListResourceBundle copies its pairs into a lookup map
   * when first queried.
   */
  public Object[][] getContents() {
    return contents;
  }

  private static final Object[][] contents = {
    {active, "\u6D3B\u52A8"},
    {ending, "\u6B63\u5728\u7ED3\u675F"},
    {error, "\u9519\u8BEF"},
    {help0, "smstatus [-r]"},
    {help1, "\u663E\u793A\u670D\u52A1\u5668\u7684\u72B6\u6001\uFF0C\u5982\u6D3B\u52A8\u3001\u4E0D\u6D3B\u52A8\u3001\u6B63\u5728\u66F4\u65B0\u3001\u6B63\u5728\u542F\u52A8\u3001\u672A\u54CD\u5E94\u3001\u6B63\u5728\u7ED3\u675F\u6216\u9519\u8BEF\u72B6\u6001\u3002"},
    {help2, "-r - \u5982\u679C\u72B6\u6001\u6539\u53D8\uFF0C\u90A3\u4E48\u5237\u65B0\u72B6\u6001\u3002"},
    {inactive, "\u4E0D\u6D3B\u52A8"},
    {starting, "\u6B63\u5728\u542F\u52A8"},
    {updating, "\u6B63\u5728\u66F4\u65B0"},
    {notresponding, "\u672A\u54CD\u5E94"}
  };
}
