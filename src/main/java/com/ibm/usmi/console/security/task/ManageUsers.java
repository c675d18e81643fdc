package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Page task for the users view. It is hidden and kept out of the task map.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
public class ManageUsers extends DefaultISCPageTask 
{
	/**
	 * Also returned as the permission id of MembershipPropertyTabTask, so changing it changes that
	 * tab's permission too.
	 */
	public static final String TASK_MANAGE_USERS = "com.ibm.usmi.console.security.task.manageusers";
	public static final String NAVELEMENT_USERS = "com.ibm.usmi.console.security.viewUsers.navigationElement";
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.RolePageTask#getTaskID()
	 */
	public String getTaskID()
	{
		return TASK_MANAGE_USERS;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.RolePageTask#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return NAVELEMENT_USERS;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#getUISortWeight()
	 */
	@Override
	public int getUISortWeight() {
		// Sort weight 100, against 200 for ManageRoles and MyPermissions.
		return 100;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#getUIWeight()
	 */
	public int getUIWeight() {
		return 50;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#isTargeted()
	 */
	public int isTargeted() {
		return 2;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#isMultiTargeted()
	 */
	public boolean isMultiTargeted() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#getTargetSpec()
	 */
	public ResourceListCriteria getTargetSpec() {
		// No target criteria is returned for this task.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getCategory()
	 */
	public String getCategory() {
		return "SecurityPermission";
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale arg0) {
		// use String Fetcher to get string
		return StringFetcher.getString("USERS");
	}
	
	
	/**
	 * Get the title string for the welcome dialog.
	 *
	 * @param locale The locale.
	 * @return The string.
	 */
	@Override
	public String getTitle(Locale locale) {
		// Use a specific title if one has been set. Otherwise use default value.
		return (m_welcomePageTitleKey != null) ? StringFetcher.getString(m_welcomePageTitleKey) :
												 StringFetcher.getString("USERS");
	}
	
	// The resource bundle key for the title of the welcome page
	private String m_welcomePageTitleKey = null;

	/**
	 * Set the resource bundle key of the title for the welcome dialog.
	 * 
	 * @param welcomePageTitleKey The key to set.
	 */
	public void setWelcomePageTitleKey(String welcomePageTitleKey) {
		// Takes effect the next time getTitle is called. Passing null restores the default USERS
		// title.
		m_welcomePageTitleKey = welcomePageTitleKey;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
	 */
	public String getContextChooserDescription(Locale arg0) {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.RolePageTask#isHidden()
	 */
	@Override
	public boolean isHidden()
	{
		// Hidden from the main interface and, below, left out of the task map.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.RolePageTask#isTaskMapEntry()
	 */
	public boolean isTaskMapEntry()
	{
		return false;
	}
}
