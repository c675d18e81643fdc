/*
 * Registers the event log preferences page as a console page task. Its ID equals the PREFS_TASK
 * string that EventLogBean looks up, so launchEventLogPrefsTask runs this task, which opens the
 * page named by PAGE_UID. Title and description come from EventLogBean's resource bundle.
 */
package com.ibm.usmi.console.eventLog;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company\n\n\n")
public class EventLogPrefsUITask extends DefaultISCPageTask {
	/** The task identifier */
	public static final String ID = "com.ibm.usmi.console.eventLog.prefs";
	
	/** The task page component identifier **/
	public static final String PAGE_UID = "com.ibm.usmi.console.eventLogPrefs.navigationElement";

	/**
	 * Returns no target criteria, unlike the Dojo details task, which targets endpoints and
	 * groups.
	 */
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	/* 
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(Locale locale) {
		// A missing bundle entry falls back to the key text, such as TaskTitlePrefs.
		return EventLogBean.getString("TaskTitlePrefs", locale);
	}

	public String getDescription(Locale locale) {
		return EventLogBean.getString("TaskDescriptionPrefs", locale);
	}

	public String getContextChooserDescription(Locale locale) {
		return null;
	}

	public String getTaskID() {
		return ID;
	}

	/*
	 *  (non-Javadoc) DefaultISCPageTask Methods
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getExternalLaunch(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	@Override
	protected boolean getExternalLaunch(IUserInterfaceActivationContext context) {
		// False keeps the page inside the console rather than launching it externally.
		return false;
	}

	@Override
	protected String getpageUID(IUserInterfaceActivationContext context) {
		return PAGE_UID;
	}

	/*
	 *  (non-Javadoc)  ITask methods
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getUIWeight()
	 */
	@Override
	public int getUIWeight() {
		return 75;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#isTargeted()
	 */
	@Override
	public int isTargeted() {
		return 2;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getCategory()
	 */
	@Override
	public String getCategory() {
		return "SettingsPermission";
	}



	/**
	 * Shares its permission ID with EventLogDojoDetailsUITask.
	 */
	public String getPermissionId() {
		return "com.ibm.usmi.console.eventLog";
	}

}
