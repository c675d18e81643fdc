/*
 * Describes the page task that opens the scheduler's job table: its id, category, localized title
 * and description, and the page UID to show. Its TASK_ID is also the permission id of the edit and
 * job properties tasks, so changing it changes their access checks.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class JobTableTask extends DefaultISCPageTask {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	public static final String TASK_ID = "com.ibm.usmi.console.scheduler.jobtable.JobTableTask";

	/**
	 * Returned by getpageUID for every context, so the activation context has no influence on
	 * which page opens.
	 */
	public static final String PAGE_UID = "com.ibm.usmi.console.scheduler.navigationElement";

	public int isTargeted() {

		return 2;
	}

	public String getTaskID() {
		return TASK_ID;
	}

	public String getCategory() {
		return "TaskManagementPermission";
	}

	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	@Override
	public String getTitle(Locale locale) {

		// Title and description come from the scheduler string bundle for the given locale.
		return SchedulerUIStringFetcher.getString("jobTableTaskTitle", locale);

	}

	public String getDescription(Locale locale) {
		return SchedulerUIStringFetcher.getString("jobTableTaskDesc", locale);

	}

	public String getContextChooserDescription(Locale locale) {
		return "";
	}

	protected String getpageUID(IUserInterfaceActivationContext context) {
		return PAGE_UID;
	}

}
