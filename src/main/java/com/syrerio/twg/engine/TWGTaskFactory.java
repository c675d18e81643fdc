/*
 * Opens the resource navigation page on a hidden dynamic group whose members are the task
 * definitions that name this task as their TaskFactoryParent. execute first calls getGroup, which
 * looks the group up by this task's ID plus "-Members" and creates it on first use. It then reads
 * the GUI service from the current thread context and launches the page with that group as its
 * home. A group creation failure is logged and no page is launched. TWGTaskFactoryAction builds
 * its context from the same group ID through getGroupID.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupCreationException;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.task.IGuiService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.syrerio.twg.log.TWGRas;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGTaskFactory extends UserInterfaceSubtask
{
	/**
	 * The page ID and the three context keys are passed to launchPage, and homeParms is always
	 * sent as an empty string.
	 */
	private static final String RESOURCE_NAV_PAGE = "com.ibm.usmi.console.resnav.navigationElement";
	private static final String MODEL_ID_PROPERTY = "modelID";
	private static final String HOME_ID_PROPERTY = "homeID";
	private static final String HOME_PARMS_PROPERTY = "homeParms";
	
	/**
	 * Member task definitions carry this property, and getGroup builds its membership query on it.
	 */
	public static final String PROPID_TASK_FACTORY_PARENT = "TaskFactoryParent";
	
	public TWGTaskFactory(TWGSubtask subtask)
	{
		super(subtask);
	}
	
	public void execute(IUserInterfaceActivationContext context) 
	{
		if (TWGRas.isTraceTASK)
		{
			TWGRas.entry(8192L, "TWGTaskFactory.execute" + ": context=" + context);
		}

		try 
		{
			IGroup group = getGroup();
			
			// Without a thread context there is no GUI service to ask, so the error is logged and
			// nothing is launched, though getGroup may already have created the group by then.
			IThreadContext ctxt = ThreadContextService.getCurrent();
	        if (ctxt != null) 
	        {
	        	IGuiService gui = (IGuiService)ctxt.getAttribute(IGuiService.class.getName());
	        	Map<String, String> contextMap = new HashMap<String, String>();
	        	contextMap.put(MODEL_ID_PROPERTY, "USMI");
	        	// The home is the member group, so task ID "X" gives "GROUP:X-Members", the same
	        	// string TWGTaskFactoryAction.getUIContext returns.
	        	contextMap.put(HOME_ID_PROPERTY, "GROUP:"+group.getGroupID());
	        	contextMap.put(HOME_PARMS_PROPERTY, "");
	        	gui.launchPage(RESOURCE_NAV_PAGE, contextMap);
	        }
	        else 
	        {
	        	TWGRas.error(8192L, "IThreadContext not available");
	        }
		}
		catch (DuplicateGroupIDException gide)
		{
			//We should have tried to load the group first if it already
			//existed.
			TWGRas.error(8192L, "Error creating group", gide);
		}
		catch (IGroupCreationException gce)
		{
			TWGRas.error(8192L, "Error creating group", gce);
		}
		
		if (TWGRas.isTraceTASK)
		{
			TWGRas.exit(8192L, "TWGTaskFactory.execute");
		}
	}

	private IGroup getGroup() throws DuplicateGroupIDException,
			IGroupCreationException 
	{
		
		IGroupService gService = USMSGroupService.getInstance();
		// An existing group is returned as is, so the hidden flag and default columns are set only
		// on a group built here.
		IGroup group = gService.getByGroupID(getGroupID());
		if (group == null)
		{
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			
			// Now create the criteria for membership in this group
			String queryString = PROPID_TASK_FACTORY_PARENT + "==" + '\''
					+ getTaskID() + '\'';
			ResourceListCriteria resource = new ResourceListCriteria(
					"TaskDefinition", null, queryString);
			criteria.addResourceListCriteria(resource);
			
			// The group gets an empty description and, as its name, the task title in the JVM
			// default locale from getGroupName.
			group = gService.createDynamicGroup(getGroupName(), "",
					getGroupID(), new GroupCriteria(criteria), null);
			
			/* 
			 * Hide so that users don't see the group. They should only see the
			 * group members.
			 */
			group.setHidden(true);
			group.setDefaultColumns(new String[]{"Group",
					"Group"}, new String[]{"DisplayName",
					"Description" });
		}
		
		return group;
	}

	private String getGroupName() 
	{
		return getDisplayInfo().getTitle(Locale.getDefault());
	}

	String getGroupID()
	{
		return getTaskID()+"-Members";//$NON-NLS-1$
	}

	/**
	 * @see com.syrerio.twg.engine.TWGSubtask#getLaunchType()
	 */
	public int getLaunchType() 
	{
		return 1;
	}

	public boolean isHidden() 
	{
		return false;
	}
}
