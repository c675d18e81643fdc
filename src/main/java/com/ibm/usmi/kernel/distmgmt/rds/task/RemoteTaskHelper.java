package com.ibm.usmi.kernel.distmgmt.rds.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.task.USMSRemoteTaskService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * RemoteTaskHelper.java This class interacts with the RemoteTaskObjectFactory
 * and creates tasks that subclass IRemoteTask.
 */
@Copyright( "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n" 
)

public class RemoteTaskHelper
{
    private static final String CLASSNAME = RemoteTaskHelper.class.getName();

    private static final Logger logger = Logger.getLogger(RemoteTaskHelper.CLASSNAME);

    /**
     * JSON key of the interactive property; an interactive task also carries
     * this value in it
     */
    private static final String INTERACTIVE = "Interactive"; 

    /**
     * JSON key of the task's LicUri property
     */
    private static final String URI = "LicUri"; 

    /**
     * Shared static list that starts empty and is filled only by addLaunchDialogTasks, which runs
     * inside createTask; before the first createTask call, getLaunchDialogTasks returns an empty
     * list.
     */
    private static List<String> launchDialogTasks = new ArrayList<String>();

    /**
     * Set by getRemoteTaskFactory. If the registry yields no factory it stays null, and the lookup
     * is repeated on the next call.
     */
    private static IRemoteTaskObjectFactory remoteTskFac = null;

    /**
     * Adds the tasks that are accepted without a LicUri to the local cache
     */
    private static synchronized void addLaunchDialogTasks()
    {
        // The contains check keeps the ID from being appended again each time createTask runs.
        if (!launchDialogTasks.contains("com.ibm.usmi.console.tasks.RevokeAccess"))
        {
            launchDialogTasks.add("com.ibm.usmi.console.tasks.RevokeAccess");
        }
    }

    /**
     * Launch dialog tasks are a local cache of task IDs that are accepted
     * even without a LicUri
     * 
     * @return - Local cache of launch dialog task IDs
     */
    public static List<String> getLaunchDialogTasks()
    {

        // This returns the cached list itself, so changes a caller makes change which tasks
        // isTaskValid accepts without a LicUri.
        return launchDialogTasks;
    }

    /**
     * Creates an array of remote tasks based on the JSON that comes in the
     * response. Tasks that are NOT Interactive or don't have a LicUri
     * aren't added to the array.
     * 
     * @param response JSON about tasks sent over REST
     * @return tasks - ArrayList of remote tasks whose LicUri is not null and
     *         that are Interactive.
     * @throws RemoteServerException
     */
    public static List<ITask> createTask(String response)
    {

        String methodName = "createTask";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName);
        }

        // A null category makes every task keep the Category array from its own JSON.
        return RemoteTaskHelper.createTask(response, null);
    }

    /**
     * Creates an array of remote tasks based on the JSON that comes in the
     * response. Tasks that are NOT Interactive or don't have a LicUri
     * aren't added to the array.
     * 
     * @param response JSON about tasks sent over REST
     * @param category Array which contains category info
     * @return tasks List of ITask Objects
     * @throws RemoteServerException
     */
    @SuppressWarnings( "rawtypes" )
    public static List<ITask> createTask(String response, ArrayList category)
    {

        String methodName = "createTask";

        JSONObject jsonObject;

        int arraySize = 0;

        List<ITask> tasks;

        try
        {
            if (logger.isLoggable(Level.FINER))
            {
                logger.entering(CLASSNAME, methodName);
            }

            // A response that does not parse, or that has no "tasks" array, goes to the outer
            // catch, and the whole call fails with RemoteServerException.
            jsonObject = new JSONObject(response);

            JSONArray array = jsonObject.getJSONArray("tasks");

            if (array != null)
                arraySize = array.length();

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, " Array correspon to task from json "
                        + arraySize);

            JSONObject json = null;

            ITask remTask = null;

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, "Getting a Remot task factory reference");

            // Loads and caches the factory before the loop. The return value is not used here, and
            // the loop fetches the cached instance again for each task.
            RemoteTaskHelper.getRemoteTaskFactory();

            if (logger.isLoggable(Level.FINE))
                
                logger.logp(Level.FINE, CLASSNAME, methodName, "Task Obj factory loaded ");

            // This must run before the loop, because isTaskValid reads the launch dialog list.
            RemoteTaskHelper.addLaunchDialogTasks();

            // The size is only an upper bound, since tasks that fail validation or creation are
            // left out.
            tasks = new ArrayList<ITask>(arraySize);

            /**
             * Iterating through REST response - for checking interactive property
             * and creating the remote tasks array
             */
            for (int i = 0; i < arraySize; i++)
            {

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, methodName, " Json Object No. : " + i);

                json = array.getJSONObject(i);

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINE, CLASSNAME, methodName, " Obtained jsob object :  " + json);

                String interactive = null;

                String licUrl = null;

                String taskID = null;

                JSONArray categoryArray = null;

                try
                {
                    // These reads share one try block. If one throws, the later reads are skipped
                    // and keep null. The LicUri is read last, so a task without a LicUri key keeps
                    // its TaskID and category and can still be accepted as a launch dialog task.
                    interactive = json.getString(RemoteTaskHelper.INTERACTIVE);
                    taskID = json.getString("TaskID");

                    /*
                     * A category passed in by the caller replaces the task's
                     * own category and is written into the task JSON;
                     * otherwise the task's own category is used.
                     */

                    if ((category != null) && (category.size() > 0))
                    {
                        // The caller's category list is copied into a new array and written back
                        // into the task JSON, so the factory sees the override. The same category
                        // is applied to every task in the response.
                        categoryArray = new JSONArray();
                        categoryArray.addAll(category);
                        json.put("Category", categoryArray);
                    } else
                    {
                        categoryArray = json.getJSONArray("Category");
                    }
                    licUrl = json.getString(RemoteTaskHelper.URI);

                } catch (JSONException e)
                {

                    // A missing key only logs the error. isTaskValid then decides on the values
                    // read so far, and the other tasks are still processed.
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO, CLASSNAME, methodName, " JSONException : " + e.getMessage());
                }

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, methodName, " is task interactive :  "
                            + interactive + " licuri : " + licUrl);

                // A task without a LicUri is still accepted if it is in the
                // local cache of launch dialog tasks

                if (isTaskValid(interactive, licUrl, categoryArray, taskID))
                {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName, " Task is interactive");

                    // Asking the remote factory to create Remote task
                    remTask = RemoteTaskHelper.getRemoteTaskFactory().createRemoteTask(json);

                    // A task the factory cannot build is skipped, and the loop continues with the
                    // next one.
                    if (remTask == null)
                    {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                                    "Remote tak factory was unable to create a remote task"
                                            + remTask);

                        continue;
                    }

                    if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, methodName,
                                "Just created a new task from remote factory - " + remTask.toString());
                    /*
                     * Registering a New task category
                     */
                    if (RemoteTaskHelper.getTaskService().getCategory(remTask) == null)
                    {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, methodName,
                                    "The category of this task is NOT AVAILABLE at Global server");

                        // Categories are registered only when the task service has none for this
                        // task yet. If Category and CategoryDisplayName differ in size, only this
                        // task is dropped.
                        try
                        {
                            registerRemoteTaskCategory(categoryArray, json);
                        } catch (RemoteServer.RemoteServerException e)
                        {
                            if (logger.isLoggable(Level.SEVERE))
                                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                                        "Incorrect Category Task values from REST call");
                            
                            continue;
                        }
                        
                        if (logger.isLoggable((Level.FINEST)))
                        {
                            logger.logp(Level.FINEST, CLASSNAME, methodName,
                                    "Checking if all the task categories are registered for task : " + remTask.getTaskID() + " " + remTask.getCategory());
                            for (ITaskCategory cat : 
                                RemoteTaskHelper.getTaskService().getCategories(remTask.getCategory()))
                            {
                                logger.logp(Level.FINEST, CLASSNAME, methodName, cat.getID());   
                            }
                        }
                    }
                    
                    // remTask is always non-null here, because a null result continued the loop
                    // above.
                    if (remTask != null)
                    {
                        tasks.add(remTask);
                    }

                }

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINE, CLASSNAME, methodName, " Adding task : " + i);

            }

            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, methodName, "returning remote tasks supported: " +
                        tasks.size());
            }

            return tasks;
        } catch (JSONException e)
        {

            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, "createTask", "RemoteServerException");
            }

            // Only failures outside the per-task try reach this point: an unparsable response, no
            // "tasks" array, or an element that is not an object. No partial list is returned.
            throw new RemoteServer.RemoteServerException(e);
        }
    }

    /**
     * Get a specific task from the remote task factory.
     * 
     * @param taskID The Task you're requesting
     * @param mep Where the Task is defined
     * @return the Task created by the remote task factory
     */
    public static ITask getTaskByID(String taskID, IManageableEndpoint mep)
    {

        // ask the remote task factory
        return RemoteTaskHelper.getRemoteTaskFactory().createRemoteTask(taskID, mep);
    }

    /**
     * Loads the remote task factory from the extension registry on first use
     * and caches it.
     * 
     * @return remTskFac the remote task factory
     */
    private static synchronized IRemoteTaskObjectFactory getRemoteTaskFactory()
    {
        // The method is synchronized, so concurrent callers do not run the registry lookup at the
        // same time. A null result is not cached, so the lookup is retried on the next call.
        if (RemoteTaskHelper.remoteTskFac == null)
            RemoteTaskHelper.remoteTskFac = RemoteTaskObjectFactoryExtension.getRemoteTaskFactory();

        return RemoteTaskHelper.remoteTskFac;
    }

    
    /**
     * Checks is the task valid - For a task to valid :
     * <li>the task should be interactive,
     * <li>it should have a LicUri OR be in the local cache of launch dialog tasks,
     * <li>and, have at least a category
     * 
     * @param interactive  :: interactive property of the task returned from REST call
     * @param licUrl :: licUrl property of the task from REST call
     * @param categoryArray :: the category definition of the task
     * @param taskID :: taskID of the task being checked
     * @return true if the task is valid
     */
    private static boolean isTaskValid(String interactive, String licUrl,
            JSONArray categoryArray, String taskID)
    {
        final String methodName = "isTaskValid";

        List<String> dialogTasks = RemoteTaskHelper.getLaunchDialogTasks();

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName);
        }

        // The Interactive value must equal "Interactive" exactly, including case. A LicUri with
        // the text "null" counts as missing. For example, Interactive="Interactive",
        // LicUri="null", TaskID="com.ibm.usmi.console.tasks.RevokeAccess" and one category is
        // valid. The same values with any other TaskID, or with an empty Category array, are
        // invalid.
        return (RemoteTaskHelper.INTERACTIVE.equals(interactive))
                && (((licUrl != null) && !"null".equals(licUrl)) || (dialogTasks.contains(taskID)))
                && ((categoryArray != null) && (categoryArray.length() > 0));
    }

    /**
     * Converts Category JSONArray to a Java array of
     * objects which can be used by addRemoteTaskCategory().
     * 
     * @param jsonArray Category JSONArray which needs to be converted.
     * @return ArrayList that has a size of jsonArray.length() and is filled
     *         with all of the JSONObject objects that the jsonArray contained.
     * @throws JSONException If there was an error converting the JSONArray
     */
    private static List<Object> jsonArrayToJavaArray(JSONArray jsonArray)
            throws JSONException
    {
        final String methodName = "jsonArrayToJavaArray";
        final int length;

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName);
        }

        // The caller must pass a non-null array.
        length = jsonArray.length();

        if (length == 0)
            return new ArrayList<Object>();
        List<Object> array = new ArrayList<Object>(length);

        for (int i = 0; i < length; i++)
        {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "Category info " + jsonArray.get(i));
            // Elements are copied as they are, whatever their JSON type. Callers turn them into
            // strings with toString.
            array.add(jsonArray.get(i));
        }

        return array;
    }

    /**
     * Auxillary Method that returns the task service of the kernel
     */
    static ITaskService getTaskService()
    {
        return USMSTaskService.getInstance();
    }

    /**
     * Auxillary Method that returns the manageable element service of the
     * kernel
     */
    static IManageableElementService getMEService()
    {
        return USMSManageableElementService.getInstance();
    }

    /**
     * Registering Remote Task category by getting input from REST call.
     * Acquiring and setting the following :
     * <li>CategoryID
     * <li>defining the category type
     * <li>parent of this category
     * <li>label of the category
     * 
     * @param categoryArray - Category from REST call
     * @param json - Complete JSONObject - tasks
     * @throws RemoteServerException Occurs if the number of categories and
     *           category labels differ.
     */
    private static void registerRemoteTaskCategory(
            JSONArray categoryArray, JSONObject json) throws RemoteServer.RemoteServerException
    {
        final String methodName = "registerRemoteTaskCategory";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName);
        }
        JSONArray categoryNames = null;

        List<Object> remoteCategories = null;

        List<Object> remoteCategoryLabels = null;

        try
        {
            // If the key is missing, the error is logged, categoryNames stays null and the task is
            // rejected below.
            categoryNames = json.getJSONArray("CategoryDisplayName");
        } catch (JSONException e)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "CategoryDisplayName could not be retrieved - " + e.getMessage());
            }
        }

        try
        {
            remoteCategories = RemoteTaskHelper.jsonArrayToJavaArray(categoryArray);
        } catch (JSONException e)
        {

            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Categories could not be converted to an array - " + e.getMessage());
            }

        }

        if (categoryNames == null)
        {
            throw new RemoteServer.RemoteServerException("CategoryDisplayName could not be retrieved."
                    + "Rest Response Error.");
        }

        try
        {
            remoteCategoryLabels = RemoteTaskHelper.jsonArrayToJavaArray(categoryNames);
        } catch (JSONException e)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Category Names could not be converted to an array - " + e.getMessage());
            }

        }

        int remCatSize = remoteCategories.size();
        int remCatLabSize = remoteCategoryLabels.size();

        if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "Retrieved remCatSize - " +
                    remCatSize + " , remCatLabSize - " + remCatLabSize);

        }

        // Label k belongs to category k, so the two lists must be the same length. A mismatch
        // throws, and createTask then skips this task.
        if (remCatSize != remCatLabSize)
        {

            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Sizes of the task category and category labels dont match");
            }

            throw new RemoteServer.RemoteServerException("Sizes of the task category and category labels dont match."
                    + "Rest Response Error.");
        }

        RemoteTaskCategory remoteTaskCategory = null;

        String parentCategoryId = null;

        String remCat = null;

        int i = 0;

        /*
         * Categories are registered from the last one to the first, each one
         * becoming the parent of the next. The category type (menu or
         * permission) is decided from the category ID.
         */
        for (int k = remCatLabSize - 1; k > -1; k--)
        {
            // i only counts iterations for the log.
            i++;

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, "Loop : " + i + "\n");

            // The array is walked from the end. For Category ["a","b","c"], "c" is registered
            // first with no parent, then "b" with parent "c", then "a" with parent "b". The last
            // element is the root and the first is the innermost.
            remCat = remoteCategories.get(k).toString();

            remoteTaskCategory = new RemoteTaskCategory();

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, "Created a new RemoteTaskCategory");

            remoteTaskCategory.setID(remCat);

            // This is a case-sensitive substring test: any ID containing "menu" anywhere gets type
            // 0, and every other ID gets type 1.
            if (remCat.contains("menu"))
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Setting Category type as menu");

                // menu category type
                remoteTaskCategory.setCategoryType(0);
            } else
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "Setting Category type as permission");

                // permission category type
                remoteTaskCategory.setCategoryType(1);

            }

            // The label is taken from the same index as the ID.
            remoteTaskCategory.setLabel(remoteCategoryLabels.get(k).toString());

            if (parentCategoryId != null)
            {
                remoteTaskCategory.setParent(parentCategoryId);
            }

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, k + ")" + remoteTaskCategory.getID() +
                        " - " + remoteTaskCategory.getCategoryType() + " - "
                        + remoteTaskCategory.getParent() + " - "
                        + remoteTaskCategory.getLabel(null));

            // This is set after setParent, so the current category becomes the parent of the next
            // one registered, not of itself.
            parentCategoryId = remCat;

            /**
             * Registering the category with the task service
             */
            USMSTaskService.getInstance().addRemoteTaskCategory(remoteTaskCategory);

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Successfully registered RemoteTaskCategory: " +
                                RemoteTaskHelper.getTaskService().getCategories(
                                remoteTaskCategory.getID()));

        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, methodName, "");
        }
    }

    /**
     * Get a list of tasks which are supported by all of the provided list of
     * IManageableElement.
     * These tasks will include IRemoteTasks.
     * 
     * @param mes List of IManageableElements
     * @param localTasks Task list from local MEs - the returned list of remote tasks
     *            does not contain any task with the same task ID as one of this list. 
     * @return All of the tasks that are supported by all of the
     *         IManageableElement provided
     */
    public static List<ITask> getTasks(List<IManageableElement> mes, List<ITask> localTasks)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getTasks");
        }

        List<ITask> remoteTasks = USMSRemoteTaskService.getInstance().getAllRemoteTasks(mes);
        
        if (remoteTasks != null)
        {
            // The loop walks a copy because entries are removed from remoteTasks inside it.
            // Removing from the list being iterated would throw ConcurrentModificationException.
            // The list returned by the service is edited in place.
            List<ITask> remoteTaskCopyList = new ArrayList<ITask>(remoteTasks);
            Iterator<ITask> remoteIter = remoteTaskCopyList.iterator();
            while (remoteIter.hasNext())
            {
                ITask remoteTask = remoteIter.next();
                // Remove the remote task if a local task has the same task ID
                Iterator<ITask> localIter = localTasks.iterator();
                // localTasks must be non-null. Every remote task is compared against every local
                // task.
                while (localIter.hasNext())
                {
                    ITask localTask = localIter.next();
                    // The task IDs of local tasks must be non-null, because equals is called on
                    // them. Only the first match matters, so the loop then breaks.
                    if (localTask.getTaskID().equals(remoteTask.getTaskID()))
                    {
                        remoteTasks.remove(remoteTask);
                        break;
                    }
                }
            }
        }
        if (remoteTasks == null)
        {
            // Callers get an empty list instead of null. This list is immutable, so adding to it
            // throws.
            remoteTasks = Collections.emptyList();
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getTasks");
        }
        return remoteTasks;
    }
}
