package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.RelatedDataCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.libs.BufferedInputStr;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ProtectedThreadGroup;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGLogBookmark;
import com.syrerio.twg.log.TWGLogMsg;
import com.syrerio.twg.log.TWGLogTracker;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * <p> The base class for all tasks.</p>
 *
 * <p> A Task implements a set of Subtasks. Each Subtask may be assigned to a
 * unique menu selection.</p>
 *
 * <p> A Task Server is part concrete representation of a Task, part
 * software "driver" for the Task. It must be able "activate" the Task.</p>
 *
 * @see TWGSubtask
 *
 */
public abstract class TWGTask extends TWGPersistentObject
   implements TWGConsoleSpecShadowedObject, TWGGetSetInterface, TWGClientServiceListener, TWGPersistentObjectSubclassRestorable {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n" +  
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

   private static class StaticFields
   {
      private QueueBatch create_act_qb = new QueueBatch("Task Create Activation Queue",1,true,30000);

      // Tasks that have pending subtask activations.
      private ObjectQueue pendingTasks = new ObjectQueue();

      // Autoloaded tasks (and task IDs of synchronous tasks) that have not yet
      // reported ready. Also used as the lock to wait on during initialization.
      private List<Object> activatorWaitList = Collections.synchronizedList(new ArrayList<Object>());

      // Tasks that have not yet completed their deactivation. Also used as
      // the lock to wait on during termination.
      private List<TWGTask> deactivatorWaitList = Collections.synchronizedList(new ArrayList<TWGTask>());

      // Tasks restored as deleted, to be deleted at initialization.
      private List<TWGTask> deleteList = Collections.synchronizedList(new ArrayList<TWGTask>());

      private List<String> unknownReadyList = Collections.synchronizedList(new ArrayList<String>());

      // Set while initialization waits for activators and termination
      // waits for deactivators.
      private boolean waitingForActivators = false;
      private boolean waitingForDeactivators = false;

      private boolean schedulerReady = false;

      private ThreadGroup activationThreadGroup = new ThreadGroup("Task Servers");

      private int activationCount = 0;
   }

   // Object that holds all static fields
   private static StaticFields staticFields = null;
	  
   // Synchronization object
   private static final Object STATIC_FIELDS_MUTEX = new Object();

   // Helper function to get the singleton static fields object
   private static StaticFields getStaticFields()
   {
	  if (StaticFieldHandler.isWeb())
	  {
		StaticFields sf = (StaticFields) StaticFieldHandler.getStaticFields("TWGTask");
		synchronized(STATIC_FIELDS_MUTEX)
		{
		  if (sf == null)
		  {
			 sf = new StaticFields();
			 StaticFieldHandler.putStaticFields("TWGTask", sf);          	
		  }
		}
		return sf;
	  }
	  else
	  {
		synchronized(STATIC_FIELDS_MUTEX)
 	    {
    	  if (staticFields == null)
    	  {
      		staticFields = new StaticFields();
    	  }
    	  return staticFields;
        }
	  }
   }   	
   

   /**
    * TWGTask Class Name
    */
   public static final String CLASSNAME = "com.syrerio.twg.engine.TWGTask";

   /**
    * Corresponding Console TWGTask Class Name
    */
   private static final String SHADOWCLASSNAME = "com.syrerio.twg.engine.TWGConTask";

   /**
    * Task states.
    *
    * @see #getState
    */
   public static final int TASK_STATE_STOPPED = 1;
   public static final int TASK_STATE_STARTING = 2;
   public static final int TASK_STATE_STARTED = 3;
   public static final int TASK_STATE_STOPPING = 4;
   public static final int TASK_STATE_FAILED = 5;

   public static final int SUBTASK_ACT_COMPLETE = 0;
   public static final int SUBTASK_ACT_FAILED = 1;
   public static final int SUBTASK_ACT_PENDING = 2;

   public static final int TASK_SERVER_AUTOLOAD = 1;

   public static final int TASK_SERVER_SYNCHRONOUS = 1 << 1 | TASK_SERVER_AUTOLOAD;

   public static final int TASK_SERVER_SAME_JVM = 1 << 2;

   public static final int TASK_DELETED = 1 << 3;

   public static final int TASK_BIND_INSTANCE = 1 << 4;

   public static final int TASK_SERVER_NO_RUN_THREAD = 1 << 5;

   public static final int TASK_SERVER_SAME_JVM_CONFIGURABLE = 1 << 8;

   public static final int TASK_SERVER_ENABLE_JIT = 1 << 9;

   /**
    * Server types.
    *
    * @see #getServerType
    * @see #setServerType
    *
    */
   public final static int TASK_SERVER_TYPE_NONE = 0x00;
   public final static int TASK_SERVER_TYPE_JAVA = 0x01;
   public final static int TASK_SERVER_TYPE_NATIVE = 0x02;

   /**
    * The tasks Map. Maps the task identifiers of tasks to the TWGTasks
    * that they represent.
    */

   protected static final Map<String, TWGTask> tasks = new HashMap<String, TWGTask>();

   protected static final LongKeyTable tasksByToid = new LongKeyTable();

   /**
    * Persistant store data version
    */
   protected int dataStoreVersion;

   /**
    * Shadow version number
    */
   private long shadowVersion;

   /**
    * For child tasks this is the object ID of the parent task.
    */
   private long parentToid;

   /**
    * Task Identifier
    *
    * @see #getID
    */
   private String taskID;

   /**
    * Task menu title string, or
    * the key to an entry in the task's resource bundle, or
    * the flag <code>isLiteralTitle</code> is set and this is
    * the literal title keyword -- the title is not translated.
    *
    * @see #getTitleKey
    */
   private String titleKey = "";

   /**
    * Gui Class associated with the TWGtask.
    *
    * @see #getGuiClass
    */
   private String guiClass = "";

   /**
    * Gui Parms
    */
   private String guiParms = "";

   /**
    * The help topics mapping.
    */
   private String helpTopicsMapping ="";

   /**
    * Category identifier.
    */
   private String categoryID;

   /**
    * Target specification of the task.
    */
   private ResourceListCriteria targetSpec;

   /**
    * TWGImageSet of icons for each subtask
    */
   private long imageSetID;

   /**
    * Arbitrary byte array specific to this task.
    */
   private byte[] taskData;

   /**
    * Client tasks of this task, per managed object factory.
    *
    * @see #getClientTasks
    */
   protected TWGClientTaskList clientTasks = new TWGClientTaskList();

   /**
    * The subtasks Map. Maps the subtask identifiers to the Subtasks
    * they represent.
    */
   private Map<String, TWGSubtask> subtasks = new LinkedHashMap<String, TWGSubtask>();

   /**
    * All privileges associated with task.
    */
   protected StringValueSet privileges = new StringValueSet(2);

   /**
    * Server type.
    * @see #TASK_SERVER_TYPE_NONE
    * @see #TASK_SERVER_TYPE_JAVA
    * @see #TASK_SERVER_TYPE_NATIVE
    */
   private int serverType = TASK_SERVER_TYPE_NONE;

   /**
    * Server name. Name of class or executable which implements this task.
    */
   private String serverName = "";

   /**
    * Server parameters.
    */
   private String serverParms = "";

   /**
    * Server flags.
    * @see #setServerFlags
    */
   private int serverFlags;

   /**
    * Service Node; node on which service that drives this task runs.
    */
   private String serviceNode = "";

   /**
    * Fully qualified bundle name for handling locale string customizations.
    */
   private String resourceBundle = "";

   /**
    * Name of Java properties file.
    */
   protected String propertiesFileName = "";

   /**
    * Name of Java extension class.
    */
   private String extensionClassName = "";

   /**
    * Java heap size
    */
   private String serverMinHeapParm = "";
   private String serverMaxHeapParm = "";

   /**
    *  Indicates whether target specification attributes were read during restore.
    */
   private boolean foundTargetSpec = false;

   /**
    *   Attributes for ResourceListCriteria used in setTargetSpec method.
    */
   private boolean rlcExcludeNonDisplayable = false;          // true, false
   private boolean rlcExcludeQualifiers = false;              // true, false
   private Date rlcLastRetrievedDate = null;                  // any Date Object
   private Boolean rlcLightweightInstances = null;            // true, false
   private Integer rlcMaxSize = null;                         // any Integer Object
   private String rlcQueryString = null;                      // any string
   private String rlcQueryType = null;                        // any string
   private Vector rlcRelatedDataCriteriaList = new Vector();  // any RelatedDataCriteria Object
   private Vector rlcResourceFilterList = new Vector();       // any ResourceFilter Object
   private String rlcResourceId = null;                       // any string
   private String rlcResourceType = null;                     // any string

   private String rdcRelatedDataType = null;
   private String rdcQueryType = null;
   private String rdcQueryString = null;

   private String rfResourceId = null;
   private String rfResourceType = null;
   private String rfFilterType = null;
   private String rfFilterString = null;

   private boolean is_disabled_temp;

   /**
    * Task Properties.
    */
   protected Properties props;

   /**
    * Task Resource Bundle.
    */
   private MultiLocaleBundle bundle;

   /**
    * Current state of the task.
    */
   private int state = TASK_STATE_STOPPED;

   /**
    * Subtask activations that are pending.
    */
   private ObjectQueue pendingSubtasks = new ObjectQueue();

   /**
    * Subtask activation that are currently active.
    */
   private ObjectQueue activeSubtasks = new ObjectQueue();

   /**
    * True iff this TWGTask is queued on the pending tasks queue.
    *
    * Accessed inside blocks synchronized on getStaticFields().pendingTasks.
    */
   private boolean onPendingTasks;

   /**
    * Reference to the thread that is activating this TWGTask.
    */
   private ServerTaskActivator activator;

   /**
    * Flag that indicates whether the task is contained within the static
    * tasks hashtable or not.  This is used to prevent the task from being
    * removed from the task hashtable twice.
    */
   private boolean inTasksHashtable;

   private boolean keepRedundant = false;;
   
   /** The Parent Factory attribute of the action */

   private String parentFactory = "";
   
/** Identifiers of the USMI tasks created for the subtasks */   
   
   private Collection<String> subtaskIDs = new ArrayList<String>();

   /**
    * Determines whether a task with the given identifier exists.
    *
    * @param name the task identifier for the task
    * @return true if the task is known
    */
   public static boolean isTaskID(String name) {
      return tasks.containsKey(name);
   }

   /**
    * Adds a task to the hashtable of tasks.
    *
    * @param task a new TWGTask to install in the current Console
    */
   public static void putTask(TWGTask task) throws TWGTaskException {
      if (TWGRas.isTraceTASK)
         TWGRas.debug(8192L, "TWGTask.putTask: taskID=" + task.taskID);

      synchronized (tasks) {
         if (tasks.containsKey(task.taskID)) {
            TWGRas.error(8192L, "TWGTask.putTask: duplicate task ID: " + task.taskID);
            throw new TWGTaskException("Duplicate task ID: " + task.taskID);
         } else {
            tasks.put(task.taskID, task);
            task.inTasksHashtable = true;
         }
      }
   }

   /**
    * Removes the task from the hashtable of tasks.
    *
    *
    * @param task the TWGTask to be removed from the Console
    */
   static void removeTask(TWGTask task) {
      if (TWGRas.isTraceTASK)
         TWGRas.entryExit(8192L, "TWGTask.removeTask: taskID="
                          + task.taskID + ", inTasksHashtable=" + task.inTasksHashtable);

      synchronized (tasks) {
         if (task.inTasksHashtable) {
            task.inTasksHashtable = false;
            tasks.remove(task.taskID);
         }
      }
   }

   /**
    * Delete a TWG Task Object given the task ID.
    *
    * @return -1 if the task is not found, otherwise the result of deleteTask(TWGTask)
    * @see #TASK_DELETED
    */
   public static int deleteTask(String taskID) {
      if (TWGRas.isTraceTASK)
         TWGRas.entry(8192L, "TWGTask.deleteTask: taskID=" + taskID);
      int rc = -1;
      TWGTask task = getTask(taskID);
      if (task != null) {
         rc = deleteTask(task);
      } else {
         TWGRas.error(8192L, "TWGTask.deleteTask: taskID=" + taskID + " -- NOT FOUND!!!");
      }
      if (TWGRas.isTraceTASK)
         TWGRas.exit(8192L, "TWGTask.deleteTask: taskID=" + taskID + ", return " + rc);
      return rc;
   }

   /**
    * Common logic to delete a TWGTask object.
    *
    * @return 0 if destroyed, 1 if destroying failed, 2 if the task is busy
    */
   public static int deleteTask(TWGTask task) {
      if (TWGRas.isTraceTASK) {
         TWGRas.entry(8192L, "TWGTask.deleteTask: taskID=" + task.taskID);
      }

      int rc = 1;
      boolean repeat = task.isTaskDeleted();

      task.setTaskDeleted(true);
      task.unsetServicesListener();
      TWGManagedObject.removeAllTaskAssociations(task);
      try {
         TWGJob.taskDeleted(task.ObjectID());
      } catch (InvalidObjectIDException ioid) {
         TWGRas.error(8192L, "TWGTask.deleteTask: taskID=" + task.taskID, ioid);
      }

      if (!task.hasActiveSubtasks()) {
         if (TWGRas.isTraceTASK) {
            TWGRas.debug(8192L, "TWGTask.deleteTask: task is idle");
         }
         try {
            task.Destroy();
            rc = 0;
         } catch (TWGObjectDestroyException tode) {
            TWGRas.error(8192L, "TWGTask.deleteTask: taskID=" + task.taskID, tode);
         }
      } else {
         rc = 2;
         task.setTaskIconHidden(true);
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGTask.deleteTask: task is busy");
         if (!repeat) {
            try {
               task.save();
            } catch (TWGPersistentObjectSaveException pose) {
               TWGRas.error(8192L, "TWGTask.deleteTask: exception saving taskID=" + task.taskID, pose);
            }
         }
      }

      if (TWGRas.isTraceTASK) {
         TWGRas.exit(8192L, "TWGTask.deleteTask: taskID=" + task.taskID + ", return " + rc);
      }
      return rc;
   }

   /**
    * Delete a TWG Task Object.
    */
   public void Delete() {
      if (TWGRas.isTraceTASK)
         TWGRas.entry(8192L, "TWGTask.Delete: taskID=" + taskID);

      setTaskDeleted(true);
      unsetServicesListener();

      if (isValid()) {

         // Remove task from all Consoles
         TWGManagedObject.removeAllTaskAssociations(this);
         DetachObjectFromAllConsoles();

         // Remove task from user task references
         TWGUser.removeTaskID(this);

         // Remove task from hashtables
         removeTask(this);

         // Remove task from all task categories and delete its jobs
         try {
            long toid = ObjectID();
            TWGTaskCategory.removeTaskFromCategories(toid);
            TWGJob.deleteJobsForTask(toid);
         } catch (InvalidObjectIDException ioid) {
            TWGRas.error(8192L, "TWGTask.Delete: taskID=" + taskID, ioid);
         }

         try {
            Registry.deleteTaskPreferences(taskID);
         } catch (RegistryException re) {
            TWGRas.error(8192L, "TWGTask.Delete: taskID=" + taskID, re);
         }
      }

      // Delete persistant data
      super.Delete();

      if (TWGRas.isTraceTASK)
         TWGRas.exit(8192L, "TWGTask.Delete: taskID=" + taskID);
   }

   /**
    * Destroy a subclass of the TWGTask Object.
    */
   public void Destroy()
      throws TWGObjectDestroyException {
      if (TWGRas.isTraceTASK)
         TWGRas.entryExit(8192L, "TWGTask.Destroy: taskID=" + taskID);

      // remove subtasks from the DAL
      ITaskService service = USMSTaskService.getInstance();
      for (String subTaskId : subtaskIDs) {
        service.removeTask(service.getByTaskID(subTaskId));
      }

      super.Destroy();
   }

   /**
    * Retrieves the TWGTask associated with the parameter identifier.
    *
    * @param taskID the identifier of the desired task.
    * @return the requested TWGTask
    */
   public static TWGTask getTask(String taskID) {
      return tasks.get(taskID);
   }

   /**
    * Retrieves the TWGTask associated with the parameter object identifier.
    *
    * @param toid Task object id.
    * @return requested TWGTask
    */
   public static TWGTask getTask(long toid) {
      return (TWGTask) tasksByToid.FindObject(toid);
   }

   /**
    * True iff the scheduling job queue is ready for processing.
    *
    * @return true iff the scheduling job queue is ready for processing.
    */
   public static boolean isSchedulerReady() {
      StaticFields sf = getStaticFields();
      return sf.schedulerReady;
   }

   /**
    * Get the object identifiers for all Task Objects.
    */
   public static long[] getAllTaskIdentifiers() {
      return tasksByToid.GetAllKeys();
   }

   /**
    * Upversion the persistent store data as needed.
    */
   protected void checkPersistentStoreLevel() {
      // If the data store version is not current, forces everything
      // to re-save.
      if (this.dataStoreVersion != 4) {
         setSaveRequired();
      }
   }

   /**
    * Performs TWGTask processing required at Console initialization time.
    */
   public static void initialize() {
      StaticFields sf = getStaticFields();
      if (TWGRas.isTraceTASK)
         TWGRas.entry(8192L, "TWGTask.initialize");

      // Start the pending task processor thread before activating any tasks
      new PendingTaskProcessor();

      // Perform any needed initialization for intrinsic Tasks.
      TWGDefaultTask.initialize();

      // Delete any TWGTask which was restored as deleted.
      for (TWGTask task : sf.deleteList) {
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGTask.initialize: delete task " + task.taskID);
         deleteTask(task);
      }
      sf.deleteList.clear();

      // Create the timer used to provide a bit of delay before
      // binding tasks to their managed object instances.
      Timer taskBinder = new Timer("Task Binder", true);

      for (TWGTask task : tasks.values()) {
         final TWGTask tempTask = task;
         if (!task.isTaskDeleted()) {

            task.checkPersistentStoreLevel();
            if (task.isSaveRequired()) {
               try {
                  task.save();
               } catch (TWGPersistentObjectSaveException pose) {
                  TWGRas.error(8192L, "TWGTask.initialize: Error saving task " + task.taskID, pose);
               }
            }

            // Bind the task to all managed objects it supports and
            // set up its service listeners.
            taskBinder.schedule(new java.util.TimerTask() {
               public void run() {
                  TWGManagedObject[] mos = TWGManagedObject.getAllManagedObjects();
                  for (int i = 0; i < mos.length; i++) {
                     tempTask.bindInstance(mos[i]);
                  }
                  tempTask.setServicesListener();
               }
            }, 1 * 60 * 1000); // one minute delay
         }
      }

      // start all automatic Tasks.
      Map<String, TWGTask> allTasks = new HashMap<String, TWGTask>(tasks);
      for (TWGTask task : allTasks.values()) {
         if (!task.isTaskDeleted() && !task.isDisabled() && task.isServerAutoLoad()) {
            sf.waitingForActivators = true;

            // For synchronous tasks, place the task ID string in the
            // wait list so we wait for the TASK_SERVER_READY command for
            // this task, unless that command was already received.
            // The TWGTask object itself is placed in the wait list for
            // every autoload task.
            if (task.isServerSynchronous()) {
               if (sf.unknownReadyList.remove(task.taskID)) {
                  if (TWGRas.isTraceTASK) {
                     TWGRas.debug(8192L,
                                  "TWGTask.initialize: Previous TASK_SERVER_READY found for task " + task.taskID);
                  }
                  continue;
               }
               sf.activatorWaitList.add(task.taskID);
            }

            sf.activatorWaitList.add((Object) task);

            // start the activation thread for this task.
            task.activator = new ServerTaskActivator(task);
         }
      }

      long task_synch_timeout = TWGConfigProperties.getAsLong("twg.task.synch.timeout", 180000L);

      // wait for all of the launched tasks to complete
      synchronized (sf.activatorWaitList) {
         if (sf.activatorWaitList.size() > 0) {
            if (TWGRas.isTraceTASK) {
               TWGRas.debug(8192L, "TWGTask.initialize: Waiting for autoloaded tasks to start");
            }
            try {
               sf.activatorWaitList.wait(task_synch_timeout);
            } catch (InterruptedException ie) {
            }

            if (sf.activatorWaitList.size() > 0) {
               TWGRas.error(8192L, "TWGTask.initialize: Timeout waiting for autoloaded tasks:");
               for (Object o : sf.activatorWaitList) {
                  if (o instanceof String)
                     TWGRas.error(8192L, "   \"" + (String) o + "\" did not complete");
                  else if (o instanceof TWGTask)
                     TWGRas.error(8192L, "   task " + ((TWGTask) o).taskID + " did not complete");
               }
               TWGRas.error(8192L, "TWGTask.initialize: Initialization continuing even though not all tasks indicated ready");
            }
         }
      }
      sf.waitingForActivators = false;

      if (TWGRas.isTraceTASK)
         TWGRas.exit(8192L, "TWGTask.initialize");
   }

   public static void terminate() {
      StaticFields sf = getStaticFields();

      // attempt to deactivate all active and pending tasks.
      if (TWGRas.isTraceTASK)
         TWGRas.entry(8192L, "TWGTask.terminate");

      Map<String, TWGTask> allTasks = new HashMap<String, TWGTask>(tasks);
      for (TWGTask task : allTasks.values()) {
         if (task != null)
            synchronized (task) {
               int state = task.getState();
               TWGRas.debugH(8192L, "TWGTask.terminate: taskID=" + task.taskID + ", state=" + state);
               if (state == TASK_STATE_STARTING || state == TASK_STATE_STARTED) {
                  boolean complete = false;
                  task.setStateStopping();
                  try {
                     complete = task.serverDeactivate();
                  } catch (Throwable ex) {
                     TWGRas.error(8192L, "TWGTask.terminate: exception during serverDeactivate for taskID=" + task.taskID, ex);
                  }
                  if (complete) {
                     task.setStateStopped();
                  } else {
                     sf.waitingForDeactivators = true;
                     sf.deactivatorWaitList.add(task); // wait for deactivate
                  }
               }
            }
      }

      // wait for all of the tasks to stop
      synchronized (sf.deactivatorWaitList) {
         if (sf.deactivatorWaitList.size() > 0) {
            if (TWGRas.isTraceTASK) {
               TWGRas.debug(8192L, "TWGTask.terminate: Waiting for tasks to stop");
            }
            try {
               sf.deactivatorWaitList.wait(15000); // wait up to 15 seconds for all deactivation
            } catch (InterruptedException ie) {
            }

            if (sf.deactivatorWaitList.size() > 0) {
               TWGRas.error(8192L, "TWGTask.terminate: Timeout waiting for tasks:");
               for (TWGTask task : sf.deactivatorWaitList) {
                  TWGRas.error(8192L, "   " + task.taskID + " did not complete");
               }
               TWGRas.error(8192L, "TWGTask.terminate: Termination continuing even though not all tasks stopped");
            }
         }
      }
      sf.waitingForDeactivators = false;

      TWGDefaultTask.terminate();

      if (TWGRas.isTraceTASK)
         TWGRas.exit(8192L, "TWGTask.terminate");
   }

   private void createJob(TWGSubtask subtask) {
      Throwable ex = null;
      try {
         long toid = this.ObjectID();
         TWGJob job = new TWGJob("", toid, subtask.getID(), null, null, 64,
                                 20, 500, null);
         long joid = job.getIdentifier();
         subtask.setJobID(joid);
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGTask.createJob: Job " + joid + " created for task=" + taskID + ", subtask=" + subtask.getID());
      } catch (InvalidObjectIDException ioid) {
         ex = ioid;
      } catch (java.lang.InstantiationException ie) {
         ex = ie;
      }

      if (ex != null) {
         TWGRas.error(8192L, "TWGTask.createJob: Exception creating job for task " + taskID + ", subtask " + subtask.getID(), ex);
      }
   }

   /**
    * Ensures each time scheduled subtask has a job.
    */
   private void checkNIsubtasks(boolean jobsExist) {
      boolean resaveNeeded = false;
      for (TWGSubtask subtask : subtasks.values()) {
         if (!subtask.isInteractive() &&
                 subtask.isScheduled() &&
                 (subtask.getJobID() == 0 || !jobsExist)) {
            createJob(subtask);
            resaveNeeded = true;
         }
      }

      if (resaveNeeded) {
         // Force the persistent object to be saved now so
         // that the new job IDs persist across restarts.
         setSaveRequired();
         UpdateShadowVersion();
         try {
            save();
         } catch (TWGPersistentObjectSaveException pose) {
            TWGRas.error(8192L, "exception while saving", pose);
         }
      }
   }

   /**
    * Enables subtasks to be scheduled. Sets up the subtasks so they
    * can be launched at the appropriate times.
    */
   static void schedulerInitialized() {
      StaticFields sf = getStaticFields();
      // Note that the scheduler is ready.
      sf.schedulerReady = true;

      boolean jobsExist = TWGJob.getAllIdentifiers().length == 0 ? false : true;

      // Without any jobs, no time triggers are needed.
      if (jobsExist == false)
         TWGTimeTrigger.deleteAllTriggers();

      for (TWGTask task : tasks.values()) {
         if (task.isTaskDeleted()) {
            deleteTask(task);
         } else {
            task.checkNIsubtasks(jobsExist);
         }
      }
      TWGDefaultTask.updateDelayedTasks();
   }

   /**
    * Task Command Handler. Dispatches on the task subcommand code
    * of the command.
    */
   static void handleCommand(Command cmd) {
      StaticFields sf = getStaticFields();
      if (TWGRas.isTraceTASK) {
         TWGRas.entry(8192L, "TWGTask.handleCommand: command code " + cmd.CommandCode()
                      + " from " + cmd.DestinationAddress());
      }

      // decode the byte buffer to get its subcommand

      int subCmd = TaskCommand.getSubcommandCode(cmd);

      if (TWGRas.isTraceTASK)
         TWGRas.debug(8192L, "TWGTask.handleCommand: subcommand=" + subCmd);

      switch (subCmd) {
         case 1:
            TWGTaskEnumCommand.attachTasksAndOIDs(cmd, tasks.values());
            break;

         case 2:
            try {
               Properties taskProperties = ConstructDefaultTaskCommand.getProperties(cmd);
               String extensionClassName = ConstructDefaultTaskCommand.getExtensionClassName(cmd);
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.handleCommand: Create default task request, extension=" + extensionClassName);
               TWGTask newTask = new TWGDefaultTask(taskProperties, extensionClassName);
               long newToid = newTask.ObjectID();
               TWGActiveConsole actcon = TWGActiveConsole.getConsole(cmd);
               if (actcon != null) {
                  TWGUser thisUser = actcon.getUser();
                  TWGRas.debug(8192L, "TWGTask.handleCommand: Created default task for user:" + thisUser);
                  thisUser.addTaskAccessToUser(newToid);
               }
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.handleCommand: Default task created, new task object id=" + newToid);
               byte[] toidBuf = new byte[8];
               IntelByteBuffer.WriteLong64(toidBuf, newToid, 0);
               cmd.AttachOutputParm(toidBuf);
               cmd.SetReturnCode(0);
            } catch (Exception ex) {
               TWGRas.error(8192L, "TWGTask.handleCommand: Exception"
                            + " during create default task command processing", ex);
               String exText = ex.toString();
               byte[] exBuf = new byte[IntelByteBuffer.GetUTF8Length(exText)];
               IntelByteBuffer.WriteUTF8(exBuf, exText, 0);
               cmd.AttachOutputParm(exBuf);
               cmd.SetReturnCode(1);
            }
            break;

         case 5:
            String taskID = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 4);
            if (TWGRas.isTraceTASK) {
               TWGRas.debug(8192L, "TWGTask.handleCommand: Task server ready, taskID=" + taskID);
            }
            removeActivatorFromList(taskID);
            break;

         case 7:
            taskID = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 4);
            if (TWGRas.isTraceTASK)
               TWGRas.debug(8192L, "TWGTask.handleCommand: Task server deactivated, taskID=" + taskID);
            TWGTask task = getTask(taskID);
            if (task != null) {
               task.cleanUp(TASK_STATE_STOPPED);
            }
            break;

         case 8:
            long toid = TaskActivationCommand.getToid(cmd);
            task = getTask(toid);
            if (task == null) {
               TWGRas.error(8192L, "TWGTask.handleCommand: Task activation failure, unknown task object id=" + toid);
               cmd.SetReturnCode(2);
               break;
            }
            if (task.isTaskDeleted() || task.isDisabled()) {
               TWGRas.error(8192L, "TWGTask.handleCommand: Task activation failure, task=" + task.taskID + " deleted or disabled");
               cmd.SetReturnCode(6);
               break;
            }
            String subtaskID = TaskActivationCommand.getSubtaskID(cmd);
            TWGSubtask subtask = task.getSubtask(subtaskID);
            if (subtask == null) {
               TWGRas.error(8192L, "TWGTask.handleCommand: Task activation failure, task=" + task.taskID + ", unknown subtask=" + subtaskID);
               cmd.SetReturnCode(3);
               break;
            }
            if (TWGRas.isTraceTASK)
               TWGRas.debug(8192L, "TWGTask.handleCommand: Task activation request, task=" + task.taskID + ", subtask=" + subtask.getID());

            // Postpone the reply and enqueue an activation request for a
            // separate thread to process.
            cmd.PostponeReply();
            CreateActivationElement cae = new CreateActivationElement(task, subtask, cmd);
            sf.create_act_qb.enqueue((QueueElement) cae);
            break;

         case 9:
            long actoid = TaskDeactivationCommand.getTaskActID(cmd);
            TWGObject obj = TWGObject.FindObject(actoid);
            if (obj != null && obj instanceof TWGTaskActivation) {
               TWGTaskActivation act = (TWGTaskActivation) obj;
               if (act.getStatus() == 0) {
                  act.setStatus(1);
               }
               task = act.getTask();
               if (TWGRas.isTraceTASK){
                  TWGRas.debug(8192L, "TWGTask.handleCommand: Task deactivation request, task=" + task.taskID + ", subtask=" + act.getSubtask().getID() + ", id=" + actoid);
               }
               task.destroyActivation(act, TaskDeactivationCommand.getActStatus(cmd));
               cmd.SetReturnCode(0);
            } else {
               TWGRas.error(8192L, "TWGTask.handleCommand: Task deactivation failure, unknown task activation object id=" + actoid);
               cmd.SetReturnCode(4);
            }
            break;

         case 10:
            taskID = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 4);
            
            int rc = TWGTask.deleteTask(taskID);
            
            if (TWGRas.isTraceTASK) {
               TWGRas.debug(8192L, "TWGTask.handleCommand: Delete task " + taskID + ", rc=" + rc);
            }
            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, rc, 0);
            cmd.AttachOutputParm(buf);
            break;

         case 11:
         case 18:
            actoid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 4);
            obj = TWGObject.FindObject(actoid);
            if (obj != null && obj instanceof TWGTaskActivation) {
               TWGTaskActivation act = (TWGTaskActivation) obj;
               if (act.getStatus() == 0) {
                  act.setStatus(1);
               }
               long moid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 12);
               int status = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 20);
               if (subCmd == 11) {
                  if (TWGRas.isTraceTASK) {
                     TWGRas.debug(8192L, "TWGTask.handleCommand: STOP_CLIENT_TASK received, moid=" + moid + ", status=" + status);
                  }
                  act.deactivateClient(moid, status);
               } else {
                  if (TWGRas.isTraceTASK) {
                     TWGRas.debug(8192L, "TWGTask.handleCommand: SET_CLIENT_TASK_STATUS received, moid=" + moid + ", status=" + status);
                  }
                  act.setClientTaskStatus(moid, status);
               }
            } else {
               if (subCmd == 11) {
                  TWGRas.error(8192L, "TWGTask.handleCommand: STOP_CLIENT_TASK failed, unknown task activation object id=" + actoid);
               } else {
                  TWGRas.error(8192L, "TWGTask.handleCommand: SET_CLIENT_TASK_STATUS failed, unknown task activation object id=" + actoid);
               }
               cmd.SetReturnCode(4);
            }
            break;

         case 12:
            toid = -1;
            taskID = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 4);
            task = TWGTask.getTask(taskID);
            if (task != null) {
               try {
                  toid = task.ObjectID();
               } catch (InvalidObjectIDException ioid) {
                  TWGRas.error(8192L, "TWGTask.handleCommand: Invalid Object ID exception", ioid);
               }
            }
            if (TWGRas.isTraceTASK)
               TWGRas.debug(8192L, "TWGTask.handleCommand: Task object id of task " + taskID + "=" + toid);
            buf = new byte[8];
            IntelByteBuffer.WriteLong64(buf, toid, 0);
            cmd.AttachOutputParm(buf);
            break;

         case 13:
            getLogFileContents(cmd);
            break;

         case 16:
            IntelByteBuffer buf2 = new IntelByteBuffer(cmd.InputParm(0));
            buf2.SetStart(4);
            toid = buf2.ReadLong64();
            task = getTask(toid);
            if (task != null) {
               subtaskID = buf2.ReadUTF8();
               String menu = buf2.ReadUTF8();
               String menuLocation = buf2.ReadUTF8();
               String contextList = buf2.ReadUTF8();
               String actionsList = buf2.ReadUTF8();
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.handleCommand: Subtask create request, task=" + task.taskID
                               + ", new subtask=" + subtaskID);
               try {
                  task.addSubtask(subtaskID, menu, menuLocation, contextList, actionsList);
                  task.save();
                  cmd.SetReturnCode(0);
               } catch (Exception ex) {
                  TWGRas.error(8192L, "TWGTask.handleCommand: Exception"
                               + " during create subtask command processing", ex);
                  String exText = ex.toString();
                  byte[] exBuf = new byte[IntelByteBuffer.GetUTF8Length(exText)];
                  IntelByteBuffer.WriteUTF8(exBuf, exText, 0);
                  cmd.AttachOutputParm(exBuf);
                  cmd.SetReturnCode(1);
               }
            } else {
               TWGRas.error(8192L, "TWGTask.handleCommand: Subtask create failure, unknown task object id=" + toid);
               cmd.SetReturnCode(2);
            }
            break;

         case 17:
            buf2 = new IntelByteBuffer(cmd.InputParm(0));
            buf2.SetStart(4);
            toid = buf2.ReadLong64();
            task = getTask(toid);
            if (task != null) {
               subtaskID = buf2.ReadUTF8();
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.handleCommand: Subtask delete request, task=" + task.taskID
                               + ", subtask=" + subtaskID);
               if (task.removeSubtask(subtaskID)) {
                  try {
                     task.save();
                     cmd.SetReturnCode(0);
                  } catch (TWGPersistentObjectSaveException pose) {
                     TWGRas.error(8192L, "TWGTask.handleCommand: Exception"
                                  + " during delete subtask command processing", pose);
                     cmd.SetReturnCode(1);
                  }
               }
            } else {
               TWGRas.error(8192L, "TWGTask.handleCommand: Subtask delete failure, unknown task object id=" + toid);
               cmd.SetReturnCode(2);
            }
            break;

         case 19:
            shadowAllTasks(cmd);
            break;

         case 21:
            getLogFileDefs(cmd);
            break;

         case 22:
            TWGDefaultTask.handleReadyForActivations(cmd);
            break;

         case 23:
            buf = new byte[1];
            buf[0] = 0;
            toid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 4);
            long uid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 12);
            task = getTask(toid);
            if (task != null) {
               obj = TWGObject.FindObject(uid);
               if (obj != null && obj instanceof TWGUser) {
                  TWGUser user = (TWGUser) obj;
                  if (user.isTaskAccessable(task)) {
                     buf[0] = 1;
                  }
                  if (TWGRas.isTraceTASK)
                     TWGRas.debug(8192L, "TWGTask.handleCommand: Verify task " + task.taskID
                                  + " for user " + user.getName() + ", rc=" + buf[0]);
                  cmd.AttachOutputParm(buf);
               } else {
                  TWGRas.error(8192L, "TWGTask.handleCommand: Verify task for user failure, unknown user id=" + uid);
                  cmd.SetReturnCode(5);
               }
            } else {
               TWGRas.error(8192L, "TWGTask.handleCommand: Verify task for user failure, unknown task object id=" + toid);
               cmd.SetReturnCode(2);
            }
            break;

         case 24:
            TWGDefaultTask.addRemoteMOServiceListener(cmd);
            break;

         case 25:
            TWGDefaultTask.removeRemoteMOServiceListener(cmd);
            break;

         case 27:
            clearLogFile(cmd);
            break;

         default:
            TWGRas.error(8192L, "TWGTask.handleCommand: Unrecognized subcommand " + subCmd);
      } // end switch statement

      if (TWGRas.isTraceTASK) {
         TWGRas.exit(8192L, "TWGTask.handleCommand: return code " + cmd.ReturnCode());
      }
   }

   /*
    * Enqueues an activation request for processing.
    *
    * @param act Activation to enqueue
    */
   void enqueueActivation(TWGTaskActivation act) {
      if (TWGRas.isTraceTASK) {
    	try {
        
        TWGRas.entryExit(8192L, "TWGTask.enqueueActivation: taskID="
                            + taskID + ", actID=" + act.ObjectID() + ", state=" + getState());
       } catch ( InvalidObjectIDException ioid ) {
   	       TWGRas.debug(8192L, "TWGTask.enqueueActivation: invalid object id exception", ioid);}
      }
      synchronized (this) {
         if (!isTaskDeleted() && !isDisabled()) {
            pendingSubtasks.enqueue(act);
            if (getState() == TASK_STATE_STARTED) {
               putThisOnPendingTasks();
            } else if (getState() == TASK_STATE_STOPPED) {
               //
               // This is the first activation for the task -- start it
               //
               activator = new ServerTaskActivator(this);
            }
         } else {
            if (TWGRas.isTraceTASK)
               TWGRas.debug(8192L, "TWGTask.enqueueActivation: task deleted or disabled, taskID=" + taskID);
            act.logMessage(null, "subtaskActTaskDeleted|" + act.getTitle(), 200);
            act.setClientTaskStatus(3);
            destroyActivation(act, -2);
         }
      }
   }

   /**
    * Create an Activation Object for a subtask activation request command.
    *
    */
   TWGTaskActivation createActivation(TWGSubtask subtask, Command cmd) {
      TWGTaskActivation act;
      synchronized (this) {
         act = new TWGTaskActivation(this, subtask, cmd, null, null);
         enqueueActivation(act);
      }
      return act;
   } 

   /**
    * Create a TWGTaskActivation instance for the given managed objects
    * without task activation data.
    */
   TWGTaskActivation createActivation(TWGSubtask subtask, LongValueSet moid, LongValueSet foid,
                                      String logName, TWGTaskActivationListener listener) {
      return createActivation(subtask, moid, foid, logName, listener, null);
   }

   /**
    * Create a TWGTaskActivation instance for the given managed objects.
    */
   TWGTaskActivation createActivation(TWGSubtask subtask, LongValueSet moid, LongValueSet foid,
                                      String logName, TWGTaskActivationListener listener,
                                      byte[] taskActData) {
      TWGTaskActivation act;
      synchronized (this) {
         act = new TWGTaskActivation(this, subtask, moid, foid, logName, listener, taskActData, null, null);
         enqueueActivation(act);
      }
      return act;
   }

   /**
    * Create a TWGTaskActivation instance from a checkpoint.
    *
    * @see TWGCheckpoint
    */
   TWGTaskActivation createActivation(TWGCheckpoint cp, TWGTaskActivationListener listener) {
      TWGTaskActivation act;
      synchronized (this) {
         act = new TWGTaskActivation(this, cp, listener, null, null);
         enqueueActivation(act);
      }
      return act;
   }

   /**
    * Destroys a TWGTaskActivation object.
    *
    * <p> If the task is not autoloaded and has no more pending or active
    * activations, the task server is deactivated.
    *
    */
   public void destroyActivation(TWGTaskActivation act, int status) {
      if (TWGRas.isTraceTASK){
    	  try {
    	  TWGRas.entry(8192L, "TWGTask.destroyActivation: actID=" + act.ObjectID() + ", status=" + status);
    	  } catch (InvalidObjectIDException ioidx) {
    	   	       TWGRas.debug(8192L, "TWGTask.enqueueActivation: invalid object id exception", ioidx);
                } 
    	  }

      act.setStatus(status);
      if (activeSubtasks.remove(act)) {
         try {
            if (TWGRas.isTraceTASK)
               TWGRas.debug(8192L, "TWGTask.destroyActivation: calling subtaskDeactivate(" + act + ")");
            subtaskDeactivate(act);
         } catch (Throwable ex) {
            TWGRas.error(8192L, "TWGTask.destroyActivation: exception during subtaskDeactivate(" + act + ")", ex);
         }
      } else { // not active yet, so it may still be pending
         pendingSubtasks.remove(act);
      }

      act.deactivateClients(false); // Any client tasks not complete? do it now

      // Destroy activation
      try {
         act.Destroy();
      } catch (TWGObjectDestroyException tode) {
         TWGRas.error(8192L, "TWGTask.enqueueActivation: exception while destroying activation", tode);
      }

      synchronized (this) {
         // if task failed, then we should not proceed with deactivation
         if (state != TASK_STATE_FAILED) {
            // automatic tasks should always keep running
            if (!isServerAutoLoad() && !hasPendingSubtasks() && !hasActiveSubtasks()) {
               boolean complete = true;
               setStateStopping();
               try {
                  complete = serverDeactivate();
               } catch (Throwable ex) {
                  TWGRas.error(8192L, "TWGTask.destroyActivation: exception during serverDeactivate", ex);
               }
               if (complete) {
                  setStateStopped();
                  if (isTaskDeleted()) {
                     deleteTask(this);
                  }
               }
            }
         } else if (isTaskDeleted()) {
            deleteTask(this);
         }
      }
      if (TWGRas.isTraceTASK){
    	  try {
    		  TWGRas.exit(8192L, "TWGTask.destroyActivation: actID=" + act.ObjectID());
    	   } catch (InvalidObjectIDException ioidx) {
    	   	       TWGRas.debug(8192L, "exception while getting object id", ioidx);
                } 
      }
   }

   /**
    * Subclasses of TWGTask must override this method. It is called on
    * the activation thread to start the task server.
    *
    * @return true if activation succeeded; otherwise the task is set
    * to TASK_STATE_FAILED. On success serverTaskThread is called next.
    *
    * @see #serverTaskThread
    *
    */
   public abstract boolean serverActivate();

   /**
    * Notifies the TWG library that task serverActivate has failed for any
    * reason. The task will be placed in the TASK_STATE_FAILED state,
    * all pending and active activations are destroyed and
    * serverDeactivate is called.
    *
    * @see #serverActivate
    * @see #serverDeactivate
    */
   public final void serverActivationFailed() {
      setStateFailed();
   }

   /**
    * Remove an activator from the list of activators waiting to complete.
    * @param taskID The task identifier to be removed from the list.
    */
   private final static void removeActivatorFromList(String taskID) {
      StaticFields sf = getStaticFields();
      if (TWGRas.isTraceTASK)
         TWGRas.debug(8192L, "TWGTask.removeActivatorFromList: taskID=" + taskID);
      if (sf.waitingForActivators) {
         synchronized(sf.activatorWaitList) {
            if (sf.activatorWaitList.remove(taskID)) {
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.removeActivatorFromList: count=" + sf.activatorWaitList.size());
               if (sf.activatorWaitList.size() == 0) {
                  sf.activatorWaitList.notifyAll();
               }
            } else {
               if (TWGRas.isTraceTASK) {
                  TWGRas.debug(8192L, "TWGTask.removeActivatorFromList: unknown task=" + taskID);
               }
               sf.unknownReadyList.add(taskID);
            }
         }
      }
   }

   /**
    * Remove an activator from the list of activators waiting to complete.
    * @param task The TWGTask to be removed from the list.
    */
   private final static void removeActivatorFromList(TWGTask task) {
      StaticFields sf = getStaticFields();
      if (TWGRas.isTraceTASK)
         TWGRas.debug(8192L, "TWGTask.removeActivatorFromList: task=" + task.taskID);
      if (sf.waitingForActivators) {
         synchronized(sf.activatorWaitList) {
            if (sf.activatorWaitList.remove(task)) {
               sf.activatorWaitList.remove(task.taskID);
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.removeActivatorFromList: count=" + sf.activatorWaitList.size());
               if (sf.activatorWaitList.size() == 0) {
                  sf.activatorWaitList.notifyAll();
               }
            }
         }
      }
   }

   /**
    * Remove an deactivator from the list of deactivators waiting to complete.
    * @param task The TWGTask to be removed from the list.
    */
   private final static void removeDeactivatorFromList(TWGTask task) {
      StaticFields sf = getStaticFields();
      if (TWGRas.isTraceTASK)
         TWGRas.debug(8192L, "TWGTask.removeDeactivatorFromList: taskID=" + task.taskID);
      if (sf.waitingForDeactivators) {
         synchronized(sf.deactivatorWaitList) {
            sf.deactivatorWaitList.remove(task);
            if (TWGRas.isTraceTASK)
               TWGRas.debug(8192L, "TWGTask.removeDeactivatorFromList: count=" + sf.deactivatorWaitList.size());
            if (sf.deactivatorWaitList.size() == 0) {
               sf.deactivatorWaitList.notifyAll();
            }
         }
      }
   }

   /**
    * Subclasses of TWGTask should override this method to stop the
    * task server.
    *
    * @return true if deactivation is complete
    */
   public abstract boolean serverDeactivate();

   /**
    * Notifies the TWG library that the task serverDeactivate processing has
    * completed. This causes the task state to be set to TASK_STATE_STOPPED.
    *
    * @see #serverDeactivate
    *
    */
   public final void serverDeactivationComplete() {
      setStateStopped();
   }

   /**
    * Subclasses of TWGTask should override this method.
    *
    * @return false if the task server should be deactivated
    */
   public abstract boolean serverTaskThread();

   /**
    * Subclasses of TWGTask must override this method to handle a
    * subtask activation request.
    *
    * @param act TWGTaskActivation to be processed
    * @return SUBTASK_ACT_COMPLETE, SUBTASK_ACT_FAILED or SUBTASK_ACT_PENDING
    * @see TWGDefaultTask#subtaskActivate
    */
   public abstract int subtaskActivate(TWGTaskActivation act);

   /**
    * Notifies the TWG library that the TWGTaskActivation processing has
    * completed. If the task activation did not succeed, the task
    * activation object is destroyed.
    *
    * @param act TWGTaskActivation that was processed
    * @param success true if the activation succeeded
    *
    * @see #destroyActivation(TWGTaskActivation, int)
    */
   public final void subtaskActivationComplete(TWGTaskActivation act, boolean success) {
      if (success) {
         act.setStatus(1);
      } else {
         destroyActivation(act, -2);
      }
   }

   /**
    * Subclasses of TWGTask should override this method if they
    * need to perform any processing after the task subtask completes.
    *
    * @see #destroyActivation
    */
   public abstract void subtaskDeactivate(TWGTaskActivation act);

   /**
    * Assigns new shadow version number and updates the shadow version
    * at all Consoles with this Shadowed object.
    */
   public void UpdateShadowVersion() {
      shadowVersion = TWGActiveConsole.nextShadowVersion();
      TWGActiveConsole.objectUpdated(this);
   }

   /**
    * Get Shadow Version Number.
    *
    * @see #GetShadowRecord
    */
   public long GetShadowVersion() {
      return shadowVersion;
   }

   /**
    * Class name for the corresponding TWGConTask object.
    *
    * @see #GetShadowRecord
    */
   public String GetConShadowClass() {
      return SHADOWCLASSNAME;
   }

   /**
    * Shadows the task for the given Locale into an array of bytes.
    *
    * @see #GetShadowVersion
    * @see #GetConShadowClass
    */
   public byte[] GetShadowRecord(Locale locale) {
      TWGByteArrayOutputStream bytes = new TWGByteArrayOutputStream();
      flatten(bytes, locale);
      return bytes.toByteArray();
   }

   /**
    * Sets the state of this task to TASK_STATE_STARTING.
    *
    * @see #serverActivate
    * @see #getState
    * @see #setStateFailed
    * @see #setStateStarted
    * @see #setStateStopping
    * @see #setStateStopped
    */
   final void setStateStarting() {
      if (TWGRas.isTraceTASK)
         TWGRas.entryExit(8192L, "TWGTask.setStateStarting: taskID=" + taskID);
      synchronized (this) {
         state = TASK_STATE_STARTING;
      }
   }

   /**
    * Sets the state of this task to TASK_STATE_STARTED. If this task
    * has pending subtasks, it is put on the pending tasks queue.
    *
    * @see #setStateStarting
    * @see #getState
    * @see #setStateFailed
    * @see #setStateStopping
    * @see #setStateStopped
    */
   final void setStateStarted() {
      if (TWGRas.isTraceTASK)
         TWGRas.entryExit(8192L, "TWGTask.setStateStarted: taskID=" + taskID);
      synchronized (this) {
         state = TASK_STATE_STARTED;
         removeActivatorFromList(this);

         if (hasPendingSubtasks()) {
            putThisOnPendingTasks();
         }
      }
   }

   /**
    * Sets the state of this task to TASK_STATE_STOPPING.
    *
    * @see #serverDeactivate
    * @see #getState
    * @see #setStateFailed
    * @see #setStateStarting
    * @see #setStateStarted
    * @see #setStateStopped
    */
   final void setStateStopping() {
      if (TWGRas.isTraceTASK)
         TWGRas.entryExit(8192L, "TWGTask.setStateStopping: taskID=" + taskID);
      synchronized (this) {
         state = TASK_STATE_STOPPING;
      }
   }

   /**
    * Sets the state of this task to TASK_STATE_STOPPED. If this task
    * has pending subtasks, a new server task activator is started.
    *
    * @see #serverDeactivate
    * @see #getState
    * @see #setStateFailed
    * @see #setStateStarting
    * @see #setStateStarted
    */
   final void setStateStopped() {
      if (TWGRas.isTraceTASK)
         TWGRas.entryExit(8192L, "TWGTask.setStateStopped: taskID=" + taskID);
      synchronized (this) {
         removeDeactivatorFromList(this);
         state = TASK_STATE_STOPPED;

         if (hasPendingSubtasks()) {
            if (TWGRas.isTraceTASK)
               TWGRas.debug(8192L, "TWGTask.setStateStopped: pending subtasks exist so starting server task activator");
          	 
            this.activator = new ServerTaskActivator(this);
         }
      }
   }

   /**
    * Cleans up task state: destroys all activations and calls
    * serverDeactivate.
    *
    * @param newState TASK_STATE_FAILED or TASK_STATE_STOPPED
    */
   final void cleanUp(int newState) {
      StaticFields sf = getStaticFields();
      if (TWGRas.isTraceTASK) {
         TWGRas.entryExit(8192L, "TWGTask.cleanUp: taskID=" + taskID + ", newState=" + newState);
      }
      synchronized (this) {
         state = newState;

         removeActivatorFromList(this);
         removeDeactivatorFromList(this);

         if (onPendingTasks) {
            sf.pendingTasks.remove(this);
         }

         // destroy all activations
         while (hasPendingSubtasks()) {
            TWGTaskActivation act = null;
            act = (TWGTaskActivation) pendingSubtasks.peek();
            if (act != null)
               destroyActivation(act, -2);
         }

         while (hasActiveSubtasks()) {
            TWGTaskActivation act = null;
            act = (TWGTaskActivation) activeSubtasks.peek();
            if (act != null)
               destroyActivation(act, -2);
         }

         // call the task's serverDeactivate
         try {
            serverDeactivate();
         } catch (Throwable ex) {
            TWGRas.error(8192L, "TWGTask.destroyActivation: exception during serverDeactivate for taskID=" + taskID, ex);
         }
      }

      return;
   }

   /**
    * Sets the state of this task to TASK_STATE_FAILED and cleans up
    * the task.
    *
    * @see #cleanUp
    * @see #serverActivationFailed
    */
   final void setStateFailed() {
      if (TWGRas.isTraceTASK)
         TWGRas.entryExit(8192L, "TWGTask.setStateFailed: taskID=" + taskID);

      cleanUp(TASK_STATE_FAILED);

      return;
   }

   /**
    * Current state of the task.
    *
    * @see #TASK_STATE_STOPPED
    * @see #TASK_STATE_STARTING
    * @see #TASK_STATE_STARTED
    * @see #TASK_STATE_STOPPING
    * @see #TASK_STATE_FAILED
    */
   public final int getState() {
      return state;
   }

   /**
    * Task Identifier.
    *
    * @see #getTask
    */
   public final String getID() {
      return taskID;
   }

   /**
    * Stores the parameter taskID to the TWGTask.
    */
   protected final void setID(String taskID) {
      if (TWGRas.isTraceTASK) {
         TWGRas.entryExit(8192L, "TWGTask.setID: taskID=" + taskID);
      }
      this.taskID = taskID;
      setSaveRequired();
      UpdateShadowVersion();
   }

   /**
    * Get the parent task.
    *
    * @return the parent task, or null if there is not one.
    *
    * @see #getParentID
    * @see #setParent
    * @see #unsetParent
    */
   public final TWGTask getParent() {
      TWGTask parent = null;
      if (parentToid != 0) {
         parent = (TWGTask) TWGObject.FindObject(parentToid);
      }
      return parent;
   }

   /**
    * Get the parent task object identifier.
    *
    * @return the parent task object identifier, or 0 if there is not one
    *
    * @see #getParent
    * @see #setParent
    * @see #unsetParent
    */
   public final long getParentID() {
      return parentToid;
   }

   /**
    * Set the parent task.
    *
    * @param parent the task to assign as the parent
    *
    * @see #getParent
    * @see #getParentID
    * @see #unsetParent
    */
   public final void setParent(TWGTask parent) {
      parentToid = 0;
      try {
         parentToid = parent.ObjectID();
      } catch (InvalidObjectIDException ioid) {
         TWGRas.error(8192L, "TWGTask.setParent: parent has an invalid object ID");
      }
      setSaveRequired();
      UpdateShadowVersion();
   }

   /**
    * Unset the parent task. This has the effect of making the task root level.
    *
    * @see #getParent
    * @see #getParentID
    * @see #setParent
    */
   public final void unsetParent() {
      parentToid = 0;
      setSaveRequired();
      UpdateShadowVersion();
   }

   /**
    * Task Title Key.
    *
    * @see getTitle
    */
   public final String getTitleKey() {
      return titleKey;
   }

   /**
    * Get the title for this task in the locale passed. If the titleKey has a
    * prefix (terminated in a colon), then the prefix is the resource bundle
    * to use to get the title string.
    */
   public final String getTitle(Locale loc) {
      String title = "";

      // If the titleKey's prefix specifies the resource bundle,
      // then get the title from the specified resource bundle.
      // Otherwise use this task's default resource bundle.
      if (titleKey.length() != 0 && !isLiteralTitle()) {
         int delimiter = titleKey.lastIndexOf(':');
         if (delimiter != -1) {
            String mlbName = titleKey.substring(0, delimiter);
            String tempKey = titleKey.substring(delimiter + 1);
            MultiLocaleBundle mlb = null;
            try {
               mlb = MultiLocaleBundle.getSharedBundle(mlbName);
            } catch (MissingResourceException mre) {
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.getTitle: unable to load resource bundle " + mlbName);
            }
            if (mlb != null) {
               title = mlb.getString(loc, tempKey, tempKey);
            } else if (bundle != null) {
               title = bundle.getString(loc, titleKey, titleKey);
            } else {
               title = titleKey;
            }
         } else if (bundle != null) {
            title = bundle.getString(loc, titleKey, titleKey);
         } else {
            title = titleKey;
         }
      } else {
         title = titleKey;
      }

      return title;
   }

   /**
    * Set Task Title Key.
    *
    * @see getTitle
    * @see getTitleKey
    *
    */
   public final void setTitleKey(String titleKey) {
      if (!this.titleKey.equals(titleKey)) {
         this.titleKey = titleKey;
         setSaveRequired();
         UpdateShadowVersion();
      }
   }

   /**
    * Properties file name.
    */
   public final String getPropertiesFileName() {
      return propertiesFileName;
   }

   /**
    * Set the Properties File Name and load the properties.
    *
    * @see #getProperty
    */
   public final void setPropertiesFileName(String propertiesFileName)
      throws TWGTaskException {
      setPropertiesFileName(propertiesFileName, true);
   }

   /**
    * Get the extension class name
    *
    * @see #setExtensionClassName
    *
    * @return the extension class name
    */
   public final String getExtensionClassName() {
      return extensionClassName;
   }

   /**
    * Set the extension class name for this task. A null name is
    * stored as an empty string.
    *
    * @param extensionClassName the name of the extension class.
    */
   public final void setExtensionClassName(String extensionClassName) {
      if (extensionClassName == null) {
         this.extensionClassName = "";
      } else {
         this.extensionClassName = extensionClassName;
      }
      setSaveRequired();
   }

   /**
    * Set the Properties File Name and load the properties.
    */
   private final void setPropertiesFileName(String propertiesFileName, boolean saveRequired)
      throws TWGTaskException {

      if (propertiesFileName != null) {

         // Create the java props file
         props = new Properties();

         // Read the properties list and install them

         InputStream is = null;

         try {

            // First look in the normal place
            File propsFile = new File(com.syrerio.twg.libs.TWGEnvironment.getClassesDirectory() +
                                      File.separator + propertiesFileName);
            if (propsFile.exists()) {
               is = new FileInputStream(propsFile);
            } else {

               // Then look in the task extension directories
               is = TWGExtension.getExtClassLoader().getResourceAsStream(propertiesFileName);
            }

            if (is == null) {
               TWGRas.error(8192L, "TWGTask.setPropertiesFileName Unable to find properties file:" + propertiesFileName);
               throw new TWGTaskException("Unable to find properties file: " + propertiesFileName);
            }
         } catch (FileNotFoundException fnfe) {
            TWGRas.error(8192L, "TWGTask.setPropertiesFileName Unable to find properties file:" + propertiesFileName);
            throw new TWGTaskException("Unable to find properties file: " + propertiesFileName, fnfe);
         }

         if (is != null) {
            try {
               BufferedInputStr bis = null;
               bis  = new BufferedInputStr(is, 8192);
               props.load(bis);
               bis.close();
            } catch (IOException ioe) {
               TWGRas.error(8192L, "TWGTask.setPropertiesFileName: IOException caught", ioe);
               throw new TWGTaskException(("Error reading task description file: " + propertiesFileName), ioe);
            }
            // close the properties file, as we are finished with it.
            try {
               is.close();
            } catch (IOException ioe) {
               TWGRas.error(8192L, "TWGTask.setPropertiesFileName: IOException caught", ioe);
            }
         } else {
            throw new TWGTaskException("Unable to open the task description file: " + propertiesFileName);
         }

         this.propertiesFileName = propertiesFileName;

         if (saveRequired)
            setSaveRequired();

      } else {
         throw new TWGTaskException("Task description file name is null");
      }
   }

   /**
    * Get a property from the task properties file.
    *
    * @see #getPropertiesFileName
    * @see #setPropertiesFileName
    *
    */
   public final String getProperty(String key) {
      if (props == null) {
         return null;
      }
      return props.getProperty(key);
   }

   public final String getProperty(String key, String defaultValue) {
      if (props == null) {
         return defaultValue;
      }

      String value = props.getProperty(key);
      return (value == null ? defaultValue : value);
   }

   /**
    * Service Node.
    */

   public final String getServiceNode() {
      return serviceNode;
   }

   /**
    * Set this task's service node.
    */
   public final void setServiceNode(String serviceNode) {
      if (serviceNode == null) {
         this.serviceNode = "";
      } else {
         this.serviceNode = serviceNode;
      }
      setSaveRequired();
   }

   /**
    * Fully qualified bundle name.
    */
   public final String getResourceBundle() {
      return resourceBundle;
   }

   /**
    * Fully qualified bundle name.
    */
   public final void setResourceBundle(String resourceBundle) throws MissingResourceException {
      setResourceBundle(resourceBundle, true);
   }

   /**
    * Fully qualified bundle name.
    */
   private final void setResourceBundle(String resourceBundle, boolean saveRequired) throws MissingResourceException {
      if (!this.resourceBundle.equals(resourceBundle)) {
         this.resourceBundle = resourceBundle;
         // A blank (zero length) bundle name means
         // that this task doesn't belong to any resource
         // bundle.
         if (resourceBundle.length() > 0) {
            bundle = new MultiLocaleBundle(resourceBundle);
         } else {
            bundle = null;
         }

         if (saveRequired) {
            setSaveRequired();
            UpdateShadowVersion();
         }
      }
   }

   /**
    * Get the task data.
    *
    * @return the task data or null if none.
    *
    * @see #setTaskData
    */
   public final byte[] getTaskData() {
      return taskData;
   }

   /**
    * Set the task data.
    *
    * @param taskData the task data to set
    *
    * @see #getTaskData
    */
   public final void setTaskData(byte[] taskData) {
      this.taskData = taskData;
      setSaveRequired();
      UpdateShadowVersion();
   }

   /**
    * Get server name. The name of the executable program or class
    * that implements this task.
    *
    * @see #setServerName
    *
    * @return the name of the executable or class
    */
   public final String getServerName() {
      return serverName;
   }

   /**
    * Set server name. A null name is stored as an empty string.
    *
    * @see #getServerName
    *
    * @param serverName the name of the executable program or class
    */
   public final void setServerName(String serverName) {
      if (serverName == null) {
         this.serverName = "";
      } else {
         this.serverName = serverName;
      }
      setSaveRequired();
   }

   /**
    * Get server minimum heap size.
    * Default value is read from the config file.
    *
    * @see #setServerMinHeapParm
    */
   public final String getServerMinHeapParm() {
      if (serverMinHeapParm.length() == 0) {
         return TWGConfigProperties.get("twg.start.java.ms");
      }
      return serverMinHeapParm;
   }

   /**
    * Set server minimum heap size.
    *
    * @see #getServerMinHeapParm
    *
    * @param val size of the heap
    */
   public final void setServerMinHeapParm(String val) {
      serverMinHeapParm = val;
      setSaveRequired();
   }

   /**
    * Get server maximum heap size.
    * Default value is read from the config file.
    *
    * @see #setServerMaxHeapParm
    */
   public final String getServerMaxHeapParm() {
      if (serverMaxHeapParm.length() == 0) {
         return TWGConfigProperties.get("twg.start.java.mx");
      }
      return serverMaxHeapParm;
   }

   /**
    * Set server maximum heap size.
    *
    * @param val size of the heap
    *
    * @see #getServerMaxHeapParm
    */
   public final void setServerMaxHeapParm(String val) {
      serverMaxHeapParm = val;
      setSaveRequired();
   }

   /**
    * True if the JIT is enabled for the task server.
    *
    * @see #setServerJIT
    */
   public final boolean isServerJIT() {
      return isServerFlag(TASK_SERVER_ENABLE_JIT);
   }

   /**
    * Enable or disable the JIT for the task server.
    */
   protected final void setServerJIT(boolean flag) {
      setServerFlags(TASK_SERVER_ENABLE_JIT, flag);
   }

   /**
    * Parameters to be passed to task server.
    */
   public final String getServerParms() {
      return serverParms;
   }

   /**
    * Set server parameters.
    *
    * @see #getServerParms
    */
   public final void setServerParms(String serverParms) {
      this.serverParms = serverParms;
      setSaveRequired();
   }

   /**
    * @see #TASK_SERVER_TYPE_NONE
    * @see #setServerType
    */
   public final int getServerType() {
      return serverType;
   }

   /**
    *
    * @param serverType
    *            TASK_SERVER_TYPE_NONE, TASK_SERVER_TYPE_JAVA or
    *            TASK_SERVER_TYPE_NATIVE
    * @see #getServerType
    */
   public final void setServerType(int serverType) {
      this.serverType = serverType;
      setSaveRequired();
   }

   /**
    * Gets the gui class name for this task.
    *
    * @see #setGuiClass
    *
    * @return the name of the gui class
    */
   public final String getGuiClass() {
      return guiClass;
   }

   /**
    * Sets the guiClass.
    *
    * @param guiClass name of the gui class
    *
    * @see #getGuiClass
    */
   public final void setGuiClass(String guiClass) {
      if (!this.guiClass.equals(guiClass)) {
         this.guiClass = guiClass;
         setSaveRequired();
         UpdateShadowVersion();
      }
   }

   /**
    * Gets the gui class parameters.
    *
    * @see #setGuiParms
    * @see #getGuiClass
    *
    * @return the gui class parameters
    */
   public final String getGuiParms() {
      return guiParms;
   }

   /**
    * Sets the gui class parameters.
    * @see #getGuiParms
    *
    * @param guiParms gui class parameters
    */
   public final void setGuiParms(String guiParms) {
      if (!this.guiParms.equals(guiParms)) {
         this.guiParms = guiParms;
         setSaveRequired();
         UpdateShadowVersion();
      }
   }

   /**
    * Gets the help topics mapping.
    *
    * @see #setHelpTopicsMapping
    *
    * @return the the help topics mapping.
    */
   public final String getHelpTopicsMapping() {
      return helpTopicsMapping;
   }

   /**
    * Set the help topics mapping.
    *
    * @param helpTopicsMapping the topics mapping.
    *
    * @see #getHelpTopicsMapping
    */
   public final void setHelpTopicsMapping(String helpTopicsMapping) {
      if (!this.helpTopicsMapping.equals(helpTopicsMapping)) {
         this.helpTopicsMapping = helpTopicsMapping;
         setSaveRequired();
         UpdateShadowVersion();
      }
   }

   /**
    * Gets the object identifier of the image set for the Task.
    *
    * @return icon set for this task
    *
    * @see #setImageSet(long)
    * @see #setImageSet(String[])
    *
    */
   public final long getImageSet() {
      return imageSetID;
   }

   /**
    * Sets the image set
    *
    * @param iconNames icon names for this task
    * @throws TWGTaskException thrown if iconNames.length does not match
    * the number of icon keys, or the image set cannot be found or saved
    * @see #setImageSet(long)
    */
   public final void setImageSet(String[] iconNames)
      throws TWGTaskException {

      if (iconNames.length != TWGDefaultTask.iconKeys.length) {
         throw new TWGTaskException("iconNames.length must be " + TWGDefaultTask.iconKeys.length);
      }
      try {

         if (resourceBundle != null && resourceBundle.length() > 0) {
            TWGImageSet imgset = TWGImageSet.FindImageSet(iconNames, resourceBundle);
            imageSetID = imgset.ObjectID();

            String rb = imgset.getResourceBundle();
            if (rb == null) {
               imgset.setResourceBundle(resourceBundle);
               imgset.save();
            }
         } else {
            imageSetID = TWGImageSet.FindImageSet(iconNames).ObjectID();
         }
         setSaveRequired();
         UpdateShadowVersion();
      } catch (InvalidObjectIDException ioid) {
         TWGRas.error(8192L, "TWGTask.TWGsetImageSet: Error finding/creating TWGImageSet", ioid);
         throw new TWGTaskException("Error finding/creating TWGImageSet", ioid);
      } catch (TWGPersistentObjectSaveException pose) {
         TWGRas.error(8192L, "TWGTask.TWGsetImageSet: Error during persistant object save", pose);
         throw new TWGTaskException("Error during persistant object save", pose);
      }
   }

   /**
    * Sets the image set to a specific Image Set Object.
    *
    *
    * @param imageSetID object id of the image set
    *
    * @see #getImageSet
    * @see #setImageSet(String[])
    */
   public final void setImageSet(long imageSetID) {
      if (this.imageSetID != imageSetID) {
         this.imageSetID = imageSetID;
         setSaveRequired();
         UpdateShadowVersion();
      }
   }

   /**
    * Adds client tasks for a client class.
    *
    * @param clientClass client service class name
    * @param clientTaskList list of client task identifiers
    *
    * @return true if tasks were added
    * @see #addClient(String, String, boolean)
    */
   public final boolean addClient(String clientClass, String clientTaskList) {
      return addClient(clientClass, clientTaskList, false);
   }

   /**
    * Adds client tasks for a client class.
    *
    * @param clientClass client service class name
    * @param clientTaskList list of client task identifiers
    * @param single if true only a single management service instance must exist
    *
    * @return true if tasks were added
    */
   public final boolean addClient(String clientClass, String clientTaskList, boolean single) {

      boolean rc = clientTasks.addClientTasks(clientClass, clientTaskList, single);
      if (rc) {
         setSaveRequired();
         UpdateShadowVersion();
      }
      return rc;
   }

   /**
    * Gets the TWGClientTaskList.
    *
    * @return the clientTasks
    */
   public TWGClientTaskList getClientTasks() {
      return (clientTasks);
   }

   /**
    * Gets the number of client tasks for the factory of a managed object.
    *
    * @return the count
    *
    * @see #getClientTasks
    */
   public int getClientTaskCount(TWGManagedObject mo) {
      Vect taskList = null;
      try {
         taskList = clientTasks.getTaskList(mo.getMof().ObjectID());
      } catch (InvalidObjectIDException ioid) {
         TWGRas.error(8192L, "exception while getting oid", ioid);
      }
      return (taskList == null ? 0 : taskList.size());
   }

   private static class CreateActivationElement
      implements QueueElement {
      TWGTask task = null;
      TWGSubtask subtask = null;
      Command cmd = null;

      CreateActivationElement(TWGTask t, TWGSubtask st, Command c) {
         task = t;
         subtask = st;
         cmd = c;
      }

      public void process(int qType) {
         task.createActivation(subtask, cmd);
      }
   }

   /**
    * Adds a subtask created with the subtaskID
    * and the provided menu, menuLocation, contextList, and actionsList.
    *
    * @param subtaskID subtask identifier
    * @param menu subtask menu option
    * @param menuLocation subtask location in menu
    * @param contextList data targets for this subtask
    * @param actionsList list of data subtasks
    *
    *
    * @see #removeSubtask
    */
    public final void addSubtask(String subtaskID, String menu, String menuLocation, String contextList,
                               String actionsList) throws TWGTaskCreationException {
      addSubtask(subtaskID, menu, menuLocation, contextList, actionsList, null, null);
   }

   /**
    * Adds a subtask created with the subtaskID
    * and the provided menu, menuLocation, contextList, actionsList
    * and privilegeList.
    *
    * @param subtaskID subtask identifier
    * @param menu subtask menu option
    * @param menuLocation subtask location in menu
    * @param contextList data targets for this subtask
    * @param actionsList list of data subtasks
    * @param privilegeList string containing comma separated names of privileges
    *
    *
    * @see #removeSubtask
    */
   public final void addSubtask(String subtaskID, String menu,
                                String menuLocation, String contextList,
                                String actionsList, String privilegeList)
      throws TWGTaskCreationException {
      if (subtasks.containsKey(subtaskID)) {
         throw new TWGTaskCreationException("Duplicate subtask ID=" + subtaskID +
                                            " for task ID=" + taskID);
      }

      addSubtask(subtaskID, new TWGSubtask(subtaskID, menu,
                                           menuLocation, contextList,
                                           actionsList, privilegeList, null));
   }

   /**
    * Adds a subtask created with the subtaskID
    * and the provided menu, menuLocation, contextList, actionsList,
    * privilegeList and description.
    *
    * @param subtaskID subtask identifier
    * @param menu subtask menu option
    * @param menuLocation subtask location in menu
    * @param contextList data targets for this subtask
    * @param actionsList list of data subtasks
    * @param privilegeList string containing comma separated names of privileges
    * @param description the subtask description
    *
    *
    * @see #removeSubtask
    */
   public final void addSubtask(String subtaskID, String menu,
                                String menuLocation, String contextList,
                                String actionsList, String privilegeList,
                                String description)
      throws TWGTaskCreationException {
      if (subtasks.containsKey(subtaskID)) {
         throw new TWGTaskCreationException("Duplicate subtask ID=" + subtaskID +
                                            " for task ID=" + taskID);
      }
      addSubtask(subtaskID, new TWGSubtask(subtaskID, menu, menuLocation,
                                           contextList, actionsList,
                                           privilegeList, description));
   }

   final void addSubtask(String subtaskID, TWGSubtask subtask) {
      subtask.setTask(this);
	  TWGSubtask existingSubTask;
      synchronized (subtasks) {
    	 existingSubTask = isSubTaskUnique(subtask);
         subtasks.put(subtaskID, subtask);
      }
     
        // Ensure valid before doing a TWGJob create.
        if (isValid() && !subtask.isInteractive() && subtask.isScheduled()) {
           createJob(subtask);
        }
        
      setSaveRequired();
      UpdateShadowVersion();
      
      //check if the new subtask is actually redundant 
      //and if the keepRedundant flag is set on the task 
      if (existingSubTask != null &&  !isKeepRedundant() ) {
    	//updates the existing subtask with the options of the new subtask 
    	 if (existingSubTask != null) {    		 
    		 boolean updated = updateExistingSubTask(subtask,existingSubTask);
    		 if (updated) {
    			 USMSTaskService taskService = USMSTaskService.getInstance();
    			 taskService.updateTask(taskService.getByTaskID(getID()+"@"+existingSubTask.getID()));
    		 }
    	 }
         
      } else {
    
      USMSTaskService taskService = USMSTaskService.getInstance();
      // create a peer Subtask in the USMI API
      ITask itask = null;  
      if (subtask.isFactoryTask()) {
         itask = new TWGTaskFactory(subtask);

      } else if (subtask.isInteractive()) {
         itask = createInteractiveTask(subtask);
      } else {
         itask = createNonInteractiveTask(subtask);
      }

      taskService.addTask(itask);
      subtaskIDs.add(itask.getTaskID());
      }
    

   }

   private ITask createNonInteractiveTask(TWGSubtask subtask) {
      return new NonInteractiveSubtask(subtask);
   }

   private ITask createInteractiveTask(TWGSubtask subtask) {
      ITask itask;
      if ("".equals(getParentFactory()) || subtask.isOffFactory()) {
         itask = new UserInterfaceSubtask(subtask);
      } else {   
         if (subtask.isCollapsed()) {
            itask = TWGCollapsedTask.createCollapsedTask(subtask, getParentFactory()); 
           
          } else {
            itask = new TWGTaskFactoryAction(subtask, getParentFactory());
         }
      }
      return itask;
   }

   // Returns an existing subtask of the same kind, or null if the subtask is unique.
   private TWGSubtask isSubTaskUnique(TWGSubtask task)
   {
	for ( TWGSubtask existingSubtask : subtasks.values() ) {
		if (existingSubtask.isInteractive() == task.isInteractive()
	          && existingSubtask.isMultiTargeted() == task.isMultiTargeted()
	          && existingSubtask.isFactoryTask() == task.isFactoryTask() ) {
	       return existingSubtask;	
		}
	    }
	return null;  
   }
   
   //Updates the existing task with any of these options if the task being added has it true and the existing task has it false.
   //Flags are only ever set to true, never cleared.
   //returns true if updated.
   private boolean updateExistingSubTask(TWGSubtask task , TWGSubtask existingSubtask) 
   {
	 
	   boolean updateExistingTask =false;
	if (task.isDoubleClick() && !existingSubtask.isDoubleClick()){
		existingSubtask.setDoubleClick(true);
		updateExistingTask = true;
	}
	if (task.isDragDrop() && !existingSubtask.isDragDrop()){
		existingSubtask.setDragDrop(true);
		updateExistingTask = true;
	}
  if (task.isDragDropMulti() && !existingSubtask.isDragDropMulti()){
		existingSubtask.setDragDropMulti(true);
		updateExistingTask = true;
	} 
  if (task.isMainMenu() && !existingSubtask.isMainMenu()){
		existingSubtask.setMainMenu(true);
		updateExistingTask = true;
	}	
   return updateExistingTask;
   }
   

   /**
    * Removes a subtask from this task, along with its jobs.
    *
    * @param subtaskID subtask identifier
    *
    * @return true if the subtask was removed
    *
    * @see #addSubtask
    * @see #getAllSubtasks
    * @see #getSubtask
    * @see #hasSubtask
    */
   public final boolean removeSubtask(String subtaskID) {

      // Remove the subtask.
      TWGSubtask subtask = subtasks.remove(subtaskID);

      if (subtask != null) {
         long jobID = subtask.getJobID();
         if (jobID != 0) {
            TWGJob.delete(jobID);
            if (TWGRas.isTraceTASK)
               TWGRas.debug(8192L, "TWGRas.removeSubtask: Deleting job, jobID=" + jobID);
         }
         TWGJob.delete(subtask);
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGRas.removeSubtask: Deleting subtask=" + subtaskID + " from task=" + taskID);
         setSaveRequired();
         UpdateShadowVersion();
      }

      return subtask != null;
   }

   /**
    * Gets the number of subtasks for this task.
    *
    * @return the number of subtasks
    *
    * @see #hasSubtask
    * @see #getSubtask
    * @see #addSubtask
    * @see #getAllSubtasks
    * @see #removeSubtask
    */
   public final int getSubtaskCount() {
      return subtasks.size();
   }

   /**
    * Gets a specific subtask for this task.
    *
    * @param subtaskID subtask identifier
    *
    * @return the requested subtask or null if not found
    */
   public final TWGSubtask getSubtask(String subtaskID) {
      return subtasks.get(subtaskID);
   }

   /**
    * Gets an enumerator over all subtasks.
    * @deprecated use {@link #getSubtaskCollection()} instead
    * @return the Enumeration of subtasks
    */
   @Deprecated
   public Enumeration getAllSubtasks() {
      if (subtasks == null) {
         return null;
      }
      return new Vector<TWGSubtask>(subtasks.values()).elements();
   }

   /**
    * Gets a collection of all subtasks
    *
    * @return the Collection of all subtasks
    */
   public Collection<TWGSubtask> getSubtaskCollection() {
      return subtasks.values();
   }
 
   /**
    * Gets the identifiers of all subtasks.
    */
   protected Collection<String> getSubtaskIds() {
	      return subtasks.keySet();
	   }
   
   
   
   
   /**
    * Determines if this task has a subtask associated with the given key.
    *
    * @param subtaskID subtask identifier
    *
    * @return true if this task has a subtask associated with the given key
    *
    * @see #getSubtaskCount
    * @see #getSubtask
    * @see #addSubtask
    * @see #getAllSubtasks
    * @see #removeSubtask
    */
   public final boolean hasSubtask(String subtaskID) {
      return subtasks.containsKey(subtaskID);
   }

   /**
    * Updates the given flag with a new value
    */
   private final void setServerFlags(int flag, boolean value) {
      if (value) {
         serverFlags |= flag;
      } else {
         serverFlags &= ~flag;
      }
      setSaveRequired();
   }

   /**
    * True if all bits of the given flag are set
    */
   private final boolean isServerFlag(int flag) {
      return (serverFlags & flag) == flag;
   }

   /**
    * True if this task has been marked as "deleted".
    *
    * @see #setTaskDeleted
    *
    */
   public final boolean isTaskDeleted() {
      return isServerFlag(TASK_DELETED);
   }

   /**
    * @see #isTaskDeleted
    */
   final void setTaskDeleted(boolean flag) {
      setServerFlags(TASK_DELETED, flag);
   }

   /**
    * True if this task is bound to the managed objects that support
    * its client services.
    *
    * @see #setBoundInstance
    *
    */
   public final boolean isBoundInstance() {
      return isServerFlag(TASK_BIND_INSTANCE);
   }

   /**
    * @see #isBoundInstance
    */
   public final void setBoundInstance(boolean flag) {
      setServerFlags(TASK_BIND_INSTANCE, flag);
   }

   /**
    * True iff the task is unrestricted.
    */
   public final boolean isUnrestricted() {
      return isServerFlag(1073741824);
   }

   /**
    * @see #isUnrestricted
    */
   public final void setUnrestricted(boolean flag) {
      setServerFlags(1073741824, flag);
   }

   /**
    * True if this task should not be displayed in the GUI.
    *
    * @see #setTaskIconHidden
    *
    */
   public final boolean isTaskIconHidden() {
      return isServerFlag(Integer.MIN_VALUE);
   }

   /**
    * @see #isTaskIconHidden
    */
   public final void setTaskIconHidden(boolean flag) {
      setServerFlags(Integer.MIN_VALUE, flag);
      if (flag) {
         try {
            TWGActiveConsole.objectRemoveFromAllConsoles(ObjectID());
            TWGActiveConsole.objectDeleted(ObjectID());
         } catch (InvalidObjectIDException iode) {
         }
      } else {
         TWGActiveConsole.attachTaskToAllAllowedConsoles(this);
      }
   }

   /**
    * @return hasOwnMenu
    */
   public boolean isHasOwnMenu() {
      return isServerFlag(268435456);
   }

   /**
    * @param hasOwnMenu
    *            The hasOwnMenu to set.
    */
   public void setHasOwnMenu(boolean hasOwnMenu) {
      setServerFlags(268435456, hasOwnMenu);
   }

   /**
    * True if this task has a literal Title and not a key to a multi-bundled
    * translation.
    */
   public final boolean isLiteralTitle() {
      return isServerFlag(536870912);
   }

   /**
    * Make the titleKey hold the actual title string for
    * the task.
    */
   public final void setLiteralTitle(boolean flag) {
      setServerFlags(536870912, flag);
   }

   /**
    * True if this task should be loaded automatically.
    *
    * @see #setServerAutoLoad
    * @see #isServerSynchronous
    */
   public final boolean isServerAutoLoad() {
      return isServerFlag(TASK_SERVER_AUTOLOAD);
   }

   /**
    * @see #isServerAutoLoad
    */
   public final void setServerAutoLoad(boolean flag) {
      setServerFlags(TASK_SERVER_AUTOLOAD, flag);
   }

   /**
    * If true, initialization waits for the task server to report ready.
    *
    * @see #setServerSynchronous
    * @see #isServerAutoLoad
    */
   public final boolean isServerSynchronous() {
      return isServerFlag(TASK_SERVER_SYNCHRONOUS);
   }

   /**
    * @see #isServerSynchronous
    */
   public final void setServerSynchronous(boolean flag) {
      setServerFlags(TASK_SERVER_SYNCHRONOUS, flag);
   }

   /**
    * True if class shall run in same JVM as the Console.
    *
    * @see #setServerSameJVM
    * @see #isServerSameJVMConfigurable
    */
   public final boolean isServerSameJVM() {
      if (isServerSameJVMConfigurable()) {
         return Boolean.valueOf(TWGConfigProperties.get("twg.task.samejvm")).booleanValue();
      }
      return isServerFlag(TASK_SERVER_SAME_JVM);
   }

   /**
    * @see #isServerSameJVM
    */
   public final void setServerSameJVM(boolean flag) {
      setServerFlags(TASK_SERVER_SAME_JVM, flag);
   }

   /**
    * True if the configuration property should be consulted when
    * determining whether the class shall run in same JVM as the Console.
    *
    * @see #setServerSameJVMConfigurable
    * @see #isServerSameJVM
    */
   public final boolean isServerSameJVMConfigurable() {
      return isServerFlag(TASK_SERVER_SAME_JVM_CONFIGURABLE);
   }

   /**
    * @see #isServerSameJVMConfigurable
    */
   public final void setServerSameJVMConfigurable(boolean flag) {
      setServerFlags(TASK_SERVER_SAME_JVM_CONFIGURABLE, flag);
   }

   /**
    * True unless the task server has no run thread.
    *
    * @see #setServerRunThread
    */
   public final boolean hasServerRunThread() {
      return !isServerFlag(TASK_SERVER_NO_RUN_THREAD);
   }

   /**
    * @see #hasServerRunThread
    */
   public final void setServerRunThread(boolean flag) {
      setServerFlags(TASK_SERVER_NO_RUN_THREAD, !flag);
   }

   /**
    * @see Object.toString
    *
    */
   public String toString() {
      StringBuilder buf = new StringBuilder();
      TWGImageSet imageSet = (TWGImageSet) TWGObject.FindObject(imageSetID);
      buf.append("taskID = " + taskID + "\n" + "guiClass = " + getGuiClass() + "\n" + "guiParms = " + getGuiParms() + "\n");
      if (imageSet != null) {
         buf.append("imageSet =\n");
         for (int i = 0; i < TWGDefaultTask.iconKeys.length; i++) {
            buf.append("   " + TWGDefaultTask.iconKeys[i] + " = "
                       + imageSet.getImageName(i) + "\n");
         }
      } else {
         buf.append("imageSet = null\n");
      }
      buf.append("clients tasks:\n" + clientTasks.toString() + "numberSubtasks = " + getSubtaskCount() + "\n");
      int i = 0;
      for ( TWGSubtask subtask : subtasks.values() ) {
          buf.append("\nSubtask: " + i++ + ":\n" + subtask.toString());
       }
      buf.append("serverType = " + getServerType() + "(");
      switch (getServerType()) {
         case TASK_SERVER_TYPE_NONE:
            buf.append("none");
            break;

         case TASK_SERVER_TYPE_JAVA:
            buf.append("java");
            break;

         case TASK_SERVER_TYPE_NATIVE:
            buf.append("exe");
            break;

         default:
            buf.append("?");

      }
      buf.append(")\n" + "serverName = " + getServerName() + "\n" + "serverParms = " + getServerParms() + "\n" + "serverAutoLoad = " + isServerAutoLoad() + "\n" + "serverSameJVM = " + isServerSameJVM() + "\n" + "serverSameJVMConfigurable = " + isServerSameJVMConfigurable() + "\n" + "serviceNode = " + getServiceNode() + "\n" + "resourceBundle = " + getResourceBundle() + "\n" + "propertiesName = " + getPropertiesFileName() + "\n" + "extensionClassName = " + extensionClassName + "\n" + "serverJIT = " + isServerJIT() + "\n" + "serverMinHeapParm = " + getServerMinHeapParm() + "\n" + "serverMaxHeapParm = " + getServerMaxHeapParm() + "\n");
      if ( getTargetSpec() != null)   buf.append( "targetSpec = " + getTargetSpec().toString() + "\n");
      return buf.toString();
   }

   /**
    * Task Flattening Method. A null locale writes the persistent form,
    * otherwise the shadow form for that locale is written.
    *
    * @see #restoreData
    * @see TWGSubtask#flatten
    *
    */
   private final void flatten(TWGByteArrayOutputStream data, Locale locale) {
      data.writeInt(4);
      dataStoreVersion = 4;
      data.writeUTF(taskID);
      data.writeInt((int) parentToid);
      // If the titleKey's prefix specifies the resource bundle,
      // then get the title from the specified resource bundle.
      // Otherwise use this task's default resource bundle.
      if (locale != null && titleKey.length() != 0 && !isLiteralTitle()) {
         int delimiter = titleKey.lastIndexOf(':');
         if (delimiter != -1) {
            String mlbName = titleKey.substring(0, delimiter);
            String tempKey = titleKey.substring(delimiter + 1);
            MultiLocaleBundle mlb = null;
            try {
               mlb = MultiLocaleBundle.getSharedBundle(mlbName);
            } catch (MissingResourceException mre) {
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.flatten: unable to load resource bundle " + mlbName);
            }
            if (mlb != null) {
               data.writeUTF(mlb.getString(locale, tempKey, tempKey));
            } else if (bundle != null) {
               data.writeUTF(bundle.getString(locale, titleKey, titleKey));
            } else {
               data.writeUTF(titleKey);
            }
         } else if (bundle != null) {
            data.writeUTF(bundle.getString(locale, titleKey, titleKey));
         } else {
            data.writeUTF(titleKey);
         }
      } else {
         data.writeUTF(titleKey);
      }
      data.writeUTF(guiClass);
      data.writeUTF(guiParms);
      data.writeUTF(helpTopicsMapping);
      data.writeLong(imageSetID);
      if (taskData == null) {
         data.writeInt(0);
      } else {
         data.writeInt(taskData.length);
         data.write(taskData, 0, taskData.length);
      }
      data.writeBoolean(keepRedundant);
      data.writeInt(subtasks.size());
      for ( TWGSubtask aSubtask : subtasks.values() ) {
          aSubtask.flatten(data, bundle,locale);
       }
      String[] privilegeNames = privileges.GetValues();
      data.writeInt(privilegeNames.length);
      for (int i = 0; i < privilegeNames.length; i++)
         data.writeUTF(privilegeNames[i]);
      data.writeUTF(categoryID);
      data.writeUTF(parentFactory);
      if (locale == null) {
         clientTasks.flatten(data);
         data.writeInt(serverType);
         data.writeUTF(serverName);
         data.writeUTF(serverParms);
         data.writeInt(serverFlags);
         data.writeUTF(serviceNode);
         data.writeUTF(resourceBundle);

         data.writeUTF(propertiesFileName);
         data.writeUTF(extensionClassName);
         data.writeUTF(serverMinHeapParm);
         data.writeUTF(serverMaxHeapParm);

         // Store all Attributes for the ResourceListCriteria
         if (getTargetSpec() != null) {
            if (Boolean.valueOf(targetSpec.getExcludeNonDisplayable()) != null)
               data.writeUTF(Boolean.valueOf(targetSpec.getExcludeNonDisplayable()).toString());
            else
               data.writeUTF("");

            if (Boolean.valueOf(targetSpec.getExcludeQualifiers()) != null)
               data.writeUTF(Boolean.valueOf(targetSpec.getExcludeQualifiers()).toString());
            else
               data.writeUTF("");

            if (targetSpec.getLastRetrievedDate() != null)
               data.writeUTF(targetSpec.getLastRetrievedDate().toString());
            else
               data.writeUTF("");

            if (targetSpec.getLightweightInstances() != null)
               data.writeUTF(targetSpec.getLightweightInstances().toString());
            else
               data.writeUTF("");

            if (Integer.valueOf(targetSpec.getMaxSize()) != null)
               data.writeUTF(Integer.valueOf(targetSpec.getMaxSize()).toString());
            else
               data.writeUTF("");

            if (targetSpec.getQueryString() != null)
               data.writeUTF(targetSpec.getQueryString());
            else
               data.writeUTF("");

            if (targetSpec.getQueryType() != null)
               data.writeUTF(targetSpec.getQueryType());
            else
               data.writeUTF("");

            if (targetSpec.getResourceId() != null)
               data.writeUTF(targetSpec.getResourceId());
            else
               data.writeUTF("");

            if (targetSpec.getResourceType() != null)
               data.writeUTF(targetSpec.getResourceType());
            else
               data.writeUTF("");

            RelatedDataCriteria[] criteria = targetSpec.getRelatedDataCriteria();
            if (criteria != null) {
               int length = criteria.length;
               data.writeInt(length);
               if (length > 0)
                  for (int i = 0; i < length; i++) {
                     RelatedDataCriteria member = criteria[i];

                     if (member.getRelatedDataType() != null)
                        data.writeUTF(member.getRelatedDataType());
                     else
                        data.writeUTF("");

                     if (member.getQueryType() != null)
                        data.writeUTF(member.getQueryType());
                     else
                        data.writeUTF("");

                     if (member.getQueryString() != null)
                        data.writeUTF(member.getQueryString());
                     else
                        data.writeUTF("");

                  }
            } else
               data.writeInt(0);

            ResourceFilter[] filters = targetSpec.getResourceFilters();
            if (filters != null) {
               int length = filters.length;
               data.writeInt(length);
               if (length > 0)
                  for (int i = 0; i < length; i++) {
                     ResourceFilter filter = filters[i];

                     if (filter.getFilterString() != null)
                        data.writeUTF(filter.getFilterString());
                     else
                        data.writeUTF("");

                     if (filter.getFilterType() != null)
                        data.writeUTF(filter.getFilterType());
                     else
                        data.writeUTF("");

                     if (filter.getResourceId() != null)
                        data.writeUTF(filter.getResourceId());
                     else
                        data.writeUTF("");

                     if (filter.getResourceType() != null)
                        data.writeUTF(filter.getResourceType());
                     else
                        data.writeUTF("");
                  }
            } else
               data.writeInt(0);
         }
      } else {
         int flgs = serverFlags;
         if (is_disabled_temp)
            flgs |= 0x40;
         flgs |= 0x80;
         data.writeInt(flgs);
         clientTasks.flatten(data, true);
      }
   }

   /**
    * Task Storable Method. Uses the flatten method with its context.
    *
    * @see #restoreData
    * @see #flatten
    *
    */
   protected void saveData(TWGPersistentObjectDictionary dictionary)
      throws TWGPersistentObjectSaveException {

      TWGByteArrayOutputStream bytes = new TWGByteArrayOutputStream();

      // Flatten the tasks data, and drop it off in buffer
      flatten(bytes, null);

      try {
         // Store the flattened data in the dictionary.
         dictionary.put(CLASSNAME, bytes.toByteArray());

         // Allow the base class to store attributes
         super.saveData(dictionary);
      } catch (TWGPersistentObjectSaveException saveException) {
         TWGRas.error(8192L, "TWGTask.saveData: exception!", saveException);
         throw saveException;
      }
   }

   /**
    * Task Store Restoring Method. Based on its format,
    * restores the Task data from its context.
    *
    * @see #saveData
    * @see #flatten
    */
   protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
      throws TWGPersistentObjectRestoreException {
      StaticFields sf = getStaticFields();
      TWGByteArrayInputStream buffer = null;
      byte[] data = null;
      super.restoreData(dictionary, resolveObjectReferences);

      try {
         if (resolveObjectReferences == false) {
            data = dictionary.get(CLASSNAME);
            if (data == null) {
               throw new TWGPersistentObjectRestoreException("no data");
            }

            buffer = new TWGByteArrayInputStream(data, 0, data.length);

            dataStoreVersion = buffer.readInt();
            switch (dataStoreVersion) {
               case 1:
               case 2:
               case 3:
               case 4:
                  taskID = buffer.readUTF();
                  parentToid = buffer.readInt();
                  titleKey = buffer.readUTF();
                  guiClass = buffer.readUTF();
                  guiParms = buffer.readUTF();
                  helpTopicsMapping = buffer.readUTF();
                  imageSetID = buffer.readLong();
                  int i = buffer.readInt();
                  if (i > 0) {
                     taskData = new byte[i];
                     buffer.read(taskData, 0, i);
                  }

                  if (dataStoreVersion > 3)
                     keepRedundant = buffer.readBoolean();
                  int count = buffer.readInt();
                  // Subtasks for which USMI peer tasks are created
                  ArrayList<TWGSubtask> usmisubtasks =  new ArrayList<TWGSubtask>(count);
                  boolean uniqueSubTask ;
                  for (i = 0; i < count; i++) {
                	  TWGSubtask st = new TWGSubtask(buffer, dataStoreVersion);
                	  st.setTask(this);
                	  uniqueSubTask = (isSubTaskUnique(st) == null);
                      subtasks.put(st.getID(), st);
                      if (uniqueSubTask || isKeepRedundant()) {  
                    	  usmisubtasks.add(st);
                      }
                  }
                  if (dataStoreVersion > 2) {
                     count = buffer.readInt();
                     for (i = 0; i < count; i++) {
                        privileges.InsertValue(buffer.readUTF());
                     }
                  }
                  if (dataStoreVersion > 3) {
                     categoryID = buffer.readUTF();
                     parentFactory = buffer.readUTF();
                  }
                  clientTasks = new TWGClientTaskList(buffer);
                  serverType = buffer.readInt();
                  serverName = buffer.readUTF();
                  serverParms = buffer.readUTF();
                  serverFlags = buffer.readInt();
                  serviceNode = buffer.readUTF();
                  String resourceBundleName = buffer.readUTF();
                  String propertiesFileName = buffer.readUTF();
                  if (dataStoreVersion > 1) {
                     extensionClassName = buffer.readUTF();

                     // Other (optional) TWGTask attributes, written afterwards.
                     if (buffer.available() > 0) {

                        serverMinHeapParm = buffer.readUTF();
                        serverMaxHeapParm = buffer.readUTF();
                     }

                     // Optional ResourceListCriteria attributes, written afterwards.
                     if (buffer.available() > 0) {
                        foundTargetSpec = true;

                        String temp = buffer.readUTF();
                        if (!temp.equalsIgnoreCase(""))
                           rlcExcludeNonDisplayable = Boolean.parseBoolean(temp);

                        temp = buffer.readUTF();
                        if (!temp.equalsIgnoreCase(""))
                           rlcExcludeQualifiers = Boolean.parseBoolean(temp);

                        temp = buffer.readUTF();
                        if (!temp.equalsIgnoreCase(""))
                           rlcLastRetrievedDate = new Date(temp);

                        temp = buffer.readUTF();
                        if (!temp.equalsIgnoreCase(""))
                           rlcLightweightInstances = new Boolean(temp);

                        temp = buffer.readUTF();
                        if (!temp.equalsIgnoreCase(""))
                           rlcMaxSize = new Integer(temp);

                        temp = buffer.readUTF();
                        if (!temp.equalsIgnoreCase(""))
                           rlcQueryString = temp;

                        temp = buffer.readUTF();
                        if (!temp.equalsIgnoreCase(""))
                           rlcQueryType = temp;

                        temp = buffer.readUTF();
                        if (!temp.equalsIgnoreCase(""))
                           rlcResourceId = temp;

                        temp = buffer.readUTF();
                        if (!temp.equalsIgnoreCase(""))
                           rlcResourceType = temp;

                        int tempInt = buffer.readInt();
                        if (tempInt > 0) {
                           for (i = 0; i < tempInt; i++) {
                              temp = buffer.readUTF();
                              if (!temp.equalsIgnoreCase(""))
                                 rdcRelatedDataType = temp;

                              temp = buffer.readUTF();
                              if (!temp.equalsIgnoreCase(""))
                                 rdcQueryType = temp;

                              temp = buffer.readUTF();
                              if (!temp.equalsIgnoreCase(""))
                                 rdcQueryString = temp;

                              RelatedDataCriteria criteria = new RelatedDataCriteria(rdcRelatedDataType, rdcQueryType, rdcQueryString);
                              rlcRelatedDataCriteriaList.add(criteria);
                              rdcRelatedDataType = null;
                              rdcQueryType = null;
                              rdcQueryString = null;
                           }
                        }

                        tempInt = buffer.readInt();
                        if (tempInt > 0) {
                           for (i = 0; i < tempInt; i++) {
                              temp = buffer.readUTF();
                              if (!temp.equalsIgnoreCase(""))
                                 rfFilterString = temp;

                              temp = buffer.readUTF();
                              if (!temp.equalsIgnoreCase(""))
                                 rfFilterType = temp;

                              temp = buffer.readUTF();
                              if (!temp.equalsIgnoreCase(""))
                                 rfResourceId = temp;

                              temp = buffer.readUTF();
                              if (!temp.equalsIgnoreCase(""))
                                 rfResourceType = temp;

                              ResourceFilter filter = new ResourceFilter(rfResourceId, rfResourceType, rfFilterType, rfFilterString);
                              rlcResourceFilterList.add(filter);
                              rfFilterString = null;
                              rfFilterType = null;
                              rfResourceId = null;
                              rfResourceType = null;
                           }
                        }
                     } else {
                        foundTargetSpec = false;
                     }

                  }
                  // If the extension class is not defined then set the task deleted flag
                  if (extensionClassName.length() > 0 && !TWGExtension.isExtensionClassDefined(extensionClassName)) {
                     TWGRas.debug(8192L, "TWGTask.restoreData: extension \"" + extensionClassName + "\" not defined for task " + taskID);
                     setTaskDeleted(true);
                  }

                  if (!isTaskDeleted()) {
                     try {
                        setResourceBundle(resourceBundleName, false);
                     } catch (MissingResourceException mre) {
                        TWGRas.error(8192L, "TWGTask.restoreData: exception setting resource bundle \""
                                     + resourceBundleName + "\" for task " + taskID, mre);
                        setTaskDeleted(true);
                     }
                  }

                  if (!isTaskDeleted() && foundTargetSpec) {
                     try {
                        ResourceListCriteria criteria = new ResourceListCriteria();
                        criteria.setExcludeNonDisplayable(rlcExcludeNonDisplayable);
                        criteria.setExcludeQualifiers(rlcExcludeQualifiers);
                        criteria.setLastRetrievedDate(rlcLastRetrievedDate);
                        criteria.setLightweightInstances(rlcLightweightInstances);
                        criteria.setMaxSize(rlcMaxSize);
                        criteria.setQueryString(rlcQueryString);
                        criteria.setQueryType(rlcQueryType);
                        criteria.setRelatedDataCriteria((RelatedDataCriteria[]) rlcRelatedDataCriteriaList.toArray(new RelatedDataCriteria[rlcRelatedDataCriteriaList.size()]));
                        criteria.setResourceFilters((ResourceFilter[]) rlcResourceFilterList.toArray(new ResourceFilter[rlcResourceFilterList.size()]));
                        criteria.setResourceId(rlcResourceId);
                        criteria.setResourceType(rlcResourceType);
                        setTargetSpec(criteria);
                     } catch (MissingResourceException mre) {
                        TWGRas.error(8192L, "TWGTask.restoreData: exception setting ResourceListCriteria for task " + taskID, mre);
                        setTaskDeleted(true);
                     }
                  }

                  TWGRas.debug(8192L, "TWGTask.restoreData: usmi Server class : " + serverName);
                  // No USMI peer tasks are created for TWGLegacyTaskServer tasks
                 USMSTaskService taskService = USMSTaskService.getInstance();
                  if (serverName.equals("com.syrerio.twg.engine.TWGLegacyTaskServer")) {
                	   TWGRas.debug(8192L, "TWGTask.restoreData: Found TWGLegacyTaskServer task - " + taskID);
                  } else {                
                	  for (TWGSubtask usmiSubTask : usmisubtasks) {
                    	ITask itask = null;
                    	if (usmiSubTask.isFactoryTask()) {
                    		itask = new TWGTaskFactory(usmiSubTask);
               	         
               	         } else if (usmiSubTask.isInteractive()) {
               	            itask = createInteractiveTask(usmiSubTask);
               	         } else {
               	            itask = createNonInteractiveTask(usmiSubTask);
               	         }
               	         taskService.addTask(itask);
                	  }
                  }

                  if (!isTaskDeleted()) {
                     try {
                        if (propertiesFileName.length() > 0)
                           setPropertiesFileName(propertiesFileName, false);
                     } catch (TWGTaskException te) {
                        TWGRas.error(8192L, "TWGTask.restoreData: exception setting properties file \""
                                     + propertiesFileName + "\" for task " + taskID);
                        setTaskDeleted(true);
                     }
                  }
                  break;

               default:
                  throw new TWGPersistentObjectRestoreException("unsupported data store version = " + dataStoreVersion);
            }
         } else {
            if (!isTaskDeleted()) {
               try {
                  putTask(this);
               } catch (TWGTaskException te) {
                  TWGRas.error(8192L, "TWGTask.restoreData: exception putting task " + taskID + " in hash table", te);
                  throw new TWGPersistentObjectRestoreException("exception putting task " + taskID + " in hash table", te);
               }
            } else {
               sf.deleteList.add(this);
            }
         }
      } catch (UTFDataFormatException dfe) {
         TWGRas.error(8192L, "TWGTask.restoreData: UTFDataFormatException", dfe);
         throw new TWGPersistentObjectRestoreException("UTFDataFormatException during restore data", dfe);
      }
   }

   /**
    * Queries for pending subtasks.
    *
    * @return a Boolean indicator
    * @see #destroyActivation
    */
   final boolean hasPendingSubtasks() {
      return pendingSubtasks.peek() != null;
   }

   /**
    * Queries for active subtasks.
    *
    * @return a Boolean indicator
    *
    * @see #destroyActivation
    */
   final boolean hasActiveSubtasks() {
      boolean hasActive;
      TWGTaskActivation act = (TWGTaskActivation) activeSubtasks.peek();

      if (act != null) {
         hasActive = true;
         if (TWGRas.isTraceTASK) {
            TWGRas.debug(8192L, "TWGTask.hasActiveSubtasks: first active activation is "
                         + act.getSubtask().getID());
         }
      } else {
         hasActive = false;
      }

      return hasActive;
   }

   /**
    * Adds this task to the pending tasks queue, unless it is already queued.
    */
   private final void putThisOnPendingTasks() {
      StaticFields sf = getStaticFields();
      synchronized (sf.pendingTasks) {

         if (!onPendingTasks) {
            onPendingTasks = true;
            sf.pendingTasks.enqueue((Object) this);
         }
      }
   }

   /**
    * @return true iff the task activation thread is alive and is not
    * the current thread
    */
   final boolean isActivationThreadAlive() {

      if (activator != null) {

         if (Thread.currentThread() == activator.myThread) {
            return false;
         } else {
            return activator.myThread.isAlive();
         }
      }

      return false;

   }

   final void interruptActivationThread() {
      if (activator != null)
         activator.myThread.interrupt();
   }

   /**
    * Stops the task server activation thread.
    */
   final void terminateActivationThread() {
      if (activator != null) {
         activator.myThread.stop();
         activator = null;
      }
   }

   /**
    * Forgets the activation thread once it has ended.
    */
   final void activationThreadTerminated() {
      activator = null;
   }

   static void doSubtaskActivate(TWGTaskActivation act) {
      if (TWGRas.isTraceTASK) {
    	 try {
         TWGRas.entry(8192L, "TWGTask.doSubtaskActivate: actID = " + act.ObjectID());
    	 } catch (InvalidObjectIDException ioidx) {
    	   	       TWGRas.debug(8192L, "exception while getting oid", ioidx);
                } 
      }

      TWGTask task = act.getTask();
      if (task != null) {
         int rc = SUBTASK_ACT_FAILED;
         if (!task.isDisabled()) {
            try {
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.doSubtaskActivate: Calling subtaskActivate(" + act + ")");
               rc = task.subtaskActivate(act);
            } catch (Throwable ex) {
               TWGRas.error(8192L, "TWGTask.doSubtaskActivate: Exception caught while calling subtaskActivate(" + act + ")", ex);
            }
         }
         switch (rc) {
            case SUBTASK_ACT_COMPLETE:
               act.setStatus(1);
               break;

            case SUBTASK_ACT_FAILED:
               task.destroyActivation(act, -2);
               break;

            case SUBTASK_ACT_PENDING:
               break;

            default:
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.doSubtaskActivate: Unexpected return code " + rc);
         }
      } else {
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGTask.doSubtaskActivate: Task activation already cleaned up");
      }
      if (TWGRas.isTraceTASK){
    	  try {TWGRas.exit(8192L, "TWGTask.doSubtaskActivate: actID = " + act.ObjectID());
    	  } catch (InvalidObjectIDException ioidx) {
    	   	       TWGRas.debug(8192L, "exception while getting oid", ioidx);
                 } 
      }
   }

   /**
    * Identifiers of the non-subtask attributes.
    *
    * @see #getAttributeIDList
    */
   static final private String attribIDs[] = {
            "task.taskID",
            "task.title",
            "task.titleKey",
            "task.resourceBundle",
            "task.propFile",
            "task.taskData",
            "task.subtaskIDs",
            "task.taskIconHidden",
            "task.taskImageSet",
            "task.parentID" };

   /**
    * Data value types of the attributes in attribIDs.
    *
    * @see #attribIDs
    */
   static final private int attribTypes[] = {
            0,
            0,
            0,
            0,
            0,
            9,
            1,
            10,
            4,
            2 };

   public String[] getAttributeIDList() {
      // Create an array big enough for the
      // non-subtask attributes and then another
      // attribute ID per subtask.
      String[] idList = new String[attribIDs.length + subtasks.size()];

      // First, insert the non-subtask attribute IDs
      int i = attribIDs.length;
      System.arraycopy(attribIDs, 0, idList, 0, i);

      // Now append the subtasks attribute ids
      for ( TWGSubtask subtask : subtasks.values() ) {
    	  idList[i++] = "task.subtaskData." + subtask.getID();
       }
      return idList;
   }

   /**
    * Gets the attribute value for the specified attribute.
    *
    * @see DataValue
    * @see #getAttributeIDList()
    */
   public DataValue getAttributeValue(String id, Locale loc) {
      DataValue retVal = null;

      if (id.equals("task.taskID")) {
         retVal = new TWGString(taskID);
      } else if (id.equals("task.title")) {
         retVal = new TWGString(getTitle(loc));
      } else if (id.equals("task.titleKey")) {
         retVal = new TWGString(getTitleKey());
      } else if (id.equals("task.resourceBundle")) {
         retVal = new TWGString(getResourceBundle());
      } else if (id.equals("task.propFile")) {
         retVal = new TWGString(getPropertiesFileName());
      } else if (id.equals("task.taskData")) {
         if (taskData != null)
            retVal = new TWGByteArray(taskData);
      } else if (id.equals("task.subtaskIDs")) {
         String[] subtaskIDs = new String[subtasks.size()];
         int i = 0;
         for ( TWGSubtask subtask : subtasks.values() ) {
        	 subtaskIDs[i++] = subtask.getID();
          }
         retVal = new TWGStringArray(subtaskIDs);
      } else if (id.startsWith("task.subtaskData.")) {
         try {
            String subID = id.substring("task.subtaskData.".length());
            TWGSubtask subtask = subtasks.get(subID);
            if (subtask != null) {
               byte[] temp = subtask.getSubtaskData();
               if (temp != null) {
                  retVal = new TWGByteArray(temp);
               }
            }
         } catch (StringIndexOutOfBoundsException e) {
            TWGRas.error(8192L, "exception while getting attribute value", e);
         }
      } else if (id.equals("task.taskIconHidden")) {
         retVal = new TWGBoolean(isTaskIconHidden());
      } else if (id.equals("task.taskImageSet")) {
         retVal = new TWGInteger((int) getImageSet());
      } else if (id.equals("task.parentID")) {
         retVal = new TWGLong(getParentID());
      }
      return retVal;
   }

   /**
    * Sets the attribute value for the specified attribute.
    *
    * @see getAttributeValue
    */
   public boolean setAttributeValue(String id, DataValue val) {
      boolean done = false;

      if (id.equals("task.titleKey")) {
         if (val.getDataValueType() == 0) {
            setTitleKey(((TWGString) val).getValue());
            done = true;
         }
      } else if (id.equals("task.taskData")) {
         if (val.getDataValueType() == 9) {
            setTaskData(((TWGByteArray) val).getValue());
            done = true;
         }
      } else if (id.startsWith("task.subtaskData.")) {
         if (val.getDataValueType() == 9) {
            try {
               String subID = id.substring("task.subtaskData.".length());
               TWGSubtask subtask = subtasks.get(subID);
               if (subtask != null) {
                  subtask.setSubtaskData(((TWGByteArray) val).getValue());
                  done = true;
               }
            } catch (StringIndexOutOfBoundsException e) {
               TWGRas.error(8192L, "exception while setting attribute value", e);
            }
         }
      }
      return done;
   }

   /**
    * Gets the attribute type for the specified attribute.
    */
   public int getAttributeType(String id) {
      int rc = 255;

      if (!id.startsWith("task.subtaskData.")) {
         for (int i = 0; i < attribTypes.length; i++) {
            if (id.equals(attribIDs[i])) {
               rc = attribTypes[i];
               break;
            }
         }
      } else {
         rc = 9;
      }

      return rc;
   }

   /**
    * Override the superclass SetObjectID method to keep this task
    * on the tasksByToid LongKeyTable.
    */
   public void SetObjectID(long oid)
      throws DuplicateObjectIDException {
	   StaticFields sf = getStaticFields();
      try {
         if (isValid()) {
            try {
               tasksByToid.RemoveObject(ObjectID());
            } catch (InvalidObjectIDException ioidx) {
               TWGRas.error(8192L, "exception while getting oid", ioidx);
            }
         }
         super.SetObjectID(oid);
      } finally {
         if (isValid()) {
            try {
               tasksByToid.InsertObject(ObjectID(), this);
               if (sf.schedulerReady) {
                  checkNIsubtasks(true);
               }
            } catch (InvalidObjectIDException ioidx) {
               TWGRas.error(8192L, "exception while getting oid", ioidx);
            }

            TWGActiveConsole.attachTaskToAllAllowedConsoles(this);
         }
      }
   }

   /**
    * Add this task to the specified TWGActiveConsole.
    */
   public void AttachObjectToConsole(TWGActiveConsole act_con) {
      act_con.objectAddToConsole(this);
   }

   /**
    * Remove this task from the specified TWGActiveConsole.
    */
   public void DetachObjectFromConsole(TWGActiveConsole act_con) {
      try {
         act_con.objectRemoveFromConsole(ObjectID());
      } catch (InvalidObjectIDException ioidx) {
         TWGRas.error(8192L, "exception while getting oid", ioidx);
      }
   }

   /**
    * Remove this task from all consoles.
    */
   public void DetachObjectFromAllConsoles() {
      try {
         TWGActiveConsole.objectRemoveFromAllConsoles(ObjectID());
      } catch (InvalidObjectIDException ioidx) {
         TWGRas.error(8192L, "exception while getting oid", ioidx);
      }
   }

   /**
    * Attaches all tasks accessible to the console's user, along with
    * their parents, to the console.
    */
   public static void attachAllAllowedTasks(TWGActiveConsole con) {
      TWGUser usr = con.getUser();
      TWGTask tsk;
      List<Object> enumeration = new ArrayList<Object>(Arrays.asList(tasksByToid.GetAllObjects()));
      Iterator<Object> it = enumeration.iterator();

      while (it.hasNext()) {
         tsk = (TWGTask) it.next();
         if (usr.isTaskAccessable(tsk)) {
            tsk.AttachObjectToConsole(con);
            TWGTask parent = tsk.getParent();
            while (parent != null) {
               parent.AttachObjectToConsole(con);
               parent = parent.getParent();
            }
         }
      }
   }

   /**
    * Detaches all tasks not accessible to the console's user from
    * the console.
    */
   public static void detachAllDisallowedTasks(TWGActiveConsole con) {
      TWGUser usr = con.getUser();
      TWGTask tsk;
      List<Object> enumeration = new ArrayList<Object>(Arrays.asList(tasksByToid.GetAllObjects()));
      Iterator<Object> it = enumeration.iterator();
      while (it.hasNext()) {
         tsk = (TWGTask) it.next();
         if (!usr.isTaskAccessable(tsk)) {
            tsk.DetachObjectFromConsole(con);
         }
      }
   }

   /**
    * Shadow all Tasks accessible to given TWGUser.
    */
   static void shadowAllTasks(Command cmd) {
      // A dummy byte array for tasks that are not shadowed
      // to the requesting user.
      byte[] dummy = new byte[1];
      dummy[0] = 0;

      // Get the user from the command
      IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0), 4);
      TWGUser user = null;
      long uid = buf.ReadLong64();
      if (uid != -1) {
         TWGObject obj = TWGObject.FindObject(uid);
         if (obj != null && obj instanceof TWGUser)
            user = (TWGUser) obj;
      }

      // Get the locale from the request
      // and add all tasks object ids
      Locale locale = new Locale(buf.ReadUTF8(), buf.ReadUTF8());
      long toids[] = tasksByToid.GetAllKeys();
      buf = new IntelByteBuffer(4 + 8 * toids.length);
      buf.WriteLONG(toids.length);
      buf.WriteLong64Array(toids);
      cmd.AttachOutputParm(buf.GetBuffer());

      TWGByteArrayOutputStream out = new TWGByteArrayOutputStream();
      TWGTask task;
      for (int i2 = 0; i2 < toids.length; i2++) {
         task = getTask(toids[i2]);
         if (task != null &&
             (user == null || user.isTaskAccessable(task))) {
            task.flatten(out, locale);
            cmd.AttachOutputParm(out.toByteArray());
            out.reset();
         } else {
            cmd.AttachOutputParm(dummy);
         }
      }

      return;
   }

   public void clientServiceAdded(String svcname, TWGManagedObject mo) {
      if (TWGRas.isTraceTASK) {
         TWGRas.debug(8192L, "TWGTask.clientServiceAdded: taskID=" + taskID + ": client service \"" + svcname + "\" added to " + mo.getName());
      }
      bindInstance(mo);
   }

   public void clientServiceRemoved(String svcname, TWGManagedObject mo) {
      if (TWGRas.isTraceTASK) {
         TWGRas.debug(8192L, "TWGTask.clientServiceRemoved: taskID=" + taskID + ": client service \"" + svcname + "\" removed from " + mo.getName());
      }
      bindInstance(mo);
   }

   /**
    * Sets up event subscriptions based on managed object service availability.
    * Whenever a client service type for a managed object this task is supporting
    * is added or removed, the task's clientServiceAdded/Removed methods
    * will be called.
    */
   void setServicesListener() {
      if (TWGRas.isTraceTASK) {
         TWGRas.entry(8192L, "TWGTask.setServicesListener: taskID=" + taskID);
      }

      if (isBoundInstance() && clientTasks.getNumMOFs() != 0) {
         long[] mofoids = clientTasks.getMofoids();
         for (int i = 0; i < mofoids.length; i++) {
            Vect taskNames = clientTasks.getTaskList(mofoids[i]);
            for (int j = 0; j < taskNames.size(); j++) {
               String taskName = (String) taskNames.elementAt(j);
               TWGManagedObject.registerClientServiceSubscriber(taskName, this);
               if (taskName.startsWith("CIM")) {
                  int nameSpaceIndex = taskName.indexOf('.');
                  if (nameSpaceIndex != -1) {
                     int classNameIndex = taskName.indexOf('.', nameSpaceIndex + 1);
                     if (classNameIndex != -1) {
                        String nameSpace = taskName.substring(nameSpaceIndex + 1, classNameIndex);
                        String className = taskName.substring(classNameIndex + 1);
                        CIMAgentClasses.addCIMClassRequest(nameSpace, className);
                     }
                  }
               } else if (taskName.startsWith("DMI")) {
                  DMIAgentClasses.addDMIClassRequest(taskName.substring(4));
               }
            }
         }
      }

      if (TWGRas.isTraceTASK) {
         TWGRas.exit(8192L, "TWGTask.setServicesListener: taskID=" + taskID);
      }
   }

   /**
    * Removes event subscriptions based on managed object service availability.
    */
   void unsetServicesListener() {
      if (TWGRas.isTraceTASK) {
         TWGRas.entry(8192L, "TWGTask.unsetServicesListener: taskID=" + taskID);
      }

      if (isBoundInstance() && clientTasks.getNumMOFs() != 0) {
         long[] mofoids = clientTasks.getMofoids();
         for (int i = 0; i < mofoids.length; i++) {
            Vect taskNames = clientTasks.getTaskList(mofoids[i]);
            for (int j = 0; j < taskNames.size(); j++) {
               String taskName = (String) taskNames.elementAt(j);
               TWGManagedObject.unregisterClientServiceSubscriber(taskName, this);
               if (taskName.startsWith("CIM")) {
                  int nameSpaceIndex = taskName.indexOf('.');
                  if (nameSpaceIndex != -1) {
                     int classNameIndex = taskName.indexOf('.', nameSpaceIndex + 1);
                     if (classNameIndex != -1) {
                        String nameSpace = taskName.substring(nameSpaceIndex + 1, classNameIndex);
                        String className = taskName.substring(classNameIndex + 1);
                        CIMAgentClasses.removeCIMClassRequest(nameSpace, className);
                     }
                  }
               } else if (taskName.startsWith("DMI")) {
                  DMIAgentClasses.removeDMIClassRequest(taskName.substring(4));
               }
            }
         }
      }

      if (TWGRas.isTraceTASK) {
         TWGRas.exit(8192L, "TWGTask.unsetServicesListener: taskID=" + taskID);
      }
   }

   /**
    * Binds this task to all managed objects.
    */
   void doInstanceBindings() {
      if (TWGRas.isTraceTASK) {
         TWGRas.entry(8192L, "TWGTask.doInstanceBindings: taskID=" + taskID);
      }

      TWGManagedObject[] mos = TWGManagedObject.getAllManagedObjects();
      for (int i = 0; i < mos.length; i++) {
         bindInstance(mos[i]);
      }

      if (TWGRas.isTraceTASK) {
         TWGRas.exit(8192L, "TWGTask.doInstanceBindings: taskID=" + taskID);
      }
   }

   /**
    * Adds or removes this task from the passed managed object
    * depending on its service support.
    *
    * @param mo The managed object to bind this task to.
    */
   void bindInstance(TWGManagedObject mo) {
      if (isBoundInstance() && clientTasks.getNumMOFs() > 0) {
         boolean supported = false;
         long[] mofoids = clientTasks.getMofoids();
         for (int i = 0; i < mofoids.length && !supported; i++) {
            TWGObject obj = TWGObject.FindObject(mofoids[i]);
            if (obj != null && obj instanceof TWGManagedObjectFactory) {
               supported = true;
               Vect taskNames = clientTasks.getTaskList(mofoids[i]);
               for (int j = 0; j < taskNames.size(); j++) {
                  String taskName = (String) taskNames.elementAt(j);
                  if (!mo.IsClientServiceSupported(taskName)) {
                     supported = false;
                     break;
                  }
               }
            }
         }

         if (supported) {
            if (TWGRas.isTraceTASK) {
               TWGRas.debug(8192L, "TWGTask.bindInstance: add task " + taskID + " to " + mo.getName());
            }
            mo.addTask(this);
         } else {
            if (TWGRas.isTraceTASK) {
               TWGRas.debug(8192L, "TWGTask.bindInstance: remove task " + taskID + " from " + mo.getName());
            }
            mo.removeTask(this);
         }

         try {
            mo.save();
         } catch (TWGPersistentObjectSaveException pose) {
            TWGRas.error(8192L,
                         "TWGTask.bindInstance: Error binding/unbinding task " + taskID +
                         " to/from " + mo.getName(), pose);
         }
      }
   }

   /**
    * Dumps the task properties to the trace.
    */
   protected void dumpProperties() {
      TWGRas.entry(8192L, "TWGTask.dumpProperties");

      if (props != null) {
         Enumeration e = props.propertyNames();
         while (e.hasMoreElements()) {
            String propertyName = (String) e.nextElement();
            String propertyValue = props.getProperty(propertyName);
            TWGRas.debug(8192L, "TWGTask.dumpProperties:   " + propertyName + "=" + propertyValue);
         }
      } else {
         TWGRas.debug(8192L, "TWGTask.dumpProperties: no properties");
      }

      TWGRas.exit(8192L, "TWGTask.dumpProperties");
   }

   static void clearLogFile(Command cmd) {
      String logName = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 4);
      if (TWGRas.isTraceTASK)
         TWGRas.debug(8192L, "TWGTask.clearLogFile: log file = " + logName);
      TWGLog logFile = new TWGLog(logName);
      logFile.clearAllMessages();
      cmd.SetReturnCode(0L);
   }

   static void getLogFileDefs(Command cmd) {
      long rc = 0L;

      String logName = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 4);
      if (TWGRas.isTraceTASK)
         TWGRas.debug(8192L, "TWGTask.getLogFileDefs: log file = " + logName);

      // Create the file name
      String dataDir = TWGEnvironment.getDataDirectory();
      StringBuffer sb = new StringBuffer(dataDir);
      if (!dataDir.endsWith(File.separator)) {
         sb.append(File.separator);
      }
      String logDir = sb.toString();
      sb.append(logName);
      sb.append(".def");
      String fileName = sb.toString();

      if (!isInDirectory(logDir, fileName)) {
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGTask.getLogFileDefs: file " + fileName + " not in data directory");
         cmd.SetReturnCode(7L);
         return;
      }

      InputStream is = null;

      try {
         is = new FileInputStream(fileName);

         // Create a buffer large enough
         int size = is.available();
         byte[] buf = new byte[size];
         IntelByteBuffer outbuf = new IntelByteBuffer(size);
         is.read(buf);

         // Decode the lines of the buffer
         char[] str = new char[size];
         int strlen = 0;
         int current = 0;
         int count = 0;

         while (current < size) {

            // Check for end of line
            if (buf[current] == 0x0A) {

               // Write the "key = value" pair of the line
               current++;
               String s = new String(str, 0, strlen);
               int eq = s.indexOf(" = ");
               outbuf.WriteUTF8(s.substring(0, eq));
               outbuf.WriteUTF8(s.substring(eq + 3));

               // Keep count and reset
               count++;
               strlen = 0;
            } else {

               // Do the UTF8 conversion
               int c = buf[current];
               current++;
               if ((c & 0x80) == 0) {

                  // Byte encoding
                  str[strlen++] = (char) c;
               } else if (((c & 0xe0) == 0xc0)) {

                  // Word encoding
                  int char2 = buf[current];
                  current++;
                  str[strlen++] = (char) (((c & 0x1f) << 6) | (char2 & 0x3f));
               } else {

                  // Long word encoding
                  int char2 = buf[current];
                  int char3 = buf[current + 1];
                  current += 2;
                  str[strlen++] = (char) (((c & 0x0f) << 12) | ((char2 & 0x3f) << 6) | ((char3 & 0x3f) << 0));
               }

            }
         }

         // Write successful
         IntelByteBuffer cbuf = new IntelByteBuffer(4);
         cbuf.WriteLONG(count);
         cmd.AttachOutputParm(cbuf.GetBuffer());
         cmd.AttachOutputParm(outbuf.GetBuffer());

      } catch (FileNotFoundException fnf) {
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGTask.getLogFileDefs: file " + fileName + " not found");
         rc = 7L;
      } catch (IOException ioe) {
         TWGRas.error(8192L, "TWGTask.getLogFileDefs: error reading file " + fileName, ioe);
         rc = 1L;
      } finally {
         if (is != null) {
            try {
               is.close();
            } catch (IOException ioe) {
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.getLogFileDefs: error closing file " + fileName, ioe);
            }
         }
      }

      cmd.SetReturnCode(rc);
   }

   private static boolean isInDirectory(String dir, String fileName) {
      try {
         String base = new File(dir).getCanonicalPath();
         if (!base.endsWith(File.separator)) {
            base = base + File.separator;
         }
         return new File(fileName).getCanonicalPath().startsWith(base);
      } catch (IOException ioe) {
         return false;
      }
   }

   static void getLogFileContents(Command cmd) {

      // Get the name of the log file
      String logName = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 4);
      if (TWGRas.isTraceTASK)
         TWGRas.debug(8192L, "TWGTask.getLogFileContents: log file = " + logName);

      String logDir = com.syrerio.twg.libs.TWGEnvironment.getDataDirectory() + File.separator;
      String actLogName = logDir + logName + ".log";
      if (!isInDirectory(logDir, actLogName)) {
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGTask.getLogFileContents: file " + actLogName + " not in data directory");
         cmd.SetReturnCode(7L);
         return;
      }

      // Find the log tracker
      TWGLogTracker logT = TWGLogTracker.find(logName);

      // Get the input bookmark
      TWGLogBookmark logBM = new TWGLogBookmark();
      if (cmd.NumInputParms() == 2) {
         logBM.unflatten(cmd.InputParm(1));
      }

      // Get the length of the log file
      long bytesToRead = new File(actLogName).length();

      // Get the latest messages
      Vect v = null;
      if (bytesToRead == 0) {
         v = logT.read(logBM);
      } else {
         v = logT.read(logBM, (int) bytesToRead);
      }

      // Attach the return messages
      if (v.size() != 0) {

         // Add the bookmark
         cmd.AttachOutputParm(logBM.flatten());

         // Add the messages
         TWGByteArrayOutputStream sout = new TWGByteArrayOutputStream();
         try {
            TWGLogMsg msg;
            byte[] msgBuf;
            for (int i = 0; i < v.size(); i++) {
               msg = (TWGLogMsg) v.elementAt(i);
               msgBuf = msg.toByteArray();
               sout.write(msgBuf, 0, msgBuf.length);
            }
            cmd.AttachOutputParm(sout.toByteArray());
         } finally {
            try {
               sout.close();
            } catch (IOException e) {
               TWGRas.error(8192L, "Error closing stream", e);
            }

         }
      }

      cmd.SetReturnCode(0L);
   }

   public final boolean isDisabled() {
      // check if this task is marked as temporary disabled
      if (taskID == null || is_disabled_temp) {
         return true;
      }

      // check if task is licensed or not.
      return License.isTaskDisabled(taskID);
   }

   public void setTempDisabled(boolean do_disable) {
      is_disabled_temp = do_disable;
   }

   public final boolean isDisabledSubtask(String subid) {
      if (taskID != null) {
         return License.isSubTaskDisabled(taskID, subid);
      }
      return false;
   }

   public void setPrivileges(String[] privNames, boolean reset) {
      if (reset) {
         privileges.reset();
      }

      if (privNames != null) {
         privileges.InsertArray(privNames, 0, privNames.length);
      }

      setSaveRequired();
      UpdateShadowVersion();
   }

   public String[] getPrivileges() {
      return privileges.GetValues();
   }

   public final void setCategory(String categoryID) {
      if (this.categoryID == null || !this.categoryID.equals(categoryID)) {
         this.categoryID = categoryID;
         setSaveRequired();
         UpdateShadowVersion();
      }
   }

   public String getCategory() {
      return categoryID;
   }

   public final void setTargetSpec(ResourceListCriteria targetSpec) {
      if (this.targetSpec == null || !this.targetSpec.equals(targetSpec)) {
         this.targetSpec = targetSpec;
         setSaveRequired();
      }
   }

   public ResourceListCriteria getTargetSpec() {
      return this.targetSpec;
   }

   /**
    * Checks the privilege on a task. Always grant privilege if no privileges
    * are required to run the task(unrestricted tasks). Otherwise check the
    * set of privileges assigned to the task against the one provided.
    * @param checkSet a <code>StringValueSet</code> of privileges to check
    * against those assigned to the task
    * @return true if <code>checkSet</code> contains at least all the privileges
    * assigned to this task
    */
   public boolean checkPrivileges(StringValueSet checkSet) {
      if (privileges.Length() == 0) {
         return true;
      } else {

         // the privileges required by the task that are missing from "checkSet"
         return StringValueSet.Difference(privileges, checkSet).Length() == 0;

      }
   }

   /**
    * Helper class that handles the processing of pending task activation
    * requests on a separate thread.
    */
   static class PendingTaskProcessor implements Runnable {
      Thread myThread;
      volatile boolean keepGoing = true;

      PendingTaskProcessor() {
         myThread = new ServiceThread(this, "Task Processor");
         myThread.setDaemon(true);
         myThread.start();
      }

      public void run() {
         if (TWGRas.isTraceTASK)
            TWGRas.entry(8192L, "TWGTask.PendingTaskProcessor.run");

         // Run in a loop looking for tasks with pending activations
         while (keepGoing) {
            TWGTask task = null;
            TWGTaskActivation act = null;

            // Only synchronize on the pendingTasks field here.
            synchronized (getStaticFields().pendingTasks) {
               // Pull the first task from the pending tasks list.
               try {
                  task = (TWGTask) getStaticFields().pendingTasks.dequeue();
               } catch (InterruptedException ie) {
                  continue;
               }

               // if there is still an activation then dequeue it
               if (TWGRas.isTraceTASK)
                  TWGRas.debug(8192L, "TWGTask.PendingTaskProcessor.run: task dequeued; taskID="
                               + task.getID());
               if (task.hasPendingSubtasks()) {

                  try {
                     act = (TWGTaskActivation) task.pendingSubtasks.dequeue(1);
                     task.activeSubtasks.enqueue(act);
                  } catch (InterruptedException ie) {
                     Thread.currentThread().interrupt();
                     break;
                  }
                  if (TWGRas.isTraceTASK){
                	  try {
                		TWGRas.debug(8192L,
                         "TWGTask.PendingTaskProcessor.run: task activation dequeued from taskID=" + task.getID() +
                         "; actID=" + act.ObjectID());
                	  } catch (InvalidObjectIDException ioidx) {
  	   	                  TWGRas.debug(8192L, "exception while getting oid", ioidx);
                        }
                  }
                  // if there's still more pendingSubtasks, then re-enqueue the task
                  if (task.hasPendingSubtasks()) {
                     getStaticFields().pendingTasks.enqueue((Object) task);
                  } else {
                     task.onPendingTasks = false;
                  }

               } else {
                  task.onPendingTasks = false;
               }
            }

            // if an activation was dequeued, begin working on it.
            if (act != null)
               act.activateClients();
         }

         if (TWGRas.isTraceTASK)
            TWGRas.exit(8192L, "TWGTask.PendingTaskProcessor.run");
      }
   }

   /**
    * Helper class that activates the task server on a separate thread
    * and then runs its server task thread.
    */
   static class ServerTaskActivator implements Runnable, UncaughtExceptionListener {
      TWGTask task = null;
      Thread myThread = null;

      ServerTaskActivator(TWGTask task) {
         if (TWGRas.isTraceTASK) {
            TWGRas.entryExit(8192L, "TWGTask.ServerTaskActivator.<init>: taskID=" + task.taskID);
         }

         this.task = task;
         task.setStateStarting();

         // Attach the thread to the activation thread group
         String taskThreadName = task.taskID + "." + getStaticFields().activationCount++;
         ProtectedThreadGroup threadGroup = new ProtectedThreadGroup(getStaticFields().activationThreadGroup, taskThreadName);
         threadGroup.SetUncaughtExceptionListener(this);

         // Start the thread after registering the listener.
         myThread = new ServiceThread(threadGroup, this, taskThreadName);
         myThread.setDaemon(true);
         myThread.start();
      }

      public void uncaughtException(Thread thrd, Throwable excpt) {
         TWGRas.error(8192L, "TWGTask.ServerTaskActivator.uncaughtException: taskID=" + task.taskID, excpt);

         // cleanup after the abnormal termination of this task
         task.setStateFailed();
         task.activationThreadTerminated();

         // If another thread of the group failed, interrupt the activation thread.
         if (!thrd.equals(myThread)) {
            myThread.interrupt();
         }

         // Ensure that any default handler is called so that things are logged.
         Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
         if (defaultHandler != null) {
            defaultHandler.uncaughtException(thrd, excpt);
         }
      }

      public void run() {

         // Start the task server
         synchronized (task) {
            boolean activateSuccessful = false;

            // Call the task's serverActivation method
            if (TWGRas.isTraceTASK) {
               TWGRas.debug(8192L, "TWGTask.ServerTaskActivator.run: calling serverActivate for taskID="
                            + task.taskID);
            }

            activateSuccessful = task.serverActivate();
            if (TWGRas.isTraceTASK)
               TWGRas.debug(8192L, "TWGTask.ServerTaskActivator.run: serverActivate for taskID=" + task.taskID + " returned " + activateSuccessful);

            // if server failed to activate then simply return
            if (!activateSuccessful) {
               task.setStateFailed();

               // terminate activation thread
               return;
            }

            task.setStateStarted();
         }

         // Run the task's server thread
         boolean serverActive;
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGTask.ServerTaskActivator.run: calling serverTaskThread for taskID=" + task.taskID);
         serverActive = task.serverTaskThread();
         if (TWGRas.isTraceTASK)
            TWGRas.debug(8192L, "TWGTask.ServerTaskActivator.run: serverTaskThread for taskID=" + task.taskID + " returned " + serverActive);

         // check to see if we need to deactivate the task now.
         synchronized (task) {
            if (!serverActive && task.getState() == TASK_STATE_STARTED) {
               boolean deactivateSuccessful = true;

               // stopping task server
               task.setStateStopping();
               try {
                  if (TWGRas.isTraceTASK){
                     TWGRas.debug(8192L, "TWGTask.ServerTaskActivator.run: calling serverDeactivate for taskID=" + task.taskID);
                  }
                  deactivateSuccessful = task.serverDeactivate();
               } catch (Throwable ex) {
                  TWGRas.error(8192L, "TWGTask.ServerTaskActivator.run: Exception during serverDeactivate for taskID=" + task.taskID, ex);
               }
               if (TWGRas.isTraceTASK){
            	  TWGRas.debug(8192L, "TWGTask.ServerTaskActivator.run: serverDeactivate for taskID=" + task.taskID + " returned " + deactivateSuccessful);
               }
               // unless task server reported deactivation failed,
               // then set state to stopped
               if (deactivateSuccessful) {
                  task.setStateStopped();
               }
            }
         }

         task.activationThreadTerminated();
      }
   }

protected boolean isKeepRedundant() {
	return keepRedundant;
}

protected void setKeepRedundant(boolean keepRedundant) {
	this.keepRedundant = keepRedundant;
}

protected String getParentFactory() {
	return parentFactory;
}

protected void setParentFactory(String actionForFactory) {
	this.parentFactory = actionForFactory;
}

} /* TWGTask */
