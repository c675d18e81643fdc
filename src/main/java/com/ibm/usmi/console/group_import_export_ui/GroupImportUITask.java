/*
 * Registers group import as a console task that opens a page rather than running code itself.
 * getpageUID hands the framework the wizard page id from GroupImportExportConstants, while title
 * and description come from resource strings looked up through GroupImportExportBean. It sets no
 * target criteria, returns a fixed list of context patterns, and shares the export task's category
 * and weight.
 */
package com.ibm.usmi.console.group_import_export_ui;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class GroupImportUITask extends DefaultISCPageTask {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

	/**
	 * The id of the Page.
	 */
	public static final String PAGE_UID = 
						GroupImportExportConstants.WIZARD_PAGE_ID;
	
	/**
	 * Context array .
	 */							
	private String[] context = { 	"GROUP:*", 
									"LIST:*",
									"RELATIONSHIP:*:*:*" };
	
	

	/**
	 * Constructor for GroupImportUITask
	 */
	public GroupImportUITask() {
		super();
	}
	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getUIContext()
	 */
	public String[] getUIContext() {
		// The same array instance is returned on every call, so a caller that changes an element
		// changes it for every later call on this task object.
		return context;
	}
	
	/**
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getTaskID()
	 */
	public String getTaskID() {
		return GroupImportExportConstants.GROUP_IMPORT_TASK_ID;
	}

	/**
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
		return GroupImportExportBean.getString("GroupImportTitle");
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale locale) {
		return GroupImportExportBean.getString("GroupImportDescription");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultTask#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	protected String getpageUID(IUserInterfaceActivationContext context) {
		// The same id is returned whatever the activation context holds, so every activation gets
		// the same page id.
		return PAGE_UID;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#getTargetSpec()
	 */
	public ResourceListCriteria getTargetSpec() {
		// No criteria are given, unlike the export task, which limits its targets to IGroup
		// elements.
		return null;
	}

	
	/* (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.IUserInterfaceFactory#isTargeted()
	 */
	public int isTargeted() {
		return 2;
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

}
