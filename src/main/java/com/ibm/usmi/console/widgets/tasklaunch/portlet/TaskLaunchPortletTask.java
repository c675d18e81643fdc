/*
 * Registers the task launch portlet as a console page task with a fixed task ID, a permission
 * category and a localized title. It gives no description or target spec, stays out of the task
 * map, and always opens the same navigation page.
 */
package com.ibm.usmi.console.widgets.tasklaunch.portlet;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIStringFetcher;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class TaskLaunchPortletTask extends DefaultISCPageTask implements
		ITaskDisplayInfo 
{
	public static final String TASK_ID = "com.ibm.usmi.console.widgets.tasklaunch.portlet.TaskLaunchPortletTask";
	public final static String PAGE_UID = "com.ibm.usmi.console.core.navigationElement";

	@Override
	public String getContextChooserDescription(Locale locale) {
		return null;
	}

	@Override
	public String getCategory() {
		return "TaskManagementPermission";
	}

	@Override
	public String getDescription(Locale locale) {
		return null;
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	@Override
	public String getTitle(Locale locale) 
	{
		// The title comes from the task launch UI strings for the given locale.
		return TaskLaunchUIStringFetcher.getString("task_lunch_portlet_title",locale);
	}

	@Override
	public boolean isTaskMapEntry() 
	{
		return false;
	}

	@Override
	public String getTaskID() 
	{
		return TASK_ID;
	}
	
	@Override
	protected String getpageUID(IUserInterfaceActivationContext context) 
	{
		return PAGE_UID;
	}

}
