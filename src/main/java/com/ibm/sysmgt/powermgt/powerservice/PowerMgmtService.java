/*
 * Tracks which power tasks each managed endpoint supports and publishes them as Service resources
 * through the resource caching service, and it starts power tasks on those endpoints. A single
 * instance, created on first use, registers a listener for managed object lifecycle and state
 * changes. The listener turns each change into an update reason code and queues the subsystems
 * registered for the endpoint's type on a background executor. setSupportedTasks merges a provider
 * agent's results with the saved task-provider map, then updates the Started property of the
 * endpoint's services and of its runs-on operating system's services. initTask uses that map to
 * pick providers, and when the endpoint has none it falls back to the endpoint it runs on.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.IPowerMgmtActionListener;
import com.ibm.sysmgt.powermgt.powerinterface.PowerMgmtServiceInterface;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProviderAgent;
import com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Power management service. Registers power providers and power subsystems,
 * notifies the subsystems of managed object changes, keeps the supported
 * power tasks of each managed endpoint and starts power tasks on them.
 */
@Copyright("\n\nLicensed Materials - Property of Example Co\n\n" + "(C) Copyright Example Co 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Co.\n\n\n")
public class PowerMgmtService implements PowerMgmtServiceInterface {

	/**
	 * Shared by registration and the update runnables. Every read and write, including the copy a
	 * runnable takes before it iterates, is made while holding this map's monitor, so the map also
	 * serves as the lock for the lists it holds. Keys must equal the class name or the direct
	 * superclass name of an endpoint, because those are the only two names updatePowerSubSystems
	 * looks up.
	 */
	private static Map<String, Collection<PowerUpdateReason>> powerSubSystems = new HashMap(); // The map table to store the power sub system, 
																									// key is managedObject type(String type), and value is a collection of PowerUpdateReason.

	private static MOTaskProviderRelation moTaskProvider = null; // keeps the supported task providers of each managed object.
	/**
	 * Set once, lazily, inside getInstance while holding the class lock; the private constructor
	 * keeps other code from making a second instance.
	 */
	private static PowerMgmtService instance = null;
	private static final Logger logger = PowerMgmtPlugin.getLogger();
	private static final String CLASSNAME = PowerMgmtService.class.getName();

	/**
	 * Runs the processUpdateList jobs queued by updatePowerSubSystems, so subsystem callbacks
	 * never run on the thread that delivered the managed object event.
	 */
	private static ManagedThreadPoolExecutor processUpdateListPool = new ManagedThreadPoolExecutor(1); //process thread pool. 

	// persistence storage
	public static IPersistentStorage persistentStorage = null;

	/**
	 * Relationship and resource type names passed to the resource caching service when
	 * getRunsOnServer and getRunsOnOS look up what an endpoint runs on; the Hidden property is
	 * read from OS resources to suppress task publication.
	 */
	private static final String RUNSON_RELATIONSHIP = "runsOn";
	private static final String RESOURCETYPE_SERVER = "Server";
	private static final String RESOURCETYPE_OS = "OperatingSystem";
	private static final String PROPERTY_HIDDEN = "Hidden";

	/**
	 * get the Power Management service instance
	 * 
	 * @return the PowerMgmtService instance.
	 */
	public static PowerMgmtService getInstance() {
		final String methodName = "getInstance";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}
		// The null check and the construction both happen under the class lock, so two threads
		// calling at once cannot both run the constructor and register the managed object
		// listeners twice.
		synchronized (PowerMgmtService.class) {
			if (instance == null) {
				instance = new PowerMgmtService();
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName, instance);
		}
		return instance;
	}

	/**
	 * Receives managed object lifecycle and state callbacks and turns each one into an update
	 * reason code for updatePowerSubSystems. Its constructor registers it with TWGManagedObject,
	 * so creating an instance is enough to start receiving events.
	 */
	class PowerMOListener implements TWGManagedObjectLifeCycleListener,
			TWGManagedObjectStateListener {

		/**
		 * Constructor.
		 */
		public PowerMOListener() {
			// register for managed object lifecycle change notifications
			TWGManagedObject.RegisterLifeCycleListener(this);

			// register for managed object state change notifications
			TWGManagedObject.RegisterStateListener(this);
		}

		/**
		 * Clean up and end everything for this class.
		 */
		public void terminateListeners() {
			// de-register for managed object lifecycle change notifications
			TWGManagedObject.UnregisterLifeCycleListener(this);

			// de-register for managed object state change notifications
			TWGManagedObject.UnregisterStateListener(this);
		}

		/*
		 * This interface method is called when a new managed object is created.
		 * 
		 * @see
		 * com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener#managedObjectCreated
		 * (com.syrerio.twg.engine.TWGManagedObject)
		 */
		public void managedObjectCreated(TWGManagedObject mo) {
			final String methodName = "managedObjectCreated";
			if (logger.isLoggable(Level.FINEST)) {
				logger.entering(CLASSNAME, methodName);
			}
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, methodName,
						"moid:{0}. name:{1}.",
						new Object[] { mo.getObjectID(), mo.getName() });
			}

			// Every creation is forwarded with reason code 1, with no validity or access check,
			// unlike the change and state callbacks.
			PowerMgmtService.this.updatePowerSubSystems(mo, 1);

			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASSNAME, methodName);
			}
		}

		/**
		 * Does not notify any subsystem; it only drops the saved task-provider entries of the
		 * destroyed object so initTask and getAllSupportedTasks no longer see its tasks.
		 */
		public void managedObjectDestroyed(TWGManagedObject mo) {
			// clear any record of providers for the managed object.
			final String methodName = "managedObjectDestroyed";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASSNAME, methodName);
			}
			// Returns quietly for an invalid object, which leaves any saved task-provider entries
			// for it in place.
			if (mo.isValid() == false) {
				return;
			}
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, methodName,
						"moid:{0}. name:{1}.",
						new Object[] { mo.getObjectID(), mo.getName() });
			}

			try {
				// ObjectID() declares InvalidObjectIDException, which is caught and logged as a
				// warning, so a failure here never reaches the notifying code.
				moTaskProvider.clearTaskProviderMap(mo.ObjectID());
			} catch (InvalidObjectIDException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, methodName,
							"PowerMOListener:managedObjectDestroyed: Exception in clearTaskProviderMap:"
									+ e);
				}
				if (logger.isLoggable(Level.FINEST)) {
					logger.exiting(CLASSNAME, methodName);
				}
			}

		}

		/**
		 * This interface method is called when a managed object is changed.
		 */
		public void managedObjectChanged(TWGManagedObject mo, int reason) {
			final String methodName = "managedObjectChanged";
			if (logger.isLoggable(Level.FINEST)) {
				logger.entering(CLASSNAME, methodName);
			}

			if (mo.isValid() == false) {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, methodName,
							"the current changed MO Mep is not valid.");
				}
				return;
			}

			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, methodName,
						"mep = {0}.\n name = {1}.\n reason = {2}.\n mo.isAccessDenied = {3}.",
						new Object[] { mo.getObjectID(), mo.getName(), reason,
								mo.isAccessDenied() });
			}

			// Only two change reasons are forwarded: 4 becomes update reason 2 and 10 becomes
			// update reason 16. Any other reason is logged at INFO and otherwise ignored.
			if (reason == 4) {
				PowerMgmtService.this.updatePowerSubSystems(mo,
						2);
			} else if (reason == 10) {
				PowerMgmtService.this.updatePowerSubSystems(mo,
						16);
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASSNAME, methodName);
			}
		}

		public void managedObjectStateChange(TWGManagedObject mo, int oldstate,
				int newstate) {
			final String methodName = "managedObjectStateChange";
			if (logger.isLoggable(Level.FINEST)) {
				logger.entering(CLASSNAME, methodName);
			}

			if (mo.isValid() == false) {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(
							Level.INFO,
							CLASSNAME,
							methodName,
							"the current state changed MO Mep is not valid.");
				}
				return;
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINER, "mep = " + mo.getObjectID() + " name: "
						+ mo.getName() + "oldstate = " + oldstate
						+ "newstate = " + newstate);
			}

			// states 4 and 5 count as online
			final boolean wasOnline = (oldstate == 4)
					|| (oldstate == 5);
			final boolean online = (newstate == 4)
					|| (newstate == 5);

			try {
				// Called only for its check: ObjectID() is the call in this block that declares
				// InvalidObjectIDException, so an object whose ID cannot be read sends no update
				// and logs a warning.
				mo.ObjectID();

				// Only a transition across the online boundary sends an update. For example, old
				// state 3 and new state 4 gives wasOnline false and online true, so reason 4 is
				// sent; old 5 and new 4 are both online, so nothing is sent. Objects whose access
				// is denied are skipped in either direction.
				if (online && !wasOnline) {
					// Become online from offline
					if (!mo.isAccessDenied())
						PowerMgmtService.this.updatePowerSubSystems(mo,
								4);
				}
				if (!online && wasOnline) {
					// Become offline from online
					if (!mo.isAccessDenied())
						PowerMgmtService.this.updatePowerSubSystems(mo,
								8);

				}

			} catch (InvalidObjectIDException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, methodName,
							"PowerMgmtService:managedObjectStateChange:" + e);
				}

			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASSNAME, methodName);
			}
		}

	}

	/**
	 * Construct a PowerMgmtService instance.
	 * 
	 */
	private PowerMgmtService() {
		// Runs once, from getInstance. Listener registration comes last, so managed object
		// callbacks, which use moTaskProvider, can only arrive after it has been assigned.
		final String methodName = "PowerMgmtService:Constructor";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}

		// open the persistent storage
		try {
			// A storage failure is logged as a warning and construction carries on, leaving
			// persistentStorage as whatever had been assigned before the exception.
			persistentStorage = PowerMgmtPlugin.getPersistenceService()
					.getPersistentStorage(CLASSNAME);
			persistentStorage.open();
		} catch (PersistentStorageException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, methodName, e.toString());
			}
		}

		processUpdateListPool.setName("PowerUpdateProcessor");
		// Assigned here rather than at class load, so the static task-provider relation exists
		// only once the singleton has been built.
		moTaskProvider = new MOTaskProviderRelation();
		// Reloads the registered providers kept by PowerProviderPackedObject before the listener
		// is registered below, so events arriving afterwards can resolve provider IDs.
		PowerProviderPackedObject.restoreData();

		// register for managed object notifications
		new PowerMOListener();

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/* This method is used to register a PowerProvider.
	 * @see com.ibm.sysmgt.powermgt.powerinterface.PowerMgmtServiceInterface#registerPowerProvider(java.lang.String, com.ibm.sysmgt.powermgt.powerinterface.PowerProvider, int)
	 */
	public void registerPowerProvider(String task, PowerProvider powerProvider, int weight) {
		final String methodName = "registerPowerProvider";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}
		if (logger.isLoggable(Level.INFO)) {
			logger.logp(
					Level.INFO,
					CLASSNAME,
					methodName,
					"taskID = {0}.\n powerProvider = {1}.\n weight = {2}",
					new Object[] { task,
							powerProvider.getClass().getName(), weight });
		}

		// Storage and weighting of providers are delegated to PowerProviderPackedObject;
		// setSupportedTasks later reads them back by task ID as arrays of provider IDs.
		PowerProviderPackedObject.registerProvider(task, powerProvider,
				weight);

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/*
	 * This method is used to register a PowerSubSystem. 
	 * reasons is a bitmask of the update reasons the subsystem wants. 
	 */
	public void registerPowerSubSystem(String managedObjectType,
			PowerSubSystem powerSubSystem, int reasons) {
		final String methodName = "registerPowerSubSystem";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}
		if (logger.isLoggable(Level.INFO)) {
			logger.logp(
					Level.INFO,
					CLASSNAME,
					methodName,
					"managedObjectType = {0}.\n powerSubSystem = {1}.\n reasons = {2}.",
					new Object[] { managedObjectType,
							powerSubSystem.getClass().getName(), reasons });
		}

		// Entries for one type accumulate in a single list. Nothing checks for duplicates, so
		// registering the same subsystem twice for a type makes it receive each matching update
		// twice.
		synchronized (powerSubSystems) {
		Collection list = (Collection) powerSubSystems.get(managedObjectType); //get power update reason collection.
		if (list == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"Using {0}, the power update reason collection is null.",
						managedObjectType);
			}
			list = new ArrayList();
			powerSubSystems.put(managedObjectType, list);

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"a new power update reason collection is constructed.");
			}
		}

		// reasons is kept as a bitmask and matched later in processUpdateList.run, where every bit
		// of the incoming reason must be present in this mask.
		PowerUpdateReason update = new PowerUpdateReason(powerSubSystem,
				reasons); //add powerSubSystem into its list. 
		list.add(update);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	
	/**
	 * 
	 * This method is used to update PowerSubSystem for the change of managedObject state. 
	 * 
	 * Note: the updates run on a separate thread.
	 */
	public void updatePowerSubSystems(IManageableEndpoint managedObject,
			int reason) {
		final String methodName = "updatePowerSubSystems";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName, new Object[] {
					managedObject.getObjectID(), reason });
		}

		// Looks up two keys: the runtime class name and its direct superclass name. A subsystem
		// registered under a more distant ancestor's name never matches. For example, with class B
		// extends A extends C, registrations under B or A are notified and registrations under C
		// are not.
		String managedObjectType = managedObject.getClass().getName();
		String managedObjectSuperType = managedObject.getClass()
				.getSuperclass().getName();

		Collection list;
		synchronized (powerSubSystems) {
			list = (Collection) powerSubSystems.get(managedObjectType);
		}
		// The list reference is read now, but it is copied only when the job runs, so subsystems
		// added to an existing list in the meantime are still notified; a type with no list at
		// this point stays null for this job. Two jobs are queued on every call, even when both
		// lists are null.
		processUpdateList regmo = new processUpdateList(list, managedObject,
				reason);
		processUpdateListPool.submit(regmo);

		synchronized (powerSubSystems) {
			list = (Collection) powerSubSystems.get(managedObjectSuperType);
		}
		processUpdateList regsuper = new processUpdateList(list,
				managedObject, reason);
		processUpdateListPool.submit(regsuper);
		// note that this will run once for each call to this function, so you
		// may see multiple entries in the logs.
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * Clear the supported power task set for a specific managed object.
	 * 
	 * @param mepOid
	 *            the twg mep id
	 */
	public void clearSupportedTasks(long mepOid) {
		moTaskProvider.clearTaskProviderMap(mepOid);
	}

	/**
	 * Runnable that notifies the power subsystems of a collection about a
	 * managed object update. It runs on the update thread pool, apart from
	 * the calling method.
	 */
	private class processUpdateList implements Runnable {
		/**
		 * Holds the list reference taken under the powerSubSystems lock when the job was queued;
		 * it may be null when no subsystem is registered for the type.
		 */
		private Collection list;
		private IManageableEndpoint managedObject;
		private int reason;
		final String methodName = "processUpdateList";

		processUpdateList(Collection list, IManageableEndpoint managedObject,
				int reason) {
			this.list = list;
			this.managedObject = managedObject;
			this.reason = reason;
		}

		public void run() {
			if (logger.isLoggable(Level.FINEST)) {
				logger.entering(CLASSNAME, methodName, new Object[] { list,
						managedObject.getObjectID(), reason });
			}

			// A null list only logs at INFO level; no subsystem is called.
			if (list != null) {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, methodName,
							"begin to proecss update powerSubSystem's collection.");
				}
				Object[] objs;
				// Takes a snapshot under the same lock that registerPowerSubSystem uses, so
				// iteration below cannot hit a concurrent modification while subsystem callbacks
				// run unlocked.
				synchronized (powerSubSystems) {
					objs = list.toArray();
				}
				for (int i = 0; i < objs.length; i++) {
					if (objs[i] instanceof PowerUpdateReason) { //if one is PowerUpdateReason.
						PowerUpdateReason update = (PowerUpdateReason) objs[i];
						if (logger.isLoggable(Level.INFO)) {
							logger.logp(Level.INFO, CLASSNAME, methodName,
									"powerSubSystem = {0}.", update.powerSubSystem
											.getClass().getName());
							logger.logp(Level.INFO, CLASSNAME, methodName,
									"reasons[{0}] = {1}.", new Object[] { i,
											update.reasons });
						}

						// The incoming reason must be fully contained in the registered mask. For
						// example, a mask of 6 (2 and 4) accepts reason 4 because 6 & 4 is 4, and
						// skips reason 8 because 6 & 8 is 0.
						if ((update.reasons & reason) == reason) {
							// The cast chooses the TWGManagedObject overload of updatePowerTasks
							// at compile time; other endpoints go to the IManageableEndpoint
							// overload.
							if (managedObject instanceof TWGManagedObject)
								update.powerSubSystem
										.updatePowerTasks((TWGManagedObject) managedObject);
							else
								update.powerSubSystem
										.updatePowerTasks(managedObject);
						}
					}
				}
			} else {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, methodName,
							"this powerSubSystem collection is null.");
				}
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASSNAME, methodName);
			}
		}
	}

	/**
	 * Looks up the Service resources that the given resource provides and returns the first whose
	 * resource name equals the full task ID. It returns null for a null resource, when nothing
	 * matches, or when the cache lookup throws.
	 */
	private ResourceInstance getServiceForTaskID(ResourceInstance ri,
			String taskID) {
		final String methodName = "getServiceForTaskID";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName, new Object[] { ri, taskID });
		}

		ResourceInstance service = null;
		if (ri == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(
						Level.INFO,
						CLASSNAME,
						methodName,
						"this Mep resource instance is null \n and this method is to return service instance.");
			}
			return service;
		}
		try {
			ResourceCachingService rcs = PowerMgmtPlugin
					.getResourceCachingService();

			ResourceReference resourceReference = new ResourceReference(ri
					.getResourceName(), ri.getResourceId(), ri
					.getResourceType());

			// The lookup follows the provides relationship that addProvidesService creates,
			// filtered to resources of type Service.
			ResourceInstance[] resInstances = rcs.getRelatedResources(
					resourceReference, "provides", "Service");
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, methodName,
						"get the resInstances.length : {0}", resInstances.length);
			}
			for (int i = 0; i < resInstances.length; i++) {

				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, methodName,
							"resInstances [{0}]: {1}.", new Object[] { i,
									resInstances[i] });
				}
				// Compared with the full dotted task ID, not the short form that createNewService
				// stores as ServiceName and DisplayName.
				if (taskID.equals(resInstances[i].getResourceName())) {
					service = resInstances[i];
					break;
				}
			}
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, methodName,
						"get the service : {0}", service);
			}

		} catch (ResourceCachingException e) {
			// A cache failure is logged at SEVERE and yields null, which makes updateServices
			// treat the task as having no service yet.
			logger.logp(Level.SEVERE, CLASSNAME, methodName,
					"PowerMgmtService.setSupportedTasks()" + e);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName, service);
		}
		return service;

	}

	/**
	 * Builds an unsaved Service resource for a task. The caller must set the Started property and
	 * pass it to addProvidesService, because nothing here publishes it.
	 */
	private ResourceInstance createNewService(String taskID, String shortTaskID)
			throws Exception {
		final String methodName = "createNewService";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName, new Object[] { taskID,
					shortTaskID });
		}

		// Make a new Service of this task
		ResourceInstance newService = new ResourceInstance("", null, "Service");

		// ServiceName and DisplayName get the short task ID, while Name keeps the full task ID;
		// for a task ID of com.x.Restart this gives Restart, Restart, com.x.Restart.
		newService.setProperty(new Property("ServiceName", shortTaskID,
				1));
		newService.setProperty(new Property("Name", taskID, 1));
		newService.setProperty(new Property("DisplayName", shortTaskID,
				1));
		newService.setProperty(new Property("ServiceType", "PowerMgmtService",
				1));

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName, newService);
		}
		return newService;
	}

	/**
	 * Publishes the new service and its owner together in one resource collection, linked by a
	 * provides relationship, so the service becomes reachable from the owner through
	 * getServiceForTaskID.
	 */
	private void addProvidesService(IManageableEndpoint managedObject,
			ResourceInstance sysInstance, ResourceInstance newService)
			throws Exception {
		final String methodName = "addProvidesService";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName, new Object[] {
					managedObject, sysInstance, newService });
		}

		// This part will "Provide" the service to the system instance

		// Start building the ResourceCollection
		ResourceCollection collection = new ResourceCollection();

		// Add the Service as a new resourceInstance to the ResourceCollection
		collection.addResourceInstance("Service", newService);
		collection.addResourceInstance(sysInstance.getResourceType(),
				sysInstance);// add the system instance to collection.

		// Define a relationship instance called "Provides"
		RelationshipInstance relation = new RelationshipInstance(null, "provides");
		// The relationship runs from the system instance (source) to the service (target),
		// matching the direction getServiceForTaskID reads. Its ID comes from the identity hash
		// code of the relationship object.
		relation.setTargetReference(newService);
		relation.setSourceReference(sysInstance);

		// Update the relationshipid
		relation.setRelationshipId(String.valueOf(System
				.identityHashCode(relation)));

		// Add the Relationship "provides" to ResourceCollection
		collection.addRelationshipInstance("provides", relation);

		if (logger.isLoggable(Level.INFO)) {
			logger.logp(Level.INFO, CLASSNAME, methodName,
					"ResourceCollection:{0}", collection);
		}
		// get the RCS
		ResourceCachingService rcs = PowerMgmtPlugin
				.getResourceCachingService();

		// The collection goes through the endpoint's own updateResourceCollection when it is an
		// ISAPManageableEndpoint; in every other case, including a null endpoint, it goes straight
		// to the resource caching service.
		if (managedObject != null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"ManagedObject " + managedObject + " not null");
			}
			if (managedObject instanceof ISAPManageableEndpoint) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, methodName,
							"it's the ISAPManageableEndpoint object "
									+ managedObject.getObjectID()
									+ ". Call MEP updateResourceCollection");
				}
				ISAPManageableEndpoint sapMEP = (ISAPManageableEndpoint) managedObject;
				sapMEP.updateResourceCollection(collection);
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(
							Level.FINEST,
							CLASSNAME,
							methodName,
							"it's not ISAPManageableEndpoint and then fail to use MEP updateResourceCollection on MEP ObjectID is:  "
									+ managedObject.getObjectID()
									+ " and collection is:" + collection
									+ " use RCS instead.");
				}
				rcs.updateResourceCollection(collection);
			}
		} else {
			if (logger.isLoggable(Level.FINEST)) {
				logger
						.logp(Level.FINEST, CLASSNAME, methodName,
								"ManagedObject is null. Call RCS updateResourceCollection");
			}
			rcs.updateResourceCollection(collection);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/*
	 * This method is used to set the supported tasks of a TWGManagedObject
	 * according to a specific PowerProviderAgent.
	 */
	public void setSupportedTasks(IManageableEndpoint managedObject,
			PowerProviderAgent agent) {

		// Rebuilds the provider list of every task the agent reports, for one endpoint. For each
		// task it chooses the providers that apply, publishes Started true or false on the
		// endpoint's and the runs-on OS's services, and stores or removes the task entry. The map
		// is saved once after all tasks have been handled.
		final String methodName = "setSupportedTasks";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName, new Object[] {
					managedObject == null ? null : managedObject.getObjectID(), agent });
		}

		if (managedObject != null && agent != null) {
			try {
				// All reads and updates below hold this map's monitor, the same lock
				// getAllSupportedTasks takes, so a reader never sees a task's provider list half
				// rebuilt.
				Map taskProviderMap = moTaskProvider
						.getOrInitTaskProviderMap(managedObject);
				synchronized (taskProviderMap) {
					Set<String> updatedTaskIDs = agent.getTaskIDs();
					Iterator<String> iter = updatedTaskIDs.iterator();
					while (iter.hasNext()) {
						String taskID = iter.next();
						// The short ID is the text after the last dot: com.x.Restart gives
						// Restart, and an ID with no dot gives lastIndexOf -1, so substring(0)
						// returns the whole ID.
						int index = taskID.lastIndexOf('.');
						String shortTaskID = taskID.substring(index + 1);

						if (logger.isLoggable(Level.INFO)) {
							logger.logp(Level.INFO, CLASSNAME, methodName,
									"all Supported Tasks  : taskID = {0}",
									taskID);
						}

						long[] regProvIDs = PowerProviderPackedObject
								.getRegisteredTaskProviders(taskID); // register
																		// instance
																		// set.

						if (logger.isLoggable(Level.INFO)) {
							logger.logp(
									Level.INFO,
									CLASSNAME,
									methodName,
									"get registered task provider count: "
											+ (regProvIDs == null ? "null"
													: regProvIDs.length));
						}

						// A task with no registered providers makes the whole method return at
						// once, so later task IDs in the set are not processed and saveData below
						// is not reached.
						if (regProvIDs == null) {
							logger.logp(Level.INFO, CLASSNAME, methodName,
									"regProvIDs is null.");
							return;
						} else {
							// Sized for the worst case where every registered provider is kept;
							// provLen counts the kept ones, and only that prefix is stored later.
							long[] prov = new long[regProvIDs.length];
							int provLen = 0;
							if (logger.isLoggable(Level.INFO)) {
								logger
										.logp(Level.INFO, CLASSNAME, methodName,
												"start to process registered power provider IDs.");
							}
							for (int i = 0; i < regProvIDs.length; i++) {
								PowerProvider powerProvider = PowerProviderPackedObject
										.getPowerProvider(regProvIDs[i]);

								if (logger.isLoggable(Level.INFO)) {
									logger
											.logp(
													Level.INFO,
													CLASSNAME,
													methodName,
													"powerProvider = {0}  for PO OID = {1}",
													new Object[] {
															powerProvider
																	.getClass()
																	.getName(),
															regProvIDs[i] });
								}

								// When the agent has a result for this provider and task, that
								// result decides; otherwise the provider is kept only if the saved
								// map already listed it for this task.
								if (agent.hasSupportedTaskResults(
										powerProvider, taskID)) {

									if (logger.isLoggable(Level.INFO)) {
										logger
												.logp(
														Level.INFO,
														CLASSNAME,
														methodName,
														"{0} Support {1} = {2}",
														new Object[] {
																powerProvider
																		.getClass()
																		.getName(),
																taskID,
																agent
																		.isSupportedTask(
																				powerProvider,
																				taskID) });
									}

									// Example: registered IDs 11, 22 and 33; the agent says 11 is
									// supported and 22 is not, and has no result for 33, while the
									// saved entry for the task holds 33. Then prov becomes 11 and
									// 33 with provLen 2.
									if (!agent.isSupportedTask(powerProvider,
											taskID)) {
										if (logger.isLoggable(Level.INFO)) {
											logger
													.logp(
															Level.INFO,
															CLASSNAME,
															methodName,
															"the currtent agent does not support power provider's {0} task Id.",
															taskID);
										}
									} else { // if the provider supports this
										// task.
										prov[provLen++] = regProvIDs[i]; // save
										// the
										// registered
										// provider
										// id.
									}

								} else { // if the agent has no task result
									// for this provider.

									// the powerProvider does not work with the
									// providerAgent to init
									// supportedPowerTasks, so we
									// have to merge supported power tasks.
									if (logger.isLoggable(Level.INFO)) {
										logger
												.logp(
														Level.INFO,
														CLASSNAME,
														methodName,
														"the current power provider agent process unincluded task result.");
									}
									// The saved entry still holds the result of the previous call,
									// because the new list is written only after the Started
									// properties have been published.
									long[] currentProvIDs = (long[]) taskProviderMap
											.get(taskID);
									if (currentProvIDs != null
											&& currentProvIDs.length > 0) {
										if (logger.isLoggable(Level.INFO)) {
											logger
													.logp(
															Level.INFO,
															CLASSNAME,
															methodName,
															"begin to merge supported task.");
										}

										for (long currentProvID : currentProvIDs) { // compare
											// the
											// history
											// supported
											// powerProvider
											if (regProvIDs[i] == currentProvID) {
												prov[provLen++] = regProvIDs[i];
												if (logger.isLoggable(Level.INFO)) {
													logger
															.logp(
																	Level.INFO,
																	CLASSNAME,
																	methodName,
																	"Merge currrent support task: {0} for mo: {1} providerid: {2}.",
																	new Object[] {
																			taskID,
																			managedObject
																					.getObjectID(),
																			currentProvID });
												}
												break;
											}
										}
										if (logger.isLoggable(Level.INFO)) {
											logger
													.logp(
															Level.INFO,
															CLASSNAME,
															methodName,
															"end to merge supported task.");
										}
									} else {
										if (logger.isLoggable(Level.INFO)) {
											logger
													.logp(
															Level.INFO,
															CLASSNAME,
															methodName,
															"{0} Support {1} is not for mo type: {2}.",
															new Object[] {
																	powerProvider
																			.getClass()
																			.getName(),
																	taskID,
																	managedObject
																			.getClass()
																			.getName() });
										}
									}
								}
							}
							// Get the ResourceInstance to check whether this
							// MEP is hidden
							ResourceInstance moResInstance = null;
							// TWGManagedObject supplies its own resource instance; other endpoints
							// are looked up by display name, GUID and type through
							// getResourceInstance, which can return null.
							if (managedObject instanceof TWGManagedObject)
								moResInstance = ((TWGManagedObject) managedObject)
										.getResourceInstance();
							else
								moResInstance = getResourceInstance(managedObject);

							// check whether it need hide the task.
							if (moResInstance != null) {
								if (logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, CLASSNAME, methodName, "Check whether this is a hidden OS mep: " + moResInstance);
								}
								String type = moResInstance.getResourceType();
								// Only resources of type OperatingSystem (case-insensitive) are
								// checked for the Hidden property, and only the value true (any
								// case) hides them.
								if (RESOURCETYPE_OS.equalsIgnoreCase(type)) {

									String hiddenValue = getInstanceProperty(moResInstance, PROPERTY_HIDDEN);

									if ("true".equalsIgnoreCase(hiddenValue)) { // do
										// not
										// display
										// task
										if (logger.isLoggable(Level.FINEST)) {
											logger.logp(Level.FINEST, CLASSNAME, methodName, "this is a hidden OS mep, the power task will not be displayed. ");
										}
										// Forcing zero publishes Started false and removes the
										// task from the map below, even when providers were found.
										provLen = 0;

									}

								}
							}
							// Get the operating system that runs on this
							// managed object
							ResourceInstance osResInstance = getRunsOnOS(managedObject);
							// Looked up for every endpoint type, not only platforms, before the
							// Started property is chosen.
							Property pty = null;
							// Started is true exactly when at least one provider was kept; the
							// same property object is passed to both the endpoint and OS updates.
							if (provLen == 0) { // if the device does not
								// support the task.
								pty = new Property("Started", Boolean.FALSE, 15);
							} else {
								pty = new Property("Started", Boolean.TRUE, 15);
							}
							
							if (logger.isLoggable(Level.INFO)) {
								
								logger.logp(Level.INFO, CLASSNAME, methodName, "start to update MO and OS Meps' serviecs.");
							}

							// A missing resource for the endpoint skips only its own service
							// update; the OS update and the map update below still run.
							if (moResInstance != null)
								updateServices(moResInstance, taskID,
										shortTaskID, pty, provLen);
							else {
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME,
											methodName, "moResInstance is null");
							}

							// If the osResInstance exists and is hidden then
							// do not publish the tasks, else publish the tasks
							if (osResInstance != null) {
								// The OS's services are updated unless its Hidden property is
								// true; a missing property gives a value that never equals true,
								// so such an OS is updated.
								String hiddenValue = getInstanceProperty(osResInstance, PROPERTY_HIDDEN);

								if (!"true".equalsIgnoreCase(hiddenValue))
								{
									if (logger.isLoggable(Level.FINEST)) {
										logger
												.logp(
														Level.FINEST,
														CLASSNAME,
														methodName,
														"this is not a hidden OS mep, so update Services on this OS: "
																+ osResInstance);
									}
									updateServicesForRunsOnOS(osResInstance,
											taskID, shortTaskID, pty, provLen);

								} else {
									if (logger.isLoggable(Level.FINEST)) {
										logger
												.logp(
														Level.FINEST,
														CLASSNAME,
														methodName,
														"this is a hidden OS mep, do not update Services on this OS: "
																+ osResInstance);
									}
								}
							} else {
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME,
											methodName, "osResInstance is null");
							}

							if (logger.isLoggable(Level.INFO)) {
								logger.logp(Level.INFO, CLASSNAME, methodName,
										"end to update MO and OS Meps' serviecs.");
							}
							
							// save current task provider id.
							if (provLen > 0) {
								if (logger.isLoggable(Level.INFO)) {
									logger
											.logp(
													Level.INFO,
													CLASSNAME,
													methodName,
													"current task provider map save the supported providerIDs of taskID = {0}.",
													taskID);
								}
								// Stores a trimmed copy of the first provLen IDs, so later readers
								// see exactly the kept providers and no unused slots.
								long[] provList = new long[provLen];
								System.arraycopy(prov, 0, provList, 0, provLen);
								taskProviderMap.put(taskID, provList);
							} else {
								if (logger.isLoggable(Level.INFO)) {
									logger.logp(Level.INFO, CLASSNAME,
											methodName,
											"current task provider map removed taskID = {0}.", taskID);
								}
								// Removing the key is what makes getAllSupportedTasks stop listing
								// the task and initTask stop finding providers for it on this
								// endpoint.
								taskProviderMap.remove(taskID);
							}
						}
					}
					// Runs once, after the whole task set has been processed, while the map's lock
					// is still held.
					moTaskProvider.saveData(); // save the task provider map
				}

			} catch (InvalidObjectIDException ie) {
				if (logger.isLoggable(Level.WARNING)) {
					logger
							.logp(
									Level.WARNING,
									CLASSNAME,
									methodName,
									"PowerMgmtService.setSupportedTasks() - managed object "
											+ managedObject.getObjectID()
											+ "invalid! " + ie);
				}
			} catch (Exception e) {
				// Any other failure, including those from service publishing, ends the loop early;
				// tasks not yet reached keep their old entries and saveData is skipped.
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, methodName, e
							.toString());
				}
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASSNAME, methodName);
			}

		} else {
			if (logger.isLoggable(Level.INFO)) {
				logger
						.logp(
								Level.INFO,
								CLASSNAME,
								methodName,
								"current paramers are invalid.\n TWGManagedObject = {0}. PowerProviderAgent = {1}",
								new Object[] { managedObject, agent });
			}

		}

	}

	/*
	 * @see
	 * com.ibm.sysmgt.powermgt.powerinterface.PowerMgmtServiceInterface#getAllSupportedTasks
	 */
	public Map getAllSupportedTasks(IManageableEndpoint managedObject,
			Locale locale) throws Exception {
		// Returns task ID to localized description for every task with stored providers on the
		// endpoint. A null endpoint or an empty map gives an empty map rather than an exception.
		final String methodName = "getAllSupportedTasks";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}

		Map taskDescMap = new HashMap(); // Map(<taskID> Task Description),

		if (managedObject != null) {
			Map taskProviderMap = moTaskProvider
					.getOrInitTaskProviderMap(managedObject);
			// This early return logs the exit trace only when FINER is enabled, while the normal
			// path checks FINEST.
			if (taskProviderMap == null || taskProviderMap.size() == 0) {
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASSNAME, methodName,
							"taskProviderMap is null or empty. Failed to get all supported tasks.");
					logger.exiting(CLASSNAME, methodName);
				}
				return taskDescMap;
			}

			// Held while the task service is queried for each description, so setSupportedTasks on
			// the same endpoint waits until the map has been read.
			synchronized (taskProviderMap) {
				Set tasks = taskProviderMap.keySet();
				Iterator tasksIter = tasks.iterator();
				while (tasksIter.hasNext()) {
					String task = (String) tasksIter.next();
					// Each stored task ID is looked up in the task service and its description
					// fetched in the given locale; an exception from this chain propagates to the
					// caller, as the throws clause allows.
					String desc = PowerMgmtPlugin.getTaskService()
							.getByTaskID(task).getDisplayInfo().getDescription(
									locale);
					taskDescMap.put(task, desc);
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,
								"Found supported task: " + task);
					}
				}
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
		return taskDescMap;
	}

	/*
	 * Create one power task intance.
	 */
	public void initTask(IManageableEndpoint managedObject, String taskID,
			IPowerMgmtActionListener listener, Object token)
			throws InvalidObjectIDException {
		// Starts a power task using the providers stored for the endpoint. When none are stored it
		// retries on the resource the endpoint runs on, and if that also has none, it reports
		// result code 1 to the listener instead of throwing.
		final String methodName = "initTask";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName, new Object[] {
					managedObject == null ? null : managedObject.getObjectID(), taskID, listener, token });
		}

		if (managedObject != null && taskID != null) {
			// Uses the provider lists built by setSupportedTasks, so an endpoint whose tasks were
			// never set, or were cleared, falls through to the runs-on fallback.
			Collection powerProviders = moTaskProvider.getTaskProviders(
					managedObject, taskID);
			if (powerProviders == null || powerProviders.isEmpty()) { 
				
				// Platform class names resolve to the OS that runs on them, others to the server
				// they run on, as getRunsOn chooses.
				ResourceInstance ri = getRunsOn(managedObject); // find the related OS or server
				if (ri != null) { 
					// From here managedObject refers to the runs-on endpoint, so both the task
					// below and the failure notification use it rather than the endpoint the
					// caller passed.
					managedObject = getManagedObject(ri); // find its mep.
					powerProviders = moTaskProvider.getTaskProviders(managedObject, taskID);

					if (powerProviders != null && ! powerProviders.isEmpty() ) {
						new PowerTaskImpl(managedObject, taskID, listener, token, powerProviders); // perform power task.
						return;
					} 
				}
			
				// Reached when neither endpoint has providers. The listener is told through
				// actionResultNofication with code 1, and the method returns normally.
				listener.actionResultNofication(managedObject, taskID,
						1);
			} else {
				new PowerTaskImpl(managedObject, taskID, listener, token, powerProviders);
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASSNAME, methodName);
			}
		} else {
			// Null endpoint or null task ID is the only case reported as an exception.
			throw new InvalidObjectIDException("power task target is null!");
		}
	}

	/**
	 * Turns a resource instance back into its manageable endpoint by reading the Long in its OID
	 * property and asking the element service for that ID. Null is returned when nothing is found
	 * or the first result is not an endpoint.
	 */
	private IManageableEndpoint getManagedObject(ResourceInstance ri) {
		final String methodName = "getManagedObject";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}
		IManageableEndpoint mep = null; 
		List<Long> ids = new ArrayList<Long>();
		// The OID property must exist and hold a Long; the value is cast directly and wrapped in a
		// one-element ID list.
		Property oidProperty = ri.getProperty("OID");

		ids.add((Long) oidProperty.getValueObject());

		// Only the first element is used; any further results are ignored.
		List<IManageableElement> meps = USMSManageableElementService
				.getInstance().getByID(ids);
		if (meps != null && !meps.isEmpty()
				&& meps.get(0) instanceof IManageableEndpoint) { // should only
			// be one
			// IM here!
			mep = (IManageableEndpoint) meps.get(0);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
		return mep;
	}

	/*
	 * Get the operating system that runs on a platform mep, or the server
	 * that any other mep runs on. It will be null if none exists.
	 */
	private ResourceInstance getRunsOn(IManageableEndpoint managedObject) {
		// Chooses the direction of the runs-on lookup from the class name alone. For example, a
		// class named com.x.HostPlatform leads to getRunsOnOS and anything else to
		// getRunsOnServer.
		final String methodName = "getRunsOn";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, managedObject.getClass().getName());
		}
		ResourceInstance ri = null;

		if (managedObject.getClass().getName().endsWith("Platform")) { 
			ri = getRunsOnOS(managedObject);
		} else {
			ri = getRunsOnServer(managedObject);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
		return ri;
	}

	/*
	 * Get the Server that this mep runs on. It will be null if none
	 * exists.
	 */
	private ResourceInstance getRunsOnServer(IManageableEndpoint managedObject) {
		// Follows the runsOn relationship from the endpoint's resource to a Server and returns the
		// first one found, or null when the endpoint has no resource, none is related, or the
		// cache throws.
		final String methodName = "getRunsOnServer";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}
		ResourceInstance ri = null;

		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		ResourceInstance osInstance = null;
		// The same split as in setSupportedTasks: TWGManagedObject gives its resource directly,
		// and other endpoints are found by name, GUID and type.
		if (managedObject instanceof TWGManagedObject)
			osInstance = ((TWGManagedObject) managedObject)
					.getResourceInstance();
		else
			osInstance = getResourceInstance(managedObject);

		// Get the Server resource instance that this OS runs on
		ResourceInstance[] servers = null;
		try {
			if (osInstance != null)
				servers = rcs.getRelatedResources(osInstance
						.getResourceReference(), RUNSON_RELATIONSHIP,
						RESOURCETYPE_SERVER);
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) {

				logger.warning(this.getClass().getName()
						+ ".getRunsOnServer() " + e);
			}

		}

		// When several servers are related, only the first array entry is returned.
		if (servers != null && servers.length > 0)
			// This should only be 1
			ri = servers[0];

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName, ri);
		}
		return ri;
	}

	/*
	 * Get the Operating System that runs on this mep. It will be null if
	 * none exists.
	 */
	private ResourceInstance getRunsOnOS(IManageableEndpoint managedObject) {
		// Follows the runsOn relationship from the endpoint's resource to an OperatingSystem and
		// returns the first one, or null. Unlike getRunsOnServer, it always resolves the resource
		// through getResourceInstance, even for a TWGManagedObject.
		final String methodName = "getRunsOnOS";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}
		ResourceInstance ri = null;

		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		// A null resource skips the cache query, and the method then returns null.
		ResourceInstance serverInstance = getResourceInstance(managedObject);

		// Get the OS resource instance that runs on this server
		ResourceInstance[] os = null;
		try {
			if (serverInstance != null)
				os = rcs.getRelatedResources(serverInstance.getResourceReference(),
						RUNSON_RELATIONSHIP, RESOURCETYPE_OS);
		} catch (ResourceCachingException e) {
			logger.warning(this.getClass().getName() + ".getRunsOnOS() " + e);
		}

		if (os != null && os.length > 0)
			// This should only be 1
			ri = os[0];

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName, ri);
		}
		return ri;
	}

	/**
	 * Brings one resource's Service for a task in line with the given Started property. A missing
	 * service is created only when providers exist. An existing service is republished only when
	 * its Started value differs, through the endpoint when it is an ISAPManageableEndpoint and
	 * through the cache otherwise.
	 */
	private void updateServices(ResourceInstance ri, String taskID,
			String shortTaskID, Property pty, int provLen) throws Exception {
		final String methodName = "updateServices";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName, ri);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger
					.logp(
							Level.FINEST,
							CLASSNAME,
							methodName,
							"taskID: {0}. \n shortTaskID: {1}. \n property: {2}. \n provider length: {3}",
							new Object[] { taskID, shortTaskID, pty, provLen });
		}

		// The null check comes before the endpoint and service lookups below, which both need the
		// resource instance.
		if (ri == null) {
			logger.logp(Level.FINEST, CLASSNAME, methodName,
					"ResourceInstance passed in is null.");
			return;
		}

		// getting the MEP out.
		IManageableEndpoint mo = getManagedObject(ri);
		// Get the Service instance
		ResourceInstance service = getServiceForTaskID(ri, taskID);

		// if no previous record, add a new resource
		if (service == null) {
			// When no provider was kept and no service exists, nothing is created, so a task never
			// supported stays unpublished instead of appearing with Started false.
			if (provLen > 0) {

				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, methodName,
							"begin to add resource for mep: {0}.",
							mo.getObjectID());
				}

				service = createNewService(taskID, shortTaskID);
				service.setProperty(pty);
				addProvidesService(mo, ri, service);
			}
		} else { // update resource state if changed
			// Equality is checked on the whole Property object, so only a change in the stored
			// Started value causes a cache write.
			Property oldPty = service.getProperty("Started");
			
			if (!oldPty.equals(pty)) { // check whether the current property is
				// same with former property.

				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, methodName,
							"Service exists; ready to update service instance.");
				}

				service.setProperty(pty);

				// put the updated Resource Instance onto the ResourceCollection
				ResourceCollection serviceResourceCollection = new ResourceCollection();
				serviceResourceCollection.addResourceInstance("Service",
						service);

				ResourceCachingService rcs = PowerMgmtPlugin
						.getResourceCachingService();

				// This mirrors the routing in addProvidesService, but only the changed Service is
				// sent, with no relationship, because the provides link already exists.
				if (mo != null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,
								"Managed Object " + mo + " not null");
					}
					if (mo instanceof ISAPManageableEndpoint) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, methodName,
									"it's the ISAPManageableEndpoint object "
											+ mo.getObjectID()
											+ ". Call MEP updateResourceCollection");
						}
						ISAPManageableEndpoint sapMEP = (ISAPManageableEndpoint) mo;
						sapMEP
								.updateResourceCollection(serviceResourceCollection);
					} else {
						if (logger.isLoggable(Level.FINEST)) {
							logger
									.logp(
											Level.FINEST,
											CLASSNAME,
											methodName,
											"it's not ISAPManageableEndpoint and then fail to use MEP updateResourceCollection on MEP ObjectID is:  "
													+ mo.getObjectID()
													+ " and serviceResourceCollection is:"
													+ serviceResourceCollection
													+ " use RCS instead.");
						}

						rcs.updateResourceCollection(serviceResourceCollection);
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.logp(Level.FINEST, CLASSNAME, methodName,
										"Managed Object is null. Call RCS updateResourceCollection");
					}
					rcs.updateResourceCollection(serviceResourceCollection);
				}
				

			} else if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, methodName,
						"same property for mo: {0}.", mo.getObjectID());
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * Applies the endpoint's Started value to its runs-on OS's Service, while keeping any support
	 * the OS has through its own providers. Creation and the provLen > 0 case behave like
	 * updateServices; provLen 0 is treated differently.
	 */
	private void updateServicesForRunsOnOS(ResourceInstance ri, String taskID,
			String shortTaskID, Property pty, int provLen) throws Exception {
		final String methodName = "updateServicesForRunsOnOS";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName, ri);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger
					.logp(
							Level.FINEST,
							CLASSNAME,
							methodName,
							"taskID: {0}. \n shortTaskID: {1}. \n property: {2}. \n provider length: {3}",
							new Object[] { taskID, shortTaskID, pty, provLen });
		}

		if (ri == null) {
			logger.logp(Level.FINEST, CLASSNAME, methodName,
					"ResourceInstance passed in is null.");
			return;
		}

		// The OS endpoint found here is used both for publishing and for reading the OS's own
		// task-provider map below.
		IManageableEndpoint mo = getManagedObject(ri);
		// Get the Service instance
		ResourceInstance service = getServiceForTaskID(ri, taskID);

		// if no previous record, add a new resource
		if (service == null) {
			// As in updateServices, a missing service is created only when the endpoint kept at
			// least one provider.
			if (provLen > 0) {

				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASSNAME, methodName,
							"begin to add resource for mep: {0}.",
							mo.getObjectID());
				}
				service = createNewService(taskID, shortTaskID);
				service.setProperty(pty);
				addProvidesService(mo, ri, service);
			}
		} else { // update resource state if changed
			Property oldPty = service.getProperty("Started");
			// The endpoint has no providers, but the OS service shows a different Started value,
			// so the OS's own stored providers decide whether it is lowered.
			if (!pty.equals(oldPty) && provLen == 0) {
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASSNAME, methodName,
							"Server does not support this task, but OS does. Have to tell whether OS supports the task by itself or via Server.");
				}

				Map taskProviderMap = moTaskProvider
						.getOrInitTaskProviderMap(mo);
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINER, CLASSNAME, methodName,
							"taskProviderMap: " + taskProviderMap);
				}

				// Example: the endpoint drops a task while the OS's map still holds provider 42
				// for it; Started on the OS service is left as it is. With no stored entry,
				// Started false is published.
				long[] currentProvIDs = (long[]) taskProviderMap.get(taskID);
				if (currentProvIDs != null && currentProvIDs.length > 0) {
					logger.logp(Level.FINER, CLASSNAME, methodName,
							"Keep the property of OS.");
				} else {
					logger.logp(Level.INFO, CLASSNAME, methodName,
							"Update the property of OS.");

					service.setProperty(pty);

					// put the updated Resource Instance onto the
					// ResourceCollection
					ResourceCollection serviceResourceCollection = new ResourceCollection();
					serviceResourceCollection.addResourceInstance("Service",
							service);

					ResourceCachingService rcs = PowerMgmtPlugin
							.getResourceCachingService();

					if (mo != null) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, methodName,
									"Managed Object " + mo + " not null");
						}
						if (mo instanceof ISAPManageableEndpoint) {
							if (logger.isLoggable(Level.FINEST)) {
								logger
										.logp(
												Level.FINEST,
												CLASSNAME,
												methodName,
												"it's the ISAPManageableEndpoint object "
														+ mo.getObjectID()
														+ ". Call MEP updateResourceCollection");
							}
							ISAPManageableEndpoint sapMEP = (ISAPManageableEndpoint) mo;
							sapMEP
									.updateResourceCollection(serviceResourceCollection);
						} else {
							if (logger.isLoggable(Level.FINEST)) {
								logger
										.logp(
												Level.FINEST,
												CLASSNAME,
												methodName,
												"it's not ISAPManageableEndpoint and then fail to use MEP updateResourceCollection on MEP ObjectID is:  "
														+ mo.getObjectID()
														+ " and serviceResourceCollection is:"
														+ serviceResourceCollection
														+ " use RCS instead.");
							}

							rcs
									.updateResourceCollection(serviceResourceCollection);
						}
					} else {
						if (logger.isLoggable(Level.FINEST)) {
							logger
									.logp(Level.FINEST, CLASSNAME, methodName,
											"Managed Object is null. Call RCS updateResourceCollection");
						}
						rcs
								.updateResourceCollection(serviceResourceCollection);
					}

				}
			} else if (!pty.equals(oldPty) && provLen > 0) {
				if (logger.isLoggable(Level.FINER)) {
					logger
							.logp(
									Level.FINER,
									CLASSNAME,
									methodName,
									"Server supports this task, but OS does not. Ready to update service instance, from {0} to {1}",
									new Object[] { oldPty, pty });
				}

				// The endpoint kept providers, so the OS service is switched to the endpoint's
				// Started value without consulting the OS's own providers.
				service.setProperty(pty);

				// put the updated Resource Instance onto the ResourceCollection
				ResourceCollection serviceResourceCollection = new ResourceCollection();
				serviceResourceCollection.addResourceInstance("Service",
						service);

				ResourceCachingService rcs = PowerMgmtPlugin
						.getResourceCachingService();

				if (mo != null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,
								"Managed Object " + mo + " not null");
					}
					if (mo instanceof ISAPManageableEndpoint) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, methodName,
									"it's the ISAPManageableEndpoint object "
											+ mo.getObjectID()
											+ ". Call MEP updateResourceCollection");
						}
						ISAPManageableEndpoint sapMEP = (ISAPManageableEndpoint) mo;
						sapMEP
								.updateResourceCollection(serviceResourceCollection);
					} else {
						if (logger.isLoggable(Level.FINEST)) {
							logger
									.logp(
											Level.FINEST,
											CLASSNAME,
											methodName,
											"it's not ISAPManageableEndpoint and then fail to use MEP updateResourceCollection on MEP ObjectID is:  "
													+ mo.getObjectID()
													+ " and serviceResourceCollection is:"
													+ serviceResourceCollection
													+ " use RCS instead.");
						}

						rcs.updateResourceCollection(serviceResourceCollection);
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger
								.logp(Level.FINEST, CLASSNAME, methodName,
										"Managed Object is null. Call RCS updateResourceCollection");
					}
					rcs.updateResourceCollection(serviceResourceCollection);
				}
			} else if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, methodName,
						"same property for mo: {0}.", mo.getObjectID());
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}

	
	/**
	 * Starts the task on each object in array order; an InvalidObjectIDException from one element
	 * stops the loop, and later elements are not started.
	 */
	public void initTask(TWGManagedObject[] managedObject, String taskID,
			IPowerMgmtActionListener listener, Object token)
			throws InvalidObjectIDException {
		for (int i = 0; i < managedObject.length; i++) {
			initTask(managedObject[i], taskID, listener, token);
		}
	}

	/**
	 * Returns true when the endpoint reaches a RemoteServiceAccessPoint whose key property equals
	 * one of the given values and whose AccessState is Unlocked. Any null argument, a failed
	 * lookup, or no match gives false.
	 */
	public boolean isRsapUnlocked(IManageableEndpoint mep, String key,
			String[] values) {
		final String className = getClass().getName();
		final String method = "isRsapUnlocked";
		logger.entering(className, method);

		if (mep != null && key != null && values != null) {
			boolean unlocked = false;
			ResourceCachingService rcs = BaseResourceCachingService
					.getInstance();
			String type = mep.getResourceType();
			Property name = mep.getProperty("DisplayName", Locale.getDefault());
			Property guid = mep.getProperty("Guid", Locale.getDefault());
			ResourceInstance[] rsaps = null;
			// The endpoint's cached resource is found by its display name and GUID in the default
			// locale together with its resource type, the same key getResourceInstance builds.
			ResourceReference ref = new ResourceReference(name.getValue(), guid
					.getValue(), type);
			try {
				// A cache failure is logged as a warning and leaves rsaps null, which leads to the
				// false result below.
				ResourceInstance source = rcs.getResource(ref);
				if (source != null)
					rsaps = rcs.getRelatedResources(source.getResourceReference(),
							"accessedVia", "RemoteServiceAccessPoint");
			} catch (ResourceCachingException e) {
				logger.logp(Level.WARNING, className, method,
						"Fail to get rsap list.", e);
			}
			if (rsaps != null && rsaps.length > 0) {
				for (ResourceInstance rsap : rsaps) {
					Property prop = rsap.getProperty(key);
					if (prop != null && prop.getValueObject() != null) {
						String propValue = prop.getValue();
						for (String value : values) {
							// Values are compared exactly and null entries are skipped. For
							// example, with values A and B, an RSAP whose key property is B and
							// whose AccessState is Unlocked makes the result true.
							if (value != null && value.equals(propValue)) {
								if (logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, className, method,
											"Check access state for " + key
													+ " = " + propValue);
								}
								Property accessState = rsap
										.getProperty("AccessState");
								if (accessState != null
										&& accessState.getValueObject() != null) {
									if ("Unlocked".equals(accessState.getValue())) { // the
										// RSAP
										// belong
										// input
										// MO is unlocked.
										if (logger.isLoggable(Level.FINEST)) {
											logger.logp(Level.FINEST, className,
													method, key + " = "
															+ value
															+ " is unlocked.");
										}
										unlocked = true;
										break;
									}
								}
							}
						}
						// The inner break leaves only the values loop; this check stops scanning
						// further RSAPs once one has been found unlocked.
						if (unlocked) {
							if (logger.isLoggable(Level.INFO)) {
								logger
										.logp(
												Level.INFO,
												CLASSNAME,
												"isRsapUnlocked",
												"input MO unlocked status = {0}",
												unlocked);
							}
							break;
						}
					} else {
						if (logger.isLoggable(Level.INFO)) {
							logger
									.logp(
											Level.INFO,
											CLASSNAME,
											"isRsapUnlocked",
											"this RSAP's {0} property is {1} and its value is null.",
											new Object[] { key, prop });
						}
					}
				}
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(className, method, Boolean.valueOf(unlocked));
			}
			return unlocked;
		} else {
			logger.exiting(className, method, "parameters is wrong.");
		}
		// Reached only for a null endpoint, key or values; the earlier branch always returns.
		return false;
	}

	/**
	 * Finds the cached resource for any manageable element from its DisplayName and Guid
	 * properties in the default locale and its resource type. A missing resource or a cache
	 * exception is logged at FINE and gives null.
	 */
	public static ResourceInstance getResourceInstance(IManageableElement me) {
		final String methodName = "getResourceInstance";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}

		String type = me.getResourceType();
		Property name = me.getProperty("DisplayName", Locale.getDefault());
		Property guid = me.getProperty("Guid", Locale.getDefault());

		ResourceCachingService rcs = PowerMgmtPlugin
				.getResourceCachingService();
		ResourceInstance source = null;
		try {
			// Both properties must exist; only ResourceCachingException is caught here, so other
			// exceptions reach the caller.
			ResourceReference ref = new ResourceReference(name.getValue(), guid
					.getValue(), type);

			source = rcs.getResource(ref);

			if (source == null) {
				if (logger.isLoggable(Level.FINE)) {
					logger
							.logp(
									Level.FINE,
									CLASSNAME,
									methodName,
									"ResourceCachingService did not find the resource instance.");
				}
			}
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, methodName,
						"ResourceCachingException occurred: "
								+ e.getLocalizedMessage());
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName);
		}
		return source;
	}

	/**
	 * Returns the named property's value, or an empty string when the instance, the property, or
	 * its value is null, so callers can compare the result without a null check.
	 */
	private String getInstanceProperty(ResourceInstance instance, String proName) {
		final String methodName = "getInstanceProperty";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, methodName);
		}

		String proVal = "";
		if (instance == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, methodName,
						"The ResourceInstance is null!");
			}
		} else {

			Property pro = instance.getProperty(proName);
			if (pro != null && pro.getValue() != null) {
				proVal = pro.getValue();
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, methodName, "Property: " + proName
					+ ", value: " + proVal);
		}

		return proVal;

	}


}
