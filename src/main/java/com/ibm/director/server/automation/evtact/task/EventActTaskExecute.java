package com.ibm.director.server.automation.evtact.task;

import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.director.server.automation.evtact.common.EventActService;
import com.ibm.director.server.automation.evtact.common.TWGActionEndInfoUpdate;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for executing a non-interactive task against a specified target.  Once the job starts (or fails to start),
 * it reports the status of the execution through <code>endInfo</code>.  If the task is activated,
 * it also registers a job listener with the JobService which reports the final status.
 **/
  @Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
		"(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Sample Vendor.\n\n\n")
public class EventActTaskExecute
{
	EventActJobListener jobListener = null;
	/**
	 * These service references come from initialize and may be null. getTaskByID retries the task
	 * service, getTargetMEList falls back to an empty list, and registerJobListener only logs.
	 */
	ITaskService taskSvc = null;
	IManageableElementService imeSvc = null;
	IJobService jobSvc = null;

	private static Logger mLogger = EventActLogger.getLogger(EventActTaskExecute.class);
	private static final String mClassName = EventActTaskExecute.class.getName();
	
	/**
	 * A null taskId is not rejected here; startTask reports it as
	 * TARGETED_TASK_LAUNCHER_TASK_ID_NULL.
	 */
	private String taskId = null;
	private TWGActionEndInfoUpdate endInfo = null;
	private Long targetId;
	/**
	 * Each constructor adds exactly one ID, the target's, so the list always has one entry.
	 */
	private List<Long> targetMOIDs = new ArrayList<Long>(1);
	/**
	 * Stays null with the three-argument constructor, and is passed as is to
	 * activateNoninteractiveTask for non-relocation tasks.
	 */
	private List<Property> params = null;
	private ITask task = null;
	private List<IManageableElement> meList = null;
	
	/**
	 * Tasks whose parent ID equals this value are activated with no targets and no params.
	 */
	private static final String RELOCATION_PLAN_TASK_PARENT_ID = 
        "com.ibm.director.rm.services.relocation.ui.tasks.RelocTasks";

     
     
    /**
     * Creates new <code>EventActTaskExecute</code>.
     * @param taskId The id of the task that will be ran. 
     * @param targetId The target for the task that will be ran.
     * @param endInfo The task end job updater.
     */
    public EventActTaskExecute(String taskId, long targetId, TWGActionEndInfoUpdate endInfo)
    {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "EventActTaskExecute", new Object[]{taskId, Long.valueOf(targetId), endInfo});
        }

        this.taskId = taskId;
        this.params = null;
        this.endInfo = endInfo;
        this.targetId = targetId;
        this.targetMOIDs.add(Long.valueOf(targetId));
        // Called by both constructors, so the service references are fixed at construction time.
        initialize();
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "EventActTaskExecute");
        }
    }   

    /**
     * Creates new <code>EventActTaskExecute</code>.
     * @param taskId The id of the task that will be ran. 
     * @param targetId The target for the task that will be ran.
     * @param params The parameter list for this task.
     * @param endInfo The task end job updater.
     */
    public EventActTaskExecute(String taskId, long targetId, List<Property> params, TWGActionEndInfoUpdate endInfo)
    {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "EventActTaskExecute", new Object[]{taskId, Long.valueOf(targetId), params, endInfo});
        }

        this.taskId = taskId;
        this.params = params; 
        this.endInfo = endInfo;
        this.targetId = targetId;
        this.targetMOIDs.add(Long.valueOf(targetId));
    	initialize();
                
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "EventActTaskExecute");
        }
    }   

    /**
     * Initializes the service api object references 
     *
     */
    public void initialize()
    {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "initialize");
        }

        taskSvc = EventActService.Task;
      	imeSvc = EventActService.ManageableElement;
      	jobSvc = EventActService.Job;

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "initialize");
        }
    }

    /**
     * Registers a new IJobListener for the given activation with the JobService.
     * @param actId The id of the job activation being monitored.
     */
    private void registerJobListener(long actId)
    {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "registerJobListener", new Object[]{Long.valueOf(actId)});
        }
          
       	// Created even when jobSvc is null. In that case nothing reports the final status, and
       	// endInfo keeps TASK_LAUNCHER_TASK_RUNNING.
       	EventActJobListener jobListener = new EventActJobListener(endInfo, actId);
         
    	if (jobSvc != null) {
            mLogger.finest("IJobService was retrieved successfully");
    	    jobSvc.registerJobListener(jobListener);
    	} else {
            mLogger.severe("IJobService was not retrieved successfully");
    	}

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "registerJobListener");
        }
    }

    /**
     * Starts the task against the target and reports the resulting status
     * through <code>endInfo</code>.  When the task is activated, a job listener
     * is registered which reports the task completion status.
     * @return <code>false</code> if the task was rejected before activation, <code>true</code> otherwise.
     */
    public boolean startTask()
    {
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "startTask");
    	}
  	
    	// Return value
    	boolean result = true;  
    	
    	IJob     job = null; 
    	
    	// The list of ManageableElements to run the task against
    	meList = getTargetMEList();
    	
    	// verify that task id is not null
    	if (taskId == null) {
    		// Status codes used by startTask: -3 means rejected before activation and is returned
    		// as false, -2 means activation failed or threw, and -4 means running.
    		setActionStatus("TARGETED_TASK_LAUNCHER_TASK_ID_NULL", -3L);
            mLogger.severe("The task id is null.");
	        return false;    		
    	}   

    	// verify that the task is not null    	
    	task = getTaskByID();
    	if (task == null) {
		   setActionStatus("TASK_LAUNCHER_NO_TASK", -3L);
            mLogger.severe("The task is null .");
		return false;
    	}
    		
    	// make sure meList isn't null or size is equal to 0 
      	if ( !(isAEMTask(task) || isConfigTemplateTask(task)) ) {
    	// AEM, configuration template and relocation plan tasks skip both target checks, so they
    	// may run with an empty meList. Every other task needs at least one element, and that
    	// element must list the task among its non-interactive tasks.
    	if (isRelocationPlanTask(task) == false) {
        	if ( (meList == null) || (meList.size() == 0))
    	{
		   setActionStatus("TASK_LAUNCHER_NO_ME", -3L);
                mLogger.severe("The manageable element is null or empty.");
		return false;
    	}
    		
    	if (isRelocationPlanTask(task) == false)
    	{
        	// Only the first element is checked.
        	if (taskApplicable(taskId, meList.get(0))== false)
    	{
		   setActionStatus("TASK_LAUNCHER_TASK_NOT_APPLICABLE", -3L);
                mLogger.severe("The task is not applicable to the target  .");
		return false;
    	}	
    	}    		
        }
        }
       
    	if (mLogger.isLoggable(Level.FINEST)) {
    		mLogger.finest("The task to run is " + task.getDisplayInfo().getTitle(Locale.getDefault()) + " and the task id is " + task.getTaskID());
    	}
    		
    	IJobActivation  activation = null;
    	try{
    		// check to see if it is relocation plan task
    		if (isRelocationPlanTask(task))
    		{
    			if (mLogger.isLoggable(Level.FINEST))
    			{
    	    			mLogger.finest("the task is a relocation plan task or a configuration task.");
    	    			mLogger.finest("the way to activate the task without the Management Element information");
    			}
    			 // Relocation plan tasks run with no targets and no params, whatever the
    			 // constructor was given.
    			 activation = taskSvc.activateNoninteractiveTask(task, null, null);
    		}
    		else
    		{
    				mLogger.finest("the way to activate the task with the Management Element information and has the params.");
       		     // All other tasks get meList and params, including AEM and configuration template
       		     // tasks, whose meList may be empty.
       		     activation = taskSvc.activateNoninteractiveTask(task,null, meList,params);
        		    if (mLogger.isLoggable(Level.FINEST))
        			{
        	    			mLogger.finest("the task is not a relocation plan task.");
        			}
    		}
    		// A null activation is reported as -2 with ACTIVATION_FAILED, and no listener is
    		// registered.
    		if (activation == null)
    		{
    		    setActionStatus("TASK_LAUNCHER_TASK_ACTIVATION_FAILED", -2L);
                mLogger.severe("The job failed to run.");
    		}
    		else //job is running install JobListener
    		{
    			// This is reported before the listener is registered. Otherwise a final status
    			// reported by the listener could be overwritten by this running state.
    			setActionStatus("TASK_LAUNCHER_TASK_RUNNING", -4L);
                if (mLogger.isLoggable(Level.FINER))
                {
                	mLogger.finest("The job started successfully.");
                }
                // register job listener
                registerJobListener(activation.getActivationID());               
    		
    		}
    		
    	}catch (MessageException me) {
	        mLogger.severe("exception was thrown:"+me.getMessage());
           // An activation exception is reported as completed with errors (-2), and startTask
           // still returns true.
           setActionStatus("TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", -2L);
           mLogger.severe("The job failed to run.");
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName, "startTask");
    	}
    	
	    // After an activation attempt, true is returned whatever its outcome; false comes only
	    // from the rejections above.
	    return true;
    }
       
    /**
     * Sets the action status in the endInfo object.
     * @param keyword
     * @param status
     */
    private void setActionStatus(String keyword, long status) {

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setActionStatus", new Object[]{keyword, Long.valueOf(status)});
        }

      	// Keyword and status are both set before the update call, which reports them together.
      	endInfo.setKeyword(keyword);
      	endInfo.setStatus(status);
      	endInfo.updateEventActionCompletionStatus();

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setActionStatus");
        }
    }
    
    /**
     * Provides access to the requested task by its id.
     * @return the task object
     */
    private ITask getTaskByID()
    {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getTaskByID");
        }

        ITask task = null;
	    
     	// Retries the lookup in case EventActService.Task was null when initialize ran.
     	if (taskSvc == null) {
            taskSvc = EventActService.Task;
    	}

    	if (taskSvc != null) {
		    // Stays null when the service is missing or does not know taskId. startTask reports
		    // both cases as TASK_LAUNCHER_NO_TASK.
		    task = taskSvc.getByTaskID(taskId);
    	}


        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getTaskByID");
        }

        return task;
    }
	/**
	 * Return a list of MEs based on MOIDs
	 * @return The List of manageable elements.
	 */
	private List<IManageableElement> getTargetMEList()
	{
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getMEList");
        }

	    // Empty rather than null when imeSvc is missing, so a non-exempt task is then rejected
	    // with TASK_LAUNCHER_NO_ME.
	    List<IManageableElement> meList = new ArrayList<IManageableElement>();
	    if (imeSvc != null) {
	         meList = imeSvc.getByID(targetMOIDs);
	    }
	       
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getTargeMEList");
        }

        return meList;
	}
    
	/**
	 * Return a list of non-interactive tasks that can be run against the ME passed in.
	 * @param me The manageable element.
	 * @return The list of tasks that can be run against the manageable element
	 */
	private List<ITask> getNoninteractiveTasks(IManageableElement me)
    {
        String methodName = "getNonInteractiveTasksForSelectedTarget";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, methodName);
        }
                     
        List<ITask> availableTasks = new ArrayList<ITask>();
        List<ITask> meTasks = EventActService.Task.getTasks(me);
        
        for(int i = 0; i < meTasks.size(); i++)
        {
            ITask meTask = meTasks.get(i);
            if(isNoninteractive(meTask))
            {
                mLogger.finest("the applicable task id is " + meTask.getTaskID());
                availableTasks.add(meTask);
            }
        }
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, methodName);
        }
        
        return availableTasks;
    }
	
	/**
	 * Return a list holding the given moid.
	 * @return The list of moids
	 */
	private List<Long> getMOIDs(long moid)
	{
        String methodName = "getMOIDs";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, methodName);
        }
        
		List<Long> moids = new ArrayList<Long>(1);
	    moids.add(moid);
	    
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, methodName);
        }
	     
	    return moids;
	}
	
	/**
	 * Determine if the passed in taskId is applicable to the ME
	 * @param taskId
	 * @param me
	 * @return true if the task can run against the ME, false if not
	 */
    private boolean taskApplicable(String taskId, IManageableElement me)
    {
        String methodName = "taskApplicable";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, methodName);
        }
    	List<ITask> availableTasks    = getNoninteractiveTasks(me);
    	int availableTasksSize = availableTasks.size();
        
        boolean applicable = false;
        
        for(ITask task : availableTasks)
        {
            // Exact, case-sensitive match on the task ID; the first match ends the search.
            if(task.getTaskID().equals(taskId))
            {
                applicable = true;
                break;
            }
        }
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, methodName);
        }
        
        return applicable;
    }
    
    /**
     * Used to determine if the passed in task is non-interactive.
     * @param task the task being tested
     * @return <code>true</code> if task of non-interactive type or is the inventory task.
     */
    private boolean isNoninteractive(ITask task)
    {  
        String methodName = "isNoninteractive";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, methodName);
        }
        
        boolean flag = false;
        
        String tskType[] = task.getTaskTypes();
        
    	// A task qualifies if any of its types is exactly "Noninteractive" and it is not hidden.
    	// INVENTORY_TASK qualifies even when hidden, but only if it has at least one type; an
    	// empty type array never qualifies.
    	for (int z=0; z < tskType.length; z++) {
    		
    		if ((tskType[z].equals("Noninteractive") && !task.isHidden())
    				|| (task.getTaskID().equals("INVENTORY_TASK"))) {
    			
	    			// Allow INVENTORY_TASK even though its hidden
    			flag = true;
    		}
    	}
    	
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, methodName);
        }
        
    	return flag;
    }
    
    /**
     * Determines if the passed in task is a relocation plan task.
     * @param task The task being tested.
     * @return <code>true</code> if the task is a relocation plan task.
     */
    private boolean isRelocationPlanTask(ITask task)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "isRelocationPlanTask");
    	}
        boolean relocationPT = false;
        
    	// A task without a parent ID is never a relocation plan task.
    	if ((task.getParentTaskID() != null) &&
					(task.getParentTaskID().equals(RELOCATION_PLAN_TASK_PARENT_ID))) {
                relocationPT = true;
        }

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName, "isRelocationPlanTask");
    	}
        return relocationPT;
    }
    
    /**
    * Determines if the passed in task is an Active Energy Manager task.
    * @param task The task being tested.
    * @return	<code>true</code> if the task is a Active Energy Manger task.
    */
   private boolean isAEMTask(ITask task)
   {
	   if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "isAEMTask");
    	}
       boolean mAEMTask = false;
   		
        // Prefix match, so any ID that starts with one of these names also counts, for example the
        // name plus a suffix.
        if (task.getTaskID().startsWith("com.ibm.aem.server.policy.ApplyPolicyNonInteractiveTask")) {
            mAEMTask = true;
        }
        if (task.getTaskID().startsWith("com.ibm.aem.server.policy.RemoveGroupCappingPolicyTask")) {
            mAEMTask = true;
       	}              
        if (task.getTaskID().startsWith("com.ibm.aem.server.policy.RemoveSystemCappingPolicyTask")) {
            mAEMTask = true;
       	}
        if (task.getTaskID().startsWith("com.ibm.aem.server.policy.RemoveSystemModePolicyTask")) {
            mAEMTask = true;
       	}
	   if (mLogger.isLoggable(Level.FINER)) {
		    if(mAEMTask)
		    	mLogger.finer("The task with the task id " + task.getTaskID() + " is an AEM Task");
		    else
		    	mLogger.finer("The task with the task id " + task.getTaskID() + " is not an AEM Task");

			mLogger.exiting(mClassName, "isAEMTask");
			}


     return mAEMTask;
     
   }
   
   /**
    * Determines if the passed in task is an configuration template task.
    * @param task The task being tested.
    * @return	<code>true</code> if the task is a configuration template task.
    */
   private boolean isConfigTemplateTask(ITask task)
   {
	   if (mLogger.isLoggable(Level.FINER)) {
		mLogger.entering(mClassName, "isConfigTemplateTask");
	}
       boolean mCfgTemplateTask = false;
   		
       // Prefix match, so any ID starting with ConfigPlan, ConfigSetting or ConfigTemplate counts,
       // for example ConfigTemplateA.
       if (task.getTaskID().startsWith("ConfigPlan")) {
           mCfgTemplateTask = true;
       }
       if (task.getTaskID().startsWith("ConfigSetting")) {
           mCfgTemplateTask = true;
       }              
       if (task.getTaskID().startsWith("ConfigTemplate")) {
           mCfgTemplateTask = true;
       }
       
      if (mLogger.isLoggable(Level.FINER)) {
   	    if(mCfgTemplateTask)
   	    	mLogger.finer("The task with the task id " + task.getTaskID() + " is  a configuration " +
   	    		"template task.");
   	    else
   	    	mLogger.finer("The task with the task id " + task.getTaskID() + " is not a configuration " +
   	    			"template task.");

   		mLogger.exiting(mClassName, "isConfigTemplateTask");
   		}


    return mCfgTemplateTask;
     
   }
}
