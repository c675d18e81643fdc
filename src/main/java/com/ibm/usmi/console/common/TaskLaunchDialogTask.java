/*
 * Describes a multi-target task that opens a task-launch dialog. The targets are limited by a
 * fixed query on noninteractive task types. The task title and description come from localized
 * strings. When the dialog is opened, getDialogTitle builds the heading from the target task's
 * title, or from a Job_Title property when one is passed in, and getDialog builds a new
 * TaskLaunchDialog from the same activation context.
 */
package com.ibm.usmi.console.common;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchBasePageBean;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchDialog;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIStringFetcher;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;

public class TaskLaunchDialogTask extends DefaultDialogTask {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";
	
	public static final String TASK_ID = "com.ibm.usmi.console.common.TaskLaunchDialogTask";
	private ResourceListCriteria m_criteria;
	
	public TaskLaunchDialogTask(){
		// Only targets whose TaskTypes equals 'Noninteractive' match this query. The criteria
		// object is built once per instance, and getTargetSpec returns that same object on every
		// call.
		String queryString = "TaskTypes == 'Noninteractive'";
		m_criteria = new ResourceListCriteria(null, null, queryString); 
	}
	
	public String getContextChooserDescription(Locale loc){
		return null;
	}

	public String getDescription(Locale loc){
		return TaskLaunchUIStringFetcher.getString("task_lunch_dialog_description", loc);
	}

	public ResourceListCriteria getTargetSpec(){
		return m_criteria;
	}
	
	public String getTaskID(){
		return TASK_ID;
	}

	public String getCategory(){
		return "TaskManagementPermission";
	}

	public String getTitle(Locale loc){
		return TaskLaunchUIStringFetcher.getString("task_lunch_dialog_title", loc);
	}

	public boolean isMultiTargeted(){
		return true;
	}

	public int isTargeted(){
		return 3;
	}

	protected String getDialogTitle(IUserInterfaceActivationContext context) {
		// The target context is cast to ITask, so a context holding anything else fails here with
		// a ClassCastException. The title is looked up in the locale of the base page bean, not in
		// a passed-in locale.
		String taskName = ((ITask)context.getTargetContext()).getDisplayInfo().getTitle(TaskLaunchBasePageBean.getLocale());
		List<Property> props = context.getData();
		// See if a property list is present.  If it is then we want to use the 
		// passed in job title here.
		if(props != null){
			// The loop does not stop at the first match, so when several properties are named
			// Job_Title, the last one wins. Names are compared case-sensitively.
			for(int z=0;z<props.size();z++){
				if(props.get(z).getName().equals("Job_Title")){
					taskName = props.get(z).getValue();
				}
			}
		}
		// The chosen name, either the task title or the Job_Title value, is put into the localized
		// taskLaunchDialogTitle string.
		return TaskLaunchUIStringFetcher.getString("taskLaunchDialogTitle", TaskLaunchBasePageBean.getLocale(), taskName);
	}

	protected UIComponent getDialog(IUserInterfaceActivationContext context) {
		return new TaskLaunchDialog(context, false);
	}
	
	@Override
    public boolean isTaskMapEntry() {
		return false;
	}
	
}
