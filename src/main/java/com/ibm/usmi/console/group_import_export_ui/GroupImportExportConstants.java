package com.ibm.usmi.console.group_import_export_ui;

/**
 * Class that defines the strings used by the Group Import-Export panel
 */
public class GroupImportExportConstants {
	
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
	
	/**
	 * The Group Export TaskId.
	 */
	public static final String GROUP_EXPORT_TASK_ID = "GroupExport";	
	
	/**
	 * The Group Import TaskId.
	 */
	public static final String GROUP_IMPORT_TASK_ID = "GroupImport";
	
	/**
	 * The context path of the web module.
	 */
	public static final String CONTERXT_PATH = "/com.ibm.usmi.console.group_import_export_ui/";
	
	
	/**
	 * The name of the query parameter which is the name of the exported file.
	 */
	public static final String FILENAME_PARAMETER = "filename";
	
	/**
	 * The name of the Personal Groups.
	 */
	public static final String PARENT_GROUP = "PERSONAL_GROUPS";
	
	/**
	 * The suffix of the filename for persistance.
	 */
	public static final String FILENAME_SUFFIX = ".xml";
	
	/**
	 * The export directory on the server.
	 */

	public static final String DATA_DIRECTORY = System.getProperty("twg.directory.tempdata");

	/**
	 * the name of the Servlet the viewer.
	 */
	public static String SERVLETNAME = "GroupExportViewer";
	
	/**
	 * The id of the wizard page.
	 */
	public static final String WIZARD_PAGE_ID = "com.ibm.usmi.console.group_import_export_ui.navigationElement";
	
	/**
	 * The name of the resource bundle.
	 */
	public static String BUNDLE = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource";
		
	/**
	 * The name of the message used by Group Export when the export does not succeed.
	 */
	public static final String GROUP_EXPORT_FAIL = "Group_export_fail";		
	
	/**
	 * The name of the message used by Group Import when the import succeeds.
	 */
	public static final String GROUP_IMPORT_SUCCESSFULL = "GroupImportSuccessfull";	

	/**
	 * The name of the message used by Group Import when no new Groups were imported.
	 */
	public static final String NO_NEW_GROUPS_IMPORTED = "NoNewGroupsImported";
	
	/**
	 * The name of the message used by Group Import to inform the number of imported groups.
	 */
	public static final String NUMBER_GROUPS_IMPORTED = "NumberGroupsImported";
	
	/**
	 * The name of the message used by Group Import when the import does not succeed.
	 */
	public static final String GROUP_IMPORT_FAIL = "Group_import_fail";	
	/**
	 * The label for the OK button
	 */
	public static final String OK_BUTTON_LABEL = "OK";
	
	/**
	 * The label for the Cancel button.
	 */
	public static final String CANCEL_BUTTON_LABEL = "Cancel";
}
