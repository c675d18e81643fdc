/*
 * Supplies the traditional Chinese text for the five publish and remove status messages.
 * ResourceBundle.getBundle selects this class for the zh_TW locale and reads the key and message
 * pairs from getContents. Callers pass the string constants as lookup keys.
 */
package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

public class ExternalLaunchResources_zh_TW extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) © Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Holds this class's own fully qualified name, which is the base name plus _zh_TW.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_zh_TW";
  public static final String CMSRegistrationFailure = "CMSRegistrationFailure";
  public static final String CMSRegistrationSuccess = "CMSRegistrationSuccess";
  public static final String CMSUnregistrationFailure = "CMSUnregistrationFailure";
  public static final String CMSUnregistrationSuccess = "CMSUnregistrationSuccess";
  public static final String CMSorITRegistrationDatabaseConnectionFailure = "CMSorITRegistrationDatabaseConnectionFailure";

  /**
   * Gives ListResourceBundle the static array directly, without a copy.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Each row is a key and its message. The three failure messages point readers to the log
   * directory under install_path, and the two success messages do not.
   */
  private static final Object[][] CONTENTS = { 
    {"CMSRegistrationFailure",
    "未將資料發佈至「快速功能表服務」。如需相關資訊，請參閱 &lt install_path &gt/lwi/logs 中的錯誤日誌。"}, 
    {"CMSRegistrationSuccess",
    "已順利將資料發佈至「快速功能表服務」。"},
    {"CMSUnregistrationFailure",
    "未將資料從「快速功能表服務」移除。如需相關資訊，請參閱 &lt install_path &gt/lwi/logs 中的錯誤日誌。"},
    {"CMSUnregistrationSuccess",
    "已順利將資料從「快速功能表服務」移除。"},
    {"CMSorITRegistrationDatabaseConnectionFailure",
    "未建立「快速功能表服務」或「IT 登錄資料庫」的連線。如需相關資訊，請參閱 &lt install_path &gt/lwi/logs 中的錯誤日誌。"}
  };
}
