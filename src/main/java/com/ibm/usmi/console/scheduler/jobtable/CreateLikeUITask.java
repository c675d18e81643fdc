package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchDialog;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;

/**
 * A task to allow an user to create a new job with some of the properties picked up from a 
 * pre-existing job.
 * 
 */
public class CreateLikeUITask extends DefaultDialogTask {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n";

	private static final String CLASS = CreateLikeUITask.class.getName();
    private static final String PKG = CreateLikeUITask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);
    
	public static final String TASK_ID = "com.ibm.usmi.console.scheduler.jobtable.CreateLikeUITask"; 
	private ResourceListCriteria m_criteria = null;

	public String getCategory() {
		return "TaskManagementPermission";
	}
	
	public String getContextChooserDescription(Locale locale) {
		return null;
	}

	public String getDescription(Locale locale) {
		return SchedulerUIStringFetcher.getString("createButtonDescription", locale);
	}

	public ResourceListCriteria getTargetSpec() {
		return m_criteria;
	}
	
	public String getTaskID() {
		return TASK_ID;
	}

	public String getTitle(Locale locale) {
		return SchedulerUIStringFetcher.getString("createButtonTitle", locale);
	}
	
	public boolean isMultiTargeted() {
		return false;
	}

	public int isTargeted() {
		return 2;
	}
	
	/**
	 * Overriding the dialog title since we want it to include the name of the previous job
	 * whose properties we picked up for this new job.
	 */
	protected String getDialogTitle(IUserInterfaceActivationContext context) {
		// The activation context must carry a Long "jobId". If it is missing, this returns null
		// and the unboxing below throws NullPointerException.
		Long jobIdToEdit = (Long)getActivationContextAttribute("jobId", context);
		// The localized title is formatted with the existing job's display title as its argument.
		return SchedulerUIStringFetcher.getString("createLikeTitle",
				SchedulerUIStringFetcher.getLocale(),
				UsmiService.Job.getJob(jobIdToEdit.longValue()).getDisplayInfo().getTitle());		
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultDialogTask#getDialog(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext context) {
		String method = "getDialog";
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS, "getDialog");
		}
		
		/*
		 *  dynamic ui dialogs run in their own task activations,  so we look for the job id
		 *  that was passed in upon activating the create like dialog
		 */
		// Get a reference to the job service
		IJobService jobService = UsmiService.Job;
		
		// Find the job from the job id

		Long jobIdToEdit = (Long)getActivationContextAttribute("jobId", context);
        // The existing job is passed to the dialog so the new job starts from that job's
        // properties. The same "jobId" precondition applies here as in getDialogTitle.
        TaskLaunchDialog launchDialog = new TaskLaunchDialog(context, true, jobService.getJob(jobIdToEdit));

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS, "getDialog", "Dialog Title " + launchDialog.getTitle());
		}
        
		return launchDialog;
	}

	public int getUIWeight() {
		return 75;
	}
	
	/**
	 * Returns the value of the first property whose name equals name. Properties with a null name
	 * are skipped. Returns null for a null context, when no property matches, or when the matching
	 * property's value is null.
	 */
	public static Object getActivationContextAttribute(String name, IUserInterfaceActivationContext context) {
		Object returnValue = null;
		if (context != null) {
			List<Property> properties = context.getData();
			for (Property property : properties) {
				String propName = property.getName();
					if (propName != null && propName.equals(name)) {
						returnValue = property.getValueObject();
						break;
					}
			}
		}
		return returnValue;
	}

	/**
	 * Listed in the task map only when the task is hidden.
	 */
	public boolean isTaskMapEntry() {
		return isHidden();
	}
	
	public String getPermissionId() {
		return "com.ibm.usmi.console.scheduler.jobtable.JobTableTask";
	}

}
