/*
 * Builds JSON text for scheduler jobs and their activations by joining strings directly, with no
 * JSON object model. The list methods wrap the output of jobToJSONString or activationToJSONString
 * in an object holding one array. Each item starts with a fixed short part (uri, name or
 * description, ids) and then adds the properties named in a caller's list. Those names are matched
 * exactly against the JobProps or ActivationProps constants, and a name that does not match is
 * skipped. Run and trigger details come from the job's activations and from the job service, and
 * numeric status codes are mapped to fixed words.
 */
package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.scheduler.IJobTriggerDisplayInfo;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

/**
 *  Utility methods for producing JSON representations of
 *  {@link IJob} objects, and associated Activation, Activation Log, Task and Target.
 *
 *  This class is intended for REST support only and not to
 *  be called by third party applications or plugins.
 *  There is no guarantee for future compatibility.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n")
public final class JobJSONMarshaller {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller";
    /**
     * The logger is named after the package, not the class: everything before the last dot, that
     * is "com.ibm.usmi.kernel.remoteinterfaces.marshalling".
     */
    private static final Logger LOGGER    = Logger.getLogger(CLASSNAME.substring(0, CLASSNAME.lastIndexOf(".")));

    /**
     * Activation identifier property name
     */
    public static final String ACTIVATION_ID_KEY            = "ActivationID";
    public static final String DATE_KEY                     = "Date";
    public static final String STATUS_KEY                   = "Status";
    public static final String TASK_KEY                     = "Task";
    public static final String RESOURCES_KEY                = "Resources";
    public static final String RESOURCE_KEY                 = "Resource";
    public static final String PROGRESS_KEY                 = "Progress";
    public static final String LOGS_KEY                     = "Logs";
    public static final String LOG_DATE_KEY                 = "Date";
    public static final String LOG_LEVEL_KEY                = "Level";
    public static final String LOG_MESSAGE_KEY              = "Message";
    /**
     * Fallback word used by both status mappings for codes they do not list, and for LastRunStatus
     * when the job has no activations.
     */
    public static final String UNKNOWN_STATUS_STRING        = "Unknown";
    public static final String JOB_ID_KEY                   = "JobID";

    public static final String TASKS_KEY                    = "Tasks";
    public static final String TARGETS_KEY                  = "Targets";
    public static final String ACTIVATIONS_KEY              = "Activations";

    public static final String LAST_RUN_STATUS_KEY          = "LastRunStatus";
    public static final String LAST_RUN_KEY                 = "LastRun";
    public static final String LAST_RUN_PROGRESS_KEY        = "LastRunProgress";

    public static final String NEXT_RUN_KEY                 = "NextRun";
    public static final String CREATED_BY_KEY               = "CreatedBy";

    public static final String DESCRIPTION_KEY              = "Description";

    /*
     * Constructor. Utility classes should not have a public or default constructor.
     */
    private JobJSONMarshaller() {
    }

    /**
     * Supported properties to marshal for a job object.
     */
    enum JobProps {
        /**
         * Constant names are the exact strings accepted in a props list, since Enum.valueOf is
         * case-sensitive: "description" matches nothing, "Description" does. uri, DisplayName and
         * JobID have no case in jobToJSONString because getShortString always writes them.
         * Declaration order sets the order of the default list.
         */
        uri,
        DisplayName,
        Description,
        JobID,
        Tasks,
        Targets,
        Activations,
        LastRunStatus,
        LastRun,
        LastRunProgress,
        NextRun,
        CreatedBy,
    }

    /**
     * Built on the first call to getJobDefaultPropsList and reused afterwards; stays null until
     * then.
     */
    private static List<String> jobDefaultPropList = null;

    /**
     * Supported properties to marshal for a job activation object.
     */
    enum ActivationProps {
        /**
         * uri, ActivationID and JobID have no case in activationToJSONString because the short
         * part always writes them. Description is written only when the API version reaches the
         * 6300 level.
         */
        uri,
        ActivationID,
        JobID,
        Description,
        Date,
        Status,
        Progress,
        Task,
        Resources,
        Logs,
    }

    private static List<String> activationDefaultPropList = null;

    /**
     * One lock guards the lazy setup of both default lists, so the two getters never build a list
     * at the same time.
     */
    private static final Object MUTEX = new Object();

    public static List<String> getJobDefaultPropsList() {
        // The null check runs inside the lock, so two threads arriving together build the list
        // once and every later caller gets the same instance.
        synchronized (MUTEX) {
            if (jobDefaultPropList == null) {
                // initialize the default job marshalling props list just once
                JobProps[] propnames = JobProps.values();
                jobDefaultPropList = new ArrayList<String>(propnames.length);
                for (JobProps prop : propnames) {
                    jobDefaultPropList.add(prop.toString());
                }
                // Callers receive a read-only view; add or remove on it throws
                // UnsupportedOperationException.
                jobDefaultPropList = Collections.unmodifiableList(jobDefaultPropList);
            }
        }
        return jobDefaultPropList;
    }

    public static List<String> getActivationDefaultPropsList() {
        synchronized (MUTEX) {
            if (activationDefaultPropList == null) {
                // initialize the default activation marshalling props list just once
                ActivationProps[] propnames = ActivationProps.values();
                activationDefaultPropList = new ArrayList<String>(propnames.length);
                for (ActivationProps prop : propnames) {
                    activationDefaultPropList.add(prop.toString());
                }
                activationDefaultPropList = Collections.unmodifiableList(activationDefaultPropList);
            }
        }
        return activationDefaultPropList;
    }

    /**
     * The same props list is applied to every job. An empty list gives {"jobs":[]}, and a comma is
     * written only between items, never after the last.
     */
    public static String jobListToJSONString(List<IJob> jobs, List<String> propsList) {
        StringBuilder builder = new StringBuilder("{\"jobs\":[");
        Iterator<IJob> jobIter = jobs.iterator();
        while(jobIter.hasNext()){
            IJob job = jobIter.next();
            builder.append(jobToJSONString(job, propsList));
            if(jobIter.hasNext()){
                builder.append(",");
            }
        }
        builder.append("]}");
        return builder.toString();
    }

    /**
     * Returns JSON string for a job that contains the job's URI, display name and id.
     * Null propsList returns short JSON, else the properties listed in propsList
     * are added.
     *
     * @param job Job object to be translated in JSON
     * @param propsList if null a short JSON is returned, else the listed properties are marshalled.
     *
     * @return the JSON string representation of the job.
     */
    public static String jobToJSONString(IJob job, List<String> propsList) {
        // The short part never ends with a comma, so each added property starts with one.
        String jobJson = "{";
        jobJson += getShortString(job);

        if (propsList != null) {
            // there's only data to add if props were specified
            IJobActivation lastRun = getLastJobActivation(job);
            for(String prop : propsList){
                JobProps ep = null;
                try {
                    // An unknown name makes valueOf throw IllegalArgumentException, and a null
                    // entry throws NullPointerException. Both are caught below, so that entry is
                    // skipped and the loop goes on. A duplicated name writes its key twice.
                    ep = JobProps.valueOf(prop);
                    // uri, DisplayName and JobID match no case and add nothing here.
                    switch(ep) {
                        case Description:
                            // The text is the first time trigger's description in the caller's
                            // locale, or null when the job has no triggers or that trigger has no
                            // display info.
                            jobJson += ",\"" + DESCRIPTION_KEY + "\":\"" + JSONMarshaller.escapeString(getJobDescription(job)) +"\"";
                            break;
                        case Tasks:
                            jobJson += ",\"" + TASKS_KEY + "\":" + taskListToString(job.getTasks());
                            break;
                        case Targets:
                            jobJson += ",\"" + TARGETS_KEY + "\":" + targetListToString(job.getManageableElements());
                            break;
                        case Activations:
                            // A link rather than data: job 42 gives
                            // "/ibm/director/rest/jobs/42/activations".
                            jobJson += ",\"" + ACTIVATIONS_KEY + "\":" + "\"" + getJobURI(job) + "/" + "activations" + "\"";
                            break;
                        case LastRunStatus:
                            // Quoted status word of the last activation, for example -1 gives
                            // "Complete"; "Unknown" when there is none.
                            jobJson += ",\"" + LAST_RUN_STATUS_KEY + "\":" + "\"" + (lastRun == null ? UNKNOWN_STATUS_STRING : JobJSONMarshaller.getStatusString(lastRun.getStatus())) + "\"" ;
                            break;
                        case LastRun:
                            // Epoch milliseconds written as a bare JSON number, or
                            // JSONObject.NULL's text, unquoted, when the job has never run.
                            jobJson += ",\"" + LAST_RUN_KEY + "\":" + (lastRun == null ? JSONObject.NULL.toString() : lastRun.getDate().getTime());
                            break;
                        case LastRunProgress:
                            // getProgress accepts a null activation and yields 0 in that case.
                            jobJson += ",\"" + LAST_RUN_PROGRESS_KEY + "\":" + JobJSONMarshaller.getProgress(lastRun);
                            break;
                        case NextRun:
                            Date nextRunDate = getJobNextRunDate(job);
                            // Taken from the first time trigger only; a job with no triggers gets
                            // the unquoted null text.
                            jobJson += ",\"" + NEXT_RUN_KEY + "\":" + (nextRunDate == null ? JSONObject.NULL.toString() : nextRunDate.getTime());
                            break;
                        case CreatedBy:
                            jobJson += ",\"" + CREATED_BY_KEY + "\":" + "\"" + JSONMarshaller.escapeString(job.getCreator()) + "\"";
                            break;
                    }
                } catch (Exception ex) {
                    // The message is produced only when FINEST is enabled, although it is logged
                    // at WARNING.
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.WARNING,
                                       CLASSNAME,
                                       "jobToJSONString",
                                       "Request to marshal Job with unSupported job property "+"'"+prop);
                    }
                }
            }

        }
        jobJson += "}";
        return jobJson;
    }

    private static String getShortString(IJob job) {
        String jobURI = JobJSONMarshaller.getJobURI(job);
        // JobID is an unquoted number. Example: id 42, title "Backup" gives
        // "uri":"/ibm/director/rest/jobs/42","DisplayName":"Backup","JobID":42.
        return  "\"" + "uri" + "\":\"" + jobURI + "\"," +
                "\"" + "DisplayName" + "\":\"" + JSONMarshaller.escapeString(job.getDisplayInfo().getTitle()) + "\"," +
                "\"" + JOB_ID_KEY + "\":" + job.getID() ;
    }

    public static String getJobURI(IJob job) {
        long id = job.getID();
        return getJobURI(id);
    }

    /**
     * Every job and activation URI in this class is built on this prefix.
     */
    public static String getJobURI(long id) {
        return  "/ibm/director/rest/jobs/" + id;
    }

    public static String taskListToString(List<ITask> tasks) {
        StringBuilder builder = new StringBuilder("[");
        Iterator<ITask> itr = tasks.iterator();
        while(itr.hasNext()){
            ITask task = itr.next();
            // Each task appears only as its details URI string; an empty task list gives [].
            builder.append("\"" + TaskJSONMarshaller.getTaskDetailsURI(task.getTaskID()) + "\"");
            if(itr.hasNext()){
                builder.append(",");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public static String targetListToString(List<IManageableElement> targets) {
        StringBuilder builder = new StringBuilder("[");
        Iterator<IManageableElement> itr = targets.iterator();
        while(itr.hasNext()){
            IManageableElement target = itr.next();
            // Targets appear only as their managed-resource URI strings, with no other element
            // data.
            builder.append("\"" + JSONMarshaller.getManagedResourceURI(target) + "\"");
            if(itr.hasNext()){
                builder.append(",");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Wraps activations the same way jobListToJSONString wraps jobs; an empty list gives
     * {"activations":[]}.
     */
    public static String activationListToJSONString(List<IJobActivation> activations, List<String> propsList) {
        StringBuilder builder = new StringBuilder("{\"activations\":[");
        Iterator<IJobActivation> actIter = activations.iterator();
        while(actIter.hasNext()){
            IJobActivation act = actIter.next();
            builder.append(activationToJSONString(act, propsList));
            if(actIter.hasNext()){
                builder.append(",");
            }
        }
        builder.append("]}");
        return builder.toString();
    }

    /**
     * Returns JSON string for an activation object including URI.
     * Simplified JSON returned if propsList is null.
     *
     * @param activation the job activation to be marshalled
     * @param propsList the properties to be marshalled
     */
    public static String activationToJSONString(IJobActivation activation, List<String> propsList) {
        String activationJSON = "{";
        // The fields in the short part depend on the REST API version of the current request.
        activationJSON += activationToShortJSONString(activation);

        if (propsList != null) {
            for(String prop : propsList) {
                ActivationProps ep = null;
                try {
                    // Same skipping as in jobToJSONString: an unknown name, or any exception while
                    // building a value, drops only that property.
                    ep = ActivationProps.valueOf(prop);
                    switch(ep) {
                    case Date:
                        // A null date or task would throw here and be caught, so the Date or Task
                        // key is simply left out.
                        activationJSON += ",\"" + DATE_KEY + "\":" + activation.getDate().getTime();
                        break;
                    case Status:
                        activationJSON += ",\"" + STATUS_KEY + "\":" + "\"" + JobJSONMarshaller.getStatusString(activation.getStatus()) + "\"";
                        break;
                    case Progress:
                        activationJSON += ",\"" + PROGRESS_KEY + "\":" + JobJSONMarshaller.getProgress(activation);
                        break;
                    case Task:
                        ITask task = activation.getTask();
                        activationJSON += ",\"" + TASK_KEY + "\":" + "\"" + TaskJSONMarshaller.getTaskDetailsURI(task.getTaskID()) + "\"";
                        break;
                    case Resources:
                        activationJSON += ",\"" + RESOURCES_KEY + "\":" + getActivationResourcesJSONString(activation);
                        break;
                    case Logs:
                        // Log entries are fetched in the locale of the current thread's context.
                        activationJSON += ",\"" + LOGS_KEY + "\":" + getActivationLogJSONString(activation.getJobActivationLogs(ThreadContextService.getLocale()));
                        break;
                    }
                } catch (Exception ex) {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.WARNING,
                                       CLASSNAME,
                                       "activationToJSONString",
                                       "Request to marshal Activation with unSupported activation property "+"'"+prop);
                    }
                }
            }
        }
        activationJSON += "}";
        return activationJSON;
    }

    private static String activationToShortJSONString(IJobActivation activation) {
        // At or above the 6300 API version the activation description is included; older versions
        // get only uri and the two ids.
        if (RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0) {
            return  "\"" + "uri" + "\":\"" + getURIForActivation(activation) + "\"," +
                    "\"" + DESCRIPTION_KEY + "\":\"" + JSONMarshaller.escapeString(activation.getDescription()) + "\"," +
                    "\"" + ACTIVATION_ID_KEY + "\":" + activation.getActivationID() + "," +
                    "\"" + JOB_ID_KEY + "\":" + activation.getJob().getID();
        } else {
            return  "\"" + "uri" + "\":\"" + getURIForActivation(activation) + "\"," +
                            "\"" + ACTIVATION_ID_KEY + "\":" + activation.getActivationID() + "," +
                            "\"" + JOB_ID_KEY + "\":" + activation.getJob().getID();
        }
    }

    private static long getProgress(IJobActivation activation){
        // Progress is asked for the activation's own task id, with null as the second argument. It
        // is 0 when there is no activation or no task.
        long progress = (activation != null) && (activation.getTask() != null)  ? activation.getProgress(activation.getTask().getTaskID(), null) : 0;
        // A terminal status with 0 progress is reported as 100, so a finished run never shows 0.
        // Example: status -1 with progress 0 gives 100, status 1 with progress 0 stays 0, and any
        // nonzero value is kept.
        if ((progress == 0) && (activation != null) && isTerminationStatus(activation.getStatus())) {
            progress = 100;
        }
        return progress;
    }

    private static String getJobDescription(IJob job){
        String description = null;
        // The service is looked up and queried on each call. Asking for both Description and
        // NextRun therefore fetches the triggers twice.
        IJobService service = RESTUtilities.getService(IJobService.class);
        List<IJobTimeTrigger> triggers = service.getTriggers(job.getID());
        if (triggers != null && !triggers.isEmpty()) {
            // Only the first time trigger is used; it is cast to IJobTrigger to reach its display
            // info.
            IJobTriggerDisplayInfo displayInfo = ((IJobTrigger) triggers.get(0)).getDisplayInfo();
            description = displayInfo != null ? displayInfo.getTriggerDescription(ThreadContextService.getLocale()) : null;
        }
        return description;
    }

    private static Date getJobNextRunDate(IJob job){
        Date nextRunDate = null;
        IJobService service = RESTUtilities.getService(IJobService.class);
        List<IJobTimeTrigger> triggers = service.getTriggers(job.getID());
        if (triggers != null && !triggers.isEmpty()) {
            nextRunDate = triggers.get(0).getNextDate();
        }
        return nextRunDate;
    }

    private static String getActivationLogJSONString(List<IJobActivationLog> logs){
        StringBuilder bldr = new StringBuilder("[");
        Iterator<IJobActivationLog> logIter = logs.iterator();
        while(logIter.hasNext()){
            IJobActivationLog log = logIter.next();
            // Each entry is an object with Date as epoch milliseconds, Level as the unquoted value
            // of getLevel, and Message as an escaped string.
            bldr.append(  "{\"" + DATE_KEY + "\":" + log.getDate().getTime() + "," +
                    "\"" + LOG_LEVEL_KEY + "\":" + log.getLevel() + "," +
                    "\"" + LOG_MESSAGE_KEY + "\":\"" + JSONMarshaller.escapeString(log.getMessage()) + "\"}");
            if(logIter.hasNext()){
                bldr.append(",");
            }
        }

        bldr.append("]");
        return bldr.toString();
    }

    private static String getActivationResourcesJSONString(IJobActivation activation){
        StringBuilder bldr = new StringBuilder("[");
        Iterator<IManageableElement> elements = activation.getManageableElements().iterator();
        while(elements.hasNext()){
            IManageableElement element = elements.next();
            // Each target becomes a Resource URI plus its own status for this activation, mapped
            // through getTargetedStatusString.
            bldr.append("{\"" + RESOURCE_KEY  + "\":\"" + JSONMarshaller.getManagedResourceURI(element) + "\",\"" +
                    STATUS_KEY + "\":\"" + getTargetedStatusString(activation.getManageableElementStatus(element)) + "\"}");
            if(elements.hasNext()){
                bldr.append(",");
            }
        }

        bldr.append("]");
        return bldr.toString();
    }

    private static IJobActivation getLastJobActivation(IJob job){
        List<IJobActivation> activations = job.getActivations();
        // The last element of job.getActivations is taken as the latest run, so the result follows
        // that list's order.
        return (activations.isEmpty() ? null : activations.get(activations.size() - 1));
    }

    private static boolean isTerminationStatus(int status){
        boolean isTerminated = false;

        // negative activation states are the terminal ones
        switch(status) {
            case -2:
            case -1:
            case -3:
            case -4:
            case -5:
                isTerminated = true;
                break;
            default:
                isTerminated = false;
        }
        return isTerminated;
    }

    /**
     * Returns a string value for job status
     */
    public static String getStatusString(int status) {
        String statusString = null;
        // Codes 0 to 2, 5 and 6 are running or waiting states, the negative ones are ended states,
        // and any other code gives "Unknown".
        switch(status) {
            case -2:
                statusString = "CompleteWithErrors";
                break;
            case -1:
                statusString = "Complete";
                break;
            case 2:
                statusString = "ActiveWithErrors";
                break;
            case 1:
                statusString = "Active";
                break;
            case -3:
                statusString = "ClosedByConsole";
                break;
            case -4:
                statusString = "ClosedByTaskServer";
                break;
            case 5:
                statusString = "Waiting";
                break;
            case 6:
                statusString = "WaitingWithErrors";
                break;
            case -5:
                statusString = "Timeout";
                break;
            case 0:
                statusString = "Starting";
                break;
            default:
                statusString = UNKNOWN_STATUS_STRING;
        }
        return statusString;
    }

    /**
     * Returns a string for job target status
     */
    public static String getTargetedStatusString(int status) {
        String statusString = null;
        // Per-target codes follow their own numbering: 2 means Complete here but ActiveWithErrors
        // in getStatusString.
        switch(status) {
            case -1:
                statusString = "Undefined";
                break;
            case 0:
                statusString = "Pending";
                break;
            case 1:
                statusString = "Active";
                break;
            case 2:
                statusString = "Complete";
                break;
            case 3:
                statusString = "FailedWithError";
                break;
            case 4:
                statusString = "FailedOffline";
                break;
            case 5:
                statusString = "Incomplete";
                break;
            case 6:
                statusString = "TZPending";
                break;
            case 7:
                statusString = "Skipped";
                break;
            default:
                statusString = UNKNOWN_STATUS_STRING;
        }
        return statusString;
    }

    /**
     * Retrieve the URI value for this job activation.
     *
     * @return the URI string value for this job activation
     */
    public static String getURIForActivation(IJobActivation activation) {
        // Job 42 with activation 7 gives "/ibm/director/rest/jobs/42/activations/7".
        StringBuilder bldr = new StringBuilder(getJobURI(activation.getJob()));
        bldr.append("/").append("activations");
        bldr.append("/").append(activation.getActivationID());
        return bldr.toString();
    }
}
