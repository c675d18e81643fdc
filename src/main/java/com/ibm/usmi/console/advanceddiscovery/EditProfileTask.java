/*
 * Defines the "Edit" page task for a discovery profile. It takes no target and checks the systems
 * discovery task permission. Its title and description come from DiscoveryCollection. It opens the
 * wizard navigation element page. execute stores the launching portlet session id property before
 * the base class runs the task.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class EditProfileTask extends DefaultISCPageTask
{

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";

	private static final String TASKID = "Edit";

	/**
	 * @see com.ibm.usmi.console.faces.model.IISCPageTask#getTaskID()
	 */
	public String getTaskID()
	{
		return (TASKID);
	}

	/**
	 * Permission checked before the task is run.
	 */
	public String getPermissionId()
	{
		// Permission is checked against the systems discovery task id, not against this task's own
		// id.
		return "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
	}

	/**
	 * @see com.ibm.usmi.services.task.IUITask#getUISortWeight()
	 */
	public int getUISortWeight()
	{
		return 50;
	}

	/**
	 * Weight of the task in the UI.
	 */
	public int getUIWeight()
	{
		return 75;
	}

	/**
	 * Targeting mode of the task.
	 */
	public int isTargeted()
	{
		return 2;
	}

	/**
	 * Whether the task accepts multiple targets.
	 */
	public boolean isMultiTargeted()
	{
		return false;
	}

	/**
	 * @see com.ibm.usmi.services.task.ITaskResource#getTargetSpec()
	 */
	public ResourceListCriteria getTargetSpec()
	{
		// A null criteria means the task is launched with no target resource.
		return null;	// No Target
	}

	/**
	 * @see com.ibm.usmi.services.task.ITaskResource#getDescription(Locale)
	 */
	public String getDescription(Locale locale)
	{
		return (DiscoveryCollection.getStringForKey("editProfile_desc"));
	}

	/**
	 * @see com.ibm.usmi.services.task.ITaskResource#getTitle(Locale)
	 */
	public String getTitle(Locale locale)
	{
		return DiscoveryCollection.getStringForKey("btn_Edit");
	}

	/**
	 * @see com.ibm.usmi.console.widgets.IColumnContext#getContextChooserDescription(Locale)
	 */
	public String getContextChooserDescription(Locale arg0)
	{
		return null; // No Details Needed
	}

	/**
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getpageUID(IUserInterfaceActivationContext)
	 */
	protected String getpageUID(IUserInterfaceActivationContext arg0)
	{
		return ("com.ibm.usmi.console.advanceddiscovery.wizard.navigationElement");
	}

	/**
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#isTaskMapEntry()
	 */
	public boolean isTaskMapEntry()
	{
		// Returns the same value as isHidden().
		return isHidden();
	}

	/**
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#execute(IUserInterfaceActivationContext)
	 */
	public void execute(IUserInterfaceActivationContext context)
	{
		// This runs before super.execute, so the property is already set when the base class opens
		// the page.
		DiscoveryCollection.setupLaunchingPortletSessionIDProp(context);
		super.execute(context);
	}
}
