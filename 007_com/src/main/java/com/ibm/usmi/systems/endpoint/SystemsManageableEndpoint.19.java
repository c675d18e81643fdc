package com.ibm.usmi.systems.endpoint;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObjectMorph;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SystemsManageableEndpoint  extends TWGManagedObject implements ISAPManageableEndpoint {

    /**
     * Used as the dictionary key in saveData and as the source class in logp calls.
     */
    private static String CLASSNAME = SystemsManageableEndpoint.class.getName();
	
	protected static final Logger logger = 
        Logger.getLogger("com.ibm.usmi.systems.endpoint");
    
	/**
	 * These four pools and CapabilityHelper's pool are stopped together by terminateThreadPool.
	 */
	private static final ManagedThreadPoolExecutor queryThreadPoolExecutor;
	private static final ManagedThreadPoolExecutor raThreadPoolExecutor;
	private static final ManagedThreadPoolExecutor sapQueryThreadPoolExecutor;
	private static final ManagedThreadPoolExecutor sapRAThreadPoolExecutor;
	// Pending ordered requests keyed by MEP GUID; guarded by synchronizing on the map itself.
    private static final Map<String, SystemsMEPOrderedThread> elementMap;
	
	private ReadWriteLock updateLock = new ReentrantReadWriteLock();	
	protected String systemUid;
	protected boolean isUidInitialized;
	
	/**
     * This method saves the internal structure of this endpoint.
	 * 
     * @exception TWGPersistentObjectSaveException Any exception encountered when saving the object's data. 
	 * 
	 * @see com.syrerio.twg.engine.TWGManagedObject#saveData(com.syrerio.twg.engine.TWGPersistentObjectDictionary)
	 */
    @Override
	protected void saveData(TWGPersistentObjectDictionary dictionary)
        throws TWGPersistentObjectSaveException {

        // Uses the accessor rather than the field, so a subclass overriding getUpdateLock also
        // changes the lock that saving takes.
        ReadWriteLock updateLock = getUpdateLock();
        try {
            // Saving holds the write lock, so it excludes every reader or writer of
            // getUpdateLock() for this object.
            updateLock.writeLock().lock();

			super.saveData(dictionary);
		
			// The entry under this class's name is a zero-length byte array: the stream is created
			// and read back with nothing written. This class therefore adds no persisted fields of
			// its own.
			dictionary.put(CLASSNAME,  new TWGByteArrayOutputStream().toByteArray());
		
			if ( logger.isLoggable(Level.INFO) ) {
				logger.log(Level.INFO, "SystemsManageableEndpointFactory Saved: ");
			}

        } finally {
            updateLock.writeLock().unlock();
        }
	}
	/**
	 * Shuts down the thread pools and waits for each of them to terminate.
	 */
	public static void terminateThreadPool() {
		try {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool about to shutdown Thread Pools.");
			}
			// All pools are told to shut down before any is awaited, so they drain in parallel.
			// The worst case is five waits of 300 seconds, 1500 seconds in all.
			queryThreadPoolExecutor.shutdown();
			raThreadPoolExecutor.shutdown();
			sapQueryThreadPoolExecutor.shutdown();
			sapRAThreadPoolExecutor.shutdown();
			CapabilityHelper.CapabilityThreadPoolExecutor.shutdown();

			queryThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            raThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            sapQueryThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            sapRAThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            CapabilityHelper.CapabilityThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool after calls to shutdown() and awaitTermination.");
			}
		} catch (InterruptedException ex) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool Caught InterruptedException.");
			}
		} catch (IllegalMonitorStateException ex) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool Caught IllegalMonitorState Exception.");
			}
		}
	}
	/**
     * This method groups the relationships by MEP. The MEP will be resolved
	 * based on the source resource GUID found in the relationship. Relationships
	 * without a source GUID or without an associated MEP are ignored.
	 * 
	 * @param relationships The array of relationships to group by MEP
	 */
        public static Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> groupRelationshipsByMEP(RelationshipInstance relationships[]) {
		Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> map = new HashMap<SystemsManageableEndpoint, Collection<RelationshipInstance>>();
		Map<String, SystemsManageableEndpoint> mepMap = new HashMap<String, SystemsManageableEndpoint>();
		String guid;
		for (RelationshipInstance rel : relationships ) {
			ResourceReference mepReference = rel.getSourceReference();
			guid = mepReference == null ? null : mepReference.getResourceId();
			if (guid != null) {
				SystemsManageableEndpoint mep = null;
				// containsKey rather than get, so that a GUID already resolved to null is not
				// looked up and locked again. Example: ten relationships from one unknown GUID
				// cost one lookup.
				if (mepMap.containsKey(guid)) {
					mep = mepMap.get(mepReference.getResourceId());
				} else {
					mep = getSystemsMEPbyGUID(guid);
					mepMap.put(guid, mep);
				}
				if (mep != null) {
					// Relationships keep their input order within each MEP's collection. A null
					// array throws at the loop, and relationships with no source or no resolvable
					// MEP are dropped.
					Collection<RelationshipInstance> rels = map.get(mep);
					if (rels == null) {
						rels = new ArrayList<RelationshipInstance>();
						map.put(mep, rels);
					}
					rels.add(rel);
				}
			}
		}
		return map;
	}
    /**
     * This method retrieves a Systems MEP, or null if none exists with the GUID.
     * @param mepGUID the GUID of the MEP
     * @return the Systems MEP or null
     */
    public static SystemsManageableEndpoint getSystemsMEPbyGUID(String mepGUID) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyGUID", "Looking for MEP with GUID: " + mepGUID);
		}
		ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance().getMEPLock(mepGUID);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyGUID", "SystemsManageableEndpoint.getSystemsMEPByGUID.Before lock acquired: " + mepGUID);
		}
		lock.lock();
		try {
    		List<IManageableElement> mes = USMSManageableElementService.getInstance().getByGUID(mepGUID);
			if (mes.isEmpty()) {
				if ( logger.isLoggable(Level.FINE) ) { 
					logger.logp(Level.FINE, CLASSNAME, "getSystemsMEPbyGUID", "No MEP with GUID found: " + mepGUID);
				}
				return null;
			}
			// Only the first element found for the GUID is checked. Any further matches are
			// ignored.
			IManageableElement mep =  mes.get(0);
			// The type is matched by exact string. An element whose type string differs even
			// slightly is rejected, and the method returns null.
			if ( mep == null || !mep.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
				logger.logp(Level.WARNING, CLASSNAME, "getSystemsMEPbyGUID", "Element is not a MEP: " + mepGUID);
				return null;
			}
			if ( mep instanceof SystemsManageableEndpoint ) {
				if ( logger.isLoggable(Level.FINEST) ) {
					logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyGUID", "Found MEP with GUID: " + mepGUID);
				}
				return (SystemsManageableEndpoint) mep;
			}
			logger.logp(Level.WARNING, CLASSNAME, "getSystemsMEPbyGUID", "Element is not a Systems MEP: " + mepGUID);
		} finally {
			// Unlock comes before returnMEPLock. This finally block runs on every return path
			// above, so each getMEPLock is paired with one return.
			lock.unlock();
			TWGNativeManagedObjectMorph.getInstance().returnMEPLock(mepGUID);
		}
		return null;		
	}
    /**
     * This method retrieves a Systems MEP, or null if none exists with the OID.
     * @param mepOID the OID of the MEP
     * @param mepGUID the GUID whose MEP lock is held during the lookup
     * @return the Systems MEP or null
     */
    public static SystemsManageableEndpoint getSystemsMEPbyOID(long mepOID, String mepGUID) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyOID", "Looking for MEP with GUID: " + mepOID);
		}
		// The lock is keyed by the GUID, not the OID. Callers must pass the GUID of the same MEP
		// for this lookup to exclude concurrent GUID lookups of it.
		ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance().getMEPLock(mepGUID);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyOID", "SystemsManageableEndpoint.getSystemsMEPbyOID.Before lock acquired: " + mepOID);
		}
		lock.lock();
		try {
            IManageableElement mep = USMSManageableElementService.getInstance().getByID(mepOID);
			if (mep == null ) {
				if ( logger.isLoggable(Level.FINE) ) { 
					logger.logp(Level.FINE, CLASSNAME, "getSystemsMEPbyOID", "No MEP with OID found: " + mepOID);
				}
				return null;
			}
			if ( !mep.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
				logger.logp(Level.WARNING, CLASSNAME, "getSystemsMEPbyOID", "Element is not a MEP: " + mepOID);
				return null;
			}
			if ( mep instanceof SystemsManageableEndpoint ) {
				if ( logger.isLoggable(Level.FINEST) ) {
					logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyOID", "Found MEP with GUID: " + mepOID);
				}
				return (SystemsManageableEndpoint) mep;
			}
			logger.logp(Level.WARNING, CLASSNAME, "getSystemsMEPbyOID", "Element is not a Systems MEP: " + mepOID);
		} finally {
			lock.unlock();
			TWGNativeManagedObjectMorph.getInstance().returnMEPLock(mepGUID);
		}
		return null;		
	}
    /**
     * This method returns the listener for OS->hosts->RSAP relationships.
     * @return the relationship listener
     */
    public static SystemsManageableEndpointRelationshipListener getOShostsRSAPListener() {
		// Each call returns a new listener object.
		return new SystemsManageableEndpointRelationshipListener("SystemsMEP OS hosts RSAP"){
            @Override
			public void relationshipsAdded(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.addedOShostsRSAP(rels);
	        }
            @Override
			public void relationshipsRemoved(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.removedOShostsRSAP(rels);
	        }
            @Override
			public int getNotificationType() {
				return 4;
			}
            @Override
			public RelationshipListCriteria getRelationshipFilter() {
				RelationshipFilter relFilter = new RelationshipFilter("hosts");
				relFilter.setSourceResourceFilter(new ResourceFilter("OperatingSystem"));
				relFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint"));
				RelationshipListCriteria relLC = new RelationshipListCriteria();
				relLC.addRelationshipFilter(relFilter);
				return relLC;				
			}
		};	
	}
    /**
     * This method returns the listener for OS->runsOn->Server relationships.
     * @return the relationship listener
     */
    public static SystemsManageableEndpointRelationshipListener getOSrunsOnServerListener() {
		return new SystemsManageableEndpointRelationshipListener("SystemsMEP OS runsOn Server"){
            @Override
			public void relationshipsAdded(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.addedOSrunsOnServer(rels);
	        }
            @Override
			public void relationshipsRemoved(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.removedOSrunsOnServer(rels);
	        }
            @Override
			public int getNotificationType() {
				return 4;
			}
            @Override
			public RelationshipListCriteria getRelationshipFilter() {
				RelationshipFilter relFilter = new RelationshipFilter("runsOn");
				relFilter.setSourceResourceFilter(new ResourceFilter("OperatingSystem"));
				relFilter.setTargetResourceFilter(new ResourceFilter("ComputerSystem"));
				RelationshipListCriteria relLC = new RelationshipListCriteria();
				relLC.addRelationshipFilter(relFilter);
				return relLC;				
			}
		};	
	}
    /**
     * This method returns the listener for OS->hosts->PE relationships.
     * @return the relationship listener
     */
    public static SystemsManageableEndpointRelationshipListener getOShostsPEListener() {
		return new SystemsManageableEndpointRelationshipListener("SystemsMEP OS hosts ProtocolEndpoint"){
            @Override
			public void relationshipsAdded(RelationshipInstance[] relationships) {
				if (logger.isLoggable(Level.FINEST)) {
					for (RelationshipInstance rel : relationships ) {
						logger.log(Level.FINEST, "Added OS->hosts->PE: {0}", rel);
					}
				}
				super.relationshipsAdded(relationships);
			}
            @Override
			public void relationshipsRemoved(RelationshipInstance[] relationships) {
				if (logger.isLoggable(Level.FINEST)) {
					for (RelationshipInstance rel : relationships ) {
						logger.log(Level.FINEST, "Removed OS->hosts->PE: {0}", rel);
					}
				}
				super.relationshipsRemoved(relationships);
			}
            @Override
			public void relationshipsAdded(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.addedOShostsPE(rels);
	        }
            @Override
			public void relationshipsRemoved(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.removedOShostsPE(rels);
	        }
            @Override
			public int getNotificationType() {
				return 4;
			}
            @Override
			public RelationshipListCriteria getRelationshipFilter() {
				RelationshipFilter relFilter = new RelationshipFilter("hosts");
				relFilter.setSourceResourceFilter(new ResourceFilter("OperatingSystem"));
				relFilter.setTargetResourceFilter(new ResourceFilter("ProtocolEndpoint"));
				RelationshipListCriteria relLC = new RelationshipListCriteria();
				relLC.addRelationshipFilter(relFilter);
				return relLC;				
			}
		};	
	}
    /**
     * This method returns the listener for RemoteServiceAccessPoint resource changes.
     * @return the resource listener
     */
    public static SystemsManageableEndpointResourceListener getRSAPListener() {
		return new SystemsManageableEndpointResourceListener("SystemsMEP RemoteServiceAccessPoint resource changes") {
            @Override
			public int getNotificationType() {
				return 3;
			}
            @Override
			public ResourceListCriteria getResourceFilter() {
				ResourceFilter resFilter = new ResourceFilter("RemoteServiceAccessPoint");
				ResourceListCriteria rLC = new ResourceListCriteria();
				rLC.addResourceFilter(resFilter);
				return rLC;
			}
            @Override
			public void processResourcesChanged(
					ResourceInstance[] oldResources,
					ResourceInstance[] newResources) {
				// Old and new arrays are passed on unchanged to the static handler.
				SystemsManageableEndpoint.changedRSAPs(oldResources, newResources);
			}			
		};
	}
    /**
     * This method returns the listener for ComputerSystem resource changes.
     * @return the resource listener
     */
    public static SystemsManageableEndpointResourceListener getCSResourceInstanceListener() {
		return new SystemsManageableEndpointResourceListener("SystemsMEP RemoteServiceAccessPoint resource changes") {
            @Override
			public int getNotificationType() {
				return 3;
			}
            @Override
			public ResourceListCriteria getResourceFilter() {
				ResourceFilter resFilter = new ResourceFilter("ComputerSystem");
				ResourceListCriteria rLC = new ResourceListCriteria();
				rLC.addResourceFilter(resFilter);
				return rLC;
			}
            @Override
			public void processResourcesChanged(
					ResourceInstance[] oldResources,
					ResourceInstance[] newResources) {
				SystemsManageableEndpoint.changedCSResourceInstances(oldResources, newResources);
			}			
		};
	}
    /**
     * This method registers the listeners
     * @param cachingService 
     */
    public static void registerResourceCachingListeners(ResourceCachingService cachingService) {
		// Every call builds and registers new listener instances. Calling this twice with the same
		// service registers a second set.
		getOShostsRSAPListener().register(cachingService);
		getOShostsPEListener().register(cachingService);
	    getOSrunsOnServerListener().register(cachingService);
		getRSAPListener().register(cachingService);
		getCSResourceInstanceListener().register(cachingService);
        SystemsManageableEndpointSAPListener.getInstance().register(cachingService);
	}

	/**
	 * Action listener that records the result of a revoke access request and lets callers wait for it.
	 */
	public class SystemsManageableEndpointRevokeAccessListener implements IActionListener {
		private Object semaphore = new Object();
		/**
		 * This default of 2 is what getResult returns until a notification arrives.
		 */
		private int result = 2;
		/**
		 * Volatile so that isDone() can be polled without holding the semaphore.
		 */
		private volatile boolean isDone = false;
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.IActionListener#actionResultNotification(java.lang.Object, int)
		 */
        @Override
		public void actionResultNotification(Object reqID, int result) {
			// The result is written before setIsDone takes the semaphore monitor. A waiter that
			// returns from waitForAllResponses therefore sees this value, although the field is
			// not volatile.
			this.result = result;
			setIsDone(true);
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.IActionListener#getResultMessage(java.util.Locale)
		 */
        @Override
		public String getResultMessage(Locale locale) {
			return "";
		}
		public int getResult() {
			return result;
		}
		public void waitForAllResponses() {
			// The flag is checked and waited on under the same monitor that setIsDone uses. This
			// means a notification arriving between the check and the wait cannot be missed.
			synchronized (semaphore) {
				while (! isDone()) {
					try {
						// Interrupts are swallowed and the loop keeps waiting. Only
						// setIsDone(true) ends this method.
						semaphore.wait();
					} catch (InterruptedException e) {}
				}
			}
		}
		public boolean isDone() {
			return isDone;
		}
		protected void setIsDone(boolean result) {
			synchronized (semaphore) {
				isDone = result;
				semaphore.notifyAll();
			}
		}
	}
	protected ReadWriteLock getUpdateLock() {
		return updateLock;
	}
	protected String getUid() {
		// The flag is set even if getResourceInstance leaves systemUid null. Later calls then
		// return that null without trying again.
		if (isUidInitialized == false) {
			getResourceInstance();
			isUidInitialized = true;
		}
		return systemUid;
	}
	/**
	 * Marks the UID as initialized, so getUid will not call getResourceInstance afterwards.
	 */
	protected void setUid(String prop_uniqueid) {
		systemUid = prop_uniqueid;
		isUidInitialized = true;
	}
	/**
	 * run task through the given thread pool.
	 * In termination scenarios the task may not get executed.
	 */
	public static boolean runInThreadPool(ManagedThreadPoolExecutor threadPool, Runnable task, String taskName) {
		// A null pool or one that is shutting down rejects the task with false instead of
		// throwing. Callers must treat false as "will not run".
		if (threadPool == null || threadPool.isTerminated() || threadPool.isTerminating()) {
			logger.log(Level.WARNING, "SystemsManageableEndpoint.runInThreadPool while thread pool is null or terminating ");
			return false;                    
		} else {
			try {
                threadPool.execute(task, taskName, 5);
				return true;
			} catch (Exception ex) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "SystemsManageableEndpoint.runInThreadPool Caught Exception: ", ex);
				}
				return false;
			}
		}
	}
	/**
	 * If the specified key exists in the elementMap,
	 * the specified runnable element is added to the existing queue of runnables.
	 * Otherwise, the specified runnable element becomes the only runnable in a new queue
	 * which is assigned the specified key in the elementMap and submitted to the thread pool.
	 */
	static boolean submitElement(
			    ManagedThreadPoolExecutor threadPool,
				String key, 
			    Runnable element, 
			    String threadName ) {
		// One ordered task per key: the first request for a key creates the queue and submits it,
		// and later requests for the same key are appended to it, so they run in arrival order and
		// never side by side. All of this happens under the map's monitor, so a lookup and the
		// matching put or append cannot interleave with another caller.
		synchronized (elementMap) {
			SystemsMEPOrderedThread request = elementMap.get(key);
			if (request == null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "SystemsManageableEndpoint.submitElement.Creating request for {0}", key);
				}
				request = new SystemsMEPOrderedThread(key, element);
				elementMap.put(key, request);
				// A false return means the new queue was not handed to the pool, even though it is
				// already stored under the key.
				return runInThreadPool(threadPool, request, threadName);
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "SystemsManageableEndpoint.submitElement.add Request {0}", key);
				}
				request.addRequest(element);
				// Appending counts as success without touching the pool, because the queue already
				// submitted for this key carries the new request.
				return true;
			}
		}	
	}
}
