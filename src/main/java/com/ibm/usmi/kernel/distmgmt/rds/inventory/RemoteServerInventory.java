/*
 * Mirrors the inventory of one remote server into the local resource store. It copies chosen
 * properties of remote systems onto their local records and rebuilds the relationships that a
 * definition file declares between local resources and remote ones. The relationship sync runs as
 * a task on a shared thread pool. It queries the remote server level by level, builds one
 * ResourceCollection of sources, targets and relationships, writes it through the resource caching
 * service, and then removes stored relationships that the new pass did not see. Several pieces of
 * state tie the steps together: the caller's OID-to-guid and type-to-OID maps, which grow as new
 * resources are found; resourceCache and resTypeProperties, which hold instances and property
 * lists across levels; and srcRelTgt, which records every relationship built, for the obsolete
 * check. A lock serializes the writes and deletions, and some remote targets get a fresh local
 * guid instead of their remote one.
 */
package com.ibm.usmi.kernel.distmgmt.rds.inventory;

import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.CorrelatedResource;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteManagedResource;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.PropertyHelper;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.apache.commons.lang.StringUtils;

public class RemoteServerInventory {

	private static final String CLASSNAME = RemoteServerInventory.class
			.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
	/**
	 * Resource type used for every OID in the single property request made by syncProperties.
	 */
	private static final String SYSTEM_TYPE = "System";

	/**
	 * OperatingSystem and Server are the related types that loadTypesNeedingNewGuid attaches to
	 * the target types that may need a new guid.
	 */
	private static final String OPERATING_SYSTEM = "OperatingSystem";

	private static final String SERVER = "Server";

	/**
	 * Return values of the update and sync methods, which RemoteInventoryTask passes back through
	 * its Future.
	 */
	private static final boolean SUCCESS = true;
	private static final boolean FAILURE = false;

	/**
	 * Task kinds for RemoteInventoryTask: 1 runs syncProperties and 2 runs syncRelationships.
	 */
	private static final int SYNC_PROPERTIES = 1;
	private static final int SYNC_RELATIONS = 2;

	/**
	 * Remote server whose REST queries and host mep all lookups in this inventory go through.
	 */
	private RemoteServer remoteServer = null;

	/**
	 * Remote OID to local guid. The caller owns this map, and updateReferenceCache adds entries
	 * for resources found during the sync, so later levels can resolve those resources as
	 * correlated sources.
	 */
	private Map<Long, String> remoteoidLocalGuidMap = null;
	/**
	 * Resource type to remote OIDs, also owned by the caller and extended by updateReferenceCache.
	 * It selects the first-level sources, the sources checked for obsolete relationships, and the
	 * OIDs that checkCorrelatedType compares against.
	 */
	private Map<String, List<Long>> restypeRemoteOIDMap = null;

	/*
	 * Serializes the updates to the DB.
	 */
	private Lock lock = new ReentrantLock();

	/*
	 * Set when a relationship retrieval call fails during the sync.
	 */
	private boolean relationRetrievalFailed = false;

	/**
	 * Target types whose local guid may need replacing; loadTypesNeedingNewGuid uses them as keys
	 * of targetsNeedingNewGuid.
	 */
	private static final String IPPROTOCOLENDPOINT = "IPProtocolEndpoint";
	private static final String RSAP = "RemoteServiceAccessPoint";

	/**
	 * ElementType value that isSystem matches to decide that a remote resource is linked by
	 * reference instead of as a new instance.
	 */
	private static final String IMEP = "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint";
	/**
	 * For each target type, the related types that qualify it for a new guid, plus the cache of
	 * host-mep-related local OIDs used by isAssociatedWithDSMep. Only the two entries added in the
	 * constructor exist.
	 */
	private Map<String, NewGuidResource> targetsNeedingNewGuid = new HashMap<String, NewGuidResource>();

	/*
	 * Caching resources that have been created so far.
	 * key - guid, value - either a ResourceReference or a ResourceInstance.
	 */
	Map<String, Object> resourceCache = new HashMap<String, Object>();

	/*
	 * Relationships to be retrieved at the next level.
	 * 
	 * key = resource type
	 * value = map.
	 * this internal map has key = query
	 * value = member query part.
	 * 
	 * for eg. ProcessingUnit : {RunsOnRel.Member.OID : Member}
	 */
	private Map<String, Map<String, String>> multilevelMap = new HashMap<String, Map<String, String>>();

	/*
	 * key -- represents a particular resource type
	 * corresponding value -- set of properties that need to be retrieved for this resource.
	 * value is derived from the mandatory properties + the user defined properties
	 * + the properties of the children.
	 */
	private Map<String, Set<String>> resTypeProperties = new ConcurrentHashMap<String, Set<String>>();

	/*
	 * Contains all the relationships that have been created during the sync.
	 * 
	 * key -- src
	 * value -- another map - key - reltype
	 * value - set of target's.
	 */
	private Map<ResourceReference, Map<String, Set<ResourceReference>>> srcRelTgt = new ConcurrentHashMap<ResourceReference, Map<String, Set<ResourceReference>>>();

	/*
	 * Resources that were already in the DB.
	 * KEY - RESOURCE TYPE
	 * VALUE - ANOTHER MAP.
	 * KEY - REMOTE OID
	 * VALUE - EXISTING RESOURCE THAT CAN BE USED TO CREATE REL INSTANCE LATER AS NEEDED.
	 */
	private Map<String, Map<Long, ResourceInstance>> resWithNewGuid = new ConcurrentHashMap<String, Map<Long, ResourceInstance>>();

	/**
	 * Keeps both maps by reference, so the caller sees the OIDs and guids added during the sync.
	 * targetsNeedingNewGuid is filled here, before any sync can read it.
	 */
	public RemoteServerInventory(RemoteServer remServer,
			Map<String, List<Long>> restypeRemoteOIDMap,
			Map<Long, String> remoteoidLocalGuidMap) {
		remoteServer = remServer;
		this.restypeRemoteOIDMap = restypeRemoteOIDMap;
		this.remoteoidLocalGuidMap = remoteoidLocalGuidMap;
		loadTypesNeedingNewGuid();
	}

	/**
	 * this method adds to a map the resource types that we are aware of which
	 * need a new guid to be created.
	 */
	private void loadTypesNeedingNewGuid() {
		// Each target type gets its own set and its own NewGuidResource, so their OID caches stay
		// apart: IPProtocolEndpoint is checked against OperatingSystem, and
		// RemoteServiceAccessPoint against OperatingSystem and Server.
		Set<String> tempSet = new HashSet<String>();
		tempSet.add(OPERATING_SYSTEM);
		targetsNeedingNewGuid.put(IPPROTOCOLENDPOINT,
				new NewGuidResource(tempSet));

		Set<String> tempSet1 = new HashSet<String>();
		tempSet1.add(OPERATING_SYSTEM);
		tempSet1.add(SERVER);
		targetsNeedingNewGuid.put(RSAP, new NewGuidResource(tempSet1));
	}

	public RemoteServer getRemoteServer() {
		return remoteServer;
	}

	/**
	 * Runs the relationship sync on the inventory thread pool and returns its
	 * status.
	 * 
	 * @param discoveryID
	 * @return
	 */
	public ResourceCollectionStatus syncRelationshipsAndProperties(String discoveryID) throws InterruptedException,
			ExecutionException {
		final String methodName = "syncRelationshipsAndProperties";
		ResourceCollectionStatus status = null;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
 		
		//trigger relations 
		RemoteInventoryTask relationTask = new RemoteInventoryTask(ThreadContextService
				.getCurrent(), SYNC_RELATIONS);
		// Only the relationship task is submitted. The caller's thread context is captured and
		// later applied on the pool thread by the task, and get() below blocks until the task
		// ends.
		Future<Boolean> syncRelationsResult = RemoteInventoryHandler
				.getRemoteInventoryThreadPool().submit(relationTask);

		Boolean result2 = null;
		try {
			result2 = syncRelationsResult.get();
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, methodName, "Aggregating relations result: "+result2);
			// A true result maps to status code 5 and a false result to 3, each built with 100 and
			// the current time.
			if (result2) {
				status = new ResourceCollectionStatus(5, 100, new Date());
			}
			else if (!result2) {
				status = new ResourceCollectionStatus(3, 100, new Date());
			}
			else {
				status = new ResourceCollectionStatus(6, 100, new Date());
			}
		
		}
		catch (InterruptedException e) {
		    // Restores the interrupt flag. The status stays null unless the finally block finds
		    // the task still running.
		    Thread.currentThread().interrupt();
		    
		}
		catch(ExecutionException e){
			 // After an ExecutionException the future is done, so the status stays null, which
			 // the caller marks as failed.
			 LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
			 	"ExecutionException while aggregating properties", e.getCause());
		}
		finally{
			// The future is not done only when the wait was interrupted. The task is then
			// cancelled with interruption, and the status is forced to code 3, replacing the null
			// left by the interrupt branch.
			if (!syncRelationsResult.isDone()) {
				syncRelationsResult.cancel(true);
			    status = new ResourceCollectionStatus(3, 100, new Date());
			}
		}
	
		
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, methodName);
		}
		// Null comes back after an ExecutionException, or after an interrupt that found the task
		// already finished.
		return status;
	}
	
	/**
	 * Method loads all the necessary properties of the remote systems and
	 * updates them into the db.
	 * 
	 * @return boolean
	 */
	public boolean syncProperties() {
		final String methodName = "syncProperties";
		boolean result = false;
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		// Every known remote OID is requested whatever its resource type, because they are all
		// queried below under SYSTEM_TYPE.
		List<Long> oids = new ArrayList<Long>(remoteoidLocalGuidMap.keySet());

		/*
		 * Obtaining the set of properties that are required by each resourceType
		 * currently in scope, along with the defaults.
		 */
		Set<String> properties = new HashSet<String>(RemoteServerUtils.getDefaultRemoteProperties());
		// Required properties of every type in scope are merged with the defaults into one set, so
		// a single REST call fetches the union for all systems.
		properties.addAll(RemoteServerUtils.getRequiredProperties(restypeRemoteOIDMap.keySet()));

		/*
		 * Add the user defined properties of the definition file.
		 */
		properties.addAll(DefinitionFileXMLParser.getPropertiesDefinedForAllRefMeps());

		// The set is built with new, so it is never null here. The else branch runs only when the
		// defaults, the required properties and the definition file together give nothing.
		if (properties != null && !properties.isEmpty()) {

			List<RemoteManagedResource> systems = getRemoteServer()
					.getManagedResourcesByOID(SYSTEM_TYPE, oids,
							new ArrayList<String>(properties));

			// The single write decides the return value; a null or empty system list gives false.
			result = updatePropertiesToDatabase(systems);

		} else if (LOGGER.isLoggable(Level.INFO)) {
			LOGGER.logp(Level.INFO, CLASSNAME, methodName,
					"Definiton file doesn't have any properties defined.");

		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
		return result;
	}

	/**
	 * this method converts the collection of RMR objects to a collection of RI,
	 * updates it to the db and returns the result of the update.
	 * 
	 * @param systems -
	 *            List<RemoteManagedResource>
	 * @return
	 */
	private boolean updatePropertiesToDatabase(
			List<RemoteManagedResource> systems) {
		final String methodName = "updatePropertiesToDatabase";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		if (systems != null && !systems.isEmpty()) {

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"Size of remote managed resource is " + systems.size());
			}
			// A single resource is written directly with changeResource, without taking the lock.
			// Two or more go through a ResourceCollection and one updateResourceCollection call
			// under the lock.
			if (systems.size() == 1) {
				
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Following the single resource path for updation to db");
				}

				RemoteManagedResource system = systems.get(0);
				if (system != null) {

					// The local guid becomes the resource id, so the change lands on the existing
					// local record. An unmapped OID gives a null guid, and the instance keeps the
					// id createResourceInstance gave it.
					ResourceInstance instance = createResourceInstanceForRefMep(
							remoteoidLocalGuidMap.get(system.getOID()), system);

					if (instance == null) {
						if (LOGGER.isLoggable(Level.FINER)) {
							LOGGER.exiting(CLASSNAME, methodName,
									"return Failure");
						}
						return FAILURE;
					}

					try {
						getRCService().changeResource(instance);

						if (LOGGER.isLoggable(Level.FINER)) {
							LOGGER.exiting(CLASSNAME, methodName,
									"return Success");
						}
						return SUCCESS;

					} catch (ResourceCachingException e) {
						if (LOGGER.isLoggable(Level.SEVERE)) {
							LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
									"ResourceCachingException : Resource "
											+ system.getName() + ",OID="
											+ system.getOID()
											+ " could not be updated to db", e);
						}
						// After a caching failure, control falls through to the final FAILURE
						// return.
						e.printStackTrace();
					}
				} else // the system is null
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
							"This remote managed resource is NULL");
				}
			} else {
				
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Following the MULTI-resource path for updation to db");
				}

				// start of multi resource update.
				ResourceCollection collection = new ResourceCollection();
				// A resource whose instance cannot be built is left out with a warning while the
				// rest are still written, so a partial collection can still report success.
				for (RemoteManagedResource system : systems) {
					addToCollection(remoteoidLocalGuidMap.get(system.getOID()),
							collection, system);
				}

				return updateResourceCollection(collection);

			}// end of multi resource update.
		} else if (LOGGER.isLoggable(Level.WARNING)) {
			LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
					"Remote Managed Resources List is empty");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "return Failure");
		}
		return FAILURE;
	}

	/**
	 * 
	 * @param collection
	 *            - collection of RI + RF
	 * @return
	 */
	private boolean updateResourceCollection(ResourceCollection collection) {
		final String methodName = "updateResourceCollection";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		ResourceCachingService rcs = getRCService();

		// The resource lists are read once, both for the FINEST dump and to decide whether a write
		// is needed.
		ResourceList[] resourceList = collection.getResourceLists();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
					"Collection of RI with new properties are going to be updated to DB");
			/*
			 * Looping through the resource list to log its content.
			 */
			if (resourceList != null && resourceList.length > 0) {

				for (ResourceList res : resourceList) {
					if (res != null) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"Identifier : "
										+ res.getResourceListIdentifier());

						ResourceInstance[] instances = res.getResources();
						for (ResourceInstance instance : instances) {
							if (instance != null) {
								LOGGER
										.logp(Level.FINEST, CLASSNAME,
												methodName, instance
														.getResourceName()
														+ "_"
														+ instance
																.getResourceId()
														+ "_"
														+ instance
																.getResourceType());
							}
						}
					}
				}

			}
		}

		// An empty collection counts as success without calling the caching service. A non-empty
		// one is written while holding the lock that deleteObsoleteRelationships also takes, so a
		// write and a deletion by this inventory never overlap.
		if (resourceList.length > 0) {
			try {
				lock.lock();
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Lock to update db acquired");
				}
				// Any ResourceCachingException makes the whole collection count as failed; the
				// finally block releases the lock on both outcomes.
				rcs.updateResourceCollection(collection);

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Lock to update db RELEASED ");
				}
				// if there are no exceptions we can conclude success.
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER
							.exiting(CLASSNAME, methodName,
									"Collection updated to db without any exceptions");
				}
				return SUCCESS;
			} catch (ResourceCachingException e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
						"IMPORTANT :ResourceCachingException updating Collection "+e.getMessage());
				e.printStackTrace();

				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, methodName, "return Failure");
				}
				return FAILURE;
			} finally {
				lock.unlock();
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"fINALLY : Lock to update db RELEASED");
				}
			}

		} else {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, methodName,
						"No entries to update to DB, return Success");
			}
			return SUCCESS;
		}

	}

	/**
	 * Method that populates the provided collection for any further
	 * processing as needed.
	 * 
	 * @param localGuid -
	 *            existing guid of the system
	 * @param collection -
	 *            collection object
	 * @param system -
	 *            the actual rmr object
	 */
	private void addToCollection(String localGuid,
			ResourceCollection collection, RemoteManagedResource system) {
		final String methodName = "addToCollection";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER
					.entering(CLASSNAME, methodName,
							"System - " + system.getName() + "-"
									+ system.getResourceType());

		}

		ResourceInstance instance = createResourceInstanceForRefMep(localGuid,
				system);
		if (instance != null) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"Adding Resource instance to collection for "
								+ instance.getResourceName());
			}
			// Instances are grouped in the collection under the remote resource type.
			collection.addResourceInstance(system.getResourceType(), instance);
		} else if (LOGGER.isLoggable(Level.WARNING)) {
			LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
					"Resource Instance is NULL");
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER
					.exiting(CLASSNAME, methodName,
							"System - " + system.getName() + "-"
									+ system.getResourceType());
		}
	}

	/**
	 * this method will use a remote managed resource to create a RI to be used
	 * for dynamic properties.
	 * 
	 * @param localGuid -
	 *            Guid,used as Resource Id
	 * @param system -
	 *            Remote Managed Resource provided for processing
	 * @return ResourceInstance
	 */
	private ResourceInstance createResourceInstanceForRefMep(String localGuid,
			RemoteManagedResource system) {

		final String methodName = "createResourceInstanceForRefMep";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		if (system == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
						"RemoteManagedResource is NULL");
			}
			return null;
		}

		ResourceInstance instance = null;
		try {
			// The base instance comes from the remote resource. On a ResourceCollectionException
			// the method returns null, which both callers treat as a resource to skip or a
			// failure.
			instance = getRemoteServer().createResourceInstance(system, false);
		} catch (ResourceCollectionException e1) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
						"ResourceCollectionException happened while creating resource instance for "
								+ system.getName());
				LOGGER
						.logp(Level.SEVERE, CLASSNAME, methodName,
								"Syncing of properties FAILED for "
										+ system.getName());
			}
			return instance;
		}

		// With a known local guid, the instance takes it as its id so the update targets the
		// existing local resource; otherwise the id from createResourceInstance stays.
		if (localGuid != null) {
			instance.setResourceId(localGuid);
		} else if (LOGGER.isLoggable(Level.WARNING)) {
			LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
					"Strangely the local guid for system " + system.getName()
							+ " is null");
		}

		/*
		 * Fetch the set of properties for given object if its defined in the
		 * definition file.
		 */
		if (DefinitionFileXMLParser.isPresentInDefinedProperties(system.getResourceType())) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName, system
						.getResourceType()
						+ " has been defined in the definition file to look for properties");
			}

			// Only the properties the definition file lists for this exact resource type are
			// copied. Types not in the file keep only what createResourceInstance set.
			Set<String> props = DefinitionFileXMLParser.getDefinedResourceWithProperties()
					.get(system.getResourceType());

			updateDefinedProperties(system, instance, props);

		} else if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, methodName, new StringBuilder()
					.append(system.getResourceType()).append(
							" is not defined in the definition file .").append(
							"Continuing with other systems").toString());
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
		return instance;
	}

	/**
	 * this method sets the given properties of the remote managed resource on
	 * the resource instance.
	 * 
	 * @param system
	 * @param instance
	 * @param props
	 */
	private void updateDefinedProperties(RemoteManagedResource system,
			ResourceInstance instance, Set<String> props) {

		final String methodName = "updateDefinedProperties";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		/*
		 * 1st try to create a specific property from the value.
		 * 2nd if that fails, create the property using the property type of the
		 * definition file, or without a type. Guid is handled by setResourceId().
		 */
		if (props != null && !props.isEmpty()) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"Props from def file- " + props.toString());
			}
			// Each property ID is tried in up to three ways. For example, when a value exists and
			// createSpecificPropertyOnly returns a property that setProperty accepts, the loop
			// moves on. If it returns null or setProperty throws, the ID falls through to the
			// typed attempt below.
			for (String propID : props) {
				Property property = null;
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Checking for prop " + propID);
				}

				/*
				 * its to be handled separately.
				 */
				if (propID.equals("Guid")) {
					continue;
				}

				// The converted value decides whether any attempt is made; getNaiveProperty
				// supplies the input only for the typed attempt.
				Object value = system.getProperty(propID);

				if (value != null) {

					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"Prop " + propID + " is present for system "
										+ system.getName());
					}
					property = RemoteServerUtils.createSpecificPropertyOnly(
							propID, value);

					if (property != null) {
						try {
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER
										.logp(
												Level.FINE,
												CLASSNAME,
												methodName,
												"Successfully created a specific property for "
														+ propID);
							}
							instance.setProperty(property);
							continue;

						} catch (ResourceCollectionException e) {
							if (LOGGER.isLoggable(Level.SEVERE)) {
								LOGGER
										.logp(
												Level.SEVERE,
												CLASSNAME,
												methodName,
												"ResourceCollectionException:COULD NOT SET PROPERTY "
														+ propID
														+ " ON "
														+ instance
																.getResourceName()
														+ " - "
														+ e.getMessage());
							}
						}
					}

				}

				// The check below tests value, not naiveValue, so an ID with no converted value is
				// only logged at FINEST.
				Object naiveValue = system.getNaiveProperty(propID);
				if (value != null) {
					/*
					 * attempt : 2
					 * if there exists a property type for this property, it is
					 * used to create the property.
					 */

					Integer propType = null;
					// A type from the definition file is turned into its name, upper-cased with
					// the English locale and matched to a SupportedPropType constant. The raw
					// value is then converted with that type.
					propType = DefinitionFileXMLParser.getPropType(propID);
					
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"PropType is " + propType);
					}

					if (propType != null) {

						try {
							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER
										.logp(
												Level.FINEST,
												CLASSNAME,
												methodName,
												"Creating a property object using PropertyHelper");
							}

							String type = PropertyHelper
									.getPropertyTypeAsString(propType);

							// If the type has no name or createProperty returns null, nothing is
							// set for this ID and no untyped fallback is tried.
							if (type != null) {

								PropertyHelper.SupportedPropType propTypeEnum = PropertyHelper.SupportedPropType
										.valueOf(type
												.toUpperCase(Locale.ENGLISH));
								property = PropertyHelper.createProperty(
										propID, naiveValue, propTypeEnum);
								if (property != null) {

									instance.setProperty(property);

									if (LOGGER.isLoggable(Level.FINE))
										LOGGER.logp(Level.FINE, CLASSNAME,
												methodName, "Successfully set "
														+ propID + " ON "
														+ instance
																.getResourceName()
														+ " using PropertyHelper. ");
								}

							}
						} catch (ResourceCollectionException ex) {
							if (LOGGER.isLoggable(Level.WARNING))
								LOGGER
										.logp(Level.WARNING, CLASSNAME,
												methodName,
												"ResourceCollectionException:COULD NOT SET PROPERTY "
														+ propID
														+ " ON "
														+ instance
																.getResourceName()
														+ " using PropertyHelper. "
														+ ex.getMessage());
							try {
								if (LOGGER.isLoggable(Level.FINE)) {
									LOGGER.logp(Level.FINE, CLASSNAME,
											methodName,
											"Re-Attempting to set property "
													+ propID
													+ " without type");
								}

								/*
								 * The value that was retrieved initially is used here,
								 * not the naive value.
								 */
								instance.setProperty(new Property(propID, value));
							} catch (ResourceCollectionException e) {
								if (LOGGER.isLoggable(Level.SEVERE))
									LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
											"ResourceCollectionException:COULD NOT SET PROPERTY "
													+ propID + " ON "
													+ instance.getResourceName() + " - "
													+ e.getMessage());
							}
						}

					} else {

						if (LOGGER.isLoggable(Level.INFO))
							LOGGER.logp(Level.INFO, CLASSNAME, methodName,
									"Attempting to set " + system.getResourceType() + "."
											+ propID + " without type");

						{
							try {
								// Without a defined type, the converted value is stored in the
								// same untyped form used as the fallback after a typed failure.
								instance.setProperty(new Property(propID, value));
							} catch (ResourceCollectionException e) {
								if (LOGGER.isLoggable(Level.SEVERE))
									LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
											"ResourceCollectionException:COULD NOT SET PROPERTY "
													+ propID + " ON "
													+ instance.getResourceName() + " - "
													+ e.getMessage());
							}
						}
					}

				} else {

					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"Prop " + propID + " is null for system "
										+ system.getName());
					}
				}
			}

		} else if (LOGGER.isLoggable(Level.WARNING)) {
			LOGGER
					.logp(Level.WARNING, CLASSNAME, methodName,
							"No mandatory properties found for resource type "
									+ system.getResourceType());
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * Method that works with the definition file to gather the relationships
	 * of the resources that are currently managed by the mep.
	 * 
	 * The structure of the multilevelMap is
	 * 
	 * key = ResourceType
	 * value = Map
	 * key of the map is the query, value is the member query part.
	 */
	public boolean syncRelationships() {
		final String methodName = "syncRelationships";
		boolean result = false;
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		// One collection gathers the instances and relationships of every level, so the whole
		// result goes to the DB in a single update.
		ResourceCollection collection = new ResourceCollection();

		// The flag is reset for each run. getRelationships sets it, and it decides below whether
		// obsolete relationships are removed.
		relationRetrievalFailed = false;
		retrieveFirstLevelRelationships(collection);

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, methodName, "multilevelMap - "
					+ multilevelMap.toString());
		}
		int i = 0;
		// Each pass consumes multilevelMap and may refill it through prepareNextLevelResources.
		// Next-level passes hand a null query string down, and getfilteredParameters returns an
		// empty map for null, so nothing is added during them and this loop body runs at most
		// once.
		while (!multilevelMap.isEmpty()) {
			i++;
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, methodName,
						"Retrieving level " + i + ") multilevelMap - "
								+ multilevelMap.toString());
			retrieveNextLevelRelationships(collection);
		}

		String[] deletedRef = getDeletedRelationshipReferences(collection);
		result = updateResourceCollection(collection);
		// The ids to remove were gathered before the update, from the relationships already
		// stored. Removal runs only after the new collection is written, and it runs whatever the
		// update returned, unless a retrieval call failed. Its own result is not used.
		if (!relationRetrievalFailed) {
			deleteObsoleteRelationships(deletedRef);
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "DB updation " + result);
		}
		return result;
	}

	/**
	 * this method will delete the obsolete relationships that were not seen in
	 * the current discovery.
	 * 
	 * @param deletedRef
	 * @return
	 */
	private boolean deleteObsoleteRelationships(String[] deletedRef) {
		final String methodName = "deleteObsoleteRelationships";
		// An empty array returns false without taking the lock or touching the DB, the same value
		// a failed removal gives; syncRelationships ignores the result either way.
		if (deletedRef.length > 0) {
			try {
				lock.lock();
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Lock to remove obsolete db entries acquired");

				// All obsolete ids are removed in one call, under the same lock as
				// updateResourceCollection.
				getRCService().removeRelationships(deletedRef);

				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER
							.logp(Level.FINEST, CLASSNAME, methodName,
									"Old Relationships deleted from db without any exceptions");
				return true;
			} catch (ResourceCachingException e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
						"IMPORTANT :ResourceCachingException deleting old relationships "+e.getMessage());
				if (LOGGER.isLoggable(Level.FINEST))
					e.printStackTrace();
				return false;
			} finally {
				lock.unlock();
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"fINALLY : Lock to delete db entries RELEASED");
			}
		}
		if (LOGGER.isLoggable(Level.INFO))
			LOGGER.logp(Level.INFO, CLASSNAME, methodName,
					"No entries to delete from DB");
		return false;
	}

	/**
	 * this method will accept a reference to a resource and return all the
	 * defined relationships that have this resource as source and a remote
	 * target.
	 * 
	 * @param srcRef
	 * @return
	 */
	public RelationshipInstance[] getAllDefinedRelationships(
			ResourceReference srcRef) {

		final String methodName = "getAllDefinedRelationships";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, "srcRef " + srcRef.toString());
		}
		RelationshipInstance[] relationshipInstances = null;

		// The filter starts with a null argument and collects relationship types from the source
		// type and from each of its ancestors.
		RelationshipFilter filter = new RelationshipFilter(null);

		String resType = srcRef.getResourceType();
		ResourceDefinition resDef = null;

		// the relationships defined for the parent types apply as well.
		while (resType != null) {

			// For a type whose definition names parent P, where P has no parent, the loop adds the
			// types defined for the type, then those for P, and stops. It also stops as soon as a
			// type has no definition.
			addDefinedRelTypesToFilter(filter, resType);

			resDef = getMetaDataService().getResourceDefinition(resType);

			if (resDef != null && resDef.getParent() != null) {
				resType = resDef.getParent().getResourceType();
			} else {
				resType = null;
			}

		}

		// With no defined types for the type or its ancestors, nothing is queried and null is
		// returned; getDeletedRelationshipReferences treats that as having no stored
		// relationships.
		if (filter.getRelationshipTypeSet() != null && !filter.getRelationshipTypeSet().isEmpty()) {

			// Limits the query to relationships whose source is this exact resource and whose
			// target has a RemoteOID, so only links to remote resources are compared.
			filter.setSourceResourceFilter(new ResourceFilter(
					srcRef.getResourceId(), srcRef.getResourceType()));
			filter.setTargetResourceFilter(new ResourceFilter(null, null,
					"RemoteOID is-not-null"));

			RelationshipListCriteria criteria = new RelationshipListCriteria();
			criteria.addRelationshipFilter(filter);

			try {
				// A caching failure is logged and leaves the result null.
				relationshipInstances = getRCService().getRelationships(
						criteria);
			} catch (ResourceCachingException e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, "getRelationships",
						"Error geting relationships", e);
			}
			if (LOGGER.isLoggable(Level.FINER)) {
				if (relationshipInstances != null
						&& relationshipInstances.length != 0) {
					LOGGER.exiting(CLASSNAME, methodName,
							"relationshipInstances size "
									+ relationshipInstances.length);
				} else {
					LOGGER.exiting(CLASSNAME, methodName,
							"relationshipInstances are null");
				}
			}

		} else if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER
					.logp(Level.FINEST, CLASSNAME, methodName,
							"There were not relationships added to the relationship filter.Thus returning null RelIns");
		}

		return relationshipInstances;
	}

	/**
	 * this small method will add any defined relationships for the resource
	 * type provided
	 * 
	 * @param filter
	 * @param resType
	 */
	private void addDefinedRelTypesToFilter(RelationshipFilter filter,
			String resType) {
		final String methodName = "addSupportedRelTypesToFilter";

		// Only the relationship types of the beans matter here; their queries and related objects
		// do not affect the filter.
		Set<RelationshipBean> definedRelations = DefinitionFileXMLParser.getOptimizedRelationShips().get(
				resType);

		if (definedRelations != null && !definedRelations.isEmpty()) {

			for (RelationshipBean relBean : definedRelations) {
				String relType = relBean.getRelationshipType();

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Adding type " + relType + " to relationship filter");
				}

				filter.addRelationshipType(relType);
			}

		} else if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER
					.logp(Level.FINE, CLASSNAME, methodName,
							"There are no relationships defined for this resourcetype- " +
									resType);
		}

	}

	/**
	 * this method compares the current inventory against the existing
	 * relationships of each source to determine which of the earlier
	 * relationships are obsolete.
	 * 
	 * this method doesn't change the db. it only returns the ids of the
	 * relationships that need to be removed.
	 * 
	 * @param collection
	 * @return
	 */
	private String[] getDeletedRelationshipReferences(
			ResourceCollection collection) {

		final String methodName = "getDeletedRelationshipReferences";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		// A set, so an id reached through several sources is listed once.
		Set<String> relationshipIds = new HashSet<String>();

		if (!restypeRemoteOIDMap.isEmpty()) {

			// This map includes OIDs that updateReferenceCache added during this sync, so
			// resources found at the next level are checked as sources too.
			Iterator<String> itr = restypeRemoteOIDMap.keySet().iterator();

			while (itr.hasNext()) {

				String resourceType = null;
				Map<String, Set<ResourceReference>> newRelationships = null;
				resourceType = itr.next();

				if (resourceType == null) {
					continue;
				}
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, methodName,
							"resourceType : " + resourceType);
				}

				List<Long> remote_oids = restypeRemoteOIDMap.get(resourceType);

				ResourceReference srcRef = null;

				if (remote_oids != null && !remote_oids.isEmpty()) {

					String localGuid = null;

					for (Long remOid : remote_oids) {

						localGuid = remoteoidLocalGuidMap.get(remOid);

						// OIDs without a local guid are skipped, because no stored resource can be
						// addressed for them.
						if (localGuid != null) {

							// Built from guid and type with a null name. The srcRelTgt lookup
							// succeeds only for a reference equal to the source references that
							// fillRelationMap stored.
							srcRef = new ResourceReference(null, localGuid,
									resourceType);
							/*
							 * relationships created in this discovery for this
							 * resource as source.
							 */
							newRelationships = srcRelTgt.get(srcRef);

							/* load information about existing relationships for
							 * this resource.
							 */
							RelationshipInstance[] allRelations = getAllDefinedRelationships(srcRef);

							int allRelSize = 0;
							if (allRelations != null) {
								allRelSize = allRelations.length;
							}

							if (allRelSize > 0) {
								if (LOGGER.isLoggable(Level.FINE)) {
									LOGGER
											.logp(
													Level.FINE,
													CLASSNAME,
													methodName,
													"allRelations length - " + allRelSize);
								}

								// verifying the existence of every
								// relationship.
								for (RelationshipInstance existingRel : allRelations) {

									// The three outcomes, for a new inventory of {Hosts: {T1}} for
									// this source: a stored Hosts to T1 is kept; a stored Hosts to
									// T2 is deleted because T2 is not a new target; and a stored
									// RunsOn is deleted because its type is absent. With no new
									// entry at all, every stored relationship of the source is
									// deleted.
									String existRelType = existingRel
											.getRelationshipType();

									if (LOGGER.isLoggable(Level.FINEST)) {
										LOGGER.logp(Level.FINEST, CLASSNAME,
												methodName, "existRelType - "
														+ existRelType);
									}

									if (newRelationships != null
											&& !newRelationships.isEmpty()) {

										if (!newRelationships
												.containsKey(existRelType)) {

											if (LOGGER.isLoggable(Level.FINE)) {
												LOGGER
														.logp(
																Level.FINE,
																CLASSNAME,
																methodName,
																"Could not find the relationshipType "
																		+ existRelType
																		+ ""
																		+ " in the new inventory.Thus deleting relId - "
																		+ existingRel
																				.getRelationshipId());
											}

											relationshipIds.add(existingRel
													.getRelationshipId());
										} else {
											/*
											 * relationship type exists, but
											 * the target may not.
											 */

											Set<ResourceReference> newTargets = newRelationships
													.get(existRelType);

											ResourceReference existigTgt = existingRel
													.getTargetReference();

											// Membership relies on ResourceReference equality
											// between the stored target and the references that
											// fillRelationMap recorded.
											if (!newTargets.contains(existigTgt)) {

												if (LOGGER.isLoggable(Level.FINEST)) {
													LOGGER
															.logp(
																	Level.FINEST,
																	CLASSNAME,
																	methodName,
																	"Tgt does not exist in new inventory tgt - "
																			+ existingRel
																					.toString()
																			+ ".Thus deleting relId - "
																			+ existingRel
																					.getRelationshipId());
												}
												relationshipIds
														.add(existingRel
																.getRelationshipId());
											} else if (LOGGER.isLoggable(Level.FINEST)) {
												LOGGER.logp(Level.FINEST,
														CLASSNAME, methodName,
														"Tgt exists in new "
																+ existingRel
																		.toString());
											}

										}
									} else {
										/*
										 * the src has no relations in the new
										 * inventory, thus the delete.
										 */
										if (LOGGER.isLoggable(Level.FINE)) {
											LOGGER
													.logp(
															Level.FINE,
															CLASSNAME,
															methodName,
															"There is no relationship inventory for this src.Thus the existing defined relationshipId "
																	+ existingRel
																			.getRelationshipId()
																	+ " is being deleted");
										}
										relationshipIds.add(existingRel
												.getRelationshipId());
									}
								}
							} else if (LOGGER.isLoggable(Level.FINE)) {

								LOGGER
										.logp(
												Level.FINE,
												CLASSNAME,
												methodName,
												"This resource has no existing defined relationships at all");
							}

						}
					}

				}

			}

		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName,
					"Relaltionship Id to delete - "
							+ relationshipIds.toString());
		}

		return relationshipIds.toArray(new String[0]);

	}

	/**
	 * this method will retrieve the first level of relationships for all
	 * resource types defined in the definition file.
	 */
	private void retrieveFirstLevelRelationships(ResourceCollection collection) {
		String methodName = "retrieveFirstLevelRelationships";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		// Keyed by resource type from the definition file. Each entry lists the relationship beans
		// whose queries start from that type.
		Map<String, Set<RelationshipBean>> optimizedRelationShips = DefinitionFileXMLParser
				.getOptimizedRelationShips();

		Iterator<Map.Entry<String, Set<RelationshipBean>>> itr = optimizedRelationShips
				.entrySet().iterator();

		if (itr == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
						"Iterator to optimizedRelationShips is null");
			}
			return;
		}
		// for each of the resource types in the definition file.
		while (itr.hasNext()) {

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"Looping through each of the definition entry");
			}

			Map.Entry<String, Set<RelationshipBean>> entry = itr.next();

			if (entry == null) {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
							"This entry if null.Skipping this entry.");
				}
				continue;
			}

			String definedResourceType = entry.getKey();
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"definedResourceType : " + definedResourceType);
			}

			Set<RelationshipBean> relationships = entry.getValue();

			if (relationships != null && !relationships.isEmpty()) {

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"relationships size : " + relationships.size());

					int j = 0;
					for (RelationshipBean relBean : relationships) {
						j++;
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName, j
								+ ") " + relBean.toString());

					}

				}

				// Direct OIDs take precedence. Only when the type has no entry of its own does the
				// code ask for OIDs tied to it as a parent type.
				List<Long> remote_oids = restypeRemoteOIDMap
						.get(definedResourceType);

				Map<Long, String> remoteoid_type = null;

				if (remote_oids == null) {

					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER
								.logp(Level.FINE, CLASSNAME, methodName,
										"No refmeps of type direct type "
												+ definedResourceType);

						LOGGER.logp(Level.FINE, CLASSNAME, methodName,
								"Checking if there are any resource types that are child types");

					}

					// Returns a map keyed by remote OID; only its keys become the OID list for the
					// query.
					remoteoid_type = RemoteServerUtils.getOIDSForThisParent(
							restypeRemoteOIDMap, definedResourceType);

					if (!remoteoid_type.isEmpty()) {

						remote_oids = new ArrayList<Long>(remoteoid_type.keySet());

						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
									"Meps " + remote_oids.toString()
											+ " are of type "
											+ definedResourceType);
						}
					} else if (LOGGER.isLoggable(Level.INFO))
						LOGGER.logp(Level.INFO, CLASSNAME, methodName,
								"Couldn't find any refmeps of type "
										+ definedResourceType);
				}

				// All OIDs of the type go into one query per bean, not one call per resource.
				if (remote_oids != null && !remote_oids.isEmpty()) {

					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, methodName,
								"There are ref meps present for restype "
										+ definedResourceType);
					}

					// do it for every bean.
					retrieveRelationships(collection, definedResourceType,
							remote_oids, remoteoid_type);

				} else if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.logp(Level.INFO, CLASSNAME, methodName,
							"No refmeps of type " + definedResourceType
									+ " was available for processing");
					continue;
				}

			} else if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
						"No definition file relationships for type "
								+ definedResourceType + " was found");
				continue;
			}
		} // end of while

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * this method retrieves the next level of relationships for the resource
	 * types collected in the multilevelMap.
	 */
	private void retrieveNextLevelRelationships(ResourceCollection collection) {
		String methodName = "retrieveNextLevelRelationships";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		Map<String, Map<String, String>> nextLevelMap = new HashMap<String, Map<String, String>>();

		// The pending queries are copied and multilevelMap is cleared before processing. Entries
		// added while this level runs then go to the next round and do not alter the map being
		// iterated.
		nextLevelMap.putAll(multilevelMap);

		multilevelMap.clear();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER
					.logp(Level.FINEST, CLASSNAME, methodName,
							"multilevelMap has been cleared - "
									+ multilevelMap.isEmpty());
		}

		Set<String> keys = nextLevelMap.keySet();

		if (keys != null && !keys.isEmpty()) {

			Iterator<String> iterator = keys.iterator();

			List<RemoteManagedResource> relatedResources = null;

			while (iterator.hasNext()) {

				String objectType = iterator.next();

				/*
				 * get the queries for this object type.
				 */
				Map<String, String> queries = nextLevelMap.get(objectType);

				if (queries != null && !queries.isEmpty()) {

					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, methodName,
								"Resource type - " + objectType + ", Queries - "
										+ queries.toString());
					}
					// The beans defined for the remote type found at the previous level decide
					// which further relationships are queried.
					Set<RelationshipBean> relationships = DefinitionFileXMLParser.getOptimizedRelationShips().get(
							objectType);

					for (RelationshipBean bean : relationships) {
						// Picks the stored conditions whose member path ends one of this bean's
						// queries; a bean that matches none is skipped.
						Set<String> queriesToUse = getQueriesToUse(queries,
								bean);

						if (queriesToUse != null && !queriesToUse.isEmpty()) {
							String relationType = bean.getRelationshipType();

							String targetObjectType = bean
									.getRelatedObjectType().getResourcetype();

							String correlationPath = null;

							// The correlation path joins the previous-level type and the relation
							// in the order the bean's direction gives: Type_Rel when the related
							// object is the target, Rel_Type otherwise.
							if (bean.getRelatedObjectType().isTarget()) {
								correlationPath = objectType + "_"
										+ relationType;
							} else {
								correlationPath = relationType + "_"
										+ objectType;
							}
							if (LOGGER.isLoggable(Level.FINER)) {
								LOGGER.logp(Level.FINER, CLASSNAME, methodName,
										"relationType - " + relationType
												+ "\n , targetObjectType - "
												+ targetObjectType
												+ "\n , correlationPath - "
												+ correlationPath);
							}

							// With correlation path Server_Hosts and the single condition
							// System_Hosts.OID IN ( 5,6 ), the result is (
							// Server_Hosts.System_Hosts.OID IN ( 5,6 ) ).
							String singleQuery = formQuery(correlationPath,
									queriesToUse);
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.logp(Level.FINE, CLASSNAME, methodName,
										"singleQuery - " + singleQuery);
							}
							// The related type's property list is loaded before the call, because
							// getRelatedResources reads it from resTypeProperties.
							if (singleQuery != null) {

								/*
								 * caching of properties.
								 */
								loadPropertiesForRelatedObjType(bean
										.getRelatedObjectType());

								try {
									relatedResources = getRelationships(
											objectType, bean, targetObjectType,
											correlationPath, singleQuery);
								} catch (RemoteServer.ResponseCodeException e) {

									// Status 1 abandons the remaining beans of this object type
									// and status 2 moves to the next bean; getRelationships throws
									// only these two values.
									int status = e.getStatusCode();

									if (LOGGER.isLoggable(Level.FINEST)) {
										LOGGER.logp(Level.FINEST, CLASSNAME,
												methodName, "status : " + status);
									}

									// 1 - stop processing the beans, 2 - go on with the next bean
									if (status == 1) {
										break;
									} else if (status == 2) {
										continue;
									}
								}
							}

							if (relatedResources != null
									&& !relatedResources.isEmpty()) {

								// A null query string and query are passed on, so resources found
								// at this level are linked but do not schedule another level.
								processResponseEntries(collection, bean,
										relatedResources, null, null);
							} else if (LOGGER.isLoggable(Level.WARNING)) {
								LOGGER
										.logp(Level.WARNING, CLASSNAME,
												methodName,
												"No Remote Relationship entries were returned from rest call");
								continue;
							}

						} else {
							if (LOGGER.isLoggable(Level.FINER)) {
								LOGGER.logp(Level.FINER, CLASSNAME, methodName,
										"Queries not valid for use for bean: "
												+ bean.toString());
							}
						}

					} // end of multilevel loop.

				}
			}
		} else {
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, methodName,
						"No Keys to proceess");
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * this method returns the queries whose member query part ends one of the
	 * queries of the bean.
	 * 
	 * @param queries
	 * @param bean
	 * @return
	 */
	private Set<String> getQueriesToUse(Map<String, String> queries,
			RelationshipBean bean) {
		String methodName = "getQueriesToUse";

		Set<String> queriesToUse = new HashSet<String>();

		Set<String> beanQueries = bean.getQuery();

		for (String beanQry : beanQueries) {

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "beanQry : "
						+ beanQry);
			}

			Set<String> validQueries = queries.keySet();

			for (String validQry : validQueries) {

				String queryPath = queries.get(validQry);

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"validQry : " + validQry);
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"queryPath : " + queryPath);
				}
				// If the stored entry System_Hosts.OID IN ( 5,6 ) maps to System_Hosts, a bean
				// query A.System_Hosts selects it. A bean query of just System_Hosts does not,
				// because the match needs the leading dot.
				if (beanQry.endsWith("." + queryPath)) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"***validQry To Use***" + validQry);
					}
					queriesToUse.add(validQry);
				}
			}
		}
		return queriesToUse;
	}

	/**
	 * this method is used to form a query string from the given set of queries,
	 * joined by OR.
	 * 
	 * @param correlationPath
	 * @param queries
	 * @return
	 */
	private String formQuery(String correlationPath,
			Set<String> queries) {

		final String methodName = "formQuery";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, queries.toString());
		}

		if (queries != null && !queries.isEmpty()) {

			StringBuffer temp = new StringBuffer();
			// The counter places OR between conditions but not after the last one: conditions c1
			// and c2 with path P give ( P.c1 OR P.c2 ).
			int i = 1;
			int querySize = queries.size();
			if (querySize > 0) {
				temp.append("( ");
				for (String qry : queries) {

					temp.append(correlationPath);
					temp.append(".");
					temp.append(qry);
					if (i != querySize) {
						temp.append(" OR ");
					}

					i++;

				} // end of for loop
				temp.append(" )");
			}

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, methodName, temp);
			}

			return temp.toString();

		} else if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, methodName,
					"No queries corresponding to this resourceType");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "query is null");
		}
		// An empty set gives null, which the caller treats as nothing to query.
		return null;
	}

	/**
	 * Method is responsible for gathering relationship information for a given
	 * resource type and its remote oids.
	 * 
	 * @param collection
	 * @param resourceType
	 * @param remote_oids
	 * @param remoteoid_type
	 */
	private void retrieveRelationships(ResourceCollection collection,
			String resourceType, List<Long> remote_oids,
			Map<Long, String> remoteoid_type) {

		final String methodName = "retrieveRelationships";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		Set<RelationshipBean> relationships = DefinitionFileXMLParser.getOptimizedRelationShips().get(
				resourceType);

		for (RelationshipBean bean : relationships) {

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, methodName,
						"Making relation rest query for bean "
								+ bean.toString() + "against "
								+ remote_oids.toString());
			}

			/*
			 * caching of properties.
			 */
			loadPropertiesForRelatedObjType(bean
					.getRelatedObjectType());
			
			List<RemoteManagedResource> relatedResources = null;

					String targetObjectType = null;
					if (bean.getRelatedObjectType() != null) {
						targetObjectType = bean.getRelatedObjectType()
								.getResourcetype();
					}

					// The query and the correlation path are both Type_Rel when the related object
					// is the target and Rel_Type otherwise. Each is used only if the bean lists
					// it; if either is missing, no call is made for this bean.
					String query = findMatchingQuery(resourceType, bean);
					String correlatedPath = findCorrelatedPath(resourceType,
							bean);

					String queryString = null;
					if (query != null) {
						// For type Server, relation Hosts with the related object as target, and
						// OIDs [11, 12], the result is Server_Hosts.OID IN ( 11,12 ).
						queryString = createQueryParameter(query, remote_oids);
					}

					if (correlatedPath != null && queryString != null) {

						try {
							relatedResources = getRelationships(resourceType, bean, targetObjectType, correlatedPath, queryString);
							
						} catch (RemoteServer.ResponseCodeException e) {

							int status = e.getStatusCode();

							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME,
										methodName, "status : " + status);
							}

							// 1 - stop processing the beans, 2 - go on with the next bean
							if (status == 1) {
								break;
							} else if (status == 2) {
								continue;
							}
						}

					}

					if (relatedResources != null && !relatedResources.isEmpty()) {

						// The query string is passed on so the resources found can schedule the
						// next level through prepareNextLevelResources.
						processResponseEntries(collection, bean, relatedResources,queryString, query);
					} else if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
								"No Remote Relationship entries were returned from rest call");
						continue;
					}

		} // end of for loop

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}
	
	/**
	 * Getting related managed resources.
	 * Throws a ResponseCodeException with status 1 when the processing should
	 * stop and 2 when it should go on with the next bean.
	 */
	private List<RemoteManagedResource> getRelationships(String resourceType,
			RelationshipBean bean, String targetObjectType,
			String correlatedPath, String queryString)
			throws RemoteServer.ResponseCodeException {
		final String methodName = "getRelationships";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		Integer status = null;
		List<RemoteManagedResource> relatedResources = null;
		try {
			// Every failure is turned into a status and rethrown as a ResponseCodeException, so
			// callers deal with a single exception type.
			relatedResources = getRelatedResources(targetObjectType,
						queryString, correlatedPath);
			if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
			"Rest query successful");
			}
		} catch (RemoteServer.ResponseCodeException e) {

			int statusCode = e.getStatusCode();

			switch (statusCode) {

				// Codes 400 and 401 both end with status 1, which tells callers to stop; any other
				// code gives status 2, which means go on with the next bean.
				case 400:
					if (LOGGER.isLoggable(Level.WARNING) && bean != null) {
						LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
								"400:Invalid relation - " + resourceType
										+ "_" + bean.getRelationshipType()
										+ "_" + targetObjectType);
					}
					status = 1;
				case 401:
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER
								.logp(
										Level.WARNING,
										CLASSNAME,
										methodName,
										"401:User doesn't have permission to perform this query");
					}
					status = 1;
					break;

					default:// for other error codes.
		
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
						statusCode + " : Rest call unsuccessful");
						}
		
					status = 2;
			}

		}
		catch (RemoteServer.RemoteServerUnavailable e) {
		if (LOGGER.isLoggable(Level.SEVERE)) {
		LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
		"RemoteServerUnavailable:The domain server "
		+ remoteServer.getHostName() + " is OFFLINE");
		}
		// An offline server stops the remaining beans, while a general remote error only skips
		// this bean.
		status = 1;
		}
		catch (RemoteServer.RemoteServerException e) {
		if (LOGGER.isLoggable(Level.SEVERE)) {
		LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
		"RemoteServerException : Please check the uri");
		}
		
		status = 2;
		}

		if (status != null) {
		// Marking the run makes syncRelationships skip deletion, so relationships missing only
		// because a call failed are not removed.
		relationRetrievalFailed = true;
		throw new RemoteServer.ResponseCodeException(status);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
		LOGGER.exiting(CLASSNAME, methodName);
		}

		return relatedResources;
	}

	/**
	 * this method checks the bean to see if the current path is valid or not
	 * (This path will be used as the correlation path for the
	 * getCorrelatedManagedResources() call).
	 * 
	 * @param resourceType
	 * @param bean
	 */
	private String findCorrelatedPath(String resourceType,
			RelationshipBean bean) {
		final String methodName = "findCorrelatedPath";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		String currentPath = null;

		// For type Server and relation Hosts, the path is Server_Hosts when the related object is
		// the target and Hosts_Server when it is the source. It is returned only if the bean's
		// correlation path contains it.
		if (bean.getRelatedObjectType().isTarget()) {
			currentPath = resourceType + "_" + bean.getRelationshipType();
		} else {
			currentPath = bean.getRelationshipType() + "_" + resourceType;
		}

		if (bean.getCorrelationPath().contains(currentPath)) {

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.entering(CLASSNAME, methodName, "currentPath - "
						+ currentPath);
			}
			return currentPath;
		} else if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName,
					"CurrentPath is not applicable");
		}
		return null;
	}

	/**
	 * this method checks the query set provided in the bean against the
	 * query that is being formed.
	 */
	private String findMatchingQuery(String resourceType, RelationshipBean bean) {

		final String methodName = "findMatchingQuery";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		String currentQuery = null;

		if (bean.getRelatedObjectType().isTarget()) {
			currentQuery = resourceType + "_" + bean.getRelationshipType();
		} else {
			currentQuery = bean.getRelationshipType() + "_" + resourceType;
		}

		// The query is checked for exact membership in the bean's query set; on a miss null is
		// returned and the caller skips the bean.
		if (bean.getQuery().contains(currentQuery)) {

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, methodName, "CurrentQuery - "
						+ currentQuery);
			}
			return currentQuery;
		} else if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName,
					"CurrentQuery is not applicable");
		}

		return null;
	}

	private List<RemoteManagedResource> getRelatedResources(
			String targetObjectType, String query, String correlationPath) {

		final String methodName = "getRelatedResources";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, targetObjectType
					+ " ,query-" + query + ", " + "correlationPath-"
					+ correlationPath);
		}

		// loadPropertiesForRelatedObjType fills this list before the call. processResponseEntries
		// then reads each returned resource through its correlated resources.
		Set<String> propertiesForRelatedObject = resTypeProperties
				.get(targetObjectType);

		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
					"propertiesForRelatedObject : " +
					propertiesForRelatedObject.toString());

		return getRemoteServer().getCorrelatedManagedResources(
				targetObjectType, propertiesForRelatedObject, query,
				correlationPath);
	}

	/**
	 * this method creates the query parameter for the given query by
	 * appending the OID condition for the remote oids.
	 * 
	 * @param query
	 * @param remote_oids
	 * @return
	 */
	private String createQueryParameter(String query, List<Long> remote_oids) {

		final String methodName = "createQueryParameter";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		StringBuffer modifier = new StringBuffer();

		// A query ending in a dot is returned unchanged. Otherwise the OID condition is appended,
		// with the OIDs joined by commas and no spaces.
		if (!query.endsWith(".")) {

			modifier.append(".");
			modifier.append("OID IN ( ");
			modifier.append(StringUtils.join(remote_oids.iterator(), ','));
			modifier.append(" )");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, query + modifier);
		}

		return query + modifier;
	}

	/**
	 * this method takes in the query response and processes every returned
	 * resource.
	 * 
	 * @param collection
	 * @param bean
	 * @param relatedResources
	 */
	private void processResponseEntries(ResourceCollection collection,
			RelationshipBean bean, List<RemoteManagedResource> relatedResources,
			String queryString, String query) {

		String methodName = "processResponseEntries";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		for (RemoteManagedResource rmr : relatedResources) {

			/*
			 * Skip performing this iteration if validation fails.
			 */
			boolean skipThisSystem = validateRemoteSystem(rmr);

			if (skipThisSystem) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, methodName,
							"Skip this resource");
				}
				continue;
			}
			// Each correlated resource becomes the local end of one relationship with this remote
			// resource, so a resource correlated with three local ones yields three relationships.
			List<CorrelatedResource> correlatedResources = rmr
					.getCorrelateResources();

			if (correlatedResources != null && !correlatedResources.isEmpty()) {

				for (CorrelatedResource correlatedResource : correlatedResources) {
					/*
					 * Finding the source resource instance
					 */
					Long correlatedResourceOID = correlatedResource
							.getCorrelatedResourceOID();
					String correlatedResourceType = correlatedResource
							.getCorrelatedResourceType();

					if (LOGGER.isLoggable(Level.FINEST)) {

						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"correlatedResourceOID is "
										+ correlatedResourceOID
										+ ", correlatedResourceType = "
										+ correlatedResourceType);
					}

					// The correlated OID must map to a local guid. First-level sources come from
					// the caller's map and next-level ones from updateReferenceCache; any other
					// OID is skipped.
					String correlatedResourceGuid = remoteoidLocalGuidMap
							.get(correlatedResourceOID);

					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"Guid of the RefMep with oid "
										+ correlatedResourceOID + " is "
										+ correlatedResourceGuid);
					}
					/*
					 * correlated resources without a known local guid are
					 * skipped.
					 */
					if (correlatedResourceGuid == null) {
						continue;
					}

					ResourceInstance correlatedResourceInstance = createCorrelatedResourceInstance(
							rmr, correlatedResourceType,
							correlatedResourceGuid);

					if (correlatedResourceInstance == null) {
						if (LOGGER.isLoggable(Level.WARNING)) {
							LOGGER
									.logp(
											Level.WARNING,
											CLASSNAME,
											methodName,
											new StringBuilder()
													.append(
															"The source resource type with OID ")
													.append(
															correlatedResourceOID)
													.append(
															" couldn't be created.")
													.append(
															"THIS IS UNEXPECTED.")
													.toString());
						}
						continue;
					}

					/*
					 * Finding the target resource instance.
					 */
					ResourceInstance remoteRI = null;
					ResourceReference remoteRF = null;
					// A system target is linked by reference, using its mapped local guid or else
					// its remote Guid. Any other target gets a full instance with properties.
					if (isSystem(rmr)) {

						String guid = findRefMepGuid(rmr);
						if (LOGGER.isLoggable(Level.FINER)) {
							LOGGER.logp(Level.FINER, CLASSNAME, methodName,
									"Target Res type is a System.Creating a ResourceReference of guid "
											+ guid);
						}
						String name = null;
						if (rmr.getProperty("Name") != null) {
							name = rmr.getProperty("Name").toString();
						}
						if (guid != null) {
							remoteRF = new ResourceReference(name, guid,
									rmr.getResourceType());
						} else {
							if (LOGGER.isLoggable(Level.SEVERE))
								LOGGER
										.logp(
												Level.SEVERE,
												CLASSNAME,
												methodName,
												"Guid null.Resource Reference was not created for Server "
														+ rmr.getName());
							// Without a guid no reference can be built, so only this correlated
							// pair is skipped.
							continue;
						}

					} else {

						remoteRI = createRemoteResourceInstance(bean, rmr);
					}

					// the target is either a RF or a RI
					createRelationshipInstance(collection, bean, queryString,
							query, rmr, correlatedResourceInstance, remoteRI,
							remoteRF);
				}

			}
		}

		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
					"ALL ENTRIES ADDED FOR _" + bean.getRelationshipType() + "_"
							+ bean.getRelatedObjectType());

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}

	}

	private ResourceInstance createCorrelatedResourceInstance(
			RemoteManagedResource rmr, String correlatedResourceType,
			String correlatedResourceGuid) {

		final String methodName = "createCorrelatedResourceInstance";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, "correlatedResourceGuid : "
					+ correlatedResourceGuid);
		}

		ResourceInstance correlatedInstance = null;
		// The first time a guid is seen, a reference carrying the related system name is cached.
		// Entries placed by updateReferenceCache are full instances and are reused as they are, so
		// a resource found at one level keeps its properties when it becomes the source at the
		// next.
		if (!resourceCache.containsKey(correlatedResourceGuid)) {

			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, methodName,
						"No entry in the resourceCache for guid "
								+ correlatedResourceGuid + " and type "
								+ correlatedResourceType);
			}

			String name = rmr.getRelatedSystemName();

			ResourceReference correlatedRef = new ResourceReference(name,
					correlatedResourceGuid, correlatedResourceType);

			resourceCache.put(correlatedResourceGuid, correlatedRef);
		} else if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER
					.logp(Level.FINE, CLASSNAME, methodName,
							"Resource Cache contains value for key"
									+ correlatedResourceGuid);
		}

		Object temp = resourceCache.get(correlatedResourceGuid);
		if (temp != null) {
			if (temp instanceof ResourceReference) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Instance of ResourceReference");
				}
				// A cached reference is wrapped in a new ResourceInstance on every call, so
				// repeated sources give separate instance objects with the same id.
				correlatedInstance = new ResourceInstance(
						(ResourceReference) temp);
			} else {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Casting to ResourceInstance");
				}
				correlatedInstance = (ResourceInstance) temp;
			}
		} else if (LOGGER.isLoggable(Level.WARNING)) {
			LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
					"resourceCache has a NULL value for key "
							+ correlatedResourceGuid);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			if (correlatedInstance == null) {
				LOGGER.exiting(CLASSNAME, methodName,
						"correlatedInstance is NULL");
			} else {
				LOGGER.exiting(CLASSNAME, methodName, "correlatedInstance "
						+ correlatedInstance.toString());
			}
		}

		return correlatedInstance;
	}

	/**
	 * this method adds the source and target resources and the relationship
	 * between them to the collection.
	 * 
	 * @param collection
	 * @param bean
	 * @param queryString
	 * @param query
	 * @param rmr
	 * @param correlatedResourceInstance
	 * @param remoteRI
	 * @param remoteRF
	 */
	private void createRelationshipInstance(ResourceCollection collection,
			RelationshipBean bean, String queryString, String query,
			RemoteManagedResource rmr,
			ResourceInstance correlatedResourceInstance,
			ResourceInstance remoteRI, ResourceReference remoteRF) {

		final String methodName = "createRelationshipInstance";
		String relationshipType = bean.getRelationshipType();
		boolean isRemResTarget = bean.getRelatedObjectType().isTarget();

		// With neither target form there is nothing to link, and the source is not added to the
		// collection either.
		if (remoteRF == null && remoteRI == null) {

			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
					"NO RI or RF present for " + rmr.getName() + "_"
							+ rmr.getResourceType());
		} else {
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"RI or RF present for " + relationshipType + "_"
								+ rmr.getResourceType());

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName,
						"Setting source "
								+ correlatedResourceInstance.getResourceType()
								+ "resource reference to the RelationshipInstance");
			}

			// The local end is added to the collection under its own type before the relationship
			// is built.
			collection.addResourceInstance(correlatedResourceInstance
					.getResourceType(), correlatedResourceInstance);

			/*
			 * the bean tells whether the remote resource is the target or the
			 * source of the relationship.
			 */
			RelationshipInstance rel = new RelationshipInstance(null,
					relationshipType);

			if (remoteRF != null) {

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Setting target " + remoteRF.getResourceType()
									+ " resource reference to the "
									+ "RelationshipInstance");
				}
				// A system target is wrapped as an instance for the collection, but the
				// relationship itself points at the reference.
				remoteRI = new ResourceInstance(remoteRF);

				collection
						.addResourceInstance(remoteRF.getResourceType(), remoteRI);

				// The bean's direction sets the ends: when the remote resource is the target, the
				// local resource is the source; otherwise the roles swap.
				if (isRemResTarget) {
					rel.setSourceReference(correlatedResourceInstance);
					rel.setTargetReference(remoteRF);
				} else {
					rel.setSourceReference(remoteRF);
					rel.setTargetReference(correlatedResourceInstance);
				}
			} else {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Setting target resource instance "
									+ remoteRI.getResourceType()
									+ " to the RelationshipInstance");
				}
				// The remote instance is grouped under the remote resource type.
				collection.addResourceInstance(rmr.getResourceType(), remoteRI);
				if (isRemResTarget) {
					rel.setSourceReference(correlatedResourceInstance);
					rel.setTargetReference(remoteRI);
				} else {
					rel.setSourceReference(remoteRI);
					rel.setTargetReference(correlatedResourceInstance);
				}
			}

			// Runs for both target forms with the instance now set in either case, so the remote
			// resource can be cached and scheduled for the next level.
			prepareNextLevelResources(queryString, query, rmr, remoteRI);

			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, methodName,
						"Adding relationship b/w "
								+ rel.getSourceReference().getResourceId()
								+ " and "
								+ rel.getTargetReference().getResourceName());
			}

			/*
			 * add entries to the relationship map.
			 */
			fillRelationMap(rel);

			// Recorded in srcRelTgt just before being added, so the obsolete check sees every
			// relationship built in this run.
			collection.addRelationshipInstance(relationshipType, rel);

		}
	}

	/**
	 * records the relationship in srcRelTgt, used later to find the obsolete
	 * relationships.
	 * 
	 * @param rel
	 */
	private void fillRelationMap(RelationshipInstance rel) {

		// Keyed by the relationship's source, which is the remote resource when the bean marks the
		// remote side as source. Adding Hosts from S to T1 and then from S to T2 leaves
		// srcRelTgt[S] as {Hosts: {T1, T2}}.
		Map<String, Set<ResourceReference>> temp = srcRelTgt.get(rel
				.getSourceReference());

		if (temp == null) {
			temp = new ConcurrentHashMap<String, Set<ResourceReference>>();
		}

		Set<ResourceReference> tempSet = temp.get(rel.getRelationshipType());

		if (tempSet == null) {
			tempSet = new HashSet<ResourceReference>();
		}

		tempSet.add(rel.getTargetReference());

		temp.put(rel.getRelationshipType(), tempSet);

		// The inner map and set are put back each time, so newly created ones get stored; existing
		// ones are replaced by themselves.
		srcRelTgt.put(rel.getSourceReference(), temp);

	}

	/**
	 * this method creates the resource instance for a remote resource that is
	 * not a system.
	 * 
	 * @param bean
	 * @param rmr
	 * @return
	 */
	private ResourceInstance createRemoteResourceInstance(
			RelationshipBean bean, RemoteManagedResource rmr) {
		final String methodName = "createTargetResourceInstance";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		ResourceInstance remoteRI = null;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, methodName,
					"Target Res type is NOT a System.Creating a new RI >> "
							+ rmr.getName() + "_" + rmr.getResourceType());
		}
		// The remote Guid normally becomes the local id. Without one, the instance is created with
		// a null id.
		Object remoteGuid = rmr.getProperty("Guid");

		String name = null;
		if (rmr.getProperty("Name") != null) {
			name = rmr.getProperty("Name").toString();
		}

		if (remoteGuid != null) {

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"Target Name = " + rmr.getName() + " , remoteGuid - "
								+ remoteGuid.toString());
			}

			boolean createNewGuid = isNewGuidRequired(rmr, bean
					.getRelationshipType());

			if ((LOGGER.isLoggable(Level.FINER))) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName,
						"createNewGuid : " + createNewGuid);
			}

			// When a new guid is needed, the code first reuses an instance already found in this
			// run for the same type and OID, then one stored locally with the same RemoteOID, and
			// only then makes a new instance with a null id. Repeated sightings therefore map to
			// one local resource.
			if (createNewGuid) {

				if (resWithNewGuid.get(rmr.getResourceType()) != null) {
					remoteRI = resWithNewGuid.get(rmr.getResourceType()).get(
							rmr.getOID());
				}

				if (remoteRI == null) {
					remoteRI = getExistingRemoteResource(rmr);
				}

				if (remoteRI == null) {

					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"Did not find an existing entry.Thus going for a totally new one");
					}

					remoteRI = new ResourceInstance(name, null, rmr
							.getResourceType());
				} else if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Found an existing reference " + remoteRI.toString());
				}

			} else {
				// Otherwise the local record shares the remote guid.
				remoteRI = new ResourceInstance(name, remoteGuid.toString(), rmr
						.getResourceType());
			}
		} else {

			/*
			 * without a remote guid, a new guid is used.
			 */
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER
						.logp(
								Level.WARNING,
								CLASSNAME,
								methodName,
								"This is unexpected!!Please Investigate..remoteGuid is null for the target Remote Manage Resource.So going for a fresh GUID");
			}
			remoteRI = new ResourceInstance(name, null, rmr.getResourceType());
		}

		try {

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName,
						"Setting generic mandatory properties..");
			}
			// RemoteOID is the value that getExistingRemoteResource and the target filter in
			// getAllDefinedRelationships later match on.
			remoteRI.setProperty(new Property("DisplayName", rmr
					.getName(), 1));
			remoteRI.setProperty(new Property("ObjectType", rmr
					.getResourceType(), 1));
			remoteRI.setProperty(new Property("RemoteOID", Long.valueOf(rmr
					.getOID())));

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName,
						"Setting specific mandatory properties..");
			}

			// Uses the property list cached for this exact type. If the type has none,
			// updateDefinedProperties receives null and only logs a warning.
			Set<String> props = resTypeProperties.get(rmr.getResourceType());
			updateDefinedProperties(rmr, remoteRI, props);

		} catch (ResourceCollectionException e1) {

			LOGGER
					.logp(
							Level.SEVERE,
							CLASSNAME,
							methodName,
							"Mandatory properties could not be updated on "
									+ rmr.getName() + ".So skipping this relation");
			/*
			 * without an instance, the relationship won't be created.
			 */
			remoteRI = null;
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		return remoteRI;

	}

	private ResourceInstance getExistingRemoteResource(
			RemoteManagedResource rmr) {
		String methodName = "getExistingResource";
		ResourceInstance remoteRI = null;
		// A remote resource with OID 42 is looked up as RemoteOID == 42 among local resources of
		// its type.
		String queryString = "RemoteOID == " + rmr.getOID();
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "queryString: "
					+ queryString);
		}
		ResourceListCriteria criteria = new ResourceListCriteria(rmr
				.getResourceType(), null, queryString);

		ResourceInstance[] ris = null;
		try {
			ris = getRCService().getResources(criteria);

			// Only the first match is used. It is cached in resWithNewGuid under its type and OID,
			// and an entry already there is kept.
			if (ris != null && ris.length != 0 && ris[0] != null) {
				remoteRI = ris[0];

				Map<Long, ResourceInstance> tempMap = null;
				if (resWithNewGuid.get(rmr.getResourceType()) == null) {

					tempMap = new ConcurrentHashMap<Long, ResourceInstance>();
				} else {

					tempMap = resWithNewGuid.get(rmr.getResourceType());
				}
				if (!tempMap.containsKey(rmr.getOID())) {
					tempMap.put(rmr.getOID(), remoteRI);
					resWithNewGuid.put(rmr.getResourceType(), tempMap);

				}
			}

		} catch (ResourceCachingException e) {
			// A lookup failure is logged and null is returned, so the caller creates a new
			// instance.
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
						"ResourceCachingException : " + e.getMessage());
			}
		}

		return remoteRI;
	}

	/**
	 * this method determines if a RMR is of type System.
	 * 
	 * @param rmr
	 *            - remote managed resource.
	 * @return true - if the value of ElementType is
	 *         com.ibm.usmi.services.manageableendpoint.IManageableEndpoint.
	 */
	private boolean isSystem(RemoteManagedResource rmr) {
		String methodName = "isSystem";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, rmr.getResourceType());
		}
		boolean isSystem = false;
		
		if (rmr != null) {
			// Reads the full Property rather than the converted value. The value is trimmed before
			// the comparison, so surrounding whitespace still matches IMEP.
			Property elementType = rmr.getFullPropertyMap().get(
				"ElementType");

			if (elementType != null && elementType.getValue() != null) {

				String value = elementType.getValue().trim();
				if (IMEP.equals(value)) {
					isSystem = true;
				} else {

					if ((LOGGER.isLoggable(Level.FINER))) {
						LOGGER.logp(Level.FINER, CLASSNAME, methodName, rmr
								.getOID()
								+ "_"
								+ rmr.getResourceType()
								+ " doesn't have ElementType is " + value);
					}

				}
			} else {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, methodName, rmr
						.getOID()
						+ " doesn't have ElementType property ");
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, rmr.getResourceType() + " >> "
					+ isSystem);
		}
		return isSystem;
	}

	/**
	 * fills in the structures for next level retrieval and caching.
	 * 
	 * @param queryString
	 * @param query
	 * @param rmr
	 * @param remoteRI
	 */
	private void prepareNextLevelResources(String queryString, String query,
			RemoteManagedResource rmr, ResourceInstance remoteRI) {

		String methodName = "prepareNextLevelResources";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, "query - " + query
					+ " , queryString - " + queryString);
		}

		// Only remote types that have their own defined relationships can lead to another level.
		if (DefinitionFileXMLParser.isPresentInDefinedRelations(rmr.getResourceType()))

		{
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"Defined Relations present for "
								+ rmr.getResourceType());
			}
			Set<RelationshipBean> beans = DefinitionFileXMLParser.getOptimizedRelationShips().get(
					rmr.getResourceType());

			for (RelationshipBean relationshipBean : beans) {

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"relationshipBean : " + relationshipBean.toString());
				}

				// A query string of System_Hosts.OID IN ( 5,6 ) and a bean query ending in
				// .System_Hosts give {System_Hosts.OID IN ( 5,6 ): System_Hosts}. That map is
				// merged into multilevelMap under the remote type.
				Map<String, String> validQueries = getfilteredParameters(
						queryString, relationshipBean);
				if (!validQueries.isEmpty()) {

					if (multilevelMap.containsKey(rmr.getResourceType())) {
						multilevelMap.get(rmr.getResourceType()).putAll(
								validQueries);
					} else {
						multilevelMap.put(rmr.getResourceType(), validQueries);
					}

					// Called once for each matching bean; updateReferenceCache returns early after
					// the first call for a guid.
					updateReferenceCache(rmr, remoteRI);

				} else if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"Relationship bean does not contain query parama :"
									+ validQueries.toString());
				}
			} // end of relationshipBean for loop.

		} else if (LOGGER.isLoggable(Level.FINEST)) {

			LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
					"NO Defined Relations present for " + rmr.getResourceType());
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	/**
	 * this method adds entries to the caches, so that the RI can be looked up
	 * at the next level.
	 * 
	 * @param rmr
	 * @param remoteRI
	 */
	private void updateReferenceCache(RemoteManagedResource rmr,
			ResourceInstance remoteRI) {
		String methodName = "updateReferenceCache";

		// Needs non-null Guid and Name properties on the remote resource. A guid already in
		// resourceCache means the resource was handled, and nothing else is updated.
		String guid = rmr.getProperty("Guid").toString();

		if (resourceCache.containsKey(guid)) {
			return;
		}

		String name = rmr.getProperty("Name").toString();

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, methodName,
					"################# Adding info ############");
			LOGGER.logp(Level.FINER, CLASSNAME, methodName, "ResourceType - "
					+ rmr.getResourceType());
			LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Name - " + name);
			LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Guid - " + guid);
			LOGGER.logp(Level.FINER, CLASSNAME, methodName,
					"##########################################");
		}
		// Mapping the OID to its guid lets processResponseEntries resolve this resource as a
		// correlated source at the next level; an existing mapping is kept.
		if (!remoteoidLocalGuidMap.containsKey(rmr.getOID())) {
			remoteoidLocalGuidMap.put(rmr.getOID(), guid);
		}

		// Registers the OID under its type as well, which brings it into the obsolete-relationship
		// check and into checkCorrelatedType.
		if (restypeRemoteOIDMap.containsKey(rmr.getResourceType())) {
			restypeRemoteOIDMap.get(rmr.getResourceType()).add(rmr.getOID());
		} else {
			List<Long> tempList = new ArrayList<Long>();
			tempList.add(rmr.getOID());

			restypeRemoteOIDMap.put(rmr.getResourceType(), tempList);
		}

		if (remoteRI != null) {
			// Cached under the remote Guid property, whatever id the instance itself carries.
			resourceCache.put(guid, remoteRI);
		} else if (LOGGER.isLoggable(Level.WARNING)) {
			LOGGER.logp(Level.FINER, CLASSNAME, methodName,
					"UNEXPECTED !! remoteRI IS NULL");
		}

		return;
	}

	/**
	 * Parses a query string into member paths. It strips one outer pair of parentheses, splits on
	 * OR, keeps the text before IN in each part and drops the trailing .OID. For example, (A.B.OID
	 * IN (1) OR C.OID IN (2)) gives {A.B, C}.
	 */
	private Set<String> getQueryParameters(String queryString) {
		Set<String> params = new HashSet<String>();

		if (queryString != null) {
			String temp = queryString.trim();

			int strSize = queryString.length();
			/*
			 * removing the top level ()
			 */
			if (temp.startsWith("(") && temp.endsWith(")")) {
				temp = temp.substring(1, strSize - 1).trim();
			}

			String[] tempArray = temp.split("OR");

			if (tempArray != null && tempArray.length > 0) {

				for (String s : tempArray) {
					temp = null;
					strSize = 0;
					/*
					 * DB.member.OID IN (1,2,3)
					 */
					String[] tempAy = s.split("IN");
					if (tempAy != null && tempAy.length > 0) {
						temp = tempAy[0].trim();
						// Parts whose path does not end in OID are ignored.
						if (temp.endsWith("OID")) {
							strSize = temp.length();
							// strip the trailing ".OID"
							params.add(temp.substring(0, strSize - 4).trim());
						}
					}

				}

			}

		}
		return params;
	}

	/**
	 * returns the parts of the query string that match the queries defined in
	 * the relationship bean, mapped to their member query part.
	 * 
	 * @param queryString
	 * @param relationshipBean
	 * @return
	 */
	private Map<String, String> getfilteredParameters(String queryString,
			RelationshipBean relationshipBean) {
		String methodName = "getfilteredParameters";

		Set<String> definedQueries = relationshipBean.getQuery();

		// Keys are whole conditions and values are member paths, the same layout as the inner maps
		// of multilevelMap.
		Map<String, String> validQueries = new HashMap<String, String>();

		// A null query string, as passed during next-level processing, returns an empty map.
		if (queryString != null) {
			String temp = queryString.trim();

			int strSize = queryString.length();
			/*
			 * removing the top level ()
			 */
			if (temp.startsWith("(") && temp.endsWith(")")) {
				temp = temp.substring(1, strSize - 1).trim();
			}

			String[] tempArray = temp.split("OR");

			if (tempArray != null && tempArray.length > 0) {

				for (String coreQuery : tempArray) {

					temp = null;
					strSize = 0;
					/*
					 * DB.member.OID IN (1,2,3)
					 */
					String[] tempAy = coreQuery.split("IN");
					if (tempAy != null && tempAy.length > 0) {
						temp = tempAy[0].trim();
						if (temp.endsWith("OID")) {
							strSize = temp.length();
							/*
							 * strip the trailing ".OID"
							 */
							String currentQry = temp.substring(0, strSize - 4)
									.trim();

							for (String definedQry : definedQueries) {

								if (LOGGER.isLoggable(Level.FINER)) {

									LOGGER.logp(Level.FINER, CLASSNAME,
											methodName, "Current Query  - "
													+ currentQry);
									LOGGER.logp(Level.FINER, CLASSNAME,
											methodName, "Defined query- "
													+ definedQry);
								}

								// A defined query matches when it ends with a dot followed by the
								// member path, the same rule getQueriesToUse applies at the next
								// level.
								if (definedQry != null
										&& definedQry.endsWith("." + currentQry)) {
									if (LOGGER.isLoggable(Level.FINE)) {
										LOGGER.logp(Level.FINE, CLASSNAME,
												methodName, "Valid for "
														+ relationshipBean
																.getRelatedObjectType()
																.getResourcetype()
														+ "-" + coreQuery);
									}
									validQueries.put(coreQuery, currentQry);
								}

							}

						}
					}
				}
			}

		}
		return validQueries;
	}

	/**
	 * returns the query parameters of the query string that match the queries
	 * defined in the relationship bean.
	 * 
	 * @param queryString
	 * @param relationshipBean
	 * @return
	 */
	private Set<String> filterValidQueries(String queryString,
			RelationshipBean relationshipBean) {
		String methodName = "isQueryValid";
		// Compares defined queries with the parsed member paths case-insensitively or by plain
		// suffix, without the dot that getfilteredParameters requires. Defined X.A.B and parsed
		// A.B match, and so would defined XA.B.
		Set<String> queries_inCurrentContext = getQueryParameters(queryString);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName,
					"Checking validity for query - "
							+ queries_inCurrentContext.toString());
		}

		Set<String> definedQueries = relationshipBean.getQuery();

		Set<String> validQueries = new HashSet<String>();

		for (String definedQry : definedQueries) {

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"defined query - " + definedQry);
			}
			for (String currentQry : queries_inCurrentContext) {

				if (definedQry.equalsIgnoreCase(currentQry)
						|| definedQry.endsWith(currentQry)
				) {

					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"Current Query valid - " + currentQry);
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"Defined query- " + definedQry);
					}
					validQueries.add(currentQry);
				}

			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "Query valid - FALSE");
		}

		return validQueries;

	}

	/**
	 * determines if a new guid is required for the remote managed resource.
	 * 
	 * @return
	 */
	private boolean isNewGuidRequired(RemoteManagedResource rmr,
			String relationshipType) {

		String methodName = "isNewGuidRequired";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, rmr.getResourceType());
		}

		boolean createNewGuid = false;

		// Three checks run in turn. The type must be IPProtocolEndpoint or
		// RemoteServiceAccessPoint, the resource must correlate with a known resource of a related
		// type, and any local resource already holding its guid must be related to the host mep.
		if (doesTypeNeedNewGuid(rmr))
		{

			createNewGuid = checkCorrelatedType(rmr);

			List<Long> oidsofExistingGuid = null;

			if (createNewGuid) {

				// Needs a non-null Guid property; createRemoteResourceInstance checks it before
				// calling this.
				String remoteGuid = rmr.getProperty("Guid").toString();

				try {

					oidsofExistingGuid = JPAUtilities.getME_OIDs(
							rmr.getResourceType(), remoteGuid);

				} catch (JPAServicesException e) {
					if (LOGGER.isLoggable(Level.SEVERE)) {
						LOGGER
								.logp(Level.SEVERE, CLASSNAME, methodName,
										"JPAServicesException:Couldn't get oids for " +
										rmr.getResourceType() +
										"_" + remoteGuid
												);
					}
				}

				// When no local resource holds the guid, or the lookup failed, the true result
				// from checkCorrelatedType stands.
				if (oidsofExistingGuid != null && !oidsofExistingGuid.isEmpty() ) {
					
					if(oidsofExistingGuid.size() > 1 && LOGGER.isLoggable(Level.INFO)){
						LOGGER.logp(Level.INFO, CLASSNAME, methodName,
								"UNEXPECTED !! REPORT THIS TO HMS .oidsofExistingGuid has more than one value- "
												+oidsofExistingGuid.toString()
												);
					}
					
					// When several local resources share the guid, only the first OID is checked.
					long existingResOid = oidsofExistingGuid.get(0);
					
					if (LOGGER.isLoggable(Level.FINEST))
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"oidsofExistingGuid - " +existingResOid);

					boolean isAssociatedWithDS = isAssociatedWithDSMep(rmr,
							relationshipType, existingResOid);

					createNewGuid = isAssociatedWithDS;

				}

				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.exiting(CLASSNAME, methodName, "createNewGuid - "
							+ createNewGuid);
				}
				return createNewGuid;
			}
		}

		// Reached when the type is not eligible or when no correlation matched.
		return false;
	}

	/**
	 * this method checks if the provided resource is associated with the host
	 * mep by the given relationship type.
	 * 
	 * @param rmr
	 * @param relationshipType
	 * @param existingResOid
	 * @return
	 */
	private boolean isAssociatedWithDSMep(RemoteManagedResource rmr,
			String relationshipType, long existingResOid) {

		String methodName = "isAssociatedWithDSMep";
		boolean isAssociatedWithDS = false;

		// OIDs found related to the host mep are cached per target type, so a repeated OID is
		// answered without asking the host mep again. The cache is shared by all relationship
		// types of that target type.
		if (targetsNeedingNewGuid.get(rmr.getResourceType())
				.getAssociatedLocalOID().contains(new Long(existingResOid))) {

			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"Repeated Visit :New guid is required");
			return true;
		}

		List<String> relationshipTypes = new ArrayList<String>(1);
		relationshipTypes.add(relationshipType);
		List<String> resourceTypes = new ArrayList<String>(1);
		resourceTypes.add(rmr.getResourceType());

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, methodName,
					new StringBuilder().append("relationshipType : ").append(
							relationshipType).append("\n").append(
							" Tgt ResType : ").append(rmr.getResourceType())
							.toString());
		}

		// Asks the host mep for components that are related by this one relationship type and are
		// of this resource type.
		List<IManageableComponent> relComps = getRemoteServer()
				.getHostMep().getRelatedComponents(
						relationshipTypes,
						resourceTypes);

		if (relComps != null && !relComps.isEmpty()) {
			Set<Long> oids = new HashSet<Long>(relComps.size());

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName,
						"Found relationships for host mep for "
								+ relationshipType + "_"
								+ rmr.getResourceType());
			}

			for (IManageableComponent relComp : relComps) {

				if (relComp != null) {

					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								"Adding to cache - " + relComp.getObjectID());
					}
					oids.add(relComp.getObjectID());

					if (existingResOid == relComp.getObjectID()) {

						if (LOGGER.isLoggable(Level.FINE))
							LOGGER
									.logp(Level.FINEST, CLASSNAME, methodName,
											"First Visit:New guid is required");
						isAssociatedWithDS = true;
					}
				}
			}
			// Every related OID is cached, not only the one checked, so later resources of this
			// type can be answered from the cache.
			targetsNeedingNewGuid.get(rmr.getResourceType())
					.getAssociatedLocalOID().addAll(oids);
		}
		return isAssociatedWithDS;
	}

	/**
	 * this method returns false if the resourceType of the remote managed
	 * resource is not one of the types that might need a new guid.
	 * 
	 * @param rmr
	 * @return
	 */
	private boolean doesTypeNeedNewGuid(RemoteManagedResource rmr) {
		String methodName = "doesTypeMatch";
		// A null type passes this check; checkCorrelatedType then finds no entry for it and
		// returns false.
		if ((rmr.getResourceType() != null &&
				!targetsNeedingNewGuid.containsKey(rmr.getResourceType()))) {

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName, rmr
						.getResourceType()
						+ " doesn't come in the target types that might need a new guid");
			}

			return false;
		}
		return true;
	}

	/**
	 * this method checks if the provided resource is correlated to a known
	 * resource of one of its related resource types.
	 */
	private boolean checkCorrelatedType(RemoteManagedResource rmr) {

		String methodName = "checkifCorrelatedToOS";
		boolean createNewGuid = false;

		List<Long> relatedOids = null;

		NewGuidResource newGuidRes = targetsNeedingNewGuid.get(rmr
				.getResourceType());

		Set<String> relResTypes = null;

		if (newGuidRes != null) {

			relResTypes = newGuidRes.getRelatedResTypes();

			relatedOids = new ArrayList<Long>();

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"RelatedTypes for " + rmr.getResourceType() + "-"
								+ relResTypes.toString());
			}

			// Gathers the known remote OIDs of the related types. For a RemoteServiceAccessPoint
			// these are the OIDs listed under OperatingSystem and Server. The resource qualifies
			// if one of its correlated resources has one of those types and one of those OIDs.
			for (String resType : relResTypes) {
				if (restypeRemoteOIDMap.get(resType) != null) {
					relatedOids.addAll(restypeRemoteOIDMap.get(resType));
				}
			}
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"relatedOids " + relatedOids.toString());
			}
		}

		if (relatedOids != null && !relatedOids.isEmpty()) {

			List<CorrelatedResource> cRes = rmr.getCorrelateResources();

			if (cRes != null && !cRes.isEmpty()) {

				for (CorrelatedResource res : cRes) {

					if (res != null
							&& res.getCorrelatedResourceType() != null) {

						if (relResTypes.contains(res
								.getCorrelatedResourceType())) {

							if (relatedOids.contains(res
									.getCorrelatedResourceOID())) {
								createNewGuid = true;
								break;
							}
						}
					}
				}
			}

		} else if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER
					.logp(Level.FINEST, CLASSNAME, methodName,
							"restypeRemoteOIDMap has no members for type the defined types");
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "createNewGuid - "
					+ createNewGuid);
		}

		return createNewGuid;
	}

	/**
	 * returns the guid of the remote managed resource, from the cache if
	 * present, else from its Guid property.
	 * 
	 * @param rmr
	 * @return
	 */
	private String findRefMepGuid(RemoteManagedResource rmr) {
		String methodName = "findRefMepGuid";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		// The mapped local guid wins over the remote Guid property; null is returned when both are
		// missing.
		String guid = remoteoidLocalGuidMap.get(rmr.getOID());

		if (guid == null) {

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, methodName,
						"Guid for remote oid " + rmr.getOID()
								+ " not in cache");
			}
			if (rmr.getProperty("Guid") != null) {
				guid = rmr.getProperty("Guid").toString();
			} else if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
						"Guid returned from rest call is null");
			}

		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "guid=" + guid);
		}
		return guid;
	}

	/**
	 * looks up the ref mep details for the guid and returns the guid to use for
	 * the remote server of this inventory, or null if the ref mep belongs to
	 * another remote server or no details were found.
	 */
	private String getRightGuid(String mepGuid) {
		String methodName = "getRightGuid";
		String guid = mepGuid;

		// Each row holds the RemoteServer property value, the SystemId and the Guid, in the order
		// getRefMepDetails selects them.
		List<?> results = getRefMepDetails(guid);

		if (results != null && !results.isEmpty()) {

			for (int i = 0; i < results.size(); i++) {

				Object[] resultObject = (Object[]) results.get(i);

				if (resultObject != null && resultObject.length != 0) {

					if (resultObject[0] != null) {

						Long remoteServer = null;

						try {
							remoteServer = Long.parseLong(resultObject[0]
									.toString());
							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME,
										methodName, remoteServer
												+ " is the RemoteServer of this resource");
							}

						} catch (NumberFormatException e) {

							if (LOGGER.isLoggable(Level.WARNING)) {
								LOGGER.logp(Level.WARNING, CLASSNAME,
										methodName, resultObject[0]
												+ " could not be parsed to type long");
							}
							continue;
						}

						// For a row naming this host mep's OID with a SystemId equal to the input,
						// the result becomes that row's Guid. A row naming another server sets the
						// result to null, and a row whose server value does not parse is skipped.
						if (remoteServer != null
								&& remoteServer.equals(getRemoteServer()
										.getHostMep().getObjectID())) {

							if (resultObject[1] != null
									&& resultObject[1].toString().equals(guid)) {

								if (LOGGER.isLoggable(Level.FINEST)) {
									LOGGER
											.logp(
													Level.FINEST,
													CLASSNAME,
													methodName,
													"This is a DS OS refmep .The systemId matches the old guid");
									LOGGER.logp(Level.FINEST, CLASSNAME,
											methodName, "SystemId = "
													+ resultObject[1]);
									LOGGER.logp(Level.FINEST, CLASSNAME,
											methodName, "Old Guid = " + guid);
									LOGGER.logp(Level.FINEST, CLASSNAME,
											methodName, "New Guid = "
													+ resultObject[2]);
								}
								if (resultObject[2] != null) {
									guid = resultObject[2].toString();
								}
							}
						}
						// the resource belongs to another remote server.
						else {
							if (LOGGER.isLoggable(Level.WARNING)) {
								LOGGER.logp(Level.WARNING, CLASSNAME,
										methodName, new StringBuilder()
												.append(resultObject[0])
												.append(
														" is the RemoteServer oid of this member. ")
												.append(
														" Thus this is not applicable")
												.toString());
							}
							// Once the result is null, no later row can change it, because a match
							// would compare its SystemId with null.
							guid = null;
						}
					} else if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
								new StringBuilder().append("This member -")
										.append(resultObject[2]).append(
												" doesn't have a Remote Server.")
										.append(
												"This might be the Domain Server ")
										.toString());
					}
				}
			}

		} else {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER
						.logp(Level.WARNING, CLASSNAME, methodName,
								"Results from getRefMepDetails are null/empty");
			}
			// No rows gives null.
			return null;
		}

		return guid;
	}

	/**
	 * queries the db for the remote server, system id and guid of the systems
	 * whose guid or system id matches the given guid.
	 * 
	 * @param guid
	 */
	public List<?> getRefMepDetails(String guid) {
		String methodName = "getRefMepDetails";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, guid);
		}
		// A new EntityManager is taken on each call and closed in the finally block, whether the
		// query succeeds or throws.
		EntityManager jpaEntityManager = RemoteInventoryHandler
				.getJPAEntityManager();
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
					"Obtained EntityManager");
		}

		List<?> resultList = null;

		try {

			// The same guid parameter is compared with both Guid and SystemId, and only
			// DynamicProperty rows named RemoteServer feed the first column.
			String queryString = "SELECT dp1.value,g.SystemId, g.Guid FROM System g "
					+ "join g.DynamicProperty_appliesTo dp1 join g.DynamicProperty_appliesTo dp2 "
					+ "where (g.Guid= :guid or g.SystemId= :guid) and dp1.name = 'RemoteServer' ";
			if (LOGGER.isLoggable(Level.FINER)) {

				LOGGER.logp(Level.FINER, CLASSNAME, methodName,
						"Base query " + queryString);
			}

			Query query = jpaEntityManager.createQuery(queryString); 
			query.setParameter("guid", guid);
			// The result list is taken before the finally block closes the manager.
			resultList = query.getResultList();

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"Results successfully obtained");
			}

		} finally {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"Closing jpaEntityManager ");
			}
			jpaEntityManager.close();
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
		
		return resultList;
	}

	/**
	 * returns true if the remote managed resource should be skipped: it is
	 * null, has no correlated resources or has no resource type.
	 * 
	 * @param rmr
	 * @return
	 */
	private boolean validateRemoteSystem(RemoteManagedResource rmr) {
		String methodName = "validateRemoteSystem";
		boolean skipThisSystem = false;

		if (rmr == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
						"RemoteManagedResource is NULL.Skipping this entry");
			}
			skipThisSystem = true;
			return skipThisSystem;
		}

		// A resource without correlated resources has no local end to link to, so it is skipped.
		// One that has them is kept unless its type is null.
		if (rmr.getCorrelateResources() != null
				&& !rmr.getCorrelateResources().isEmpty()) {

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
						"CorrelateResources - "
								+ rmr.getCorrelateResources().toString());
			}

			if (rmr.getResourceType() == null) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
						"Res Type of RemoteManagedResource is NULL.Skipping "
								+ rmr.getName());
				skipThisSystem = true;
			}

		} else {

			if (LOGGER.isLoggable(Level.INFO))
				LOGGER
						.logp(
								Level.INFO,
								CLASSNAME,
								methodName,
								"CorrelateResources are null or empty. We don't need this entry");
			skipThisSystem = true;
		}

		return skipThisSystem;
	}

	/**
	 * Returns the properties of a type's direct children, storing each child's
	 * required-plus-default set in resTypeProperties if absent. For children C1 and C2 it returns
	 * the union of their cached sets. The recursion adds entries for deeper descendants, whose
	 * properties reach the result only if a child's cached set already holds them.
	 */
	private Set<String> getMandatoryPropOfChildren(String resType) {
		String methodName = "getMandatoryPropOfChildren";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, " resType " + resType);
		}

		Set<String> properties = new HashSet<String>();

		ResourceMetaDataService metaDataService = RemoteServerUtils
				.getMetaDataService();

		ResourceDefinition resDef = null;

		if (metaDataService != null) {
			resDef = metaDataService.getResourceDefinition(resType);

			String[] children = resDef.getChildren();

			if (children != null && children.length > 0) {

				for (String child : children) {
					if (child != null) {

						// An existing entry, which loadPropertiesForRelatedObjType may have built
						// with user-defined properties, is kept and used as it is.
						if (!resTypeProperties.containsKey(child)) {
							Set<String> temp = new HashSet<String>(RemoteServerUtils.getRequiredProperties(child));
							temp.addAll(RemoteServerUtils.getDefaultRemoteProperties());
							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME,
										methodName, "Adding props for child : "
												+ child + ">>"
												+ temp.toString());
							}

							resTypeProperties.put(child, temp);

						}

						properties.addAll(resTypeProperties.get(child));

						getMandatoryPropOfChildren(child);

					}
				}
			} else if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName, resType
						+ " has no children");
			}
		}
		return properties;
	}

	/**
	 * returns the properties to retrieve for the related object type, caching
	 * them in resTypeProperties.
	 */
	private Set<String> loadPropertiesForRelatedObjType(RelatedObjectTypeBean bean) {
		String methodName = "getPropertiesForRelatedObjType";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		// The first call for a type fixes its property list for the rest of the run; later beans
		// for the same type do not add their own user-defined properties.
		if (resTypeProperties.get(bean.getResourcetype()) != null) {
			Set<String> properties = resTypeProperties.get(bean
					.getResourcetype());
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, methodName, bean.getResourcetype()
						+ " - " + properties.toString());
			}
			return properties;
		}
		// Built from the required properties, the defaults, the bean's user-defined properties and
		// the children's properties, so a query for this type also returns what its child types
		// need.
		Set<String> properties = new HashSet<String>(RemoteServerUtils.getRequiredProperties(bean.getResourcetype()));

		properties.addAll(RemoteServerUtils.getDefaultRemoteProperties());

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASSNAME, methodName, "There are "
					+ properties.size() + " mandatory properties for "
					+ bean.getResourcetype() + " " + properties.toString());
		}

		if (bean != null && bean.getProperties() != null &&
				!bean.getProperties().isEmpty()) {

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER
						.logp(
								Level.FINEST,
								CLASSNAME,
								methodName,
								"Adding user defined properties in addition to the mandatory properties "
										+ bean.getProperties().toString());
			}

			properties.addAll(bean.getProperties());
		} else if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER
					.logp(Level.FINEST, CLASSNAME, methodName,
							"There are no user defined properties to add");
		}

		properties.addAll(getMandatoryPropOfChildren(bean.getResourcetype()));

		// Cached before returning, so getRelatedResources and createRemoteResourceInstance read
		// the same set.
		resTypeProperties.put(bean.getResourcetype(), properties);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, bean.getResourcetype() + " - "
					+ properties.toString());
		}
		return properties;
	}

	// ///////////////////////////////OSGi services//////////////////////////////
	public ResourceCachingService getRCService() {
		// Looked up from the service tracker on every call instead of being held in a field.
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}

	public ResourceMetaDataService getMetaDataService() {
		return USMSServiceTracker.getInstance().getRMDService();
	}

	/**
	 * This task runs the property or the relationship sync.
	 */
	private class RemoteInventoryTask implements Callable<Boolean> {
		/**
		 * Context of the submitting thread, applied to the pool thread in call().
		 */
		IThreadContext threadContext = null;
		int type = 0;

		RemoteInventoryTask(IThreadContext threadContext, int inventoryType) {
			this.threadContext = threadContext;
			type = inventoryType;
		}

		@Override
		public Boolean call() {
			String methodName = "RemoteInventoryTask.call";
			boolean result = FAILURE;
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.entering(CLASSNAME, methodName);
			}
			// Propagation comes first, so either sync runs with the submitter's context.
			ThreadContextService.propagateToThread(Thread.currentThread(),
					threadContext);

			if (LOGGER.isLoggable(Level.FINEST)) {
				IThreadContext context = ThreadContextService.getCurrent();
				if (context == null) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
							"ThreadContext is null in RemoteGroupHelperTask.call");
				}
			}

			// An unknown type or a missing definition leaves the result as FAILURE. Each sync runs
			// only when the definition file holds the matching kind of entry.
			if (type == SYNC_PROPERTIES) {
				if (DefinitionFileXMLParser.doesPropertyDefinitionExist()) {
					result = syncProperties();
				} else if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.logp(Level.INFO, CLASSNAME, methodName,
							"Definiton file doesn't have any properties defined.");
				}
			} else if (type == SYNC_RELATIONS) {
				if (DefinitionFileXMLParser.doesRelationDefinitionExist()) {

					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER
								.logp(
										Level.INFO,
										CLASSNAME,
										methodName,
										"Rel start time :"
												+ RemoteServerUtils
														.logCachedDate(System
																.currentTimeMillis()));
					}
					result = syncRelationships();
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER
								.logp(
										Level.INFO,
										CLASSNAME,
										methodName,
										"Rel end time :"
												+ RemoteServerUtils
														.logCachedDate(System
																.currentTimeMillis()));
					}

				} else if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.logp(Level.INFO, CLASSNAME, methodName,
							"Definiton file doesn't have any relationships defined.");
				}
			}

			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, methodName);
			}
			return result;
		}
	}

	/**
	 * Resource type that might need a new guid, with its related resource
	 * types and the local oids already found associated with the host mep.
	 */
	private class NewGuidResource {
		/**
		 * Related resource types whose known OIDs make a target of this type a candidate for a new
		 * guid.
		 */
		Set<String> relatedResTypes = null;

		/**
		 * Local OIDs already found related to the host mep for this target type;
		 * isAssociatedWithDSMep adds to this set.
		 */
		Set<Long> associatedLocalOID = new HashSet<Long>();

		NewGuidResource(Set<String> relatedResTypes) {
			this.relatedResTypes = relatedResTypes;
		}

		protected Set<Long> getAssociatedLocalOID() {
			return associatedLocalOID;
		}

		protected void setAssociatedLocalOID(Set<Long> associatedLocalOID) {
			this.associatedLocalOID = associatedLocalOID;
		}

		protected Set<String> getRelatedResTypes() {
			return relatedResTypes;
		}
	}
}
