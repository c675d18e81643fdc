package com.ibm.usmi.console.eventLog;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultDojoDetailsTask;
import com.ibm.usmi.console.utils.IDojoReplacementTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 *  Replacement task for the EventLog task.
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company\n\n\n")
public class EventLogDojoDetailsUITask extends DefaultDojoDetailsTask implements IDojoReplacementTask {

	/** The task ID. */
	public static final String ID = "com.ibm.usmi.console.eventLog.EventLogDojoDetailsUITask";

	@Override
	public ResourceListCriteria getTargetSpec() {
		// Offers this task only on manageable endpoints and groups.
		String queryString="ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' " +
							" || ElementType=='com.ibm.usmi.services.group.IGroup'";
		// Only the query string constrains the target; the other two criteria are left null.
		return new ResourceListCriteria(null, null, queryString);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultDojoDetailsTask#getDijit(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	@Override
	public String getDijit(IUserInterfaceActivationContext context) {
		// Module path of the Dojo widget that renders the event log.
		return "ibm/usmi/eventlog/EventLog";
	}

	/**
	 * Path servlet passes to dijit providing relative path to module info as key-value JSON object.
	 */
	@Override
	public String getModulePathKey(IUserInterfaceActivationContext context) {
		// Empty because the widget needs no module-path key.
		return "";
	}

	/**
	 * If the underlying Dijit is defined in a module, this value returns the dojo.module 
	 * string used to load that page.
	 */
	@Override
	public String getModulePath(IUserInterfaceActivationContext context) {
		return "";
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#getTaskID()
	 */
	@Override
	public String getTaskID() {
		return ID;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultDojoDetailsTask#getUIWeight()
	 */
	@Override
	public int getUIWeight() {
		// The same weight as the preferences task.
		return 75;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultDojoDetailsTask#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(Locale locale) {
		return EventLogBean.getString("TaskTitle", locale);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultDojoDetailsTask#getDescription(java.util.Locale)
	 */
	@Override
	public String getDescription(Locale locale) {
		return EventLogBean.getString("TaskDescription", locale);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultDojoDetailsTask#getCategory()
	 */
	@Override
	public String getCategory() {
		// Places the task under the system status and health menu.
		return "SystemStatusAndHealthRootMenu";
	}

	@Override
	public String getPermissionId() {
		return "com.ibm.usmi.console.eventLog";
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.IDojoReplacementTask#getReplacedTask()
	 */
	@Override
	public String getReplacedTask() {
		// The task replaced here is the event log task itself. Its ID is the same string as this
		// task's permission ID.
		return "com.ibm.usmi.console.eventLog";
	}
}
