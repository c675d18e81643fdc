/*
 * Rebuilds automation task definitions from stored TaskDefinition resources and registers them
 * with the task service; the work runs once, as a Runnable. createInstance hands out one shared
 * instance. run polls every two seconds until both the caching service and the task service can be
 * obtained, then queries the stored definitions. For each definition that has DisplayName and
 * CreatedByTaskService, it walks the relationships TaskDefinition → TaskJob ("configuredUsing") →
 * TaskJobItem ("contains") → TaskArgument ("configuredUsing"). From these it builds a
 * DefaultAutomationTask with one operation name and one parameter list per TaskJobItem. The static
 * rcs field is filled by run and read by getOperationNames and getParameters, so those two depend
 * on run having resolved it first.
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The purpose of this class is to recreate automation task definitions for the task service when they are
 * restored from the db.
 */
public class AutomationTaskRestore
implements Runnable
{
public static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - " +
	"Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	/**
	 * Shared by all callers and set only inside run's polling loop; getTaskDefResources does not
	 * use it and fetches its own reference instead.
	 */
	private static ResourceCachingService rcs = null;
	private static ITaskService taskService = null;
	private static final Object instanceLock = new Object();
	private static AutomationTaskRestore theInstance = null;
	/**
	 * tasksRestored is what isTaskRestoreComplete reports. taskRestoreStarted makes every run call
	 * after the first return at once.
	 */
	private static boolean tasksRestored = false;
	private static boolean taskRestoreStarted = false;

	protected static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.task");

	protected AutomationTaskRestore() {
		
	}
	
	/**
	 * Lazy creation under instanceLock, so concurrent first callers still receive the same object.
	 */
	public static AutomationTaskRestore createInstance() {
		synchronized(instanceLock) {
			if (theInstance == null) {
				theInstance = new AutomationTaskRestore();
			}
		}
		return theInstance;
	}
	
	public boolean isTaskRestoreComplete() {
		return tasksRestored;
	}
	
	@Override
	public void run() {
		// Only the first invocation does any restoring, even if run is handed to several threads.
		if (taskRestoreStarted) {
			return;
		} else {
			taskRestoreStarted = true;
		}
		
			// wait for the service references to be available or will fail with NPE if they aren't.
			while ( (rcs == null) || (taskService == null) ) {
				if ( rcs == null ) {
					rcs = USMSTaskService.getResourceCachingService();
				}
				if ( taskService == null ) {
					taskService = USMSTaskService.getInstance(); 
				}
				// continue re-tests the while condition, which is now false, so the loop ends
				// without the two-second sleep.
				if ( (rcs != null) && (taskService != null) )
					continue;

				// Interrupts are swallowed and polling goes on; there is no retry limit, so run
				// blocks until both services are available.
				try { Thread.sleep(2000); } catch(InterruptedException e){}
			}
		try {
			ResourceInstance[] taskDefResInstances = getTaskDefResources();
			if (taskDefResInstances != null) {
				for (ResourceInstance taskDefResResource : taskDefResInstances)
				{
					Property taskNameProp = taskDefResResource.getProperty("DisplayName");
					Property createdByTaskSvcProp = taskDefResResource.getProperty("CreatedByTaskService");
					if (null != taskNameProp &&
							null != createdByTaskSvcProp) {
						//		This resource was created by the task service, thus it should have a name
						String displayName = taskNameProp.getValue();
						boolean hidden = false;
						// A name ending in "|hidden" marks the task as hidden. The suffix is kept
						// in the name that is passed on; for example, "Backup|hidden" gives
						// hidden=true and the name "Backup|hidden".
						if (displayName.endsWith("|hidden")) {
							hidden = true;
						}
						String owner = taskDefResResource.getProperty("CreatedByUser").getValue();
							String OID = taskDefResResource.getProperty("OID").getValue();
						logger.log(Level.FINE, "AutomationTaskRestore: got task def from db"
								+ displayName + " " + owner + " " + OID);
						// Both helpers walk the same relationships and produce one entry per
						// TaskJobItem. A MessageException from either one leaves the loop, so the
						// remaining definitions are not restored.
						String [] operationNames = getOperationNames(taskDefResResource);
						List<Property>[] parmsList = getParameters(taskDefResResource);
						ITask automationTask = new DefaultAutomationTask(operationNames, parmsList, displayName, hidden, owner);
						taskService.addTask(automationTask);
					}
				}
			}
		} catch (MessageException e) {
			logger.log(Level.SEVERE, "Error restoring tasks from the db. " + e.getMessage(), e);
    	}
		// Reached after a normal loop or after a logged MessageException, so "complete" means the
		// attempt is over, not that every task was restored.
		tasksRestored = true;
	}

	public ResourceInstance[] getTaskDefResources() throws MessageException {
		// Selects automation-type definitions only, using that enum's integer code, and skips any
		// whose OID is 0.
		String query = "TaskType == " + TaskDefinition.TaskType.AutomationTask.getIntType() +
				" && OID != 0";
		ResourceListCriteria criteria 	= new ResourceListCriteria("TaskDefinition", null,  query);
		ResourceInstance[] taskDefResInstances = null;
		ResourceCachingService rcs = USMSTaskService.getResourceCachingService();
		try
		{
			// If the query fails, the error is logged at FINEST and null is returned, which run
			// treats as nothing to restore.
			taskDefResInstances =  rcs.getResources( criteria );
		}
		catch( ResourceCachingException e )
		{
			logger.log(Level.FINEST, "Exception getting Task Defs for restore." , e);
		}
		return taskDefResInstances;
	}

	/**
	 * @param taskDefRes
	 * @return
	 * @throws MessageException
	 * The TaskDefinitionResource has a relationship to a TaskJob. The TaskJob has a relationship
	 * to a TaskJobItem.  The TaskJobItem holds the operation name we use to create the operation.
	 */
	public String [] getOperationNames(ResourceInstance taskDefRes) throws MessageException
	{
		List<String> opNamesList = new ArrayList<String> ();
		try {
			// Only the first related TaskJob is followed, even if several are returned.
			ResourceInstance[] taskJobResInst = rcs.getRelatedResources(new ResourceReference(null, taskDefRes.getResourceId(),
					taskDefRes.getResourceType()), "configuredUsing", "TaskJob");
			if (null != taskJobResInst && taskJobResInst.length > 0) {
				logger.log(Level.FINEST,
						"AutomationTaskRestore.getOperationNames: Found the TaskJob for this TaskDefinition " + taskDefRes.getProperty("Id").getValue());
				ResourceInstance[] tjItemInstances = rcs.getRelatedResources(
						new ResourceReference(null, taskJobResInst[0].getResourceId(), taskJobResInst[0].getResourceType()), "contains", "TaskJobItem");
				if (null != tjItemInstances && tjItemInstances.length > 0) {
					// Names are collected in the order rcs returns the items.
					for (int i = 0; i < tjItemInstances.length; i++) {
						String operationName = tjItemInstances[i].getProperty("WorkflowName").getValue();
						opNamesList.add(operationName);
					}
				} else {
					logger.log(Level.SEVERE, "AutomationTaskRestore.getOperationNames. Cannot find Task Job Item for this Task TaskDefinition " + taskDefRes.getResourceId());
					throw new MessageException("Automation Task Restore Error. Cannot find Task Job Item for Task Definition " + taskDefRes.getResourceId());
				}
			} else {
				logger.log(Level.SEVERE, "AutomationTaskRestore.getOperationNames. Cannot find Task Job for this Task TaskDefinition " + taskDefRes.getResourceId());
				// A definition with no TaskJob, or a job with no items, is an error rather than an
				// empty result.
				throw new MessageException("Automation Task Restore Error. Cannot find Task Job for Task Definition " + taskDefRes.getResourceId());
			}
		} catch(ResourceCachingException e) {
			logger.log(Level.SEVERE,
					"AutomationTaskRestore.getOperationNames. RCS Exception retrieving relationships for this Task TaskDefinition " + taskDefRes.getResourceId());
			throw new MessageException("Automation Task Restore Error. RCS Error retriving relationships for Task Definition " + taskDefRes.getResourceId());
		}
		// The array is sized exactly, so toArray fills it in place and returns it.
		String [] opNamesArray = new String [opNamesList.size()];
		return opNamesList.toArray(opNamesArray);
	}

	/**
	 * @param taskDefRes
	 * @return
	 * @throws MessageException
	 * The TaskDefinitionResource has a relationship to a TaskJob. The TaskJob has a relationship
	 * to a TaskJobItem.  The TaskArgument associated with the TaskJobItem has the attribute/value
	 * pair we use to create the operation parameters.  One list of parameters is kept for each
	 * TaskJobItem, i.e. one for each operation.
	 */
	protected List<Property>[] getParameters(ResourceInstance taskDefRes) throws MessageException
	{
		List<List<Property>> allParmsList = new ArrayList<List<Property>> ();
		List<Property> pList = null;
		try {
			ResourceInstance[] taskJobResInst = rcs.getRelatedResources(new ResourceReference(null, taskDefRes.getResourceId(),
					taskDefRes.getResourceType()), "configuredUsing", "TaskJob");
			if (null != taskJobResInst && taskJobResInst.length > 0) {
				logger.log(Level.FINEST,
						"AutomationTaskRestore.getParameters: Found the TaskJob for this TaskDefinition ");
				ResourceInstance[] tjItemInstances = rcs.getRelatedResources(
						new ResourceReference(null, taskJobResInst[0].getResourceId(), taskJobResInst[0].getResourceType()), "contains", "TaskJobItem");
				if (null != tjItemInstances && tjItemInstances.length > 0) {
					for (int i = 0; i < tjItemInstances.length; i++) {
						ResourceInstance[] taskArgInstances = rcs.getRelatedResources(
								new ResourceReference(null, tjItemInstances[i].getResourceId(), tjItemInstances[i].getResourceType()), "configuredUsing", "TaskArgument");
						// Each item gets a fresh list; an item whose argument lookup returns null
						// still adds an empty list, so list index i stays aligned with operation
						// name i.
						pList = new ArrayList<Property> ();
						if (null != taskArgInstances) {
							logger.log(Level.FINEST,
									"AutomationTaskRestore.getParameters: Found TaskArguments related to the TaskJobItem. Num Parms: " + taskArgInstances.length);
							for (int taNum = 0; taNum < taskArgInstances.length; taNum++) {
								String parmName = taskArgInstances[taNum].getProperty("Name").getValue();
								String parmVal = taskArgInstances[taNum].getProperty("Value").getValue();
								logger.log(Level.FINEST,
										"AutomationTaskRestore.getParameters: Found parms for this operation/activity (name, val) " + parmName + ", " + parmVal);
								pList.add(new Property(parmName, parmVal));
							}
						}
						allParmsList.add(pList);
					}
				} else {
					logger.log(Level.SEVERE, "AutomationTaskRestore.getParameters. Cannot find Task Job Item for this Task TaskDefinition " + taskDefRes.getResourceId());
					throw new MessageException("Automation Task Restore Error. Cannot find Task Job Item for Task Definition " + taskDefRes.getResourceId());
				}
			} else {
				logger.log(Level.SEVERE, "AutomationTaskRestore.getParameters. Cannot find Task Job for this Task TaskDefinition " + taskDefRes.getResourceId());
				throw new MessageException("Automation Task Restore Error. Cannot find Task Job for Task Definition " + taskDefRes.getResourceId());
			}
		} catch(ResourceCachingException e) {
			logger.log(Level.SEVERE,
					"AutomationTaskRestore.getParameters. RCS Exception retrieving relationships for this Task TaskDefinition " + taskDefRes.getResourceId());
			throw new MessageException("Automation Task Restore Error. RCS Error retrieving relationships for Task Definition " + taskDefRes.getResourceId());
		} catch(ResourceCollectionException e) {
			logger.log(Level.SEVERE,
					"AutomationTaskRestore.getParameters. RCS Exception creating Property for this Task TaskDefinition " + taskDefRes.getResourceId());
			throw new MessageException("Automation Task Restore Error. RCS Error creating Property object for Task Definition " + taskDefRes.getResourceId());
		}
		// A raw List array is used because Java cannot create an array of List<Property>; the
		// return is therefore an unchecked conversion.
		List [] parmsListArray = new List [allParmsList.size()];
		return allParmsList.toArray(parmsListArray);
	}
}
