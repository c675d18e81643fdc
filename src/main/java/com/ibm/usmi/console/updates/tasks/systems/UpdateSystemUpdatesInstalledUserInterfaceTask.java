/*
 * A system-level task that opens the page listing the updates installed on the selected systems.
 * It overrides the base task's id, navigation element, sort and UI weights, targeting mode,
 * multi-target flag, task map flag, category and localized strings, and it leaves visibility to
 * the base class.
 */
package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * 
 * This class defines the UI task that lists the installed Updates on a System.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class UpdateSystemUpdatesInstalledUserInterfaceTask extends
		UpdateBaseSystemUserInterfaceTask
{

	public UpdateSystemUpdatesInstalledUserInterfaceTask()
	{
		super();

	}

	static String getCopyright()
	{
		return "(C) Copyright Acme Corp. 2006, 2010.";
	}

	@Override
	public String getTaskID()
	{
		return "com.ibm.usmi.console.updates.showinstalled";
	}

	@Override
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		// Names the navigation element for the installed-updates page; the context argument is not
		// read.
		return "com.ibm.usmi.console.updates.systemUpdatesInstalled.navElem";
	}

	@Override
	public int getUISortWeight()
	{
		// A sort weight of 270, which places this after the available-updates task's 260 when
		// tasks are ordered by ascending weight.
		return 270;
	}

	@Override
	public int getUIWeight()
	{
		return 50;
	}

	@Override
	public int isTargeted()
	{
		// Returns the literal 3, like the other list-style system tasks in this package.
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

		return UpdateStringFetcher
				.getString("CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION", locale);
	}

	@Override
	public String getTitle(Locale locale)
	{

		return UpdateStringFetcher.getString("CONTEXTMENU_SYSTEM_INSTALLED", locale);
	}
}
