package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.task.ITask;

import java.util.Date;
import java.util.logging.Level;

/**
 * Stores task instances in RCS as TaskInstance resources, each linked back to the TaskDefinition
 * it was created from by a derivedFrom relationship.
 */
public class TaskInstance extends TaskBase
{
	public static final String COPYRIGHT =
	  "\n" +
	  "\n" +
	  "Licensed Materials - Property of Example Corp\n" +
	  "\n" +
	  "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n" +
	  "\n" +
	  "US Government Users Restricted Rights - Use, duplication or\n" +
	  "disclosure restricted by GSA ADP Schedule Contract with\n" +
	  "Example Corp.\n" +
	  "\n" +
	  "\n";

	public static final String RCS_TASK_INSTANCE = "TaskInstance";
	public static final String DEFAULT_PARALLEL_LEVEL = "default concurrency level";

	/**
	 * RCS Task Instance specific constants
	 */
	public static final String RCS_TASK_ID = "TaskID";
	public static final String RCS_TASK_JOB = "TaskJob";
	public static final String RCS_OUTPUT_MESSAGE = "OutputMessage";
	public static final String RCS_REQUEST_ID = "RequestId";
	public static final String RCS_START_DATE = "StartDate";
	public static final String RCS_TASK_INSTANCE_STATUS = "Status";
	public static final String RCS_TASK_DEFINITION_ID = "TaskDefinitionId";
	public static final String RCS_TASK_INSTANCE_ID = "TaskInstanceId";
	public static final String RCS_TASK_JOB_ID = "TaskJobId";
	public static final String CREATED_MESSAGE = "Task Instance Created.";
	public static final String DEFAULT_NUMBER_OF_TARGETS_IN_PARALLEL = "0";
	public static final String TASK_OVERALL_STATUS = "TaskOverallStatus";
	public static final String TASK_CANCEL_ERROR = "Error processing cancel request.";
	/**
	 * Status is stored as the ordinal number in text form, so reordering or inserting constants
	 * changes the meaning of values already saved. NotStarted is stored as "1", Cancelled as "2",
	 * Progress as "7" and Submitted as "8".
	 */
	public enum TaskInstStatus { Unknown, NotStarted, Cancelled, Completed, Failed, Succeeded, TimedOut, Progress, Submitted, CancelledByCondition };
	private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
	

	public TaskInstance()
	{
		super();
	}

	/**
	 * Create a Task's Resource Instance and persists it in RCS.
	 * The Task Definition named by the task must already exist.
	 * 
	 * @param aTask
	 * @return the task instance resource instance
	 * @throws MessageException if the task is not a DefaultAutomationTask
	 */
	public ResourceInstance createTaskResourceInstance(ITask aTask) throws MessageException
	{
		// Built before the try so that a ResourceCollectionException still returns this partly
		// filled instance rather than null.
		ResourceInstance taskInst = new ResourceInstance(RCS_TASK_INSTANCE, null, RCS_TASK_INSTANCE);

		// Type check the ITask passed in to make sure its a DefaultAutomationTask
		if (!(aTask instanceof DefaultAutomationTask)) {

			logger.log(Level.FINEST, "createTaskResourceInstance Task not of type DefaultAutomationTask: "+aTask.getTaskID());
			
			String cmsg = "SRV_TASK_360";
			GlobalizedMessage gMsg = new GlobalizedMessage(cmsg, RESOURCE_BUNDLE);
			gMsg.setClassLoader(this.getClass().getClassLoader());
			
			throw new MessageException(gMsg);
		}
		
		
		try {

			// Get the ldo name
			String taskDefName = ((DefaultAutomationTask)aTask).getOperationDisplayName();
			logger.log(Level.FINEST, "TaskDef LdoName from ITask is: "+ taskDefName);
			

			// Get the user who created the task
			String userName = ((DefaultAutomationTask)aTask).getCreatedByUser();
			logger.log(Level.FINEST, "TaskDef createdByUser name from ITask is: "+ userName);

			// Find the first taskDef in RCS for DefaultAutomation Task
			ResourceInstance taskDefResInst = findFirstByName("Name", taskDefName, "TaskDefinition");

			
			// Get the Task Def ID attribute value
			String taskDefId = taskDefResInst.getProperty("Id").getValue();

			// The task instance name is the same as the TaskDef name
			taskInst.setProperty(new Property("Name", taskDefName));
			taskInst.setProperty(new Property("CreatedByUser", userName));
			// Each date property gets its own new Date(), so these timestamps can differ by a few
			// milliseconds. EndDate starts equal to the creation time.
			taskInst.setProperty(new Property("CreatedDate", new Date()));
			taskInst.setProperty(new Property("EndDate", new Date()));
			taskInst.setProperty(new Property("LastUpdatedByUser", userName));
			taskInst.setProperty(new Property("LastUpdatedDate", new Date()));
			// The parallel count starts as the text "0".
			taskInst.setProperty(new Property("NumberOfTargetsInParallel", DEFAULT_NUMBER_OF_TARGETS_IN_PARALLEL));

			// The output message starts as the fixed creation message
			taskInst.setProperty(new Property(RCS_OUTPUT_MESSAGE, CREATED_MESSAGE));

			taskInst.setProperty(new Property(RCS_START_DATE, new Date()));
			// NotStarted.ordinal() is 1, so the stored status is "1".
			taskInst.setProperty(new Property(TaskInstance.RCS_TASK_INSTANCE_STATUS, TaskInstStatus.NotStarted.ordinal() +""));
			taskInst.setProperty(new Property("TimeOut", "0"));
			
			// Set up the taskDef Id
			taskInst.setProperty(new Property(RCS_TASK_DEFINITION_ID, taskDefId));

			// Find the task job id
			String taskJobId = getTaskJobId(taskDefResInst);
			// Can be null when the definition has no configuredUsing TaskJob or the lookup failed.
			taskInst.setProperty(new Property(RCS_TASK_JOB_ID, taskJobId));

			// Update RCS with the taskInst Resource instance
			taskInst = update(taskInst, null);

			// Now set up the relationship from TaskInstance back to TaskDef that was found for targeting
			createRcsRelationship(taskInst, taskDefResInst, "derivedFrom");

			
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "Task "+RCS_TASK_INSTANCE+" failed with exception :", e);
		} 
		
		logger.log(Level.FINEST, "TaskInstance Resource ID is: "+ taskInst.getResourceId());
		
		return taskInst;

	}

	/**
	 * Do Task instance creation from the task definition
	 * @param aTaskDef
	 * @return task instance resource instance
	 * @throws MessageException 
	 */
	public ResourceInstance createTaskResourceInstance(ResourceInstance aTaskDef) throws MessageException
	{
		ResourceInstance taskInst = new ResourceInstance(RCS_TASK_INSTANCE, null, RCS_TASK_INSTANCE);
		
		try {

			// Get the ldo name from the Task Definition RES Instance
			String taskDefName = aTaskDef.getProperty("Name").getValue();
			logger.log(Level.FINEST,"TaskDef Name from TaskDef resource instance is: "+ taskDefName);
			
			// Get the user who created the task definition
			String userName = aTaskDef.getProperty("CreatedByUser").getValue();
			logger.log(Level.FINEST,"TaskDef createdByUser name from TaskDef res instance is: "+ userName);
			
			// Get the Task Def ID attribute value
			String taskDefId = aTaskDef.getProperty("Id").getValue();
			
			// The task instance name is the TaskDef name followed by the taskDefId
			taskInst.setProperty(new Property("Name", taskDefName + taskDefId));
			taskInst.setProperty(new Property("CreatedByUser", userName));
			taskInst.setProperty(new Property("CreatedDate", new Date()));
			taskInst.setProperty(new Property("EndDate", new Date()));
			taskInst.setProperty(new Property("LastUpdatedByUser", userName));
			taskInst.setProperty(new Property("LastUpdatedDate", new Date()));
			taskInst.setProperty(new Property("NumberOfTargetsInParallel", DEFAULT_NUMBER_OF_TARGETS_IN_PARALLEL));

			// The output message starts as the fixed creation message
			taskInst.setProperty(new Property(RCS_OUTPUT_MESSAGE, CREATED_MESSAGE));

			taskInst.setProperty(new Property(RCS_START_DATE, new Date()));
			taskInst.setProperty(new Property(TaskInstance.RCS_TASK_INSTANCE_STATUS, TaskInstStatus.NotStarted.ordinal() +""));
			taskInst.setProperty(new Property("TimeOut", "0"));
			
			// Set up the taskDef Id
			taskInst.setProperty(new Property(RCS_TASK_DEFINITION_ID, taskDefId));

			// Find the task job id
			String taskJobId = getTaskJobId(aTaskDef);
			taskInst.setProperty(new Property(RCS_TASK_JOB_ID, taskJobId));

			// Update RCS with the taskInst Resource instance
			taskInst = update(taskInst, null);

			// Now set up the relationship from TaskInstance back to TaskDef
			createRcsRelationship(taskInst, aTaskDef, "derivedFrom");
			
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "Task "+RCS_TASK_INSTANCE+" create from task def failed with exception :", e);
		} 
		
		logger.log(Level.FINEST, "TaskInstance Resource ID is: "+ taskInst.getResourceId());
		
		return taskInst;
	}


	/**
	 * Adds the instance to RCS. If it already exists and duplicates are allowed, returns the first
	 * stored instance with the same Name instead, or null if none is found. Any other caching
	 * error is logged and the input instance is returned as given.
	 */
	@Override
	protected ResourceInstance doUpdate(ResourceInstance aTaskInstRes, ResourceInstance superiorResInst)
	{
		// Add the task instance to RCS
		try {

			// Add taskInst Resource Instance to the database
			rcs.addResource(aTaskInstRes);

		} catch(ResourceCachingException e) {

			// When duplicates are allowed, return the existing instance with the same name
			if (ResourceCachingMessage.RESOURCES_EXIST.equals(e.getDefinedMessage()) && allowDuplicates) {

				logger.log(Level.FINEST, "TaskInstance already exists in the database: " + aTaskInstRes);
				ResourceInstance resInstance = this.findFirstByName("Name", 
						aTaskInstRes.getProperty("Name").getValue(), 
						RCS_TASK_INSTANCE);
				if (resInstance != null) {
					aTaskInstRes = resInstance;
					logger.log(Level.INFO, "TaskBase.findFirstByName returned a Resource Instance.");
				}
				else {
					// This should not ever happen
					aTaskInstRes = null;
					logger.log(Level.INFO, "TaskBase.findFirstByName did not return a Resource Instance.");
				}
			}
			else {
				logger.log(Level.SEVERE, "TaskBase DB Error adding TaskInstance to the DCM.", e);
			}
		}
		return aTaskInstRes;
	}
	




	/**
	 * Returns the Id of the first TaskJob related to the definition by configuredUsing. Returns
	 * null when there is none or the read fails; the failure is logged, not thrown.
	 */
	private String getTaskJobId(ResourceInstance taskDefResInst)
	{
		String taskJobId = null;
		try {
			ResourceInstance[] instances = rcs.getRelatedResources(
					new ResourceReference(null, 
							taskDefResInst.getResourceId(), 
							taskDefResInst.getResourceType()), 
							"configuredUsing", 
							TaskJob.RCS_TASK_JOB);
			if (instances != null && instances.length > 0) {
				taskJobId = instances[0].getProperty("Id").getValue();
				logger.log(Level.FINEST, "Found the Task Job for this TaskDefinition "+ taskJobId);
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.SEVERE, "TaskInstance Error reading relationship from task def to task job", e);
		}
		
		return taskJobId;
	}
	
	public ResourceInstance findByTaskInstId(String taskInstId) throws MessageException {
		return findFirstByName("Id", taskInstId, RCS_TASK_INSTANCE, false);
	}
	
	
	public ResourceInstance findByTaskDefId(String taskDefId) throws MessageException {
		return findFirstByName(RCS_TASK_DEFINITION_ID, taskDefId, RCS_TASK_INSTANCE);
	}

	/**
	 * Matches on the TaskID property among TaskInstance resources and returns every match.
	 */
	public ResourceInstance[] findTaskTargetByTaskInstId(String taskInstId) throws MessageException {
		return findAllByName(RCS_TASK_ID, taskInstId, RCS_TASK_INSTANCE);
	}
	


	/**
	 * Follows TaskInstance to Activity, then Activity to ActivityPlanInstance, both through
	 * definedUsing, taking only the first hit at each step. Returns null if either step finds
	 * nothing or the read fails.
	 */
	public ResourceInstance findActPlanInstanceByTaskResInst(ResourceInstance taskResInst) throws MessageException 
	{
		ResourceInstance activity = null;
		ResourceInstance activityPlanInstance = null;
		
		// Find the activity related to this task Instance
		try {
			ResourceInstance[] instances = rcs.getRelatedResources(
					new ResourceReference(null, 
							taskResInst.getResourceId(), 
							taskResInst.getResourceType()), 
							"definedUsing", 
							"Activity");
			if (instances != null && instances.length > 0) {
				activity = instances[0];
				logger.log(Level.FINEST, "Found the Activity for the Task Res Inst "+ activity);
			}
		
			// Find the activity plan instance related to this activity Instance
			if (activity != null) {
				instances = rcs.getRelatedResources(
						new ResourceReference(null, 
								activity.getResourceId(), 
								activity.getResourceType()), 
								"definedUsing", 
								"ActivityPlanInstance");
				if (instances != null && instances.length > 0) {
					activityPlanInstance = instances[0];
					logger.log(Level.FINEST, "Found the ActivityPlanInstance for the Activity "+ activityPlanInstance);
				}
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.SEVERE, "TaskInstance Error reading relationship from Task Inst to Activity", e);
		}
		
		return activityPlanInstance;
	}
	
	
	/**
	 * Takes the first TaskDefinition reached by derivedFrom. Returns null when none exists or the
	 * read fails.
	 */
	public ResourceInstance findTaskDefinitionByTaskResInst(ResourceInstance taskResInst) throws MessageException 
	{
		
		
		// Follow the derivedFrom relationship to the TaskDefinition object
		ResourceInstance taskDefResInstance = null;
		try {
			ResourceInstance[] instances = rcs.getRelatedResources(
					new ResourceReference(null, 
							taskResInst.getResourceId(), 
							taskResInst.getResourceType()), 
							"derivedFrom", 
							"TaskDefinition");
			if (instances != null && instances.length > 0) {
				taskDefResInstance = instances[0];
				logger.log(Level.FINEST, "Found the Task Definition related to the TaskInstance "+ taskDefResInstance);
			}
			else {
				logger.log(Level.SEVERE, "Error - Not Found the Task Definition related to the TaskInstance "+ taskDefResInstance);
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.SEVERE, "TaskInstance Error reading relationship from Task Inst to TaskDefinition", e);
		}

		return taskDefResInstance;
	}
	
	/**
	 * Takes the first TaskOverallStatus reached by givesDetails. Returns null when none exists or
	 * the read fails.
	 */
	public ResourceInstance findTaskOverallStatusByTaskInst(ResourceInstance taskResInst) throws MessageException 
	{
		ResourceInstance tos = null;

		// Find the task overall status that is related to this task Instance
		try {
			ResourceInstance[] instances = rcs.getRelatedResources(
					new ResourceReference(null, 
							taskResInst.getResourceId(), 
							taskResInst.getResourceType()), 
							"givesDetails", 
							TASK_OVERALL_STATUS);
			if (instances != null && instances.length > 0) {
				tos = instances[0];
				logger.log(Level.FINEST, "Found the TaskOverallStatus for the Task Res Inst "+ tos);
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.SEVERE, "TaskInstance Error reading relationship from Task Inst to TaskOverallStatus", e);
		}
		
		return tos;
	}

	public ResourceInstance findTaskOverallStatusByTaskInstId(String taskInstId) throws MessageException 
	{
		ResourceInstance taskResInstance = findByTaskInstId(taskInstId);
		return findTaskOverallStatusByTaskInst(taskResInstance);
	}

	
	/**
	 * Walks ActivityPlanInstance to Activity to TaskInstance, all through definedUsing, using only
	 * the first match at each step. Returns null when the Activity or TaskInstance is not found.
	 */
	public ResourceInstance findTaskByActivityPlanInstId(String actvityPlanInstId)
	{
		ResourceInstance taskInstResInst = null;
		
		// Find the activityPlanInstance Id
		ResourceInstance actPlanInstResInst = findFirstByName("Id", actvityPlanInstId, "ActivityPlanInstance", false);

		// Find the Activity associated with this activityPlanInstace
		try {
			ResourceInstance[] instances = rcs.getRelatedResources(
					new ResourceReference(null, 
							actPlanInstResInst.getResourceId(), 
							actPlanInstResInst.getResourceType()), 
							"definedUsing",
							"Activity");
			if (instances != null && instances.length > 0) {
				ResourceInstance activityResInstance = instances[0];

				// Find the Task Instance related to this activity Instance
				ResourceInstance[] taskInstances = rcs.getRelatedResources(
						new ResourceReference(null, 
								activityResInstance.getResourceId(), 
								activityResInstance.getResourceType()), 
								"definedUsing",
								RCS_TASK_INSTANCE);
				if (taskInstances != null && taskInstances.length > 0) {
					taskInstResInst = taskInstances[0];
					logger.log(Level.FINEST, "Found the Task Res Instance from the Activity related to the ActivityPlanInstance.");
				}
				else {
					logger.log(Level.SEVERE, "Not Found: Task Res Instance from the Activity related to the ActivityPlanInstance.");
				}
			}
			
		} catch (ResourceCachingException e) {
			logger.log(Level.SEVERE, "TaskInstance.findTaskByActivityPlanInstId Error getting the task instance id "+
					"from the Activity related to the ActivityPlanInstance id: "+ actvityPlanInstId, e);
		}
		
		return taskInstResInst;
	}
	
	
	/**
	 * Marks every target of the task instance found for this activity plan instance as "2" and
	 * stamps its EndDate, but only targets in state "1", "7" or "8"; targets in any other state
	 * are left as they are.
	 */
	public void cancel(String actvityPlanInstId) throws MessageException
	{
		// Find the task instance for the activity plan instance id
		ResourceInstance taskResInst = findTaskByActivityPlanInstId(actvityPlanInstId);

		// Find all the target resource instance related to this task instance
		ResourceInstance[] taskTgts = findTaskTargetByTaskInstId(taskResInst.getProperty("Id").getValue());
		
		
		// Cancel any task target whose status is 1, 7 or 8
		for (int i=0; i<taskTgts.length; i++) {
			String status =  taskTgts[i].getProperty("Status").getValue();
			
			// These literals equal the ordinals of NotStarted, Progress and Submitted in
			// TaskInstStatus, and "2" below equals Cancelled, so they must follow any change to
			// the enum order.
			if ( status.equals("1") ||
					status.equals("7") ||
					status.equals("8") ) {
				try {
					// Update the status of this taskTarget
					taskTgts[i].setProperty(new Property("Status", "2"));
					taskTgts[i].setProperty(new Property("EndDate", new Date()));
		
					// Each target is saved on its own, so if one change throws, the targets
					// cancelled before it stay cancelled and the rest are not visited.
					rcs.changeResource(taskTgts[i]);
					
				} catch (ResourceCollectionException e) {
					logger.log(Level.SEVERE, "TaskInstance.cancel() Error creating/accessing RCS Property objects for cancel: " + taskResInst, e);
					
					String cmsg = "SRV_TASK_362";
					GlobalizedMessage gMsg = new GlobalizedMessage(cmsg, RESOURCE_BUNDLE);
					gMsg.setClassLoader(this.getClass().getClassLoader());
					
					throw new MessageException(gMsg);
				} catch (ResourceCachingException e) {
					logger.log(Level.SEVERE, "TaskInstance.cancel() Error updating TaskTarget resource in RCS: " + taskResInst, e);
					
					String cmsg = "SRV_TASK_362";
					GlobalizedMessage gMsg = new GlobalizedMessage(cmsg, RESOURCE_BUNDLE);
					gMsg.setClassLoader(this.getClass().getClassLoader());
					
					throw new MessageException(gMsg);
				}
			}
		}
		
	}
	
	

	/**
	 * 
	 * @param id
	 * @return
	 */
	public String getStatus(String id) {
		ResourceInstance[] tResInst = findAllByName("Id", id, RCS_TASK_INSTANCE);
		// When zero or several instances match, the result is the enum name "Unknown", not an
		// ordinal digit like the stored values.
		String status = TaskInstStatus.Unknown +"";
		if (tResInst.length == 1) {
			status = tResInst[0].getProperty(RCS_TASK_INSTANCE_STATUS).getValue();
		}
		return status;
	}
	
	
}
