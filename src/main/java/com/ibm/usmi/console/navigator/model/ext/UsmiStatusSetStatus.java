package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

/**
 * UsmiStatusSetStatus is the abstraction for the table cell or balloon
 * which represents a Status Set. The severity of the status set
 * determines the status value, and the status set is used to populate
 * a tooltip and an associated task.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiStatusSetStatus extends UsmiStatus
{
	private IStatusSet m_statusSet;

    public UsmiStatusSetStatus(String statusCategoryId, String statusSetId)
    {
        this(statusCategoryId, statusSetId, null);
    }

    public UsmiStatusSetStatus(String statusCategoryId, String statusSetId,
    					INavNode taskTargetNode)
    {
    	// An unknown category/set pair yields value -1 and no task.
    	m_statusSet = UsmiService.Status.getStatusSet(statusCategoryId, statusSetId);

    	if (m_statusSet != null)
    	{
            mapSeverity(m_statusSet.getSeverity());
            setTaskLink(m_statusSet, taskTargetNode);
    	}
    	else
    		setValue(-1);
    }

    public UsmiStatusSetStatus(IStatusSet statusSet)
    {
        this(statusSet, null);
    }

    public UsmiStatusSetStatus(IStatusSet statusSet, INavNode taskTargetNode)
    {
    	// Unlike the id-based constructor, a null set leaves the value unchanged rather than
    	// setting -1.
    	m_statusSet = statusSet;

    	if (m_statusSet != null)
    	{
	        mapSeverity(m_statusSet.getSeverity());
	        setTaskLink(m_statusSet, taskTargetNode);
    	}
    }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavStatus#getTooltip()
	 */
	@Override
	public String getTooltip()
	{
		if (m_statusSet == null)
			return null;

		// Null when there is no set or no DisplayName in the current locale.
		Property prop = m_statusSet.getProperty("DisplayName", NavLocale.current());

		return (prop != null) ? prop.getDisplayValue() : null;
	}

	private void setTaskLink(IStatusSet statusSet, INavNode taskTargetNode)
	{
		String method="setTaskLink";
		if (statusSet != null)
		  {
			// first see if there is a task directly associated with the current ss.
			// Use that task if it is defined;
			// otherwise go to the category that the ss is part of.

			INavTask task = null;

			// The set's own StatusTaskID wins; the category's StatusCatTaskID is only tried when
			// that property is absent or names no known task.
			Property prop = statusSet.getProperty("StatusTaskID", NavLocale.current());

			if (prop != null)
			{
				ITask itask = UsmiService.Task.getByTaskID(prop.getValue());
				if (itask != null)
					task = new UsmiTask(itask);
			}
			
			if (task == null)
			{
				String catID=statusSet.getStatusCategoryID();
				// A null category ID logs an error and leaves the status without a task.
				if (null != catID) 
				  {
			        IStatusCategory statusCategory = UsmiService.Status.getStatusCategory(catID);
			        if (statusCategory != null)
					{
						prop = statusCategory.getProperty("StatusCatTaskID",
														  NavLocale.current());

						if (prop != null)
						{
							ITask itask = UsmiService.Task.getByTaskID(prop.getValue());
							if (itask != null)
								task = new UsmiTask(itask);
						}
					}
				   }
				else {
					if (Log.logger.isEnabled(Level.ERROR))
					   Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), method,
				                              "A Status item with ID: " + statusSet.getStatusID() +
				                              " did not report a status category (value was null).  " +
				                              "It's likely the status item is in the middle of being deleted.  No task will be assoicated with this status item.");
					//don't create a task
				}
			  }
			
			if (task != null)
			{
				//	only set the target if the task has one to begin with
				if (task.isTargeted() && taskTargetNode != null)
				{
					List<INavNode> targets = new ArrayList<INavNode>(1);
					targets.add(taskTargetNode);
					task.setTargets(null, targets);
				}

				setTask(task);
			}
		}
	}
}
