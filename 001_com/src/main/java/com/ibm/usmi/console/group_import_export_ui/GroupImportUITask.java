/*
 * Registers group import as a console task that opens the console page WIZARD_PAGE_ID. It does not
 * build a URL. The title and description come from the group bundle through
 * GroupImportExportBean.getString.
 */
package com.ibm.usmi.console.group_import_export_ui;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class GroupImportUITask extends DefaultISCPageTask
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor Inc.\n\n" +
  "(C) Copyright Example Vendor Inc. 2006, 2010 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "Example Vendor Inc.\n\n\n";

	public static final String PAGE_UID = GroupImportExportConstants.WIZARD_PAGE_ID;
	/**
	 * Context patterns with * wildcards; getUIContext returns this same array.
	 */
	private String[] context = { "GROUP:*", "LIST:*", "RELATIONSHIP:*:*:*" };

  public String[] getUIContext()
  {
    return context;
  }

	public String getTaskID()
	{
  return GroupImportExportConstants.GROUP_IMPORT_TASK_ID;
	}

	public String getCategory()
	{
		return "GeneralPermission";
	}   

	public boolean isTaskMapEntry()
	{
		return true;
	}

  @Override
  public String getTitle(Locale locale)
	{
		// The locale argument is not used. getString resolves the text with the thread context's
		// locale.
		return GroupImportExportBean.getString("GroupImportTitle");
	}

	public String getDescription(Locale locale)
	{
		return GroupImportExportBean.getString("GroupImportDescription");
	}




  protected String getpageUID(IUserInterfaceActivationContext activationContext) {
    return PAGE_UID;
  }



  public ResourceListCriteria getTargetSpec() {
    // Returns no target criteria. isTargeted returns 2 here, while the export task returns 1
    // together with a group-only query.
    return null;
  }




  public int isTargeted() {
    return 2;
  }




  public int getUIWeight() {
    return 74;
  }




  public String getContextChooserDescription(Locale locale) {
    return null;
  }


}
