/*
 * A hidden system-level task that opens the page of updates available for systems. It supplies its
 * id, navigation element, weights, task map membership, category and localized title and
 * description to the base task. It returns true from isHidden unconditionally.
 */
package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class UpdateSystemUpdatesAvailableUserInterfaceTask extends
		UpdateBaseSystemUserInterfaceTask
{
	public UpdateSystemUpdatesAvailableUserInterfaceTask()
	{
		super();
	}

	@Override
	public String getTaskID()
	{
		return "com.ibm.usmi.console.updates.showavailable";
	}

	@Override
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		// Names the navigation element for the available-updates page; the context argument is not
		// read.
		return "com.ibm.usmi.console.updates.systemUpdatesAvailable.navElem";
	}

	@Override
	public int getUISortWeight()
	{
		return 260;
	}

	@Override
	public int getUIWeight()
	{
		// A UI weight of 0, like the systems list task, where the visible system tasks use 50.
		return 0;
	}

	@Override
	public int isTargeted()
	{
		return 3;
	}

	@Override
	public boolean isMultiTargeted()
	{
		return true;
	}

	@Override
	public boolean isTaskMapEntry()
	{
		// Still marked as a task map entry even though isHidden always returns true.
		return true;
	}

	@Override
	public String getCategory()
	{
		return "ReleaseManagementRootMenu";
	}

	@Override
	public String getDescription(Locale locale)
	{

		return UpdateStringFetcher.getString("CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION",
				locale);
	}

	@Override
	public String getTitle(Locale locale)
	{
		return UpdateStringFetcher.getString("CONTEXTMENU_SYSTEM_AVAILABLE", locale);
	}

	/**
	 * Don't need to show this task.
	 */
	@Override
	public boolean isHidden()
	{

		return true;
	}
}
