/*
 * Console task that exports the target groups to an XML file in the temp data directory and shows
 * the file through the GroupExportViewer servlet. getTargetSpec lets only group resources be
 * chosen as targets. execute writes a file named after the current user. Then, only when a JSF
 * context exists, it either launches a browser at the viewer URL or shows a failure message.
 * getURL builds the same URL on its own, so its file name rule must stay in step with execute.
 */
package com.ibm.usmi.console.group_import_export_ui;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultURLTask;
import com.ibm.usmi.services.group.GroupImportExportException;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n" +
			"(C) Copyright Example Vendor Inc. 2010, 2012 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" + 
			"Example Vendor Inc.\n\n\n")
public class GroupExportUITask extends DefaultURLTask
{

  /**
   * The simple class name is passed as the source class in the entering, exiting and logp calls.
   */
  private static String CLASSNAME = GroupExportUITask.class.getSimpleName();
	public static final String ID = GroupImportExportConstants.GROUP_EXPORT_TASK_ID;

	public String getTaskID()
	{
		return ID;
	}

	public String getCategory()
	{
		return "GeneralPermission";
	}   

	public boolean isTaskMapEntry()
	{
		return true;
	}

	public String getTitle(Locale locale)
	{
		return GroupImportExportBean.getString("GroupExportTitle");
	}

	public String getDescription(Locale locale)
	{
		return GroupImportExportBean.getString("GroupExportDescription");
	}




  protected String getpageUID(IUserInterfaceActivationContext activationContext) {
    // Returns no page ID, unlike the import task, which returns WIZARD_PAGE_ID.
    return null;
  }



public ResourceListCriteria getTargetSpec() {
  final String methodName = "getTargetSpec";
  if (Log.logger.isLoggable(Level.FINER)) {
    Log.logger.entering(CLASSNAME, "getTargetSpec");
  }

  // Keeps only resources whose ElementType is the group interface, so the targets handed to
  // execute are groups.
  String queryString = "ElementType=='com.ibm.usmi.services.group.IGroup'";
  if (Log.logger.isLoggable(Level.FINER)) {
    Log.logger.logp(Level.FINER, CLASSNAME, "getTargetSpec", "Target Spec queryString: "+queryString);
  }
  return new ResourceListCriteria(null, null, queryString);
}




/**
 * Several groups can be exported into one file.
 */
public boolean isMultiTargeted() {
  return true;
}




public int isTargeted() {
  return 1;
}




public int getUIWeight() {
  return 74;
}




public String getContextChooserDescription(Locale locale) {
  return null;
}




public void execute(IUserInterfaceActivationContext activationContext) {
  final String methodName = "execute";
    if (Log.logger.isLoggable(Level.FINER)) {
      Log.logger.entering(CLASSNAME, methodName);
    }
  String filename = null;
  File file = null;
  List selectedGroups = null;
  
  // the current export filename contains the current user name.
  String remoteUser = ThreadContextService.getCurrent().getUser();
  // Strips a domain prefix up to the last backslash. For example, "CORP\bob" becomes "bob" and the
  // file is "group_bob.xml". A name without a backslash is used as it is.
  if (!remoteUser.isEmpty()) {
  	if (remoteUser.contains("\\")) 
  		remoteUser = remoteUser.substring(remoteUser.lastIndexOf("\\")+1);
  }
  filename = "group_" + remoteUser + ".xml";
  if (Log.logger.isLoggable(Level.FINER)) {
    Log.logger.fine("the current group export file is: "+filename);
  }
  // DATA_DIRECTORY + separator + name. Each export by the same user uses the same path.
  file = new File(GroupImportExportConstants.DATA_DIRECTORY + File.separator + filename);

  // The groups the user picked under the target spec from getTargetSpec.
  selectedGroups = activationContext.getTargets();
  try {
    UsmiService.Group.exportGroups(selectedGroups, file);
    // Outside a JSF request the export still runs, but no browser is opened.
    if (FacesContext.getCurrentInstance() != null)
        GroupExportUITask.groupExportView(file);
  } catch (GroupImportExportException gie) {
    // The failure is always logged as SEVERE with the localized text. It is shown to the user only
    // when a JSF context exists.
    if (FacesContext.getCurrentInstance() != null)
        GroupImportExportBean.displayMessage(GroupImportExportConstants.GROUP_EXPORT_FAIL);
    Log.logger.logp(Level.SEVERE, CLASSNAME, methodName, GroupImportExportBean.getString(GroupImportExportConstants.GROUP_EXPORT_FAIL), gie);
  }
  if (Log.logger.isLoggable(Level.FINER)) {
    Log.logger.exiting(CLASSNAME,methodName);
  }

}


  /**
   *
   * This method is to launch the browser to view the exported file with the
   * filename which is passed in as the parameter.
   *
   */

  public static void groupExportView(File file)
  {
    final String methodName = "groupExportView";
    if (Log.logger.isLoggable(Level.FINER)) {
      Log.logger.entering(CLASSNAME, "groupExportView");
    }
    String urlPath = null;
    // Only the bare name goes into the URL; the viewer looks the name up in DATA_DIRECTORY.
    String filename = file.getName();
    // The GUI service is read from the current thread context's attributes under its interface
    // name.
    INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());

    urlPath = new StringBuilder().append(GroupImportExportConstants.CONTERXT_PATH)
    .append(GroupImportExportConstants.SERVLETNAME).append("/")
    .append("?").append(GroupImportExportConstants.FILENAME_PARAMETER).append("=").append(filename)
    .toString();


    guiService.launchBrowser(urlPath);

    if (Log.logger.isLoggable(Level.FINER)) {
      Log.logger.exiting(CLASSNAME, "groupExportView");
    }
  }
  
  
/*
 * returns the URL of the exported group file
 */

  public String getURL( IUserInterfaceActivationContext activationContext) {
    final String methodName = "getURL";
    if (Log.logger.isLoggable(Level.FINER)) {
      Log.logger.entering(CLASSNAME, methodName);
    }
    String urlPath = null;
    String filename = null;
    // the current export filename contains the current user name.
    String remoteUser = ThreadContextService.getCurrent().getUser();
    // Same user name stripping as execute, so both methods point at the same file.
    if (!remoteUser.isEmpty()) {
    	if (remoteUser.contains("\\")) 
    		remoteUser = remoteUser.substring(remoteUser.lastIndexOf("\\")+1);
    }
    filename = "group_" + remoteUser + ".xml";
    if (Log.logger.isLoggable(Level.FINER)) {
      Log.logger.fine("the current group export file is: "+filename);
    }
    urlPath = new StringBuilder()
      .append(GroupImportExportConstants.CONTERXT_PATH)
      .append(GroupImportExportConstants.SERVLETNAME)
      .append("/").append("?").append(GroupImportExportConstants.FILENAME_PARAMETER)
      .append("=").append(filename)
      .toString();

    if (Log.logger.isLoggable(Level.FINER)) {
      Log.logger.exiting(CLASSNAME, methodName);
    }
    return urlPath;
  }
  
  
  
}
