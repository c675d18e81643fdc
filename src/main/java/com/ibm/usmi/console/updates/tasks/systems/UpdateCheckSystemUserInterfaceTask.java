/*
 * A system-level task for checking updates. It supplies its task and permission ids, the
 * navigation page to open, sort and UI weights, the menu category and localized strings to the
 * base system task. It hides itself whenever UpdateOEMUtility reports an OEM environment and
 * otherwise leaves visibility to the base class.
 */
package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * This class defines the UI task that checks updates for a System.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class UpdateCheckSystemUserInterfaceTask extends UpdateBaseSystemUserInterfaceTask
{
	public UpdateCheckSystemUserInterfaceTask()
	{
		super();
	}

	@Override
	public String getTaskID()
	{
		return "com.ibm.usmi.console.updates.checkUpdatesSystem";
	}

	@Override
	public String getPermissionId()
	{
		// The permission id is separate from the task id returned above, so access is checked
		// against the shared "checkUpdates" permission.
		return "com.ibm.usmi.console.updates.checkUpdates";

	}

	/**
	 * Names the navigation element opened for this task; the activation context is not consulted.
	 */
	@Override
	protected String getpageUID(IUserInterfaceActivationContext context)
	{

		return "com.ibm.usmi.console.updates.check.navElem";
	}

	@Override
	public int getUISortWeight()
	{
		return 100;
	}

	@Override
	public int getUIWeight()
	{
		return 50;
	}

	@Override
	public boolean isMultiTargeted()
	{
		return true;
	}

	@Override
	public boolean isTaskMapEntry()
	{
		return false;
	}

	@Override
	public String getCategory()
	{
		return "ReleaseManagementRootMenu";
	}

	@Override
	public String getDescription(Locale locale)
	{

		return UpdateStringFetcher.getString("CONTEXTMENU_ACQUIRE_DESCRIPTION", locale);
	}

	@Override
	public String getTitle(Locale locale)
	{
		return UpdateStringFetcher.getString("CONTEXTMENU_ACQUIRE", locale);
	}

	@Override
	public boolean isHidden()
	{
		// Don't show this task in an OEM environment.
		if (UpdateOEMUtility.isOEMEnvironment()) return true;

		// Outside an OEM environment, visibility is whatever the base task decides.
		return super.isHidden();
	}
}
