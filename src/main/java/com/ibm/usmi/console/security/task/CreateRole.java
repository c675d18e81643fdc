/*
 * Registers the create-role action as a console page task that opens a fixed page unique ID and
 * passes no context values. It appears in the task map, describes its targets with a
 * ResourceListCriteria for InstanceAccessRole resources, and does not accept several targets.
 * Access is gated by the manage-roles permission in the SecurityPermission category.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
		   "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" + 
		   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		   "Example Corp.\n\n\n")	
public class CreateRole extends DefaultISCPageTask
{
	public static final String ID = "USMI_CREATE_ROLE_TASK";
	private static final String PAGE_UID = "com.ibm.usmi.console.security.createRole.navigationElement";

	/**
	 * Orders this task among its siblings; CreateUser also uses 10 and the copy-role dialog uses
	 * 30.
	 */
	private static final int SORT_WEIGHT = 10;
	
	public String getTaskID()
	{
		return ID;
	}
	
	public int isTargeted()
	{
		return 2;
	}

	public boolean isMultiTargeted()
	{
		return false;
	}

	public ResourceListCriteria getTargetSpec()
	{
		// A new criteria object is built on each call, so no instance is shared between callers.
		return new ResourceListCriteria("InstanceAccessRole");
	} 

	public boolean isCustomTask()
	{
		return false;
	}

	@Override
	public String getTitle(Locale loc)
	{	
        return StringFetcher.getString("CREATE_ROLE_TASK_TITLE");
	}

	public String getDescription(Locale loc)
	{
        return StringFetcher.getString("CREATE_ROLE_TASK_DESC");
	}
	
	public int getUIWeight()
	{
		return 76;
	}

	@Override
	public int getUISortWeight()
	{
		return SORT_WEIGHT;
	}
	
	public String getContextChooserDescription(Locale loc)
	{
		return null;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected Map getContextMap(IUserInterfaceActivationContext context)
	{
		// A fresh, empty map on each call, so the page is opened without any context parameters.
		return new HashMap();
	}
	
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return PAGE_UID;
	}

	protected boolean getExternalLaunch(IUserInterfaceActivationContext context)
	{
		return false;
	}
	
	public boolean isTaskMapEntry() {
		return true;
	}
	
	public String getPermissionId() {
		return "com.ibm.usmi.console.security.task.manageRoles";
	}
	
	public String getCategory() {
		return "SecurityPermission";
	}
	
	
}
