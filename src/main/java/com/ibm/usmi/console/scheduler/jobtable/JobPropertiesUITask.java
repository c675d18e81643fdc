/*
 * Opens the scheduler's table page for a chosen root node instead of showing a dialog. execute
 * pulls a node id out of the activation context's data and stores it as text under the "homeParms"
 * key. It then asks the GUI service to launch SchedulerConstants.TABLE_PAGE_ID with that map;
 * getpageUID names the same page. Permission checks reuse the job table task's id.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.scheduler.SchedulerConstants;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class JobPropertiesUITask extends DefaultISCPageTask implements
		ITaskDisplayInfo {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";
	

	
	public static final String TASK_ID = "com.ibm.usmi.console.scheduler.jobtable.JobPropertiesUITask";
	
	public String getCategory() {
		return "TaskManagementPermission";
	}

	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	@Override
	public String getTitle(Locale loc) {
		return SchedulerUIStringFetcher.getString("display_prop", loc);
	}

	public String getDescription(Locale loc) {
		return null;
	}

	public String getContextChooserDescription(Locale loc) {
		return null;
	}

	public String getTaskID() {
		return TASK_ID;
	}

	protected String getpageUID(IUserInterfaceActivationContext context) {

		return SchedulerConstants.TABLE_PAGE_ID;

	}

	public int getLaunchType() {
		return 1;
	}

	public int getUIWeight() {
		return 75;
	}

	@Override
	public void execute(IUserInterfaceActivationContext context) {
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		HashMap<String, String> contextMap = new HashMap<String, String>();
		Long rootNodeId=null;
		Property property;
		
		List data = context.getData();
		if (data != null) {
			// Every property value is cast to Long and the last one wins, so with values [5, 9]
			// the id used is 9. A value that is not a Long throws ClassCastException.
			for (int i = 0; i < data.size(); i++) {
				property = (Property) data.get(i);
				rootNodeId = (Long) property.getValueObject();
			}
		}
		
		// With no data or no properties the map stays empty, and the page opens without a home
		// parameter.
		if (rootNodeId != null) {
			// For a root node id of 1234 the parameter text is "1234".
			String rootNodeIdText=Long.toString(rootNodeId.longValue());
			contextMap.put("homeParms", rootNodeIdText);
		}
		
		guiService.launchPage(SchedulerConstants.TABLE_PAGE_ID,contextMap);
	}

	public int isTargeted() {

		return 3;
	}
	public boolean isTaskMapEntry() {
		    return isHidden();
	}

	/**
	 * Uses JobTableTask's id, so this task is governed by the same permission as the job table.
	 */
	public String getPermissionId() {
		return JobTableTask.TASK_ID;
	}
	

	


	
}
