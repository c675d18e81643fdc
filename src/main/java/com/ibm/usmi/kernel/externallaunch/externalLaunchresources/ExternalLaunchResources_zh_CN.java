/*
 * Supplies the simplified Chinese text for the five publish and remove status messages.
 * ResourceBundle.getBundle picks this class for the zh_CN locale and builds its table from the
 * pairs that getContents returns. The string constants give callers the lookup keys.
 */
package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

public class ExternalLaunchResources_zh_CN extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) © Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Holds this class's own fully qualified name, which is the base name plus _zh_CN.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_zh_CN";
  public static final String CMSRegistrationFailure = "CMSRegistrationFailure";
  public static final String CMSRegistrationSuccess = "CMSRegistrationSuccess";
  public static final String CMSUnregistrationFailure = "CMSUnregistrationFailure";
  public static final String CMSUnregistrationSuccess = "CMSUnregistrationSuccess";
  public static final String CMSorITRegistrationDatabaseConnectionFailure = "CMSorITRegistrationDatabaseConnectionFailure";

  /**
   * Returns the static array itself, shared by every caller.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * The keys repeat the constant values above exactly. A lookup key that differs by even one
   * character finds no message here.
   */
  private static final Object[][] CONTENTS = { 
    {"CMSRegistrationFailure",
    "数据未发布至上下文菜单服务。有关更多信息，请参阅 &lt install_path &gt/lwi/logs 中的错误日志。"}, 
    {"CMSRegistrationSuccess", 
    "已成功将数据发布至上下文菜单服务。"},
    {"CMSUnregistrationFailure", 
    "数据未从上下文菜单服务中除去。有关更多信息，请参阅 &lt install_path &gt/lwi/logs 中的错误日志。"},
    {"CMSUnregistrationSuccess",
    "已成功将数据从上下文菜单服务中除去。"},
    {"CMSorITRegistrationDatabaseConnectionFailure",
    "未与上下文菜单服务或 IT 注册数据库建立连接。有关更多信息，请参阅 &lt install_path &gt/lwi/logs 中的错误日志。"}
  };
}
