package com.ibm.usmi.kernel.remoteinterfaces.rest.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.TaskJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.properties.TaskExternalLaunchProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceTask;
import com.syrerio.twg.engine.NonInteractiveSubtask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * URI handler for /resources/ or /groups/${GID} /tasks URI. This URI handler is responsible for getting the tasks for
 * all the manageable element resources managed by the target instance.
 */
@Path("tasks")
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Acme Systems.\n\n\n")
public class TaskListURIHandler
	extends AbstractURIHandler
	implements IExtendedResourceServiceURIHandler {

    /** The name of this class, used for tracing and logging */
    private static final String CLASSNAME = TaskListURIHandler.class.getName();

    /** Logger instance */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.task");

    /** URI part root for tasks. */
    public static final String TASK_URI_ROOT = "tasks";

    /** Type of task to accept in callback URI query parameter */
    public static final String TASK_TYPE_QUERY_PARAM = "Interactive";

    /** Flag to filter targeted or not targeted tasks. */
    public static final String TASK_TARGETED_QUERY_PARAM = "Targeted";

    /** Flag to return only those tasks which are marked as externally available for task launch. */
    public static final String TASK_EXTERNALIZED_QUERY_PARAM = "Externalized";

    /** The id parameter used t represent the task */
    public static final String TASK_ID_PATH_PARAMETER = "TaskID";

    /** URI path part root for task id parameter. */
    public static final String TASK_ID_PATH = "{" + TASK_ID_PATH_PARAMETER + "}";

    /** URI part for the jobs. */
    public static final String JOBS_PATH = "jobs";

    /**
     * List of internal task IDs which will be exposed with the tasks list API only if HMS console is the caller.
     * For all other callers they will be filtered out.
     */
    private static final List<String> HMS_ONLY_INTERNAL_TASK_ID = Arrays.asList(
    // Disable User Access Task
    "com.ibm.usmi.console.tasks.RevokeAccess"
    );

    /** List of OIDs of Manageable elements agains a particular instance */
    private List<Long> oids = null;

    /** Type of manageable element */
    private String type;

    /**
     * Returns the base permission for the task map.
     */
    @Override
    protected IPermission getBasePermission() {
	IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
	return authorizationService.getPermission("com.ibm.usmi.console.taskmap");
    }

    /** (non-Javadoc)
     * @see com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler#setRootResourceInfo(List<Long>, String, com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler)
     */
    @Override
    public void setRootResourceInfo(List<Long> oids, String objectType, AbstractURIHandler handler) {
	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.entering(CLASSNAME, "setRootResourceInfo", new Object[] { oids, objectType, handler.toString() }); //$NON-NLS-1$
	}

	copyFrom(handler);

	// Group roots are flattened into the OIDs of every member of every listed group, so later
	// lookups work on member elements rather than on the groups themselves.
	if (objectType.equals("Group")) {
	    IGroupService gService = RESTUtilities.getService(IGroupService.class);
	    this.oids = new ArrayList<Long>();
	    type = "";
	    // type is overwritten on each pass, so it ends up as the member type of the last group in
	    // the list. An empty group list leaves type as "" and this.oids empty.
	    for (long oid : oids) {
		IGroup group = gService.getByOID(oid);
		this.oids.addAll(group.getGroupMemberIdentifiers());
		type = group.getMemberType();
	    }
	} else {
	    // This field now refers to the caller's list object, not a new list.
	    this.oids = oids;
	    type = objectType;
	}

	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.exiting(CLASSNAME, "setRootResourceInfo"); //$NON-NLS-1$
	}
    }

    /**
     * GET ../resources/tasks OR /groups/{GID}/tasks
     * 
     * @param uriInfo URI information object
     * @param taskNameFilter - This is to filter out the task name if null all task names will be returned.
     * @param taskTypeFilter - If this is set all the tasks will be filtered by task type.
     * @param taskTargetedFilter - This is to indicate if targeted or not targeted tasks need to be returned.
     * @param onlyExternalized - If true will return only external tasks, Default is false.
     * @return response with the filtered task list.
     */
    @GET
    public Response getAllTasks(@Context UriInfo uriInfo, @QueryParam("Name") String taskNameFilter,
	    @QueryParam(TASK_TYPE_QUERY_PARAM) String taskTypeFilter,
	    @QueryParam(TASK_TARGETED_QUERY_PARAM) String taskTargetedFilter,
	    @QueryParam(TASK_EXTERNALIZED_QUERY_PARAM) @DefaultValue("false") boolean onlyExternalized,
	    @QueryParam("ShowHidden") @DefaultValue("false") boolean showHidden,
	    @QueryParam("Props") String specifiedProps) {

	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.entering(CLASSNAME, "getAllTasks", //$NON-NLS-1$
		    new Object[] { uriInfo.toString(), taskNameFilter, taskTypeFilter, taskTargetedFilter, onlyExternalized,
			    showHidden, specifiedProps });
	}

	// Stays an empty list when nothing is found, so the response body is an empty list rather than
	// null.
	List<ITask> taskList = new LinkedList<ITask>();
	List<ITask> nonFilteredTaskList = new ArrayList<ITask>();

	ITaskService taskService = RESTUtilities.getService(ITaskService.class);

	// Resource service has passed oid list and resource type '/resources/task' API.
	if (uriInfo.getPath(false) != null
		&& (uriInfo.getPath(false).startsWith("resources") || uriInfo.getPath(false).startsWith(
			"groups"))) {

	    // Under a resources or groups path with no root OIDs, no tasks are returned at all. Only
	    // other paths fall back to every task from the task service.
	    if (oids != null && !oids.isEmpty()) {
		// Get the tasks for list of me.
		IManageableElementService service = RESTUtilities.getService(IManageableElementService.class);
		// showHidden is passed here as well as to filterTasks, so the service call and the filter
		// both depend on it.
		List<ITask> meTasks = taskService.getTasks(service.getByID(oids), showHidden);
		for (ITask meTask : meTasks) {

		    // Only this branch applies isValidTaskType. Tasks from getAll() reach filterTasks
		    // without that check.
		    if (isValidTaskType(meTask, isHms(), ThreadContextService.getLocale())) {
			nonFilteredTaskList.add(meTask);
		    }
		}
	    }
	} else {
	    // get the list of all tasks from the task service.
	    nonFilteredTaskList.addAll(taskService.getAll());
	}

	// got non-filtered task list now filter it to construct the final task list.
	if (!nonFilteredTaskList.isEmpty()) {
	    taskList = filterTasks(nonFilteredTaskList, taskNameFilter, taskTypeFilter, taskTargetedFilter,
		    onlyExternalized, showHidden, isHms());
	}

	/**
	 * The base URI is the request path minus the query portion.
	 */
	String baseURI = uriInfo.getPath(false) != null ? uriInfo.getPath(false).split("\\?")[0] : null; //$NON-NLS-1$

	List<String> properties;

	// An empty Props value is treated the same as a missing one. Items are not trimmed, so "a, b"
	// yields "a" and " b".
	if (specifiedProps != null && !specifiedProps.equals("")) { //$NON-NLS-1$
	    properties = Arrays.asList(specifiedProps.split(",")); //$NON-NLS-1$
	} else {
	    properties = Collections.emptyList();
	}

	// The ETag covers the filtered list and the requested properties. X-SOURCETOKENS carries the
	// root OIDs and is null for the plain tasks path.
	Response response = //
	createResponseWithETag(getETag(taskList, properties), //
		new GenericEntity<List<ITask>>(taskList) {
		}).header("X-BaseURI", baseURI) //$NON-NLS-1$
			.header("X-SOURCETOKENS", oids).header("X-PropertyList", //$NON-NLS-1$ //$NON-NLS-2$
				properties).build();

	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.exiting(CLASSNAME, "getAllTasks", response.toString()); //$NON-NLS-1$
	}

	return response;
    }

    /** REST handler for getting specific tasks details */
    @Path(TASK_ID_PATH)
    public SpecificTaskURIHandler getTaskDetails(@PathParam(TASK_ID_PATH_PARAMETER) String taskID) {

	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.entering(CLASSNAME, "getTaskDetails", new Object[] { taskID, isHms() }); //$NON-NLS-1$
	}
	// Get the task based on task ID.
	ITask task = getTaskByID(taskID, isHms());

	if (task == null) {
	    throw new RESTMessageException(Response.Status.NOT_FOUND,
		    "RESOURCE_NOT_FOUND_404", new Object[] { "Task", taskID }); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// Validate for resource call.
	if (oids != null && !oids.isEmpty()) {

	    // Every element in oids must support the task. The first element that does not ends the
	    // request with 404.
	    validateTask(task, oids);
	}

	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.exiting(CLASSNAME, "getTaskDetails"); //$NON-NLS-1$
	}
	// return the task detail handler for external tasks.
	return new SpecificTaskURIHandler(task, oids, this);
    }

    /** Returns the ETag for the given request and list of elements. */
    private String getETag(final List<ITask> tasks, List<String> properties) {
	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.entering(CLASSNAME, "getETag", tasks.toString()); //$NON-NLS-1$
	}

	// Example: a list hash of 2 gives 118, or "76" in hex. Adding property "a" (hash 97) gives
	// 215, or "d7". A negative sum prints as 16 hex digits in two's complement.
	long hashcode = 59L * tasks.hashCode();

	// Property hashes are summed, so "a,b" and "b,a" produce the same ETag.
	if (properties != null) {
	    for (String property : properties) {
		hashcode = hashcode + (long) property.hashCode();
	    }
	}
	String etag = Long.toHexString(hashcode);

	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.exiting(CLASSNAME, "getETag", etag); //$NON-NLS-1$
	}
	return etag;
    }

    /**
     * Method to validate if the given task belongs to any of me present in the list of oids present.
     */
    private void validateTask(ITask task, List<Long> oids) {
	IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
	List<IManageableElement> mes = meService.getByID(oids);

	ITaskService taskService = RESTUtilities.getService(ITaskService.class);

	for (IManageableElement me : mes) {

	    if (!taskService.validateTask(task, me)) {
		throw new RESTMessageException(Response.Status.NOT_FOUND,
			"TASK_FOR_ME_NOT_FOUND", new Object[] { task, me.getObjectID() }); //$NON-NLS-1$
	    }

	}
    }

    /**
     * Gets the task against the given ID.
     */
    private ITask getTaskByID(String taskID, boolean isHMS) {
	ITaskService taskService = RESTUtilities.getService(ITaskService.class);
	// Try Task ID
	ITask iTask = taskService.getByTaskID(taskID);

	if (iTask == null) {
	    // Try OID
	    try {
		// Only tried when the ID is not a known task ID. It succeeds only if the ID parses as a
		// long and the element with that OID is an ITask.
		long taskOID = Long.parseLong(taskID);
		IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
		List<IManageableElement> matchingTasks = meService.getByID(Arrays.asList(taskOID));
		if (!matchingTasks.isEmpty() && matchingTasks.get(0) instanceof ITask) {
		    iTask = (ITask) matchingTasks.get(0);
		}
	    } catch (NumberFormatException ex) {
		// A non-numeric ID is logged as SEVERE and then falls through to the 404 below.
		GlobalizedMessage gMsg = new GlobalizedMessage("INVALID_OID_ERROR", //$NON-NLS-1$
			RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] { taskID });
		gMsg.setClassLoader(this.getClass().getClassLoader());
		LOGGER.logp(Level.SEVERE, CLASSNAME, "getTaskByID", gMsg.getStringForLocale(ThreadContextService.getLocale())); //$NON-NLS-1$
	    }
	}

	if (iTask == null) {
	    throw new RESTMessageException(Response.Status.NOT_FOUND,
		    "RESOURCE_NOT_FOUND_404", new Object[] { "task", taskID }); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// A task that exists but has an unsupported type gives 400, not 404.
	if (!isValidTaskType(iTask, isHMS, ThreadContextService.getLocale())) {
	    throw new RESTMessageException(Response.Status.BAD_REQUEST, "BAD_REQUEST_ERROR"); //$NON-NLS-1$
	}

	return iTask;
    }

    /**
     * This method filters the given tasks by the given criteria.
     * 
     * @param nonFilteredTasks non - filtered task list
     * @param taskNameFilter task name filter
     * @param taskTypeFilter task type filter
     * @param taskTargetedFilter task targeted filter
     * @param onlyExternalized flag to filter on externally available task
     * @param showHidden flag to return hidden tasks
     * @param isHMS return special tasks if caller is HMS.
     * @return the filtered task list
     */
    private List<ITask> filterTasks(List<ITask> nonFilteredTasks, String taskNameFilter, String taskTypeFilter,
	    String taskTargetedFilter, boolean onlyExternalized, boolean showHidden, boolean isHMS) {

	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.entering(CLASSNAME, "filterTasks", new Object[] { nonFilteredTasks.toString(), taskNameFilter, //$NON-NLS-1$
		    taskTypeFilter, taskTargetedFilter, onlyExternalized, showHidden, isHMS });
	}

	List<ITask> taskList = new LinkedList<ITask>();
	Locale currentLoc = ThreadContextService.getLocale();

	boolean filterByName = taskNameFilter != null;
	// The name filter is lowercased once here with the thread locale. filterByName lowercases
	// titles with the same locale, so the match ignores case. An empty filter matches every task
	// that has a title.
	taskNameFilter = filterByName ? taskNameFilter.toLowerCase(currentLoc) : null;

	boolean filterByType = taskTypeFilter != null;
	boolean filterByTargeted = taskTargetedFilter != null;

	for (ITask nonFilteredTask : nonFilteredTasks) {

	    // Checks run in a fixed order: hidden, missing type, type other than Interactive or
	    // Noninteractive, not schedulable, wrong launch type or disabled for LiC, and finally the
	    // query filters. A task is dropped at the first check it fails.
	    if (!showHidden && nonFilteredTask.isHidden()) {
		if (LOGGER.isLoggable(Level.FINER)) {
		    LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
			    "Excluding task " + nonFilteredTask.getTaskID() + " as it hidden task"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		continue;
	    }
	    // Get the task type from its JSON representation.
	    String taskType = TaskJSONMarshaller.getTaskType(nonFilteredTask);
	    // AutomationTask passes isValidTaskType but is dropped by the check that follows, because
	    // only "Interactive" and "Noninteractive" get past it.
	    if (taskType == null) {
			if (LOGGER.isLoggable(Level.FINER)) {
			    LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
				    "Excluding task " + nonFilteredTask.getTaskID() + " as it's TaskType is null."); //$NON-NLS-1$ //$NON-NLS-2$
			}
			continue;

    }
	    // We currently dont handle Automation tasks with rest services, exclude these tasks.
	    if (!"Noninteractive".equals(taskType) && !"Interactive".equals(taskType)) { //$NON-NLS-1$ //$NON-NLS-2$
		if (LOGGER.isLoggable(Level.FINER)) {

		    LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
			    "Excluding task " + nonFilteredTask.getTaskID() + //$NON-NLS-1$ 
				    " as this is not a non-interactive or a interactive tasks. The task type specified for this task is '" //$NON-NLS-1$ 
				    + taskType + "'"); //$NON-NLS-1$
		}

		continue;
	    }

	    // Check for the task schedulable property against a non interactive task
	    if (taskType.equals("Noninteractive") && nonFilteredTask instanceof INonInteractiveTask) { //$NON-NLS-1$
		if (!isTaskSchedulable((INonInteractiveTask) nonFilteredTask)) {
		    if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
				"Excluding task " + nonFilteredTask.getTaskID() + //$NON-NLS-1$ 
					" as this non-interactive tasks can't be used to scheduled a job. "); //$NON-NLS-1$ 
		    }
		    continue;
		}

	    }

	    // Interactive tasks are kept only if they are of the portlet launch type (1), unless they are special
	    // HMS-only tasks and the caller is HMS.
	    if (taskType.equals("Interactive") && nonFilteredTask instanceof IUserInterfaceTask) { //$NON-NLS-1$
		// An HMS-only task with a launch type other than 1 is kept for HMS callers. Because the
		// LiC check is in the else branch, such a task never goes through the LiC check.
		if (((IUserInterfaceTask) nonFilteredTask).getLaunchType() != 1) {
		    // HMS is special client we expose such tasks also
		    if (!isHMS || !HMS_ONLY_INTERNAL_TASK_ID.contains(nonFilteredTask.getTaskID())) {
			if (LOGGER.isLoggable(Level.FINER)) {
			    LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
				    "Excluding task " + nonFilteredTask.getTaskID() + //$NON-NLS-1$ 
					    " as this interactive tasks is not of a Portlet Launch type. "); //$NON-NLS-1$
			}
			continue;
		    } else {
			if (LOGGER.isLoggable(Level.FINER)) {
			    LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
				    nonFilteredTask.getTaskID() //
					    + " added as a special task " //$NON-NLS-1$ 
					    + " for HMS caller only, as this interactive tasks is not of a Portlet Launch type. "); //$NON-NLS-1$ 
			}
		    }
		}
		// exclude interactive task which is disabled from LiC.This can be overtaken by the
		// isTaskExternallyAvailable property.
		else if (isTaskDisabledForLiC(nonFilteredTask, currentLoc)
			&& !isExternallyAvailable(nonFilteredTask, currentLoc)) {
		    if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
				"Excluding task " + nonFilteredTask.getTaskID() + //$NON-NLS-1$ 
					" as this interactive tasks is disabled for LiC. "); //$NON-NLS-1$ 
		    }
		    continue;
		}

	    }

	    // The query filters are applied only after the structural checks, and the first failing
	    // filter ends the checks for that task.
	    if ((onlyExternalized && !isExternallyAvailable(nonFilteredTask, currentLoc))
		    || (filterByType && !filterByType(nonFilteredTask, taskTypeFilter, taskType))
		    || (filterByTargeted && !filterByTargeted(nonFilteredTask, taskTargetedFilter))
		    || (filterByName && !filterByName(nonFilteredTask, taskNameFilter, currentLoc))) {
		continue;
	    }

	    taskList.add(nonFilteredTask);
	}

	taskList = getSubList(taskList);

	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.exiting(CLASSNAME, "filterTasks", taskList.toString()); //$NON-NLS-1$
	}
	return taskList;
    }

    private boolean isExternallyAvailable(ITask nonFilteredTask, Locale currentLoc) {
	boolean matchFilter = true;
	TaskExternalLaunchProperty extLaunchProperty = (TaskExternalLaunchProperty) nonFilteredTask.getProperty(
		"IsTaskExternalLaunch", currentLoc); //$NON-NLS-1$
	// Boolean.valueOf returns true only for "true" in any case. A missing property, a null value
	// or any other text counts as not externally available.
	if (extLaunchProperty == null || !Boolean.valueOf(extLaunchProperty.getValue())) {
	    if (LOGGER.isLoggable(Level.FINER)) {
		LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
			"Excluding task " + nonFilteredTask.getTaskID() + " as it is not marked for externally avaiablity"); //$NON-NLS-1$ //$NON-NLS-2$
	    }
	    matchFilter = false;
	}
	return matchFilter;
    }

    private boolean filterByType(ITask nonFilteredTask, String taskTypeFilter, String taskType) {
	boolean matchFilter = true;
	// The comparison ignores case, so Type=interactive matches "Interactive".
	if (!taskTypeFilter.equalsIgnoreCase(taskType)) {
	    if (LOGGER.isLoggable(Level.FINER)) {
		LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
			"Excluding task " + nonFilteredTask.getTaskID() + " as it dose not match TaskTypeFilter " //$NON-NLS-1$ //$NON-NLS-2$
				+ taskTypeFilter);
	    }
	    matchFilter = false;
	}
	return matchFilter;
    }

    private boolean filterByName(ITask nonFilteredTask, String taskNameFilter, Locale currentLoc) {
	boolean matchFilter = true;
	String taskName = nonFilteredTask.getDisplayInfo().getTitle(currentLoc);
	// A task without a title for this locale never matches a name filter.
	if (taskName == null || !taskName.toLowerCase(currentLoc).contains(taskNameFilter)) {
	    if (LOGGER.isLoggable(Level.FINER)) {
		LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
			"Excluding task " + (taskName == null ? null : taskName.toLowerCase(currentLoc)) + " as it dose not match TaskNameFilter " //$NON-NLS-1$ //$NON-NLS-2$
				+ taskNameFilter);
	    }
	    matchFilter = false;
	}
	return matchFilter;
    }

    private boolean filterByTargeted(ITask nonFilteredTask, String taskTargetedFilter) {
	boolean matchFilter = true;

	// This value keeps every task, whether it is targeted or not.
	if ("BothTargetedAndNotTargeted".equalsIgnoreCase(taskTargetedFilter)) { //$NON-NLS-1$
	    return matchFilter; // return as if match
	}

	// "MultiTargeted" is checked against isMultiTargeted(). Any other value must equal, ignoring
	// case, the string the marshaller gives for isTargeted(); an unrecognised value excludes every
	// task.
	String sTargeted = TaskJSONMarshaller.getTaskTargetedString(nonFilteredTask.isTargeted());

	if ("MultiTargeted".equalsIgnoreCase(taskTargetedFilter)) { //$NON-NLS-1$
	    if (!nonFilteredTask.isMultiTargeted()) {
		if (LOGGER.isLoggable(Level.FINER)) {
		    LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
			    "Excluding task " + nonFilteredTask.getTaskID() + //$NON-NLS-1$
				    " as it dose not match TargetedTaskFilter " + taskTargetedFilter); //$NON-NLS-1$
		}
		matchFilter = false;
	    }
	} else if (!taskTargetedFilter.equalsIgnoreCase(sTargeted)) {

	    if (LOGGER.isLoggable(Level.FINER)) {
		LOGGER.logp(Level.FINER, CLASSNAME, "filterTasks", //$NON-NLS-1$
			"Excluding task " + nonFilteredTask.getTaskID() + //$NON-NLS-1$
				" as it dose not match TargetedTaskFilter " + taskTargetedFilter); //$NON-NLS-1$
	    }

	    matchFilter = false;
	}
	return matchFilter;
    }

    /**
     * This method return true if given ITask object has type as Interactive, Non Interactive or Automation task, or
     * if it is a special HMS-only task and the caller is HMS.
     * 
     * @param task task to be inspected for its type.
     * @param isHMS
     * @return true if has correct type otherwise false.
     */
    public static boolean isValidTaskType(ITask task, boolean isHMS, Locale locale) {
	Property property = task.getProperty("TaskTypes", locale); //$NON-NLS-1$
	// task has no TaskTypes prop so treat it as invalid task for rest.
	if (property == null) {
	    return false;
	}

	// 20 is the string array property type
	if (property.getType() == 20) {
	    // The value is accepted only when it holds exactly one entry, and that entry is one of the
	    // three known types. An array with more than one entry fails here even if it contains a
	    // valid type.
	    String[] arrValues = (String[]) property.getValueObject();
	    if (arrValues.length == 1
		    && (arrValues[0].equals("Noninteractive") //$NON-NLS-1$
			    || arrValues[0].equals("Interactive") || arrValues[0] //$NON-NLS-1$
			    .equals("AutomationTask"))) { //$NON-NLS-1$
		return true;
	    }
	}

	// HMS-only task IDs are valid for HMS callers whatever their TaskTypes value is, as long as
	// the property is present.
	if (isHMS) {
	    if (HMS_ONLY_INTERNAL_TASK_ID.contains(task.getTaskID())) {
		if (LOGGER.isLoggable(Level.FINER)) {
		    LOGGER.logp(Level.FINER, CLASSNAME, "isValidTaskType", //$NON-NLS-1$
			    task.getTaskID()
				    + " added as a special task " //$NON-NLS-1$ 
				    + " for HMS caller only, as this interactive tasks is not of a Portlet Launch type. "); //$NON-NLS-1$ 
		}
		return true;
	    }
	}

	return false;
    }

    /**
     * This method Returns true, if the task is schedulable otherwise false.
     */
    public static boolean isTaskSchedulable(INonInteractiveTask task) {
	// Only NonInteractiveSubtask instances can report that they are not schedulable. Every other
	// non-interactive task counts as schedulable.
	if (task instanceof NonInteractiveSubtask) {
	    return ((NonInteractiveSubtask) task).isSchedulable();
	}
	// nothing to do for automation NonInteractive task.
	else {
	    return true;
	}
    }

    /**
     * This method Returns true, if the task is disabled for LiC otherwise false.
     * 
     * @param task task to be inspected for its LiC disability.
     * 
     * @return boolean true if task is disabled for LiC otherwise false.
     */
    public static boolean isTaskDisabledForLiC(ITask task, Locale locale) {
	Property property = task.getProperty("IsTaskLiCDisabled", locale); //$NON-NLS-1$
	if (property == null) {
	    return false;
	}
	// A missing property, or any value other than "true" in any case, means the task is not
	// disabled for LiC.
	return Boolean.valueOf(property.getValue());
    }

}
