/*
 * Supplies Traditional Chinese text for the group import and export portlet, chosen by
 * ResourceBundle lookup for the zh_TW locale through the class-name suffix. getContents gives
 * ListResourceBundle the pairs it turns into its lookup map, and the public constants equal the
 * keys for use with getString.
 */
package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

public class GroupImportExportPortletResource_zh_TW
  extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM, © Copyright IBM Corp. 1998, 2012. All Rights Reserved.";
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_zh_TW";
  public static final String GroupExportTitle = "GroupExportTitle";
  public static final String GroupExportDescription = "GroupExportDescription";
  public static final String GroupImportTitle = "GroupImportTitle";
  public static final String GroupImportDescription = "GroupImportDescription";
  public static final String OK = "OK";
  public static final String Cancel = "Cancel";
  public static final String GroupImportSuccessfull = "GroupImportSuccessfull";
  public static final String NoNewGroupsImported = "NoNewGroupsImported";
  public static final String Group_import_fail = "Group_import_fail";
  public static final String Group_export_fail = "Group_export_fail";

  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * A key missing here does not fail at once: ResourceBundle first falls back to the parent
   * bundles for less specific locales before throwing MissingResourceException. The message IDs at
   * the start of each text stay the same in every locale's bundle.
   */
  private static final Object[][] CONTENTS = { 
    { "GroupExportTitle", "匯出群組" }, 
    { "GroupExportDescription", "匯出動態群組，以便您可以保存或備份用來定義動態群組的準則" }, 
    { "GroupImportTitle", "匯入群組" }, 
    { "GroupImportDescription", "匯入先前匯出的動態群組，以便您可以將該群組配送至新的管理伺服器實例" }, 
    { "OK", "確定" }, { "Cancel", "取消" }, 
    { "GroupImportSuccessfull", "ATKGIE000I 已順利匯入 {0} 個群組。" }, 
    { "NoNewGroupsImported", "ATKGIE001I 未匯入新的群組。" }, 
    { "Group_import_fail", "ATKGIE001E 從選取的檔案 {0} 讀取群組 XML 定義時發生錯誤。" }, 
    { "Group_export_fail", "ATKGIE002E 匯出選取的群組時發生錯誤。" } };
}
