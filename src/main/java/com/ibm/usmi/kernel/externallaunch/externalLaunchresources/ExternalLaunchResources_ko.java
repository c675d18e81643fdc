/*
 * Supplies the Korean text for five registration and removal status messages.
 * ResourceBundle.getBundle finds this class by its _ko suffix and calls getContents to read the
 * key and message pairs. The public string constants let callers name those keys without typing
 * literals.
 */
package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

public class ExternalLaunchResources_ko extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Holds the fully qualified name of this class, which is the bundle base name followed by _ko.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_ko";
  public static final String CMSRegistrationFailure = "CMSRegistrationFailure";
  public static final String CMSRegistrationSuccess = "CMSRegistrationSuccess";
  public static final String CMSUnregistrationFailure = "CMSUnregistrationFailure";
  public static final String CMSUnregistrationSuccess = "CMSUnregistrationSuccess";
  public static final String CMSorITRegistrationDatabaseConnectionFailure = "CMSorITRegistrationDatabaseConnectionFailure";

  /**
   * Returns the shared static array itself rather than a copy, so callers must not change its
   * rows.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Each row pairs a key with its message, and each key equals one of the constants above. The
   * install_path marker is plain text that lookups return exactly as written, with no
   * substitution.
   */
  private static final Object[][] CONTENTS = { 
    {"CMSRegistrationFailure",
    "데이터를 CMS(Context Menu Service)에 게시하지 못했습니다. 자세한 정보는 &lt install_path &gt/lwi/logs에서 오류 로그를 참조하십시오."}, 
    {"CMSRegistrationSuccess",
    "데이터를 CMS(Context Menu Service)에 게시했습니다."},
    {"CMSUnregistrationFailure",
    "데이터를 CMS(Context Menu Service)에서 제거하지 못했습니다. 자세한 정보는 &lt install_path &gt/lwi/logs에서 오류 로그를 참조하십시오."},
    {"CMSUnregistrationSuccess",
    "데이터를 CMS(Context Menu Service)에서 제거했습니다."},
    {"CMSorITRegistrationDatabaseConnectionFailure",
    "CMS(Context Menu Service) 또는 IT 레지스트리 데이터베이스에 대한 연결이 설정되지 않았습니다. 자세한 정보는 &lt install_path &gt/lwi/logs에서 오류 로그를 참조하십시오."}
  };
}
