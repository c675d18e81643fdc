package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.List;

/**
 * Registry and launcher for tasks. Several methods signal absence with null rather than an
 * exception: getByTaskID for an unknown ID, activateNoninteractiveTask when nothing can be
 * activated, and buildLiCUrl when the task cannot be delivered via LiC. activateTask returns
 * nothing, while activateNoninteractiveTask returns the job activation. authorizeTask also returns
 * nothing, so its outcome can only surface as a MessageException. The getTasks overloads that take
 * a boolean also decide whether tasks claimed by the scheduler service are included. The two
 * createAutomationTask overloads both take a String as their third argument, but it means
 * different things: the display name in one, and the runner class name in the other, where the
 * name moves to the end. A swapped call still compiles. In both overloads, operationData is read
 * in the same order as operationOrder, so the two arrays are parallel.
 */
public interface ITaskService
{
    public static final String COPYRIGHT    = "\n\nLicensed Materials - Property of Example Vendor\n\n"              +                                                                        
                                              "(C) Copyright Example Vendor 2008, 2011" +
                                              " All Rights Reserved.\n\n"                                    +
                                              "US Government Users Restricted Rights - Use, duplication or\n"+
                                              "disclosure restricted by GSA ADP Schedule Contract with\n"    +
                                              "Example Vendor.\n\n\n";                                                           

    /**
     * Derived from the interface's fully qualified name, so it is
     * "com.ibm.usmi.services.task.ITaskService". Renaming or moving the interface changes this
     * key, and any lookup written as a string literal instead of this constant would stop
     * matching.
     */
    public static final String       SERVICE_NAME       = ITaskService.class.getName();

    /**
     * Get a list of all tasks defined in the system.
     *
     * @return A list of all existing tasks.
     */
    public List<ITask>               getAll();


    /**
     * Get a task by its id.
     *
     * @param taskID
     * @return
     * The task whose id is taskID, or null if no such task exists.
     */
    public ITask                     getByTaskID(String taskID);

    /**
     * Add a task to the set of current tasks.
     *
     * @param task
     */
    public void                      addTask(ITask task);


    /**
     * Remove a task from the set of current tasks.
     *
     * @param task
     */
    public void                      removeTask(ITask task);
  
    /**
     * Get all the non-interactive tasks currently in the system.
     *
     * @return
     * All the non-interactive tasks.
     */
    public INonInteractiveTask[]     getNonInteractiveTasks();

    /**
     * Get all the interactive/user interface tasks currently in the system.
     *
     * @return
     * All the interactive tasks.
     */
    public IUserInterfaceTask[] getUserInterfaceTasks();

     /**
     * Takes in an instance of a task and saves it to registry.
     */
    public void updateTask(ITask task);

    /**
     * Get a list of the current tasks a user can run against a target (or another target context).
     *
     * @param me
     * The ME whose tasks you want.
     *
     * @param displayScheduledTasks
     * Should the list of tasks include tasks that the scheduler service claims for
     * the provided ME.
     *
     * @return rtn
     * The list of tasks that are appropriate for the ME.
     */
    public List<ITask>                 getTasks(IManageableElement me, boolean displayScheduledTasks);
    /**
     * Get a list of the current tasks a user can run against a target (or another target context).
     *
     * @param handles
     * The List MEs whose tasks you want.
     *
     * @param displayScheduledTasks
     * Should the target task list include tasks that the scheduler service claims for
     * the given target.
     *
     * @return rtn
     * The list of tasks that are appropriate for the target.
     */
    public List<ITask>               getTasks(List<IManageableElement> handles, boolean displayScheduledTasks);

    /**
     * Get a list of all tasks that can operate on this ME.
     * @param me
     * The ME whose tasks you want.
     *
     * @return
     * The list of tasks that are appropriate for the ME.
     */
    public List<ITask>               getTasks(IManageableElement me);

    /**
     * Get a list of all tasks that can operate on any ME that fits the resource target spec
     * specified in selectCriteria.
     *
     * @param selectCriteria
     * The query criteria.
     *
     * @return
     * The available tasks.
     */
    public List<ITask>               getTasks(ResourceListCriteria selectCriteria);

    /**
     * Get a list of all tasks that can operate on any ME in the handle list.
     *
     * @param handles
     * The List MEs whose tasks you want.
     *
     * @return
     * The list of tasks that are appropriate for the target.
     */
    public List<ITask>               getTasks(List<IManageableElement> handles);


    /**
     * Does the provided task have a supported ME?
     *
     * @param task
     * The task whose supported MEs you wish to check.
     *
     * @return true if the task has a supported ME
     */
    public boolean                   hasSupportedME(ITask task);

    /**
     * Get a list of MEs which the provided task supports.
     *
     * @param task
     * The task whose supported MEs you wish to get.
     *
     * @return
     * The list of supported MEs.
     */
    public List<IManageableElement>  getSupportedME(ITask task);

    /**
     * Check whether the task is valid for the given ME.
     *
     * @param task
     * The task to check.
     *
     * @param me
     * The ME to check the task against.
     *
     * @return true if the task is valid for the ME
     */
    public boolean                   validateTask(ITask task, IManageableElement me);

    /**
     * Is the provided task authorized for a particular user in the security service.
     *
     * @param task
     * The task to authorize.
     */
    public void                      authorizeTask(ITask task) throws MessageException;

    /**
     * Activate a task, given an addressable object considered the default target.
     *
     * @param task
     * The task to activate.
     *
     * @param target
     * The ME on which to work.
     *
     * @param targetBase
     * The targets of the activation.
     */
    public void                      activateTask(ITask task, IManageableElement target, List<IManageableElement> targetBase) throws MessageException;

    /**
     * Activate a task, given an addressable object considered the default target.
     *
     * @param task
     * The task to activate.
     *
     * @param target
     * The ME on which to work.
     *
     * @param targetBase
     * The targets of the activation.
     *
     * @param data
     * The data to be passed to the task
     */
    public void                      activateTask(ITask task, IManageableElement target, List<IManageableElement> targetBase, List<Property> data) throws MessageException;

    /**
     * Run a non-interactive task with an addressable object considered the default target or another target context if the
     * task has more than one target.
     *
     * @param task
     * The non-interactive task to activate.
     *
     * @param defaultTargetHandle
     * The default ME on which to work.
     *
     * @param targets
     * The targets appropriate for this task.
     *
     * @return
     * The activation or null if nothing can be activated.
     */
    public IJobActivation            activateNoninteractiveTask(ITask task, IManageableElement defaultTargetHandle, List<IManageableElement> targets) throws MessageException;


    /**
     * Activate a non-interactive task with an addressable object considered the default target or another target context if the
     * task has more than one target.
     *
     * @param task
     * The non-interactive task to activate.
     *
     * @param defaultTargetHandle
     * The default ME on which to work.
     *
     * @param targets
     * The targets appropriate for this task.
     *
     * @param data
     * The data to be passed to the task
     *
     * @return
     * The activation or null if nothing can be activated.
     */
    public IJobActivation            activateNoninteractiveTask(ITask task, IManageableElement defaultTargetHandle, List<IManageableElement> targets, List<Property> data) throws MessageException;

    /**
     * Register an ITaskActivationProgressListener.
     *
     * @param progressIndicator 
     * The progress indicator listener to register.
     */
    public void                      addProgressIndicatorListener(ITaskActivationProgressListener progressIndicator);

    /**
     * Unregister an ITaskActivationProgressListener.
     *
     * @param progressIndicator 
     * The progress indicator listener to unregister.
     */
    public void                      removeProgressIndicatorListener(ITaskActivationProgressListener progressIndicator);

    /**
     * Get the category given a task.
     *
     * @param task
     * The task whose category will be fetched.
     *
     * @return
     * ITaskCategory
     */
    public ITaskCategory      getCategory(ITask task);


    /**
     * Get the category given a species name
     *
     * @param species
     * The species to match. The species value is the same as the category ID property.
     *
     * @return
     * ITaskCategory
     */
    public ITaskCategory      getCategory(String species);


    /**
     * Get the categories belonging to a particular task type.
     *
     * @param taskType
     * The task type to list categories for.
     *
     * @return
     * ITaskCategory
     */
    public ITaskCategory[]    getCategories(String taskType);

    /**
     * This method allows you to create a new automation task programatically.
     *
     * @param operationOrder
     * This is an array of operation IDs or local task IDs. These provide the ordering
     * of the operations.
     *
     * @param operationData
     * The property data of each operation, in the same order as operationOrder.
     *
     * @param name
     * If not null, this will be used to set the display name of the task.
     *
     * @param ignoreNoops
     * Set to true to remove noop's at creation time.
     *
     * @return
     * ITask
     */
    public ITask createAutomationTask(String operationOrder[], List<Property> operationData[], String name, boolean ignoreNoops) throws MessageException;

    /**
     * This method allows you to create a new automation task programatically, run by the
     * given runner class.
     *
     * @param operationOrder
     * This is an array of operation IDs or local task IDs. These provide the ordering
     * of the operations.
     *
     * @param operationData
     * The property data of each operation, in the same order as operationOrder.
     *
     * @param runnerClassName
     * The class name of the task which runs the script.
     *
     * @param ignoreNoops
     * Set to true to remove noop's at creation time.
     *
     * @param name
     * If not null, this will be used to set the display name of the task.
     *
     * @return
     * ITask
     */
    public ITask createAutomationTask(String operationOrder[], List<Property> operationData[], String runnerClassName, boolean ignoreNoops, String name) throws MessageException;

    /**
     * Given a task and a set of targets, build a Lightweight Interactive Client URL. A NULL return occurs if the task cannot be delivered via LiC.
     */
    public String buildLiCUrl(ITask licTask, List<Long> targetIDs, boolean hideNavTree);



}
