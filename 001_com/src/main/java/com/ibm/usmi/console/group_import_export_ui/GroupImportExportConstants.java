/*
 * String constants shared by the group import and export UI code. They hold the task IDs, the
 * pieces that GroupExportUITask joins into the download URL for the GroupExportViewer servlet, the
 * temp data directory that export files are written to, and resource bundle keys that
 * GroupImportExportBean.getString turns into localized messages.
 */
package com.ibm.usmi.console.group_import_export_ui;

public class GroupImportExportConstants
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor Inc.\n\n" +
  "(C) Copyright Example Vendor Inc. 2006, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "Example Vendor Inc.\n\n\n";


	public static final String GROUP_EXPORT_TASK_ID = "GroupExport";
	public static final String GROUP_IMPORT_TASK_ID = "GroupImport";

  /**
   * CONTERXT_PATH + SERVLETNAME + "/?" + FILENAME_PARAMETER + "=" + file name builds the download
   * URL. For user bob this gives
   * "/com.ibm.director.core.console.tasks/GroupExportViewer/?filename=group_bob.xml".
   */
  public static final String CONTERXT_PATH        = "/com.ibm.director.core.console.tasks/";
  public static final String FILENAME_PARAMETER   = "filename";

  /* Parent group for importing:
   * imported groups are placed under the personal groups
   */
  public static final String PARENT_GROUP         = "PERSONAL_GROUPS"; // do not change

  public static final String FILENAME_SUFFIX      = ".xml";

  /**
   * Read once from a system property when the class loads, so the value comes from how the JVM was
   * started.
   */
  public static final String DATA_DIRECTORY       = System.getProperty("twg.directory.tempdata");
  public static       String SERVLETNAME          = "GroupExportViewer";
  /*
   * Page id of the group import page
   */
  public static final String WIZARD_PAGE_ID       = "com.ibm.usmi.console.group_import_export_ui.navigationElement";


	/* Used for loading Resources */
	public static       String BUNDLE                 = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource";
  /**
   * Keys into BUNDLE. GroupImportExportBean.getString returns the key itself when the bundle has
   * no entry for it.
   */
  public static final String GROUP_EXPORT_FAIL      = "Group_export_fail"; 
  public static final String GROUP_IMPORT_SUCCESSFULL="GroupImportSuccessfull"; 
  public static final String NO_NEW_GROUPS_IMPORTED = "NoNewGroupsImported"; 
  public static final String NUMBER_GROUPS_IMPORTED = "NumberGroupsImported"; 
  public static final String GROUP_IMPORT_FAIL      = "Group_import_fail";
  
	public static final String OK_BUTTON_LABEL        = "OK";
	public static final String CANCEL_BUTTON_LABEL    = "Cancel";

}
