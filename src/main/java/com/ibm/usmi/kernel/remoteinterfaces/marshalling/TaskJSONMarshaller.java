package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.properties.TaskExternalLaunchProperty;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;
import com.ibm.usmi.services.task.ITaskService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

/**
 * Provides static utility methods for marshalling Director Task parameters into
 * JSON.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class TaskJSONMarshaller extends JSONMarshaller {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.marshalling.TaskJSONMarshaller";
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling");

    public static final String TASK_ID_KEY = "TaskID";
    public static final String TASK_TARGETED_KEY = "Targeted";
    public static final String TASK_MULTI_TARGETED_KEY = "MultiTargeted";
    public static final String TASK_INTERACTIVE_KEY = "Interactive";
    public static final String TASK_EXTERNALIZED_KEY = "Externalized";
    public static final String TASK_LIC_URL_KEY = "LicUri";
    public static final String JOBS_URI_KEY = "Jobs";

    private TaskJSONMarshaller() {}

    /**
     * Creates an JSON string representation of the specified task
     * 
     * @param    task          The task to be marshalled.
     * @param    props         The properties to be copied.
     * @param    sourceTokens  The sourceToken array to be used in creation of the
     *                         LiC URI for this task.
     * @param    baseURI       Specifies the base uri that will be used to build up the 
     *                         task resource link.
     * @param    longJSON      Specifies whether or not the long version of JSON should be
     *                         generated.
     * @return   A JSON string representing the specified task
     */
    public static String taskToJSONString(ITask task, List<String> props, List<Long> sourceTokens, String baseURI, boolean longJSON) {
        // Get the current locale.
        Locale currentLoc = ThreadContextService.getLocale();

        // Determine whether or not this is an interactive task
        String taskType = getTaskType(task);

        // Get the Task Service, we should only need one instance of it
        ITaskService taskService = null;
        // The task service is looked up only when a category field or LicUri is wanted, because
        // those are the only blocks below that use it. Any new use of taskService needs its
        // condition added here, or taskService is still null there.
        if (longJSON
                 || props.contains("Category")
                 || props.contains("CategoryDisplayName")
                 || props.contains(TASK_LIC_URL_KEY)) {
            taskService = RESTUtilities.getService(ITaskService.class);
        }
        
        // Insertion order sets the order of keys in the output. Up to 14 keys can be put; 9 is
        // only a starting size and the map grows past it.
        Map<String, Object> taskJSONMap = new LinkedHashMap<String, Object>(9);

        // uri, TaskID, OID and DisplayName are written for every task, whatever props holds.
        taskJSONMap.put("uri", getTaskDetailsURI(task.getTaskID(), baseURI));
        
        taskJSONMap.put(TASK_ID_KEY, task.getTaskID());
        taskJSONMap.put("OID", task.getObjectID());
        taskJSONMap.put("DisplayName", task.getDisplayInfo().getTitle(currentLoc));

        if (longJSON || props.contains("Description")) {
            taskJSONMap.put("Description", task.getDisplayInfo().getDescription(currentLoc));
        }

        if (longJSON || props.contains("Hidden")) {
            taskJSONMap.put("Hidden", task.isHidden()); // Hidden
        }

        if (longJSON
                 || props.contains("Category")
                 || props.contains("CategoryDisplayName")) {

            // A task may be returned with getCategory returning null; this is
            // handled gracefully by producing empty category lists.
            ITaskCategory[] taskCategories = task.getCategory() != null ? taskService.getCategories(task.getCategory()) : null;

            // The lists are created even when there are no categories, so the requested fields
            // come out as empty arrays rather than being left out.
            List<String> catIDs = new LinkedList<String>();
            List<String> catDisplayNames = new LinkedList<String>();
            
            if (taskCategories != null) {
	            for (int i = 0; i < taskCategories.length; i++) {
	                catIDs.add(taskCategories[i].getID());
	                catDisplayNames.add(taskCategories[i].getLabel(currentLoc));
	            }
            }
            
            if (longJSON || props.contains("Category")) {
                taskJSONMap.put("Category", catIDs.toArray());
            }
    
            if (longJSON || props.contains("CategoryDisplayName")) {
                taskJSONMap.put("CategoryDisplayName", catDisplayNames.toArray());
            }
        }

        // Targeted carries the name from getTaskTargetedString, not the raw int, while
        // MultiTargeted is a plain boolean.
        if (longJSON || props.contains(TASK_TARGETED_KEY)) {
            // Determine whether or not this task is targeted
            taskJSONMap.put(TASK_TARGETED_KEY, getTaskTargetedString(task.isTargeted()));
        }

        if (longJSON || props.contains(TASK_MULTI_TARGETED_KEY)) {
            // Determine whether or not this task is multi-targeted
            taskJSONMap.put(TASK_MULTI_TARGETED_KEY, task.isMultiTargeted());
        }
        
        // taskType is null when the task has no type or more than one, and that null is what gets
        // put here.
        if (longJSON || props.contains(TASK_INTERACTIVE_KEY)) {
            taskJSONMap.put(TASK_INTERACTIVE_KEY, taskType);
        }

        if (longJSON || props.contains(TASK_EXTERNALIZED_KEY)) {
            TaskExternalLaunchProperty extLaunchProperty = (TaskExternalLaunchProperty) task.getProperty("IsTaskExternalLaunch", currentLoc);
            // This is false unless the property exists and its value is "true" in any letter case;
            // a missing value also gives false.
            taskJSONMap.put(TASK_EXTERNALIZED_KEY, extLaunchProperty != null && Boolean.valueOf(extLaunchProperty.getValue()));
        }

        // Once requested, LicUri is always present: a URL for interactive tasks, and JSON null for
        // other or unknown types or when building the URL fails.
        if (longJSON || props.contains(TASK_LIC_URL_KEY)) {
            // Determine if this is an interactive task, and generate a LiC URL.
            if ("Interactive".equalsIgnoreCase(taskType)) {            
                try {
                    // Any exception from building the URL is caught and logged only at FINE, so
                    // the rest of the task is still marshalled.
                    taskJSONMap.put(TASK_LIC_URL_KEY, taskService.buildLiCUrl(task, sourceTokens, false));
                } catch (Exception ex) {
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "",
                                "Exception occured while building LicURI for task '" + task.getTaskID()
                                        + "', see exception stack trace for more information. ", ex);
                    }

                    // The LiC URL could not be built, so the LicUri property
                    // gets a JSON 'null' value.
                    taskJSONMap.put(TASK_LIC_URL_KEY, JSONObject.NULL);
                }
            } else {
                taskJSONMap.put(TASK_LIC_URL_KEY, JSONObject.NULL);
            }
        }

        // Add the Jobs link for Noninteractive tasks
        if ("Noninteractive".equalsIgnoreCase(taskType)) {
            // Jobs is always written. Only a Noninteractive task gets a link; for example, ID "T1"
            // with a null baseURI gives "/ibm/director/rest/tasks/T1/jobs". All other types,
            // including null, get JSON null.
            taskJSONMap.put(JOBS_URI_KEY, new StringBuilder().append(getTaskDetailsURI(task.getTaskID(), baseURI)).append("/")
                    .append("jobs").toString());
        } else {
            taskJSONMap.put(JOBS_URI_KEY, JSONObject.NULL);
        }

        // Return the JSON string for the task.
        return mapToJSONString(taskJSONMap);
    }

    /**
     * Creates an JSON string representation of the specified list of tasks.
     * 
     * @param    tasks         The list of tasks to be marshalled.
     * @param    props         The list of task properties to be copied.
     * @param    sourceTokens  The list of sourceTokens to be used for the creation
     *                         of targeted LiC URLs.
     * @param    baseURI       Using baseURI, build up the resources baseURI.
     * @return   A JSON string representing the specified tasks.
     */
    public static String taskListToJSONString(List<ITask> tasks, List<String> props, List<Long> sourceTokens, String baseURI) {
        // A comma goes only between entries, so an empty list gives {"tasks":[]}. Every entry uses
        // the same props and sourceTokens.
        StringBuilder builder = new StringBuilder("{\"tasks\":[");

        for (Iterator<ITask> taskItr = tasks.iterator(); taskItr.hasNext();) {
            ITask task = taskItr.next();
            // List entries always use the short JSON representation.
            builder.append(taskToJSONString(task, props, sourceTokens, baseURI, false));
            if (taskItr.hasNext()) {
                builder.append(",");
            }
        }

        builder.append("]}");

        return builder.toString();
    }

    /**
     * Returns the URI for a single task, built from the URL-encoded task ID
     * and the given base URI (or the task collection when the base URI is null).
     */
    public static String getTaskDetailsURI(String taskID, String baseURI) {
        // The raw ID is used if encoding fails; Java requires UTF-8 on every platform, so that
        // branch is not expected to run.
        String encodedTaskID = taskID;
        try {
            // This is form encoding, so "a/b c" becomes "a%2Fb+c".
            encodedTaskID = URLEncoder.encode(taskID, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "getTaskDetailsURI", ex.getLocalizedMessage(), ex);
        }

        StringBuilder taskDetailsURI = new StringBuilder("/ibm/director/rest/");
        taskDetailsURI.append(baseURI != null ? baseURI : "tasks");
        // A "/" and the encoded ID are added unless baseURI already ends with that ID. With ID
        // "T1", a null baseURI gives "/ibm/director/rest/tasks/T1", "groups/5/tasks/" gives
        // "/ibm/director/rest/groups/5/tasks/T1", and "tasks/T1" is kept as is. The check is a
        // plain text suffix match.
        taskDetailsURI.append((baseURI != null && baseURI.endsWith(encodedTaskID))
            ? "" 
            : ((baseURI != null && baseURI.endsWith("/")) ? "" : "/") + encodedTaskID);

        return taskDetailsURI.toString();
    }

    /**
     * Returns the URI for a single task under the task collection.
     */
    public static String getTaskDetailsURI(String taskID) {
        return getTaskDetailsURI(taskID, null);
    }

    /**
     * Returns the name for a given task targeted type int value.
     * 
     * @param    targetedType      The targeted task type.
     * @return   The name of the specified targeted task type.
     */
    public static String getTaskTargetedString(int targetedType) {
        String taskTargetedType;
        // Only 1, 2 and 3 have names; 0, negatives and any other value give "Unknown".
        switch (targetedType) {
        case 3:
            taskTargetedType = "BothTargetedAndNotTargeted";
            break;
        case 2:
            taskTargetedType = "NotTargeted";
            break;
        case 1:
            taskTargetedType = "Targeted";
            break;
        default:
            taskTargetedType = "Unknown";
        }
        return taskTargetedType;
    }
    
    /**
     * Get the task type for a given task. Returns null if the task does not
     * have exactly 1 task type.
     * 
     * @param   task   The ITask instance
     * @return  The task type (ex. Interactive), or null if the task type is unknown.
     */
    public static String getTaskType(ITask task) {
        String taskType = null;       
        String [] taskTypes = task.getTaskTypes();
        
        // A null array, an empty one or several types all give null. Callers compare through a
        // literal's equalsIgnoreCase, so null simply matches no type.
        if (taskTypes != null && taskTypes.length == 1) {
            taskType = taskTypes[0];
        }
        
        return taskType;
    }
    
}
