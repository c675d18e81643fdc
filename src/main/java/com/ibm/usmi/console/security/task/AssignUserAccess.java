package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helper task launched by user.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class AssignUserAccess extends DefaultISCPageTask
{
	public static final String ID = "USMI_ASSIGN_USER_ACCESS_TASK";
	public static final String CONTEXT_KEY = "USMI_ASSIGN_USER_ACCESS_OID";
	/**
	 * Opens a different page from the three assign-role tasks.
	 */
	private static final String PAGE_UID = "com.ibm.usmi.console.security.assignUserAccess.navigationElement";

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
		// Accepts either a User or a UserGroup as the target.
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(new ResourceFilter("User"));
		criteria.addResourceFilter(new ResourceFilter("UserGroup"));
		return criteria;
	}
	
	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getTaskType()
	 */
	public int isTargeted()
	{
		return 1;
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
		return StringFetcher.getString("ASSIGN_USER_ACESS_TASK_TITLE");
	}

	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale loc)
	{
		return StringFetcher.getString("ASSIGN_USER_ACESS_TASK_DESC");
	}

	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getUIWeight()
	 */
	public int getUIWeight()
	{
		// One higher than the 75 the assign-role tasks use.
		return 76;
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
		// getTargets must not return null. Only a single IUser target fills the map; a UserGroup
		// target, though allowed by the target spec, leaves it empty.
		HashMap contextMap = new HashMap();
		
		List targets = context.getTargets();
		
		if (targets.size() == 1)
		{
			Object target = targets.get(0);
			
			if (target instanceof IUser)
			{
				IUser user = (IUser)target;
				// Add OID of user to the context
				contextMap.put(CONTEXT_KEY, Long.toString(user.getObjectID()));
			}
		}
		
		return contextMap;
	}
	
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return PAGE_UID;
	}

	/**
	 * 
	 * Mask so that if the Task being run needs to launch itself in an external window or not.  Default is not external window.
	 * 
	 * @param context
	 * @return
	 */
	protected boolean getExternalLaunch(IUserInterfaceActivationContext context) {
		return false;
	}

	/**
	 * 
	 * Whether this task will ever appear as an entry in the Navigation Tree's Task Map.  It will always appear in right-click
	 * menus, but doesn't need to appear in the map.
	 *
	 * @return Default is false.
	 */
	public boolean isTaskMapEntry() {
		return false;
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
