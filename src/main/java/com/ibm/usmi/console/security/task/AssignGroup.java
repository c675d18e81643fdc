package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class AssignGroup extends DefaultISCPageTask
{
	
	public static final String ID = "USMI_ASSIGN_GROUP_USER_TASK";

	/**
	 * AssignRole and AssignRoleUser use the same page UID, so all three tasks open one page and
	 * differ only in their context maps.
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
		// Same target spec as AssignRoleUser.
		return new ResourceListCriteria("InstanceAccessRole");
	}

	
	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getTaskType()
	 */
	public int isTargeted()
	{
		// AssignRole returns the same value; AssignRoleUser returns 2.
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
		return StringFetcher.getString("ASSIGN_GROUP_TASK_TITLE");
	}
	

	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale loc)
	{
		return StringFetcher.getString("ASSIGN_GROUP_TASK_DESC");
	}
	

	/**
	 * @see com.ibm.usmi.console.navigator.model.INavTaskUI#getUIWeight()
	 */
	public int getUIWeight()
	{
		return 75;
	}


	/**
	 * The sibling tasks use 20 (AssignRole) and 5 (AssignRoleUser).
	 */
	private static final int SORT_WEIGHT = 30;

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
		// No chooser description is supplied.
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
		HashMap<String, String> contextMap = new HashMap<String, String>();
		
		// The target context must be an IUser or null; any other type throws ClassCastException.
		IUser user = (IUser) context.getTargetContext();
		
		// Add GUID of user to the context.
		if (user != null)
		{
			contextMap.put("editRoleUser", user.getGUID());
		}
		// getTargets must not return null, or size() throws.
		List targets = context.getTargets();
		
		// A role is added only for exactly one target, so the loop body runs at most once. With
		// zero or several targets the map holds at most the user GUID.
		if ( targets.size() == 1)
		{
		
			for (int i =0; i<targets.size(); i++)
			{
				Object target = targets.get(i);
				
				if ( target instanceof IRole)
				{
					IRole role = (IRole) target;
					
					// The value stored under this key is the role's name, taken from getName.
					contextMap.put("USMI_ASSIGN_ROLE_ROLE_OID", (((IRole)target).getName()));
					
				}
			}
		}
		return contextMap;
	}
	
	
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return PAGE_UID;
	}

	/**
	 * Mask so that if the Task being run needs to launch itself in an external window or not. Default is not external window.
	 * 
	 * @param context
	 * @return
	 */
	protected boolean getExternalLaunch(IUserInterfaceActivationContext context) {
		return false;
	}

	/**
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
