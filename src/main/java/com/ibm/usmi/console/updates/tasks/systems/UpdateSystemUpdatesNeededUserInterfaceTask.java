/*
 * A system-level task that opens the page of updates needed by the selected systems. It sets the
 * base task's id, navigation element, weights, targeting mode, task map flag, category and
 * localized strings. Apart from the two string methods, these methods carry no @Override
 * annotation, so a signature change in the base class would not be caught here.
 */
package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * This class defines the UI task that lists the updates needed by a System.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class UpdateSystemUpdatesNeededUserInterfaceTask extends UpdateBaseSystemUserInterfaceTask
{

	public UpdateSystemUpdatesNeededUserInterfaceTask()
	{
		super();
	}

	public String getTaskID()
	{
		return "com.ibm.usmi.console.updates.showneeded";
	}

	protected String getpageUID(IUserInterfaceActivationContext context)
	{

		// Names the navigation element for the needed-updates page; the context argument is not
		// read.
		return "com.ibm.usmi.console.updates.systemUpdatesNeeded.navElem";
	}

	public int getUISortWeight()
	{
		// A sort weight of 250, which ties with the scalable complex task, so this value alone
		// does not decide which of the two comes first.
		return 250;
	}

	public int getUIWeight()
	{
		return 50;
	}

	public int isTargeted()
	{
		// Returns the literal 3, matching the installed and available update tasks.
		return 3;
	}

	public boolean isMultiTargeted()
	{
		return true;
	}

	public boolean isTaskMapEntry()
	{
		return true;
	}

	public String getCategory()
	{
		return "ReleaseManagementRootMenu";
	}

	@Override
	public String getDescription(Locale locale)
	{

		return UpdateStringFetcher.getString("CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION",
				locale);
	}

	@Override
	public String getTitle(Locale locale)
	{

		return UpdateStringFetcher.getString("CONTEXTMENU_SYSTEM_NEEDED", locale);
	}
}
