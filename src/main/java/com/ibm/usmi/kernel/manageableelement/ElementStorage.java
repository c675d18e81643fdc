/*
 * Keeps an in-memory registry of manageable elements, indexed by object id, interface type,
 * resource type, factory, GUID and extension point id, and stores a small record per element so
 * ids can be reclaimed after a restart. The constructor opens the element store and reads every
 * record into the restore lists (restoredOids, restoredOidListsByFactory, restoredExtptIds,
 * restoredGuidsByOid) without creating any element. addElement puts an element into all index maps
 * and saves its record. If the element is a factory with restored children, a deferred
 * RestoreElement job either re-registers each child through the factory or indexes only their ids
 * behind soft or weak placeholders. Lookups that miss in elementsByOid fall back to asking the
 * element's recorded factory. Most mutators lock the instance, while the factory classes store is
 * locked on itself.
 */
package com.ibm.usmi.kernel.manageableelement;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ReferenceHashMap;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;

import java.io.IOException;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;

@Copyright(	"\n\nLicensed Materials - Property of Northwind Ltd.\n\n" +
			"(C) Copyright Northwind Ltd. 2008, 2011 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"Northwind Ltd.\n\n\n")
class ElementStorage {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Ltd.\n\n" +
			"(C) Copyright Northwind Ltd. 2008, 2010 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"Northwind Ltd.\n\n\n";
	
	// -------------------- Important maps --------------------------------
	// MAP by OID -- Maps OID to the object.
	private ReferenceHashMap elementsByOid = new ReferenceHashMap ();
	// Maps OIDs by the manageable element interface types the element implements.  An element implementing
	// several such interfaces appears in the list of each of them.
	private Map<String, List<Long>> oidListsByType = new HashMap<String, List<Long>>(30);
	// Maps OIDs based on the Resource type.
	private Map<String, List<Long>> oidListsByResource = new HashMap<String, List<Long>>(300);
	// Maps OIDs based on the Factory OID that created the ME
	private Map<Long, List<Long>> oidListsByFactory = new HashMap<Long, List<Long>>(50);
	// Maps OIDs based by GUID (Managed element's globaly unique ID)
	private Map<String, List<Long>>  oidListsByGUID = new HashMap<String, List<Long>>(4000);
	// Maps Managed Element OID to the OID of the ManageableElementFactory that created it.
	private Map<Long, Long>  factoryOidByElementOid = new HashMap<Long, Long>(100);
	// Maps element refereces by extension point.  This is a 1-to-1 mapping in that single OSGI ID should map to a single OID, and vice-versa.
	private Map<String, Long> oidByExtpt = new HashMap<String, Long>(1600);
	/**
	 * Reverse of oidByExtpt; addElement and removeElement(String) update both maps together so
	 * lookups agree in either direction.
	 */
	private Map<Long, String> extIdByOid = new HashMap<Long, String>(1600);
	
	// Map MEF (factory) OID references to the interface types of the elements that the factory restores.
	// Persisted in the factory classes store and read back when restoring.
	private Map<Long, Collection<String>> classesByFactory = new HashMap<Long, Collection<String>>();
	
	private static Logger logger;
	private static String CLASSNAME = "ElementStorage";

	/**
	 * Holds one record per element, keyed by the decimal string of its oid; saveByOid writes the
	 * layout and restoreElement parses it.
	 */
	private IPersistentStorage persistStore;
	/**
	 * Keyed by the decimal factory oid, each value is the comma-joined interface type names of
	 * that factory's elements; it is opened and closed around each access rather than kept open.
	 */
	private IPersistentStorage factoryClassesStore;
	
	// -------------------- Restore lists ---------------------------
	// Keeps track of restored OIDs, as they are resolved, and removed from these hashmaps.
	// restoredOids is all elements that have not yet been requested.  Regardless of type.
	private Collection<Long> restoredOids = new HashSet<Long>();
	
	// Restored element OIDs grouped by the OID of their factory.  An entry is removed once its factory
	// has been registered and its elements have been put into the other maps.
	private Map<Long, List<Long>> restoredOidListsByFactory = new HashMap<Long, List<Long>>();
	// Extention point maps to the restored OID.  Once the extension point is registered again, it gets this OID.
	private Map<String, Long> restoredExtptIds = new HashMap<String, Long>();
	// Restored GUIDs by OID, used to fill oidListsByGUID when the factory's elements are restored.
	private Map<Long, String> restoredGuidsByOid = new HashMap<Long, String>();
	
	// Queue of deferred restores of the elements of a factory.
	private QueueTimer restoreElementsQueue = new QueueTimer("Element Restore Queue"); 
	/**
	 * Written as the first byte of every element record; restoreElement reads and skips it without
	 * checking its value.
	 */
	private static final byte VERSION = 1;

	/**
	 * Static, so all instances share it. While it is null, getNextObjectId returns Long.MIN_VALUE
	 * and restoreFactoryOids requeues itself.
	 */
	private static ResourceCachingService rcs = null;
	/**
	 * Created by the first constructor only, so one OSGi listener keeps rcs current for every
	 * instance.
	 */
	private static ServiceListener rcsListener = null;

	// Number of extension points restored from the persistent store
	private int totalExtensionPointCount;
	// The OID of a ME that is currently being deleted
	private volatile long deletingOid = Long.MIN_VALUE;
	
	static {
		logger = Logger.getLogger("com.ibm.usmi.kernel.manageableelement");
	}

	/**
	 * The name selects the element store, and the factory classes store uses the same name with a
	 * .factoryClasses suffix.
	 */
	ElementStorage(String name) {
		IPersistenceService persistServ = USMSPersistenceService.getInstance();
		// One listener is registered and shared by all instances. rcs is static, so all instances share
		// one service reference.
		if (rcsListener == null)
			rcsListener = new CachingServiceListener();
		// Takes the service from the tracker if the listener hasn't already set it; a null result
		// is only logged, because CachingServiceListener fills rcs in when the service registers.
		if (rcs == null) {
			rcs = USMSServiceTracker.getInstance().getResourceCachingService();
			if (rcs == null)
				logger.logp(Level.WARNING, CLASSNAME, "ElementStorage.<init>", "resource caching service isn't ready at init");
		}
		
		try {
			// Only obtained here, not opened; insertInFactoryMaps and getTypeFromFactory open and
			// close it per access.
			factoryClassesStore = persistServ.getPersistentStorage(name + ".factoryClasses");
			
			persistStore = persistServ.getPersistentStorage(name);
			
			// The store must be open before restoreAllElementOIDs reads its keys. If either step
			// throws, the restore lists stay empty and no earlier oid is reserved.
			persistStore.open();
			restoreAllElementOIDs();
		} catch (PersistentStorageException pse) {
			logger.logp(Level.SEVERE, CLASSNAME, "ElementStorage.<init>", "Unable to initialize persistent storage.  No object ids have been restored" );
		}
	}

	/**
	 * Writes the size of each index map and, when writedetails is true, its full toString
	 * contents; classesByFactory and the restore lists are not included.
	 */
	public void write(Writer client_stdout, boolean writedetails) throws IOException {
		client_stdout.write( "\n  ___ ElementStorage  ___ \n" ); 
		client_stdout.write( "\n  SUMMARY  ___ \n" ); 
		client_stdout.write( "\n ReferenceHashMap elementsByOid  size =" + elementsByOid.keySet().size()); 
		client_stdout.write( "\n  Map<String, List<Long>> oidListsByType size =" + oidListsByType.size()); 
		client_stdout.write( "\n  Map<String, List<Long>> oidListsByResource size =" + oidListsByResource.size()); 
		client_stdout.write( "\n  Map<Long, List<Long>> oidListsByFactory size =" + oidListsByFactory.size()); 
		client_stdout.write( "\n  Map<String, List<Long>> oidListsByGUID size =" + oidListsByGUID.size()); 
		client_stdout.write( "\n  Map<Long, Long> factoryOidByElementOid size =" + factoryOidByElementOid.size()); 
		client_stdout.write( "\n  Map<String, Long> oidByExtpt size =" + oidByExtpt.size()); 
		client_stdout.write( "\n  Map<Long, String> extIdByOid size =" + extIdByOid.size()); 

		
		
		if(writedetails){
			client_stdout.write( "\n\n\n\n  DETAILS  ___ \n" ); 
			client_stdout.write( "\n\n ReferenceHashMap elementsByOid keys -- \n" + elementsByOid.keySet() ); 
			client_stdout.write( "\n\n  Map<String, List<Long>> oidListsByType -- \n" + oidListsByType ); 
			client_stdout.write( "\n\n  Map<String, List<Long>> oidListsByResource-- \n" + oidListsByResource ); 
			client_stdout.write( "\n\n  Map<Long, List<Long>> oidListsByFactory-- \n" + oidListsByFactory ); 
			client_stdout.write( "\n\n  Map<String, List<Long>> oidListsByGUID-- \n" + oidListsByGUID ); 
			client_stdout.write( "\n\n  Map<Long, Long> factoryOidByElementOid-- \n" + factoryOidByElementOid ); 
			client_stdout.write( "\n\n  Map<String, Long> oidByExtpt-- \n" + oidByExtpt ); 
			client_stdout.write( "\n\n  Map<Long, String> extIdByOid -- \n" + extIdByOid ); 
		}
	}
	
	/**
	 * A null oid yields null, and so does an oid whose entry holds a null value, as the
	 * placeholders from insertNonRestoredElementByOid do.
	 */
	synchronized IManageableElement getElement(Long oid) {
		return (oid != null) ? (IManageableElement) elementsByOid.get(oid) : null;
	}
	
	/**
	 * Removes the element from every index and from the persistent store. deletingOid is volatile
	 * and set for the whole removal so getByID can tell this deletion from a miss that needs a
	 * factory restore; the finally block resets it even if a step throws.
	 */
	synchronized void removeElement(IManageableElement element) {
		long oid = element.getObjectID();
		deletingOid = oid;
		try {
			elementsByOid.remove(oid);
			
			removeElementFromTypeList(element);
	
			removeElementFromResourceList(element);
		
			// Removes by value from every factory's list, without looking up which factory owns
			// the oid.
			removeElementFromFactory(oid);
			
			removeElementFromGUIDList(element);
			
			// Dropped after the list removals; without this entry restoreElementFromFactory can no
			// longer find a factory for the oid.
			factoryOidByElementOid.remove(oid);
			
			removeObjectId(oid);
			
			try {
				logger.log(Level.FINEST, "Deleting OID from persistent store: " + oid);
				// The key is the decimal oid string, as in saveByOid. A failed delete is only
				// logged, so the record may be restored again at the next start.
				persistStore.deleteData(String.valueOf(oid));
				logger.log(Level.FINEST, "Successfully deleted OID from persistent store: " + oid);
			} catch (PersistentStorageException pse) {
				logger.logp(Level.SEVERE, CLASSNAME, "removeElement", "Unable to delete OID from persistent store: " + oid);
			}
		} finally {
			deletingOid = Long.MIN_VALUE;
		}
	}
	
	/**
	 * Drops both extension point mappings first, then removes the element if it is still present.
	 * An unknown extptID gives a null oid, which getElement turns into null, so only the info
	 * message is logged.
	 */
	synchronized void removeElement(String extptID) {
		Long oid = oidByExtpt.remove(extptID);
		extIdByOid.remove(oid);
		IManageableElement element = getElement(oid);
		if (element != null) {
			removeElement(element);
		}else {
			logger.logp(Level.INFO, CLASSNAME, "unregisterElement", 
					"Unable to remove element oid:"+oid);
		}
	}

	/**
	 * Uses the oid already set on the element; see the four-argument overload.
	 */
	synchronized long addElement(IManageableElement element, IManageableElementFactory factory, String extptID) throws DuplicateObjectIdException {
		long oid = element.getObjectID();
		return addElement(element, oid, factory, extptID);
	}
	
	/**
	 * Long.MIN_VALUE as oid means no id has been assigned yet. Returns the oid the element ends up
	 * with, which differs from the argument when a restored extension point oid or a newly
	 * generated one is applied.
	 */
	synchronized long addElement(IManageableElement element, long oid, IManageableElementFactory factory, String extptID) throws DuplicateObjectIdException {
		boolean hasExtptID = false;
		// Adding the same instance again under its oid does nothing and returns the oid without
		// saving again.
		if (oid != Long.MIN_VALUE && isAlreadyRegistered(element, oid)) {
			return oid;
		}
		
		// An extension point id found in the persisted records reclaims its earlier oid and
		// overrides the oid passed in; getRestoredOIDforExtPt removes the entry, so each restored
		// id can be reclaimed only once.
		if (extptID != null) {
			long extptOID = getRestoredOIDforExtPt(extptID);
			if (extptOID != Long.MIN_VALUE) {
				hasExtptID = true;
				element.setObjectID(extptOID);
				oid = extptOID;
			}
		}
		
		// The duplicate check is skipped for a reclaimed oid. An element passed oid 42 while
		// another registered element holds 42 throws, but if its extptID was restored with oid 42
		// it takes 42 without the check.
		if (!hasExtptID && hasDuplicateObjectId(element, oid))
			throw new DuplicateObjectIdException("OID:" + oid + " has already been assigned to another element");
		
		// A fresh id is drawn only here. getNextObjectId itself returns Long.MIN_VALUE when the
		// caching service is absent, and the element is then stored under that value.
		if (oid == Long.MIN_VALUE) {
			oid = getNextObjectId();
			element.setObjectID(oid);
		}
		
		Long oidLong = new Long(oid);

		// Put into elementsByOid before the queued restore below, because RestoreElement finds the
		// factory through getElement.
		insertElementByOid(element, factory, oidLong);
		
		// Only an element made by a factory is linked to it and has its type names persisted for
		// that factory.
		if (factory != null) {
			insertInFactoryMaps(element, factory, oidLong);
		}

		insertElementinGUIDList(element, oidLong);

		insertElementinTypeList(element, oidLong);
		
		insertElementinResourceList(element, oidLong);
		
		if (extptID != null) {
			oidByExtpt.put(extptID, oidLong);
			extIdByOid.put(oidLong, extptID);
		}
		
		// Saved after indexing; a save failure is logged inside saveByOid and doesn't undo the
		// in-memory registration.
		saveElement(element, factory, extptID, oid);
		
		// Restored children are keyed by factory oid, so this matches only when the element being
		// added is a factory that owned elements before the restart; their restore is handed to
		// restoreElementsQueue as a deferred RestoreElement.
		List<Long> elementList = restoredOidListsByFactory.get(oid);
		if (elementList != null) {
			restoreElementsQueue.enqueue(new RestoreElement(oid), 5 * 1000, false);
		}
		// The oid is no longer pending restore; from here getNextObjectId skips it only because it
		// is in elementsByOid.
		restoredOids.remove(oid);
		
		return oid;
	}

	/**
	 * The factory's required cache level picks the reference strength: 0 strong, 1 soft, 2 weak.
	 * Any other level stores nothing in elementsByOid. An element without a factory is always held
	 * strongly under the oid argument, while the factory case keys by element.getObjectID().
	 */
	private synchronized void insertElementByOid(IManageableElement element, IManageableElementFactory factory, long oid) {
		if(factory != null) {
			// cache levels: 0 strong, 1 soft, 2 weak
			switch (factory.getRequiredCacheLevel()) {
			case 0:
				elementsByOid.put(element.getObjectID(), element);
				break;
			case 1:
				elementsByOid.putSoft(element.getObjectID(), element);
				break;
			case 2:
				elementsByOid.putWeak(element.getObjectID(), element);
				break;
			default:
				break;
			}
		}else {
			elementsByOid.put(oid, element);
		}
	}
	
	/**
	 * Reserves the oid as a key with a null value so the entry exists without creating the
	 * element. Only levels 1 and 2 are accepted; the callers run only for factories whose level
	 * isn't 0, and any other level throws IllegalArgumentException.
	 */
	private synchronized void insertNonRestoredElementByOid(long oid, IManageableElementFactory factory) {
		switch (factory.getRequiredCacheLevel()) {
		case 1:
			elementsByOid.putSoft(oid, null);
			break;
		case 2:
			elementsByOid.putWeak(oid, null);
			break;
		default:
			throw new IllegalArgumentException("Factory "+factory+" cache level at "+factory.getRequiredCacheLevel());
		}
	}
	
	/**
	 * Not synchronized as a whole; each getElement call takes the lock on its own. Null ids are
	 * skipped. A miss for an oid other than the one being deleted is restored from its factory
	 * without registering, so a found element is only put back into elementsByOid. Results follow
	 * the order of ids, minus any that can't be resolved.
	 */
	List<IManageableElement> getByID(List<Long> ids) {
		ArrayList<IManageableElement> elements = new ArrayList<IManageableElement>();
		if (ids != null) {
			for (Long id : ids) {
				if (id != null) {
					IManageableElement element = getElement(id);
					if (element != null) {
						elements.add(element);
					}
					else {
						if (deletingOid == id.longValue()) {
							logger.logp(Level.INFO, CLASSNAME, "getByID", "ME is being deleted for oid:" + id);
						}
						else {
							logger.logp(Level.INFO, CLASSNAME, "getByID", "No registered element for oid:" + id);
							element = restoreElementFromFactory(id, false);
							if (element != null) {
								elements.add(element);
							}else {
								logger.logp(Level.INFO, CLASSNAME, "getByID",
										"Unable to restore element from factory:"+id);
							}
						}
					}
				}
			}
		}
		else {
			logger.logp(Level.INFO, CLASSNAME, "getByID","Input parameter ids is null.");
		}
		return elements;
	}
	
	/**
	 * Collects hits under the lock and restores misses from their factories after releasing it, so
	 * the factories' getElement calls run without holding this storage's lock. Oids that still
	 * can't be resolved are left out of the result.
	 */
	List<IManageableElement> getByType(String type) {
		ArrayList<IManageableElement> elements = new ArrayList<IManageableElement>();
		if (type != null) {
			ArrayList<Long> lostElements = null;
			synchronized (this) {
				List<Long> typeList = oidListsByType.get(type);
				if (typeList != null) {
					for (Long objectId : typeList) {
						IManageableElement element = getElement(objectId);
						if (element != null) {
							elements.add(element);
						}
						else {
							logger.logp(Level.INFO, CLASSNAME, "getByType", "No registered element for oid:" + objectId);
							if (lostElements == null) {
								lostElements = new ArrayList<Long>();
							}
							lostElements.add(objectId);
						}
					}
				}
				else {
					logger.logp(Level.INFO, CLASSNAME, "getByType", 
							"There are no elements associated with type:"+type);
				}
			}
			if (lostElements != null) {
				for (Long objectId : lostElements) {
					IManageableElement element = restoreElementFromFactory(objectId, false);
					if (element != null) {
						elements.add(element);
					}else {
						logger.logp(Level.INFO, CLASSNAME, "getByType",
								"Unable to restore element from factory:"+objectId);
					}
				}
			}
		}
		else {
			logger.logp(Level.INFO, CLASSNAME, "getByType", 
					"Input parameter type is null.");
		}
		return elements;
	}

	/**
	 * Reads without the instance lock and relies on each type list being a synchronizedList for
	 * contains. A type with no list gives false.
	 */
	boolean isOfType(long oid, String type) {
		List<Long> typeList = oidListsByType.get(type);
		if(typeList != null) {
			return typeList.contains(oid);
		}
		return false;
	}
	
	/**
	 * Same lookup as getByType, keyed by resource type, except that misses are restored inside the
	 * synchronized block, so the lock is held across the factories' getElement calls.
	 */
	List<IManageableElement> getByResourceType(String resourceType) {
		ArrayList<IManageableElement> elements = new ArrayList<IManageableElement>();
		if (resourceType != null) {
			ArrayList<Long> lostElements = null;
			synchronized (this) {
				List<Long> resourceList = oidListsByResource.get(resourceType);
				if (resourceList != null) {
					for (Long objectId : resourceList) {
						IManageableElement element = getElement(objectId);
						if (element != null) {
							elements.add(element);
						}else {
							logger.logp(Level.INFO, CLASSNAME, "getByResourceType", 
									"No registered element for oid:" + objectId);
							if (lostElements == null) {
								lostElements = new ArrayList<Long>();
							}
							lostElements.add(objectId);
						}
					}
				}
				else {
					logger.logp(Level.INFO, CLASSNAME, "getByResourceType", 
							"There are no elements associated with type:"+resourceType);
					
				}
				if(lostElements != null) {
					for (Long objectId : lostElements) {
						IManageableElement element = restoreElementFromFactory(objectId, false);
						if (element != null) {
							elements.add(element);
						}else {
							logger.logp(Level.INFO, CLASSNAME, "getByResourceType",
									"Unable to restore element from factory:"+objectId);
						}
					}
				}
			}
		}
		else {
			logger.logp(Level.INFO, CLASSNAME, "getByResourceType", 
					"Input parameter resourceType is null.");
		}
		return elements;
	}

	/**
	 * With restoreIfNeeded false, misses are logged and omitted; lostElements is still created but
	 * stays empty. With true, misses are restored from their factories after the lock is released.
	 */
	List<IManageableElement> getByGUID(String guid, boolean restoreIfNeeded) {
		List<IManageableElement> elements = new ArrayList<IManageableElement>();
	
		ArrayList<Long> lostElements = null;
		synchronized (this) {
			List<Long> oids = oidListsByGUID.get(guid);
			if (oids != null) {
				for (Long oid : oids) {
					IManageableElement element = getElement(oid);
					if (element != null) {
						elements.add(element);
					}
					else {
						logger.logp(Level.INFO, CLASSNAME, "getByGUID", 
								"Unable to locate element for oid:" + oid);
						if (lostElements == null) {
							lostElements = new ArrayList<Long>();
						}
						if (restoreIfNeeded) {
							lostElements.add(oid);
						}
					}
				}
			}
		}
		
		if (lostElements != null) {
			for (Long objectId : lostElements) {
				IManageableElement element = restoreElementFromFactory(objectId, false);
				if(element != null) {
					elements.add(element);
				}else {
					logger.logp(Level.INFO, CLASSNAME, "getByGUID",
							"Unable to restore element from factory:"+objectId);
				}
			}
		}
		
		return elements;
	}

	/**
	 * Returns the list held in oidListsByGUID itself, not a copy, so the caller sees later
	 * changes. An unknown GUID gets a new empty list that isn't stored.
	 */
	synchronized List<Long> mapGUIDtoOIDs(String guid) {
		List<Long> oids = oidListsByGUID.get(guid);
		return oids!=null ? oids : new ArrayList<Long>();
	}
	
	
	/**
	 * Returns the extension point id that addElement recorded for the oid, or null; it reads
	 * without the lock.
	 */
	String getFactoryExtId (Long oid) {
		return extIdByOid.get(oid);
	}
	
	/**
	 * Closes the element store and empties the index maps. Each list is cleared before its map so
	 * that any list handed out earlier, as by mapGUIDtoOIDs, is seen empty too. classesByFactory,
	 * the restore lists and the factory classes store are left as they are.
	 */
	synchronized void clear() {
		try {
			persistStore.close();
		} catch (PersistentStorageException pse1) {
			logger.logp(Level.SEVERE, CLASSNAME, "clear", 
					"Exception closing persistent store.  There may be data corruption or " +
					"loss of data.");
		}
		elementsByOid.clear();
		oidByExtpt.clear();
		extIdByOid.clear();		
		factoryOidByElementOid.clear();
		for (List typeList : oidListsByType.values()) {
			typeList.clear();
		}
		oidListsByType.clear();
		for (List resourceList : oidListsByResource.values()) {
			resourceList.clear();
		}		
		oidListsByResource.clear();
		for (List factoryList : oidListsByFactory.values()) {
			factoryList.clear();
		}		
		oidListsByFactory.clear();
		for (List guidList : oidListsByGUID.values()) {
			guidList.clear();
		}		
		oidListsByGUID.clear();
	}

	/**
	 * Registers the oid under each manageable element interface name that getElementTypes finds on
	 * the element's class hierarchy.
	 */
	private void insertElementinTypeList(IManageableElement element, long oid) {
		Class<? extends IManageableElement> meClass = element.getClass();
		insertOidInTypeList(oid, getElementTypes(meClass));
	}

	
	/**
	 * Lists are created on first use. The same oid added twice appears twice.
	 */
	private synchronized void insertOidInTypeList(Long oid, Collection<String> elementTypes) {
		for (String interfaceType : elementTypes) {
			List<Long> typeList = oidListsByType.get(interfaceType);
			if (typeList == null) {
				typeList = Collections.synchronizedList(new ArrayList<Long>());
				oidListsByType.put(interfaceType, typeList);
			}
			typeList.add(oid);
		}
	}
	
	/**
	 * The types are worked out again from the element's class, not taken from classesByFactory; a
	 * list left empty by the removal is dropped from the map.
	 */
	private synchronized void removeElementFromTypeList(IManageableElement element) {
		Collection<String> elementTypes = getElementTypes(element.getClass());
		for (String interfaceType : elementTypes) {
			List<Long> typeList = oidListsByType.get(interfaceType);
			if (typeList != null) {
				// Long.valueOf makes this call remove(Object) rather than remove(int index).
				typeList.remove(Long.valueOf(element.getObjectID()));
				if (typeList.size() <= 0) {
					oidListsByType.remove(interfaceType);
				}
			}
		}
	}
	
	private void insertElementinResourceList(IManageableElement element, long oid) {
		String resourceType = element.getResourceType();
		insertOidInResourceList(oid, resourceType);
	}

	/**
	 * Elements whose resource type is null share one list under the null key, which HashMap
	 * allows.
	 */
	private synchronized void insertOidInResourceList(Long oid, String resourceType) {
		List<Long> resourceList = oidListsByResource.get(resourceType);
		if (resourceList == null) {
			resourceList = Collections.synchronizedList(new ArrayList<Long>());
			oidListsByResource.put(resourceType, resourceList);
		}
		
		resourceList.add(oid);
	}

	private synchronized void removeElementFromResourceList(IManageableElement element) {
		String resourceType = element.getResourceType();
		List<Long> resourceList = oidListsByResource.get(resourceType);
		if (resourceList != null) {
			resourceList.remove(Long.valueOf(element.getObjectID()));
			if (resourceList.size() <= 0) {
				oidListsByResource.remove(resourceType);
			}
		}
	}
	
	private void insertElementinGUIDList(IManageableElement element, Long oid) {
		String guid = element.getGUID();
		insertOidInGUIDList(guid, oid);
	}

	
	/**
	 * Several oids may share one GUID. A null GUID, as passed by restoreMeOidsFromFactory when no
	 * GUID was restored for an oid, is stored under the null key.
	 */
	private synchronized void insertOidInGUIDList(String guid, Long oid) {
		List<Long> guidList = oidListsByGUID.get(guid);
		
		if (guidList == null) {
			guidList = Collections.synchronizedList(new ArrayList<Long>(1));
			oidListsByGUID.put(guid, guidList);
		}
		
		guidList.add(oid);
		
	}

	/**
	 * Unlike the type and resource removals, a GUID list left empty stays in the map.
	 */
	private synchronized void removeElementFromGUIDList(IManageableElement element) {
		String guid = element.getGUID();
		List<Long> guidList = oidListsByGUID.get(guid);
		if (guidList != null) {
			guidList.remove(Long.valueOf(element.getObjectID()));
		}
	}

	private synchronized void removeElementFromResourceList(long oid) {
		for (List resourceList : oidListsByResource.values()) {
			if (resourceList != null) {
				resourceList.remove(Long.valueOf(oid));
			}
		}
	}
	
	/**
	 * Links the element to its factory. The first time a factory is seen, it also persists the
	 * type names of this element's class under the factory oid, so restored children can later be
	 * typed through getTypeFromFactory without creating them. Two types A and B are stored as
	 * "A,B".
	 */
	private synchronized void insertInFactoryMaps(IManageableElement element, IManageableElementFactory factory, long elementOID) {
		Long factOID = factory.getObjectID();
		insertOidInFactoryMap(factOID, elementOID);
		if (classesByFactory.get(factOID) == null) {
			try {
				Collection<String> types = getElementTypes(element.getClass());
				StringBuilder typeString = new StringBuilder();
				for (Iterator<String> i = types.iterator(); i.hasNext(); ) {
					typeString.append(i.next());
					if (i.hasNext()) {
						typeString.append(",");
					}
				}
				// Can be multiple threads with puts at this time.  This section makes it reentrant
				synchronized(factoryClassesStore) {
					try {
						factoryClassesStore.open();
						factoryClassesStore.writeData(Long.toString(factOID), typeString.toString().getBytes());
					}finally {
						// Closed in finally, so a failed write doesn't leave the shared store open
						// for getTypeFromFactory.
						factoryClassesStore.close();
					}
				}
				// Cached only after a successful write; after a failure, the next element of the
				// same factory tries the write again.
				classesByFactory.put(factOID, types);
				
			} catch (PersistentStorageException pse) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASSNAME, "insertInFactoryMaps", 
							"Exception getting factory class info", pse);
				}
			}
		}
	}
	
	/**
	 * Keeps oidListsByFactory and factoryOidByElementOid in step; restoreElementFromFactory finds
	 * an element's factory through the latter.
	 */
	private synchronized void insertOidInFactoryMap(Long factOID, Long elementOID) {
		List<Long> elementList = oidListsByFactory.get(factOID);
		if (elementList == null) {
			elementList = Collections.synchronizedList(new ArrayList<Long>());
			oidListsByFactory.put(factOID, elementList);
		}
		elementList.add(elementOID);
		factoryOidByElementOid.put(elementOID, factOID);
	}

	private synchronized void removeElementFromFactory(IManageableElement element) {
		removeElementFromFactory(element.getObjectID());
	}
	
	/**
	 * Scans every factory list instead of using factoryOidByElementOid, and keeps lists that
	 * become empty.
	 */
	private synchronized void removeElementFromFactory(long oid) {
		for (List oidList : oidListsByFactory.values()) {
			if (oidList != null) {
				oidList.remove(Long.valueOf(oid));
			}
		}
	}
	
	/**
	 * Returns null when the oid has no recorded factory. register chooses between a full
	 * addElement and putting the element back into elementsByOid only.
	 */
	private IManageableElement restoreElementFromFactory(Long oid, boolean register) {
		IManageableElement element = null;
		Long factOID = getFactoryOIDByMeOID(oid);
		if(factOID != null) {
			element = getElementFromFactory(factOID, oid, register);
		}
		return element;
	}
	
	/**
	 * Reads without the instance lock.
	 */
	Long getFactoryOIDByMeOID(Long oid) {
		return factoryOidByElementOid.get(oid);
	}
	
	/**
	 * Walks the class and each superclass. For each interface implemented directly, it adds the
	 * whole first-superinterface chain when that chain includes IManageableElement, and the
	 * LinkedHashSet drops repeats while keeping discovery order. A class implementing IB, where IB
	 * extends IA extends IManageableElement, yields IB, IA, IManageableElement.
	 */
	private Collection<String> getElementTypes(Class<? extends Object> meClass) {
		Set<String> interfaceTypes = new LinkedHashSet<String>();
		Class[] meInterface = null;
		while (meClass != null){
			meInterface = meClass.getInterfaces();
		
			if(meInterface.length > 0){
				for(int i=0; i< meInterface.length; i++) {
					// only interface hierarchies that include IManageableElement count as element types
					List<String> interfaceList = getInterfaceHierarchy(meInterface[i]);
					if(interfaceList.contains("com.ibm.usmi.services.manageableelement.IManageableElement")){
						interfaceTypes.addAll(interfaceList);
					}
				}
			}			
			meClass = meClass.getSuperclass();
		}
		return interfaceTypes;
	}
	
	/**
	 * Returns the interface's name followed by its chain of first superinterfaces, so an interface
	 * reaching IManageableElement only through a later superinterface isn't counted. A
	 * non-interface argument gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	private List<String> getInterfaceHierarchy(Class theInterface) {
		ArrayList<String> allInterfaces = new ArrayList<String>();
		
		if(theInterface.isInterface()){
			allInterfaces.add(theInterface.getName());

			// get the superinterfaces of the given interface
			Class[] superInterfaces = theInterface.getInterfaces();
			while (superInterfaces.length > 0) {
				// only the first superinterface is followed
				allInterfaces.add(superInterfaces[0].getName());
				superInterfaces = superInterfaces[0].getInterfaces();
			}
		}
		
		return allInterfaces;
	}
		
	/**
	 * Returns the cached type names for the factory, loading them from the factory classes store
	 * and caching them on first use. If the read throws, the error is logged and null is returned.
	 */
	private Collection<String> getTypeFromFactory(long factoryOid) {
		Collection<String> types = classesByFactory.get(factoryOid);
		try {
			if (types == null) {
				byte [] typebytes;

				// Can be multiple threads with gets at this time.  This section makes it reentrant
				synchronized(factoryClassesStore) {
					try {
						factoryClassesStore.open();
						typebytes = factoryClassesStore.readData(Long.toString(factoryOid));
					}finally {
						factoryClassesStore.close();
					}
				}
				
				String [] typestring = new String(typebytes).split(",");
				// Splits on the comma that insertInFactoryMaps joins with; decoding uses the
				// platform default charset, as getBytes did when writing.
				types = Arrays.asList(new String(typebytes).split(","));
				classesByFactory.put(factoryOid, types);
			}
		} catch (PersistentStorageException pse) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASSNAME, "getTypeFromFactory", 
						"Exception while reading the factory classes persistence store", pse);
			}
		}
		return types;
	}

	/**
	 * Takes the GUID from the live element; restore paths that have no element call saveByOid
	 * directly.
	 */
	private void saveElement(IManageableElement element, IManageableElementFactory factory, String extptid, long oid) {
		String guid = element.getGUID();
		saveByOid(oid, guid, factory, extptid);
	}
	
	/**
	 * Overwrites the record for oid. Layout: a version byte, an 8-byte factory oid, a 4-byte GUID
	 * length and the GUID bytes, then optionally a 4-byte length and the extension point id bytes.
	 * A 5-byte GUID with no extension point gives 13 + 5 = 18 bytes; adding a 3-byte extension
	 * point id gives 18 + 4 + 3 = 25.
	 */
	private synchronized void saveByOid(long oid, String guid, IManageableElementFactory factory, String extptid) {
		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, "saveElement", 
					"Saving Element oid:" + oid);
		}
		
		byte [] extptbuf = null;
		byte [] guidBuf = null;
		
		// A null GUID is stored with length 0, which restoreElement reads back as an empty string,
		// not null.
		if (guid == null)
			guidBuf = new byte[0];
		else
			guidBuf = guid.getBytes();
		
		// version byte, factory OID and GUID length, then GUID bytes
		int buflen = 13 + guidBuf.length;
		if(extptid != null) {
			extptbuf = extptid.getBytes();
			buflen += 4;
			buflen += extptbuf.length;
		}
		ByteBuffer bb = ByteBuffer.allocate(buflen);
		try {
			bb.put(VERSION);
			bb.putLong(factory != null ? factory.getObjectID() : Long.MIN_VALUE);  // MIN_VALUE marks an element without factory
			bb.putInt(guidBuf.length);
			bb.put(guidBuf);
			if(extptbuf != null) {
				bb.putInt(extptbuf.length);
				bb.put(extptbuf);
			}
			String oidString = String.valueOf(oid);
			// buflen counts exactly the bytes put, so the whole backing array is the record.
			persistStore.writeData(oidString, bb.array());
		} catch (BufferOverflowException boe) {
			logger.logp(Level.SEVERE, CLASSNAME, "saveElement", 
					"Exception creating buffer to save element:" + oid + ", GUID:" + guid + ", Exception:" + boe);
		} catch (PersistentStorageException pse) {
			logger.logp(Level.SEVERE, CLASSNAME, "saveElement", 
					"Exception saving buffer for element:" + oid + ", GUID:" + guid + ", Exception:" + pse);
		}
	}
	
	/**
	 * Feeds every record of the element store to restoreElement; a storage exception partway
	 * through ends the scan and keeps what was restored before it.
	 */
	private synchronized void restoreAllElementOIDs() {
		logger.logp(Level.INFO, CLASSNAME, "restoreAllElementOIDs", 
				"Restoring all elements");
		try {
			Iterator allKeys = persistStore.keySet();
			while (allKeys.hasNext()) {
				String oidKey = (String)allKeys.next();
				Long oid = new Long(oidKey);
				byte [] oidData = persistStore.readData(oidKey);
				restoreElement(oid, oidData);
			}
		} catch (PersistentStorageException pse) {
			logger.logp(Level.SEVERE, CLASSNAME, "restoreAllElementOIDs", 
					"Exception reading persistent store" + pse);
		}
	}
	
	/**
	 * Only fills the restore lists; no element is created. The oid goes into restoredOids so
	 * getNextObjectId won't hand it out until addElement or a factory restore takes it. A record
	 * whose factory oid is Long.MIN_VALUE isn't grouped, so its oid stays reserved until an
	 * element is added with it.
	 */
	private synchronized void restoreElement(Long oid, byte[] data) {
		restoredOids.add(oid);
		
		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, "restoreElement", 
					"Restoring element Object id:" + oid);
		}

		try {
			ByteBuffer bb = ByteBuffer.wrap(data);
			// skip the version byte
			bb.get();
			
			// Get the id of the factory associated with this OID (if any).
			Long factoryOID;
			int len;
			factoryOID = bb.getLong();
			len = bb.getInt();
			
			byte[] guidBuf = new byte[len];
			bb.get(guidBuf);
			// Interned, so equal GUIDs share one String instance.
			String guid = (new String(guidBuf)).intern();
			restoredGuidsByOid.put(oid, guid);
			
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, "restoreElement", "factoryOID:" + factoryOID);
			}
			// When there's no factory, it's not put into the hash maps right now.
			if (factoryOID != Long.MIN_VALUE) {
				List<Long> factoryElements = restoredOidListsByFactory.get(factoryOID);
				if (factoryElements == null) {
					factoryElements = new ArrayList<Long>();
					restoredOidListsByFactory.put(factoryOID, factoryElements);
				}
				
				factoryElements.add(oid);
			}
			// An extension point id follows only if one was saved with the element.
			if(bb.hasRemaining()) {
				len = bb.getInt();
				byte[] extptbuf = new byte[len];
				bb.get(extptbuf);
				String extptid = (new String(extptbuf)).intern();
				restoredExtptIds.put(extptid, oid);
				// Count of all restored extension points, taken before any of them is registered again.
				totalExtensionPointCount = restoredExtptIds.size();
			}
			
		} catch (BufferUnderflowException bue) {
			// A truncated record is logged and skipped; whatever reached the restore lists before
			// the underflow stays there.
			logger.logp(Level.SEVERE, CLASSNAME, "restoreAllElementOIDs", 
					"Exception reading buffer for element:" + oid);
			bue.printStackTrace();
		}
	}
	
	/**
	 * Deferred job that holds a factory's oid. addElement queues it when a factory with restored
	 * children registers, and restoreFactoryOids requeues it while rcs is null.
	 */
	private class RestoreElement implements QueueElement {
		private Long factoryOid;
		
		RestoreElement(Long oid) {
			factoryOid = oid;
		}
		
		@Override
		public void process(int qType) {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, "RestoreElement.process", "Restoring all objects associated " + 
					"with factory oid:" + factoryOid);
			}
			
			// Does nothing if the oid no longer maps to a factory in elementsByOid.
			IManageableElement element = getElement(factoryOid);
			if (element instanceof IManageableElementFactory) {
				IManageableElementFactory factory = (IManageableElementFactory)element;
				// factories not using the strong cache (level 0) get their elements restored lazily
				if (factory.getRequiredCacheLevel() != 0) {
					restoreFactoryOids(factory);
				}else {
					List<Long> elementList;
					// Removes the list under the storage lock, so a second queued job for the same
					// factory finds null and does nothing.
					synchronized (ElementStorage.this) {
						elementList = restoredOidListsByFactory.remove(factoryOid);
					}
					
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "RestoreElement.process", "restoring factory " +factory);
					}
					
					if (elementList != null) {
						for (Iterator<Long> i = elementList.iterator(); i.hasNext(); ) {
							Long elementOid = i.next();
							// Each child is fetched from the factory and registered through
							// addElement, which indexes it and saves it again; notifyCreated fires
							// only while the service is registered.
							getElementFromFactory(factoryOid, elementOid, true);
							if (USMSManageableElementService.getInstance().isRegistered()) {
								logger.finest("sending out notification");
								USMSManageableElementService.getInstance().notifyCreated(getElement(elementOid));
							}
						}
						elementList.clear();
					}
				}
			}
		}
	}
	
	/**
	 * Returns the registered element if there is one; otherwise asks the factory. With register
	 * true the element goes through addElement, and a DuplicateObjectIdException turns the result
	 * into null. With false it is only put back into elementsByOid at the factory's cache level.
	 */
	private IManageableElement getElementFromFactory(Long factoryOid, Long elementOid, boolean register) {
		IManageableElement element = getElement(elementOid);
		if (element != null) {
			return element;
		}
		
		IManageableElement factory = getElement(factoryOid);
		if (factory != null && factory instanceof IManageableElementFactory) {
			element = ((IManageableElementFactory)factory).getElement(elementOid);
			if(element != null) {
				if(register) {
					try {
						addElement(element, (IManageableElementFactory)factory, null);
					} catch (DuplicateObjectIdException e) {
						logger.logp(Level.INFO, CLASSNAME, "restoreElementFromFactory", 
								"Duplicate element for oid:"+ elementOid);
						element = null;
					}
				}else {
					insertElementByOid(element, (IManageableElementFactory)factory, element.getObjectID());
				}
			}
		}
		
		return element;
	}
	
	/**
	 * Reached only for factories whose cache level isn't 0. Without the caching service it
	 * requeues itself and returns false, leaving the restored list in place. Otherwise it takes
	 * the factory's list and indexes the oids without creating elements, with separate handling
	 * for relationship factories. A ResourceCachingException falls back to indexing without GUIDs
	 * and also returns false.
	 */
	private synchronized boolean restoreFactoryOids(IManageableElementFactory factory) {
		if (rcs == null) {
			restoreElementsQueue.enqueue(new RestoreElement(factory.getObjectID()), 5 * 1000, false);
			return false;
		}
		
		List<Long> elementList = restoredOidListsByFactory.remove(factory.getObjectID());
		try {
			if (factory instanceof IRelationshipFactory){
				restoreRelOidsFromFactory((IRelationshipFactory)factory, elementList);
			}else {
				restoreMeOidsFromFactory(factory, elementList);
			}
			return true;
		}catch (ResourceCachingException ice) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASSNAME, "restoreFactoryOids", 
						"Error getting resources for factory " + factory, ice);
			}
			restoreMeOidsFromFactoryWithoutGuids(factory, elementList);
		}
		return false;
	}
	
	/**
	 * Indexes each oid by factory, type and resource behind a null-valued placeholder and skips
	 * the GUID map. The record is saved again with no GUID and no extension point, so the GUID
	 * persisted before is replaced by an empty one.
	 */
	private void restoreMeOidsFromFactoryWithoutGuids(IManageableElementFactory factory, List<Long> elementList) {
		long elementOid;
		
		for(Iterator<Long> i = elementList.iterator(); i.hasNext(); ){
			elementOid = i.next();
			insertNonRestoredElementByOid(elementOid, factory);
			if (factory != null) {
				insertOidInFactoryMap(factory.getObjectID(), elementOid);
			}

			insertOidInTypeList(elementOid, getTypeFromFactory(factory.getObjectID()));

			insertOidInResourceList(elementOid, factory.getResourceType());
			// null because we don't know guid!
			saveByOid(elementOid, null, factory, null);
			
			restoredOids.remove(elementOid);
		}
	}

	/**
	 * Like the method above, but also indexes each oid by the GUID taken from restoredGuidsByOid
	 * and saves that GUID again. The saved record drops any extension point id. Each oid is then
	 * announced with whatever getElement returns for its placeholder entry.
	 */
	private void restoreMeOidsFromFactory(IManageableElementFactory factory, List<Long> elementList)
	                     throws ResourceCachingException {
		long elementOid;
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "restoreMeOidsFromFactory", 
					new String[]{factory.toString(), elementList.toString()});
		}
		
		for(Iterator<Long> i = elementList.iterator(); i.hasNext(); ){
			elementOid = i.next();
			Long elementOidLong = new Long(elementOid);						

			// Use the restored GUID instead of asking the element for it
			String guid = restoredGuidsByOid.remove(elementOid);
			
			insertNonRestoredElementByOid(elementOidLong, factory);

			if (factory != null) {
				insertOidInFactoryMap(factory.getObjectID(), elementOidLong);
			}
			insertOidInGUIDList(guid, elementOidLong);

			insertOidInTypeList(elementOidLong, getTypeFromFactory(factory.getObjectID()));

			insertOidInResourceList(elementOidLong, factory.getResourceType());
			saveByOid(elementOid, guid, factory, null);

			restoredOids.remove(elementOid);
				
			if(USMSManageableElementService.getInstance().isRegistered())
			{
				logger.finest("sending out notification");
				USMSManageableElementService.getInstance().notifyCreated(getElement(elementOid));
			}
		}
		logger.exiting(CLASSNAME, "restoreMeOidsFromFactory");
	}

	/**
	 * For relationship factories no placeholder goes into elementsByOid and no notification is
	 * sent; otherwise each oid is indexed and saved again as in restoreMeOidsFromFactory.
	 */
	private void restoreRelOidsFromFactory(IRelationshipFactory factory, List<Long> elementList)
	                 throws ResourceCachingException {
		long elementOid;
		for(Iterator<Long> i = elementList.iterator(); i.hasNext(); ){
			elementOid = i.next();
			Long elementOidLong = new Long(elementOid);						
			// Use the restored GUID instead of asking the element for it
			String guid = restoredGuidsByOid.remove(elementOid);
			if (factory != null) {
				insertOidInFactoryMap(factory.getObjectID(), elementOid);
			}
			insertOidInGUIDList(guid, elementOidLong);
			insertOidInTypeList(elementOidLong, getTypeFromFactory(factory.getObjectID()));
			insertOidInResourceList(elementOidLong, factory.getResourceType());
			saveByOid(elementOid, guid, factory, null);

			restoredOids.remove(elementOid);
		}
	}

	/**
	 * Tracks ResourceCachingService registrations through the bundle context and keeps the static
	 * rcs field in step with them.
	 */
	private static class CachingServiceListener implements ServiceListener {
		private BundleContext context = CoreKernelBundleActivator.getBundleContext();
		private static String filter = "(objectClass=" + 
							ResourceCachingService.class.getName() + ")";

		public CachingServiceListener() {
			try {
				context.addServiceListener(this, filter);
			}catch (InvalidSyntaxException ise) {
				logger.logp(Level.SEVERE, CLASSNAME, "CachingServiceListener", 
						"invalid syntax used to add service listener: " + filter, ise);
				ise.printStackTrace();
			}
		}

		/**
		 * On registration it retries getService once a second until it gets a service or about 120
		 * seconds pass, blocking the thread that delivers the event meanwhile; an interrupt ends
		 * the loop by pushing waittime past the limit. Unregistering clears rcs, so
		 * getNextObjectId stops drawing ids from the departing service.
		 */
		public void serviceChanged(ServiceEvent event) {
			int eventType = event.getType();
			switch (eventType) {
			case ServiceEvent.REGISTERED:
				int waittime = 0;
				ServiceReference reference = event.getServiceReference();
				while (rcs == null && waittime < 120 * 1000) {
					rcs = (ResourceCachingService)context.getService(reference);
					if (rcs == null) {
						try {
							logger.logp(Level.FINEST, CLASSNAME, "CachingServiceListener.serviceChanged", "Waiting for resource caching service to come up.");
							Thread.sleep(1000);
							waittime += 1000;
						} catch (InterruptedException ie) {
							waittime = 121 * 1000;
						}
					}
				}
				break;
			case ServiceEvent.UNREGISTERING:
				rcs = null;
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Removes and returns the restored oid for the extension point, or Long.MIN_VALUE if there is
	 * none. The startup notification fires whenever the remaining count equals a quarter of the
	 * total by integer division, including calls for unknown ids. With 10 restored extension
	 * points the threshold is 10*25/100 = 2, first reached when the eighth is reclaimed. With none
	 * restored, both sides are 0, so every call notifies.
	 */
	private long getRestoredOIDforExtPt(String extpt) {
		Long oid = restoredExtptIds.remove(extpt);
		int registeredExtptIds = restoredExtptIds.size();
		if (registeredExtptIds == totalExtensionPointCount*25/100) {
			// Once only a quarter of the restored extension points remains unregistered, notify the kernel state machine.
			USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_KERNEL_EXTENSION_POINTS_REGISTERED);
		}
		return (oid != null) ? oid.longValue() : Long.MIN_VALUE;
	}
	

	
	/**
	 * Gets the next oid for a manageable element, skipping oids that are restored or already in use.
	 */
	long getNextObjectId() {
		long nextOID = Long.MIN_VALUE;
		if (rcs != null) {
			// Returns MIN_VALUE if the resource caching service cannot provide an identifier.
			try {
				nextOID = rcs.getNextObjectIdentifier("ManagedElement");
				// Keeps drawing until the id is neither reserved by a restored record nor a key in
				// elementsByOid.
				while (restoredOids.contains(nextOID) || elementsByOid.containsKey(nextOID)) {
					nextOID = rcs.getNextObjectIdentifier("ManagedElement");
				}
				return nextOID;
			}catch (ResourceCachingException ice) {
				logger.logp(Level.SEVERE, CLASSNAME, "getNextObjectId", 
						"ResourceCachingException thrown for 'ManagedElement' object identifier.");
				ice.printStackTrace();
			}
		}
		return nextOID;
	}
	
	void removeObjectId(long oid) {
		TWGObject.removeMEID(oid);

		return;
	}
	
	/**
	 * Checks whether the given id is already used by another element or object.
	 * @param element
	 * @param oid
	 * @return true if the id is already in use
	 */
	private boolean hasDuplicateObjectId(IManageableElement element, long oid) {
		boolean isDup = false;
		IManageableElement existingElement = getElement(oid);
		
		// Long.MIN_VALUE is never a duplicate, since it means an id is still to be assigned.
		if (oid != Long.MIN_VALUE) {
			if (existingElement != null && existingElement != element){
				isDup = true;
			}
			else {
				// no other registered element, but the id may still be taken by another object
				TWGObject object = TWGObject.FindObject(oid);
				if(object != null && object !=element){
					isDup = true;
				}
			}
		}
		return isDup;
	}
	
	/**
	 * Compares by identity, so a different instance under the same oid isn't counted as registered
	 * and goes on to the duplicate check.
	 */
	private boolean isAlreadyRegistered(IManageableElement element, long oid) {
		boolean alreadyRegistered = false;
		IManageableElement existingElement = getElement(oid);
		if (existingElement != null && element == existingElement) {
			alreadyRegistered = true;
		}
		return alreadyRegistered;
	}
}
