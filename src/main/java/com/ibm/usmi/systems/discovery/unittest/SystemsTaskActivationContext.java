/*
 * Supplies a minimal task activation context that holds a task and a list of targets, and hands
 * the targets back through an inner ITaskActivationCollection. Apart from the constructor, only
 * getTask, getActivationCollection and the collection's two accessors carry behavior. The logging,
 * status, progress and sub-job methods ignore their arguments, and the remaining accessors return
 * null or false.
 */
package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskActivationCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsTaskActivationContext implements IActivationContext
{
    private ITask task = null;
    /**
     * Built once in the constructor around the caller's list. The list reference itself is kept,
     * so later changes to that list show up in getTargets and getTargetIDs.
     */
    private ITaskActivationCollection collection = null;
    
    public SystemsTaskActivationContext(ITask task, List collection)
    {
        this.task = task;
        this.collection = new SystemsQueryCollection(collection);
    }
    
	public void delete()
	{
	}

	public ITask getTask()
	{
		return this.task;
	}

	public void logMessage(String bundleName, String messageKey, int level, int correlator)
	{
	}

	public void logMessage(String bundleName, String messageKey, int level, IManageableElement me)
	{
	}

	public void logMessage(String bundleName, String messageKey, int level)
	{
	}

	public void logMessage(String message, int level)
	{
	}

    public void logMessage(String message, int level, IManageableElement me)
    {
    }

	public void logMessage(String message, int level, int correlator)
	{
	}

	public void setStatusForExecution(int status)
	{
	}

	public void setStatusForTarget(IManageableElement element, int status)
	{
	}

	public ITaskActivationCollection getActivationCollection()
	{
		return this.collection;
	}

    /**
     * Inner, non-static class, so each instance belongs to an enclosing context. It wraps a raw
     * List whose elements may be of any type.
     */
    public class SystemsQueryCollection implements ITaskActivationCollection
    {
        private List    collection = null;
        
        public SystemsQueryCollection(List collection)
        {
            this.collection = collection;
        }
        
        public List getTargets()
        {
            return collection;
        }
        
        /**
         * Builds a new list on each call, adding the object ID of each element that is an
         * IManageableElement and skipping all other elements. For a list holding two manageable
         * elements and a String, the result has two IDs in list order. A null list makes the loop
         * throw NullPointerException.
         */
        public List<Long> getTargetIDs()
        {
            List<Long> ids = new ArrayList<Long>();
            for (Object object : collection)
            {
                if (object instanceof IManageableElement)
                {
                    IManageableElement target = (IManageableElement)object;
                    if (target != null)
                    {
                        ids.add(target.getObjectID());
                    }
                }
            }
            return ids;
        }
    }

    /**
     * Despite the get prefix, these two methods take a status and return nothing; both are empty.
     */
    public void getStatusForExecution(IManageableElement element, int status)
    {
    }

    public void getStatusForTarget(IManageableElement element, int status)
    {
    }

    public void setStatusForExecution(IManageableElement element, int status)
    {
    }

    public String getElementType()
    {
        return null;
    }

    /**
     * Property reads and writes are not supported: reads return null, and setProperty returns
     * false without storing anything.
     */
    public Property getProperty(String propID, Locale locale)
    {
        return null;
    }

    public List getProperties(List IDs, Locale locale)
    {
        return null;
    }

    public boolean setProperty(Property value)
    {
        return false;
    }

    public List setProperties(List values)
    {
        return null;
    }

    public List getPropertyIDList()
    {
        return null;
    }

    public List<Property> getData()
    {
        return null;
    }

    public IUser getUser()
    {
        return null;
    }

    public void updateProgress(String category, long value)
    {
    }

    public IJobActivation getJobActivation()
    {
        return null;
    }

    public void addSubJobActivation(ISubJobActivation activation)
    {
    }
}
