package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
"\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n"
	)
public class TWGManagedObject extends TWGPersistentObject
implements TWGShadowedObject, TWGManagedObjectInterface, TWGPersistentObjectSubclassRestorable, IManageableEndpoint
{
	private static final Logger logger = Logger.getLogger(TWGManagedObject.class.getName());

	private static BlockingQueue<CommitQueueElement> commitBlockingQueue = new LinkedBlockingQueue<CommitQueueElement>();
	private static Thread commitThread = null;

	// a set of property names which have changed since the last commit.
	private Set<String> changedProps = new HashSet<String>();
	private int changeCounter;
	private String objName; // Used for audit reporting.
	private ReadWriteLock deletionLock = new ReentrantReadWriteLock();
	private boolean isDeleted;

	// true while a change to this object is waiting to be written to the database.
	private boolean pendingPropChanges = false;
	private Object dbChangeTrackerLock = new Object();

	private static Map<String, Property> defaultDynamicProperties = new HashMap<String, Property>(25);

	private static String[] LOCAL_PROPS =  {
		"DisplayOperationalStatusTime", 
		"DisplayPingTime"};


	/**
	 * commits the given ResourceInstance.
	 */
	private void commitResource (ResourceInstance resourceInstance, Collection<Property> props, boolean fireEvent)
	{
		// Stack traces are built only when FINEST is on, since each one walks the whole calling
		// thread.
		if (logger.isLoggable(Level.FINEST) )
			logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "commitResource", "***** Entering commitResource for "+resourceInstance.getProperty("OID")+" from "+
					Arrays.toString(Thread.currentThread().getStackTrace()));

		setPendingDBChange();

		// Recording the names, queuing and counting happen under one lock, so the commit thread's
		// snapshot-and-clear sees either all of this call or none of it.
		synchronized(changedProps)
		{
			// With fireEvent false no names are recorded, so the commit of this change fires no
			// property event.
			if (fireEvent)
			{
				for (Property p : props) {
					changedProps.add(p.getName());
				}
			}

			// Elements compare by managed object and collection only, never by resource. While an
			// instance commit for this object is still queued, a new one is not added; its
			// property names still join the queued element's pass.
			CommitQueueElement qelem = new CommitQueueElement(this, resourceInstance);
			if (commitBlockingQueue.contains(qelem) == false)
				commitBlockingQueue.add(qelem);
			// Counts commitResource calls since the last pass; the commit thread logs and resets
			// it.
			changeCounter++;
		}
	}

	/**
	 * Single entry to commit a resource collection to ensure if a commit is in progress for the resource instances in this
	 * collection for this managed object, then another commit is not posted.
	 */
	protected void commitCollection(ResourceCollection collection)
	{
		if (logger.isLoggable(Level.FINE))
		{
			logger.entering("com.syrerio.twg.engine.TWGManagedObject", "commitCollection", String.valueOf(collection));
			if (logger.isLoggable(Level.FINEST))
				logger.finest("***** "+Arrays.toString(Thread.currentThread().getStackTrace()));
		}
		// A null or empty collection neither queues anything nor marks a pending database change.
		if (collection == null||collection.isEmpty() == true)
		{
			return;
		}

		setPendingDBChange();

		// A commit for an equal collection already queued for this object is not posted twice.
		CommitQueueElement qelem = new CommitQueueElement(this, collection);

		if (commitBlockingQueue.contains(qelem) == false)
			commitBlockingQueue.add(qelem);
	}

	protected boolean isLocalProperty(String propName)
	{
		boolean result = false;
		if (propName != null)
		{
			for (String localProp: LOCAL_PROPS)
			{
				// Exact, case-sensitive match; a null name is never local.
				if (localProp.compareTo(propName)==0)
				{
					result = true;
					break;
				}
			}
		}
		return result;
	}

	protected List<String> getLocalPropertyNames()
	{
		// The size is only an initial capacity; the list always holds just LOCAL_PROPS, and a new
		// list is built on every call.
		ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length);
		for (String localProp: LOCAL_PROPS)
		{
			propList.add(localProp);
		}
		return propList;
	}

	protected boolean changeResource (ResourceInstance resourceInstance) throws ResourceCachingException
	{
		if (logger.isLoggable(Level.FINEST) )
		{
			logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "changeResource", "***** Entering changeResource for "+resourceInstance.getProperty("OID").getValue()+" from "+
					Arrays.toString(Thread.currentThread().getStackTrace()));
			if (null != resourceInstance.getChangedPropertyNames())
				logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "changeResource", "***** Entering changeResource for "+resourceInstance.getProperty("OID").getValue()+" from "+
						Arrays.toString(resourceInstance.getChangedPropertyNames().toArray()));
		}

		ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();

		// The read side of deletionLock lets changes run side by side but wait out deleteResource.
		// It is reentrant, so the commit thread, already holding it, can call in here again.
		Lock changeResourceLock = getChangeResourceLock();

		try 
		{
			changeResourceLock.lock();

			// Returning false makes the commit thread skip event firing for a deleted object.
			if (isDeleted)
				return false;

			// With no caching service nothing is stored, yet true is still returned.
			if (resourceCachingService != null)
			{
				// an incoming image set oid that is not more recent than ours is not accepted.
				Property prop = resourceInstance.getProperty("TWGMOImageSetOID");
				if ( prop != null ) {
					if (isPropertyMoreRecent(prop)==false) {
						if (logger.isLoggable(Level.INFO)){
							logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "changeResource", "***** A caller is attempting to set the legacy image set oid to an older value: "+Arrays.toString(Thread.currentThread().getStackTrace()));
						}
						// replace this value with ours, but, continue with the change.
						Property mepProp = getProperty("TWGMOImageSetOID", Locale.getDefault());
						resourceInstance.setProperty(mepProp);
					}
				}
				resourceCachingService.changeResource(resourceInstance);
			}
		}
		catch (ResourceCollectionException rce) {
			logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGManagedObject", "changeResource", "ResourceCollectionException thrown when changing a resource instance.", rce);
		}
		finally {
			changeResourceLock.unlock();
		}

		return true;
	}

	public boolean updateResourceCollection (ResourceCollection collection)
	throws ResourceCachingException
	{
		if ( logger.isLoggable(Level.FINEST) ){
			String targetId = (null == collection.getTargetId()) ? "null" : collection.getTargetId();
			logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "updateResourceCollection", "***** Entering updateResourceCollection for " + targetId + " from "+
					Arrays.toString(Thread.currentThread().getStackTrace()));
		}
		// just return and don't do anything if the input collection is totally empty.
		if ( collection.isEmpty() ) {
			return true;
		}
		
		ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
		Lock changeLock = getChangeResourceLock();

		try {
			changeLock.lock();

			if (isDeleted)
				return false;

			if (resourceCachingService != null) {
				// an incoming image set oid that is not more recent than ours is not accepted.
				ResourceInstance[] resourceInstances = collection.getResources("OperatingSystem");
				for ( ResourceInstance resourceInstance : resourceInstances ) {
					Property prop = resourceInstance.getProperty("TWGMOImageSetOID");
					if ( prop != null ) {
						if (isPropertyMoreRecent(prop)==false) {
							if (logger.isLoggable(Level.INFO)) {
								logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "updateResourceCollection", "***** A caller is attempting to set the legacy image set oid to an older value: "+Arrays.toString(Thread.currentThread().getStackTrace()));
							}
							// replace this value with ours, but, continue with the change.
							Property mepProp = getProperty("TWGMOImageSetOID", Locale.getDefault());
							collection.removeResourceInstance("OperatingSystem", resourceInstance.getResourceId());
							try {
								resourceInstance.setProperty(mepProp);
								// The instance is removed and added back so the collection holds
								// the copy carrying our image set oid.
								collection.removeResourceInstance("OperatingSystem", resourceInstance.getResourceId());
								collection.addResourceInstance("OperatingSystem", resourceInstance);
							}
							catch (ResourceCollectionException rce) {
								logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGManagedObject", "updateResourceCollection", "An error occurred when attempting to update the legacy image set oid property");
							}
						}
					}
				}
				resourceCachingService.updateResourceCollection(collection);
				
				if ( logger.isLoggable(Level.FINEST) ){
					logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "updateResource", "***** updated mep ResourceCollection to: \n"+collection.toString()+Arrays.asList(Thread.currentThread().getStackTrace()));
				}
			}
		}
		finally {
			changeLock.unlock();
		}

		return true;
	}

	/**
	 * Marks that a change to this object is waiting to be written to the database.
	 */
	private void setPendingDBChange() {
		synchronized (dbChangeTrackerLock) {
			pendingPropChanges = true;
		}
	}

	/**
	 * Clears the pending change flag once the committed communication state matches the cached one.
	 */
	void notifyCommitedDBChanges(List<Property> deltaPropList, ResourceInstance newRI) {
		Property[] pAry = newRI.getProperties();
		for (Property deltaProp : pAry) {
			// The flag is cleared only when the committed CommunicationState equals the cached
			// one; if the cache has moved on since, a newer change is still pending and the flag
			// stays set.
			if ( "CommunicationState".equals(deltaProp.getName()) ) {
				ResourceInstance ri = getResourceInstance();
				synchronized (dbChangeTrackerLock) {
					Property cacheProp = ri.getProperty("CommunicationState");
					if ( deltaProp.equals(cacheProp) ) {
						pendingPropChanges = false;
					}
				}
			}
		}
	}

	/** 
	 * returns 1 if a change is still waiting to be committed, otherwise 0.
	 */
	private int checkPendingCommits(String propname) {
		int pendingCt = 0;
		// Answers for the whole object; the property name plays no part.
		synchronized (dbChangeTrackerLock) {
			if (pendingPropChanges) {
				pendingCt = 1;
			}
		}
		return pendingCt;
	}

	protected void deleteResource() throws ResourceCachingException
	{
		Lock deleteLock = getDeletionLock();

		try {
			// The write lock waits for every change holding the read lock, so no change runs
			// during the removal, and after it isDeleted turns later changes away.
			deleteLock.lock();

			ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
			if (rcs != null)
			{
				rcs.removeResource(getResourceReference());
			}
			isDeleted = true;
		}
		finally {
			deleteLock.unlock();
		}								
	}

	protected Lock getChangeResourceLock()
	{
		return deletionLock.readLock();
	}

	protected Lock getDeletionLock()
	{
		return deletionLock.writeLock();
	}

	protected boolean isResourceDeleted()
	{
		return isDeleted;
	}

	protected java.util.Map<String, Property> getApplicationProps() throws ResourceCollectionException
	{
		// The shared defaults are filled once, on first use, and then reused by every managed
		// object.
		if (defaultDynamicProperties.isEmpty()) {
			int updatable = 15; // 1 | 2 | 4 | 8
			defaultDynamicProperties.put("IsDeleteable", new Property("IsDeleteable", Boolean.TRUE, updatable));
			defaultDynamicProperties.put("IsRenameable", new Property("IsRenameable", Boolean.TRUE, updatable));
			defaultDynamicProperties.put("IsPingable", new Property("IsPingable", Boolean.TRUE, updatable));
			defaultDynamicProperties.put("IsQueryable", new Property("IsQueryable", Boolean.TRUE, updatable));

			// Example: 7 is 1 | 2 | 4, the flags above without 8.
			updatable = 7; // 1 | 2 | 4
			defaultDynamicProperties.put("IsAccessSuppoorted", new Property("IsAccessSuppoorted", Integer.valueOf(1), updatable));
			defaultDynamicProperties.put("IsRevokeAccessSupported", new Property("IsRevokeAccessSupported", Integer.valueOf(2), updatable));

			defaultDynamicProperties.put("CurrentTimeZone", new Property("CurrentTimeZone", Short.valueOf((short)-1), 6));
			defaultDynamicProperties.put("ApplicationObjectStateChange", new Property("ApplicationObjectStateChange", Integer.valueOf(0), 7));
			defaultDynamicProperties.put("Ping", new Property("Ping", Long.valueOf(-1L), 8));
			defaultDynamicProperties.put("OperationalStatusTime", new Property("OperationalStatusTime", Long.valueOf(-1L), 8));

			//
			//	Start with empty IPv4 address and host name arrays.
			//
			String[] ipAddresses = new String[0];
			defaultDynamicProperties.put("IPv4Address", new Property("IPv4Address",ipAddresses, 20));
			String[] ipHosts = new String[0];
			defaultDynamicProperties.put("HostName", new Property("HostName",ipHosts, 20));

			defaultDynamicProperties.put("AccessState", new Property ("AccessState", "Unknown", 1));
			defaultDynamicProperties.put("TWGMOClientSvcs", new Property("TWGMOClientSvcs", new String[0], 20));
			defaultDynamicProperties.put("TWGMOImageSetOID", new Property("TWGMOImageSetOID", Integer.valueOf(0), 7));
			defaultDynamicProperties.put("TWGMOParentSet", new Property("TWGMOParentSet", new long[0], 22));
			defaultDynamicProperties.put("TWGMOChildSet", new Property("TWGMOChildSet", new long[0], 22));
			defaultDynamicProperties.put("TWGMOObjectTypeSet", new Property("TWGMOObjectTypeSet", new int[0], 21));
		}
		// A new map is built on each call, but the default Property objects in it are shared
		// across all managed objects.
		java.util.Map<String, Property> individualProps = new HashMap<String, Property>(10);
		individualProps.put("ElementType", new Property("ElementType", "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint", 1));
		TWGManagedObjectFactory locfac = TWGManagedObjectFactory.GetFactoryForManagedObject(this);
		String mcType = locfac.getManageableComponentType();
		individualProps.put("MCType", new Property("MCType", mcType, 1));
		// Added after the per-object entries; a default with the same key would replace them,
		// though none do now.
		individualProps.putAll(defaultDynamicProperties);
		return individualProps;
	}


	private static class CommitQueueElement
	{
		TWGManagedObject mo = null;
		ResourceInstance resource = null;
		ResourceCollection collection = null;

		CommitQueueElement(TWGManagedObject mo, ResourceInstance resource)
		{
			this.mo = mo;
			this.resource = resource;
		}

		CommitQueueElement(TWGManagedObject mo, ResourceCollection collection)
		{
			this.mo = mo;
			this.collection = collection;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// resource is left out on purpose to match equals, so every instance element of one
			// object hashes alike.
			result = prime * result
					+ ((collection == null) ? 0 : collection.hashCode());
			result = prime * result + ((mo == null) ? 0 : mo.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			CommitQueueElement other = (CommitQueueElement) obj;
			if (collection == null) {
				if (other.collection != null)
					return false;
			} else if (!collection.equals(other.collection))
				return false;
			if (mo == null) {
				if (other.mo != null)
					return false;
			} else if (!mo.equals(other.mo))
				return false;
			return true;
		}
	}

	private static class DataCommitProcessor implements Runnable
	{
		public static boolean terminating = false;

		public DataCommitProcessor()
		{
			logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor Created");
		}

		@Override
		public void run()
		{
			logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor Starting");

			while(! terminating)
			{
				CommitQueueElement elem;

				// take blocks until an element arrives; terminateDataCommitProcessor interrupts it
				// to end the wait.
				try	{ elem = commitBlockingQueue.take(); }
				catch(InterruptedException e) {
					// The interrupt status is restored before leaving the loop.
					Thread.currentThread().interrupt();
					terminating = true;
					break;
				}

				// An element taken after termination was requested is dropped, along with any
				// still queued.
				if(terminating)
				{
					logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor terminating is true. commitQueue size is "+commitBlockingQueue.size());
					break;
				}

				int changeCounter = 0;

				TWGManagedObject mo = elem.mo;
				ResourceInstance resource = elem.resource;
				ResourceCollection collection = elem.collection;

				ResourceInstance resourceInstance = mo.getResourceInstance();

				Lock changeResourceLock = mo.getChangeResourceLock();
				changeResourceLock.lock();

				String[] propNames;

				// Names are copied and cleared under the same lock commitResource uses, so names
				// added after this point go with a later pass.
				synchronized(mo.changedProps)
				{
					propNames = (String[])(String[])mo.changedProps.toArray(new String[mo.changedProps.size()]);

					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "DataCommitProcessor.run","***** Committing resource instance "
								+ "for: " + mo.getObjectID() + ", changed properties: " + Arrays.toString(propNames));	
					mo.changedProps.clear();

					changeCounter = mo.changeCounter;
					mo.changeCounter = 0;
				}

				try 
				{
					// For an invalid object the pass is skipped; its changed names were already
					// cleared and are not reported.
					if (mo.isValid() == false)
						continue;

					try
					{
						// 1. Start with the single resource.
						if (resource != null)
						{
							// continue still runs the finally below, so the read lock is always
							// released.
							if (mo.changeResource(resource) == false)
								// Do not fire events if false is returned.
								continue;  
						}

						// 2. Now, the resource collection ...
						if (collection != null) {
							if (mo.updateResourceCollection(collection) == false) {
								// Do not fire events if false is returned.
								continue;  
							}
						}

						// 3. Fire events for the changed properties of the managed object's own resource.
						if (resource != null) {
							// Events fire only when the committed instance is the object's own
							// resource; collection commits fire none here.
							if (resource.equals(resourceInstance))
							{
								if (propNames.length > 0)
									USMSManageableElementService.getInstance().notifyPropertiesChanged(mo, propNames);
							}						
						}

						if (logger.isLoggable(Level.INFO))
							logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor "+ mo.getName() + " ChangeCount = "+changeCounter);

					}
					catch(Exception e)
					{
						logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "DataCommitProcessor.run()", "Exception changing resource", e);
					}
				}
				finally
				{
					changeResourceLock.unlock();
				}
			}

			logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor Stop");
		}
	}

	public static void terminateDataCommitProcessor()
	{
		// The flag is set before the interrupt so the loop ends whether it is blocked in take or
		// between elements.
		DataCommitProcessor.terminating = true;

		commitThread.interrupt();
	}

	/*
	 *  Audits TWGMO.
	 */
	private void auditTWGMO(String action, String... params) {
		IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
		if (auditService != null) {
			IAuditCategory auditCategory = auditService.getAuditCategory("Task");
			IAuditAction auditAction = auditService.getAuditAction("Task", action);

			try
			{
				if (logger.isLoggable(Level.FINEST))
				{
					logger.finest("Audit record being sent for category: Task & action: " + action);
				}
				// objName is the audited object; the params go along unchanged.
				auditService.audit(auditCategory, auditAction, new String[]{objName}, params);
			}
			catch (AuditException exception)
			{
				// An audit failure is logged at FINE and otherwise ignored; the caller never sees
				// it.
				if (logger.isLoggable(Level.FINE))
				{
					logger.fine("Unable to send message to audit: " + exception.toString());
				}
			}
		}
		else {
			if (logger.isLoggable(Level.FINE))
				logger.fine("Can not get a handle of the Audit service from OSGI ");
		}
	}
}
