/*
 * Tracks one run of an automation job by polling a resource caching service for an activity plan
 * instance's activities, task instances, task overall status records and task targets, and turning
 * their stored status codes into job activation status codes. The constructor fills per-activity
 * maps with "-1" placeholders and then starts a TaskStatusPoller on the scheduler thread pool.
 * Each poll runs getAllOperationStatus, getOperationStatus, getExecutionStatus and
 * mapOperationalStatusToIJobStatus, and rolls the per-activity codes up into one activation code.
 * It then refreshes the per-target codes, which can fire client updates on the owning
 * AutomationJob. The poller thread and outside callers share the status maps; only
 * getOperationStatus holds statusLock, and delete is synchronized on the instance. delete stops
 * polling, waits one interval, and removes the related resources and relationships in a single
 * collection update.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.task.ActivityPlanInstance;
import com.ibm.usmi.kernel.task.TaskInstance;
import com.ibm.usmi.kernel.task.TaskScheduling;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.scheduler.IJobOperationalStatus;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AutomationJobActivation implements IJobActivation {
    /**
     * One logger shared by every instance; most status tracing goes out at FINEST.
     */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.scheduler");

    /**
     * Set once in the constructor; the poller, status queries and delete all use it for queries,
     * and delete also uses it for its single update.
     */
    private ResourceCachingService rcs = null;

    /**
     * Base name that getNlsString passes to ResourceBundle.getBundle.
     */
    private static final String SCHEDULER_RESOURCE_BUNDLE_NAME = "com.syrerio.twg.engine.SchedulerResources";

    /**
     * Static and loaded lazily, so the first getNlsString call fixes the bundle's locale for every
     * instance in the process.
     */
    private static ResourceBundle schedulerResources;

    /**
     * Always this after construction; getJobActivationLogs reads the job, task and status fields
     * through it.
     */
    private AutomationJobActivation theJobActivation;

    /**
     * Prefix for resource filter queries; appending an id gives a query such as "Id = 42" for id
     * 42.
     */
    private final static String QueryForId = "Id = ";

    /**
     * -1 is also the code that mapOperationalStatusToIJobStatus gives a successful activity, so
     * the poller's stop test on this value also matches a completed run.
     */
    private final static int STATUS_UNKNOWN = -1;

    // Overall Status is cumulative status of all the tasks that are targeting
    // this job.
    private int theOverallStatus = STATUS_UNKNOWN;

    /**
     * Last value from rollUpMappedStatusForAllActivities; a change fires fireJobActivationUpdated,
     * and isActive reads this field rather than theOverallStatus.
     */
    private int previousOverallStatus = STATUS_UNKNOWN;

    /**
     * Held for the whole query sequence in getOperationStatus, so the poller and outside callers
     * never run that sequence at the same time.
     */
    private Object statusLock = new Object();

    // Maps rcs Activity Ids to overall status values
    private HashMap<String, String> theActivityToOverallStatusMap;

    // Maps rcs Activity Ids to target maps
    private HashMap<String, Map> theActivityToTargetStatusMap;

    // Maps rcs Activity Ids to Activity Name
    private HashMap<String, String> theActivityToNameMap;

    /**
     * Filled in intializeTargetStatusMap with each target's server DCM id as key and its object id
     * as a string value; delete clears it.
     */
    private HashMap<String, String> theDcmIdToOidMap;

    /**
     * Holds device ids that have already produced a failure notification, each mapped to itself; a
     * present key blocks repeat failure notifications and also stops success counting for that
     * device.
     */
    private HashMap<String, String> targetErrorTracker;

    /**
     * Per-device count of status reports "5" seen while the stored status differed; the count is
     * compared with totalTargetCount to decide when to notify success.
     */
    private HashMap<String, Integer> targetSuccessTracker;

    /**
     * Incremented once per activity resource in intializeTargetStatusMap, so it holds the number
     * of activities read at construction, not the number of targets.
     */
    private int totalTargetCount;

    /**
     * Returned as the same list reference by getActivationData.
     */
    private List<Property> theParameters;

    private Date theCreationDate;

    private ITask theAutomationTask;

    private AutomationJob theAutomationJob;

    private String theActivityPlanInstanceId;

    /**
     * Int form of the plan instance id given by the factory; the cast keeps only the low 32 bits
     * of a larger id.
     */
    private int theActivationId;

    private TaskStatusPoller theStatusPoller;

    /**
     * Environment variable that sets the poll interval in seconds; the constructor accepts only
     * values from 5 to 120.
     */
    private static final String WF_STATUS_POLL_INTERVAL = "wf_status_poll_interval";

    /*
     * define default status poll interval to 30 seconds
     */
    private int pollIntervalInSeconds = 30;

    /**
     * Shared scheduler pool that runs the poller; it is held only to submit the poller.
     */
    private ManagedThreadPoolExecutor mtpe = null;

    /**
     * factory method for AutomationJobActivation
     */
    public static AutomationJobActivation createAutomationJobActivation(
            AutomationJob aJob,
            long[] taskIds,
            String actPlanInstanceId,
            long[] targets,
            List<Property> parameters,
            String[] taskIdStr)
            throws MessageException {
        // Entry point used when jobs are restored: it resolves task ids to tasks and target ids to
        // manageable elements, then builds the activation.
        logger.entering("AutomationJobActivation",
                "ctor called from the restore code path");
        // The singleton is used even when the registry check below fails, so that check only logs.
        USMSTaskService taskSvc = USMSTaskService.getInstance();
        /* service should never be null */
        if (AutomationJobRestore.getService((ITaskService.SERVICE_NAME)) == null) {
            // Logging only; execution goes on and relies on the task service singleton.
            logger.log(
                    Level.SEVERE,
                    "AutomationJobActivation.createAutomationJobActivation: USMSTaskServices is not yet registered with osgi service registry.");
        }
        // Every non-interactive task is fetched and then filtered by string id below.
        INonInteractiveTask[] nonIntTasks = taskSvc.getNonInteractiveTasks();
        // The constructor keeps only the first element of this list as the activation's task.
        List<ITask> tasksList = new ArrayList();

        // taskIds is only tested for null; the loop walks taskIdStr, so taskIdStr must be non-null
        // whenever taskIds is, and a repeated id string adds the same task twice.
        if (taskIds != null && taskSvc != null) {
            for (String aTaskIdStr : taskIdStr) {
                for (INonInteractiveTask nonIntTask : nonIntTasks) {
                    if (nonIntTask.getTaskID().equals(aTaskIdStr)) {
                        tasksList.add(nonIntTask);
                    }
                }
            }
        }

        // Boxes the target ids for the element lookup; null targets gives an empty list, and every
        // activity's target map then starts empty.
        List<Long> idList = new ArrayList();
        if (targets != null) {
            for (int i = 0; i < targets.length; i++) {
                idList.add(Long.valueOf(targets[i]));
            }
        }

        // As with the task service, the registry check below only logs and the singleton is used
        // either way.
        USMSManageableElementService meSvc = USMSManageableElementService
                .getInstance();
        /* service should never be null */
        if (AutomationJobRestore.getService((IRegistrationService.SERVICE_NAME)) == null) {
            logger.log(
                    Level.SEVERE,
                    "AutomationJobActivation.createAutomationJobActivation: USMSManageableElementService is not yet registered with osgi service registry.");
        }
        // Resolves the ids to manageable elements; intializeTargetStatusMap keys each one by its
        // server DCM id.
        List<IManageableElement> meTargetList = meSvc.getByID(idList);
        // Logged before the id parse, so a bad id still shows as exited in the trace.
        logger.exiting("createAutomationJobActivation",
                "..." + "called from the restore code path");
        // Need Int Id
        int actPlanInstId = (int) Long.parseLong(actPlanInstanceId);
        // actPlanInstanceId must be a decimal long, or Long.parseLong throws
        // NumberFormatException; the int cast keeps the low 32 bits, so "4294967297" becomes 1,
        // while the string form stays whole for later queries.
        return new AutomationJobActivation(aJob, actPlanInstId, tasksList,
                actPlanInstanceId, meTargetList, parameters);
    }

    /**
     * Builds the maps before the two intialize calls fill them, and submits the poller last, so
     * the first poll sees pre-filled maps. Both intialize calls query the activity resources
     * separately. A missing plan instance or bad environment value does not stop construction.
     * Only a parse failure is caught, and it is logged.
     */
    protected AutomationJobActivation(AutomationJob aJob, int actId,
            List<ITask> tasks, String actPlanInstanceId,
            List<IManageableElement> targets, List<Property> parameters)
            throws MessageException {
        // Obtained first because the poller and status queries use rcs, and the poller starts at
        // the end of this constructor.
        rcs = USMSServiceTracker.getInstance().getResourceCachingService();
        // Self-reference that getJobActivationLogs reads through.
        theJobActivation = this;
        theAutomationJob = aJob;
        theActivityPlanInstanceId = actPlanInstanceId;

        theActivityToOverallStatusMap = new HashMap();
        theActivityToTargetStatusMap = new HashMap();
        theActivityToNameMap = new HashMap();
        theDcmIdToOidMap = new HashMap();

        targetErrorTracker = new HashMap();
        targetSuccessTracker = new HashMap();

        // A null or empty task list leaves theAutomationTask null; getJobActivationLogs then skips
        // the task lines.
        if (tasks != null && tasks.size() > 0) {
            theAutomationTask = tasks.get(0);
        }

        // Stored as given and returned as-is by getActivationData.
        theParameters = parameters;
        // Creation time of this object, not the job's start date; getDate returns it.
        theCreationDate = new Date();
        theActivationId = actId;

        // pre-populate activation and target status maps
        intializeOverallStatusMap(theActivityPlanInstanceId);
        // The same target list is copied into a separate status map for each activity.
        intializeTargetStatusMap(theActivityPlanInstanceId, targets);

        // An unset variable keeps the default of 30 seconds without logging.
        String statusPollIntStr = System.getenv(WF_STATUS_POLL_INTERVAL);

        if (statusPollIntStr != null) {

            try {

                int statusPollInt = Integer.parseInt(statusPollIntStr);

                // Inclusive range check: "5" and "120" are accepted, while "3" or "200" log a
                // warning and keep 30.
                if ((statusPollInt >= 5) && (statusPollInt <= 120)) {
                    pollIntervalInSeconds = statusPollInt;
                } else {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger
                                .log(
                                        Level.WARNING,
                                        "AutomationJobActivation Status Poll Interval using default of 30 seconds. Env var set to: "
                                                + statusPollInt);
                    }
                }

            } catch (NumberFormatException e) {
                // A non-numeric value such as "abc" lands here and also keeps the 30 second
                // default.
                if (logger.isLoggable(Level.WARNING)) {
                    logger
                            .log(
                                    Level.WARNING,
                                    "AutomationJobActivation Status Poll Interval error parsing env var for status poll interval. Using default of 30 seconds.");
                }

            }
        }

        // The interval is passed in seconds; the poller converts it to milliseconds for
        // Thread.sleep.
        theStatusPoller = new TaskStatusPoller(pollIntervalInSeconds);

        logger.log(Level.FINE, "Runjobhandler Submitting task to mtpe");
        // The poller runs on this shared pool until stopPolling or a final rolled-up status ends
        // its loop.
        mtpe = SchedulerThreadPool.getInstance();
        mtpe
                .execute(theStatusPoller,
                        "SchedulerVG-AutomationJobActivation", 5);
    }

    /**
     * Looks up the plan instance by its numeric id, takes its resource id, and returns the
     * Activity resources linked to it by "definedUsing". The result can be null. Every status
     * update, the roll-up and delete go through this lookup, so each call sees current cache
     * contents.
     */
    protected ResourceInstance[] getActivityResources(String rcsActPlanInstId) {
        ResourceInstance[] activityResInstances = null;
        ActivityPlanInstance activityPlanInstance = new ActivityPlanInstance();
        ResourceInstance actPlanInstanceResInst = activityPlanInstance
                .findActPlanInstanceByID(rcsActPlanInstId);

        // The relationship query needs the plan instance's resource id, not the numeric id this
        // class keeps.
        String actPlanInstGuid = actPlanInstanceResInst.getResourceId();

        // get activity resource instances
        activityResInstances = activityPlanInstance
                .getResInstancesInRelationship("Activity",
                        "ActivityPlanInstance", "definedUsing",
                        actPlanInstGuid, true, false);

        return activityResInstances;
    }

    /**
     * Sets every activity's overall status to "-1" and records its name, keyed by the activity's
     * Id property.
     */
    protected void intializeOverallStatusMap(String rcsActPlanInstId) {
        ResourceInstance[] activityResInstances = getActivityResources(rcsActPlanInstId);

        if (activityResInstances != null) {
            for (ResourceInstance activityResource : activityResInstances) {
                String activityId = activityResource.getProperty(
                        "Id").getValue();
                String activityName = activityResource.getProperty(
                        "Name").getValue();
                // "-1" is the placeholder until mapOverallStatusToActivationStatus writes a mapped
                // value.
                theActivityToOverallStatusMap.put(activityId, "-1");
                theActivityToNameMap.put(activityId, activityName);
            }
        }

    }

    /**
     * Gives each activity a fresh target map with every target's server DCM id set to "-1".
     * Targets with the same server id collapse into one entry. An empty or null list leaves each
     * activity with an empty map.
     */
    protected void intializeTargetStatusMap(String rcsActPlanInstId,
            List targets) {
        ResourceInstance[] activityResInstances = getActivityResources(rcsActPlanInstId);

        if (activityResInstances != null) {
            for (ResourceInstance activityResource : activityResInstances) {
                String activityId = activityResource.getProperty(
                        "Id").getValue();

                // Counts activities, not targets; the success notification compares against this
                // number.
                totalTargetCount++;

                // A new map per activity, so a status change for one activity does not touch
                // another activity's view of the same device.
                Map<String, String> targetStatusMap = new HashMap();
                IManageableElement me;
                if (targets != null && targets.size() > 0) {
                    for (int i = 0; i < targets.size(); i++) {
                        me = (IManageableElement) targets.get(i);
                        String dcmId = TaskScheduling.getServerDcmId(me);

                        // map task target id to me oid
                        String meOidStr = String.valueOf(me.getObjectID());
                        // The last target with a given server id wins if ids repeat.
                        theDcmIdToOidMap.put(dcmId, meOidStr);

                        // mapTaskTargetStatusToActivationStatus ignores any device id without an
                        // entry here, so only pre-filled targets are ever tracked.
                        targetStatusMap.put(dcmId, "-1");

                    }
                }

                // Stored even when empty; the poller refreshes target status only while this outer
                // map has at least one activity.
                theActivityToTargetStatusMap.put(activityId, targetStatusMap);
            }
        }
    }

    /**
     * Builds criteria that select TaskOverallStatus resources linked by a "givesDetails"
     * relationship whose source is the TaskInstance with the given Id. For example, id "17"
     * filters the source with "Id = 17".
     */
    protected ResourceListCriteria createListCriteriaForTaskId(String rcsTaskId) {
        ResourceFilter taskStatusResFilter = new ResourceFilter(
                "TaskOverallStatus");
        RelationshipFilterClause relFilterClause = new RelationshipFilterClause(
                RelationshipFilterClause.INTERSECTION);
        RelationshipFilter relFilter = new RelationshipFilter(
                "givesDetails");

        // The id is appended unquoted, so it must be the numeric Id value.
        String query = QueryForId + rcsTaskId;
        // The filter goes on the source side, so the TaskOverallStatus is matched as the other end
        // of "givesDetails".
        relFilter.setSourceResourceFilter(new ResourceFilter(
                "TaskInstance", null, query));
        relFilterClause.addRelationshipFilter(relFilter);
        taskStatusResFilter.addRelationshipFilterClause(relFilterClause);
        ResourceListCriteria resListCriteria = new ResourceListCriteria();
        resListCriteria.addResourceFilter(taskStatusResFilter);

        return resListCriteria;
    }

    /**
     * For each activity, it finds the first task instance linked by "definedUsing", queries that
     * task's overall status records and maps the first one into theActivityToOverallStatusMap.
     * cancel calls it to refresh at once instead of waiting for the next poll.
     */
    protected void updateOverallStatus(String rcsActPlanInstanceId) {
        try {
            ResourceInstance[] activityResInstances = getActivityResources(rcsActPlanInstanceId);

            if (activityResInstances != null) {
                for (ResourceInstance activityResource : activityResInstances) {
                    ResourceInstance taskResInst = new TaskInstance()
                            .getFirstResInstInRelationship(
                                    "Activity",
                                    "TaskInstance",
                                    "definedUsing",
                                    activityResource.getResourceId(), false,
                                    true);

                    // Assumes each activity has a task instance; the Id property becomes the
                    // filter value for the overall status query.
                    String taskInstanceId = taskResInst.getProperty(
                            "Id").getValue();

                    String activityId = activityResource.getProperty(
                            "Id").getValue();

                    logger
                            .log(
                                    Level.FINEST,
                                    "AutomationJobActivation.updateOverallStatus Attempting to get task overall status for task id: "
                                            + taskInstanceId);
                    // One cache query per activity on every call.
                    ResourceInstance[] resInstances = rcs
                            .getResources(createListCriteriaForTaskId(taskInstanceId));

                    // No record leaves the activity's previous overall value unchanged.
                    if (resInstances.length > 0) {

                        if (resInstances.length > 1) {
                            logger
                                    .log(
                                            Level.FINEST,
                                            "AutomationJobActivation.updateOverallStatus found more than one entry for task id: "
                                                    + taskInstanceId);
                        }

                        // When several records exist, only the first returned is used.
                        mapOverallStatusToActivationStatus(resInstances[0],
                                activityId);

                    }
                }
            }

        } catch (ResourceCachingException e) {
            // The try wraps the whole loop, so an exception skips every activity after the failing
            // one.
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJob.updateOverallStatus error reading task overall status.");
        }
    }

    /**
     * For each activity, it finds the first task instance and every TaskTarget linked to it by
     * "targets", and passes each target to mapTaskTargetStatusToActivationStatus with that
     * activity's id. The poller calls it on each cycle.
     */
    protected void updateTaskTargetStatus(String rcsActPlanInstanceId) {
        ResourceInstance[] activityResInstances = getActivityResources(rcsActPlanInstanceId);

        if (activityResInstances != null) {
            for (ResourceInstance activityResource : activityResInstances) {
                TaskInstance taskInstance = new TaskInstance();

                ResourceInstance taskResInst = taskInstance
                        .getFirstResInstInRelationship(
                                "Activity",
                                "TaskInstance",
                                "definedUsing",
                                activityResource.getResourceId(), false, true);

                String taskInstanceId = taskResInst.getProperty(
                        "Id").getValue();

                // Task targets come from the first task instance only.
                ResourceInstance[] taskTargetResInstances = taskInstance
                        .getResInstancesInRelationship(
                                "TaskInstance",
                                "TaskTarget", "targets",
                                taskResInst.getResourceId(), false, true);

                logger
                        .log(
                                Level.FINEST,
                                "AutomationJobActivation.updateTaskTargetStatus about to task target status for task id: "
                                        + taskInstanceId);

                String activityId = activityResource.getProperty(
                        "Id").getValue();

                // A null target array skips the activity; it does not clear any stored status.
                if (taskTargetResInstances != null) {
                    for (ResourceInstance taskTargetResource : taskTargetResInstances) {
                        mapTaskTargetStatusToActivationStatus(
                                taskTargetResource, activityId);
                    }
                }
            }
        }

    }

    /**
     * Reads the boolean-like flags of a TaskOverallStatus record, where any value other than "0"
     * counts as set. It checks them in priority order: Complete, then Submitted, Cancel_by_cond,
     * Cancelled and TimeOut. The first flag that is set chooses the stored activity code. If none
     * is set, the map is left unchanged. Name, LastUpdate and Total are only logged.
     */
    protected void mapOverallStatusToActivationStatus(
            ResourceInstance taskOverallStatusResInst, String activityId) {
        // A null record leaves the activity's stored value untouched.
        if (taskOverallStatusResInst == null) {
            return;
        }

        String val = null;
        if ((val = getPropValueFromResource(taskOverallStatusResInst,
                "Name")) != null) {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapOverallStatusToActivationStatus: updating for name: "
                                    + val);
        }

        if ((val = getPropValueFromResource(taskOverallStatusResInst,
                "LastUpdate")) != null) {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapOverallStatusToActivationStatus: Status Last Updated: "
                                    + val);
        }

        if ((val = getPropValueFromResource(taskOverallStatusResInst,
                "Total")) != null) {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapOverallStatusToActivationStatus: applies to "
                                    + val + " number of task targets");
        }

        // first and foremost map to job status,
        if (getStatusValueFromResource(taskOverallStatusResInst,
                "Complete")) {
            // Complete first stores "-1"; the Failed check below can overwrite it, so Complete=1,
            // Success=0 and Failed=3 ends as "-2".
            theActivityToOverallStatusMap.put(activityId, "-1");
            // It's Complete! Any Success? any Errors?
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapOverallStatusToActivationStatus: COMPLETE mapped to activation status COMPLETE");
            // Success takes priority over Failed when both are set.
            if (getStatusValueFromResource(taskOverallStatusResInst,
                    "Success")) {
                theActivityToOverallStatusMap.put(activityId, "-1");
                logger
                        .log(
                                Level.FINEST,
                                "AutomationJobActivation.mapOverallStatusToActivationStatus: SUCCESS mapped to activation status COMPLETE");
            } else {
                if (getStatusValueFromResource(taskOverallStatusResInst,
                        "Failed")) {
                    theActivityToOverallStatusMap.put(activityId, "-2");
                    logger
                            .log(
                                    Level.FINEST,
                                    "AutomationJobActivation.mapOverallStatusToActivationStatus: Failed mapped to activation status COMPLETE_WITH_ERRORS");
                }
            }
        } else if (getStatusValueFromResource(taskOverallStatusResInst,
                "Submitted")) {
            // Only reached when Complete is "0" or absent.
            theActivityToOverallStatusMap.put(activityId, "1");
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapOverallStatusToActivationStatus: SUBMITTED mapped to activation status ACTIVE");
        } else if (getStatusValueFromResource(taskOverallStatusResInst,
                "Cancel_by_cond")) {
            // Cancel by condition and TimeOut both store "-4", so the two cannot be told apart
            // from this map.
            theActivityToOverallStatusMap.put(activityId, "-4");
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapOverallStatusToActivationStatus: CANCEL BY CONDITION mapped to activation status CLOSED_BY_TASK_SERVER");
        } else if (getStatusValueFromResource(taskOverallStatusResInst,
                "Cancelled")) {
            // A console cancel stores "-3", separate from the "-4" used for conditions and
            // timeouts.
            theActivityToOverallStatusMap.put(activityId, "-3");
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapOverallStatusToActivationStatus: CANCELLED mapped to activation status CLOSED_BY_CONSOLE");
        } else if (getStatusValueFromResource(taskOverallStatusResInst,
                "TimeOut")) {
            // Checked last, so a record with both Cancelled and TimeOut set stores "-3".
            theActivityToOverallStatusMap.put(activityId, "-4");
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapOverallStatusToActivationStatus: TIMEOUT mapped to activation status CLOSED_BY_TASK_SERVER");
        }

    }

    /**
     * Resolves the task target's device through its "basedOn" ComputerSystem OID. It compares the
     * raw Status value with the code last stored for that device, fires failure or success
     * notifications on the job, and then stores the mapped code. Devices that were not pre-filled
     * for this activity, and targets without an OID, are logged and skipped.
     */
    protected void mapTaskTargetStatusToActivationStatus(
            ResourceInstance taskTargetResInst, String activityId) {
        if (taskTargetResInst == null) {
            return;
        }

        // A missing map means the activity was not present when the constructor filled the maps.
        Map<String, String> targetStatusMap = theActivityToTargetStatusMap
                .get(activityId);

        if (targetStatusMap == null) {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapTaskTargetStatus: The TargetStatusMap is Null for Activity Id: "
                                    + activityId);

            return;
        }

        TaskInstance taskInstance = new TaskInstance();
        // The device id is the OID of the related ComputerSystem, which must match the server DCM
        // id used as the key at construction.
        ResourceInstance cs = taskInstance
                .getFirstResInstInRelationship("TaskTarget",
                        "ComputerSystem", "basedOn",
                        taskTargetResInst.getResourceId(), false, true);
        String deviceId = null;
        if (cs != null) {
            deviceId = getPropValueFromResource(cs, "OID");
        }

        // Without an OID the target cannot be matched to a stored entry.
        if (deviceId == null) {
            logger.log(Level.SEVERE,
                    "AutomationJobActivation.mapTaskTargetStatus: "
                            + "ResourceInstance Missing OID: "
                            + taskTargetResInst);
            return;
        }
        logger
                .log(
                        Level.FINEST,
                        "AutomationJobActivation.mapTaskTargetStatus: Device ID from DCM TaskTarget table: "
                                + deviceId);

        String val = null;
        if ((val = getPropValueFromResource(taskTargetResInst, "Name")) != null) {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapTaskTargetStatus: TaskTarget Status for name: "
                                    + val);
        }

        // Read only for tracing.
        String taskInstanceId = null;
        if ((taskInstanceId = getPropValueFromResource(taskTargetResInst,
                "TaskId")) != null) {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapTaskTargetStatus: Task Target Status for this task id: "
                                    + val);
        }

        if ((val = getPropValueFromResource(taskTargetResInst,
                "OutputMessage")) != null) {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapTaskTargetStatus: output message: "
                                    + val);
        }

        // Holds "-1" from initialization or a mapped code written at the end of a previous call.
        String previousTargetStatus = targetStatusMap.get(deviceId);

        if (previousTargetStatus == null) {
            logger
                    .log(
                            Level.SEVERE,
                            "AutomationJobActivation.mapTaskTargetStatus: "
                                    + "Could not retrieve Previous Status for DeviceId: "
                                    + deviceId);
            return;
        }

        if ((val = getPropValueFromResource(taskTargetResInst,
                "Status")) != null) {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJobActivation.mapTaskTargetStatus: Task Target Status: "
                                    + val + " Device Id: " + deviceId
                                    + " TaskInstance Id: " + taskInstanceId
                                    + "\n\n");

            // Trimmed once here, so every comparison below uses the trimmed value.
            val = val.trim();

            // Notifications are only considered when the raw status differs from the stored
            // string.
            if (!previousTargetStatus.equals(val)) {
                // Raw "4": the first time a device reports it, the device is recorded and the job
                // gets a client update with 3; later reports from that device send nothing.
                if (val.equals("4")) {
                    if (targetErrorTracker.get(deviceId) == null) {
                        // Add device ID to hash map. This will allow us to
                        // ignore future errors received from this deviceID
                        // which will prevent duplicate messages from going to
                        // the ui
                        targetErrorTracker.put(deviceId, deviceId);
                        // Notify UI
                        theAutomationJob.fireJobActivationClientUpdate(this,
                                Long.parseLong(deviceId), 3);
                    }
                } else if (val.equals("5")) {
                    // check if error has already been tracked
                    if (targetErrorTracker.get(deviceId) == null) {
                        // Success is counted only for devices never recorded as failing; the count
                        // starts at 1 and grows by one per qualifying report.
                        Integer targetSuccessCount = targetSuccessTracker
                                .get(deviceId);

                        if (targetSuccessCount == null) {
                            targetSuccessCount = 1;
                        } else {
                            targetSuccessCount = targetSuccessCount.intValue() + 1;
                        }

                        targetSuccessTracker.put(deviceId, targetSuccessCount);

                        // Fires only when the count equals totalTargetCount exactly; with two
                        // activities, the device's second counted "5" fires the update with 2, and
                        // a third does not.
                        if (targetSuccessCount.intValue() == totalTargetCount) {
                            theAutomationJob.fireJobActivationClientUpdate(
                                    this, Long.parseLong(deviceId), 2);
                        }
                    }
                }

            }

            // Raw to stored translation: 1 to 0, 2 to 5, 3 to 2, 4 to 3, 5 to 2, 6 to 4, 7 or 8 to
            // 1, and 9 to 5. Any other value is only logged and leaves the stored code as it was.
            if (val.equals("1")) {
                targetStatusMap.put(deviceId, "0");
            } else if (val.equals("2")) {
                targetStatusMap.put(deviceId, "5");
            } else if (val.equals("3")) {
                targetStatusMap.put(deviceId, "2");
            } else if (val.equals("4")) {
                targetStatusMap.put(deviceId, "3");
            } else if (val.equals("5")) {
                targetStatusMap.put(deviceId, "2");
            } else if (val.equals("6")) {
                targetStatusMap.put(deviceId, "4");
            } else if (val.equals("7") || val.trim().equals("8")) {
                targetStatusMap.put(deviceId, "1");
            } else if (val.equals("9")) {
                targetStatusMap.put(deviceId, "5");
            } else {
                logger
                        .log(
                                Level.FINEST,
                                "AutomationJobActivation.mapTaskTargetStatus: "
                                        + "No Mapping for this DCM Value to an Activation status: "
                                        + val);
            }

            // Puts back the same map object that is already stored for this activity.
            theActivityToTargetStatusMap.put(activityId, targetStatusMap);
        }

    }

    /**
     * Returns true only when the property exists and its value is not "0"; "2" gives true, while a
     * missing property or null argument gives false.
     */
    private boolean getStatusValueFromResource(ResourceInstance resInst,
            String aPropName) {
        boolean bVal = false;
        if (resInst == null || aPropName == null) {
            return bVal;
        }

        Property prop = resInst.getProperty(aPropName);
        if (prop != null) {
            String value = prop.getValue();

            // Any non-"0" string counts as set, including values such as "false".
            if (!value.equals("0")) {
                bVal = true;
            }

        } else {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJob.getStatusValueFromResource: no prop exists for requested prop name: ",
                            aPropName);
        }

        return bVal;

    }

    /**
     * Returns the property's value, or null when the resource, name or property is missing; a
     * missing property is logged at FINEST.
     */
    private String getPropValueFromResource(ResourceInstance resInst,
            String aPropName) {
        String value = null;
        if (resInst == null || aPropName == null) {
            return value;
        }

        Property prop = resInst.getProperty(aPropName);
        if (prop != null) {
            value = prop.getValue();

        } else {
            logger
                    .log(
                            Level.FINEST,
                            "AutomationJob.getPropValueFromResource: no prop exists for requested prop name: ",
                            aPropName);
        }
        return value;
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#getActivationData()
     */
    @Override
    public List<Property> getActivationData() {
        // The same list the factory or constructor received, not a copy.
        return theParameters;
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#getActivationId()
     */
    @Override
    public long getActivationID() {
        // Parsed again on each call and returned as the full long, unlike getID, which returns the
        // truncated int.
        Long rcsStyleActivationId = Long.parseLong(theActivityPlanInstanceId);
        return rcsStyleActivationId;
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#getDate()
     */
    @Override
    public Date getDate() {
        // Construction time of this object.
        return theCreationDate;
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#getJob()
     */
    @Override
    public IJob getJob() {
        return theAutomationJob;
    }

    /**
     * Returns the int cast of the plan instance id; it differs from getActivationID only when the
     * id needs more than 32 bits.
     */
    public int getID() {
        return theActivationId;
    }

    /*
     * @see
     * com.ibm.usmi.services.scheduler.IJobActivation#getJobActivationLogs()
     */
    @Override
    public List<IJobActivationLog> getJobActivationLogs() {
        // Uses the JVM default locale for the log text.
        return getJobActivationLogs(Locale.getDefault());
    }

    /*
     * @see
     * com.ibm.usmi.services.scheduler.IJobActivation#getJobActivationLogs(java
     * .util.Locale)
     */
    @Override
    public List<IJobActivationLog> getJobActivationLogs(Locale locale) {

        // Builds a job title line, a task title line, a task status line and one line per task
        // target. Any exception is logged, and the lines built so far are returned.
        List<IJobActivationLog> jalList = new ArrayList<IJobActivationLog>();

        // After construction this always refers to this object, so the early return does not
        // apply.
        if (theJobActivation == null) {
            return jalList;
        }

        try {
            String logMsg = null;
            JobActivationLog jalEntry = null;
            if (theJobActivation.theAutomationJob != null) {
                // Both this cast and the one for the task id keep only the low 32 bits.
                int jobId = (int) theJobActivation.theAutomationJob.getID();

                String jobName = theJobActivation.theAutomationJob.getTitle();
                logMsg = getNlsString("SchedJob", locale) + ": " + jobName;
                jalEntry = new JobActivationLog(jobId, 0,
                        theJobActivation.theAutomationJob.getStartDate(),
                        logMsg);
                jalList.add(jalEntry);
            }

            // The task lines reuse the job's start date and read theAutomationJob without checking
            // it for null.
            if (theJobActivation.theAutomationTask != null) {
                int taskId = (int) theJobActivation.theAutomationTask
                        .getObjectID();

                String taskName = theJobActivation.theAutomationTask
                        .getDisplayInfo().getTitle(locale);
                logMsg = getNlsString("SchedTask", locale) + ": " + taskName;
                jalEntry = new JobActivationLog(taskId,
                        0,
                        theJobActivation.theAutomationJob.getStartDate(),
                        logMsg);
                jalList.add(jalEntry);

                // theOverallStatus is the value the poller last wrote; it reads -1 before the
                // first poll cycle ends.
                logMsg = getNlsString("SchedStatus", locale) + ": ("
                        + theOverallStatus + ") "
                        + getStatusString(theOverallStatus, locale);
                jalEntry = new JobActivationLog(taskId,
                        0,
                        theJobActivation.theAutomationJob.getStartDate(),
                        logMsg);
                jalList.add(jalEntry);
            }

            // Targets from every activity, read fresh from the cache.
            List<ResourceInstance> taskTargetList = getTaskTargetResources();
            for (ResourceInstance taskTarget : taskTargetList) {

                String id = taskTarget.getProperty("Id").getValue();
                String status = taskTarget.getProperty("Status")
                        .getValue();
                String startDate = taskTarget.getProperty(
                        "StartDate").getValue();
                Date dateFromTaskTarget = getDateFromTaskTarget(startDate);
                logMsg = getOutputMsgFromTaskTarget(taskTarget, status, locale);

                // Raw statuses 2, 4 and 6 give level 2; every other status, including unknown
                // values, gives level 1.
                int level = 1;

                // Cancelled, failed or timed out targets get the error level
                if (status.equals("2")
                        || status.equals("4")
                        || status.equals("6")) {
                    level = 2;
                }

                // The target's Id is parsed as a long and then cut to int for the log entry.
                jalEntry = new JobActivationLog(
                        (int) Long.parseLong(id),
                        level, dateFromTaskTarget, logMsg);
                jalList.add(jalEntry);

            }

        } catch (Exception e) {
            logger
                    .log(
                            Level.SEVERE,
                            "AutomationJobActivation.getJobActivationLogs: Error retrieving job activation logs: ",
                            e);
        }

        return jalList;

    }

    /**
     * Builds "<accessible name>: (<status>)<request id> <text>". The text comes from the raw
     * status: 1 and 8 are pending, 2 is cancel, 3 is complete, 4 and 6 are failed plus the output
     * message, and 7 is active. Any other status, such as 5 or 9, keeps the complete text.
     */
    protected String getOutputMsgFromTaskTarget(ResourceInstance taskTarget,
            String status, Locale locale) {
        String msg = getNlsString("SchedComplete", locale);
        Property msgProp = taskTarget.getProperty("OutputMessage");
        String outputMsg = "";
        if (msgProp != null) {
            outputMsg = msgProp.getValue();
        }

        Property reqProp = taskTarget.getProperty("RequestId");
        String reqId = "";
        if (reqProp != null) {
            // The request id is appended right after ")" with no separator, so status "4" and
            // RequestId "12" give "(4)12 ...".
            reqId += (int) Long.parseLong(reqProp.getValue());
        }

        // The status is compared as a raw string, so " 4" with a space falls back to the complete
        // text.
        if (status.compareTo("1") == 0) {
            msg = getNlsString("SchedPending", locale);
        } else if (status.compareTo("2") == 0) {
            msg = getNlsString("SchedCancel", locale);
        } else if (status.compareTo("3") == 0) {
            msg = getNlsString("SchedComplete", locale);
        } else if (status.compareTo("4") == 0
                || status.compareTo("6") == 0) {
            msg = getNlsString("SchedFailed", locale);
            msg += " " + outputMsg;
        } else if (status.compareTo("7") == 0) {
            msg = getNlsString("SchedActive", locale);
        } else if (status.compareTo("8") == 0) {
            msg = getNlsString("SchedPending", locale);
        }

        return getNlsString("SchedActTargetTreeAccessibleName", locale) + ": "
                + "(" + status + ")" + reqId + " " + msg;

    }

    /**
     * Reads year, month, day, hour and minute from a "YYYY-MM-DDThh:mm..." string by successive
     * indexOf and substring steps. Seconds and the offset are ignored. For example,
     * "2011-03-05T14:07:22+01:00" gives 5 March 2011 at 14:07 in the default time zone. Null or
     * empty input gives null.
     */
    protected Date getDateFromTaskTarget(String startDate) {
        Date date = null;

        // The equals("") test is what keeps an empty string from reaching the parsing below.
        if (startDate != null && !startDate.equals("")) {

            // YYYY-MM-DDThh:mm:ss.ms+-hh:mm
            String year = "";
            String month = "";
            String day = "";
            String hour = "";
            String min = "";

            // When a separator is missing, that field stays "" and the matching parseInt throws
            // NumberFormatException out of this method.
            int loc = startDate.indexOf("-");
            if (loc != -1) {
                year = startDate.substring(0, loc);
            }

            // With loc at -1, substring(0) keeps the whole remainder, so the next field is
            // searched in the same text.
            startDate = startDate.substring(loc + 1);
            loc = startDate.indexOf("-");
            if (loc != -1) {
                month = startDate.substring(0, loc);
            }

            startDate = startDate.substring(loc + 1);
            loc = startDate.indexOf("T");
            if (loc != -1) {
                day = startDate.substring(0, loc);
            }

            startDate = startDate.substring(loc + 1);
            loc = startDate.indexOf(":");
            if (loc != -1) {
                hour = startDate.substring(0, loc);
            }

            startDate = startDate.substring(loc + 1);
            loc = startDate.indexOf(":");
            if (loc != -1) {
                min = startDate.substring(0, loc);
            }

            // The calendar starts at the current time, and set(year, month, day, hour, minute)
            // does not change the seconds or milliseconds, so those come from the moment of the
            // call.
            Calendar cal = new GregorianCalendar();
            cal.set(Integer.parseInt(year),
                    Integer.parseInt(month) - 1, // Calendar Months start from
                                                    // 0
                    Integer.parseInt(day), Integer.parseInt(hour),
                    Integer.parseInt(min));
            // The time is read in the JVM default time zone.
            date = cal.getTime();

        }

        return date;
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#getLogName()
     */
    @Override
    public String getLogName() {
        // No log name is kept for this activation.
        return null;
    }

    /*
     * @see
     * com.ibm.usmi.services.scheduler.IJobActivation#getManageableElementStatus
     * (com.ibm.usmi.services.manageableelement.IManageableElement)
     */
    @Override
    public int getManageableElementStatus(IManageableElement me) {
        // Scans activities in HashMap order and returns the first stored code found for the
        // element's server DCM id, or -1 if none has it. Each activity that lacks the id is logged
        // as SEVERE.
        int meStatus = STATUS_UNKNOWN;
        Map targetToStatusMap;

        // Get the status for this ME from the first activity that tracks it
        Iterator activityIdsIter = theActivityToTargetStatusMap.keySet()
                .iterator();
        // HashMap iteration order is not defined, so with several activities the activity whose
        // code is returned can vary.
        while (activityIdsIter.hasNext()) {
            String actKey = (String) activityIdsIter.next();

            targetToStatusMap = theActivityToTargetStatusMap.get(actKey);

            // The same key intializeTargetStatusMap used, recomputed for each activity.
            String tgtId = TaskScheduling.getServerDcmId(me);
            String tgtStatus = (String) targetToStatusMap.get(tgtId);
            if (tgtStatus != null) {
                meStatus = Integer.parseInt(tgtStatus);
                break;

            } else {
                logger
                        .log(
                                Level.SEVERE,
                                "AutomationJob.getMeStatus: Error reading Status for me: ",
                                tgtId);
            }

        }

        return meStatus;
    }

    /**
     * activityId must be a tracked activity id; otherwise the map lookup returns null and the next
     * get throws NullPointerException.
     */
    public int getManageableElementStatus(IManageableElement me,
            String activityId) {
        int meStatus = STATUS_UNKNOWN;
        Map targetStatusMap;
        // Reads the shared map without statusLock.
        targetStatusMap = theActivityToTargetStatusMap.get(activityId);

        String tgtId = TaskScheduling.getServerDcmId(me);
        String tgtStatus = (String) targetStatusMap.get(tgtId);
        if (tgtStatus != null) {
            meStatus = Integer.parseInt(tgtStatus);
        }

        return meStatus;
    }

    /*
     * @see
     * com.ibm.usmi.services.scheduler.IJobActivation#getManageableElements()
     */
    @Override
    public List<IManageableElement> getManageableElements() {
        // Delegates to the job rather than using the target list given at construction.
        return theAutomationJob.getManageableElements();
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#setProgress(java.
     * lang.String, java.lang.String, long)
     */
    @Override
    public void setProgress(String taskid, String category, long progress) {

    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#getProgress(java.
     * lang.String, java.lang.String)
     */
    @Override
    public long getProgress(String taskid, String category) {
        // Progress is not tracked, so this always returns 0, and setProgress does nothing.
        return 0;
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#getStatus()
     */
    @Override
    public int getStatus() {
        // Computes a fresh roll-up from getAllOperationStatus, separate from the poller's
        // rollUpMappedStatusForAllActivities, and does not change theOverallStatus or
        // previousOverallStatus.
        List<IJobOperationalStatus> opStatusList = null;
        try {
            opStatusList = getAllOperationStatus();
        } catch (MessageException e) {
            logger
                    .log(Level.SEVERE,
                            "AutomationJobActivation.getStatus error retrieving operational status");
            // A failed status read is reported as 1.
            return 1;
        }

        boolean complete = true;
        boolean completeErrors = false;
        boolean completeCancelled = false;
        boolean activeErrors = false;
        boolean activeWaiting = false;
        int cumulativeStatus = 1;

        // Once any active code is seen, complete stays false, and later final codes are ignored.
        // For example, [5, 2] gives 5 and then 2, ending at 2.
        for (IJobOperationalStatus operStatus : opStatusList) {

            int overallStatus = operStatus.getStatus();

            // No matter what if 1 activity is active, total activation is active
            if (isOperActive(overallStatus)) {
                complete = false; // indicate we haven't completed
                // An active error code replaces any earlier waiting code.
                if ((overallStatus == 2)
                        || (overallStatus == 6)
                        || (overallStatus == -5)) {

                    activeErrors = true;
                    cumulativeStatus = overallStatus;

                } else {

                    // waiting?
                    if (!activeErrors
                            && !activeWaiting
                            && overallStatus == 5) {
                        activeWaiting = true;
                        cumulativeStatus = overallStatus; // Set to WAITING
                    }
                }
            }
            // if we're complete and done, check to see if we're in completed
            // with errors or errors cancelled states,
            else if (complete) {
                // task can be cancelled or
                if (overallStatus == -3
                        || overallStatus == -4) {

                    // Final codes take this precedence: -3 or -4 first, then -2, then the last
                    // other final code. For example, [-1, -2, -1] ends at -2.
                    cumulativeStatus = overallStatus; // Set to cancelled
                    completeCancelled = true;

                } else {
                    // or completed with errors, but don't overwrite
                    // if cancelled state
                    if (!completeCancelled
                            && overallStatus == -2) {

                        // The completeErrors flag stops a later -1 from replacing -2.
                        cumulativeStatus = overallStatus; // Set to
                        // complete_with_errors
                        completeErrors = true;

                    }
                    // otherwise take this status, unless a cancelled or
                    // error state was already seen
                    else if (!completeCancelled
                            && !completeErrors) {
                        cumulativeStatus = overallStatus;
                    }

                }
            }

        }
        // An empty activity list returns 1.
        return cumulativeStatus;
    }

    /**
     * Codes 0, 1, 2, 5 and 6 count as active; all others count as finished.
     */
    private boolean isOperActive(int status) {
        boolean isActive = false;
        if ((status == 0)
                || (status == 1)
                || (status == 2)
                || (status == 5)
                || (status == 6)) {
            isActive = true;
        }
        return isActive;

    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#getTask()
     */
    @Override
    public ITask getTask() {
        return theAutomationTask;
    }

    /**
     * Tells whether the last rolled up overall status is an active one.
     * 
     * @return boolean
     */
    public boolean isActive() {
        // Reads the last rolled-up value, so it stays false until the first poll cycle finds an
        // active code.
        boolean rc = false;
        switch (previousOverallStatus) {
        case 0:
        case 1:
        case 2:
        case 5:
        case 6:
            rc = true;
            break;
        case -1:
        case -2:
        case -3:
        case -4:
            rc = false;
            break;
        default:
            rc = false;
        }
        return rc;
    }

    /**
     * Cancels through the task layer using the plan instance id, then refreshes the per-activity
     * overall map at once instead of waiting for the next poll.
     */
    public void cancel() throws MessageException {
        TaskInstance task = new TaskInstance();
        // A MessageException here propagates, and the refresh is skipped.
        task.cancel(theActivityPlanInstanceId);

        // do an update now
        updateOverallStatus(theActivityPlanInstanceId);

    }

    /**
     * Stops the poller, waits one interval, then flags every related resource and relationship as
     * non-existent in one ResourceCollection and applies it with a single update. Any exception
     * before that update means nothing is removed. The in-memory maps are cleared in every case.
     */
    public synchronized void delete() {
        // Need to clean up all our Task related information
        // TaskInstance, TaskTarget, TaskJob, plus
        // Activity and Activity Plan Instances also.
        // stop status query polling here
        if (theStatusPoller != null) {
            // Only clears the loop flag; a poll cycle already running finishes on its own thread.
            theStatusPoller.stopPolling();
            // since we are polling the same resources as this delete thread, we
            // need to wait the poll interval, for the poller thread
            // to finish. If not, away goes all the resources.
            try {
                // Sleeps a whole interval, for example 30000 ms for the 30 second default, so an
                // active poll cycle can end before its resources go away; an interrupt cuts the
                // wait short silently.
                Thread.sleep((pollIntervalInSeconds * 1000));
            } catch (InterruptedException e) {
            }
        }

        try {

            // Every change below is collected here and only takes effect at
            // updateResourceCollection.
            ResourceCollection resColl = new ResourceCollection();
            // A null activity list skips the whole removal, including the plan instance itself.
            ResourceInstance[] activityResInstances = getActivityResources(theActivityPlanInstanceId);
            if (activityResInstances != null) {
                TaskInstance taskInst = new TaskInstance();
                for (ResourceInstance activityResource : activityResInstances) {

                    ResourceInstance tiResInst = taskInst
                            .getFirstResInstInRelationship(
                                    "Activity",
                                    "TaskInstance",
                                    "definedUsing",
                                    activityResource.getResourceId(), false,
                                    true);

                    ResourceReference tiResRef = new ResourceReference(null,
                            tiResInst.getResourceId(), tiResInst
                            .getResourceType());

                    // The overall status records linked from the task instance by "givesDetails"
                    // are flagged first.
                    ResourceInstance[] resInst = rcs.getRelatedResources(
                            tiResRef, "givesDetails",
                            "TaskOverallStatus");
                    resColl = deleteRelatedResources(resInst, resColl);

                    resInst = rcs.getRelatedResources(tiResRef,
                            "targets", "TaskTarget");
                    resColl = deleteRelatedResources(resInst, resColl);

                    // The task instance itself is flagged after its status and target records.
                    tiResInst.setExistence(false);
                    resColl.addResourceInstance(tiResInst.getResourceType(),
                            tiResInst);

                    resInst = rcs.getRelatedResources(tiResRef,
                            "configuredUsing", "TaskJob");
                    resColl = deleteRelatedResources(resInst, resColl);

                    // go ahead and delete related activity relationship
                    resInst = rcs.getRelatedResources(new ResourceReference(
                            null, activityResource.getResourceId(),
                            activityResource.getResourceType()),
                                    "definedUsing",
                                    "ActivityPlanInstance");
                    resColl = deleteRelatedResources(resInst, resColl);

                    String taskInstanceId = tiResInst.getProperty(
                            "Id").getValue();
                    // Removes "definedUsing" relationships whose target is this TaskInstance,
                    // which includes the one linking it to the activity.
                    resColl = deleteRelatedRelationships(
                            "definedUsing", taskInstanceId,
                            "TaskInstance", false, resColl);

                    // The task definition is flagged too, so it is removed along with the task
                    // instance.
                    ResourceInstance taskDefRes = taskInst
                            .findTaskDefinitionByTaskResInst(tiResInst);
                    taskDefRes.setExistence(false);
                    resColl.addResourceInstance(
                            taskDefRes.getResourceType(), taskDefRes);

                    activityResource.setExistence(false);
                    resColl.addResourceInstance(
                            activityResource.getResourceType(),
                            activityResource);

                }

                // Finally delete Activity Plan Inst
                ResourceInstance apiResInst = new ActivityPlanInstance()
                .findActPlanInstanceByID(theActivityPlanInstanceId);
                // Flagged once, after the loop, even though each activity's "definedUsing" lookup
                // may already have added it.
                apiResInst.setExistence(false);
                resColl.addResourceInstance(apiResInst.getResourceType(),
                        apiResInst);

                // Finally the ActivityPlanInstance/ScheduledActivity
                // Relationship
                ResourceInstance[] saResInst = rcs.getRelatedResources(
                        new ResourceReference(null, apiResInst
                                .getResourceId(), apiResInst
                                .getResourceType()), "definedUsing",
                                "ScheduledActivity");

                // Scheduled activity links are only removed when some exist.
                if (saResInst != null && saResInst.length > 0) {
                    resColl = deleteRelatedResources(saResInst, resColl);
                }

                // Relationships of type "definedUsing" whose target is this plan instance.
                resColl = deleteRelatedRelationships(
                        "definedUsing",
                        theActivityPlanInstanceId,
                        "ActivityPlanInstance", false, resColl);

                // The single write to the cache; everything above only builds the collection.
                rcs.updateResourceCollection(resColl);

            }
        } catch (MessageException e) {

            // Task layer lookups failing here leave the cache untouched.
            logger.log(Level.SEVERE, "AutomationJobActivation.delete error "
                    + "removing resources", e);
        } catch (ResourceCachingException e) {
            // Cache errors are logged only at FINEST.
            logger.log(Level.FINEST, "AutomationJobActivation.delete error "
                    + "removing resources" + e, e);
        }

        // Cleared whether or not the removal worked, so later status lookups on this object find
        // nothing.
        theActivityToOverallStatusMap.clear();
        theActivityToTargetStatusMap.clear();
        theActivityToNameMap.clear();
        theDcmIdToOidMap.clear();
        targetErrorTracker.clear();
        targetSuccessTracker.clear();

    }

    /**
     * Inner class that polls for task status updates.
     */
    protected class TaskStatusPoller implements Runnable {

        /**
         * Sleep time in milliseconds.
         */
        private int interval;

        /**
         * The loop runs while this is true; stopPolling clears it, whether called from delete or
         * from the loop itself.
         */
        private boolean pollForStatus = true;

        /**
         * Converts seconds to milliseconds; 30 gives 30000.
         */
        public TaskStatusPoller(int secs) {
            this.interval = secs * 1000;
        }

        /**
         * Takes effect from the next sleep.
         */
        public void setPollInterval(int timeInSecs) {
            this.interval = timeInSecs * 1000;
        }

        /**
         * Integer division back to seconds.
         */
        public int getPollInterval() {
            return interval / 1000;
        }

        /**
         * Does not interrupt the sleep; the loop ends after its current cycle.
         */
        public void stopPolling() {
            pollForStatus = false;
        }

        /**
         * Each cycle sleeps first, so the first poll runs one interval after construction. It then
         * rolls up the activity codes and refreshes the target codes while targets are tracked. It
         * stops on a final code and publishes the rolled-up value.
         */
        @Override
        public void run() {

            int currentOverallStatus;

            // Read on each pass; a stop request is noticed at the next check.
            while (pollForStatus) {

                try {
                    // An interrupt is swallowed, so the cycle simply runs early.
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                }

                // Also fires fireJobActivationUpdated when the rolled-up value changes.
                currentOverallStatus = rollUpMappedStatusForAllActivities();

                // check for empty targets. If empty, they haven't been
                // resolved yet, or they were deleted/don't exist anymore.
                if (theActivityToTargetStatusMap != null
                        && !theActivityToTargetStatusMap.isEmpty()) {
                    updateTaskTargetStatus(theActivityPlanInstanceId);
                }

                // stop polling once a final state is reached
                if (currentOverallStatus == -3
                        || currentOverallStatus == -4
                        || currentOverallStatus == STATUS_UNKNOWN
                        || currentOverallStatus == -2
                        || currentOverallStatus == -5) {
                    // Codes -3, -4, -1, -2 and -5 end polling; since -1 is also the success code,
                    // a fully successful run stops here.
                    stopPolling();
                }
                // Written after the stop check, so the final code is still visible to
                // getJobActivationLogs once polling ends.
                theOverallStatus = currentOverallStatus;
            }

        }
    }

    // Operation Status Implementation begins here

    /*
     * @see
     * com.ibm.usmi.services.scheduler.IJobActivation#getAllOperationStatus()
     */
    @Override
    public List<IJobOperationalStatus> getAllOperationStatus()
            throws MessageException {
        // One entry per activity, in the order the cache returns them.
        List<IJobOperationalStatus> operationalStatusList = new ArrayList<IJobOperationalStatus>();

        // Queried fresh on every call, so activities added or removed in the cache show up at
        // once.
        ResourceInstance[] activities = getActivityResources(theActivityPlanInstanceId);

        // Each activity's Id is parsed as a long and cut to int before lookup; an entry is null
        // when getOperationStatus finds no matching activity.
        for (ResourceInstance activity : activities) {
            String activityId = activity.getProperty("Id")
                    .getValue();

            // call get operation status
            IJobOperationalStatus operStatus = getOperationStatus((int) Long
                    .parseLong(activityId));
            operationalStatusList.add(operStatus);
        }

        return operationalStatusList;
    }

    /*
     * @see
     * com.ibm.usmi.services.scheduler.IJobActivation#getOperationStatus(int)
     */
    @Override
    public IJobOperationalStatus getOperationStatus(int operationId)
            throws MessageException {
        // Under statusLock, it finds the activity by Id, reads the plan instance's Status, gathers
        // all of the activity's task instances, computes an execution code and maps it to a job
        // code. It returns null when no activity matches or the cache throws.
        logger.entering("AutomationJobActivation", "getOperationStatus");

        JobOperationalStatus jobOperStatus = null;

        // Serializes the poller and callers of getStatus or getAllOperationStatus over this query
        // sequence.
        synchronized (statusLock) {
            try {

                // The int id is turned back into text for the query, for example "Id = 42".
                String query = QueryForId + operationId;
                ResourceListCriteria criteria = new ResourceListCriteria(
                        "Activity", null, query);

                ResourceInstance[] activityResInstance = null;

                // Only the first matching activity is used.
                activityResInstance = rcs.getResources(criteria);

                if (activityResInstance != null && activityResInstance.length > 0) {
                    String activityId = activityResInstance[0].getProperty(
                            "Id").getValue();
                    String activityName = activityResInstance[0].getProperty(
                            "Name").getValue();

                    ResourceInstance actPlanInst = new ActivityPlanInstance()
                            .findActPlanInstanceByID(theActivityPlanInstanceId);

                    // Must be an integer string, since getExecutionStatus parses it.
                    String actPlanInstStatus = actPlanInst.getProperty(
                            "Status").getValue();

                    // Unlike updateOverallStatus, this uses every task instance of the activity,
                    // not only the first.
                    ResourceInstance[] taskResInst = new TaskInstance()
                            .getResInstancesInRelationship(
                                    "Activity",
                                    "TaskInstance",
                                    "definedUsing",
                                    activityResInstance[0].getResourceId(),
                                    false, true);

                    // The plan instance status can decide the result before the task statuses are
                    // read.
                    int operStatus = getExecutionStatus(taskResInst,
                            actPlanInstStatus);
                    int mappedStatus = mapOperationalStatusToIJobStatus(operStatus);

                    // Passes the whole map for all activities, not just this activity's target
                    // map.
                    jobOperStatus = new JobOperationalStatus(activityName,
                            (int) Long.parseLong(activityId), mappedStatus,
                            theActivityToTargetStatusMap);
                }

            } catch (ResourceCachingException e) {
                logger
                        .log(
                                Level.FINEST,
                                "AutomationJobActivation.getOperationStatus: error finding Activity for this operation id ."
                                        + operationId, e);
            }
        }
        logger.exiting("AutomationJobActivation", "getOperationStatus");
        // Null when no activity matched or a cache error was caught.
        return jobOperStatus;
    }

    /**
     * Gets the execution status of Task/ActivityPlanInstance.
     * 
     * @param taskInstance
     *            TaskInstance Resource instances
     * @param actPlanInstStatus
     *            ActivityPlanInstance status
     * @return execution status
     */
    protected int getExecutionStatus(ResourceInstance[] taskInstance,
            String actPlanInstStatus) {
        // Plan status 3 or 4 returns 3 at once, which has no case in
        // mapOperationalStatusToIJobStatus and so maps to 1. Otherwise each task's raw status sets
        // flags. The results are checked in order: unknown, in progress, not started, cancelled,
        // failed, timeout, all success, then mixed.
        logger.entering("AutomationJobActivation", "getExecutionStatus");

        // A non-integer plan status throws NumberFormatException to the caller.
        int actPlanStatus = Integer.parseInt(actPlanInstStatus);
        if (4 == actPlanStatus || 3 == actPlanStatus) {
            return 3;
        } else {
            boolean success = true;
            boolean cancelled = false;
            boolean timeout = false;
            boolean failed = false;
            boolean started = true;
            Boolean containStarted = null;
            Boolean containNotStarted = null;
            boolean progress = false;
            boolean statusUnknown = false;

            // An empty task array leaves success true and no not-started flag, so it returns 7.
            for (ResourceInstance task : taskInstance) {
                Property taskStatusProp = task.getProperty("Status");

                // A missing Status property gives "-1", which also sets statusUnknown.
                String status = String.valueOf(STATUS_UNKNOWN);

                if (taskStatusProp != null) {
                    status = taskStatusProp.getValue();
                } else {
                    // we don't know what happened for some reason.
                    statusUnknown = true;

                }

                // Codes 7 and 8 mean in progress; either one makes the method return 2.
                if ("7".equals(status)) {
                    success = false;
                    progress = true;

                    containStarted = Boolean.TRUE;
                } else if ("8".equals(status)) {
                    success = false;
                    progress = true;

                    containStarted = Boolean.TRUE;

                } else if ("1".equals(status)) {
                    // Code 1 means not started; it clears started until a later "5" sets it again,
                    // so the outcome depends on task order only for the 0 check.
                    started = false;
                    success = false;
                    containNotStarted = Boolean.TRUE;
                } else if ("2".equals(status)) {
                    cancelled = true;
                    success = false;
                    containStarted = Boolean.TRUE;
                } else if ("4".equals(status)
                        || "3".equals(status)) {
                    // Codes 3 and 4 both count as failed.
                    failed = true;
                    success = false;
                    containStarted = Boolean.TRUE;
                } else if ("6".equals(status)) {
                    timeout = true;
                    success = false;
                    containStarted = Boolean.TRUE;
                } else if ("5".equals(status)) {
                    // Code 5 keeps success as it was, so a mix of 5 and 9 can still return 7.
                    started = true;
                    containStarted = Boolean.TRUE;
                }
                else if (!"9".equals(status))
                    success = false;

            }

            // A single task without a Status overrides every other result and returns -1.
            if (statusUnknown) {
                return -1;
            }

            // Progress is checked before any error, so one running task hides a failed one.
            if (progress) {
                // at least one task in progress.
                return 2;
            }

            // Nothing started and no outcome seen returns 0; for example, ["1"] returns 0.
            if (!started && !success && !timeout && !failed
                    && !cancelled && !progress
                    && (containStarted == null || !containStarted)) {
                return 0;
            }

            // Cancelled, failed and timeout each count only when no task is still not started;
            // with one not started, the check falls through to the mixed case.
            if (cancelled
                    && (containNotStarted == null || !containNotStarted
                    .booleanValue())) {
                return 10;
            }
            if (failed
                    && (containNotStarted == null || !containNotStarted
                    .booleanValue())) {
                return 9;
            }
            if (timeout
                    && (containNotStarted == null || !containNotStarted
                    .booleanValue())) {
                return 8;
            }
            // All tasks reporting 5 or 9, with none not started, returns 7; for example, ["5",
            // "9"] returns 7.
            if (success
                    && (containNotStarted == null || (!containNotStarted
                    .booleanValue()))) {
                return 7;
            }

            // Mixed started and not-started tasks, such as ["1", "5"], return 2.
            if (containNotStarted != null && containStarted) {
                return 2;
            }

            logger.exiting("AutomationJobActivation", "getExecutionStatus");

            // Otherwise the plan instance's own status is returned, in whatever range the cache
            // holds it.
            return actPlanStatus;
        }
    }

    /**
     * Method to map rcs-based per activity status to values that are used by
     * IJOb to present status to UI.
     * 
     * @param operStatus
     *            rcs-based status
     * @return IJob status value
     */
    protected int mapOperationalStatusToIJobStatus(int operStatus) {
        // Maps execution codes to job codes: 0 to 5, 1 and 2 to 1, 7 to -1, 8 to -5, 9 to -2 and
        // 10 to -4. Every other value, including 3 and the unknown -1, maps to 1.
        logger
                .entering("AutomationJobActivation",
                        "mapOperationalStatusToIJobStatus");

        int iJobStatus = 1;

        // The execution code -1 for an unknown task status becomes 1 here, so it reads as active.
        switch (operStatus) {
        case 0: // NOT STARTED
            iJobStatus = 5;
            break;
        case 1:
            iJobStatus = 1;
            break;
        case 2: // IN PROGRESS
            iJobStatus = 1;
            break;
        case 7: // SUCCESS
            iJobStatus = -1;
            break;
        case 8: // TIMEOUT
            iJobStatus = -5;
            break;
        case 9: // FAILED
            iJobStatus = -2;
            break;
        case 10: // CANCELED
            iJobStatus = -4;
            break;
        // Unmapped values are only traced at FINEST.
        default:
            logger
                    .log(
                            Level.FINEST,
                            "AutuomationJobActivation.mapOperationalStatusToIJobStatus Unknown Oper Status from DCM: "
                                    + operStatus);
            iJobStatus = 1;

        }

        logger
                .exiting("AutomationJobActivation",
                        "mapOperationalStatusToIJobStatus");

        return iJobStatus;

    }

    /**
     * Method to roll up mapped status into one status. There is no Job view, we
     * are presenting Activity status as a Job status, and we have to roll them
     * up.
     * 
     * @return int value representing rolled up overall status.
     */
    protected int rollUpMappedStatusForAllActivities() {
        // Later activities can overwrite earlier ones: 5 and 1 always replace the current value,
        // -5 and -4 set canceled, canceled blocks -2 and -1, and -2 blocks -1. For example, [-1,
        // 1] gives 1, [-4, -1] gives -4 and [-1, -2] gives -2.
        logger.entering("AutomationJobActivation",
                "rollUpMappedStatusForAllActivities");
        boolean canceled = false;
        boolean completeWithErrors = false;
        // An empty activity list keeps 1.
        int currentOverallStatus = 1;
        List<IJobOperationalStatus> operStatusList = null;

        try {
            operStatusList = getAllOperationStatus();
        } catch (MessageException e) {
            logger
                    .log(Level.SEVERE,
                            "AutomationJobActivation.rollUpMappedStatusForAllActivities exception calling getAllOperationStatus "
                                    + e);
            // On failure it returns 1 without changing previousOverallStatus or firing an update.
            return currentOverallStatus;
        }

        // Assumes every entry is non-null; getOperationStatus returns null for an unmatched
        // activity.
        for (IJobOperationalStatus jobOperStatus : operStatusList) {
            int operStatus = jobOperStatus.getStatus();

            // overwrite any previous state
            if (operStatus == 5) {
                // A waiting activity replaces any earlier value, even a cancel.
                currentOverallStatus = 5;
            }

            if (operStatus == 1) {
                currentOverallStatus = 1;
            }

            // A timeout is treated like a cancel for the blocking rules below.
            if (operStatus == -5) {
                currentOverallStatus = -5;
                canceled = true;
            }

            if (operStatus == -4) {
                currentOverallStatus = -4;
                canceled = true;
            }

            // -2 wins over -1 unless a cancel or timeout was already seen.
            if (!canceled
                    && operStatus == -2) {
                currentOverallStatus = -2;
                completeWithErrors = true;
            }

            // -1 only counts when nothing worse has been seen.
            if (!canceled
                    && // not in final error state
                    !completeWithErrors
                    && operStatus == -1) {
                currentOverallStatus = -1;
            }

        }

        // Fires only on a change, so unchanged polls send no update.
        if (currentOverallStatus != previousOverallStatus) {
            previousOverallStatus = currentOverallStatus;
            if (theAutomationJob != null) {
                theAutomationJob.fireJobActivationUpdated(this);
            }
        }

        logger.exiting("AutomationJobActivation",
                "rollUpMappedStatusForAllActivities");
        return currentOverallStatus;
    }

    /**
     * Flags each resource as non-existent and adds it to the collection; null or empty input
     * returns the collection unchanged.
     */
    protected ResourceCollection deleteRelatedResources(
            ResourceInstance[] resInst, ResourceCollection resCollection) {
        if (resInst != null && resInst.length > 0) {
            for (ResourceInstance ri : resInst) {
                ri.setExistence(false);
                resCollection.addResourceInstance(ri.getResourceType(), ri);
            }
        }
        return resCollection;
    }

    /**
     * Finds relationships of relType where the resource of resType with the given Id is the source
     * or target, flags each one and adds it to the collection. Cache errors are logged, and the
     * collection is returned as it stands.
     */
    protected ResourceCollection deleteRelatedRelationships(String relType,
            String resId, String resType, boolean filterOnSource,
            ResourceCollection resCollection) {
        RelationshipFilter relFilter = new RelationshipFilter(relType);
        String query = QueryForId + resId;
        ResourceFilter resourceFilter = new ResourceFilter(resType, null, query);

        // true filters on the source end; both calls in delete pass false, so they filter on the
        // target.
        if (filterOnSource) {
            relFilter.setSourceResourceFilter(resourceFilter);
        } else {
            relFilter.setTargetResourceFilter(resourceFilter);
        }

        RelationshipListCriteria relListCriteria = new RelationshipListCriteria();
        relListCriteria.addRelationshipFilter(relFilter);
        RelationshipInstance[] relInstances = null;
        try {
            // All matching relationships are flagged, whatever sits at the other end.
            relInstances = rcs.getRelationships(relListCriteria);

            if (relInstances != null) {
                for (RelationshipInstance relInst : relInstances) {
                    relInst.setExistence(false);
                    resCollection.addRelationshipInstance(relInst
                            .getRelationshipType(), relInst);
                }
            }
        } catch (ResourceCachingException e) {
            logger
                    .log(
                            Level.SEVERE,
                            "AutomationJobActivation.deleteRelatedRelationships excpt getting relationships for: "
                                    + relType + ", " + resId + ", "
                                    + filterOnSource + ", " + query);
        }
        return resCollection;
    }

    /**
     * Gathers the TaskTarget resources of every task instance of every activity.
     */
    private List<ResourceInstance> getTaskTargetResources() {
        List<ResourceInstance> taskTargetResList = new ArrayList<ResourceInstance>();

        ResourceInstance[] taskTargetResInstances;

        ResourceInstance[] activities = getActivityResources(theActivityPlanInstanceId);

        // Each activity has its own try, so a cache error drops only that activity's remaining
        // targets.
        for (ResourceInstance activity : activities) {
            try {
                ResourceReference activityResRef = new ResourceReference(null,
                        activity.getResourceId(), activity.getResourceType());
                ResourceInstance[] taskInstanceResInstances = rcs
                        .getRelatedResources(activityResRef,
                                "definedUsing",
                                "TaskInstance");

                // now try to retrieve the Task instances peer task target
                // resource instances.
                for (ResourceInstance taskInstance : taskInstanceResInstances) {
                    ResourceReference taskInstResRef = new ResourceReference(
                            null, taskInstance.getResourceId(), taskInstance
                            .getResourceType());
                    taskTargetResInstances = rcs
                            .getRelatedResources(taskInstResRef,
                                    "targets",
                                    "TaskTarget");

                    // Targets are appended in cache order; duplicates are kept.
                    for (ResourceInstance taskTargetRes : taskTargetResInstances) {
                        taskTargetResList.add(taskTargetRes);
                    }
                }
            } catch (ResourceCachingException e) {
                logger
                        .log(
                                Level.SEVERE,
                                "AutomationJobActivation.getTaskTargetResources RCS excpt getting Task Target resources");
            }
        }

        return taskTargetResList;
    }

    /**
     * Returns localized text for a rolled-up code: -2 errors, -1 complete, 0 or 1 active, 2 active
     * with errors, 5 waiting and 6 waiting with error.
     */
    protected String getStatusString(int statusCode, Locale locale) {
        String statusStr = null;
        // Switch on the rolled-up code; each case picks one resource key.
        switch (statusCode) {
        case -2:
            statusStr = getNlsString("SchedCompleteErrors", locale);
            break;
        case -1:
            statusStr = getNlsString("SchedComplete", locale);
            break;
        case 0:
        case 1:
            statusStr = getNlsString("SchedActive", locale);
            break;
        case 2:
            statusStr = getNlsString("SchedActiveErrors", locale);
            break;
        case 5:
            statusStr = getNlsString("SchedWait", locale);
            break;
        case 6:
            statusStr = getNlsString("SchedWaitError", locale);
            break;
        // Any other code, including -3, -4, -5 and the pre-poll -1 path through theOverallStatus,
        // uses the failed or offline text.
        default:
            statusStr = getNlsString("SchedFailedOffline", locale);
            break;
        }

        return statusStr;
    }

    /**
     * Internal method to get a value from the scheduler resource bundle with a
     * given key.
     * 
     * @param key
     *            the key to lookup
     * @return string the string from the resource bundle or the key itself
     *         if the bundle cannot be found
     */
    protected String getNlsString(String key, Locale locale) {
        // Loaded with the first caller's locale; later calls with other locales reuse that bundle.
        if (schedulerResources == null) {
            schedulerResources = ResourceBundle.getBundle(
                    SCHEDULER_RESOURCE_BUNDLE_NAME, locale);
        }

        if (schedulerResources != null) {
            // ResourceBundle.getString throws MissingResourceException for an absent key, and
            // getJobActivationLogs catches it.
            return schedulerResources.getString(key);
        } else {
            return key;
        }
    }

    /**
     * private helper class to hold job activation log info for the detail data.
     */
    private static class JobActivationLog implements IJobActivationLog {
        /**
         * Element id, level, date and message for one log line; getJobActivationLogs fills them
         * and callers only read them.
         */
        int meid;

        int level;

        Date date;

        String message;

        /**
         * getJobActivationLogs uses level 0 for the job and task lines, 1 for normal targets and 2
         * for error targets.
         */
        public JobActivationLog(int meidin, int levelin, Date datein,
                String messagein) {
            meid = meidin;
            level = levelin;
            date = datein;
            message = messagein;
        }

        @Override
        public int getManageableElementID() {
            return meid;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public Date getDate() {
            return date;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {

            // The date field is not included in this text.
            return "LogInfoData: ME Id, " + meid + " Level, " + level
                    + " Date, " + " messsage, " + message;
        }

    }

    /**
     * Sub-job activations are not stored; getSubJobActivations always returns an empty list.
     */
    @Override
    public void addSubJobActivation(ISubJobActivation activation) {

    }

    @Override
    public List<ISubJobActivation> getSubJobActivations() {

        // A new empty list on each call.
        return new ArrayList<ISubJobActivation>();
    }

    /*
     * @see
     * com.ibm.usmi.services.scheduler.IJobActivation#setDescription(java.lang
     * .String)
     */
    @Override
    public void setDescription(String description) {

    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobActivation#getDescription()
     */
    @Override
    public String getDescription() {
        // No description is kept; setDescription does nothing.
        return null;
    }
}
