package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Helper task launched by user.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class AssignRoleUser extends DefaultISCPageTask
{
	
	public static final String ID = "USMI_ASSIGN_ROLE_USER_TASK";
	/**
	 * Shared with AssignRole and AssignGroup, so all three tasks open the same page.
	 */
	private static final String PAGE_UID = "com.ibm.usmi.console.security.assignRole.navigationElement";

	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getTaskID()
	 */
	public String getTaskID()
	{
		return ID;
	}


	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getTargetSpec()
	 */
	public ResourceListCriteria getTargetSpec()
	{
		return new ResourceListCriteria("InstanceAccessRole");
	}

	
	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getTaskType()
	 */
	public int isTargeted()
	{
		// Returns 2, unlike the other tasks in this package, which return 1.
		return 2;
	}


	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTask#isMultiTargeted()
	 */
	public boolean isMultiTargeted()
	{
		return false;
	}


	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#isCustomTask()
	 */
	public boolean isCustomTask()
	{
		return false;
	}


	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(Locale loc)
	{
		return StringFetcher.getString("ASSIGN_ROLE_TASK_TITLE");
	}
	

	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale loc)
	{
		return StringFetcher.getString("ASSIGN_ROLE_TASK_DESC");
	}
	

	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getUIWeight()
	 */
	public int getUIWeight()
	{
		return 75;
	}


	/**
	 * The lowest sort weight among the three tasks that share this page; the others use 20 and 30.
	 */
	private static final int SORT_WEIGHT = 5;

	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getSortWeight()
	 */
	@Override
	public int getUISortWeight()
	{
		return SORT_WEIGHT;
	}


	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getContextChooserDescription(java.util.Locale)
	 */
	public String getContextChooserDescription(Locale loc)
	{
		return null;
	}


	/**
	 * Returns a map containing the context data of the task.
	 * 
	 * @param context The IUserInterfaceActivationContext
	 * @return The map
	 */
	@Override
	protected Map getContextMap(IUserInterfaceActivationContext context)
	{		
		// Only the target context is read, and the targets list is ignored. The context must be an
		// IUser or null, or the cast throws.
		HashMap<String, String> contextMap = new HashMap<String, String>();
		
		IUser user = (IUser) context.getTargetContext();
		
		// Add GUID of user to the context.
		if (user != null)
		{
			// Stored under the same key AssignRole and AssignGroup use for the user GUID.
			contextMap.put("editRoleUser", user.getGUID());
		}
		
		return contextMap;
	}
	
	
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return PAGE_UID;
	}

	/**
	 * 
	 * Mask so that if the Task being run needs to launch itself in an external window or not. Default is not external window.
	 * 
	 * @param context
	 * @return
	 */
	protected boolean getExternalLaunch(IUserInterfaceActivationContext context) {
		return false;
	}

	/**
	 * 
	 * Whether this task will ever appear as an entry in the Navigation Tree's Task Map. It will always appear in right-click
	 * menus, but doesn't need to appear in the map.
	 *
	 * @return Default is false.
	 */
	public boolean isTaskMapEntry() {
		return false;
	}
	
	/**
	 * Gets the permission ID to check before enabling this task
	 * 
	 * @return the permission ID
	 */
    public String getPermissionId()
    {
        return "com.ibm.usmi.console.security.task.manageusers";
    }
    
    /**
     * Get the category.
     * 
     * @return
     * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getCategory()
     */
    public String getCategory()
    {
        return "SecurityPermission";
    }

}
