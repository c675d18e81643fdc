/*
 * Registers the roles page as a console page task. It supplies fixed IDs, weights and targeting
 * values, localized title and description text, and a target spec limited to the
 * InstanceAccessRole resource type. Every method returns either a constant or a fresh lookup, so
 * there is no shared state and no required call order.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
public class ManageRoles extends DefaultISCPageTask
{
	
    static String getCopyright() { return COPYRIGHT; }
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	/**
	 * Returned by getTaskID as this task's identifier.
	 */
	public static final String TASK_MANAGE_ROLES = "com.ibm.usmi.console.security.task.manageRoles";
	public static final String NAVELEMENT_ROLES = "com.ibm.usmi.console.security.viewRoles.navigationElement";
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.RolePageTask#getTaskID()
	 */
	public String getTaskID()
	{
		return TASK_MANAGE_ROLES;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.RolePageTask#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		// The page ID is the same whatever activation context is passed.
		return NAVELEMENT_ROLES;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#getUISortWeight()
	 */
	@Override
	public int getUISortWeight() {
		// ManageUsers returns 100 and MyPermissions returns 200 for the same weight.
		return 200;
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
		// A new criteria object is built on each call, unlike MembershipPropertyTabTask, which
		// caches its own.
		return new ResourceListCriteria(
				"InstanceAccessRole");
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
		return StringFetcher.getString("ROLES");
	}
	
	
	/**
	 * Get the title string for the welcome dialog.
	 *
	 * @param locale The locale.
	 * @return The string.
	 */
	@Override
	public String getTitle(Locale locale) {
		// use String Fetcher to get string
		return StringFetcher.getString("ROLES_TITLE");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
	 */
	public String getContextChooserDescription(Locale arg0) {
		// No context chooser description is supplied.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.RolePageTask#isHidden()
	 */
	@Override
	public boolean isHidden()
	{
		// Unlike ManageUsers, which returns true, this page is not hidden.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.RolePageTask#isTaskMapEntry()
	 */
	public boolean isTaskMapEntry()
	{
		// True here, while ManageUsers and MyPermissions both return false.
		return true;
	}
}
