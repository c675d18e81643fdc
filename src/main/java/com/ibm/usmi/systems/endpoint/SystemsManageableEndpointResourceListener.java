package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IOrderedProcessingElement;
import com.ibm.sysmgmt.utils.OrderedProcessingThread;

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
public class SystemsManageableEndpointResourceListener implements
		ResourceCachingListener {

    /** default logger for the systems endpoint package */
    protected static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");


    /** listener name */
	protected String name = "something";


    /**
     * The nested notification dispatches all three types, so unlike the relationship listener,
     * changes also go through it. Every submission uses the queue name SystemsMEPNotification, the
     * same name the relationship listener uses.
     */
    protected static final int ADDED_TYPE = 0;
    protected static final int REMOVED_TYPE = 1;
    protected static final int CHANGED_TYPE = 2;

    
	/**
	 * Constructor.
	 */
	public SystemsManageableEndpointResourceListener() {
	}

	
    /**
     * Constructor with the name of the listener
     * 
     * @param listenerName
     */	
	public SystemsManageableEndpointResourceListener(String listenerName) {
		this();
		name = listenerName;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsAdded(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
	 */
	public void relationshipsAdded(RelationshipInstance[] relationships) {
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsChanged(com.ibm.sysmgmt.resource.collection.RelationshipInstance[], com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
	 */
	public void relationshipsChanged(RelationshipInstance[] oldRelationships,
			RelationshipInstance[] newRelationships) {		
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsRemoved(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
	 */
	public void relationshipsRemoved(RelationshipInstance[] relationships) {
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesAdded(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
	 */
	public void resourcesAdded(ResourceInstance[] resources) {
		
		// hand the notification to the ordered processing thread
		OrderedProcessingThread.submitElement(
				"SystemsMEPNotification", 
				new SystemsManageableEndpointResourceListenerNotification(SystemsManageableEndpointResourceListener.ADDED_TYPE, resources));
	}

	
	/**
	 * Subclasses should override this method to provide custom behaviors
	 * @param resources
	 */
	public void processResourcesAdded(ResourceInstance[] resources) {
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesChanged(com.ibm.sysmgmt.resource.collection.ResourceInstance[], com.ibm.sysmgmt.resource.collection.ResourceInstance[])
	 */
	public void resourcesChanged(ResourceInstance[] oldResources,
			ResourceInstance[] newResources) {		
		
		// hand the notification to the ordered processing thread
		OrderedProcessingThread.submitElement(
				"SystemsMEPNotification", 
				new SystemsManageableEndpointResourceListenerNotification(SystemsManageableEndpointResourceListener.CHANGED_TYPE, oldResources, newResources));
	}

	
	/**
	 * Subclasses should override this method to provide custom behaviors
	 * @param oldResources
	 * @param newResources
	 */
	public void processResourcesChanged(ResourceInstance[] oldResources,
			ResourceInstance[] newResources) {
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesRemoved(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
	 */
	public void resourcesRemoved(ResourceInstance[] resources) {
		
		// hand the notification to the ordered processing thread
		OrderedProcessingThread.submitElement(
				"SystemsMEPNotification", 
				new SystemsManageableEndpointResourceListenerNotification(SystemsManageableEndpointResourceListener.REMOVED_TYPE, resources));
	}

	
	/**
	 * Subclasses should override this method to provide custom behaviors
	 * @param resources
	 */
	public void processResourcesRemoved(ResourceInstance[] resources) {
	}


	/**
	 * This method returns the notification type on which this listener will be called
	 * <p> The default behavior is to return 4.
	 * @return notification type
	 */
	public int getNotificationType() {
		// This value is passed unchanged to registerListener; override to choose another
		// notification type.
		return 4;
	}
	
	
    /**
     * This method returns a resource list criteria that defines the
     * resources you are interested in.
     * <p> This method should to be overriden by subclasses to return the 
     * resources you are interested in.
     * @return resource list criteria
     */
    public ResourceListCriteria getResourceFilter() {
        // With this default, register() only logs a warning and no notifications arrive, so
        // subclasses must override it.
        return null;
    }


    /**
     * This method registers the listener with the specified cache using
     * the criteria information returned by {@link #getResourceFilter()}
     * and notification type returned by {@link #getNotificationType()}
     * @param cachingService the cache for which the request should be
     * registered.
     */
    public void register(ResourceCachingService cachingService) {
        ResourceListCriteria rLC = getResourceFilter();
        if (rLC != null) {
            // A registration failure is logged and swallowed rather than rethrown, and the stack
            // trace appears only at FINE.
            try {
            	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Registering {0} listener", name);
                cachingService.registerListener(this, rLC, getNotificationType());
            	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Registered {0} listener", name);
            } catch (ResourceCachingException e) {
                logger.log(Level.WARNING, "Exception while trying to register {0} listener", name);
                if (logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Exception:", e);
            }
        } else {
            logger.log(Level.WARNING, "No resource list criteria defined for {0} listener!", name);
        }
    }
    

	/**
	 * {@code IOrderedProcessingElement} implementation
	 * to request that an change, add, or delete resources instances notification be processed in the background in submission order
	 */
	public class SystemsManageableEndpointResourceListenerNotification implements IOrderedProcessingElement
	{
		int notificationType;
		/**
		 * The arrays are stored as given and read only when the element runs on the ordered
		 * processing thread, so the hooks see whatever the arrays hold at that time.
		 */
		ResourceInstance[] resources; // add or remove resources
		/**
		 * This stays null for add and remove notifications; only the four-argument constructor
		 * sets it.
		 */
		ResourceInstance[] newResources; // change resources
		
		public SystemsManageableEndpointResourceListenerNotification(
				int notificationType, 
				ResourceInstance[] resources)
		{
			this.notificationType = notificationType;
			this.resources = resources;
			
			if (logger.isLoggable(Level.FINEST)) 
				logger.log(Level.FINEST, "SystemsManageableEndpointResourceListenerNotification.Submitted");			
		}
		
		public SystemsManageableEndpointResourceListenerNotification(
				int notificationType, 
				ResourceInstance[] oldResources,
				ResourceInstance[] newResources)
		{
			this.notificationType = notificationType;
			// For changes, resources holds the old instances, which is why processElement passes
			// it as the first argument.
			this.resources = oldResources;
			this.newResources = newResources;
			
			if (logger.isLoggable(Level.FINEST)) 
				logger.log(Level.FINEST, "SystemsManageableEndpointResourceListenerNotification.Submitted");			
		}
		
		/**
		 *  process this notification
		 * @see com.ibm.sysmgmt.utils.IOrderedProcessingElement#processElement()
		 */
		@Override
		public void processElement() {
			
			if (logger.isLoggable(Level.FINEST)) 
				logger.log(Level.FINEST, "SystemsManageableEndpointResourceListenerNotification.processElement.Begin");

			// There is no default branch, so an unknown type is processed as a no-op.
			switch (notificationType)
			{
			case ADDED_TYPE:
				// The hooks run on the ordered processing thread, not the thread that delivered
				// the cache notification.
				processResourcesAdded(resources);
				break;
			case REMOVED_TYPE:
				processResourcesRemoved(resources);
				break;
			case CHANGED_TYPE:
				// Old and new arrays are passed through unpaired and unchecked, so any length
				// match is left to the override.
				processResourcesChanged(resources, newResources);
				break;
			}
			
			if (logger.isLoggable(Level.FINEST)) 
				logger.log(Level.FINEST, "SystemsManageableEndpointResourceListenerNotification.processElement.End");
		}
	}
}
