/*
 * A hidden system-level task that opens the systems health page. It supplies a task id, a
 * navigation element, weights, a category and a title and description that resolve the same string
 * key. It returns true from isHidden unconditionally.
 */
package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class UpdateSystemListUserInterfaceTask extends UpdateBaseSystemUserInterfaceTask
{
	public UpdateSystemListUserInterfaceTask()
	{
		super();
	}

	@Override
	public String getTaskID()
	{
		return "com.ibm.usmi.console.updates.listsystems";
	}

	@Override
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return "com.ibm.usmi.console.updates.healthSystems.navElem";
	}

	@Override
	public int getUISortWeight()
	{
		// A negative sort weight, the lowest of the system tasks in this package.
		return -1;
	}

	@Override
	public int getUIWeight()
	{
		// A UI weight of 0, shared with the updates-available task; the other visible system tasks
		// return 50.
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

		return UpdateStringFetcher.getString("COMPLIANCE_VIEW_SYSTEMS", locale);
	}

	@Override
	public String getTitle(Locale locale)
	{
		// Title and description resolve the same key, so both show identical text.
		return UpdateStringFetcher.getString("COMPLIANCE_VIEW_SYSTEMS", locale);
	}

	@Override
	public boolean isHidden()
	{
		// Hidden in every environment, whatever the base class would decide.
		return true;
	}

}
