package com.ibm.usmi.console.eventLog;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * USMI UI Extension. Provides a table type (REST) component with a full set of
 * navigator capabilities to view system events.
 * 
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class EventLogUITask extends DefaultISCPageTask {

	/**
	 * Unique ID for the task.
	 */
	public static final String ID = "com.ibm.usmi.console.eventLog";

	/**
	 * Unique ID for the page.
	 */
	public static final String PAGE_UID = ID + ".navigationElement";

	/**
	 * Find all the endpoints and groups.
	 */
	public ResourceListCriteria getTargetSpec() {
		// get all the managable endpoints and groups
		String queryString = "ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'" +
				" " +
				" || ElementType=='com.ibm.usmi.services.group.IGroup'";

		// Matches manageable endpoints or groups; the first two arguments are left null.
		return new ResourceListCriteria(null, null, queryString);
	}

	/**
	 * The localized task title.
	 */
	@Override
	public String getTitle(Locale arg0) {
		return EventLogBean.getString("TaskTitle", arg0);
	}

	/**
	 * The localized task description.
	 */
	public String getDescription(Locale locale) {
		return EventLogBean.getString("TaskDescription", locale);
	}

	/**
	 * No context chooser description is provided.
	 */
	public String getContextChooserDescription(Locale locale) {
		// No context chooser text is shown for this task.
		return null;
	}

	/**
	 * Get the <code>id</code> of this task.
	 * 
	 * @return String the unique identifier of this task.
	 */
	public String getTaskID() {
		// Same string returned by EventLogPropertyTabTask.getPermissionId().
		return ID;
	}

	/**
	 * @return false.
	 */
	protected boolean getExternalLaunch(IUserInterfaceActivationContext ctx) {
		return false;
	}

	/**
	 * @return the unique page identifier for the page element.
	 */
	protected String getpageUID(IUserInterfaceActivationContext ctx) {
		// "com.ibm.usmi.console.eventLog.navigationElement", built from ID.
		return PAGE_UID;
	}

	/**
	 * The sort position of the page in the console.
	 */
	public int getUIWeight() {
		return 75;
	}

	/**
	 * Multiple targets can be selected from the table.
	 */
	public boolean isMultiTargeted() {
		return true;
	}

	/**
	 * The targeting mode of this task.
	 */
	public int isTargeted() {
		return 3;
	}
	
	/**
	 * The menu category for this task.
	 */
	public String getCategory() {
		return "SystemStatusAndHealthRootMenu";
	}

}
