/*
 * Turns a REST response listing remote tasks into ITask objects, filtering them and registering
 * the categories they need. createTask parses the "tasks" array and reads each entry's
 * Interactive, TaskID, Category and LicUri fields. It keeps entries that pass isTaskValid and
 * builds each one through the lazily cached factory from RemoteTaskObjectFactoryExtension. When
 * the task service does not yet know a task's category, it registers the entry's category chain
 * first. getTasks merges remote tasks with a caller's local list by dropping remote tasks whose
 * IDs are already local. The shared static state is the cached factory and the launch dialog task
 * list, which createTask fills before validating entries.
 */
package com.ibm.usmi.kernel.hms.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSLogger;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.RemoteServerException;
import com.ibm.usmi.kernel.task.USMSRemoteTaskService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Northwind Labs\n\n(C) Copyright Northwind Labs 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Labs.\n\n\n")
public class RemoteTaskHelper {

    private static final String CLASSNAME = RemoteTaskHelper.class.getName();
    private static final Logger logger = HMSLogger.getInstance();
    
    
    /**
     * Key of the field that marks a task as interactive, and also the exact value isTaskValid
     * requires in that field.
     */
    private static final String INTERACTIVE = "Interactive";
    /**
     * Key of the field holding the task's launch URI; an absent field or the text "null" counts as
     * no URI.
     */
    private static final String URI = "LicUri";
     
    /**
     * Task IDs accepted without a launch URI. addLaunchDialogTasks fills this list and
     * getLaunchDialogTasks returns the live list, so a caller that changes it changes what
     * isTaskValid accepts.
     */
    private static List <String> launchDialogTasks = new ArrayList<String> ();
    
    /**
     * Factory cached by getRemoteTaskFactory; it stays null until an extension supplies one, so
     * the lookup repeats on each call until then.
     */
    private static IRemoteTaskObjectFactory remoteTskFac = null;
    
    public static List <String> getLaunchDialogTasks () {
        return launchDialogTasks;
    }
       
    /**
     * Same as the two-argument form with no caller categories, so each task keeps the Category
     * array from the response.
     */
    public static List <ITask> createTask(String response) {
        final String methodName = "createTask";
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, methodName);
        }
        return createTask(response, null);    
    }
    
    /**
     * Returns one ITask per accepted entry of the "tasks" array, in response order. Entries that
     * fail validation, that the factory cannot build or whose categories cannot be registered are
     * skipped rather than failing the call. JSONExceptions raised outside the per-entry field
     * reads are rethrown as RemoteServerException.
     */
    public static List <ITask> createTask(String response, ArrayList <String> category ) {
    
        final String methodName = "createTask";
        
        try {
            if(logger.isLoggable(Level.FINER)){
                logger.entering(CLASSNAME, methodName);
            }
            JSONObject jsonObject = new JSONObject(response);       
            JSONArray array = jsonObject.getJSONArray("tasks");
            int arraySize = 0 ;
            // A null array is treated as empty, which gives an empty result list.
            if ( array != null ) {
                arraySize = array.length();
            }
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, CLASSNAME, methodName, " Array correspon to task from json " + arraySize);
            }
            JSONObject json = null;
            ITask remTask = null;
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, CLASSNAME, methodName, "Getting a Remot task factory reference");
            }
            // Loads the factory before the loop; the call inside the loop reuses the cached
            // instance once one has been found.
            getRemoteTaskFactory();
            
            if(logger.isLoggable(Level.FINE)){
                logger.logp(Level.FINE, CLASSNAME, methodName, "Task Obj factory loaded ");
            }
            
            // The dialog list must be filled before isTaskValid runs, since a task with no LicUri
            // passes only if its ID is in that list.
            addLaunchDialogTasks();
            
            List <ITask> tasks = new ArrayList <ITask> (arraySize);
                        
            for(int i = 0; i < arraySize; i++) {
                
                
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST, CLASSNAME, methodName, " Json Object No. : " + i);
                }
                
                json = array.getJSONObject(i);
                
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINE, CLASSNAME, methodName, " Obtained jsob object :  " + json );
                }
                // Reset for each entry so values from the previous entry never carry into this
                // entry's validation.
                String interactive = null; 
                String licUrl = null;
                String taskID = null;
                JSONArray categoryArray = null;
                // The fields are read in order and licUrl is read last. A missing field leaves
                // the later ones null, but a task without a LicUri keeps its TaskID and
                // categories and can still be accepted as a launch dialog task.
                try {
                    
                    
                    interactive = json.getString(INTERACTIVE);                  
                    taskID = json.getString ("TaskID");
                if (category == null || category.size() <= 0 ) {
                     //No categories supplied by the caller, use the ones from the REST response
                    categoryArray = json.getJSONArray("Category");
                   } else {
                    // Builds a fresh array from the caller's categories and writes it back under
                    // "Category", so the factory and registerRemoteTaskCategory both see the
                    // override. Example: category ["x"] makes every entry's Category ["x"],
                    // whatever the response held.
                    categoryArray = new JSONArray();
                    categoryArray.addAll(category);
                    json.put("Category",categoryArray);
                }
                    licUrl = json.getString(URI);
                
                }catch ( JSONException e ) {
                
                    // The failure is only logged and the loop goes on; since Interactive is read
                    // first, an entry missing it always fails isTaskValid.
                    if(logger.isLoggable(Level.INFO)){
                        logger.logp(Level.INFO, CLASSNAME, methodName, " JSONException : " +e.getMessage());
                    }   
                }
                
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST, CLASSNAME, methodName, " is task interactive :  " + interactive + " licuri : " + licUrl) ;
                }
                
                // Example: Interactive "Interactive", no LicUri, a TaskID in the dialog list and
                // Category ["c"] passes. The same entry with Interactive "Batch" is skipped and
                // never reaches the factory.
                if (isTaskValid(interactive,licUrl,categoryArray,taskID)) {
                                                    
                    if(logger.isLoggable(Level.FINEST)){
                        logger.logp(Level.FINEST, CLASSNAME, methodName, " Task is interactive") ;
                    }
                    
                    remTask = getRemoteTaskFactory().createRemoteTask(json);
                    
                    //and check if a category is available in the global server
                    if (remTask == null) {
                        if(logger.isLoggable(Level.SEVERE)){
                            logger.logp(Level.SEVERE, CLASSNAME, methodName, "Remote tak factory was unable to create a remote task" + remTask);
                        }
                        continue;
                    } else {
                        if(logger.isLoggable(Level.FINEST)){
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "Just created a new task from remote factory - " + remTask.toString());
                        }
                        // A null lookup means the task service does not know this task's category
                        // yet, so the entry's whole category chain is registered before the task
                        // is kept.
                        if (HMSUtils.getTaskService().getCategory(remTask) == null ) {
                            if(logger.isLoggable(Level.FINEST)){
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "The category of this task is NOT AVAILABLE at Global server");
                            }
                            try {
                                // Uses the same JSON object the factory consumed, so a caller
                                // override of Category is what gets registered, paired with the
                                // response's CategoryDisplayName labels.
                                registerRemoteTaskCategory(categoryArray,json);
                            } catch ( RemoteServerException e ) {
                                //Incorrectly set category values in rest response , ignore task
                                if(logger.isLoggable(Level.SEVERE)){
                                    logger.logp(Level.SEVERE, CLASSNAME, methodName, "Incorrect Category Task values from REST call");
                                }
                                // Skips only this task; tasks already collected and later entries
                                // are unaffected.
                                continue;
                            }
                            
                            if(logger.isLoggable(Level.FINEST)){
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "Checking if all the task categories are registered for task : "+ remTask.getTaskID()+" "+remTask.getCategory() );
                                // Runs only at FINEST and only lists the registered categories; it
                                // does not affect the result.
                                Iterator<ITaskCategory> itr = Arrays.asList(HMSUtils.getTaskService().getCategories(remTask.getCategory())).iterator();
                                while ( itr.hasNext()) {
                                    logger.logp(Level.FINEST, CLASSNAME, methodName, itr.next().getID());
                                }
                            
                            }
                        }
                    }
                    
                    if ( remTask != null ) {
                        tasks.add(remTask);
                    } 
                 }
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINE, CLASSNAME, methodName, " Adding task : " + i ) ;
                }
                
            }
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, methodName, "returning remote tasks supported: " + tasks.size());
            }
            return tasks;
        } catch (JSONException e) {
            if(logger.isLoggable(Level.SEVERE)){
                logger.logp(Level.SEVERE, CLASSNAME, "createTask", "RemoteServerException");
            }
            throw new RemoteServerException(e);
        } 
        
      
    }
    
    /**
     * Builds a single task for the given ID and endpoint directly through the factory, without
     * validation or category registration.
     */
    public static ITask getTaskByID(String taskID , IManageableEndpoint mep) {
        return getRemoteTaskFactory().createRemoteTask(taskID, mep);
    }
    
    /**
     * Returns the remote tasks for the elements, minus those whose TaskID equals a local task's
     * TaskID, keeping the order of the rest. A null service result becomes an immutable empty
     * list.
     */
    public static List<ITask> getTasks(List <IManageableElement> mes, List<ITask> localTasks) {
        
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, "getTasks");
        }
        List <ITask> remoteTasks = USMSRemoteTaskService.getInstance().getAllRemoteTasks(mes);
        if(remoteTasks!=null){
        	// Iterates over a copy because the loop removes from remoteTasks, and removing from
        	// the list being iterated would break the iteration.
        	List<ITask> remoteTasksList = new ArrayList<ITask>(remoteTasks);
        	for (ITask remoteTask : remoteTasksList) {
               	for (ITask localTask : localTasks) {
               		if(localTask.getTaskID().equals(remoteTask.getTaskID())) {
               			// Example: remote IDs [a,b,c] and local IDs [b] leave [a,c]; the break
               			// stops the inner loop after the first local match.
               			remoteTasks.remove(remoteTask);
               			break;
               		}
               	}
        	}
        }
        if(remoteTasks==null){
            remoteTasks=Collections.emptyList();
        }
        
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, "getTasks");
        }
        return remoteTasks;
    }
    
    /**
     * Synchronized together with the contains check, so repeated or concurrent createTask calls
     * add the ID only once.
     */
    private static synchronized void addLaunchDialogTasks () {             
        if (!launchDialogTasks.contains("com.ibm.usmi.console.tasks.RevokeAccess")) {
            launchDialogTasks.add("com.ibm.usmi.console.tasks.RevokeAccess");
        }
    }
    
    
    //check if task is interactive, has a URI or is a dialog task, and has categories
    private static boolean isTaskValid (String interactive, String licUrl, JSONArray categoryArray, String taskID) {
    
        final String methodName = "isTaskValid";
        List <String> dialogTasks = getLaunchDialogTasks();    
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, methodName);
        }
        // && binds tighter than ||, so the test reads: Interactive equals "Interactive", and
        // either a real LicUri or a listed dialog task ID, and at least one category.
        return (INTERACTIVE.equals(interactive) && (licUrl != null && !"null".equals(licUrl) || dialogTasks.contains(taskID )) && 
                categoryArray != null && categoryArray.length()>0);
    }
    
    /**
     * Copies a JSON array into a new list in index order; null or empty input gives an empty list,
     * never null.
     */
    private static List <Object> jsonArrayToJavaArray (JSONArray jsonArray) throws JSONException {
        
        final String methodName = "jsonArrayToJavaArray";
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, methodName);
        }
        int length = jsonArray == null ? 0 : jsonArray.length();
        if ( length == 0 ) {
            return new ArrayList<Object>();
        }
        
        List <Object> array = new ArrayList <Object> (length);
        
        for (int i=0; i<length; i++) {        
            logger.logp(Level.FINEST, CLASSNAME, methodName, "Category info "+jsonArray.get(i));
            array.add(jsonArray.get(i));        
        }       
        return array;
    }
    
    /**
     * 
     * Method to register a remote task category 
     * 
     * @param categoryArray
     * @param json
     */
    private static void registerRemoteTaskCategory (JSONArray categoryArray, JSONObject json) throws RemoteServerException {
        
        final String methodName = "registerRemoteTaskCategory";
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, methodName);
        }
        JSONArray categoryNames = null;
        List <Object> remoteCategories = null;
        List <Object> remoteCategoryLabels = null;
        try {
            // A missing CategoryDisplayName is only logged. The label list then converts as empty,
            // so a non-empty category list fails the size check below.
            categoryNames = json.getJSONArray("CategoryDisplayName");
        } catch ( JSONException e ) {
            if(logger.isLoggable(Level.SEVERE)){
                logger.logp(Level.SEVERE, CLASSNAME, methodName, "CategoryDisplayName could not be retrieved - " + e.getMessage());
            }
        }
            try {
                remoteCategories = jsonArrayToJavaArray(categoryArray);
            } catch ( JSONException e ) {
                if(logger.isLoggable(Level.SEVERE)){
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, "Categories could not be converted to an array - " + e.getMessage());
                }
            }
            try {
                remoteCategoryLabels = jsonArrayToJavaArray(categoryNames);
            } catch ( JSONException e ) {
                if(logger.isLoggable(Level.SEVERE)){
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, "Category Names could not be converted to an array - " + e.getMessage());
                }
            }
            int remCatSize = remoteCategories.size();
            int remCatLabSize = remoteCategoryLabels.size();
            
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST, CLASSNAME, methodName, "Retrieved remCatSize - " + remCatSize + " , remCatLabSize - " + remCatLabSize);
            }
            
            // Labels pair with categories by index, so the counts must match; a mismatch makes
            // createTask skip the task.
            if (  remCatSize != remCatLabSize ) {
                //Invalid REST response. Throw exception
                if(logger.isLoggable(Level.SEVERE)){
                    logger.logp(Level.SEVERE, CLASSNAME, methodName, "Sizes of the task category and category labels dont match");
                }
                throw new RemoteServerException("Sizes of the task category and category labels dont match.Rest Response Error.");
            }
            
            RemoteTaskCategory remoteTaskCategory = null;
            String parentCategoryId = null;
            String remCat = null; 
            int i=0;
            // Walk from the last category to the first; each registered category becomes the parent of the next one
            for ( int k = remCatLabSize -1; k >-1; k--) {
                // Counts iterations for logging only.
                i++;
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Loop : "+i+"\n");
                }
                remCat = remoteCategories.get(k).toString();
                remoteTaskCategory = new RemoteTaskCategory();
                
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Created a new RemoteTaskCategory");
                }
                remoteTaskCategory.setID(remCat);
                
                // Any ID containing "menu" anywhere is typed 0 (logged as menu); every other ID is
                // typed 1 (logged as permission).
                if (remCat.contains("menu")) {                    
                    if(logger.isLoggable(Level.FINEST)){
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "Setting Category type as menu");
                    }
                    remoteTaskCategory.setCategoryType(0);
                    
                } else {
                    if(logger.isLoggable(Level.FINEST)){
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "Setting Category type as permission");
                    }
                    remoteTaskCategory.setCategoryType(1);
                }
                remoteTaskCategory.setLabel(remoteCategoryLabels.get(k).toString());
                if ( parentCategoryId != null ) {
                    remoteTaskCategory.setParent(parentCategoryId);
                }
                
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST, CLASSNAME, methodName, k+")"+remoteTaskCategory.getID()+" - "+remoteTaskCategory.getCategoryType()+
                        " - "+remoteTaskCategory.getParent()+ " - "+remoteTaskCategory.getLabel(null));
                }
                
                // Set after the parent check, so the current category becomes the parent of the
                // next, lower-index one.
                parentCategoryId = remCat;
                
                // Categories are registered one at a time, so each parent is added before its
                // child.
                USMSTaskService.getInstance().addRemoteTaskCategory(remoteTaskCategory);
                
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Successfully registered RemoteTaskCategory: "+HMSUtils.getTaskService().getCategories(remoteTaskCategory.getID()));
                }
               
           }
           if(logger.isLoggable(Level.FINER)){
               logger.exiting(CLASSNAME, methodName, "");
           }
    }
     
    /**
     * Synchronized lazy lookup. A null result is not cached, so the extension registry is searched
     * again on the next call.
     */
    private static synchronized IRemoteTaskObjectFactory getRemoteTaskFactory() {
       
        if (remoteTskFac == null ) {
            remoteTskFac = RemoteTaskObjectFactoryExtension.getRemoteTaskFactory();
        }
        return remoteTskFac;
    
    }
    
  }
