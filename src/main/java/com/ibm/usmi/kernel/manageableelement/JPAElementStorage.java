/*
 * Keeps managed elements in an in-memory map keyed by OID and mirrors each registration as an
 * ElementStorage row through JPA. Elements can then be found by OID, GUID, resource type,
 * interface type or extension point, and when one is no longer cached it can be rebuilt by asking
 * its factory. An add runs through createElementStorage, which caches the element and builds its
 * row, and then ESJPATable.putElementStorage writes the rows; a removal drops the cache entry and
 * the row. The inner ESJPATable runs the database queries, RestoreElements makes sure only one
 * thread rebuilds a given OID and replays the factories listed at startup, and
 * CachingServiceListener supplies the JPA and resource caching services when they appear later.
 * Shared state is the elementsByOid map, which is locked on itself, plus the deletingOid and
 * oidstobedeleted markers that hide elements from readers while they are being removed.
 */
package com.ibm.usmi.kernel.manageableelement;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.persistence.jpa.extensions.ES_Types;
import com.ibm.sysmgmt.persistence.jpa.extensions.ElementStorage;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingNotifier;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ReferenceHashMap;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGObjectException;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;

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
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.apache.commons.lang.StringUtils;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Element Storage repository for Managed Elements
 *
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example\n\n" +
		"(C) Copyright Example Corp. 2008, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n")
class JPAElementStorage {
    /**
     * Cache from OID to element. A factory's required cache level selects put (0), putSoft (1) or
     * putWeak (2), and elements without a factory go in with put. Every access in this class
     * synchronizes on the map itself, so any new code that touches it must take the same lock.
     */
    private ReferenceHashMap elementsByOid = new ReferenceHashMap();
	/**
	 * JPA service used by the ESJPATable query methods. It stays null until USMSServiceTracker or
	 * CachingServiceListener supplies it, and each query method that finds it null returns its
	 * default result and looks the service up again for the next call.
	 */
	private IJPAServices connectionmanager = null;
    /**
     * Source of fresh OIDs for getNextObjectId. While it is null no new OID can be drawn, so
     * adding an element that has no OID fails.
     */
    private ResourceCachingService rcs = null;
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.manageableelement.elementstorage");
	private static final String CLASSNAME = "JPAElementStorage";
	/**
	 * OID currently inside removeElement, or Long.MIN_VALUE when there is none. It is volatile
	 * because getByID reads it without the map lock and skips rebuilding that OID.
	 */
	private volatile long deletingOid = Long.MIN_VALUE;
	private final ESJPATable esjpatable = new ESJPATable();
	/**
	 * Coordinates rebuilding elements from their factories. It lets only one thread rebuild a
	 * given OID at a time and replays the factories found in storage at startup.
	 */
	private RestoreElements restore = new RestoreElements();
	/**
	 * Counts addElement calls that carry an extension point ID, whether that ID is new or already
	 * stored. It is compared with extensionthreshold before it is incremented, so the startup
	 * notification fires on the call that finds them equal: with a threshold of 7 that is the 8th
	 * such call.
	 */
	private int registeredextensions = 0;
	private int extensionthreshold;
	private static ServiceListener rcsListener = null;
	/**
	 * Makes the startup reads in jpainit happen only once per instance.
	 */
	private boolean jpainited = false;
	/**
	 * OIDs announced through notifyDelete. convertESlisttoMElist leaves them out of type, resource
	 * type and GUID results until removeElement finishes that OID and takes it out of this set.
	 */
	private Set<Long> oidstobedeleted = Collections.synchronizedSet(new HashSet<Long>());
	/**
	 * Row properties compared in putElementStorage before a merge over an existing row. A changed
	 * value is logged as SEVERE, but the merge still goes ahead.
	 */
	private static String[] esPropsToCheck = new String[] { "factoryOID", "GUID", "resourceType" };

	JPAElementStorage(){
		// The listener is not kept in a field. Its service trackers stay open and call back into
		// this instance to set connectionmanager and rcs, and this can already happen inside this
		// call when a service is registered.
		new CachingServiceListener();
		// Also read directly here, because the trackers only report services as they appear; a
		// null result is tolerated and only logged.
		rcs = USMSServiceTracker.getInstance().getResourceCachingService();
		if (rcs == null) {
			logger.logp(Level.CONFIG, CLASSNAME, "JPAElementStorage.<init>",
				"resource caching service isn't ready at init");
		}
		// jpainit runs here only when the JPA service is present now. If the service arrives later
		// through the listener, only connectionmanager is set.
		connectionmanager = USMSServiceTracker.getInstance().getJPAService();
		if(connectionmanager == null){
			logger.logp(Level.INFO, CLASSNAME, "JPAElementStorage.<init>",
					"JPA Connection Manager service isn't available at init.");
		}
		else{
			logger.logp(Level.INFO, CLASSNAME, "Constructor", "Calling jpainit");
			jpainit();
		}
	}
	
	private void jpainit(){
		if(!jpainited){
			jpainited = true;
			// Number of stored rows with a non-null extension point, that is, extensions
			// registered earlier. It is also 0 when the query fails.
			int totalextensionpointcount = esjpatable.countExtPts();
			// The cast truncates: 10 stored extension points give a threshold of 7, and 1 gives 0.
			extensionthreshold = (int) (totalextensionpointcount * 0.75);
			// A threshold of 0 would match the very first extension registration. Zero comes from
			// fewer than two stored extension points or from a failed count, and the fixed value
			// replaces it.
			if(extensionthreshold == 0) {
				extensionthreshold = 750; // Default threshold to 750.
			}
			if(logger.isLoggable(Level.INFO)){
				logger.logp(Level.INFO,CLASSNAME,
					"JPAElementStorage.<init>", 
					new StringBuilder().
					append("We have ").
					append(totalextensionpointcount).
					append(" Extensions registered previously ").
					append(" notify threshold is ").
					append(extensionthreshold).toString());
				}
       		// Loads the distinct factory OIDs that own stored rows. When one of these factories is
       		// later added, createElementStorage calls restoreIfFactory and that factory's elements
       		// are queued for rebuilding.
       		restore.addRestoreList(esjpatable.getRestoreElementList());
		}
   	}

	/**************************************************************
	 * Return the ME for the provided OID.
	 */
	IManageableElement getElement(Long oid) {
		// A null OID returns null without touching the map. The read takes the map lock because
		// all writers change the map under that lock.
		if (oid == null) {
			return null;
        }
		IManageableElement element;
		synchronized(elementsByOid) {
			element = (IManageableElement) elementsByOid.get(oid);
		}
		return element;
	}

	/**************************************************************
	 * Check a list of OIDs for registered MEs or EXT Ids
	 * @param oids
	 * @return the OIDs whose element or factory is registered
	 */
	public List<Long> hasRegisteredMEs(List<Long> oids) {
		// Keeps only the OIDs that have a stored row, queried in batches of 100. An OID with no
		// row can never appear in the result.
		List<Long> oidlist = esjpatable.getOIDsbyOIDs(oids);
		List<Long> validRegisteredMEs = new ArrayList<Long>();
		if ((oidlist != null) && (oidlist.size() > 0)) {
			// Maps each stored OID to its factory OID. Rows whose factoryOID is NULL get no entry,
			// so their OIDs drop out here. Because the map is a HashMap, the result does not keep
			// the input order.
			Map<Long,Long> factoryOids = esjpatable.getFactoryOIDsByMeOIDs(oidlist);
			for (Long oid : factoryOids.keySet()) {
				if (oid != null) {
					Long factID = factoryOids.get(oid);
					// Long.MIN_VALUE is the stored marker for "no factory". The comparison unboxes
					// factID, and the null test before it guards that.
					if ((factID == null) || (factID == Long.MIN_VALUE)) {
						//no factory, ensure the element itself is registered locally
						IManageableElement ime = getElement(oid);
						if(ime != null) {
							validRegisteredMEs.add(oid);
						}
					} else {
						// An element that has a factory counts as registered when the factory is
						// cached, even if the element itself is not, because the factory can
						// rebuild it. For example, OID 5 with factory 9 counts whenever 9 is
						// cached.
						IManageableElement factory = getElement(factID);
						if (factory != null) {
							validRegisteredMEs.add(oid);
						}
					}
				}
			}
		}

		// A size difference means some stored OIDs were left out of the result. Nothing is
		// deleted; the mismatch is only logged.
		if ((oidlist != null) && (validRegisteredMEs != null)
		&& (oidlist.size() != validRegisteredMEs.size())) {
			//if trace enabled, dump the element storage entries
			logger.info(CLASSNAME + " some OIDS have invalid, unregistered or disabled factories; "
				+ "adjusting count; but data remains.");

			if (logger.isLoggable(Level.FINER)) {
				// retainAll leaves the OIDs that passed the check, so these are the rows dumped at
				// FINER.
				Set<Long> intersection = new HashSet<Long>(oidlist);
				intersection.retainAll(validRegisteredMEs);
				esjpatable.dumpElementStoreByOID(intersection);
			}
		}
		return validRegisteredMEs;
	}

	/**************************************************************
	 * Remove from element storage
	 * @param element
	 */
	void removeElement(IManageableElement element) {
		// Uses the element's own OID and passes no factory, so the transactional mode is whatever
		// getTransactionalListenerCallbackType reports for a null factory.
		long oid = element.getObjectID();
		removeElement(oid, null, element);
	}

	/**************************************************************
	 * Remove from element storage
	 * @param oid
	 * @param factory
	 */
	void removeElement(long oid, IManageableElementFactory factory, IManageableElement me) {
		// The whole removal runs under the map lock, so cache reads and inserts on other threads
		// wait until the entry and the row are gone.
		synchronized(elementsByOid) {
			// Set before any work is done. getByID compares against this value and does not try to
			// rebuild this OID while the marker is set.
			deletingOid = oid;
			try {
				// Unless the factory's callbacks run before commit, the cache entry and the
				// TWGObject OID registration are dropped at once.
				if(TransactionalResourceCachingListener.
					TransactionalListenerCallbackType.BEFORE_COMMIT != 
						ResourceCachingNotifier.getTransactionalListenerCallbackType(factory)) 
				{	//In a NO Transaction scenario, immediately remove elements and ids.
					elementsByOid.remove(oid);
					removeObjectId(oid);
				} else if(factory != null && 
					factory.getRequiredCacheLevel() != 0) 
				{
						//In all scenarios for non HARD cache, always ensure the ME
						//is in the hard cache.  This way rollbacks can reverse their removal.
						IManageableElement existingME = (IManageableElement)elementsByOid.remove(oid);
						// Uses the cached instance and falls back to the caller's element, so even
						// an uncached element gets an entry through put, the same call used for
						// cache level 0. When the factory's level is 0 this branch is skipped and
						// the existing entry stays.
						IManageableElement alwaysME = (existingME != null) ? existingME : me;
						if(alwaysME != null) {
							elementsByOid.put(oid,alwaysME);
						}
				}
				// The row is removed in every mode here; removeOID itself returns without doing
				// anything in after-commit mode.
				esjpatable.removeOID(oid, factory); // Remove from JPA
			} finally {
				// Runs even when the row removal throws, so the OID shows up again in later
				// queries and the marker never stays set.
				oidstobedeleted.remove(deletingOid);
				deletingOid = Long.MIN_VALUE;
			}
		}
	}

	/**************************************************************
	 * Remove an element based on its extension point id
	 * @param extptid
	 */
	void removeElement(String extptid) {
		// Locks this instance rather than the map, so two removals by extension point do not
		// interleave their lookup and removal. A missing row gives a null OID, getElement turns
		// that into null, and the only result is a log line.
		synchronized(this) {
			Long oid = esjpatable.getOIDByExtPt(extptid);
			IManageableElement element = getElement(oid);
			if (element != null) {
				removeElement(element);
			} else {
				if(logger.isLoggable(Level.INFO)){
					logger.logp(Level.INFO,CLASSNAME,
							"unregisterElement" , "Unable to remove element by extpt: "+extptid+ " for OID " + oid);
				}
			}
		}
	}

	/**************************************************************
	 * Add element to element storage with an assigned OID
	 * @param element
	 * @return long
	 */
	long addElement(IManageableElement element, IManageableElementFactory factory, String extptID) throws TWGObjectException{
		// If the element's OID is Long.MIN_VALUE, the main overload assigns a new one.
		long oid = element.getObjectID();
		return addElement(element, oid, factory, extptID);
	}

	/**************************************************************
	 * Add element to element storage with an assigned OID
	 * @param element
     * @param oid
	 * @return
     * @throws com.syrerio.twg.engine.TWGObjectException
	 */
	long addElement(IManageableElement element, long oid, IManageableElementFactory factory, String extptID) throws TWGObjectException{
		
		if(logger.isLoggable(Level.FINE) && element != null) {
			logger.fine(CLASSNAME + ".addElement: OID: " + element.getObjectID() + " Type: " + element.getElementType()
				+ " GUID: " + element.getGUID() + " ResourceType: " + element.getResourceType());
		}

		//If the passed OID is not new and is registered Just return the oid...
		if(oid != Long.MIN_VALUE && isAlreadyRegistered(element,oid)) {
			return oid;
		}

		
		boolean hasextptid = false;
		//if extptID exists, already has OID, just add/update database
		if (extptID != null) {
			// An extension point that is already stored keeps its OID across restarts. The stored
			// OID overrides the one passed in and is written onto the element.
			Long extptoid = esjpatable.getOIDByExtPt(extptID);
			if ((extptoid != null) && (extptoid != Long.MIN_VALUE)) {
				element.setObjectID(extptoid);
				oid = extptoid;
				// This OID came from the element's own stored row, so the duplicate check below is
				// skipped.
				hasextptid = true;
			}

			if (logger.isLoggable(Level.FINER)) {
				logger.finer(CLASSNAME + ".addElement: Extension Registering:" + extptID + 
					" of oid " + oid + " is #" + registeredextensions + " to register.");
			}
			// Testing for equality rather than greater-or-equal makes the notification fire once,
			// on the call that finds the counter at the threshold.
			if(registeredextensions == extensionthreshold) {
				if (logger.isLoggable(Level.FINER)) {
					logger.finer(CLASSNAME + ".addElement: Extension Registration Threshold met, notifing the Local System Service");
				}
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_KERNEL_EXTENSION_POINTS_REGISTERED);
			}
			registeredextensions++;
		}

		boolean isnew = false;
		// Throws before anything is written when the OID already belongs to a different cached
		// element or TWGObject.
		if (!hasextptid && hasDuplicateObjectId(element,oid))
		{
            throw new DuplicateObjectIdException("OID:" + oid + " has already been assigned to another element");
		}

		if(oid == Long.MIN_VALUE) {
	        // Long.MIN_VALUE means "unassigned". getNextObjectId also returns it when no OID could
	        // be drawn, which is why the result is checked again.
	        oid = getNextObjectId();
			if(oid == Long.MIN_VALUE) {
	            throw new TWGObjectException("OID:"+oid+" could not be assigned, RCS probably down.");
			}
			element.setObjectID(oid);
			// A freshly drawn OID has no row yet, since getNextObjectId skips stored ones, so
			// putElementStorage can insert without looking for an existing row.
			isnew = true;
		}

		//Build the ES_Types for this element.
		ES_Types estype = createES_Type(element);
		//Brand New ES for storing in the database.
		ElementStorage newes = createElementStorage(element,oid, 
								factory,estype,extptID);

		// false comes from a database error or a missing JPA service. By this point
		// createElementStorage has already put the element in the cache.
		if(!esjpatable.putElementStorage(Arrays.asList(newes),isnew,factory)){
			throw new TWGObjectException("Failed to store: "+newes.toString());
		}
		
		return oid;
	}

	/**************************************************************
	 * Add elements to element storage with assigned OIDs
	 * @param elements
	 * @return
	 * @throws TWGObjectException
	 */
	List<Long> addElements(List<? extends IManageableElement> elements, IManageableElementFactory factory) throws TWGObjectException{

		if(elements == null) {
			throw new TWGObjectException("Passed null elements to addElements");
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, "addElements", elements.size()+" elements, factory="+factory);
		}

		TWGObjectException exception = null;
		boolean allNew = true;
		// Each processed input element adds exactly one entry to both lists, so position i in the
		// result belongs to input element i.
		List<Long> returnOids = new ArrayList<Long>(elements.size());
		List<ElementStorage> storageList = new ArrayList<ElementStorage>(elements.size());
		for (IManageableElement element : elements) {
			// A null element gives a null OID in the result and a null row, which
			// putElementStorage skips.
			if (element == null) {
				returnOids.add(null);
				storageList.add(null);
				continue;
			}

			long oid = element.getObjectID();
			//If the passed OID is not new and is registered Just return the oid...
			if(oid != Long.MIN_VALUE && isAlreadyRegistered(element,oid)) {
				returnOids.add(oid);
				storageList.add(null);
				continue;
			}

			// Errors do not stop the batch: the first error is kept to be thrown later, and any
			// later ones are only logged.
			if (hasDuplicateObjectId(element,oid)) {
				logger.logp(Level.WARNING, CLASSNAME, "addElements", "OID:" + oid + " has already been assigned to another element");
				if (exception == null) {
					exception = new DuplicateObjectIdException("OID:" + oid + " has already been assigned to another element");
				}
			} else if (oid == Long.MIN_VALUE) {
				oid = getNextObjectId();
				if (oid == Long.MIN_VALUE) {
					logger.logp(Level.WARNING, CLASSNAME, "addElements", "OID:" + oid + " could not be assigned, RCS probably down.");
					if (exception == null) {
						exception = new TWGObjectException("OID:" + oid + " could not be assigned, RCS probably down.");
					}
				}
				element.setObjectID(oid);
			} else {
				// An element that brings its own, not yet registered OID may already have a row.
				// One such element switches the whole batch to look-up-then-merge writes.
				allNew = false;
			}
			returnOids.add(oid);
			ES_Types estype = createES_Type(element);
			storageList.add(createElementStorage(element, oid, factory, estype, null));
		}

		// The batch is written before the kept error is thrown, so the other elements are stored
		// either way. If the store itself fails, that failure is thrown instead of the kept error.
		if (!esjpatable.putElementStorage(storageList, allNew, factory)){
			throw new TWGObjectException("Failed to store new elements");
		}

		if (exception != null) {
			throw exception;
		}
		
		return returnOids;
	}

	private ElementStorage createElementStorage(IManageableElement element,
		long oid,IManageableElementFactory factory,ES_Types estype,String extptID) throws TWGObjectException{

		// The element is cached first, unless its factory runs before-commit callbacks, so
		// getElement can reach it before its row is written.
		insertElementByOid(element,factory,oid,false);

		Long factOID;
		// Long.MIN_VALUE stands for "no factory". The restore-list query and cleanup both rely on
		// this value, or NULL, to recognise factory-less rows.
		if(factory != null) {
			factOID = factory.getObjectID();
		} else {
			factOID = Long.MIN_VALUE;
		}

		String guid = element.getGUID();
		//reject GUIDs longer than 32 characters.
		if(guid != null && guid.length() > 32) {
			// A GUID longer than 32 characters aborts the add with an exception; exactly 32
			// characters is accepted.
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, ".addElement",
					"Can't add element with invalid GUID (>32 chars) ",new Exception("Bad Guid"));
			}
			throw new TWGObjectException("Can't Register ME: "+oid+"; GUID: "+guid+" is invalid.(>32 chars)");
		}
		// The resource type is stored as given. The restoreIfFactory call that follows queues a
		// rebuild of stored elements when this OID is a factory on the startup restore list.
		String resourceType = element.getResourceType();
		//Queue the special restoring case
		restore.restoreIfFactory(oid);
		//Create the ElementStorage
		return new ElementStorage(
			oid,
			guid,
			resourceType,
			estype,
			factOID,
			extptID);
	}
	
	/**
	 * Builds the ES_Types from the element's interface types.
	 * @param element
	 * @return 
	 */
	private ES_Types createES_Type(
			IManageableElement element){
		String[] types = null;
		//Create ME Types
		Class<? extends IManageableElement> meClass = element.getClass();
		// Gets the interface names that define the element's types, in the order they are found.
		Collection<String> elementTypes = getElementTypes(meClass);
		if (elementTypes != null && elementTypes.size() > 0) {
			types = elementTypes.toArray(new String[elementTypes.size()]);
		}
		// The key is the hash of the list's string form, so classes with the same interface names
		// in the same order share one ES_Types row. For example, [a.IX, a.IY] becomes "[a.IX,
		// a.IY]" and that string's hashCode is the key, while [a.IY, a.IX] gives a different key.
		String longtype = Arrays.asList(types).toString();
		Integer typehash = longtype.hashCode();
		return new ES_Types(typehash,types);
	}
	/**
	 *
	 * @param element
	 * @param oid
	 */
	private void insertElementByOid(IManageableElement element,IManageableElementFactory factory,
									long oid,boolean isRestore){
	                                                                  
        //insert ME into ElementStoreByOID map cache
		if(isRestore || 
			TransactionalResourceCachingListener.
				TransactionalListenerCallbackType.BEFORE_COMMIT != 
					ResourceCachingNotifier.getTransactionalListenerCallbackType(factory)) 
		{
			// A restore skips the transactional check and caches at once. Other callers cache only
			// when the factory's callbacks do not run before commit.
			synchronized(elementsByOid) {
				if(factory != null) {
					// A cache level other than 0, 1 or 2 matches no case, and nothing is cached.
					switch(factory.getRequiredCacheLevel()) {
						case 0:
							elementsByOid.put(element.getObjectID(), element);
							break;
						case 1:
							elementsByOid.putSoft(element.getObjectID(), element);
							break;
						case 2:
							elementsByOid.putWeak(element.getObjectID(), element);
							break;
					}
				}	else {
					// Without a factory the entry is keyed by the oid argument, whereas the
					// factory branches key by the element's own OID.
					elementsByOid.put(oid, element);
				}
			}
		}
	}

	/**
	 * Uses the same level-to-put mapping as insertElementByOid but without the transactional
	 * check. Each entry is keyed by the element's own OID, and the whole list is inserted under
	 * one lock.
	 */
	protected void insertElementsByOid(List<IManageableElement> elements,IManageableElementFactory factory) {
		synchronized (elementsByOid) {
			for (IManageableElement element : elements) {
				if (factory != null) {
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
					}
				} else {
					elementsByOid.put(element.getObjectID(), element);
				}
			}
		}
	}
	
	/**************************************************************
	 * Return an element based on a unique identifier
	 * @param ids list of oids.
	 */
	List<IManageableElement> getByID(List<Long> ids) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(CLASSNAME + ".getByID: " + Arrays.asList(ids).toString());
		}
		ArrayList<IManageableElement> elements = null;
		// Null or empty input gives an empty list; a null input is also logged at INFO with a
		// stack trace.
		if (ids != null && ids.size() > 0) {
			elements = new ArrayList<IManageableElement>(ids.size());
			// For each OID: use the cached element if there is one, skip the OID if it is being
			// removed, and otherwise try a factory rebuild. OIDs that yield nothing are left out,
			// so the result can be shorter than ids and positions do not line up.
			for (Long id : ids) {
				//null check
				if (id == null) {
					continue;
				}
				// If the OID is cached, return the ME
				IManageableElement element = getElement(id);
				if (element != null) {
					elements.add(element);
					continue;
				}
				//Here we are testing if the OID is in the middle of a remove.
				if (deletingOid == id) {
					if (logger.isLoggable(Level.INFO)) {
						logger.logp(Level.INFO, CLASSNAME, "getByID",
								"ME is being deleted for oid:" + id);
					}
					continue;
				}
				
				if(logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, "getByID",
							"No registered element for oid:" + id);
				}
				/*
				 * If the ME is not cached, check to see if we are able to
				 * restore it now. An ME can be restored if there is a factory
				 * associated with the ME and that factory has not been disabled.
				 */
				element = restoreElementFromFactory(id);
				if (element != null) {
					elements.add(element);
				} else if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, this.CLASSNAME, "getByID",
							"Unable to restore element from factory:" + id);
				}

			}
		} else {
			if(ids == null && logger.isLoggable(Level.INFO)){
				logger.logp(Level.INFO, CLASSNAME, "getByID",
						"Input parameter ids is null.", new Exception("Bad ID Request"));
			}
		}
		if (elements == null) {
			return Collections.emptyList();
		}
		return elements;
	}

	private List<IManageableElement> convertESlisttoMElist(List<ElementStorage> eslist,String description,boolean restoreIfNeeded){

		// The result is null, not an empty list, when eslist is null.
		ArrayList<IManageableElement> elements = null;
		if(eslist != null){
			elements = new ArrayList<IManageableElement>(eslist.size());
			for (ElementStorage es : eslist) {
				Long objectId = (Long) es.getProperty("OID");
				//If we are deleting this ME, we must skip this OID
				if(oidstobedeleted.contains(objectId)) {
					continue;
				}
				IManageableElement element = getElement(objectId);
				if (element != null) {
					elements.add(element);
				} else {
					// Without restoreIfNeeded, stored rows whose element is not cached are simply
					// left out.
					if(restoreIfNeeded) {
						Long foid = (Long) es.getProperty("factoryOID");
						// A row without a factory cannot be rebuilt, so it is skipped.
						if ((foid == null) || (Long.MIN_VALUE == foid)) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME,
										"convertESlisttoMElist", "Element has no factory definition, cannot restore:"+ objectId 
										+ " from factory:" + foid +" RequestDescription:"+description);
							}
							continue;
						}
						// register=false: the rebuilt element is cached, but its row is not
						// written again.
						element = getElementFromFactory(foid, objectId, false);
						if (element != null) {
							elements.add(element);
						} else {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME,
										"convertESlisttoMElist", "Unable to restore element:"+ objectId 
										+" from factory:" + foid +" RequestDescription:"+description);
							}
						}
					}
				}
			}
		} else {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, "convertESlisttoMElist",
						"There are no elements to convert");
			}
		}
		return elements;
	}

	/**************************************************************
	 * Return an element based on a unique TYPE
	 * @param type
	 */
	List<IManageableElement> getByType(String type) {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer(CLASSNAME + ".getByType: " + type);
		}
		if (type != null) {
			// getElementTypes removes these two root names from every stored type list, so a type
			// query for them would match nothing. The whole table is read instead, with a warning
			// and stack trace because the list can be very large.
			if (type.equals("com.ibm.usmi.services.manageableelement.IManageableElement") ||
					type.equals("com.ibm.usmi.services.element.IElement")) {
				//All elements are requested; this may be a very large list.
				logger.logp(Level.WARNING, CLASSNAME, "getByType", "Requesting All Elements",
					new Exception("Bad Type Request"));
				List<ElementStorage> typeList = esjpatable.getAllElementList();
				return convertESlisttoMElist(typeList,type,true);
			} else {
				// Matches rows whose ES_Types element-type list contains exactly this name.
				List<ElementStorage> typeList = esjpatable.getElementListByType(type);
				return convertESlisttoMElist(typeList,type,true);
			}
		}
		return Collections.emptyList();
	}

	/**************************************************************
	 * Return an element based on a unique resource type
	 * @param resourceType
	 */
	List<IManageableElement> getByResourceType(String resourceType) {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer(CLASSNAME + ".getByResourceType: " + resourceType);
		}
		if (resourceType != null) {
			// Exact match on the stored resourceType column. Elements that are not cached are
			// rebuilt from their factories where possible.
			List<ElementStorage> resourceList = esjpatable.getElementListByProperty("resourceType", resourceType);
			return convertESlisttoMElist(resourceList,resourceType,true);
		}
		return Collections.emptyList();
	}

	/**************************************************************
	 * Return an element based on the GUID
	 * @param guid
	 */
	List<IManageableElement> getByGUID(String guid,boolean restoreIfNeeded) {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer(CLASSNAME + ".getByGUID: " + guid);
		}
		/*
		 * Can be null from callers, filters or default values.
		 * Log the stack trace so the caller can be found.
		 */
		if (guid != null) {
			// An empty GUID returns an empty list without running a query.
			if (guid.length() < 1) {
				return Collections.emptyList();
			}
			List<ElementStorage> resourceList = esjpatable.getElementListByProperty("GUID", guid);
			// restoreIfNeeded is passed straight through, so the caller decides whether uncached
			// elements are rebuilt.
			return convertESlisttoMElist(resourceList, guid, restoreIfNeeded);
		} else {
			// A null GUID is logged as SEVERE with a stack trace that shows the caller, and an
			// empty list is returned.
			String msg = "NULL GUID REQUEST ";
			logger.logp(Level.SEVERE, CLASSNAME, "getByGUID", msg,
					new Exception("Requested a NULL guid, please address this issue in your code."));
			return Collections.emptyList();
		}
	}

    /**************************************************************
     * Does the provided OID belong to a ME of the given type.
     * @param oid The OID of the managed element.
     * @param type The qualifying element type.
     */
    boolean isOfType(long oid, String type ) {
		// No row, or a failed query, gives null and therefore false. The names compared are
		// exactly those stored from getElementTypes, which never include the two root interfaces.
		String[] elementtypes = esjpatable.getTypesByOID(oid);
		if(elementtypes == null) {
			return false;
		}
		for(String element : elementtypes) {
			if(!element.equals(type)) {
				continue;
			}
			return true;
		}
		return false;
    }

	/**************************************************************
	 * Return List of OIDs based on the GUID
	 * @param guid
	 */
	List<Long> mapGUIDtoOIDs(String guid) {
		// Reads the OIDs of every row with this GUID, whether or not the element is cached;
		// nothing is rebuilt.
		List<Long> oids =  esjpatable.getOIDbyGUID(guid);
		if (oids != null) {
			return oids;
		}
		return Collections.emptyList();
	}

	
	/**
	 * Memo from factory OID to extension point. Only values that were found are stored, so an OID
	 * with no row, or with a null extension point, is queried again on every call.
	 */
	private final Map<Long, String> factoryExtIdMap = 
			Collections.synchronizedMap(new HashMap<Long, String>()); 

	/**************************************************************
	 * Return external ID of factory given the oid
	 * @param oid
	 */
	String getFactoryExtId(Long oid) {
		// check in memory map first:
		String extId = factoryExtIdMap.get(oid);
		if (extId == null) {
			String result = esjpatable.getExtensionPtByOID(oid);
			// this map is never cleared.
			if (result != null) {
				// Entries are never removed, so a value, once found, is used for the lifetime of
				// this instance even if the row changes later.
				factoryExtIdMap.put(oid, result);
				extId = result;
			}

		}
		return extId;
	}

	/**************************************************************
	 * Clear elements cached in storage
	 */
	void clear() {
		// Only the in-memory cache is emptied. Stored rows remain, so elements can later be
		// rebuilt from their factories.
		synchronized(elementsByOid) {
			elementsByOid.clear();
		}
	}

	//
	// Restore considerations
	//
	/**************************************************************
	 * Restore element from factory
	 * @param oid
	 */
	private IManageableElement restoreElementFromFactory(Long oid) {
		IManageableElement element = null;
		//Can we find the factory oid based on its element?
		Long factOID = getFactoryOIDByMeOID(oid);
		//if so, try to get the object from its factory now
		if (factOID != null) {
			// factOID is null when there is no row or the query failed, and then no rebuild is
			// attempted.
			element = getElementFromFactory(factOID, oid, false);
		}
		return element;
	}

	/**
	 * Returns the factory OID stored for the given ME OID.
	 * @param oid
	 * @return 
	 */
    Long getFactoryOIDByMeOID(Long oid) {
		return esjpatable.getFactoryOIDByMEOID(oid);
    }

	Map<Long,Long> getFactoryOIDsByMeOIDs(Collection<Long> oids) {
		// Unlike the single lookup, rows with a NULL factoryOID produce no map entry at all.
		return esjpatable.getFactoryOIDsByMeOIDs(oids);
	}

    Long getOIDByExtPt(String extptid) {
    	return esjpatable.getOIDByExtPt(extptid);
    }

	/**************************************************************
	 * Returns the element types implemented by meClass for ElementType creation.
	 * @param meClass
	 * @return 
	 */
	private Collection<String> getElementTypes(Class<? extends Object> meClass) {
		// Walks the class and each superclass up to the top. For every interface a class declares
		// directly, its single-parent chain is kept only if it reaches IManageableElement, and
		// then the two root names are removed.
		Set<String> interfaceTypes = new LinkedHashSet<String>();
		Class<?>[] meInterface = null;
		while(meClass != null){
			meInterface = meClass.getInterfaces();
			if (meInterface.length > 0) {
				for (int i = 0; i < meInterface.length; i++) {
					List<String> interfaceList =
						getInterfaceHierarchy(meInterface[i]);

					// Example: a class implementing IA, where IA extends IB extends
					// IManageableElement extends IElement, gives the chain [IA, IB,
					// IManageableElement, IElement] and adds IA and IB. A chain that never reaches
					// IManageableElement adds nothing.
					if(interfaceList.contains("com.ibm.usmi.services.manageableelement.IManageableElement"))
					{
						interfaceTypes.addAll(interfaceList);
						interfaceTypes.remove("com.ibm.usmi.services.manageableelement.IManageableElement");
						interfaceTypes.remove("com.ibm.usmi.services.element.IElement");
					}
				}
			}
			meClass = meClass.getSuperclass();
		}
		return interfaceTypes;
	}

	/**************************************************************
	 * Returns the interface hierarchy from the given parent to the most
	 * derived interface class
	 * @param theInterface
	 */
	private List<String> getInterfaceHierarchy(Class<?> theInterface) {
		// Follows only the first superinterface at each level, so an interface with several
		// parents contributes just one line of ancestry. A class argument gives an empty list.
		ArrayList<String> allInterfaces = new ArrayList<String>();
		if (theInterface.isInterface()) {
			allInterfaces.add(theInterface.getName());
			Class<?>[] superInterfaces = theInterface.getInterfaces();
			while (superInterfaces.length > 0) {
				allInterfaces.add(superInterfaces[0].getName());
				superInterfaces = superInterfaces[0].getInterfaces();
			}
		}
		return allInterfaces;
	}

	/**************************************************************
	 * Returns the managed element for the given OID by retrieving it from its associated factory
	 * @param factoryOid
	 * @param elementOid
	 */
	private IManageableElement getElementFromFactory(Long factoryOid,Long elementOid, boolean register)
	{
		// step 1. Is it already loaded?
		IManageableElement element = getElement(elementOid);
		// The element may already be cached, possibly by another thread's rebuild, and is then
		// returned without involving the factory.
		if (element != null) {
			return element;
		}

		// step 2. Get by the factory
		final IManageableElement factory = getElement(factoryOid);
		// The factory must itself be cached and implement IManageableElementFactory; otherwise
		// null is returned.
		if ((factory == null) || !(factory instanceof IManageableElementFactory)) {
			return element;
		}

		// Before we try to get the ME, ensure the restore queue
		// is not waiting on our oid.
		try {
			// true means this thread has claimed the OID and must ask the factory. false means
			// either another thread finished rebuilding it, so the cache is read again, or this
			// same thread is already rebuilding it.
			if (restore.addOrWaitForRestore(elementOid)) {
				//Created a new entry for restore, this means we should do the getElement
				element = ((IManageableElementFactory) factory).getElement(elementOid);
				if (element != null) {
					// register=true, used when a factory is replayed, writes the row again through
					// addElement. A duplicate or invalid element is logged and dropped, and null
					// is returned.
					if (register) {
						try {
							// Register the element so it will be cached and restored from
							// the database.
							addElement(element, elementOid, (IManageableElementFactory) factory, null);
						} catch (DuplicateObjectIdException doe) {
							logger.logp(Level.INFO, CLASSNAME, "getElementFromFactory",
								"Duplicate element for oid:" + elementOid);
							element = null;
						} catch (TWGObjectException doe) {
							logger.logp(Level.INFO, CLASSNAME, "getElementFromFactory",
								"Invalid element for oid:" + elementOid);
							element = null;
						}
					} else {
						// isRestore=true caches the element even when the factory runs
						// before-commit callbacks.
						insertElementByOid(element, (IManageableElementFactory) factory, 
											element.getObjectID(), true);
					}
				}
			} else {
				//entry already existed, this means getElement WAS called
				element = this.getElement(elementOid);
			}
		} catch (InterruptedException ie) {
			// The interrupt can only come from the wait, before element is set, so null is
			// returned.
			logger.logp(Level.SEVERE, CLASSNAME, "getElementFromFactory",
				"Exception while restoring ME", ie);
		} finally {
			// Runs on every path, including when the factory throws, so the claim is released and
			// any waiting threads are woken.
			restore.removeRestore(elementOid);
		}
		return element;
	}
 	
	
	/**************************************************************
	 * Local Items
     ************************************************************/
    /**************************************************************
	 * Returns next object id for inserts
     * @return
     */
	long getNextObjectId(){
		long nextOID = Long.MIN_VALUE;
		if (rcs != null) {
	        // find an unused oid
	        try {
	            // Draws from the resource caching service's counter named ManagedElement, and
	            // keeps drawing while the value already has a stored row. isFound reports false on
	            // a database error, so such a value is accepted.
	            nextOID = rcs.getNextObjectIdentifier("ManagedElement");
	            while( esjpatable.isFound(nextOID) ) {
	                nextOID = rcs.getNextObjectIdentifier("ManagedElement");
	            }
	        } catch (ResourceCachingException ice) {
	            // On failure the result stays Long.MIN_VALUE, which callers treat as "no OID".
	            logger.logp(Level.SEVERE, CLASSNAME, "getNextObjectId",
	                        "ResourceCachingException thrown for '"+
	                        "ManagedElement" + "' object identifier." + ice.getMessage(), ice);
	        }
        } else {
	           logger.logp(Level.SEVERE, CLASSNAME, "getNextObjectId",
		                   "RCS is down, new id not determined.");
        }
		return nextOID;
	}

	void removeObjectId(long oid) {
		// Releases the OID in the TWGObject registry, which hasDuplicateObjectId also checks.
		TWGObject.removeMEID(oid);
	}

	/**************************************************************
	 * Check if the oid is already used by another element or object.
	 * @param element
	 * @param oid
     * @return
     */
    private boolean hasDuplicateObjectId(IManageableElement element, long oid) {
        
        boolean isDup = false;
        // An unassigned OID cannot collide with anything.
        if ( oid == Long.MIN_VALUE ) {
        	return isDup;
        }
        
		StringBuffer strbuf = new StringBuffer();
        
		//Ensure no object has that oid
        IManageableElement existingElement = getElement(oid);
        // A cached element is checked first, and only when nothing is cached is the TWGObject
        // registry asked. In both cases an object equal to the given element is not a duplicate.
        if ( existingElement != null ) {
            if ( !existingElement.equals(element)) {
                strbuf.append( "Existing duplicate is an IME: " + oid + " - " + existingElement.toString() );
                isDup = true;
            }
        } else {
            TWGObject object = TWGObject.FindObject(oid);
            if ( object != null && !object.equals(element) ) {
                isDup = true;
            }
        }
        if ( isDup ) {
            logger.logp(Level.SEVERE, "JPAElementStorage: ", "hasDuplicateObjectId", strbuf.toString());
        }
        return isDup;
    }

	/**************************************************************
	 * Checks to see if the given element is already registered
	 * @param element
	 * @param oid
     * @return
     */
    private boolean isAlreadyRegistered(IManageableElement element, long oid) {
		
		// True only when the element cached under this OID equals the given one. A different
		// element or an empty slot gives false, and the duplicate check then decides.
		boolean alreadyRegistered = false;
		IManageableElement existingElement = getElement(oid);
        if ( existingElement != null ) {
            if ( element.equals(existingElement)) {
				alreadyRegistered = true;
            }
        }
		return alreadyRegistered;
	}
    
    /**************************************************************
     * Access to the ElementStorage table through JPA.
     */
    private class ESJPATable {
    	
    	//We need to define the SPECIFIC JPA List for ElementStorage element
    	static final String ELEMENTSTORETABLE = "ElementStorage";
    	
    	// Check whether an entry with this oid exists
    	boolean isFound(long oid) {
    		
    		// Looks the OID up by primary key. A read error is logged and reported as "not found".
    		boolean found = false;
    		
    		// Like the other query methods of this class, it logs a missing JPA service, fetches
    		// the service again for later calls and returns its default result; there is no retry
    		// within the same call.
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			try {
    				ElementStorage es = em.find(ElementStorage.class, oid);
    				if (es != null) {
    					found = true;
    				}
    			} catch (NoResultException nre) {
    				
    				//Do Nothing
    				
    			} catch (Exception e) {
    				logger.logp(Level.SEVERE, CLASSNAME, "isFound",
    					"Error Reading oid " + oid + " from JPA Element Store ", e);
    			} finally {
    				// Each query gets an EntityManager from the JPA service and closes it in
    				// finally, whatever the outcome.
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return found;
    	}
    	
    	public int countExtPts() {
    		
    		int reply = 0;
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			
    			try {
    				
    				Query qry = null;
    				
    				// Counts rows that carry an extension point; the Long COUNT result is narrowed
    				// to int.
    				qry = em.createQuery("SELECT COUNT(M) FROM ElementStorage m WHERE m.extensionPoint IS NOT NULL");
    				Long longreply = (Long) qry.getSingleResult();
    				reply = longreply.intValue();
    			} catch (NoResultException nre) {
    				if (logger.isLoggable(Level.INFO)) {
    					logger.info(CLASSNAME + ".countExtPts: No Results Error Reading extension point entries." + nre.toString());
    				}
    			} catch (Exception e) {
    				logger.severe(CLASSNAME + ".countExtPts: Exception Reading extension point entries." + e.toString());
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return reply;
    	}
    	
    	/**************************************************************
    	 * Clean up for migration and service restart.
    	 *
     	 **************************************************************/
    	void cleanup() {
    		
    		if (connectionmanager != null) {
    			
    			// Deletes rows that have neither an extension point nor a factory (NULL or the
    			// Long.MIN_VALUE marker). Rebuilding in this class needs a factory OID, so nothing
    			// could rebuild these elements.
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.CONCURRENT_UPDATE);
    			
    			// Set the query to find unrestorable items.
				Query q = em.createQuery("select es" + " from " 
					+ ElementStorage.class.getSimpleName() + " es " 
					+ "WHERE es.extensionPoint IS NULL AND " + "(es.factoryOID IS NULL OR es.factoryOID="
						+ Long.MIN_VALUE + ")");
				
				try {
					
					// The rows are read before the transaction begins, then removed inside it and
					// committed together.
					List<ElementStorage> ess = q.getResultList();
					em.getTransaction().begin();
					
					for (ElementStorage es : ess) {
						em.remove(es);
					}
					
					if (logger.isLoggable(Level.FINER)) {
						logger.finer(CLASSNAME + ".cleanup: Removed " + ess.size()
							+ " unrebuildable elements from ElementStorage.");
					}
					
					em.getTransaction().commit();
				} catch (RuntimeException e) {
					//rollback!
					if (em.getTransaction().isActive()) {
						try {
							em.getTransaction().rollback();
						} catch (RuntimeException ex) {
							logger.logp(Level.FINEST, CLASSNAME, "cleanup",
								"Exception while accessing the database", ex);
						}
					}
				} catch (Exception e) {
					logger.logp(Level.SEVERE, CLASSNAME, "cleanup",
						"Error Removing entries from JPA Element Store ", e);
				} finally {
					em.close();
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("ElementStorage: JPA Service not initialized.");
				}
				connectionmanager = USMSServiceTracker.getInstance().getJPAService();
			}
		}
    	
    	/**************************************************************
    	 * Remove an entry in the database.
    	 *
     	 **************************************************************/
    	
    	void removeOID(long oid, IManageableElementFactory factory) {
    		
    		if(TransactionalResourceCachingListener.
           		TransactionalListenerCallbackType.AFTER_COMMIT == 
           		ResourceCachingNotifier.getTransactionalListenerCallbackType(factory)) 
           	{	
           		//Nothing to do here, for AFTER_COMMIT scenario, the removeObjectWithData
           		//call will delete all the data, no previous work would have persisted.
           		return;
           	}
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.CONCURRENT_UPDATE);
    			// An EntityManager that already has an active transaction belongs to an enclosing
    			// unit of work. This method then neither begins, commits nor closes it, and leaves
    			// that to its owner.
    			boolean usingExistingEM = em.getTransaction().isActive();
    			
    			try {
    				
    				//Find the stored entry to remove.
    				ElementStorage es = em.find(ElementStorage.class,oid);
    				if(!usingExistingEM) {
    					em.getTransaction().begin();
    				}
    				em.remove(es);
    				if(!usingExistingEM) {
    					em.getTransaction().commit();
    				}
    			} catch (NoResultException nre) {
    				
    				//Do Nothing
    				
    				return;
    				
    			} catch (RuntimeException e) {
    				// The rollback applies to whichever transaction is active, including an
    				// enclosing one that was found at entry.
    				if (em.getTransaction().isActive()) {
    					try {
    						em.getTransaction().rollback();
    					} catch (RuntimeException ex) {
    						logger.logp(Level.FINEST, CLASSNAME, "removeOID",
    							"Exception while accessing the database", ex);
    					}
    				}
    				// Removal failures are only logged at INFO; the caller gets no signal.
    				if (logger.isLoggable(Level.INFO)) {
    					logger.info("ElementStorage.removeOID: JPA Error removing oid " + oid + " from table "
    						+ e.toString());
    				}
    				
    				return;
				} finally {
					if(!usingExistingEM) {
						em.close();
					}
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("ElementStorage: JPA Service not initialized.");
				}
				connectionmanager = USMSServiceTracker.getInstance().getJPAService();
			}
		}
    	
    	private String[] getTypesByOID(long oid) {
    		
    		String[] reply = null;
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			
    			try {
    				
    				// Reads the type names through the row's ES_Types relation; the result is null
    				// when there is no row.
    				Query qry = em.createQuery("SELECT M.ofType_ES_Types FROM ElementStorage M WHERE M.OID=?1");
    				qry.setParameter(1,oid);
    				
    				ES_Types estype = (ES_Types)qry.getSingleResult();
    				reply = (String[]) estype.getProperty("elementTypes");
    				
    			} catch (NoResultException nre) {
    				if (logger.isLoggable(Level.INFO)) {
    					logger.log(Level.INFO,"JPAElementStorage.getElementListByType No Results Error Reading for type for oid:" + oid,nre);					
    				}
    			} catch (Exception e) {
    				logger.log(Level.SEVERE,"ElementStorage: getElementListByType Exception Reading for type for oid:" + oid, e);
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return reply;
    	}
    	
    	List<ElementStorage> getAllElementList() {
    		
    		List<ElementStorage> dbresult = Collections.emptyList();
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			
    			try {
    				
    				Query qry = null;
    				qry = em.createQuery(
    					"SELECT M FROM ElementStorage M");
    				
    				// Loads every row; in this class it is used only for the root-type request in
    				// getByType.
    				dbresult = qry.getResultList();
    			} catch (NoResultException nre) {
    				if (logger.isLoggable(Level.INFO)) {
    					logger.info("ElementStorage: readData No Results Error Reading ALL from JPA Element Store " + nre.toString());
    				}
    			} catch (Exception e) {
    				logger.logp(Level.SEVERE, CLASSNAME, "getAllElementList",
    					"ElementStorage: readData Error Reading ALL from JPA Element Store " + e.toString(), e);
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return dbresult;
    	}
    	
    	List<Long> getRestoreElementList() {
    		
    		List<Long> dbresult = Collections.emptyList();
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			
    			try {
    				
    				Query qry = null;
    				// Selects distinct factory OIDs, excluding NULL and the Long.MIN_VALUE marker.
    				// The marker is inserted as a literal, -9223372036854775808, in the query
    				// text.
    				qry = em.createQuery(
    					"SELECT DISTINCT M.factoryOID FROM ElementStorage M WHERE M.factoryOID<>"
    					+ Long.MIN_VALUE
    						+ " AND M.factoryOID IS NOT NULL");
    				
    				dbresult = qry.getResultList();
    			} catch (NoResultException nre) {
    				if (logger.isLoggable(Level.INFO)) {
    					logger.info("ElementStorage: readData No Results Error Restore factories from JPA Element Store " + nre.toString());
    				}
    			} catch (Exception e) {
    				logger.logp(Level.SEVERE, CLASSNAME, "getAllElementList",
    					"ElementStorage: readData Error Reading ALL from JPA Element Store " + e.toString(), e);
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return dbresult;
    	}
    	
    	
    	
    	
    	/**************************************************************
    	 * Write element storage entries to the database.
    	 *
     	 **************************************************************/
    	boolean putElementStorage(List<ElementStorage> esList, boolean allNew, IManageableElementFactory factory) {
           	
           	if(TransactionalResourceCachingListener.
           		TransactionalListenerCallbackType.AFTER_COMMIT == 
           		ResourceCachingNotifier.getTransactionalListenerCallbackType(factory)) 
           	{	
           		// In after-commit mode the method reports success without writing anything.
           		return true;
           	}
           	
			boolean success = true;
			// Locks the ESJPATable instance, so at most one batch write through this storage runs
			// at a time.
			synchronized (this) {
				if (connectionmanager != null) {

					EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.CONCURRENT_UPDATE);
					// As in removeOID, an already active transaction is joined, and is not begun,
					// committed or closed here.
					boolean usingExistingEM = em.getTransaction().isActive();
    			
    			try {
                           		
                           		if(!usingExistingEM) {
                           			em.getTransaction().begin();
                           		}
                           			
					for (ElementStorage newes : esList) {
						if (newes == null) {
							continue;
						}

						// For factories whose class is named AutomaticManageableComponentFactory,
						// a row whose resource type differs from the factory's is logged with a
						// stack trace but still written.
						if (factory != null
								&& factory.getClass().getSimpleName()
										.equalsIgnoreCase(
												"AutomaticManageableComponentFactory")) {

							String esResType = (String) newes
									.getProperty("resourceType");
							if (esResType != null) {
								if (!esResType.equalsIgnoreCase(factory
										.getResourceType())) {
									logger.logp(Level.SEVERE,
											CLASSNAME,
											"putElementStorage",
											"ElementStorage is expected to have a ResourceType of "
											+ factory.getResourceType()
											+ "\n"
											 + newes,
											new Exception("ERROR"));
								}
							}
						}

						ES_Types estype = (ES_Types) newes
        							.getProperty("ofType_ES_Types");
        					Integer esTypeElementType = (Integer) estype
        						.getProperty("elementType");

        					// Each row's ES_Types is looked up in this EntityManager by its
        					// integer key, the hash built in createES_Type.
        					ES_Types newtype = em.find(ES_Types.class,

        					esTypeElementType);
        					if (newtype == null) {
        						// A missing type row is created on a separate thread in its own
        						// transaction, which is committed before the second lookup. If
        						// that lookup still finds nothing, a SEVERE log follows and the
        						// row is written with a null type reference.
        						persistES_TypesEntity(estype, esTypeElementType);
        						newtype = em.find(ES_Types.class,
        							esTypeElementType);
        						if (newtype == null) {
        							logger.logp(Level.SEVERE, CLASSNAME,
        								"putElementStorage",
        								"ES_Types not found:\n" + estype);	
        						}
        					}
        					// Replaces the newly built ES_Types with the instance found in this
        					// EntityManager, so the stored row refers to the stored type row.
        					newes.setProperty("ofType_ES_Types",
        						newtype);

						// A batch that may contain OIDs that are already stored looks each row up
						// first.
						if (!allNew) {
							ElementStorage es = em.find(
								ElementStorage.class, newes
								.getProperty("OID"));
								if (es != null) {
									for (String esProp : esPropsToCheck) {
										Object oldProp = es.getProperty(esProp);
										Object newProp = newes.getProperty(esProp);
										if (oldProp != null) {
											if (!oldProp.equals(newProp)) {
												String msg = "Merging ElementStorage will change "
													+ esProp
													+ "\noldES:\n"
													+ es
													+ "\nnewES:\n" + newes;
												logger.logp(Level.SEVERE, CLASSNAME, "putElementStorage", msg, new Exception("ERROR"));
											}
										}
									}
									// An existing row is merged even after a logged property
									// change.
									em.merge(newes);
								} else {
									// A supplied OID that has no row is inserted.
									em.persist(newes);
								}
						} else {
							em.persist(newes);
						}

					}
                    if (!usingExistingEM) {
                    	em.getTransaction().commit();
				}
            	} catch (RuntimeException e) {
            		// Any runtime failure rolls back the active transaction, whether joined or
            		// begun here, and the method returns false.
            		if (em.getTransaction().isActive()) {
            			try {
            				em.getTransaction().rollback();
            			} catch (RuntimeException ex) {
            				logger.logp(Level.FINEST, CLASSNAME,
            					"putElementStorage", "Exception while accessing the database", ex);
            			}
            		}
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, 
							CLASSNAME + ".putElementStorage: Could not save element to the database:", e);
					}
					success = false;
				} finally {
					if (!usingExistingEM) {
						em.close();
					}
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("ElementStorage: JPA Service not initialized.");
				}
				connectionmanager = USMSServiceTracker
					.getInstance().getJPAService();
				success = false;
			}
			}// end synchronize
			return success;
		}

		/**
		 * Create or find an ES_Type to associate with the ES_Types component in
		 * the JPA table of this ME factory.
	 	 **************************************************************/
		private void persistES_TypesEntity(ES_Types estype,
			Integer esTypeElementType) {

			// Runs the insert on a new thread and joins it, so this call returns only after that
			// thread's transaction has ended. An interrupt is logged, and the caller's second
			// lookup may then find nothing.
			createES_TypesThread t = new createES_TypesThread(estype,
				esTypeElementType);
			t.start();
			try {
				t.join();
			} catch (InterruptedException e) {
				logger.logp(Level.SEVERE, CLASSNAME,
					"persistES_TypesEntity",
					"Error waiting for createES_TypesThread to finish", e);
			}
		}

		private class createES_TypesThread extends Thread {

			ES_Types estype = null;
			Integer esTypeElementType = null;

			createES_TypesThread(ES_Types estype, Integer esTypeElementType) {
				this.estype = estype;
				this.esTypeElementType = esTypeElementType;
			}

			@Override
			public void run() {
				// create entity manager using the shared connection manager
				EntityManager em = connectionmanager
					.createEntityManager(IJPAServices.ConnectionType.CONCURRENT_UPDATE);
				try {
					// The lookup and insert share one transaction. On a runtime failure it is
					// rolled back and only a warning is logged, and putElementStorage's second
					// lookup decides what follows.
					em.getTransaction().begin();
					ES_Types newtype = em.find(ES_Types.class,
						esTypeElementType);
					if (newtype == null) {
						em.persist(estype);
					}
					em.getTransaction().commit();
				} catch (NoResultException nre) {
					// Do Nothing

				} catch (RuntimeException e) {
					if (em.getTransaction().isActive()) {
						try {
							em.getTransaction().rollback();
						} catch (RuntimeException ex) {
							logger.logp(Level.FINEST, CLASSNAME,
								"persistES_TypesEntity",
								"Exception while accessing the database", ex);
						}
					}
					if (logger.isLoggable(Level.WARNING)) {
						logger
							.logp(
								Level.WARNING,
								CLASSNAME,
								"persistES_TypesEntity",
								"Could not save ES_Types entity the database:",
								e);
					}

				} finally {
					em.close();
				}
			}
		}

		/**************************************************************
    	 * Read a value from the database through a standard query.
    	 *
     	 **************************************************************/
    	List<Long> getOIDbyGUID(String guid) {
    		
    		List<Long> dbresult = Collections.emptyList();
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			
    			try {
    				
    				Query qry = null;
    				// Exact GUID match; more than one OID can come back.
    				qry = em.createQuery("SELECT M.OID FROM ElementStorage m WHERE m.GUID=?1");
    				qry.setParameter(1, guid);
    				
    				dbresult = qry.getResultList();
    			} catch (NoResultException nre) {
    				if (logger.isLoggable(Level.INFO)) {
    					logger.info("ElementStorage: readData No Results Error Reading guid " + guid + " from JPA Element Store " + nre.toString());
    				}
    			} catch (Exception e) {
    				logger.severe("ElementStorage: readData Error Reading guid " + guid + " from JPA Element Store " + e.toString()
    					+ ":::" + Arrays.asList(e.getStackTrace()).toString());
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return dbresult;
    	}

		/**
		 * 
		 * Return the list of OIDs that are also found in the extension table.
	     **************************************************************/

		List<Long> getOIDsbyOIDs(List<Long> oids) {
			List<Long> foundOIDs = new ArrayList<Long>();
			if (connectionmanager != null) {
				EntityManager em = connectionmanager
					.createEntityManager(IJPAServices.ConnectionType.READ);

				try {
					// OIDs are sent in IN lists of at most 100 joined literals. The loop collects
					// until it holds 100 or the input runs out, so 250 OIDs give queries of 100,
					// 100 and 50, and empty input sends no query.
					int oidHunkSize = 100;
					List<Long> oidSubList = new ArrayList<Long>(oidHunkSize);
					Iterator<Long> it = oids.iterator();
					while (it.hasNext()) {
						oidSubList.add(it.next());
						if ((oidSubList.size() < oidHunkSize) && it.hasNext()) {
							continue; // process this batch
						}

						String oidString = StringUtils.join(
								oidSubList.iterator(), ',');
						String queryString = "SELECT m.OID" + " FROM "
							+ ElementStorage.class.getSimpleName() + " m"
							+ " WHERE m.OID IN (" + oidString + ")";
						Query qry = null;
						qry = em.createQuery(queryString);
						List<Long> resultList = qry.getResultList();
						if (resultList != null) {
							foundOIDs.addAll(resultList);
						}

						oidSubList.clear();
					}

				} catch (Exception e) {
					// An error ends the batching; OIDs found in earlier batches are still
					// returned.
					logger.severe("ElementStorage: readData Error Reading OIDs from JPA Element Store "
						+ e.toString()
						+ ":::"
						+ Arrays.asList(e.getStackTrace()).toString());
				} finally {
					em.close();
					em = null;
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("ElementStorage: JPA Service not initialized.");
				}
				connectionmanager = USMSServiceTracker
					.getInstance().getJPAService();
			}
			return foundOIDs;
		}
    	
    	/**************************************************************
    	 * Read a value from the database through a standard query.
    	 *
     	 **************************************************************/
    	String getExtensionPtByOID(long oid) {
    		
    		String dbresult = null;
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			
    			try {
    				
    				Query qry = null;
    				// The result is null both when no row exists and when the row has no extension
    				// point.
    				qry = em.createQuery("SELECT m.extensionPoint FROM "
    					+ ElementStorage.class.getSimpleName() + " m" + " WHERE m."
    					+ "OID" + "=?1");
    				qry.setParameter(1, oid);
    				
    				dbresult = (String)qry.getSingleResult();
    			} catch (NoResultException nre) {

    				if (logger.isLoggable(Level.INFO)) {
    					logger.info("JPAElementStorage.getPropertyByOID:  No Results Error Reading Key " + oid + " from JPA Element Store "
    						+ nre.toString());
    				}
				} catch (Exception e) {
					logger.log(Level.SEVERE,"JPAElementStorage.getPropertyByOID: Error Reading Key " + oid + " from JPA Element Store ", e);
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return dbresult;
    	}
    	
    	/**************************************************************
    	 * Read a value from the database through a standard query.
    	 *
     	 **************************************************************/
    	Long getFactoryOIDByMEOID(long oid) {
    		
    		Long dbresult = null;
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			
    			try {
    				
    				Query qry = null;

    				// Returns the single factoryOID, which may be the Long.MIN_VALUE marker, or
    				// null when there is no row.
    				qry = em.createQuery("SELECT m.factoryOID FROM "
    					+ ElementStorage.class.getSimpleName() + " m" + " WHERE m."
    					+ "OID" + "=?1");

    				qry.setParameter(1, oid);
    				
    				dbresult = (Long)qry.getSingleResult();
    			} catch (NoResultException nre) {
    				if (logger.isLoggable(Level.INFO)) {
    					logger.info("JPAElementStorage.getPropertyByOID:  No Results Error Reading Key " + oid + " from JPA Element Store "
    						+ nre.toString());
    				}
				} catch (Exception e) {
					logger.log(Level.SEVERE,"JPAElementStorage.getPropertyByOID: Error Reading Key " + oid + " from JPA Element Store ", e);
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return dbresult;
    	}

		/**
		 * Only logs rows at FINER, in the same 100-OID batches as getOIDsbyOIDs; empty input sends
		 * no query.
		 */
		void dumpElementStoreByOID(Collection<Long> oids) {
			if (connectionmanager != null) {
				if (!oids.isEmpty()) {

					EntityManager em = connectionmanager
						.createEntityManager(IJPAServices.ConnectionType.READ);

					try {

						int oidHunkSize = 100;
						List<Long> oidSubList = new ArrayList<Long>(oidHunkSize);
						Iterator<Long> it = oids.iterator();
						while (it.hasNext()) {
							oidSubList.add(it.next());
							if ((oidSubList.size() < oidHunkSize)
								&& it.hasNext()) {
								continue; // process this batch
							}

							String oidString = StringUtils.join(oidSubList.iterator(), ',');

							String queryString = "SELECT m" + " FROM "
								+ ElementStorage.class.getSimpleName() + " m"
								+ " WHERE m.OID IN (" + oidString + ")";
							Query qry = null;

							qry = em.createQuery(queryString);

							List<ElementStorage> resultList = new ArrayList<ElementStorage>(qry.getResultList());

							logger.finer("Start of ES dump for oids "
								+ oidString);
							for (ElementStorage es : resultList) {
								logger.finer(es.toString());
							}
							logger.finer("End of ES dump for oids " + oidString);
							oidSubList.clear();
						}
					} catch (NoResultException nre) {
						if (logger.isLoggable(Level.INFO)) {
							logger.info("JPAElementStorage.dumpElementStoreByOID:  No Results Error Reading Keys " + oids + " from JPA Element Store "
								+ nre.toString());
						}
					} catch (Exception e) {
						logger.log(Level.SEVERE,"JPAElementStorage.dumpElementStoreByOID: Error Reading Keys " + oids + " from JPA Element Store ", e);
					} finally {
						em.close();
						em = null;
					}
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("ElementStorage: JPA Service not initialized.");
				}
				connectionmanager = USMSServiceTracker.getInstance().getJPAService();
			}
		}

		Map<Long, Long> getFactoryOIDsByMeOIDs(Collection<Long> oids) {
			Map<Long, Long> results = new HashMap<Long, Long>(oids.size());
			if (connectionmanager != null) {
				if (!oids.isEmpty()) {

					EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);

					try {

						int oidHunkSize = 100;
						List<Long> oidSubList = new ArrayList<Long>(oidHunkSize);
						Iterator<Long> it = oids.iterator();
						while (it.hasNext()) {
							oidSubList.add(it.next());
							if ((oidSubList.size() < oidHunkSize) && it.hasNext()) {
								continue; // process this batch
							}

							String oidString = StringUtils.join(oidSubList.iterator(), ',');

							String queryString = "SELECT m.factoryOID" + "," + "m."
								+ "OID" + " FROM " + ElementStorage.class.getSimpleName() + " m"
								+ " WHERE m.OID IN (" + oidString + ")";
							Query qry = null;

							qry = em.createQuery(queryString);

							List<?> resultList = qry.getResultList();

							for (Object obj : resultList) {
								if (obj instanceof Object[]) {
									if (((Object[]) obj).length == 2) {
										Object[] oidResults = (Object[]) obj;
										// Keys are ME OIDs and values are factory OIDs. A row with
										// a NULL factoryOID fails the instanceof test, so its OID
										// gets no entry at all rather than a null value.
										if ((oidResults[0] instanceof Long) && (oidResults[1] instanceof Long)) {
											results.put((Long) oidResults[1], (Long) oidResults[0]);
										}
									}
								}
							}

							oidSubList.clear();
						}

					} catch (NoResultException nre) {
						if (logger.isLoggable(Level.INFO)) {
							logger.info("JPAElementStorage.getPropertyByOID:  No Results Error Reading Keys " + oids
								+ " from JPA Element Store " + nre.toString());
						}

					} catch (Exception e) {
						logger.log(Level.SEVERE,
								"JPAElementStorage.getPropertyByOID: Error Reading Keys " + oids
									+ " from JPA Element Store ", e);
					} finally {
						em.close();
						em = null;
					}
				}
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("ElementStorage: JPA Service not initialized.");
				}
				connectionmanager = USMSServiceTracker
					.getInstance().getJPAService();
			}
			return results;
		}

    	/**************************************************************
    	 * Read a value from the database through a standard query.
    	 *
     	 **************************************************************/
    	
		List<ElementStorage> getElementListByType(String value) {
			
			List<ElementStorage> reply = Collections.emptyList();

    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);

    			try {
    				
    				// MEMBER OF tests whether the name is one of the entries in the related
    				// ES_Types elementTypes collection.
    				Query qry = em.createQuery("SELECT M FROM " + ElementStorage.class.getSimpleName() + " M WHERE ?1 MEMBER OF M.ofType_ES_Types.elementTypes");
    				
    				qry.setParameter(1, value);
    				
    				reply = new ArrayList<ElementStorage>(qry.getResultList());				
				} catch (NoResultException nre) { 
					if(logger.isLoggable(Level.INFO)){
						logger.log(Level.INFO,"JPAElementStorage.getElementListByType No Results Error Reading for type " + value,nre);
					}
				} catch (Exception e) {
					logger.log(Level.SEVERE,"ElementStorage: getElementListByType Exception Reading for type " + value, e);
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return reply;
    	}
		
		/**************************************************************
    	 * Read a value from the database through a standard query.
    	 *
     	 **************************************************************/
    	
    	List<ElementStorage> getElementListByProperty(String property, Object value) {
    		
    		List<ElementStorage> reply = Collections.emptyList();
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			
    			try {
    				
    				// The property name is put into the query text, so it must be a mapped field
    				// name; only String and Long values are bound.
    				Query qry = em.createQuery("SELECT M FROM ElementStorage m WHERE m." + property + "=?1");
    				
    				if(value instanceof String){
    					qry.setParameter(1, (String)value);
    				}
    				else if(value instanceof Long){
    					qry.setParameter(1, (Long)value);
    				}
    				
    				reply = qry.getResultList();				
				} catch (NoResultException nre) {
					if (logger.isLoggable(Level.INFO)) {
						logger.info("ElementStorage: readData No Results Error Reading for property " + property + " from JPA Element Store " + nre.toString());
					}
				} catch (Exception e) {
					logger.logp(Level.SEVERE, CLASSNAME, "getElementListByPoperty",
						"ElementStorage: readData Error Reading for property " + property + " from JPA Element Store ", e);
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return reply;
    	}
    	
    	/**************************************************************
    	 * Read a value from the database through a standard query.
    	 *
     	 **************************************************************/
    	public Long getOIDByExtPt(String extpt) {
    		
    		Long dbresult = null;
    		
    		if (connectionmanager != null) {
    			
    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
    			
    			try {
    				
    				// build a query that accepts parameters
    				Query qry = null;

					// If no row matches, the result is null. If more than one row has this
					// extension point, the exception is logged as a warning and the result is also
					// null.
					qry = em.createQuery("SELECT M." + "OID" + " FROM "
						+ ElementStorage.class.getSimpleName() + " m" + " WHERE m."
						+ "extensionPoint" + "=?1");

    				qry.setParameter(1, extpt);
    				
    				dbresult = (Long)qry.getSingleResult();
    			} catch (NoResultException nre) {
    				if (logger.isLoggable(Level.INFO)) {
    					logger.info("ElementStorage: readData No Results Error Reading Key " + extpt + " from JPA Element Store " + nre.toString());
    				}
				} catch (Exception e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("ElementStorage: readData Error Reading Key " + extpt + " from JPA Element Store "
							+ e.toString() + ":::" + Arrays.asList(e.getStackTrace()).toString());
					}
    			} finally {
    				em.close();
    			} 
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}
    		return dbresult;
    	}
    	
    	/**************************************************************
    	 * Read a list of long values from the database through a
    	 * standard query.
    	 *
     	 **************************************************************/
    	public List<Long> getOIDListByFactory(Long factoryOid) {
    		
			List<Long> dbresult = Collections.emptyList();

    		if (connectionmanager != null) {

    			EntityManager em = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);

 
    			
    			try {
    				
    				// Returns all element OIDs stored under this factory; RestoreElement uses it
    				// to rebuild a factory's elements.
    				Query qry = em.createQuery("SELECT M.OID FROM ElementStorage M WHERE M.factoryOID="+factoryOid);
    				
    				dbresult = qry.getResultList();		
    			} catch (NoResultException nre) { 
    				if (logger.isLoggable(Level.INFO)) {
    					logger.info("ElementStorage: readData No Results Error getting OIDs per factory "
    						+ nre.toString());
    				}
				} catch (Exception e) {
					logger.logp(Level.SEVERE, CLASSNAME, "getOIDListByFactory",
						"Error Reading OIDs for Factory from JPA Element Storage " + e.toString(), e);
    			} finally {
    				em.close();
    				em = null;
    			}
    		} else {
    			if (logger.isLoggable(Level.WARNING)) {
    				logger.warning("ElementStorage: JPA Service not initialized.");
    			}
    			connectionmanager = USMSServiceTracker.getInstance().getJPAService();
    		}

    		return dbresult;
    	}	
    }
    
    /*******************************************************
     *  RestoreElements Private Class Code 
     */
	   
	private class RestoreElements { 
		
		/**
		 * Factory OIDs from the startup query whose elements still wait for a rebuild.
		 * addRestoreList replaces the list as a whole, and RestoreElement.process shrinks it as
		 * each factory is handled.
		 */
		private volatile List<Long> restorefactorylist = new ArrayList<Long>();
	
		/**
		 * Queue on which restoreIfFactory places RestoreElement work items.
		 */
		private final QueueTimer restoreElementsQueue = new QueueTimer("Element Restore Queue");
		
		/**
		 * Maps an element OID to the Long holding the id of the thread rebuilding it. An entry
		 * means a rebuild is in progress, and the value object is also the monitor that waiting
		 * threads block on.
		 */
		ConcurrentHashMap<Long,Long> elementRestoreMap = new ConcurrentHashMap<Long,Long>();
		
		/**************************************************************
		 * Restore elements w/factories on the restore list
		 *
		 **************************************************************/
	    public void restoreIfFactory(long oid) {
       		if (logger.isLoggable(Level.FINEST)) {
       			logger.entering(CLASSNAME, "restoreIfFactory", "Checking restore as factory: " + oid);
	    	}
			// The long is boxed for contains so it matches the Long values loaded from the
			// database. A factory not on the list queues nothing.
			if (restorefactorylist.contains(oid)) {
				if(logger.isLoggable(Level.FINE)) {
					logger.fine("JPAElementStorage.restoreIfFactory: Queueing restoring factory: " + oid);
        	   	}
        	   	//queue the transaction
            	restoreElementsQueue.enqueue(new RestoreElement(oid),5000, false); 
        	} 
	   	}

		//Check if the Restore Map has an entry for the ME, if so another thread is
		//already restoring this, so wait... otherwise call getElement
		public boolean addOrWaitForRestore(Long elementOid) throws InterruptedException {
		
			//Get the thread id to register as the restoring thread
			Long threadID = new Long(Thread.currentThread().getId());

			// putIfAbsent makes the claim atomic: exactly one thread gets null back and does the
			// rebuild. The stored value is a fresh Long created with new rather than a cached
			// Long.valueOf instance, so the monitor waiters use is not shared with unrelated code.
			Long otherThreadID = elementRestoreMap.putIfAbsent(elementOid,threadID);
			
			//If we were null call getElement now... we need to restore this ME
			if(otherThreadID == null) {
				return true;
			}
			
			//If we were not null then we already had an entry in the table... so wait
			//look for ourselves.
			if((otherThreadID).equals(threadID)) {
				// The same thread already holds the claim, and waiting on itself would never end,
				// so it returns false and the caller reads the cache again.
				String msg = "Coding Error: Do not call the ME service while it is restoring your ME: "+elementOid;
				logger.logp(Level.FINER, CLASSNAME, "isRestoring", msg,
					new Exception(msg));
				//Allow this to proceed
				return false;
			}

			//OK, we must wait...
			synchronized(otherThreadID) {
				// Checked under the same monitor that removeRestore holds while it removes and
				// notifies. A removal that happened before this point is therefore seen, and no
				// wait starts that nothing would end.
				if(elementRestoreMap.containsKey(elementOid)) {
					otherThreadID.wait();
				}
			}
			return false;
		} 
		
		public void removeRestore(Long elementOid) {
			// The removal and notifyAll happen under the value's monitor, matching the
			// check-and-wait in addOrWaitForRestore.
			Object threadIDObject = elementRestoreMap.get(elementOid);
			if(threadIDObject != null) {
				synchronized(threadIDObject) {
					elementRestoreMap.remove(elementOid);
					threadIDObject.notifyAll();
				}
			}
		}
   	
		private void addRestoreList( List<Long> restorelist ) {
			// Copies the list, so later removals do not change the caller's list.
			restorefactorylist = new ArrayList<Long>( restorelist );
	   	}

		private class RestoreElement implements QueueElement  {
	   		
			private Long factoryOid = null;
			
	   		RestoreElement(Long oid) {
	   			factoryOid = oid;
	   		}

	   		@Override
	   		public void process(int qType) {
			 
	   		   	if(logger.isLoggable(Level.FINE)) {
	   		   		logger.logp(Level.FINE,CLASSNAME,
							"RestoreElement.process" , "RESTORING all objects associated with factory oid:" + factoryOid);
		 		}
	   		   	
	   		   	// Anything other than a cached factory under this OID is only logged.
	   		   	IManageableElement element = JPAElementStorage.this.getElement(factoryOid);
 
			  	if( element instanceof IManageableElementFactory ){
			  		
				   IManageableElementFactory factory = (IManageableElementFactory)element;
				   // Only factories with cache level 0 have their elements rebuilt. For other
				   // levels the factory is still taken off the list afterwards, without a rebuild.
				   if(factory.getRequiredCacheLevel() == 0) {
					   if (logger.isLoggable(Level.FINEST)) {
		       				logger.logp(Level.FINEST, CLASSNAME, 
			       				"RestoreElement.process","Restoring factory "+factory);
		       			}
				   	
				   		// Every stored element OID of the factory is rebuilt with register=true,
				   		// which also writes its row again through addElement.
				   		List<Long> elementList = JPAElementStorage.this.esjpatable.getOIDListByFactory(factoryOid);
						if (elementList != null) {
							for (Iterator<Long> i=elementList.iterator(); i.hasNext(); ) {
								Long elementOid = i.next();

								//Maybe its already there?
								getElementFromFactory(factoryOid, elementOid, true);
								
								// A creation notice is sent per element only while the manageable
								// element service is registered; the element passed is whatever
								// getElement returns after the rebuild.
								if ((USMSManageableElementService.getInstance()).isRegistered()) {
									if (logger.isLoggable(Level.FINE)) {
										logger.fine("Notifying that element was created: "+ elementOid);
									}
									USMSManageableElementService.getInstance().notifyCreated(getElement(elementOid));
								}
							}
						}
		       		}
		       		
					//remove the queued factory
					restorefactorylist.remove(factoryOid);

					// The factory has just been taken off the list, so a later registration of the
					// same factory does not queue another rebuild.
					if (logger.isLoggable(Level.FINER)) {
						logger.logp(Level.FINER, CLASSNAME, "process",
								"There are " + restorefactorylist.size() + " factories left to restore.");
					}

	            } else {
	            	if (logger.isLoggable(Level.FINER)) {
		       		   	logger.logp(Level.FINER,CLASSNAME,
							"process" , "Try to restore a non factory item: " + factoryOid);
			 		}
	            }	        
			}
	   	}
	}
	
	/**************************************************************
     * Tracks the JPA and resource caching services.
     *
     **************************************************************/
    private class CachingServiceListener implements ServiceTrackerCustomizer {
       
       private final String CLASS = CLASSNAME + ".CachingServiceListener";
       
       private BundleContext context;
       
       private ServiceTracker jpaServiceTracker;
       private ServiceTracker rcsServiceTracker;
       
       /**************************************************************
        * Constructor
        */
       public CachingServiceListener(){
          
          logger.entering(CLASS, "Constructor");
          
          // Both trackers use the bundle context taken from the kernel bundle activator.
          context = CoreKernelBundleActivator.getBundleContext();
          
          //Intialize the trackers
          jpaServiceTracker = new ServiceTracker(context, IJPAServices.class.getName(), this);
          // The field is assigned before open() because open() can call addingService at once for
          // a service that is already registered, and addingService closes the tracker through
          // this field.
          jpaServiceTracker.open();
          rcsServiceTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
          rcsServiceTracker.open();
          
          logger.exiting(CLASS, "Constructor");
       }
       
       /**************************************************************
        * addingService
        * @param reference
        */
       public Object addingService(ServiceReference reference) {
          logger.entering(CLASS, "addingService");
          // One customizer serves both trackers; the type of the service decides which field is
          // set.
          Object service = context.getService(reference);
          if(service instanceof IJPAServices){
			  logger.logp(Level.INFO, CLASSNAME + ".CachingServiceListener",
				"AddingService", "addingService: JPASystemService");
  			  //Set the connection manager and shutdown the connection manager listener.
  			  connectionmanager = (IJPAServices) service;
        	  // Only the first JPA service is taken. The tracker is closed, so later registrations
        	  // and replacements are not seen, and removedService leaves the field as it is.
        	  jpaServiceTracker.close();
        	  jpaServiceTracker = null;
          }
          else if(service instanceof ResourceCachingService){
			  logger.logp(Level.INFO, CLASSNAME + ".CachingServiceListener",
				"AddingService", "addingService: ResourceCachingService");
        	//Set the RCS and shutdown the rcs listener.
      		rcs = (ResourceCachingService) service;
      		// The same one-shot rule applies to the resource caching service: the first one found
      		// is kept and the tracker is closed.
      		rcsServiceTracker.close();
      		rcsServiceTracker = null;
          }
          logger.exiting(CLASS, "addingService");
          // Returning the service object follows the ServiceTracker contract for tracking it.
          return service;
       }
       
       /**************************************************************
        * modifiedService
        * @param arg0
        * @param arg1
        */
       public void modifiedService(ServiceReference arg0, Object arg1) {
          // do nothin'
       }
       
       /**************************************************************
        * removedService
        * @param arg0
        * @param arg1
        */
       public void removedService(ServiceReference arg0, Object arg1) {
          // do nothin'
       }
    }
    
    /**************************************************************
     * notifyDelete
     * @param objectID
     */
    void notifyDelete(long objectID)
    {
    	// Marks the OID ahead of its removal so that results built by convertESlisttoMElist leave
    	// it out; removeElement clears the mark when it finishes. getByID does not check this set
    	// and relies on deletingOid instead.
    	oidstobedeleted.add(objectID);
    }
}
