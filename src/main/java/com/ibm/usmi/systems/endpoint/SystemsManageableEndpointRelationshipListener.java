package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IOrderedProcessingElement;
import com.ibm.sysmgmt.utils.OrderedProcessingThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class SystemsManageableEndpointRelationshipListener implements
		ResourceCachingListener {

    /** default logger for the systems endpoint package */
    protected static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");


    /** listener name */
	protected String name = "something";


    /**
     * The nested notification handles only ADDED_TYPE and REMOVED_TYPE. Changed relationships are
     * dispatched by the anonymous element in relationshipsChanged instead.
     */
    protected static final int ADDED_TYPE = 0;
    protected static final int REMOVED_TYPE = 1;
    protected static final int CHANGED_TYPE = 2;

    
	/**
	 * Constructor.
	 */
	public SystemsManageableEndpointRelationshipListener() {
	}

	
    /**
     * Constructor with the name of the listener
     * 
     * @param listenerName
     */	
	public SystemsManageableEndpointRelationshipListener(String listenerName) {
		this();
		name = listenerName;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsAdded(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
	 */
	public void relationshipsAdded(RelationshipInstance[] relationships) {
		
		/*
		 * This listener is called with a list of relationships.  The relationshipsAdded() operation
		 * for relationships base classes should be called for each MEP affected by the list of 
		 * relationship changes. Convert the list of relationships to a map of MEPs and the relationships they affect. 
		 */
		Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> mepRelMap = groupRelationshipsByMEP(relationships);
		
		// hand the notification to the ordered processing thread
		OrderedProcessingThread.submitElement(
				"SystemsMEPNotification", 
				new SystemsManageableEndpointRelationshipListenerNotification(SystemsManageableEndpointRelationshipListener.ADDED_TYPE, mepRelMap));
	}

	
	/**
	 * Subclasses should override this method to provide custom behaviors
	 * @param mep
	 * @param rels
	 */
	public void relationshipsAdded(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	}


	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsChanged(com.ibm.sysmgmt.resource.collection.RelationshipInstance[], com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
	 */
	public void relationshipsChanged(RelationshipInstance[] oldRelationships,
			RelationshipInstance[] newRelationships) {		

		/*
		 * This listener is called with a list of changed relationships.  The relationshipsChanged() operation
		 * for relationships base classes should be called for each MEP affected by the list of 
		 * relationship changes. Convert the list of changed relationships to a map of MEPs and changed relationship pairs. 
		 */
		final Map<SystemsManageableEndpoint, Collection<List<RelationshipInstance>>> mepRelMap = groupRelationshipPairsByMEP(oldRelationships, newRelationships);
		
		// hand the notification to the ordered processing thread
		IOrderedProcessingElement work = new IOrderedProcessingElement()
		{
			@Override
			public void processElement() {

				// This runs later on the ordered processing thread, so overridden hooks do not run
				// on the caller's thread. HashMap iteration gives no MEP order; only whole
				// submissions are ordered.
				for (SystemsManageableEndpoint mep : mepRelMap.keySet()) {	// loop thru distinct MEPs referenced by notifications
					relationshipsChanged(mep, mepRelMap.get(mep));
				}	
			}
		};
		// The queue name matches the one used for add and remove notifications, so changes stay in
		// submission order with them.
		OrderedProcessingThread.submitElement(
				"SystemsMEPNotification", 
				work);		

	}


	/**
	 * Subclasses should override this method to provide custom behaviors
	 * @param mep
	 * @param relationshipPairs
	 */
	public void relationshipsChanged(SystemsManageableEndpoint mep, Collection<List<RelationshipInstance>> relationshipPairs) {
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsRemoved(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
	 */
	public void relationshipsRemoved(RelationshipInstance[] relationships) {
		
		/*
		 * This listener is called with a list of deleted relationships.  The relationshipsRemoved() operation
		 * for relationships base classes should be called for each MEP affected by the list of 
		 * relationship changes. Convert the list of deleted relationships to a map of MEPs and the relationships they affect. 
		 */
		final Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> mepRelMap = groupRelationshipsByMEP(relationships);
		
		// hand the notification to the ordered processing thread
		OrderedProcessingThread.submitElement(
				"SystemsMEPNotification", 
				new SystemsManageableEndpointRelationshipListenerNotification(SystemsManageableEndpointRelationshipListener.REMOVED_TYPE, mepRelMap));
	}


	/**
	 * Subclasses should override this method to provide custom behaviors
	 * @param mep
	 * @param rels
	 */
	public void relationshipsRemoved(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	}


	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesAdded(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
	 */
	public void resourcesAdded(ResourceInstance[] resources) {
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesChanged(com.ibm.sysmgmt.resource.collection.ResourceInstance[], com.ibm.sysmgmt.resource.collection.ResourceInstance[])
	 */
	public void resourcesChanged(ResourceInstance[] oldResources,
			ResourceInstance[] newResources) {		
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesRemoved(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
	 */
	public void resourcesRemoved(ResourceInstance[] resources) {
	}

	
	/**
	 * This method returns the notification type on which this listener will be called
	 * <p> The default behavior is to return 4.
	 * @return notification type
	 */
	public int getNotificationType() {
		// This value is passed unchanged to registerListener in register(); override to request
		// another notification type.
		return 4;
	}
	
	
    /**
     * This method returns a relationship list criteria that defines the
     * relationship dependency of the resources you are interested in.
     * <p> This method should to be overriden by subclasses to return the 
     * relationship dependency of the resources you are interested in.
     * @return relationship list criteria
     */
    public RelationshipListCriteria getRelationshipFilter() {
        // With this default, register() only logs a warning and the listener never receives
        // notifications, so subclasses must override it.
        return null;
    }


    /**
     * This method registers the listener with the specified cache using
     * the criteria information returned by {@link #getRelationshipFilter()}
     * and notification type returned by {@link #getNotificationType()}
     * @param cachingService the cache for which the request should be
     * registered.
     */
    public void register(ResourceCachingService cachingService) {
        RelationshipListCriteria rLC = getRelationshipFilter();
        if (rLC != null) {
            // A ResourceCachingException is logged and swallowed, so the caller cannot tell that
            // registration failed.
            try {
            	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Registering {0} listener", name);
                cachingService.registerListener(this, rLC, getNotificationType());
            	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Registered {0} listener", name);
            } catch (ResourceCachingException e) {
                logger.log(Level.WARNING, "Exception while trying to register {0} listener", name);
                // The stack trace is written only when FINE is enabled; the warning itself carries
                // just the listener name.
                if (logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Exception:", e);
            }
        } else {
            logger.log(Level.WARNING, "No relationship list criteria defined for {0} listener!", name);
        }
    }

    
    /**
     * Utility method to group the relationship array into groups of MEP objects
     * That is to say that for all of the relationships in the array group them into
     * distinct MEPs.
     * 
     * @param relationships
     * @return a map of MEPs and associated relationships
     */
    protected Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> groupRelationshipsByMEP(RelationshipInstance[] relationships) {
		Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> map = new HashMap<SystemsManageableEndpoint, Collection<RelationshipInstance>>();
		// This is a per-call GUID cache. Each GUID is resolved once, and every repeat of it maps
		// to the same key object, so those relationships share one list.
		Map<String, SystemsManageableEndpoint> mepMap = new HashMap<String, SystemsManageableEndpoint>();

		/*
		 * group relationships into sets of relationships by MEP
		 */
		for (RelationshipInstance rel : relationships) {
			// Grouping is by source reference only, and a relationship with no source reference or
			// no resource id is skipped silently. A null array throws NullPointerException, while
			// an empty one yields an empty map that is still submitted.
			ResourceReference mepReference = rel.getSourceReference();
			/*
			 * get the MEP GUID and then the MEP instance so the MEP can be determined
			 */
			String guid = mepReference == null ? null : mepReference.getResourceId();
			if (guid != null) {
				SystemsManageableEndpoint mep = null;
				if (mepMap.containsKey(guid)) {
					mep = mepMap.get(mepReference.getResourceId());				
				}
				else {				
					mep = SystemsManageableEndpoint.getSystemsMEPbyGUID(guid);
					// A null result is cached as well, so an unknown GUID is looked up once per
					// call and all its relationships are dropped at the next check.
					mepMap.put(guid, mep);
				}
				// Relationships whose GUID resolves to no MEP are dropped, so an MEP that cannot
				// be found at notification time never sees them.
				if (mep != null) {
					Collection<RelationshipInstance> rels = map.get(mep);
					if (rels == null) {
						rels = new ArrayList<RelationshipInstance>();
						map.put(mep, rels);
					}
					// Within each MEP's list, relationships keep their order from the input array.
					rels.add(rel);
				}
			}
		}
		
		return map;
   }
    

    /**
     * Utility method to group the old and new relationships array into groups of MEP objects
     * That is to say that for all of the relationships in the arrays group them into
     * distinct MEPs.
     * 
     * @param oldRelationships old instances
     * @param newRelationships changed instances
     * @return a map of MEPs and associated changed relationship old and new instances
     */
    protected Map<SystemsManageableEndpoint, Collection<List<RelationshipInstance>>> groupRelationshipPairsByMEP(
			RelationshipInstance[] oldRelationships, 
			RelationshipInstance[] newRelationships) {
    	Map<SystemsManageableEndpoint, Collection<List<RelationshipInstance>>> map = new HashMap<SystemsManageableEndpoint, Collection<List<RelationshipInstance>>>();
		Map<String, SystemsManageableEndpoint> mepMap = new HashMap<String, SystemsManageableEndpoint>();

		
		/*
		 * group changed relationships into pairs by MEP
		 */
		for (int i = 0; i < oldRelationships.length; i ++) {
			RelationshipInstance oldR = oldRelationships[i];
			RelationshipInstance newR = newRelationships[i];
			// The MEP comes from the old relationship's source only, so a pair whose new instance
			// names another source is still filed under the old source's MEP.
			ResourceReference mepReference = oldR.getSourceReference();
			/*
			 * get the MEP GUID and then the MEP instance so the old MEP can be determined
			 */
			String guid = mepReference == null ? null : mepReference.getResourceId();
			if (guid != null) {
				SystemsManageableEndpoint mep = null;
				if (mepMap.containsKey(guid)) {
					mep = mepMap.get(mepReference.getResourceId());				
				}
				else {				
					mep = SystemsManageableEndpoint.getSystemsMEPbyGUID(guid);
					// Only resolved MEPs are cached here, so a GUID with no MEP is looked up again
					// for every pair that carries it. The single-array grouping caches null
					// results too.
					if (mep != null) mepMap.put(guid, mep);
				}
				if (mep != null) {
					Collection<List<RelationshipInstance>> rels = map.get(mep);
					if (rels == null) {
						rels = new ArrayList<List<RelationshipInstance>>();
						map.put(mep, rels);
					}
					// Each pair has exactly two entries: index 0 is the old instance and index 1
					// the new one.
					List<RelationshipInstance> pair = new ArrayList<RelationshipInstance>(2);
					pair.add(oldR);
					pair.add(newR);
					rels.add(pair);
				}
			}			
		}
		
		return map;
	}


	/**
	 * {@code IOrderedProcessingElement} implementation
	 * to request that an add or remove relationship instances notification be processed in the background in submission order
	 */
	public class SystemsManageableEndpointRelationshipListenerNotification implements IOrderedProcessingElement
	{
		int notificationType;
		/**
		 * The map is stored as given and read only when the element is processed on the ordered
		 * processing thread.
		 */
		Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> mepRelMap; // add or remove relations
		
		public SystemsManageableEndpointRelationshipListenerNotification(
				int notificationType, 
				Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> mepRelMap)
		{
			this.notificationType = notificationType;
			this.mepRelMap = mepRelMap;
			
			// This is logged on the submitting thread during construction, just before
			// submitElement is called.
			if (logger.isLoggable(Level.FINEST)) 
				logger.log(Level.FINEST, "SystemsManageableEndpointRelationshipListenerNotification.Submitted");			
		}
		
		/**
		 *  process this notification
		 * @see com.ibm.sysmgmt.utils.IOrderedProcessingElement#processElement()
		 */
		@Override
		public void processElement() {
			
			if (logger.isLoggable(Level.FINEST)) 
				logger.log(Level.FINEST, "SystemsManageableEndpointRelationshipListenerNotification.processElement.Begin");

			// Any other type, including CHANGED_TYPE, matches no case and does nothing.
			switch (notificationType)
			{
			case ADDED_TYPE:
				for (SystemsManageableEndpoint mep : mepRelMap.keySet()) {	// loop thru distinct MEPs referenced by notification
					// The subclass hooks are called here on the ordered processing thread, once
					// per distinct MEP, in no defined MEP order.
					relationshipsAdded(mep, mepRelMap.get(mep));
				}
				break;
			case REMOVED_TYPE:
				for (SystemsManageableEndpoint mep : mepRelMap.keySet()) {	// loop thru distinct MEPs referenced by notification
					relationshipsRemoved(mep, mepRelMap.get(mep));
				}
				break;
			}
			
			if (logger.isLoggable(Level.FINEST)) 
				logger.log(Level.FINEST, "SystemsManageableEndpointRelationshipListenerNotification.processElement.End");
		}
	}
}
