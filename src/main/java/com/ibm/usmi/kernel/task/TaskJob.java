/*
 * Builds TaskJob resource instances and persists them in RCS. create sets the Name, CreatedTime,
 * Description and Type properties on a new instance and hands it to the inherited update call.
 * doUpdate is the override that adds the instance to RCS. When the add fails with RESOURCES_EXIST
 * and allowDuplicates is set, it swaps in the stored TaskJob with the same Name.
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

@Copyright (
  "\n" +
  "\n" +
  "Licensed Materials - Property of Example Corp\n" +
  "\n" +
  "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n" +
  "\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Example Corp.\n" +
  "\n" +
  "\n"
)
public class TaskJob extends TaskBase
{
    public static final String AUTOMATION_TASK_TYPE = "AutomationTask";
    public static final String SAVED_TASK = "SavedTask";
    public static final String WORKFLOW_TASK = "WorkflowTask";
    public static final String SCRIPT_TASK = "ScriptTask"; 
    // Evaluates to "deleted_AutomationTask".
    public static final String DELETED_AUTOMATION_TASK_TYPE = "deleted_" + AUTOMATION_TASK_TYPE;
    public static final String RCS_TASK_JOB = "TaskJob";
    public static final String RCS_CREATED_TIME = "CreatedTime"; 
    public static final String RCS_DESCRIPTION = "Description";
    public static final String RCS_TYPE = "Type";
	
	// Passes a null type, which the three-argument create turns into WorkflowTask.
	public ResourceInstance create (String taskJobName, String taskJobDescription) throws MessageException {
	    return create(taskJobName, null, taskJobDescription);
	}	
	
	/**
	 *  Create a TaskJob ResourceInstance and add it to RCS.
	 *  A null task type defaults to WorkflowTask.
	 * @param taskJobName
	 * @param taskType
	 * @param taskJobDescription
	 */ 
	public ResourceInstance create(String taskJobName, String taskType, String taskJobDescription) throws MessageException {
		if(taskType == null){
			taskType = WORKFLOW_TASK;
		}
	    // The id is left null; the type and the name are both "TaskJob".
	    ResourceInstance taskJobRes = new ResourceInstance(RCS_TASK_JOB, null, RCS_TASK_JOB);
        try {
	    	taskJobRes.setProperty(new Property("Name", taskJobName)); 
			taskJobRes.setProperty(new Property(TaskJob.RCS_CREATED_TIME, new Date()));
            taskJobRes.setProperty(new Property(TaskJob.RCS_DESCRIPTION, taskJobDescription));
            taskJobRes.setProperty(new Property(TaskJob.RCS_TYPE, taskType));
			// The instance returned by update replaces the local one, so the caller gets any
			// existing duplicate. If a setProperty or the update throws
			// ResourceCollectionException, the error is only logged and the unpersisted instance
			// is returned.
			taskJobRes = update(taskJobRes, null);
				
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TaskJob DB Error adding TaskJob Resource instance to the DCM.", e);
		} 

		return taskJobRes;

	}

	// Persists the ResourceInstance into RCS
	@Override
	protected ResourceInstance doUpdate(ResourceInstance aTaskJob, ResourceInstance superiorResInst)
	{

		// Add to RCS
		
		try {
			rcs.addResource(aTaskJob);
			
		} catch(ResourceCachingException e) {
			
			// When duplicates are allowed, return the existing TaskJob with the same name
			if (ResourceCachingMessage.RESOURCES_EXIST.equals(e.getDefinedMessage()) && allowDuplicates) {

				logger.log(Level.FINEST, "TaskJob already exists in the database: " + aTaskJob);
				// The duplicate is looked up by the Name of the instance that failed to add,
				// within the TaskJob type only.
				ResourceInstance resInstance = this.findFirstByName("Name", 
						aTaskJob.getProperty("Name").getValue(), 
						TaskJob.RCS_TASK_JOB);
				if (resInstance != null) {
					aTaskJob = resInstance;
					logger.log(Level.INFO, "TaskJob.findFirstByName returned a Resource Instance.");
				}
				else {
					// This should not ever happen
					aTaskJob = null;
					// The null set just above is what doUpdate returns in this case.
					logger.log(Level.INFO, "TaskJob.findFirstByName did not return a Resource Instance.");
				}
			}
			else {
			    // Any other caching error leaves the instance that was passed in, which was not
			    // added, as the return value.
			    logger.log(Level.SEVERE, "TaskJob DB Error adding TaskJob to the DCM.", e);
			}
		}
		
		return aTaskJob;
	}

}
