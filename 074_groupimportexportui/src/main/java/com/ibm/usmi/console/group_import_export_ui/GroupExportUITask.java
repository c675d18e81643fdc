/*
 * Sets up the group export console task and carries it out. When the task runs, execute takes the
 * selected targets from the activation context and has UsmiService.Group write them as XML to a
 * per-user file in the temp data directory. groupExportView then opens a browser on the
 * GroupExportViewer servlet URL that names that file, so the user downloads it. The target spec
 * limits selection to IGroup elements, and isMultiTargeted allows several groups at once.
 */
package com.ibm.usmi.console.group_import_export_ui;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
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

public class GroupExportUITask extends DefaultURLTask {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

	/**
	 * the class name
	 */
	private static String CLASSNAME = "GroupExportUITask";
	
	/**
	 * The TaskId
	 */
	public static final String ID = GroupImportExportConstants.GROUP_EXPORT_TASK_ID;

	/**
	 * Constructor for GroupExportUITask
	 */
	public GroupExportUITask() {
		super();
	}
	
	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getTaskID()
	 */
	public String getTaskID() {
		return ID;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getCategory()
	 */
	public String getCategory() {
		return "GeneralPermission";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultTask#isTaskMapEntry()
	 */
	public boolean isTaskMapEntry() {
		return true;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getTitle(java.util.Locale)
	 */
	public String getTitle(Locale locale) {
		// Title and description both come from GroupImportExportBean.getString; the locale
		// argument is not passed on.
		return GroupImportExportBean.getString("GroupExportTitle");
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale locale) {
		return GroupImportExportBean.getString("GroupExportDescription");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultTask#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	protected String getpageUID(IUserInterfaceActivationContext context) {
		// The export task supplies no page id; its work is done in execute and in the download
		// page that execute opens.
		return null;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getTargetSpec()
	 */
	public ResourceListCriteria getTargetSpec() {
		// Setting the value of methodName
		final String methodName = "getTargetSpec";
		if(Log.logger.isLoggable(Level.FINER))
		Log.logger.entering(CLASSNAME, "getTargetSpec");
		//gets the target list used to the select and 
		//filter objects from the list of target objects
		String queryString = "ElementType=='com.ibm.usmi.services.group.IGroup'";
		
		if(Log.logger.isLoggable(Level.FINER))
		Log.logger.logp(Level.FINER, CLASSNAME, "getTargetSpec", "Target Spec queryString: " + 
				queryString);
		// The query keeps only elements whose ElementType is the IGroup interface, so only groups
		// can be chosen as targets; the first two constructor arguments are left null.
		ResourceListCriteria resourcelistcriteria = 
			new ResourceListCriteria(null, null, queryString);

		return resourcelistcriteria;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#isMultiTargeted()
	 */
	public boolean isMultiTargeted() {
		// Several groups can be picked, and execute passes the whole target list to a single
		// export call.
		return true;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#isTargeted()
	 */
	public int isTargeted() {
		return 1;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getUIWeight()
	 */
	public int getUIWeight() {
		return 74;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getContextChooserDescription(java.util.Locale)
	 */
	public String getContextChooserDescription(Locale locale) {
		return null;
	}

	/**
	 * Method execute.
	 * @param iUserInterfaceActivationContext
	 */
	public void execute(IUserInterfaceActivationContext iUserInterfaceActivationContext) {
		// Setting the value of methodName
		final String methodName = "execute";
		if(Log.logger.isLoggable(Level.FINER))
			Log.logger.entering(CLASSNAME, methodName);
		
		// The remote user's name goes into the file name, e.g. user "admin" gives group_admin.xml,
		// so each user writes a file of their own and the same user always maps to the same name.
		String performer = GroupImportExportBean.getRemoteUser(); 
		String filename = "group_" + 
						performer + GroupImportExportConstants.FILENAME_SUFFIX;
		
		if(Log.logger.isLoggable(Level.FINER))
			Log.logger.fine("the current group export file is: " +
					filename);
			
		// The directory comes from the twg.directory.tempdata system property, which is also where
		// GroupExportViewer reads from, so the download finds the file written here.
		File fileToOpen = new File(GroupImportExportConstants.DATA_DIRECTORY + 
				File.separator + filename);
		
		List targets = iUserInterfaceActivationContext.getTargets();
		
			try {
				// groupExportView runs only when exportGroups returns without a
				// GroupImportExportException; otherwise the user gets the Group_export_fail
				// message and the exception is logged as severe.
				UsmiService.Group.exportGroups(targets, fileToOpen);
			
				groupExportView(fileToOpen);
			} catch (GroupImportExportException gie) {
				GroupImportExportBean.displayMessage(
						GroupImportExportConstants.GROUP_EXPORT_FAIL);
				Log.logger.logp(Level.SEVERE, CLASSNAME, methodName, 
						GroupImportExportBean.getString(GroupImportExportConstants.
								GROUP_EXPORT_FAIL), gie);
			}
			if(Log.logger.isLoggable(Level.FINER))
				Log.logger.exiting(CLASSNAME, methodName);
	}

	/**
	 * Method groupExportView.
	 * @param file
	 */
	public static void groupExportView(File file) {
		if(Log.logger.isLoggable(Level.FINER))
			Log.logger.entering(CLASSNAME, "groupExportView" );
		
		String uri = null;
		String filename = file.getName();
		
		// The INavGuiService is read from the current thread's context under its class name, so
		// this static method must run on a console request thread that holds it; if the lookup
		// yields null, launchBrowser throws NullPointerException.
		INavGuiService navgui = (INavGuiService) ThreadContextService.getCurrent(
				).getAttribute((INavGuiService.class.getName()));
		
		// Only the bare file name goes into the query string; e.g. group_admin.xml gives
		// /com.ibm.usmi.console.group_import_export_ui/GroupExportViewer/?filename=group_admin.xml,
		// and the servlet rebuilds the path against the data directory.
		uri = GroupImportExportConstants.CONTERXT_PATH + GroupImportExportConstants.SERVLETNAME 
			+ "/" + "?" + GroupImportExportConstants.FILENAME_PARAMETER + "=" + filename;
		navgui.launchBrowser(uri);
		
		if(Log.logger.isLoggable(Level.FINER))
			Log.logger.exiting(CLASSNAME, "groupExportView" );
		
	}
}
