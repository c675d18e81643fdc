/*
 * Creates, deletes and looks up TaskJobItem resources, each tied to one TaskJob. create copies the
 * job's Name and Id into the item, along with the device ID parameter name, order and workflow
 * name. It then persists the item through update, passing the job along as the superior resource
 * that doUpdate gives to addResource. delete runs the deleteTaskArgs hook before removing the
 * item. The finders match items on the stored TaskJobId value.
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

import java.util.Date;
import java.util.logging.Level;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Example Corp\n" + "\n" + "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n"
		+ "\n" + "\n")
public class TaskJobItem extends TaskBase
{
    public static final String RCS_TASK_JOB_ITEM = "TaskJobItem";
    public static final String RCS_WORKFLOW_NAME = "WorkflowName";
    public static final String RCS_DEVICE_ID_PARAMETER_NAME = "DeviceIDParameterName";
    public static final String RCS_TASK_JOB_ORDER = "TaskJobOrder";
    /**
     * Holds the Id of the owning TaskJob; both finders below search on this property.
     */
    public static final String RCS_TASK_JOB_ID = "TaskJobId";
    /*
     * Placeholder stored as the device ID parameter name when none is given.
     */
    private static final String  DEFAULT_PARAMETER_NAME = "NOT_SUPPORTED_NAME";
        
    
    /**
     * Reads the Name and Id properties of taskJobRes, so the job must already be persisted with an
     * Id. Errors raised while building or storing the item are logged and not thrown.
     */
    public ResourceInstance create (ResourceInstance taskJobRes, String operationName, 
    		String deviceIdParamName,int taskJobOrder) throws MessageException {
        ResourceInstance taskJobItemRes = new ResourceInstance(RCS_TASK_JOB_ITEM, null, RCS_TASK_JOB_ITEM);
        try {
        	// The suffix is the text of Date.toString, which only goes down to whole seconds. Two
        	// items made for the same job within one second therefore get the same Name.
        	String taskJobItemName = taskJobRes.getProperty("Name").getValue() + "@" + new Date();
	    	taskJobItemRes.setProperty(new Property("Name", taskJobItemName)); 
	    	if(deviceIdParamName != null){
	    		taskJobItemRes.setProperty(new Property(RCS_DEVICE_ID_PARAMETER_NAME, deviceIdParamName));
	    	}else{
	    		// With no device ID parameter name given, the property holds the
	    		// NOT_SUPPORTED_NAME placeholder rather than being omitted.
	    		taskJobItemRes.setProperty(new Property(RCS_DEVICE_ID_PARAMETER_NAME, DEFAULT_PARAMETER_NAME));
	    	}
	    	// The order is stored as text, so 3 becomes "3".
	    	taskJobItemRes.setProperty(new Property(RCS_TASK_JOB_ORDER, "" + taskJobOrder)); 
	    	taskJobItemRes.setProperty(new Property(RCS_WORKFLOW_NAME, operationName)); 
	    	taskJobItemRes.setProperty(new Property(RCS_TASK_JOB_ID, taskJobRes.getProperty("Id").getValue())); 
	        // The job is passed as the second argument, which doUpdate receives as aTaskJobRes.
	        taskJobItemRes = update(taskJobItemRes, taskJobRes);
				
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TaskJobItem DB Error adding TaskJobItem Resource instance to the DCM.", e);
		} 
		return taskJobItemRes;
    }

	// Persists the ResourceInstance into RCS
	@Override
	protected ResourceInstance doUpdate(ResourceInstance aTaskJobItemRes, ResourceInstance aTaskJobRes)
	{
		// Add resource instance to RCS
		try {
			// the TaskJob resource is passed as the superior resource
			rcs.addResource(aTaskJobItemRes, aTaskJobRes);
			
		} catch(ResourceCachingException e) {
			
			// When duplicates are allowed, return the existing TaskJobItem with the same name
			if (ResourceCachingMessage.RESOURCES_EXIST.equals(e.getDefinedMessage()) && allowDuplicates) {

				logger.log(Level.FINEST, "TaskJobItem already exists in the database: " + aTaskJobItemRes);
				// The lookup uses the Name that failed to add. For the Date-based names above,
				// this finds the item created earlier in the same second.
				ResourceInstance resInstance = this.findFirstByName("Name", 
						aTaskJobItemRes.getProperty("Name").getValue(), 
						RCS_TASK_JOB_ITEM);
				if (resInstance != null) {
					aTaskJobItemRes = resInstance;
					logger.log(Level.INFO, "TaskJobItem.findFirstByName returned a Resource Instance.");
				}
				else {
					// This should not ever happen
					aTaskJobItemRes = null;
					// doUpdate returns null here.
					logger.log(Level.INFO, "TaskJobItem.findFirstByName did not return a Resource Instance.");
				}
			}
			else {
			    // The original, unadded instance is returned after logging.
			    logger.log(Level.SEVERE, "TaskJobItem DB Error adding TaskJob to the DCM.", e);
			}
		}
		return aTaskJobItemRes;
	}

	// Hook for deleting the task arguments; does nothing here
	public void deleteTaskArgs(ResourceInstance taskJobItemRes)
	{
		
	}
	
	
	/*
	 * Deletes the task arguments and then the item itself
	 */
	public void delete(ResourceInstance taskJobItemRes) 
	{
		// The arguments are deleted first, even if the remove below then fails. A failed remove is
		// only logged, so the caller cannot tell it happened.
		deleteTaskArgs(taskJobItemRes);
		try {
			// Delete the resource
			rcs.removeResource(taskJobItemRes.getResourceReference());	
			
		} catch (ResourceCachingException e1) {
			logger.log(Level.SEVERE, "Error deleting TaskJobItem from RCS.", e1);
		}

	}
	
	public ResourceInstance[] findAllTaskJobItems(String aTaskJobId)
	{
		// Returns every item whose TaskJobId equals the given job id.
		return findAllByName(RCS_TASK_JOB_ID, aTaskJobId, RCS_TASK_JOB_ITEM);
	}
	
	public ResourceInstance findTaskJobItem(String aTaskJobId)
	{
		// Returns only the first matching item, even when the job has several.
		return this.findFirstByName(RCS_TASK_JOB_ID, aTaskJobId, RCS_TASK_JOB_ITEM, false);
	}
	
    
}
