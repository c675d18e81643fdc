/*
 * Keeps the server-side registry of tasks and task categories contributed as Eclipse extensions,
 * and answers which tasks a user may see or run against given manageable elements. Extension
 * callbacks build ITask objects and hand each to addTask, which counts a shared permission, stores
 * a TaskDefinition in the resource caching service, registers the task with the manageable element
 * service and records its object id in usmiTasks; non-interactive tasks are also saved as TWG
 * legacy tasks once addLegacyTasks has run. Lookups filter by target criteria, hardware control
 * type and authorization, and execution goes through TWG jobs or scheduler jobs. Most state is
 * static and shared; getInstance holds a one-permit semaphore that addLegacyTasks releases and
 * waitForExtensions waits on.
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.SystemUrl;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpointHelper;
import com.ibm.usmi.kernel.distmgmt.rds.task.RemoteTaskHelper;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.scheduler.DistributedSchedulerBroker;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.utils.extensionpoints.ExtensionPointChangeListener;
import com.ibm.usmi.kernel.utils.extensionpoints.IRegistryChanged;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.properties.TaskExternalLaunchPageIDProperty;
import com.ibm.usmi.properties.TaskExternalLaunchParmsProperty;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.IDefaultAutomationTask;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskActivationProgressListener;
import com.ibm.usmi.services.task.ITaskCategory;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceTask;
import com.syrerio.twg.engine.NonInteractiveSubtask;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.UserInterfaceSubtask;
import com.syrerio.twg.libs.LongValueSet;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;

/**
 * USMS implementation of the ITaskService interface. Task extension points are
 * read and non interactive tasks are additionally saved as legacy TWG tasks.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
		"(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n")
public class USMSTaskService implements ITaskService, IRegistryChanged {

	/**
	 * Namespace of the kernel extension points.
	 */
	private static final String kernelnamespace = "com.ibm.usmi.kernel.USMIKernel";
	/**
	 * Extension point whose contributions addTasksFromExtensionPoints turns into ITask objects;
	 * initialize registers this instance as its consumer.
	 */
	private static String EXTENSION_POINT_ID = kernelnamespace+".task";
	/**
	 * Extension point for task categories, consumed by the inner
	 * TaskCategoryExtensionPointConsumer rather than by this instance.
	 */
	private static String EXTENSION_POINT_CATEGORY_ID = kernelnamespace+".taskcategory";
	/**
	 * Component name passed with both extension point registrations in initialize.
	 */
	private static String COMPONENT = "TASK";
	

	/**
	 * Pipe-separated descriptor stored as the "Server" property of each TWGDefaultTask that
	 * addLegacyTask builds.
	 */
	private static final String LEGACYTASKSERVER = "class:com.syrerio.twg.engine.TWGLegacyTaskServer | auto-load:true | sameJVM:true";	
	
	/**
	 * Task id to object id, written by addTask only after the ME service registration succeeds.
	 * getByTaskID consults this map before anything else, so a task is not found by id until
	 * addTask has finished with it. The '@' prefix checks in addTask and addLegacyTask look up the
	 * part before '@' here.
	 */
	private static Map<String, Long> usmiTasks = new ConcurrentHashMap<String, Long>();
	/**
	 * Categories keyed by category id; addTaskCategory overwrites an earlier entry with the same
	 * id.
	 */
	private static Map<String, ITaskCategory> taskCategories = new ConcurrentHashMap<String, ITaskCategory>();
	/**
	 * Task id to the unique id of the extension that contributed it. It is filled before addTask
	 * is called so addTask can refuse a second task from the same extension and pass the id to
	 * registerElement; removeTask clears it.
	 */
	private static Map<String, String> tasksByExtension = Collections.synchronizedMap(new HashMap<String, String>());
	/**
	 * Extension ids that have already produced a registered task. addTask and removeTask lock the
	 * set itself so that the contains-then-add check is atomic.
	 */
	private static Set<String> taskExtensions = Collections.synchronizedSet(new HashSet<String>());	

	/**
	 * Lazily created singleton; getInstance builds and initializes it under the class lock.
	 */
	private static USMSTaskService taskSvc = null;	
	
	/**
	 * One-permit semaphore used as a startup gate: getInstance takes the permit before initialize,
	 * addLegacyTasks releases it, and waitForExtensions lets other threads wait until that
	 * release.
	 */
	public static Semaphore syncFlag = new Semaphore(1);
	/**
	 * Thread that took the permit in getInstance; waitForExtensions returns at once for this
	 * thread instead of waiting for a permit it already holds.
	 */
	public static long syncThreadId = 0;
	/**
	 * Set to true by addLegacyTasks right after it releases the permit.
	 */
	public static boolean syncFlagReleased = false;
	
	private static final Logger logger =
		Logger.getLogger(USMSTaskService.class.getName());

	/**
	 * False until addLegacyTasks runs. While false, addTask does not mirror tasks as legacy tasks;
	 * addLegacyTasks mirrors every visible task at that point and later additions are mirrored one
	 * by one.
	 */
	private boolean legacyServerReady = false;
	/**
	 * Guarded by the lock on TaskResourceCleaner.class. True while a cleaner run is pending so
	 * that repeated extension callbacks schedule at most one timer; the cleaner resets it when it
	 * starts.
	 */
	private boolean cleanerScheduled = false;
	
    /**
     * Prefix of the finest-level log line written when createAutomationTask finds no object id
     * assigned.
     */
    private static final String ERROR_GETTING_NEW_OID_KEY = "ERROR_GETTING_NEW_OID";

    /**
	 * The Resource bundle to get the strings by locale.
	 */
	private static final String RESOURCE_BUNDLE =
		ServerResources.class.getName();

	/**
	 * Class name passed to every logp, entering and exiting call.
	 */
	private static final String CLASSNAME =
		USMSTaskService.class.getName();
	
	/**
	 * Cache of TaskDefinition resource instances keyed by their TaskID property, preloaded in
	 * initialize. storeInRCS reuses a cached entry's Guid and OID instead of creating a new
	 * definition, and the cleaner drops every entry it checks. initialize, storeInRCS and the
	 * cleaner all lock this map while using it.
	 */
	private static Map<String,ResourceInstance> taskResources = 
		Collections.synchronizedMap(
		new HashMap<String,ResourceInstance>());
	
	/**
	 * TimeDeltaLogger key; timing entries are written only when logging is enabled for this key.
	 */
	static final String TASK_SERVICE_DELTA_LOGGER = "task";
	
	/**
	 * Task id to its isRemoteEnabled attribute, joined with commas when several configuration
	 * elements give one for the same id: values "A" then "B" yield "A,B". isLocalTarget and
	 * getTasksByEnablement match against it with substring tests.
	 */
	private static Map<String,String> remoteEnabledTasks = 
		Collections.synchronizedMap(
				new HashMap<String,String>());
	/**
	 * Resource caching service, looked up once by getResourceCachingService or set directly by
	 * setResourceCachingService.
	 */
	private static  ResourceCachingService rcs;
	
	/**
	 * Permission id to the ids of the non-hidden tasks that share it, used as a reference count:
	 * the permission is registered when the first task arrives and deregistered when the last one
	 * is removed. The map itself is the lock for that count.
	 */
	private Map<String,Collection<String>> tasksForPermisions = 
		Collections.synchronizedMap(
		new HashMap<String,Collection<String>>());
	
	/**
	 * Stores the category, replacing any with the same id, and registers a CategoryPermission
	 * whose id is the category id.
	 */
	private void addTaskCategory(ITaskCategory category) {
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "addTaskCategory");
		}
		
		taskCategories.put(category.getID(), category);
		
		// Register category as a permission.
		IAuthorizationService authService = getAuthService();
		CategoryPermission categoryPerm = new CategoryPermission(category.getID());
		
		authService.registerPermission(categoryPerm);

		//we don't need to add the permission to the role,
		// the permision is based off of the category id
		//but we do need to register the permission

		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "addTaskCategory");
		}
	}
	
	/**
	 * @see ITaskService#addRemoteTaskCategory(ITaskCategory)
	 */
	public void addRemoteTaskCategory(ITaskCategory category) {
		// Remote categories take the same path as extension-contributed ones, so they also get a
		// registered permission.
		addTaskCategory(category);
	}
	
	
	/**
	 * @see ITaskService#getCategory(ITask) 
	 */
	public ITaskCategory getCategory(ITask task) {
		// Resolves the task's category id in the category map; returns null when that id has not
		// been added.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getCategory");
		}
		
		String category = task.getCategory();
		
		if (taskCategories !=  null)
			return taskCategories.get(category);

		return null;
	}
	
	/**
	 * @see ITaskService#getCategory(String) 
	 */
	public ITaskCategory getCategory(String id) {
		// Direct map lookup by category id; null for an unknown id.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getCategory");
		}
		
		if (taskCategories !=  null)
			return taskCategories.get(id);

		return null;
	}
	
	/**
	 * @see ITaskService#getCategories(String) 
	 */
	public ITaskCategory[] getCategories(String id) {
		// Walks from the given category up through its parents, so the result lists the child
		// first and its ancestors after.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getCategories", id);
		}
		
		List<ITaskCategory> categoryList = new ArrayList<ITaskCategory>();
		String categoryId = id;
		ITaskCategory category;
		
		// Example: with "c" whose parent is "b", and "b" whose parent is "a", and "a" without
		// parent, the result is [c, b, a]. A null id yields an empty array.
		while (categoryId != null) {
		    category = taskCategories.get(categoryId);
		    if(category == null) {
			logger.logp(Level.WARNING, CLASSNAME, "getCategories",
			"Cannot find category with id " + categoryId);
			// An unknown id ends the walk with a warning, so a missing parent shortens the result
			// instead of failing the call.
			break;
		    }
		    
		    categoryList.add(category);
		    
		    // walk up parent chain so children are before parents in the list
		    categoryId = category.getParent();
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getCategories", categoryList.toString());
		}
		
		return categoryList.toArray(new ITaskCategory[categoryList.size()]);
	}

	/**
	 * @return the one and only instance of the USMSTaskService
	 */
	public static USMSTaskService getInstance() {
		// Returns the singleton, creating and initializing it on first use.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getInstance");
		}
		
		// The class lock makes creation and initialize happen once; other first-time callers wait
		// on the lock until initialize has returned.
		synchronized(USMSTaskService.class) {
			if (taskSvc ==  null){
				taskSvc = new USMSTaskService();
				
			    //sync object to wait on in case someone looks for the task before we are done adding the extensions
				try {            	
	            	// The id is recorded before acquiring so that waitForExtensions can recognise
	            	// this thread as the permit holder.
	            	syncThreadId = Thread.currentThread().getId();
					// The permit stays held after getInstance returns; only addLegacyTasks
					// releases it.
					syncFlag.acquire(); 
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				
				// initialize runs while this thread holds both the class lock and the semaphore
				// permit.
				taskSvc.initialize();
			}			
		}			
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getInstance");
		}
		
		return taskSvc;	
	}
	
	/**
	 * @see IRegistryChanged#receiveModifiedExtensions(HashSet)
	 */
	public void receiveModifiedExtensions(HashSet tasks) {
		// Called for extensions that change after startup: adds their tasks, then runs
		// addLegacyTasks, which sets legacyServerReady, mirrors all visible tasks and releases the
		// semaphore permit, then schedules a cleaner run.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "receiveModifiedExtensions");
		}
		
		this.addTasksFromExtensionPoints(tasks);
		addLegacyTasks();
		runCleaner();
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "receiveModifiedExtensions");
		}
	}
	
	/**
	 * Schedules a single TaskResourceCleaner run; the flag check and set share one lock, so
	 * concurrent callers schedule it once until the run starts.
	 */
	private void runCleaner() {
		synchronized(TaskResourceCleaner.class) {
			if (cleanerScheduled)
				return;
			
			cleanerScheduled = true;
		}
		
		TimerTask cleaner = new TaskResourceCleaner();
		// Delay is 3*60*1000 = 180000 ms, three minutes, giving extension processing time to
		// register tasks before stale definitions are judged. Each schedule creates its own named
		// Timer.
		new Timer("Task Resource Cleaner Timer").schedule(cleaner, 3*60*1000);
	}

	
	/**
	 * @see IRegistryChanged#receiveInitialExtensions(HashSet)
	 */
	public void receiveInitialExtensions(HashSet tasks) {
		
		// Handles the first batch of extensions. Unlike receiveModifiedExtensions it does not call
		// addLegacyTasks, so legacyServerReady is left as it was and the semaphore permit is not
		// released here.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "receiveInitialExtensions");
		}
		
		this.addTasksFromExtensionPoints(tasks);
		runCleaner();
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "receiveInitialExtensions");
		}
	}
	
	/**
	 * Register to get notified for any extension point changes.
	 */
	private void initialize() {
		// Registers the task and category consumers, starts the automation task restore when it
		// has not completed, and preloads the TaskDefinition cache.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "initialize");
		}
		
		ExtensionPointChangeListener listener =
			ExtensionPointChangeListener.getInstance();
		// This instance consumes task extensions; categories go to a separate consumer object.
		listener.register(EXTENSION_POINT_ID, COMPONENT, this);
		listener.register(EXTENSION_POINT_CATEGORY_ID, COMPONENT, new TaskCategoryExtensionPointConsumer());
		
		AutomationTaskRestore taskRestore = AutomationTaskRestore.createInstance();
		
		// The restore is handed to a one-thread executor so initialize does not wait for it while
		// holding the class lock and the permit.
		if(taskRestore.isTaskRestoreComplete() == false) {
			//do this automation task restore check in a separate thread
		    ManagedThreadPoolExecutor mtpe = new ManagedThreadPoolExecutor(1);
		    logger.finest("MTPE Changes :: submitting for execution : taskRestore, " +
				  "AutomationTaskRestore, ManagedThreadPoolExecutor.NORM_RELATIVE_PRIORITY");
		    mtpe.execute(taskRestore, "AutomationTaskRestore", 5);
		    mtpe.shutdown();
		}
		//Get task Resources
		synchronized (USMSTaskService.taskResources) {
			// Selects every TaskDefinition resource carrying a TaskID. The cache lock is held
			// throughout so storeInRCS and the cleaner cannot read a half-filled cache.
			String query = "TaskID is-not-null";
			ResourceListCriteria criteria = 
				new ResourceListCriteria("TaskDefinition", null, query);
			ResourceInstance[] taskDefResInstances = null;
			ResourceCachingService rcs = getResourceCachingService();
			try {
				taskDefResInstances = rcs.getResources(criteria);
				for (ResourceInstance resource: taskDefResInstances) {
					// A later resource with the same TaskID replaces an earlier one in the cache.
					String taskId= resource.getProperty("TaskID").getValue();
					taskResources.put(taskId,resource);
				}
			} catch (ResourceCachingException e) {
				// On a caching failure the cache stays partly filled or empty, and storeInRCS then
				// creates definitions for the tasks it does not find.
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASSNAME, "initialize",
					"ResourceCaching exception thrown while getting task resource instances", e);
				}
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "initialize");
		}
	}	
	
	/**
	 * Process the task extensions. Load all the tasks
	 * defined in the extensions and add them.
	 */
	private void addTasksFromExtensionPoints(HashSet<IExtension> tasks) {
		// For each extension with a unique id, instantiates the "class" attribute of every
		// configuration element as an ITask, records remote enablement and the extension id, then
		// calls addTask. Extensions without an id are logged and skipped.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "addTasksFromExtensionPoints");
		}
		
		Iterator<IExtension> iterator = tasks.iterator();
        while(iterator.hasNext()) {
		    IExtension extension = iterator.next();
		    String id = extension.getUniqueIdentifier();
		    
		    if(id == null) {
				if (logger.isLoggable(Level.SEVERE)) {
				    logger.logp(Level.SEVERE, CLASSNAME,
					"addTasksFromExtensionPoints",
					"ID is null for task extension point" +
					" from " + extension.getContributor().getName() +
					" is null, not adding task");
				}
		    } else {
				
				if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
					TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "adding task from id " + id);
				}
				
				IConfigurationElement[] ice = 
				extension.getConfigurationElements();
								
				if (logger.isLoggable(Level.FINE)) {
				    logger.logp(Level.FINE, CLASSNAME, 
				    "addTasksFromExtensionPoints",
				    "Processing extension " + id);
				}
					
				// Each configuration element is handled on its own, so a CoreException for one
				// element is logged and the loop goes on with the next.
				for (int j = 0; j < ice.length; j++) {
				    try {
				    	
				    	if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
							TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "loading task from extension " + id);
						}
				    	
						ITask pluginExt = (ITask)ice[j].createExecutableExtension("class");
						
						
						
						if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
							TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "loaded task " + pluginExt);
						}
						
						try
						{	
							// The isRemoteEnabled handling has its own try block so a failure
							// there is only logged and the task is still added.
							String isRemoteEnabled = ice[j].getAttribute("isRemoteEnabled");
							
							if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
								TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "isRemoteEnabled " + isRemoteEnabled);
							}
							
							if(isRemoteEnabled != null){
								if(logger.isLoggable(Level.FINEST)){
									logger.finest("USMSTaskService:addRemoteEnabledTask: isRemoteEnabled taskid : "+pluginExt.getTaskID());
								}
								// A task id that already has a value gets the new one appended
								// after a comma.
								if (remoteEnabledTasks.containsKey(pluginExt.getTaskID())){
									String value = remoteEnabledTasks.get(pluginExt.getTaskID())+","+isRemoteEnabled;
									addRemoteEnabledTasks(pluginExt.getTaskID(), value);
								}
								else{	
									addRemoteEnabledTasks(pluginExt.getTaskID(), isRemoteEnabled);
								}							
							}
						}
						catch (Exception e){
							if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
								TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "Could Not enable the isRemoteEnabled property");
							}
						}
						
						
						if(pluginExt != null) {
							// Recorded before addTask, which reads this entry for its
							// duplicate-extension check and for registerElement.
							tasksByExtension.put(pluginExt.getTaskID(), id);
						    addTask(pluginExt);
						    
							if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
								TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "added task " + pluginExt);
							}
						} else {
						    logger.logp(Level.SEVERE, CLASSNAME,
										"addTasksFromExtensionPoints",
										"Error bundle registration failed, extension = null");
						}
				    } catch(CoreException ce) {
						logger.logp(Level.SEVERE, CLASSNAME,
							    "addTasksFromExtensionPoints",
							    "Error while creating task in extension " + id,
							    ce);
				    }
				}
		    }
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "addTasksFromExtensionPoints");
		}
	}

	/**
	 * Sets legacyServerReady first so tasks added from now on are mirrored by addTask itself, then
	 * mirrors each task getAll returns; when a user is in the SecurityContext these are only the
	 * tasks visible to that user. Finally releases the semaphore permit, unblocking
	 * waitForExtensions callers.
	 */
	public void addLegacyTasks(){
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "addLegacyTasks");
		}
		
		legacyServerReady = true;
		List<ITask> tasks = this.getAll();
		for (ITask tsk : tasks) {
			addLegacyTask(tsk);
		}
		
	    syncFlag.release();
	    syncFlagReleased = true;
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "addLegacyTasks");
		}
	}

	
	/**
	 * Saves a non-interactive task as a TWGDefaultTask with a single subtask at index 0; other
	 * task types are ignored.
	 */
	private void addLegacyTask(ITask task){
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "addLegacyTask");
		}
		
		if (task instanceof INonInteractiveTask) {
			String taskid = task.getTaskID();
			// For ids of the form prefix@suffix, the task is mirrored only when the prefix is a
			// registered task id: "job@sub" is skipped unless "job" is in usmiTasks.
			if(taskid.indexOf("@") != -1)
			{
				String firstaskid = taskid.substring(0, taskid.indexOf("@"));
				if(usmiTasks.get(firstaskid) == null){
					return;
				}
			} 
			Properties props = new Properties();
			TWGDefaultTask newTask = null;
			
			
			if(logger.isLoggable(Level.FINEST)){
				logger.finest("USMSTaskService:addLegacyTask: legacy task id : "+task.getTaskID());
			}
			
			// Ids that TWGTask already treats as its own are not saved again.
			if (TWGTask.isTaskID(task.getTaskID()))
			{
				return;
			}
			props.put("TaskID", task.getTaskID());
			ITaskDisplayInfo info = task.getDisplayInfo();
			if(logger.isLoggable(Level.FINEST)){
				logger.finest("USMSTaskService:addLegacyTask:legacy task display info : "+info);
			}
			// The title uses the locale of the current thread; a null title falls back to the task
			// id.
			String title = info.getTitle(ThreadContextService.getLocale());
			if(logger.isLoggable(Level.FINEST)){
				logger.finest("USMSTaskService:addLegacyTask:legacy task title : "+title);
			}

			
			props.put("Title", (title == null) ? task.getTaskID(): title);
			props.put("Server", LEGACYTASKSERVER);
			
			
			// With index 0, MessageFormat yields the keys "Subtask.0.ID", "Subtask.0.Context" and
			// "Subtask.0.Actions".
			Object[] msgArg = new Object[1];
			msgArg[0] = 0;
			props.put(MessageFormat.format("Subtask.{0}.ID", msgArg), task.getTaskID());
			
			// Context is a pipe-separated string that starts with interactive:false,
			// scheduled:true and server:true, then gets a targeted entry.
			String contextString = "interactive:false";
			
			contextString += "| scheduled:true";
			contextString += "| server:true";
			// The targeted value 3 is tested first and gives none even for a multi-targeted task;
			// otherwise multi-targeted gives multi, value 1 gives one, anything else none.
			if (task.isTargeted() == 3)
			{
				contextString += "| targeted:none";
			}
			else if ( task.isMultiTargeted())
			{
				contextString += "| targeted:multi";
			}
			else if (task.isTargeted() == 1)
			{
				contextString += "| targeted:one";
			}
			else
			{
				contextString += "| targeted:none";
			}
			
			props.put(MessageFormat.format("Subtask.{0}.Context", msgArg), contextString);
				
			props.put(MessageFormat.format("Subtask.{0}.Actions", msgArg), 
			"drag-drop | drag-drop-multi");
			
			props.put("Icon.Large", "/com/syrerio/twg/console/images/strtsy32.gif");
			props.put("Icon.Small", "/com/syrerio/twg/console/images/strtsy32.gif");
			props.put("Icon.Large.Selected", "/com/syrerio/twg/console/images/strtsy32.gif");
			props.put("Icon.Small.Selected", "/com/syrerio/twg/console/images/strtsy32.gif");
			props.put("ResourceBundle", "com.syrerio.twg.engine.EngineNLS");
			// A construction or save failure is logged only at FINEST and addLegacyTask returns
			// normally.
			try{
				 newTask = new TWGDefaultTask(props);
				 newTask.save();
			 }
			 catch (Exception e){
				 if(logger.isLoggable(Level.FINEST)){
					 logger.finest("USMSTaskService:addLegacyTask: Exception in adding "+e);
				 }
			 }
			
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "addLegacyTask");
		}
	}
	
	
	/**
	 * Blocks callers until addLegacyTasks has released the startup permit; the thread that took
	 * the permit in getInstance returns true at once.
	 */
	public static boolean waitForExtensions() throws MessageException
	{
		boolean permitAcquired = false;
		if (Thread.currentThread().getId() != syncThreadId)
		{
		    // Waits at most 300 seconds, five minutes, then hands the permit back so the next
		    // waiter can take it. Returns false only when the wait is interrupted.
		    try {
		    	//Lets not wait more than 5 minutes for the extensions points
		    	syncFlag.tryAcquire(300, TimeUnit.SECONDS);
		    	
		        permitAcquired = true;
                syncFlag.release();
		    } catch (InterruptedException e) {
		    	logger.finest("USMSTaskService.waitForExtensions timed out.");
				e.printStackTrace();
			}		
		}
		else
		{
			// The permit holder must not wait, since it would only time out waiting on itself.
			permitAcquired = true;
		}
		return permitAcquired;
	}	
	
	/**
	 * @see ITaskService#getAll()
	 */
	public List<ITask> getAll() {
		// Reads every ITask element from the ME service. With a user in the SecurityContext, keeps
		// hidden tasks and tasks whose permission the user holds; with no user, the service's list
		// is returned as it is.
		logger.entering(CLASSNAME, "getAll");
		
		List<ITask> taskList = new ArrayList<ITask>();
		List<? extends IManageableElement> mes = getMEService().getByType(ITask.class.getName());
		String username = SecurityContext.getCurrent();
		
		IAuthorizationService authService = getAuthService();
		
		if (username != null){
		    Iterator<? extends IManageableElement> it = mes.iterator();
		    while (it.hasNext()) {
	    		ITask task = (ITask)it.next();

	    		IPermission taskPermission = authService.getPermission(task.getPermissionId());
				if (task.isHidden() ||
				    authService.checkPermission(username,taskPermission)) {
				    taskList.add(task);
				}
		    }
		}else{
		    taskList = (List<ITask>) mes;
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getAll");
		}
		
		return taskList;
	}
	
	/**
	 * @see ITaskService#getByTaskID(String)
	 */
	 public ITask getByTaskID(String id) {
		// Two-step lookup: the id is mapped to an object id in usmiTasks, then the ME service is
		// asked for that object. Returns null when the id is unknown, no element comes back, or
		// the element is not an ITask; no permission check is made.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getByTaskID");
		}		
		
		IManageableElementService meService = getMEService();
		
		Long taskOid = usmiTasks.get(id);
		if (taskOid == null) {
			return null;
		}
		
		List<IManageableElement> matchingTasks = meService.getByID(Arrays.asList(taskOid));
		
		if(matchingTasks.isEmpty() || !(matchingTasks.get(0) instanceof ITask)) {
			return null;
		}
		
		return (ITask)matchingTasks.get(0);
	}
	 
	 /**
	  * Protected so a subclass can supply another manageable element service; the default is the
	  * same singleton getRegService returns.
	  */
	 protected IManageableElementService getMEService() {
		return USMSManageableElementService.getInstance();
	}

	/**
	 * Same singleton as getMEService, seen through its registration interface.
	 */
	protected IRegistrationService getRegService() {
		return USMSManageableElementService.getInstance();
	}

	/**
	 * Finds a task whose id, up to an optional '@', equals the given legacy id.
	 */
	public ITask getByLegacyTaskID(String id) {
		// Scans the tasks visible through getAll and compares the part of each id before the first
		// '@': "abc@1" and "abc" both match "abc". The first match in list order is returned, or
		// null.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getByLegacyTaskID");
		}
		
		List<ITask> tasks = this.getAll();
		for (int i = 0; i < tasks.size(); i++) {
			ITask task = tasks.get(i);
			String firstid = task.getTaskID();
			if (firstid.indexOf('@')!= -1)
			{
				firstid = firstid.substring(0,firstid.indexOf('@'));
			}
			if (firstid.equals(id))
			{
				return task;
			}
		}
		
		return null;
	}
	
	/**
	 * @see ITaskService#addTask(ITask)
	 */
	 public void addTask(ITask task) {
		
			// Registration sequence: duplicate checks, permission counting, RCS storage, ME
			// service registration, usmiTasks entry, and legacy mirroring. Each RCS failure is
			// logged and the later steps still run.
			if (logger.isLoggable(Level.FINER)) {
			    logger.entering(CLASSNAME, "addTask");
			}

		// A task id that already resolves is left as it is, so adding the same id twice is
		// harmless.
		if (getByTaskID(task.getTaskID()) != null) {
			return;
		}		
		
		String taskid = task.getTaskID();
		// The reverse of addLegacyTask: a prefix@suffix id is not added when the prefix is already
		// registered, e.g. "x@y" is skipped when "x" exists.
		if(taskid.indexOf("@") != -1)
		{
			String firstaskid = taskid.substring(0, taskid.indexOf("@"));
			if(usmiTasks.get(firstaskid) != null){
				if(logger.isLoggable(Level.FINEST)){
					logger.finest("USMSTaskService:addTask: Not Adding task "+firstaskid);
				}
				return;
			}
		}
		
		// Only one task per extension id. Tasks added without an extension have a null extension,
		// and that null is stored in the set as well.
		synchronized (taskExtensions) {
			String taskExtension = tasksByExtension.get(task.getTaskID());
			if (taskExtension != null && taskExtensions.contains(taskExtension)) {
				if (logger.isLoggable(Level.SEVERE)) {
				    logger.logp(Level.SEVERE, CLASSNAME, "addTask",
				    	"Task extension " + taskExtension +  " already exists, " +
				    	"not adding task with duplicate extension " + task);
				}
				
				return;
			}
			
			taskExtensions.add(taskExtension);
		}
		
		if(logger.isLoggable(Level.FINEST)){
			logger.finest("USMSTaskService:addTask: Adding task "+task.getTaskID());
		}

		//Create Permission if flag is not set to be hidden
		if (!task.isHidden()) {

			// Hidden tasks get no permission; getAll and the other lookups include hidden tasks
			// without a permission check.
			IAuthorizationService authService = getAuthService();

			String permissionId = task.getPermissionId();
			boolean registerPermission = false;
			
			// need to make sure that the permission doesn't get removed while
			// we are adding it
			synchronized (tasksForPermisions) {
				// The first task for a permission id creates its set and marks the permission to
				// be registered; later tasks only join the set.
				if (!tasksForPermisions.containsKey(permissionId)) {
					tasksForPermisions.put(permissionId, Collections.synchronizedCollection(new HashSet<String>()));
					registerPermission = true;
				}
				
				// there may already be an entry in the collection if the task is being deleted
				// at the same time that someone else is adding the same task
				tasksForPermisions.get(permissionId).add(task.getTaskID());
			}

			// Registration happens outside the lock; only the first task for a permission id
			// reaches it.
			if (registerPermission) {
				TaskPermission taskPerm = new TaskPermission(permissionId);
				authService.registerPermission(taskPerm);
			}
		}
		
		
		if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
			TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "Registered permission for task " + task);
		}
		
		try {
			//first store task in RCS
			ResourceInstance resource  = storeInRCS(task);
            // The task takes the resource id as its Guid and, when the resource has an OID, that
            // value as its object id, which is what usmiTasks records below.
            task.setProperty(new Property("Guid", resource.getResourceId()));
            if (resource.getProperty("OID") != null) {
            	task.setObjectID((Long)resource.getProperty("OID").getValueObject());
            }
            if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
    			TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "Task " + task + " stored in rcs");
    		}
		} catch (MessageException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASSNAME, "addTask",
					"Exception while saving task to RCS", e);
		    }
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASSNAME, "addTask",
					"Exception while saving task to RCS", e);
		    }
		}
 		
		try
		{
			if(logger.isLoggable(Level.FINEST)){
				logger.finest("USMSTaskService:addTask: Registering with ME Service with id : "+task.getTaskID());
			}
			// Registered with the id of the contributing extension, which is null for tasks added
			// directly such as automation tasks.
			getRegService().registerElement(task, tasksByExtension.get(task.getTaskID()));
			// as soon as the task is put in the usmiTasks map, it
			// is viewable by getAll, and must be "complete" (i.e. fully
			// registered in ME service)
			
			// Catching DuplicateObjectIdException since we can't synchronize on the
			// oid, since it doesn't exist yet.
			usmiTasks.put(task.getTaskID(), task.getObjectID());
		 } 
		 catch (DuplicateObjectIdException doie)
		 {
			 logger.severe("USMSTaskService:addTask: Exception :"+doie);

		 }
		
		if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
			TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "Registered task " + task);
		}
		
		// Legacy mirroring happens only after addLegacyTasks has run, and never for automation
		// tasks.
		if (legacyServerReady && !(task instanceof DefaultAutomationTask))
			addLegacyTask(task);
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "addTask");
		}
	}

	/**
	 * Protected so a subclass can supply another authorization service.
	 */
	protected IAuthorizationService getAuthService() {
		return USMSAuthorizationService.getInstance();
	}
	
	/**
	 * @see ITaskService#removeTask(ITask)
	 */
	public void removeTask(ITask task)
	{
	    // Removal order: RCS definition and cache entry, permission count, ME service
	    // registration, then the extension bookkeeping so the same extension can contribute a task
	    // again.
	    if (logger.isLoggable(Level.FINER)) {
                logger.entering(CLASSNAME, "removeTask");
            }
	    
	    synchronized (task.getTaskID()) {
			
			try {
				// An RCS failure is logged and removal continues with the other steps.
				removeFromRCS(task);
			} catch (MessageException e) {
	
				if (logger.isLoggable(Level.SEVERE)) {
				    logger.logp(Level.SEVERE, CLASSNAME,
					"removeTask", "Error removing task from RCS", e);
				}
			}
			
			IAuthorizationService authService = getAuthService();
						
			String permissionId = task.getPermissionId();
			boolean removePermission = false;	

			
			// Decrements the permission count under the same lock addTask uses; removing the last
			// task id for a permission marks it for deregistration.
			synchronized (tasksForPermisions) {
				// this can be null if the task was removed while another
				// thread was removing it
				Collection<String> tasks =  tasksForPermisions.get(permissionId);
				
				if (tasks == null) {
					logger.logp(Level.FINE, CLASSNAME,
							"removeTaskInternal",
							"No tasks registered for permission " + permissionId);
				} else {	
					tasks.remove(task.getTaskID());

					if (tasks.isEmpty()) {
						tasksForPermisions.remove(permissionId);
						removePermission = true;
					}
				}
			}
			
			// Remove permission from the authorization Service
			if (removePermission){
				// The permission is looked up again by id because only its id is stored.
				IPermission taskPermission = authService.getPermission(permissionId);
				
				authService.deregisterPermission(taskPermission);
			}
			
			// Remove task from the ME Service
			getRegService().unregisterElement(task);
			
			//remove from extensions cache
			String extension = tasksByExtension.get(task.getTaskID());
			// Tasks without an extension entry leave both extension structures untouched.
			if (extension != null) {
				synchronized (taskExtensions) {
				    taskExtensions.remove(extension);
				}
				tasksByExtension.remove(task.getTaskID());
			}
	    }
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "removeTask");
		}		
	}	
	
	/**
	 * @see ITaskService#getNonInteractiveTasks()
	 */
	public INonInteractiveTask[] getNonInteractiveTasks() {
		// Same filtering as getAll, limited to non-interactive task elements: hidden tasks and
		// tasks the current user may use; with no user, all. The list is copied into an array.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getNonInteractiveTasks");
		}
		
		List<? extends IManageableElement> mes =
			getMEService().getByType(INonInteractiveTask.class.getName());
		List<INonInteractiveTask> taskList = new ArrayList<INonInteractiveTask>();
		String username = SecurityContext.getCurrent();
		IAuthorizationService authService = getAuthService();
		
		if (username != null){
		    Iterator<? extends IManageableElement>
		    	it = mes.iterator();
		    while (it.hasNext()) {
		    	INonInteractiveTask task = (INonInteractiveTask)it.next();
				IPermission taskPermission = authService.getPermission(task.getPermissionId());
				if (task.isHidden() ||
				    authService.checkPermission(username,taskPermission)) {
				    taskList.add(task);
				}
		    }
		} else {
		    taskList = (List<INonInteractiveTask>) mes;
		}
		
		INonInteractiveTask[] dnits = new INonInteractiveTask[taskList.size()];
		for (int i = 0; i < dnits.length; i++) {
		    dnits[i] = taskList.get(i);
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getNonInteractiveTasks");
		}

		return dnits;	
	}	
	
	/**
	 * @see ITaskService#getUserInterfaceTasks()
	 */
	public IUserInterfaceTask[] getUserInterfaceTasks() {
		// Same filtering as getNonInteractiveTasks, for user interface task elements.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getUserInterfaceTasks");
		}
		
		List<? extends IManageableElement> mes = getMEService().getByType(IUserInterfaceTask.class.getName());
		List<IUserInterfaceTask> taskList = new ArrayList<IUserInterfaceTask>();
		String username = SecurityContext.getCurrent();
		IAuthorizationService authService = getAuthService();
		
		if (username != null){
		    Iterator<? extends IManageableElement>
		    	it = mes.iterator();
		    while (it.hasNext()) {
		    	IUserInterfaceTask task = (IUserInterfaceTask)it.next();
				IPermission taskPermission = authService.getPermission(task.getPermissionId());
				if (task.isHidden() ||
				    authService.checkPermission(username,taskPermission)) {
				    taskList.add(task);
				}
		    }
		} else {
		    taskList = (List<IUserInterfaceTask>) mes;
		}
		
		IUserInterfaceTask[] duits = new IUserInterfaceTask[taskList.size()];
		for (int i = 0; i < duits.length; i++) {
		    duits[i] = taskList.get(i);
		}

		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getUserInterfaceTasks");
		}

		return duits;	
	}	
	
	/**
	 * Runs a non interactive task through its legacy job, or as an automation task.
	 */
	private IJobActivation executeTask(ITask task, IManageableElement targetContext, List<IManageableElement> targets, List<Property> parms) throws MessageException
	{
		// Dispatch: null task raises SRV_TASK_380, a user interface task SRV_TASK_381, an
		// automation task goes to executeAutomationTask, other non-interactive tasks rerun their
		// TWG job; any other task type returns null.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "executeTask");
		}		
		
		if(task == null)
		{
			GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_380",RESOURCE_BUNDLE);
			gMsg.setClassLoader(getClass().getClassLoader());
			throw new MessageException(gMsg);
		}
		if(task instanceof IUserInterfaceTask)
		{
			GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_381",RESOURCE_BUNDLE);
			gMsg.setClassLoader(getClass().getClassLoader());
			throw new MessageException(gMsg);			
		}
		if(task instanceof INonInteractiveTask)
		{
			if (task instanceof IDefaultAutomationTask) {
				return executeAutomationTask(task, targetContext, targets, parms);
			}
			byte[] taskData = null;
			try
			{
                // Parameters are Java-serialized into a byte array for the job; any failure, such
                // as a non-serializable value, becomes SRV_TASK_382 with the cause attached.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(parms);
                taskData = baos.toByteArray();
			}			
			catch (Exception rce)
			{
				logger.logp(Level.SEVERE,CLASSNAME,"executeTask","Exception writing task data",rce);
				GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_382",RESOURCE_BUNDLE);
				gMsg.setClassLoader(getClass().getClassLoader());
				throw new MessageException(gMsg,rce);
			}
			
			if(logger.isLoggable(Level.FINEST)){
				logger.finest("USMSTaskService:executeTask: Executing task : "+task);
				logger.finest("USMSTaskService:executeTask: Executing targets : "+targets);
			}
		
			String taskid = task.getTaskID();
			String mastertaskid = null;
			String subtaskid = null;
			
			// Splits the id at the first '@': "job@sub" gives master "job" and subtask "sub";
			// "job" gives "job" for both.
			if(taskid.indexOf("@") == -1){
				
				subtaskid = taskid;
				mastertaskid = taskid;
			}
			else{
				mastertaskid = taskid.substring(0, taskid.indexOf("@"));
				subtaskid = taskid.substring(taskid.indexOf("@")+1);
			}
			
			if(logger.isLoggable(Level.FINEST)){
				logger.finest("USMSTaskService:executeTask: taskid : "+taskid+" subtask : "+subtaskid);
			}
			
			// A missing TWG task and a missing subtask both raise SRV_TASK_383.
			TWGTask twgtask  = TWGTask.getTask(mastertaskid);
			
			
			if(twgtask == null)
			{
				GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_383",RESOURCE_BUNDLE);
				gMsg.setClassLoader(getClass().getClassLoader());
				throw new MessageException(gMsg);
			}
			TWGSubtask twgsubtask = twgtask.getSubtask(subtaskid);
			if (twgsubtask == null)
			{
				GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_383",RESOURCE_BUNDLE);
				gMsg.setClassLoader(getClass().getClassLoader());
				throw new MessageException(gMsg);
			}
	        // The subtask's job id selects the job to rerun; an unknown job raises SRV_TASK_385.
	        long jobId = twgsubtask.getJobID();
	        TWGJob job = TWGJob.find(jobId);
	        if (job == null)
	        {
				GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_385",RESOURCE_BUNDLE);
				gMsg.setClassLoader(getClass().getClassLoader());
				throw new MessageException(gMsg);
	        }
	        // Targets are split by object id into groups and other elements; with null targets
	        // both sets stay null.
	        LongValueSet systems = null,groups = null;   
	        if (targets != null)
	        {
	        	systems = new LongValueSet(targets.size());
	        	groups = new LongValueSet();
	        	for (int i=0;i<targets.size();i++)
	        	{
	        		IManageableElement me = targets.get(i);
	        		if (me instanceof IGroup)
	        		{
	        			IGroup group = (IGroup)me;
	        			long moid = group.getObjectID();
	        			groups.InsertValue(moid);
	        		}
	        		else
	        		{
	        			IManageableElement mep = me;
	            		long moid = mep.getObjectID();
	            		systems.InsertValue(moid);
	        		}
	        	}
	        }
	        
			// reexecute returns the activation id that is matched against the scheduler's
			// activations below.
			long actID = 0;
			if (taskData == null)
			{
				actID = job.reexecute( systems, groups, null, null, null);
				if(logger.isLoggable(Level.FINEST)){
					logger.finest("USMSTaskService:executeTask: Executed. Activation : "+actID);
				}
			}
			else
			{
				actID = job.reexecute( systems, groups, null, null, taskData);
				if(logger.isLoggable(Level.FINEST)){
					logger.finest("USMSTaskService:executeTask: Executed with taskdata. Activation : "+actID);
				}
			}			
			//the activation we return should have an End Reason, so get the activation
			//that has the ID of the activation we just worked on
			USMSSchedulerService schedulersvc = USMSSchedulerService.getInstance();
			// When no activation of the job has this id, the loop ends and the method returns
			// null.
			List<IJobActivation> l = schedulersvc.getActivations(jobId);
			for (int i=0;i<l.size();i++)
			{
				IJobActivation act = l.get(i);
				if (act.getActivationID() == actID)
				{
					logger.exiting(CLASSNAME, "executeTask");
					return act;
				}
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "executeTask");
		}	
		
		return null;
	}
	
	/**
	 * @see ITaskService#updateTask(ITask)
	 */
	 public void updateTask(ITask task) {
		// Unknown ids are only logged. An equal task is re-stored in RCS with its Guid and object
		// id refreshed; a different one replaces the existing task by removeTask followed by
		// addTask.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "updateTask");
                    }
		//Verify the existing task, if found replace with new one, if it is not found just return
		ITask existingTask = getByTaskID(task.getTaskID());
		if(existingTask == null) {
			if (logger.isLoggable(Level.WARNING)) {
			    logger.logp(Level.WARNING, CLASSNAME, "updateTask",
				"Task with task id " + task.getTaskID() + " does not exist, cannot update");
			}
			
			if (logger.isLoggable(Level.FINER)) {
			    logger.exiting(CLASSNAME, "updateTask");
			}
			 return; 
		}
		
		// Equality is judged by the task's equals method; in this branch permissions and ME
		// registration are left as they are.
		if (existingTask.equals(task)) {
			
			try {
				ResourceInstance resource  = storeInRCS(task);
	            task.setProperty(new Property("Guid", resource.getResourceId()));
	            if (resource.getProperty("OID") != null) {
	            	task.setObjectID((Long)resource.getProperty("OID").getValueObject());
	            }
			} catch (MessageException e) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASSNAME, "addTask",
						"Exception while saving task to RCS", e);
			    }
			} catch (ResourceCollectionException e) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASSNAME, "addTask",
						"Exception while saving task to RCS", e);
			    }
			}
			if (logger.isLoggable(Level.FINER)) {
			    logger.exiting(CLASSNAME, "updateTask");
		    }
			return;
		}
		else {
			removeTask(existingTask);
			addTask(task);
		}
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "updateTask");
		}
	}
	
	/**
	 * @see ITaskService#getTasks(IManageableElement)
	 */
	public List<ITask> getTasks(IManageableElement me) {
		// Includes hidden tasks.
		return getTasks(me, true); 
	}

	public List<ITask> getTasks(IManageableElement me, boolean includeHidden) {

		// Wraps the single element in a list and defers to the list variant.
		List<IManageableElement> mes = new ArrayList<IManageableElement>(1);
		mes.add(me);
		return getTasks(mes, includeHidden);
	}

	/**
	 * Only TWGManagedObject elements carry their own task list; others contribute an empty
	 * collection.
	 */
	private Collection<ITask> getLegacyTasks(IManageableElement me) {
		if (me instanceof TWGManagedObject) {
		return me.getTasks();
		}
		else {
			return new ArrayList<ITask>();
		}
	}

	/**
	 * Checks the task permission against this element's object id; with no user or for a hidden
	 * task, access is granted.
	 */
	private boolean checkPermission(IManageableElement me, String username,
			IAuthorizationService authService, ITask task) {
		if (username != null && !task.isHidden()) {
			IPermission taskPermission = authService.getPermission(task.getPermissionId());
		    if(authService.checkPermission(username,taskPermission, me.getObjectID())) {
		    	return true;
		    } else {
		    	return false;
		    }
		}
		
		return true;
	}
	

	/**
	 * @see ITaskService#getTasks(ResourceListCriteria)
	 */
	public List<ITask> getTasks(ResourceListCriteria inspec) {
		// Returns the visible tasks whose target spec equals the given criteria; null criteria
		// give an empty list.
		List<ITask> tasks = new ArrayList<ITask>();
		
		if(inspec != null) {
			List<ITask> allTasks = getAll();
			
			for(ITask task:allTasks) {
				ResourceListCriteria spec = task.getTargetSpec();
				if(spec != null && 
				  inspec.equals(spec))
				tasks.add(task);
			}
		}
		
		return tasks;
	}
	
	/**
	 * Returns the tasks for a group and, recursively, for its members.
	 */
	@Deprecated
	public List<ITask> getTasks(IGroup group, Map<Long,IGroup> visitedGroups) { 
	
		// Collects the tasks whose target spec the group satisfies, plus the multi-targeted tasks
		// of its members, recursing into nested groups.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getTasks");
		}
		
		// visitedGroups stops recursion for a group already seen, including a group nested inside
		// itself; null is returned then, and the caller treats it as no tasks.
		if (visitedGroups.containsKey(group.getObjectID()))
		{
			return null;
		}
		visitedGroups.put(group.getObjectID(),group);
		
		List<ITask> tasks = new ArrayList<ITask>();
		List<ITask> allTasks = getAll();

		// Keyed by task id so a task found for the group and for several members appears once; the
		// result order follows the HashMap.
		HashMap<String,ITask> union = new HashMap<String,ITask>();
		
		ManageableElementCriteriaEngine criteriaEngine =
			ManageableElementCriteriaEngine.getInstance();
		
		// First iterate over every task and see if the specification
		// is satisifed by this group.
		for (ITask task : allTasks) {
			ResourceListCriteria spec = task.getTargetSpec();
			
			if (spec != null) {
				boolean satisfiesCrit = false;
				try {
					if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
						TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "checking criteria for task " + " " + task + ", group " + group);
					}
					
					// A criteria error is logged and counts as not satisfied.
					satisfiesCrit = criteriaEngine.satisfiesCriteria(group, spec);
					
					if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
						TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "checking criteria for task " + " " + task + ", group " + group);
					}
				} catch (MessageException e) {
					String msg =
						"Error checking if group satisifies criteria: "
						+ spec;
					logger.logp(Level.SEVERE, CLASSNAME, "getTasks", msg, e);
				}
				
				if (satisfiesCrit) {
					union.put(task.getTaskID(), task);
				} 
			}
		}
		
		

		// Now iterate over the members and get their tasks. Multi targeted
		// tasks of the members are shown on the group too.
		IGroupMemberIterator iter = group.getGroupMemberIterator();
		while (iter.hasNext()) {
			IManageableElement member = iter.next();
			List<ITask> memberTasks = null;
				
			if (member instanceof IGroup) {
				memberTasks = this.getTasks((IGroup)member,visitedGroups);
			} else {
				memberTasks = this.getTasks(member);
			}
			
			if (memberTasks != null) {
				for (ITask task : memberTasks) {
					// Only multi-targeted member tasks are carried up to the group.
					if (task.isMultiTargeted()) {
						union.put(task.getTaskID(), task);
					}
				}
			}
		}
		
		for (ITask task : union.values()) {
			tasks.add(task);
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getTasks");
		}
		
		return tasks;
	}
	
	/**
	 * Retrieve all the valid Tasks that support a given set of Manageable Elements.
	 * If hierarchical management is enabled on the local system, remote enabled and
	 * remote tasks for the given Manageable Elements are returned as well.
	 * @param mes List of Manageable Elements to check for supported
	 * @return List of tasks that can be run against the given Manageable Elements
	 */
	public List<ITask> getTasks(List<IManageableElement> mes) {
		// Includes hidden tasks.
		return getTasks(mes, true);
	}

	
	/**
	 * Builds the task list for a selection of elements, choosing the source of tasks by
	 * hierarchical management and the elements' common hardware control type.
	 */
	public List<ITask> getTasks(List<IManageableElement> mes, boolean includeHidden) {
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getTasks<List>");
		}
		
		if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
			TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "starting getTasks for mes " + mes);
		}
		
		
		// Insertion order is kept and a task reached through several sources is listed once.
		Set<ITask> tasks = new LinkedHashSet<ITask>();
		
		// A null or empty selection gives an empty list.
		if (mes == null || mes.isEmpty()){
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME,"getTasks","empty tasks");
			}
		}
		else{									
			ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
    		// Without hierarchical management, only local tasks visible through getAll are tested
    		// against the selection.
    		boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
			if (!isHMSEnabled){
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST,CLASSNAME,"getTasks","is not HMS Enabled");
				}
				
	    		// non HMS enabled, any tasks must be local tasks
				tasks.addAll(getTasksByCriteriaTest(getAll(), mes, includeHidden));
	    	}else{
	    		if(logger.isLoggable(Level.FINEST)){
	    			logger.logp(Level.FINEST,CLASSNAME,"getTasks","is HMS Enabled");
	    		}
	    		String previousControlType = null;
	    		//if all the mes have the same control type, we can still support remote instruments. If there is a mixed selection
	    		//we need to skip. 
	    		boolean hasMixedTypes = false;
				// Determines the control type shared by all non-null elements; a property on the
				// element takes precedence over asking the ME service.
				for(IManageableElement me : mes){

					if (me != null) {
					    /* Instead of asking the ME service for the hardware control type,
					     * use the property set on the ME when present.
					     */
						String meControlType = IManageableElementService.HARDWARE_CONTROL_TYPE.NONE.toString();
						Property hardwareControlType = me.getProperty("HardwareControlType", Locale.getDefault());
						if (hardwareControlType != null) {
							meControlType = hardwareControlType.getValue();
						}
						else {
							// otherwise, use the old one.
							IManageableElementService.HARDWARE_CONTROL_TYPE controlType = getMEService().getHWControlType(me.getObjectID());
							meControlType = controlType.toString();
						}
						
						if (previousControlType == null) {
							previousControlType = meControlType;
						}
						else {
							if (!previousControlType.equals(meControlType)) {
								hasMixedTypes = true;
							}
							previousControlType = meControlType;
						}
						
					}
					// A mixed selection returns at once; no tasks have been gathered at this
					// point, so the list is empty.
					if (hasMixedTypes) {
						return new ArrayList<ITask>(tasks);
					}
				}
				// Elements without a control type get the local tasks, as in the non-hierarchical
				// case.
				if (previousControlType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.NONE.toString())){
					tasks.addAll(getTasksByCriteriaTest(getAll(), mes, includeHidden));
				}
				else if(previousControlType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.DOMAIN_ANCHOR.toString())){
					//all the mes are domain anchors: get the Launch in Context tasks from the connected
					//remote server and add the locally enabled tasks that pass the criteria test.
					long oid = mes.get(0).getObjectID();
					// For domain anchors the first element's object id selects the remote server;
					// its launch-in-context tasks are added only when it is connected, before the
					// enabled local tasks that pass the criteria test.
					RemoteServer remoteServer = RemoteServer.getRemoteServer(oid);
					if(remoteServer != null)
					{
						if (remoteServer.isConnected())
						{
							List<ITask> LICTasks = remoteServer.getLICTasks();
							if(LICTasks != null && LICTasks.size() > 0){
								tasks.addAll(LICTasks);
							}
						}
					}
					
					tasks.addAll(getTasksByCriteriaTest(getTasksByEnablement(previousControlType), mes, includeHidden));

				}
				else {
					//getTasksByEnablement(controlType) is based on the controltype 
					
					List<ITask> localTasks = getTasksByEnablement(previousControlType);
					//get the run remote once tasks.
					List<ITask> remoteTasks = RemoteTaskHelper.getTasks(mes, localTasks);
					
					
					// For other control types the result holds, in this order, the enabled local
					// tasks passing the criteria test, the distributed tasks, and the remote tasks
					// computed from the unfiltered enabled list.
					tasks.addAll(getTasksByCriteriaTest(localTasks, mes, includeHidden));

					//Lets get Distributed Tasks now.
					tasks.addAll(DistributedSchedulerBroker.getDistributedTasks(mes));
					
					// Remote tasks are added without the criteria and permission tests applied to
					// local tasks.
					tasks.addAll(remoteTasks);
					
				}
	    	}								
			
		}
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, "getTasks");
		}
		
		return new ArrayList<ITask>(tasks);
	}

	
	/**
	 * @param tasksToTest List of Tasks that need to be examined based on the given criteria.
	 * @param mes List of MEs that must be tested against the given criteria.
	 * @return Set of Tasks that can be run against the given Manageable Elements
	 */
	private Set<ITask> getTasksByCriteriaTest(List<ITask> tasksToTest, List<IManageableElement> mes, boolean includeHidden) {
		// Keeps the tasks that every element in mes supports and that the current user may use on
		// each of them. mes must hold at least one element, since the first is read without a
		// check.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getTasksByCriteriaTest");
		}
		
		Set<ITask> tasks = new LinkedHashSet<ITask>();
		
		String username = SecurityContext.getCurrent();
		IAuthorizationService authService = getAuthService();

		ManageableElementCriteriaEngine criteriaEngine =
			ManageableElementCriteriaEngine.getInstance();
		
		Iterator<IManageableElement> meiter = mes.iterator();
		
		// Get all the legacy tasks for each ME. Intersect each of
		// them. This makes the list of all the legacy tasks.
		Set<ITask> allLegacyTasks = new LinkedHashSet<ITask>(getLegacyTasks(meiter.next()));
		
		// Legacy tasks are intersected across elements: with lists {A,B} and {B,C}, only B
		// remains.
		while (meiter.hasNext()) {
			allLegacyTasks.retainAll(getLegacyTasks(meiter.next()));
		}
		
		// Remember already checked ResourceListCriteria, since the same
		// criteria may appear for many tasks.
		Set<ResourceListCriteria> matchedCriteria = new HashSet<ResourceListCriteria>();
		// Criteria results are remembered for this call only, keyed by equals on
		// ResourceListCriteria, so a spec shared by many tasks is evaluated once.
		Set<ResourceListCriteria> failedCriteria = new HashSet<ResourceListCriteria>();
		
		
		// Go down the list of tasks. Get their criteria. If the task's criteria is
		// the same as an earlier task's criteria, don't run the criteria check.
		int tasksWithSpecs = 0;
		
		// A task with a target spec is judged by the criteria engine; a task without one is
		// included only when it is in the legacy intersection.
		for (ITask task : tasksToTest) {
		    // && binds tighter than ||: hidden tasks are skipped unless includeHidden, and
		    // single-targeted tasks are skipped whenever the selection does not hold exactly one
		    // element.
		    if (!includeHidden && task.isHidden() || 
                            !task.isMultiTargeted() && mes.size() != 1) continue;
		    
		    boolean include = false;
		    
		    // The ME passes the criteria, if it exists
			ResourceListCriteria spec = task.getTargetSpec();
			if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "got criteria for task " + task);
			}
			if (spec != null) {
				tasksWithSpecs++;
				if (matchedCriteria.contains(spec)) {
					include = true;
					
					if (logger.isLoggable(Level.FINEST)) {
					    logger.logp(Level.FINEST, CLASSNAME, "getTasksByCriteriaTest",
						"Spec for task " + task + " already determined to match for earlier task");
					}
				}
				else if (failedCriteria.contains(spec)) {
					include = false;
					
					if (logger.isLoggable(Level.FINEST)) {
					    logger.logp(Level.FINEST, CLASSNAME, "getTasksByCriteriaTest",
						"Spec for task " + task + " already determined to fail for earlier task");
					}
				}
				else {					
					boolean satisfiesCrit = false;
					// A criteria error leaves satisfiesCrit false, so the spec is cached as failed
					// for the rest of the call.
					try {
						if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
							TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "checking criteria for task " + " " + task);
						}
						
						// the criteria must be satisfied by all of the mes
						satisfiesCrit = criteriaEngine.allSatisfiesCriteria(mes, spec);
						
						if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
							TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "finished criteria check for task " + task + ", spec is " + spec);
						}
					} catch (MessageException e) {
						String msg =
							"Error checking if ME satisifies criteria: "
							+ spec;
						logger.logp(Level.SEVERE, CLASSNAME, "getTasksByCriteriaTest", msg, e);
					}

					if (logger.isLoggable(Level.FINEST)) {
					    logger.logp(Level.FINEST, CLASSNAME, "getTasksByCriteriaTest",
						"Result of criteria check for task " + task + ": " + satisfiesCrit);
					}
	    
					if (satisfiesCrit) {
						include = true;
						matchedCriteria.add(spec);
					} else {
						include = false;
						failedCriteria.add(spec);
					}
				}
			} else {
				// it is possible that we have old legacy tasks in which case, we check
				// to see if the task is contained in the task list
				if (allLegacyTasks.contains(task)) {
					include = true;
				}
				
			
			}
				
			// check to make sure user has authority to
			// see the task
			if (include) {
				// The task is kept only when the permission check passes for every element of the
				// selection.
				boolean authorized = true;
				
				for (IManageableElement me : mes) {
					if (!checkPermission(me, username, authService, task)) {
						authorized = false;
						break;
					}
				}
				
				if (authorized) {
					tasks.add(task);
				}
			}
		}
		
		// Unique criteria are matched plus failed; duplicates are the rest: 10 tasks with specs
		// over 4 distinct specs gives 6 duplicates.
		if (logger.isLoggable(Level.FINEST)) {
		    logger.logp(Level.FINEST, CLASSNAME, "getTasksByCriteriaTest",
			"Total # of tasks: " + tasksToTest.size());
		    logger.logp(Level.FINEST, CLASSNAME, "getTasksByCriteriaTest",
			"Total # of tasks with criteria: " + tasksWithSpecs);
		    logger.logp(Level.FINEST, CLASSNAME, "getTasksByCriteriaTest",
			"Total # of unique criteria: " + (matchedCriteria.size() + failedCriteria.size()));
		    logger.logp(Level.FINEST, CLASSNAME, "getTasksByCriteriaTest",
			"Total # of duplicate criteria: " + (tasksWithSpecs - (matchedCriteria.size() + failedCriteria.size())));
		}
		
		if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
			TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "finished getTasks for mes " + mes);
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, "getTasksByCriteriaTest");
		}
		
		return tasks;
	}
		 	

	 /**
	 * @see ITaskService#hasSupportedME(ITask)
	 */
	 public boolean hasSupportedME(ITask task) {
			
		 // Runs the private getSupportedME in stop-at-first mode; true when at least one element
		 // comes back.
		 if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASSNAME, "hasSupportedME");
			}

		 	boolean supported=false;
		 	List<IManageableElement> items = getSupportedME(task, true);
		 	if(items != null && items.size() > 0){
		 		supported = true;
		 	}
		 		
		 	else{
		 		supported = false;
		 	}
		
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASSNAME, "hasSupportedME",supported);
			}
			
	    return supported;
	 }
	 
    /**
     * Scans all manageable endpoints and keeps those whose own task list contains the task,
     * leaving out reference endpoints.
     */
    private List<IManageableElement> getMEsForLegacyTask(ITask task) {
		// For legacy tasks, we won't find them by ID'ing them,
		// so we just assume that the ME supports the task if
		// the task list for the ME contains the legacy task.
		// we don't have to handle the filtering of permissions 
		// since authorization will catch it.
		
		List<IManageableEndpoint> meps = USMSManageableEndpointService.getInstance().getAll();
		List<IManageableElement> matchingMes = new ArrayList<IManageableElement>();
		Iterator mepIterator = meps.iterator();
		while (mepIterator.hasNext())
		{
		    IManageableElement mep = (IManageableEndpoint)mepIterator.next();
		    // Containment uses the task's equals, so this matches the same task object or an equal
		    // one.
		    if (mep.getTasks().contains(task) && mep instanceof ReferenceManageableEndpoint == false)
		    {       
			matchingMes.add(mep);
		    }
		}
		return matchingMes;
	}


	 /**
	 * @see ITaskService#getSupportedME(ITask)
	 */
	 public List<IManageableElement> getSupportedME(ITask task) {
			// Full variant: returns every supported element, not just the first.
			if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASSNAME, "getSupportedME");
			}
			
		 List<IManageableElement> mes =  getSupportedME(task, false);
		 
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASSNAME, "getSupportedME", mes.toString());
			}
			
		 return mes;
	 }
	 

	/**
	 * @param task Task to perform getSupportedME
	 * @param hasSupportedME set when only one supported ME needs to be found
	 */
	private List<IManageableElement> getSupportedME(ITask task, boolean hasSupportedME) {
		// Legacy tasks come from the endpoint scan; other tasks from the ME service by their
		// target spec, plus reference endpoints when hierarchical management is on. Elements the
		// user may not use are dropped, and in stop-at-first mode the first acceptable element is
		// returned alone.
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, "getSupportedME");
		}
		
		 		String username = SecurityContext.getCurrent();
		 		IAuthorizationService authService = getAuthService();
				IPermission taskPermission =
			    authService.getPermission(task.getPermissionId());
		 		
		 		boolean isHMSEnabled = false;
			
				List<IManageableElement> mes = new ArrayList<IManageableElement>();
				List<IManageableElement> refMEPs= new ArrayList<IManageableElement>();
				try {
					// handle legacy task
					if(isLegacyTask(task)) {
					    // Legacy tasks skip the target spec query and the permission filter below
					    // still applies.
					    mes = getMEsForLegacyTask(task);
					} else {
						ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
						isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
						
			    		ResourceListCriteria targetSpec = task.getTargetSpec();
			    		
						ResourceCollectionCriteria criteria =
							new ResourceCollectionCriteria(); 
						criteria.addResourceListCriteria(targetSpec);
						
						mes = new ArrayList<IManageableElement>(getMEService().getByCriteria(criteria));
						
			    		if (isHMSEnabled){
			    			// Each reference endpoint the user may use is removed from the ME
			    			// service result, so it is not listed twice when refMEPs is appended
			    			// at the end.
			    			refMEPs = getSupportedRefMEPs(task);
			    			Iterator<IManageableElement> iter = refMEPs.iterator();
			    			while (iter.hasNext()) {
			    			    IManageableElement me = iter.next();
			    			    //filter out mes based on the permission
			    			    if (username != null && !task.isHidden() &&
			    				!authService.checkPermission(username,taskPermission, me.getObjectID())) {
			    				iter.remove();
			    			    }
			    			    //return just one ME
			    			    else if (hasSupportedME) {
			    				ArrayList<IManageableElement> hasPartialSupportedME = new ArrayList<IManageableElement>(); 
			    				hasPartialSupportedME.add(me);
			    					return hasPartialSupportedME;
			    			    }
			    			    if (mes.contains(me)) 
			    				mes.remove(me);
			    			}
			    			
			    			if (refMEPs != null && refMEPs.size() > 0 && hasSupportedME) {
                                return refMEPs;
                            }
			    		}
					}
		    					
		    		Iterator<IManageableElement> iter = mes.iterator();
		    		while (iter.hasNext()) {
                        final IManageableElement me = iter.next();
		    			
		    			//filter out mes based on the permission
		    			if (username != null && !task.isHidden() &&
		    					!authService.checkPermission(username,taskPermission, me.getObjectID())) {
						iter.remove();
						continue;
		    			}
						else if (isHMSEnabled) {
						    // With hierarchical management, a local element stays only when
						    // isLocalTarget accepts it for this task's remote enablement.
						    if (!isLocalTarget(task, me)) {
							iter.remove();
							continue;
						    }
						}
						//return just one ME
						if (hasSupportedME) {
					    ArrayList<IManageableElement> hasPartialSupportedME = new ArrayList<IManageableElement>();
					    hasPartialSupportedME.add(me);
						return hasPartialSupportedME;
		    		    }
		    		}
					// Reference endpoints come after the local elements in the result.
					if (isHMSEnabled && (refMEPs.size() > 0)) {
				    mes.addAll(refMEPs);
					}
				} catch (MessageException e) {
					if (logger.isLoggable(Level.SEVERE)) {
					    logger.logp(Level.SEVERE, CLASSNAME, "getSupportedME", 
						    "Error retrieving mes: hasSupportedME " + hasSupportedME, e);
					}
		    		// A MessageException yields an empty list, and that list is immutable.
		    		mes = Collections.emptyList();
				}
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, "getSupportedME ", mes.toString());
		}
	    return mes;	
	}


	/**
	 * Legacy tasks are the TWG subtask types.
	 */
	private boolean isLegacyTask(ITask task) {
		return task instanceof NonInteractiveSubtask || 
		       task instanceof UserInterfaceSubtask;
	}

		
	/**
	 * @see ITaskService#validateTask(ITask, IManageableElement)
	 */	
	public boolean validateTask(ITask task, IManageableElement me) {
		// True when the element satisfies the task's target spec or, for a TWGManagedObject, when
		// its own task list contains the task. No permission check is made, and a criteria error
		// counts as not satisfied.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "validateTask");
		}
		
		boolean valid = false;
		
		ManageableElementCriteriaEngine criteriaEngine =
			ManageableElementCriteriaEngine.getInstance();
		
		ResourceListCriteria spec = task.getTargetSpec();
		
		if (spec != null) {
			if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "Running criteria check for task " + task);
			}
			
			try {
				valid = criteriaEngine.satisfiesCriteria(me, spec);
			} catch (MessageException e) {
				String msg =
					"Error checking if ME satisifies criteria: "
					+ spec;
				logger.logp(Level.SEVERE, CLASSNAME, "getTasks", msg, e);
			}

			if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "finished criteria check for task " + task + ", spec is " + spec);
			}
		}
		
		
		if (!valid && me instanceof TWGManagedObject) {
			if(me.getTasks().contains(task)) {
				valid = true;
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "validateTask");
		}
		
		return valid;
	}	
	
	
	/**
	 * @see ITaskService#authorizeTask(ITask)
	 */	
	public void authorizeTask(ITask task) throws MessageException {
		// Passes when there is no user or the task is hidden; otherwise the user must hold the
		// task permission, else SRV_TASK_386 is raised.
		String username = SecurityContext.getCurrent();
		
		IAuthorizationService authService = getAuthService();
				
		if (username != null && !task.isHidden()) {
			IPermission taskPermission = authService.getPermission(task.getPermissionId());
			if (!authService.checkPermission(username, taskPermission)) {					    
				GlobalizedMessage gMsg =
					new GlobalizedMessage("SRV_TASK_386", RESOURCE_BUNDLE);
				gMsg.setClassLoader(getClass().getClassLoader());
				throw new MessageException(gMsg);
			}
		}
	}
	
	
	/**
	 * @see ITaskService#activateTask(ITask, IManageableElement, List)
	 */
	public void activateTask(ITask task, IManageableElement targetContext, List<IManageableElement> mes) throws MessageException {
		// Delegates with null parameters.
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "activateTask");
		}
		
		activateTask(task, targetContext, mes, null);
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "activateTask");
		}
	}

	/**
	 * @see ITaskService#activateTask(ITask, IManageableElement, List, List)
	 */
	public void activateTask(ITask task, IManageableElement targetContext, 
			List<IManageableElement> mes, List<Property> parms) throws MessageException {
		
		// Null raises SRV_TASK_387 and non-interactive tasks SRV_TASK_388; user interface tasks
		// are audited when enabled and then executed; other task types return without action.
		if(task == null)
		{
			GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_387",RESOURCE_BUNDLE);
			gMsg.setClassLoader(getClass().getClassLoader());
			throw new MessageException(gMsg);
		}
		if(task instanceof INonInteractiveTask)
		{
			GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_388",RESOURCE_BUNDLE);
			gMsg.setClassLoader(getClass().getClassLoader());
			throw new MessageException(gMsg);			
		}
		if(task instanceof IUserInterfaceTask)
		{
			IUserInterfaceTask uitask = (IUserInterfaceTask)task;
			// The activation carries the task, context, targets and parameters into the task's
			// execute call.
			UserInterfaceTaskActivation uita = new UserInterfaceTaskActivation(task, targetContext, mes, parms);
			
			/*
			 * Audit only user interface tasks.
			 * */
			logger.finest("Trying to get handle to audit service");
			IAuditService auditService = USMSAuditService.getInstance();
			IAuditCategory auditCategory = auditService.getAuditCategory("Task");
			// The audit happens before execution, and an AuditException is only logged, so
			// execution goes ahead either way.
			if (auditService.isAuditingEnabled(auditCategory))
			{
				logger.finest("Got handle to audit service");
				logger.finest("Audit enabled for category Task");	
				ITaskDisplayInfo taskDisplayInfo = task.getDisplayInfo();
				String host = null;
				if (SecurityContext.getAddress() != null) 
				    host = SecurityContext.getAddress().getHostName();
				// Audit fields are the user, client host, the task id and its title in the default
				// locale, padded with blank entries.
				String auditParms[] =
					new String[]{SecurityContext.getCurrent(),host," ",task.getTaskID(),taskDisplayInfo.getTitle(Locale.getDefault()),
								" "
								,"  "};
				int i = 0; 
				String[] requestedSystems = null;
				// Each selected element's DisplayName is listed as a requested system; with null
				// mes the array stays null.
				if(mes != null)
				{	requestedSystems = new String[mes.size()];
					for (Iterator<IManageableElement> iterator = mes.iterator(); iterator.hasNext();)
					{
					      IManageableElement me = iterator.next();
					      Property property = me.getProperty("DisplayName", Locale.getDefault());
					      requestedSystems[i++] = property.getValue();
					}
				}	
				
				logger.finest("Sending message to audit service " + Arrays.toString(auditParms));
				try {
				String username = SecurityContext.getCurrent();
				String hostname = null;
				if (SecurityContext.getAddress() != null)
				{
					hostname = SecurityContext.getAddress().getHostName();
				}
				    auditService.audit(auditCategory,
					    auditService.getAuditAction("Task", "TASK_ACTIVATION_RECORD"),
					    username,hostname,requestedSystems,
					    auditParms);
				} catch (AuditException exception) {
				    logger.fine("Audit of task activate failed: " + exception.toString());
				}
				
			}
			uitask.execute(uita);
		}
	}
	
	/**
	 * @see ITaskService#activateNoninteractiveTask(ITask, IManageableElement, List)
	 */	
	public IJobActivation activateNoninteractiveTask(ITask task, IManageableElement targetContext, List<IManageableElement> targets) throws MessageException
	{
		// Runs without parameters.
		return executeTask(task, targetContext, targets, null);  
	}
	

	/**
	 * @see ITaskService#activateNoninteractiveTask(ITask, IManageableElement, List,List)
	 */	
	public IJobActivation activateNoninteractiveTask(ITask task, IManageableElement targetContext, List<IManageableElement> targets, List<Property> parms) throws MessageException
	{
		// Same execution path as the three-argument variant, with the given parameters serialized
		// for TWG jobs or passed to the automation job.
		if(logger.isLoggable(Level.FINEST)){
			logger.finest("USMSTaskService:activateNoninteractiveTask : "+task+" targets : "+targets+" data : "+parms);
		}
		return executeTask(task, targetContext, targets, parms);  
	}
	
	/**
	 * @see ITaskService#addProgressIndicatorListener(ITaskActivationProgressListener)
	 */	
	public void addProgressIndicatorListener(ITaskActivationProgressListener listener) 
	{
		// Listeners are kept by ActivationContext, not by this service.
		ActivationContext.addProgressIndicatorListener(listener);
	}

	/**
	 * @see ITaskService#removeProgressIndicatorListener(ITaskActivationProgressListener)
	 */
	public void removeProgressIndicatorListener(ITaskActivationProgressListener listener)
	{
		ActivationContext.removeProgressIndicatorListener(listener);
	}
	
    /**
     * One-shot timer task that removes stored task definitions whose TaskID no longer resolves to
     * a registered task, and empties the TaskDefinition cache of every entry it checks.
     */
    final class TaskResourceCleaner extends TimerTask {
        /**
         * The flag is cleared first, so extension callbacks arriving during this run can schedule
         * the next one.
         */
        public void run() {
            synchronized(TaskResourceCleaner.class) {
                cleanerScheduled = false;
            }
            
            // Same query as initialize: every TaskDefinition that carries a TaskID.
            String query = "TaskID is-not-null";
            ResourceListCriteria criteria = 
                new ResourceListCriteria("TaskDefinition", null, query);
            ResourceInstance[] taskDefResInstances = null;
            ResourceCachingService rcs =
                getResourceCachingService();
            
            try {
               // The loop sits inside the try, so an exception for one resource ends the whole
               // pass; the next scheduled run checks again.
               taskDefResInstances = rcs.getResources(criteria);
               for (ResourceInstance resource: taskDefResInstances) {
                    Property taskIDProp = resource.getProperty("TaskID");
                    if (taskIDProp != null) {      
                        synchronized (USMSTaskService.taskResources) {
                            // The cache lock is held while testing and cleaning, so storeInRCS
                            // cannot use this entry meanwhile.
                            if (getByTaskID(taskIDProp.getValue()) == null) {
                                cleanTaskResource(resource, taskIDProp);
                            } 
                            
                            // Every checked entry leaves the cache, cleaned or not, so the cache
                            // only serves tasks that addTask stores before the cleaner runs.
                            taskResources.remove(taskIDProp.getValue());
                        }
                    }
               }
            } catch (ResourceCachingException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, "cleaner.run",
                        "Exception while cleaning out old task definitions", e);
                }
            } catch (MessageException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, "cleaner.run",
                        "Exception while cleaning out old task definitions", e);
                }
            }
        }
        
        /**
         * Deletes the TWG task of that id when one exists, unregisters the stored object id from
         * the ME service, then deletes the TaskDefinition resource.
         */
        private void cleanTaskResource(ResourceInstance resource, Property taskIDProp) throws MessageException{
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "TaskResourceCleaner.cleanTaskResource", 
                    "Removing old task " + taskIDProp.getValue());
            }    
            if (TWGTask.getTask(taskIDProp.getValue()) != null) {
                TWGTask.deleteTask(TWGTask.getTask(taskIDProp.getValue()));
            }
            // The resource is expected to carry an OID property here.
            long oid = ((Long) resource.getProperty("OID").getValueObject()).longValue();
            getRegService().unregisterElement(oid);
            TaskDefinition taskDefinition = new TaskDefinition();
            taskDefinition.delete(new ResourceReference(null,
                resource.getResourceId(),resource.getResourceType()));
        }
        
    }    
    
    /**
     * An inner class to handle all the task category extension point processing. 
     */
    public class TaskCategoryExtensionPointConsumer implements IRegistryChanged {
	
		/**
		 * @see IRegistryChanged#receiveInitialExtensions(HashSet)
		 */
		public void receiveInitialExtensions(HashSet extensions) {
			// Initial and modified category extensions are handled the same way.
			addTaskCategories( extensions);
		}
	
		/**
		 * @see IRegistryChanged#receiveModifiedExtensions(HashSet) 
		 */
		public void receiveModifiedExtensions(HashSet extensions) {
			addTaskCategories(extensions);
		}
		
		/**
		 * Add each task category from the extension.
		 */
		private void addTaskCategories(HashSet extensions) {
	
		    // Reads the element's attributes, instantiates its "class" as an ITaskCategory, lets
		    // present attributes override the category's own values, then adds it through
		    // addTaskCategory.
		    Iterator iterator = extensions.iterator();
		    while(iterator.hasNext()) {
				IExtension extension = (IExtension) iterator.next();
				
				IConfigurationElement[] ice = 
				    extension.getConfigurationElements();
					    
				for (int j = 0; j < ice.length; j++) {
				    
					String catId = ice[j].getAttribute("categoryId");
					String parentCatId = ice[j].getAttribute("parentCategoryId");
					String catType = ice[j].getAttribute("categoryType");
					String sortWeight = ice[j].getAttribute("sortWeight");
		
				    try {
					
						Object pluginExt = ice[j].createExecutableExtension("class");
			
						// Objects that are not an ITaskCategory are not added and are logged only
						// at FINEST.
						if(pluginExt != null && pluginExt instanceof ITaskCategory) {
						    ITaskCategory taskCategory =(ITaskCategory)pluginExt;
						    
						    if(catId != null) {
								taskCategory.setID(catId);
						    }
						    if (parentCatId != null) {
								taskCategory.setParent(parentCatId);
						    }
						    // A non-numeric sortWeight is logged and the category keeps its own
						    // weight.
						    if (sortWeight != null) {
								try {
							    	int weight = Integer.parseInt(sortWeight);
							    	taskCategory.setUISortWeight(weight);
								} catch(NumberFormatException nfe) {
									logger.severe("Exception nfe : "+nfe);
								}
						    }
						    if (catType != null) {
						    	// With no categoryType attribute setCategoryType is not called;
						    	// any value other than "permission" sets type 0.
						    	int taskCategoryType = 0;
						    	// only the "permission" category type is recognized, anything else is the default type
						    	if (catType.equals("permission"))
						    	{
						    		taskCategoryType = 1;
						    	}
								taskCategory.setCategoryType(taskCategoryType);
						    }
						    addTaskCategory(taskCategory);
						} else {
					    	if (logger.isLoggable(Level.FINEST)) {
								String err = "Error bundle registration failed, extension = null";
								logger.finest("USMSTaskService:addTasksFromExtensionPoints:       "+err);
					    	}
						}
				    } catch(CoreException ce) {
				    	logger.severe("Exception ce : "+ce);
				    }
				}
		    }//end of while
		}
	}
    
    
    /** Well known Identifier of the field used to distinguish automation tasks **/
    private static final String ATTRIBUTE_CREATED_BY_TASK_SERVICE = "CreatedByTaskService";
    /**
     * Attribute used to look up an existing automation task definition by its display name.
     */
    private static final String ATTRIBUTE_DISPLAY_NAME = "DisplayName";
    /**
     * Resource type passed to findFirstByName for TaskDefinition lookups.
     */
    private static final String RESOURCE_TYPE_TASK_DEFINITION = "TaskDefinition";
    
    /**
     * @see ITaskService#createAutomationTask(String[], List[], String, boolean)
     */
    public ITask createAutomationTask(String[] operationNames,
	    List<Property>[] parameters, 
	    String displayName,
	    boolean hidden) throws MessageException {

    	// Uses the user of the current SecurityContext as creator.
    	String userFromContext = SecurityContext.getCurrent();
    	return createAutomationTask(operationNames, parameters, displayName, hidden, userFromContext);
    }  
    
    /**
     * Creates, registers and returns an automation task. Empty operations raise SRV_TASK_389, a
     * task id already registered raises SRV_TASK_390, and a task left without an object id after
     * addTask raises SRV_TASK_391.
     */
    public ITask createAutomationTask(String[] operationNames,
    	    List<Property>[] parameters, 
    	    String displayName,
    	    boolean hidden, String user) throws MessageException {

	if(operationNames == null || operationNames.length < 1) {
	    GlobalizedMessage gMsg =
		new GlobalizedMessage("SRV_TASK_389", RESOURCE_BUNDLE);
	    gMsg.setClassLoader(getClass().getClassLoader());
	    throw new MessageException(gMsg);
	}
	// A null user falls back to the current SecurityContext user.
	if (user == null) {
    		user = SecurityContext.getCurrent();
    	}
	ITask automationTask =
	    new DefaultAutomationTask(operationNames, parameters, 
		displayName, hidden, user);
	
	if(getByTaskID(automationTask.getTaskID()) != null) {
	    // Automation Task must not be duplicate
	    GlobalizedMessage gMsg =
		new GlobalizedMessage("SRV_TASK_390", RESOURCE_BUNDLE);
	    gMsg.setClassLoader(getClass().getClassLoader());
	    throw new MessageException(gMsg);
	}
	
	// addTask stores the definition and job records in RCS and sets the object id checked below.
	addTask(automationTask);
	
	// no object id was assigned while adding the task
	if (automationTask.getObjectID() == Long.MIN_VALUE) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.finest(USMSTaskService.ERROR_GETTING_NEW_OID_KEY +
		    automationTask.getTaskID());
	    }
	    GlobalizedMessage gMsg =
		new GlobalizedMessage("SRV_TASK_391", RESOURCE_BUNDLE);
	    gMsg.setClassLoader(getClass().getClassLoader());
	    throw new MessageException(gMsg);	    
	}
	
	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("createAutomationTask OID is: " + automationTask.getObjectID());
	}
	
	return automationTask;
   }
    
    /**
     * This method is used to store an automation task into the rcs.
     * 
     */
    private ResourceInstance storeAutomationTaskInRCS(DefaultAutomationTask task) throws MessageException {
    	
    	    //check for existing task with that display name
	    TaskDefinition taskDefinition = new TaskDefinition();
	    // A definition with the same display name is reused as it stands; no job, items or
	    // arguments are created then.
	    ResourceInstance taskDefResInst =
		taskDefinition.findFirstByName(ATTRIBUTE_DISPLAY_NAME, task.getOperationDisplayName(), 
		   RESOURCE_TYPE_TASK_DEFINITION, true);
	    
	    if (taskDefResInst != null) {
		// do not create, just return
		return taskDefResInst;
	    }
	    
	    // The definition records the creating user and hidden flag.
	    taskDefResInst =  taskDefinition.createTaskDefinition((ITask) task, task.getCreatedByUser(), task.isHidden());
	    String jobDescr = task.getOperationDisplayName() + " : " + "Usmi automation task";
	    
	    /** 
	     * New task job is created, which points to
	     * taskJobItem associations. These have properties
	     * connected to them containing arguments for
	     * the particular task (operation).
	     */
	    TaskJob taskJob = new TaskJob();
	    // The job groups one item per operation, and each item links to the arguments of that
	    // operation.
	    ResourceInstance taskJobRes =  taskJob.create(task.getOperationDisplayName(), "AutomationTask", jobDescr);

	    // set the Job Id to Task Definition resource
	    // now that task definition is saved ready to set
	    try {
	    		// The definition is saved again with the job id and the CreatedByTaskService
	    		// marker; a failure here is logged and creation continues.
	    		taskDefResInst.setProperty(new Property("TaskJobId", taskJobRes.getProperty("Id").getValue()));
	    		taskDefResInst.setProperty(new Property(ATTRIBUTE_CREATED_BY_TASK_SERVICE,"true"));
			taskDefinition.changeResource(taskDefResInst);
		} catch (ResourceCollectionException re) {
	        logger.log(Level.SEVERE, "createAutomationTask: Exception calling TaskBase.changeResource(..)",re);
		}

	    // Arguments are stored unencrypted.
	    boolean isEncrypted = false;
	    TaskJobItem taskJobItem = new TaskJobItem();
	    TaskArgument taskArgument = new TaskArgument();
	    // Example: operations ["op1","op2"] with parameters [[a,b],[c]] create two job items and
	    // three arguments, each linked to its item.
	    for (int i = 0; i < task.getOperationNames().length; i++) {
	    	 // When parameters are given, index i must exist for every operation; an empty first
	    	 // list leaves the item's first parameter name null.
	    	 List<Property> props = null;
	    	 String firstParmName =  null; // we have to have the first "parm name" in the job item record...
	    	 if(task.getOperationParameters() != null 
	    			 && task.getOperationParameters().length >0) {
	    		 props = task.getOperationParameters()[i];
				 if (props.size() > 0) {
					 Property firstProp = props.get(0);
					 firstParmName = firstProp.getName();  
				 }    		 
	    	 }
			 // The item records its position i and the first parameter name, then joins the job by
			 // a "contains" relationship.
			 ResourceInstance taskJobItemRes = taskJobItem.create(taskJobRes, task.getOperationNames()[i],firstParmName, i);
	    	 
			if (taskJobRes != null && taskJobItemRes != null) {
				logger.finest("createAutomationTask: creating relationship between the task job item and the task job item");
	            taskJob.createRcsRelationship(taskJobRes, taskJobItemRes, "contains");
			}
			if (props != null) {
				for (int j = 0; j < props.size(); j++) {
					Property property = props.get(j);
					String parmName = property.getName();
    				String parmVal = property.getValue();
					ResourceInstance taskArg = null;
					// Unnamed properties create no argument; a creation failure is logged and
					// raised as SRV_TASK_391 without its cause.
					if (parmName != null) {
						try {
                            taskArg = taskArgument.createTaskArgument(parmName, parmVal, j,isEncrypted, taskJobRes.getProperty("Id").getValue(), taskJobItemRes);
				    	} catch (MessageException re) {
				    		logger.log(Level.SEVERE, "createAutomationTask: Exception calling createTaskArg",re);
				    		GlobalizedMessage gMsg =
                    				new GlobalizedMessage("SRV_TASK_391", RESOURCE_BUNDLE);
                	    		gMsg.setClassLoader(getClass().getClassLoader());
                	    		throw new MessageException(gMsg);
				    	} 
                    }
					if (taskArg != null && taskJobItemRes != null) {
						logger.finest("createAutomationTask: creating relationship between the task job item and the task arg");
			            taskJob.createRcsRelationship(taskJobItemRes, taskArg, "configuredUsing");
					}		        	   
				}
			}
	    }
	       
	    // The definition links to its job last, through "configuredUsing".
	    if (taskDefResInst != null && taskJobRes != null) {
	    	    logger.finest("createAutomationTask: creating relationship between the task definition and the task job");
		    taskJob.createRcsRelationship(taskDefResInst, taskJobRes, "configuredUsing");
	    }
	    
	    return taskDefResInst;
    }

	/**
	 * Stores the task in resource caching service if task definition is not previously 
	 * saved in RCS or if it requires update.
	 * @param task ITask
	 * @return ResourceInstance created in RCS
	 */
    private ResourceInstance storeInRCS(ITask task) throws MessageException {
    	
    		// Automation tasks go through storeAutomationTaskInRCS; others reuse the cached
    		// definition unless it is missing or needs an update.
    		if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
				TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "storing task in rcs: " + task);
			}
    		
    		ResourceInstance taskResource = null;
		
		if(task instanceof DefaultAutomationTask) {
            taskResource = storeAutomationTaskInRCS(
            (DefaultAutomationTask)task);
		} else {
			TaskDefinition taskDefinition = new TaskDefinition();
			// The cache lock keeps this read-check-create step apart from initialize and the
			// cleaner.
			synchronized (taskResources) {
				
				taskResource = taskResources.get(task.getTaskID());
				
				if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
					TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "got resource for task " + task);
				}
				
				// A cached definition gives the task its stored Guid and object id before the
				// update check.
				if (taskResource != null) {
				    task.setProperty(taskResource.getProperty("Guid"));
					task.setObjectID(
					    ((Long) taskResource.getProperty("OID").getValueObject()).longValue());
				}
				
				// The new definition records the current SecurityContext user and is returned, but
				// is not put into taskResources here.
				if (taskResource == null ||
					taskDefinition.requiresRCSUpdate(task, taskResource)){
					String user =  SecurityContext.getCurrent();
					taskResource =  
					taskDefinition.createTaskDefinition
					(task, user, task.isHidden());
				}
				
				if (TimeDeltaLogger.isEnabled(TASK_SERVICE_DELTA_LOGGER)) {
					TimeDeltaLogger.log(TASK_SERVICE_DELTA_LOGGER, "task resource created for task " + task);
				}
			}
		}
		return taskResource;
	}  
    
    
	/**
	 * Deletes the task definition from resource caching service.
	 * @param task ITask to be removed from RCS
	 */
    private void removeFromRCS(ITask task) throws MessageException {
		// The cache entry goes first and is dropped even if the delete then throws; the delete
		// uses the task's Guid and resource type.
		TaskDefinition taskDefinition = new TaskDefinition();
		taskResources.remove(task.getTaskID());
			taskDefinition.delete(new ResourceReference(null,
					task.getGUID(), task.getResourceType()));
			
	} 


	/**
	 * Looks up the service once and keeps it. When the tracker or its service is missing, null is
	 * returned and the next call tries again.
	 */
	protected static ResourceCachingService getResourceCachingService() {
		
		// Look up the resource caching service once through the service tracker.
		
		USMSServiceTracker servtracker = USMSServiceTracker.getInstance();
		
		// The class lock keeps two callers from both assigning the field.
		synchronized (USMSTaskService.class) {
			if (rcs == null && servtracker != null) {
				rcs =  servtracker.getResourceCachingService();
			}
		}
		
		return rcs;
	}
	
    //Used by the unit tests to set the resource caching service
    static void setResourceCachingService(ResourceCachingService cachingService) {
        // Replaces the cached service directly, without the lookup.
        rcs = cachingService;
    }
    /**
     * Creates an immediate scheduler job for the automation task and returns its first activation.
     */
    private IJobActivation executeAutomationTask(ITask task,
		    			   					     IManageableElement targetContext,
		    			   					     List<IManageableElement> targets,
		    			   					     List<Property> parms) throws MessageException{

		//Steps to execute an Automation Task.
		/* 1. check its a valid task
		 * 2. make the job name unique if a job with the task name exists
		 * 3. create an immediate job bearing the task title
		 * 4. wait for the activation of the job and return it
		 */
		
		if (!(task instanceof IDefaultAutomationTask)) {
			// Non-automation tasks raise SRV_TASK_360.
			if(logger.isLoggable(Level.FINEST)){
				logger.finest("USMSTaskService:executeAutomationTask: Not Automation task id : "+task.getTaskID());
			}
			GlobalizedMessage gMsg =
				new GlobalizedMessage("SRV_TASK_360", RESOURCE_BUNDLE);
			gMsg.setClassLoader(getClass().getClassLoader());
			throw new MessageException(gMsg);
		}
		
		USMSSchedulerService schedulersvc =
		    USMSSchedulerService.getInstance();
		
		//first get a uniquely named task name
		String jobName = ((IDefaultAutomationTask)task).getOperationDisplayName();
		IJob aJob = schedulersvc.getJobByName(jobName);
		// When the display name is taken, '@' and the current time in the pattern M/d/yy h:mm a
		// are appended.
		if(aJob != null) {
		    DateFormat dateFormatter =
			new SimpleDateFormat("M/d/yy h:mm a");
		    String formattedDate = dateFormatter.format(new Date());
		    jobName += "@" + formattedDate;
		}
			
		List<ITask> tasks = new ArrayList<ITask>();
		tasks.add(task);
		//first we create the job bearing the tasks title
		int[] selectedIndices = {0, 1};
		// The job holds only this task, the given targets and parameters; the remaining arguments
		// are passed unchanged to the scheduler.
		long jobId =
		    schedulersvc.addJob(jobName,
		    		   tasks, targets,
		    		   0, 1, 15,
		    		   new Date(), null, null,
		    		   0, 1, 0, 1, 1, 0,
		    		   selectedIndices,
		    		   parms,
		    		   "",
		    		   23, 0, 0L,
		    		   "",
		    		   ThreadContextService.getLocale());
		List<IJobActivation> activations = null;
		// use this loop as a ticker to make sure activation has time to be created
		boolean waitingForActivation = true;
		// Polls every 5 seconds until the job has an activation, with no upper bound; an interrupt
		// is ignored and polling goes on.
		while (waitingForActivation) {
		    // get new copy of job for now to populate the activation
		    activations = schedulersvc.getJob(jobId).getActivations();
		    if (activations.size() > 0) {
		    	waitingForActivation = false;
		    } else {
		    	try { Thread.sleep(5000); } catch (InterruptedException ie) { }
		    }
		}//Found the activation now return it.
		// The first activation of the job is returned.
		return activations.get(0);
    }
	
	/**
	 * @see ITaskService#buildLiCUrl(ITask, List, boolean)
	 */
    public String buildLiCUrl(ITask itask, List<Long> oids, boolean generateAbsoluteURI) {
        // Builds a launch URL for an interactive task, or returns null for a non-interactive task,
        // a user interface task whose launch type is not 1, several oids for a single-targeted
        // task, or a missing page id.
        final String METHOD_NAME = "buildLiCUrl";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME, new Object[]{ (itask != null) ? itask.getTaskID() : null, oids, generateAbsoluteURI});
        }
        
        //verify the task that is being requested is interactive and, if it
        //is a IUserInterfaceTask, it exposes the external launchType
        String[] taskTypes = itask.getTaskTypes();

		// Any type named "Noninteractive", in any case, rejects the task.
		for (String taskType : taskTypes) {
		    if (taskType.equalsIgnoreCase("Noninteractive")) {
			logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
				"Task is not interactive");
			return null;
		    }
		}

        if (itask instanceof IUserInterfaceTask) {
            int launchType = ((IUserInterfaceTask)itask).getLaunchType();
            if (launchType != 1) {
                logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, 
                        "Task is not IUserInterfaceTask type, has a bad launchtype, or does not have the external launch property set");
                return null;
            }
        }
 
        //if there is more than one oid and the task is not multi targeted, we return null.  
        if (oids != null && oids.size() > 1 && !itask.isMultiTargeted()) {
            // One oid or none is accepted for single-targeted tasks.
            logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, 
                    "Task is not multitargeted and more than one oid was passed in.");
            return null;
        }

        StringBuffer buff = new StringBuffer();
        
        // With generateAbsoluteURI the server URL comes first; otherwise the URL starts at the
        // launch path.
        if (generateAbsoluteURI) {
            buff.append(SystemUrl.getServerURL());
        }
        
        buff.append("/ibm/action/launch?");
   
        TaskExternalLaunchPageIDProperty pageIDProperty = 
            (TaskExternalLaunchPageIDProperty)itask.getProperty("TaskExternalLaunchPageID", ThreadContextService.getLocale());
       
        // The page id property is read in the thread's locale; without it the method logs and
        // returns null.
        String pageID = pageIDProperty != null ? pageIDProperty.getValue() : null;
        
        //get the pageID for the external task
        if (pageID != null) {
            buff.append("pageID=");
            buff.append(pageID);
                
            //determine if the IUserInterfaceTask provides a set of properties that
            //can be appended to the end of the request key/value pair
                
            TaskExternalLaunchParmsProperty extLaunchParmsProperty = 
                (TaskExternalLaunchParmsProperty)itask.getProperty("TaskExtLaunchParms", ThreadContextService.getLocale());
                
            // Parameters are read as alternating key and value entries and appended unencoded:
            // ["a","1","b","2"] gives "&a=1&b=2".
            if (extLaunchParmsProperty != null) {
                String[] parms = (String[]) extLaunchParmsProperty.getValueObject();
                    
                //the parms alternate keys and values: parm1key, parm1value, parm2key, parm2value
                int parmCount = 0;
                    
                for (parmCount = 0; parmCount < parms.length; parmCount+=2) {
                    String key = parms[parmCount];
                    String value = parms[parmCount+1];

                    buff.append("&" + key + "=" + value);
                }
            }
                
            // Oids are joined with commas, e.g. [5,7] gives "&sourceToken=5,7"; with none, a
            // literal placeholder token is appended.
            if (oids != null && oids.size() > 0) {
                buff.append("&sourceToken=");
                    
                for (int oidCount = 0; oidCount < oids.size();oidCount++) {
                    buff.append(oids.get(oidCount));
                    if (oidCount < oids.size()-1) {
                        buff.append(",");                        
                    }
                }
            } else {
                //the requesting task did not pass down targets
                buff.append("&sourceToken={PLACEHOLDER}");
            }
                
            String urlString = buff.toString();
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME, urlString);
            }

            return urlString;
        } else {
            logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Task page ID is null");
        }
        
        return null;
    }
    
    /**
     * Returns the live shared map, not a copy, so callers see later changes.
     */
    public static Map<String,String> getRemoteEnabledTasks() {
    	return remoteEnabledTasks;
    }
    
    /**
     * Replaces any earlier value for the task id.
     */
    private void addRemoteEnabledTasks(String taskId, String value) {
    	remoteEnabledTasks.put(taskId,value);
    }
    
    /**
     * Decides whether an element counts as a local target: elements without a hardware control
     * type always do; others only when the enablement value contains "YES" or contains the
     * element's control type.
     */
    public boolean isLocalTarget(IManageableElement mep, String enablementType){
    	if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, "isLocalTarget(IManageableElement, String)");
		}
    	
    	boolean local = false;
    	
		/**
		 * Instead of asking the ME service for the hardware control type,
		 * use the property set on the ME when present.
		 */
		String controlType = IManageableElementService.HARDWARE_CONTROL_TYPE.NONE.toString();
		// since we are running server side code here, getting a locale from threadContextService could cause problems
		Property hctypeProp = mep.getProperty("HardwareControlType", Locale.getDefault());
		if ( hctypeProp != null) {
			controlType = hctypeProp.getValue();
		}
		else {
			// otherwise, use the old one.
			IManageableElementService.HARDWARE_CONTROL_TYPE hwControlType = getMEService().getHWControlType(mep.getObjectID());
			controlType = hwControlType.toString();
		}
		if(logger.isLoggable(Level.FINER)){
			logger.finest("isLocalTarget(IManageableElement, String) - ManagedElement: " + mep.getObjectID());
			logger.finest("isLocalTarget(IManageableElement, String) - HW ControlType: " + controlType);
			logger.finest("isLocalTarget(IManageableElement, String) - EnablementType: " + enablementType);
		}
    			
		
		// The control type comes from the element's property when set, else from the ME service.
		if (controlType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.NONE.toString())){
			local = true;
		}
		else {
			
			//now lets handle the remoteenabled tasks. The task is local only in the remote context if this
			//is set to YES or contains the remote system's control type.
			if(enablementType != null && (enablementType.contains("YES") ||
					enablementType.contains(controlType))) {
				// Matching is by substring: an enablement of "X,YES" makes any control type local;
				// a null enablement makes none local.
				local = true;
			}
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, "isLocalTarget(IManageableElement, String)", local);
		}
		
		return local;
    }
    
    public boolean isLocalTarget(ITask task, IManageableElement mep){
    	if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, "isLocalTarget(ITask, IManageableElement)");
		}
    	
    	// Tasks without an isRemoteEnabled attribute have no entry, so only elements without a
    	// control type count as local for them.
    	String enablementType = getRemoteEnabledTasks().get(task.getTaskID());
    	
    	if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, "isLocalTarget(ITask, IManageableElement)");
		}
    	
    	return isLocalTarget(mep, enablementType);
    }
    
	/**
	 * Returns no tasks when there is no user in the SecurityContext. Without a control type it
	 * returns getAll; otherwise the remote enabled tasks whose value contains the control type or
	 * "YES" and whose id still resolves.
	 */
	private List<ITask> getTasksByEnablement(String controlType) {
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getTasksByEnablement<ControlType>");
		}
		Set<ITask> tasks = new LinkedHashSet<ITask>();
		String username = SecurityContext.getCurrent();
		
		// With no hardware control type all tasks are returned. Otherwise a remote enabled
		// task is returned if its enablement value is YES or contains the control type.
		
		if (username != null){
			
		    	if (controlType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.NONE.toString())) {
		    		return this.getInstance().getAll();
		    	}
		    	else
		    	{		    	
			    	// Iteration follows the map's key order, so the result order is not fixed.
			    	Iterator<String> keys = getRemoteEnabledTasks().keySet().iterator();
			    	while (keys.hasNext()) {
			    	    String taskId = keys.next();
			    	    String value = getRemoteEnabledTasks().get(taskId);
			    	    if (value.contains(controlType.toString()) || value.contains("YES")) {
			    	    	ITask task = this.getInstance().getByTaskID(taskId); 
							if (task != null) {
								if (logger.isLoggable(Level.FINER)) {
								    logger.finer("getTasks<controlType> task " + taskId);
							    }
								tasks.add(task);
							}
						}
					}
			    	
		    	}
		    	
		}
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getTasksByEnablement<controlType>");
		}
		
		return new ArrayList<ITask>(tasks);
	}
	
/**
 * Collects the reference endpoints that pass the task's criteria test, with hidden tasks excluded,
 * and that isLocalTarget accepts; any exception is logged and the endpoints found so far are
 * returned.
 */
private List<IManageableElement> getSupportedRefMEPs(ITask task) {
	if (logger.isLoggable(Level.FINER)) {
	    logger.entering(CLASSNAME, "getSupportedME");
	}
	ArrayList<ITask> tasksToTest = new ArrayList<ITask>();
	List<IManageableElement> meps = new ArrayList<IManageableElement>();
	tasksToTest.add(task);
	try {	
		List<IManageableElement> mesTest = 
	    	    ReferenceManageableEndpointHelper.getAllReferenceMeps();
	    Iterator<IManageableElement> iter = mesTest.iterator();
	    while (iter.hasNext()) {
	    	IManageableElement me = iter.next();
	    if (me instanceof IManageableEndpoint) {
	    	ArrayList<IManageableElement> meTest = new ArrayList<IManageableElement>();
	    	meTest.add(me);				    	
	    	Set<ITask> taskPassed = getTasksByCriteriaTest(tasksToTest, meTest, false);  
	    	// Each endpoint is tested alone, so single-targeted tasks are not skipped for lack of
	    	// exactly one element.
	    	boolean isLocalTarget = isLocalTarget(task, me);
	    	// Duplicates from the helper's list are added once.
	    	if (taskPassed != null && taskPassed.size() > 0 && !(meps.contains(me)) && isLocalTarget) {
			meps.add(me);
	     	}
	    }
	 }
	} catch (Exception e) {
		if (logger.isLoggable(Level.SEVERE)) {
		    logger.logp(Level.SEVERE, CLASSNAME,
			"getSupportedME", "Error retrieving mes", e);
	    }
	}
	if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getSupportedME" ,meps.toString());
	}
	return meps;
}
    
}
