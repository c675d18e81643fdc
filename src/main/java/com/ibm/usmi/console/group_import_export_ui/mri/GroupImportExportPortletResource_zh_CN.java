/*
 * Supplies Simplified Chinese text for the group import and export portlet; ResourceBundle lookup
 * selects it for the zh_CN locale by its class-name suffix. ListResourceBundle calls getContents
 * to fill its key map, and the public constants repeat the keys so callers can look values up by
 * constant.
 */
package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

public class GroupImportExportPortletResource_zh_CN
  extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM, © Copyright IBM Corp. 1998, 2012. All Rights Reserved.";
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_zh_CN";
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
   * Keys match the other locale bundles so each key resolves in every language. The {0} in the
   * import messages is a placeholder the caller must fill with the count of imported groups or the
   * selected file name, otherwise it is shown as written.
   */
  private static final Object[][] CONTENTS = { 
    { "GroupExportTitle", "导出组" }, 
    { "GroupExportDescription", "导出动态组，以便您可以归档或备份定义动态组的条件" }, 
    { "GroupImportTitle", "导入组" }, 
    { "GroupImportDescription", "导入先前导出的动态组，以便您可以将该组分发到管理服务器的新实例" }, 
    { "OK", "确定" }, { "Cancel", "取消" }, 
    { "GroupImportSuccessfull", "ATKGIE000I 已成功地导入 {0} 个组。" }, 
    { "NoNewGroupsImported", "ATKGIE001I 未导入新的组。" }, 
    { "Group_import_fail", "ATKGIE001E 从所选文件 {0} 读取组 XML 定义时发生错误。" }, 
    { "Group_export_fail", "ATKGIE002E 导出所选组时发生错误。" } };
}
