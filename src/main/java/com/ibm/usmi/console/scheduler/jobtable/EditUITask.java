/*
 * Opens the editor for one scheduled job, chosen by a "jobId" property in the activation context.
 * getDialogTitle and getDialog both read that property through getActivationContextAttribute and
 * look the job up through UsmiService.Job. When the id is present, the job is shown in a
 * TaskLaunchDialog. When it is absent, a one-button message dialog reports that the job does not
 * exist, and its OK click comes back to buttonPressed, which hides the dialog. Permission checks
 * reuse the job table task's id.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchDialog;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;

public class EditUITask extends DefaultDialogTask implements
		IMessageDialogListener {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	public static final String TASK_ID = "com.ibm.usmi.console.scheduler.jobtable.EditUITask";
	/**
	 * Compared with the id passed to buttonPressed; the OK descriptor is the first and only button
	 * added to the list in getDialog.
	 */
	private static final int OK_ID = 0;
	private static final String CLASS= EditUITask.class.getName();
	private static final String PKG = EditUITask.class.getPackage().getName();

	private static final Logger logger = Logger.getLogger(PKG);

	private ResourceListCriteria m_criteria = null;

	public EditUITask() {
	}

	public String getContextChooserDescription(Locale loc) {
		return null;
	}

	@Override
	public String getCategory() {

		return "TaskManagementPermission";
	}

	public String getDescription(Locale loc) {
		return SchedulerUIStringFetcher.getString("editButtonDescription", loc);
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		// m_criteria is never assigned, so this returns null
		return m_criteria;
	}

	@Override
	public String getTaskID() {
		return TASK_ID;
	}

	public String getTitle(Locale loc) {

		return SchedulerUIStringFetcher.getString("editButtonTitle", loc);
	}

	public boolean isMultiTargeted() {

		return false;
	}

	public int isTargeted() {

		return 2;
	}

	protected String getDialogTitle(IUserInterfaceActivationContext context) {

		// The attribute value is cast to Long, so a "jobId" stored as any other type throws
		// ClassCastException here.
		Long jobIdToEdit = (Long) getActivationContextAttribute("jobId",
				context);

		if (jobIdToEdit != null) {
			IJob job = UsmiService.Job.getJob(jobIdToEdit.longValue());

			// The "editTitle" text is filled with the job's display title and uses the fetcher's
			// locale, not a locale from the context.
			return SchedulerUIStringFetcher.getString("editTitle",
					SchedulerUIStringFetcher.getLocale(), job.getDisplayInfo()
							.getTitle());

		} else {

			return SchedulerUIStringFetcher.getString("editButtonTitle",
					SchedulerUIStringFetcher.getLocale());

		}
	}

	protected UIComponent getDialog(IUserInterfaceActivationContext context) {
		final String METHOD = "getDialog";
		MessageDialog msgDialog;

		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS,METHOD);
		}

		IJobService jobService = UsmiService.Job;

		Long jobIdToEdit = (Long) getActivationContextAttribute("jobId",
				context);
		IJob job;

		if (jobIdToEdit != null) {

			 job = jobService.getJob(jobIdToEdit);
		
			TaskLaunchDialog tld = new TaskLaunchDialog(context,false, job);
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASS,METHOD);
			}
			
			return tld;

		} else {
			String msg;

			// Job doesn't exist so pop up a Dialog
			msg = SchedulerUIStringFetcher.getString("job_not_exist",
					SchedulerUIStringFetcher.getLocale());

			List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
			String okBtn = SchedulerUIStringFetcher.getString(
					"OK_BUTTON_LABEL", SchedulerUIStringFetcher.getLocale());
			buttonNames.add(new ButtonDescriptor(okBtn));
			// Passing this as the listener routes the OK click to buttonPressed, which closes the
			// dialog.
			msgDialog=new MessageDialog(msg, buttonNames, this);
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASS,METHOD);
			}
			return msgDialog.getUIComponent();

		}
	}
	
	public int getUIWeight() {
	    return 75;
	  }


	  /**
	   * Scans the context's properties in order and returns the value of the first one whose name
	   * equals attrName, skipping properties with a null name. Returns null when the context, its
	   * data list or a matching name is missing, so callers cannot tell an absent attribute from
	   * one holding null. For data [jobId=42, jobId=7], asking for "jobId" yields 42.
	   */
	  public static Object getActivationContextAttribute(String attrName, IUserInterfaceActivationContext context)
	  {
	    if ((context != null) && (context.getData() != null))
	    {
	      List<Property> data = context.getData();
	      for (Property prop : data)
	      {
	        String name = prop.getName();
	        if ((name != null) && (name.equals(attrName)))
	        {
	          return prop.getValueObject();
	        }

	      }

	    }

	    return null;
	  }


	  public boolean isTaskMapEntry() {
		    return isHidden();
		  }
	
	public boolean buttonPressed(int id) {
		if (id == OK_ID) {
			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
			// Any id other than OK_ID leaves the dialog open, yet true is still returned.
			guiService.hideDialog();
		}

		return true;
	}

	@Override
	public String getPermissionId() {
		// Shares the job table task's permission, so access to editing follows access to the
		// table.
		return JobTableTask.TASK_ID;
	}


}
