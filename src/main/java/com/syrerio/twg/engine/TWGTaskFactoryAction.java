/*
 * Action subtask that applies to task definitions and is tied to one TWGTaskFactory through the
 * task ID in factoryId. It stays hidden and offers itself in that factory's member-group context.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.USMSTaskService;

/**
 * This action will apply to task definitions
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGTaskFactoryAction extends UserInterfaceSubtask {

	private String factoryId;

	public TWGTaskFactoryAction(TWGSubtask subtask, String factoryId)
	{
		super(subtask);
		this.factoryId = factoryId;
	}

	/**
	 * @see com.syrerio.twg.engine.TWGSubtask#getUIWeight()
	 */
	public int getUIWeight() 
	{
		return 75;
	}

	/**
	 *  @see com.syrerio.twg.engine.TWGSubtask#getUIContext()
	 */
	public String[] getUIContext() 
	{
		// getFactory does a fresh task lookup on each call, twice here, and the context list is
		// empty when no task has that ID. A task of another class under that ID would raise
		// ClassCastException in the cast.
		if (getFactory() != null)
		{
			return new String[] {"GROUP:"+getFactory().getGroupID()};
		}
		else
		{
			return new String[]{};
		}
	}

	/**
	 * @see com.syrerio.twg.engine.TWGSubtask#getTargetSpec()
	 */
	public ResourceListCriteria getTargetSpec() 
	{
		return new ResourceListCriteria("TaskDefinition");
	}

	private TWGTaskFactory getFactory() 
	{
		return (TWGTaskFactory)USMSTaskService.getInstance().getByTaskID(factoryId);
	}
	
	public boolean isHidden() 
	{
		return true;//$ISHIDDEN$ //$NON-NLS-1$
	}
}
