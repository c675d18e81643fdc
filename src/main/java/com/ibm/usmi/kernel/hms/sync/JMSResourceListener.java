/*
 * Keeps a local cache of reference resources in step with a remote server by reacting to JMS
 * resource events. Deletions are applied at once on the JMS thread, while creation and
 * property-change events are queued per remote OID in a timer task that runs about 2000 ms after
 * the first queued event, so a burst of notifications for one resource becomes a single cache
 * update. Each handler resolves the remote OID to the local instance, updates the resource caching
 * service and tells the bound RemoteServer what was added, changed or removed. Additions and
 * deletions also update the local-to-remote OID mapping and notify the sync listeners. QUEUE_LOCK
 * is shared by the JMS thread and the timer thread and guards the pending task and its queued
 * events.
 */
package com.ibm.usmi.kernel.hms.sync;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSCache;
import com.ibm.usmi.kernel.hms.HMSLogger;
import com.ibm.usmi.kernel.hms.HMSService;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.IHMSSyncListener;
import com.ibm.usmi.kernel.distmgmt.rds.RefMepOIDManager;
import com.ibm.usmi.kernel.hms.RemoteManagedResource;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.hms.RemoteServerException;
import com.ibm.usmi.kernel.hms.ResponseCodeException;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Each instance serves one RemoteServer and owns its own timer thread, so events from different
 * remote servers are batched independently.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" 
        + "IBM Corp.\n\n\n")
public class JMSResourceListener implements MessageListener
{
    /**
     * Used as the source class name in the entering, exiting and logp calls.
     */
    private static final String CLASSNAME = JMSResourceListener.class.getName();

    private static final Logger logger = HMSLogger.getInstance();

    /**
     * onMessage compares the message's EventType property with these three strings; any other
     * value is ignored.
     */
    private final String DELETED_EVENT = ManageableElementEvent.EventType.DELETED_EVENT.toString();

    private final String PROP_CHANGE_EVENT = ManageableElementEvent.EventType.PROP_CHANGE_EVENT.toString();

    private final String CREATED_EVENT = ManageableElementEvent.EventType.CREATED_EVENT.toString();

	private final String EVENT_TYPE_JMS_PROP_KEY = "EventType";
	
	/**
	 * enqueueEvent holds this lock while it reads or creates the pending task and adds an event,
	 * and the timer task holds it for its whole run. No event can join a batch that is already
	 * being processed, and the task reference is reset under the same lock.
	 */
	private final Object QUEUE_LOCK = new Object();

    /**
     * Supplies the host MEP OID that scopes every ref MEP lookup, and is told of every addition,
     * change and removal.
     */
    private RemoteServer rs = null;
    
    /*
     *  Timeout in MS to gap the JMS notifications for ME
     */
    private static final long jmsDelayedMEPublisherTimeout = 2000;

    /**
     * controlled creation.
     */
    public JMSResourceListener(RemoteServer rs)
    {
        this.rs = rs;
    }

    /**
     * JMS listener.
     */
    @Override
    public void onMessage(Message message)
    {
        String methodName = "ServerSyncListener.onMessage";

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName, "Message Recieved from Domain Server on ServerSyncListener >> " + message );
        }

        try
        {
            // Extract the refmep remote oid from the jms message received
            long refMepRemoteOID = message.getLongProperty("OID");

			// Get the type of event and the resource type from the JMS message
			String eventType = message.getStringProperty(EVENT_TYPE_JMS_PROP_KEY);
			String resourceType = message.getStringProperty("ObjectType");

            if (logger.isLoggable(Level.FINE))
            {
                logger.logp(Level.FINE, CLASSNAME, methodName, "RefMep OID on DS : " + refMepRemoteOID + " EventType - " +  eventType + "resourceType : "+ resourceType);
            }
			
			// A missing EventType property makes this equals call throw NullPointerException,
			// which is caught and logged by the RuntimeException handler below.
			if (eventType.equals(PROP_CHANGE_EVENT))
			{
				// The message itself is queued because the changed property values are read from
				// it when the batch runs.
				enqueueEvent(message, refMepRemoteOID, resourceType);
			}
			else if (eventType.equals(CREATED_EVENT))
			{
				// A null entry marks the OID for creation; when the batch runs, it makes the whole
				// resource be fetched from the remote server instead of the queued changes being
				// applied.
				enqueueEvent(null, refMepRemoteOID, resourceType);
			}
			else if(eventType.equals(DELETED_EVENT))
			{
				// Deletions bypass the queue, so a change still queued for the same OID is dropped
				// later by handleMepChange, which returns when no local instance is found.
				handleMepDeletion(refMepRemoteOID);
			}
        }
        catch(ResponseCodeException e)
        {
            // Each of these failures is only logged; none of these exception types leaves
            // onMessage.
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResponseCodeException : Error while processing JMS message " + e.getMessage());
        }
        catch(RemoteServerException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "RemoteServerException :Error while processing JMS message " + e.getMessage());
        }        
        catch(RuntimeException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "RuntimeException : Error while processing JMS message " + e.getMessage());
        }
        catch (ResourceCachingException e) 
        {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCachingException : Error while processing JMS message " + e.getMessage());
        }
        catch (JMSException e) 
        {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "JMSException : Error while processing JMS message " + e.getMessage());
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, methodName);
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // handle refmep deletion
    private void handleMepDeletion(long refMepRemoteOID) throws ResourceCachingException
    {
        final String methodName ="handleMepDeletion";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName, "remote oid : " + refMepRemoteOID);
        }
        // A null result means this remote OID was never synced here, and the deletion does
        // nothing.
        ResourceInstance resourcesInstance = HMSUtils.getExistingRefMepInstance (refMepRemoteOID, rs.getHostMepOid());
        
        if (resourcesInstance != null)
        {
            // Group member caches, sync listeners and the OID mapping are updated before the cache
            // entry is removed and before the remote server is told of the removal.
            notifyRefMEPRemove (resourcesInstance.getResourceReference().getInternalId(), refMepRemoteOID);
            ResourceCachingService rcs = HMSUtils.getRCService();
            rcs.removeResource(resourcesInstance.getResourceReference());
            rs.resourcesRemoved(new ResourceInstance[] {resourcesInstance});
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, methodName, "remote oid : " + refMepRemoteOID);
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //create new refmep
    private void handleMepCreation(long refMepRemoteOID, String resourceType) throws ResourceCachingException, ResourceCollectionException
    {
        final String methodName ="handleMepCreation";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName, "remote oid : " + refMepRemoteOID);
        }
        ResourceCachingService rcs =  HMSUtils.getRCService();

        // Get all supported properties for this resource type and query remote server to retrieve them and return in a RemoteManagedResource
        List<String> allSupportedProp =new ArrayList<String>(HMSUtils.getRemoteMepProperties(resourceType));
        // Asks the remote server for the resource as "System" with every property its type
        // supports, so the instance is built in full rather than from the event.
        RemoteManagedResource system = rs.getManagedResourceByOID("System", refMepRemoteOID, allSupportedProp);
        if (system != null)
        {
            // create a new resourceinstance with the new set of properties
            ResourceInstance ri = rs.createResourceInstance(system, false);
            // A null instance is only logged; nothing is cached or notified.
            if(ri != null)
            {
                // If an instance already exists for this remote OID, its local resource id
                // replaces the remote Guid on the new instance; for example, existing id A and
                // remote Guid B give the new instance id A.
                ResourceInstance oldResource = HMSUtils.getExistingRefMepInstance(refMepRemoteOID, rs.getHostMepOid());
                if(oldResource != null)
                {
                    // If a resource with the same refmepremoteoid exists then,
                    // Retain the local refmep guid and not the remote one
                    String existingGuid = oldResource.getResourceId();
                    String restGuid = (String)system.getProperty("Guid");
                    if(logger.isLoggable(Level.FINE))
                    {
                        logger.logp(Level.FINE, CLASSNAME, methodName, "A resource exists with the same remoteOID ; existingGuid - "+ existingGuid + " restGuid - " + restGuid);
                    }
                    // A null remote Guid also counts as different, because
                    // existingGuid.equals(null) is false.
                    if(!existingGuid.equals(restGuid))
                    {
                        ri.setResourceId(existingGuid);
                    }
                }

                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "new resource instance is " + ri.toString());
                }

                // add the refmep to the resource cache through the changeResource API of resource caching service
                rcs.changeResource(ri);
                // The remote server is told of the addition only after the cache holds the
                // instance, and the OID mapping is recorded last.
                rs.resourcesAdded(new ResourceInstance[]{ri});
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Adding to refmepoidmgr table >>" + ri.getResourceReference().getInternalId());
                }
                // Maps the new local internal id to the remote OID and notifies sync listeners of
                // the addition.
                notifyRefMEPAdded(ri.getResourceReference().getInternalId(), refMepRemoteOID);
            }
            else
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "ResourceInstance is null");
                }
            }
        }
        else
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, methodName, "RemoteManagedResource returned is null");
            }
            // This early return also skips the exiting trace below.
            return;
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, methodName, "remote oid : " + refMepRemoteOID);
        }
    }

    /////////////////////////////////////////////////////////////////
    // update existing refmep
    private void handleMepChange(List<Message> msgList, long oid, String resourceType) throws ResourceCachingException, ResourceCollectionException
    {
        final String methodName = "handleMepChange";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName, "remote oid : " + oid);
        }
        // First retrieve the old resource from ref mep table
        ResourceInstance oldResource = HMSUtils.getExistingRefMepInstance(oid, rs.getHostMepOid());
        // A change for an OID with no synced local instance is dropped.
        if (oldResource == null)
        {
            return;
        }

        // The new instance gets only the old name, id and type, so it carries only the properties
        // changed in this batch plus Notifiable, not a full copy of the old resource.
        ResourceInstance newResource = new ResourceInstance(oldResource.getResourceName(),oldResource.getResourceId(), oldResource.getResourceType());

        // Messages are applied in arrival order, so for a property changed twice in one batch, the
        // later message's Property is set last.
        for (Message msg : msgList)
        {
            // extract the changed properties from the jms message
            // which are required to be modified locally
            Map<String, Property> changedProps = HMSUtils.getChangedProperties(msg, resourceType);

            // For each changed property update the managed resource
            Set<String> changedKeys = changedProps.keySet();
            // Only resources of type "Server" have their properties merged. This flag and the
            // mergeable set do not depend on the message and are the same on every pass.
            boolean isPropMergeRequired = "Server".equals(oldResource.getResourceType());
            Set<String> mergeableProps = HMSUtils.getMergeableProps();

            for (String chgKey : changedKeys)
            {
                // Null keys are skipped, and a key mapped to a null Property is logged as a
                // warning and skipped.
                if (chgKey == null)
                    continue;
                Property prop = changedProps.get(chgKey);
                if (prop != null)
                {
                    // merge the sets, if the resource is server, and the prop needs a merge
                    if (isPropMergeRequired && mergeableProps.contains(chgKey))
                    {
                        // HMSUtils.mergePropValue receives the incoming Property and the old
                        // resource's value for the same key before the incoming one is set, so the
                        // merge sees the cached value, not one set earlier in this batch.
                        HMSUtils.mergePropValue(prop, oldResource.getProperty(chgKey));
                    }
                    newResource.setProperty(prop);
                    if (logger.isLoggable(Level.FINER))
                    {
                        logger.logp(Level.FINER, CLASSNAME, methodName, "Setting " + prop.toString());
                    }
                }
                else
                {
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "Property object is null for " + chgKey);
                }
            }
        }
        //send new resource to cache
        if (logger.isLoggable(Level.FINEST))
        {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "New resource " + newResource.toString());
        }            
        // Set after all message properties have been applied, just before the instance reaches the
        // cache.
        newResource.setProperty(new Property("Notifiable", false, 15));
        HMSUtils.getRCService().changeResource(newResource);
        // The remote server receives the pre-change instance together with the partial new one.
        rs.resourcesChanged(new ResourceInstance[] {oldResource}, new ResourceInstance[] {newResource});
    }

    /////////////////////////////////////////////////////////////////
	/** 
	 * Enqueue the messages to delay the time of JMS notification 
	 * related to the ME.  
	 * 
	 * So that any property changes notified under certain interval 
	 * are handled together
	 */
	private void enqueueEvent(Message message,long remoteOID, String resourceType)
	{
		String methodName = "enqueueEvent";
		try
		{
			synchronized (QUEUE_LOCK)
			{

				// A null task means no batch is pending, so the first event after a run creates
				// and schedules a new one. For example, events at 0 ms and 1500 ms for one OID run
				// together at about 2000 ms, while an event at 2100 ms starts a new batch.
				if (jmsDelayedMEPublisherTask == null)
				{
					/*
					 * Create single task. As when an event
					 * arrives the task is scheduled once.
					 */
					jmsDelayedMEPublisherTask = new JMSDelayedMEPublisher();
					/*
					 * The task is scheduled after 
					 * jmsDelayedMEPublisherTimeout time milli second
					 */
					jmsDelayedMEPublisherTimer.schedule(jmsDelayedMEPublisherTask, jmsDelayedMEPublisherTimeout);
				}
				// The task's maps are changed only under the lock, so run never reads them while
				// an event is being added.
				jmsDelayedMEPublisherTask.addEvent(remoteOID, message, resourceType);
			}
		}
		catch(Exception e)
		{
            // Reached when scheduling or queuing throws; the event is then handled at once on the
            // calling thread instead of being batched.
            if (logger.isLoggable(Level.FINER))
			{
            	logger.logp(Level.FINER, CLASSNAME, "enqueueEvent",
                            "Exception occurred while handling message with delay.",
                            e);
            }
            try
            {
                // A null message means a creation event, matching the marker used in the queue.
                if(message == null)
                {
                    handleMepCreation(remoteOID, resourceType);
                }
                else
                {
                    // A one-element list lets the batch change handler serve a single message.
                    List<Message> msgs = Collections.synchronizedList(new ArrayList<Message>());
                    msgs.add(message);
                    handleMepChange(msgs, remoteOID, resourceType);
                }
	        }
	        catch (ResourceCachingException ee) 
	        {
	            logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCachingException : Error while processing JMS message " + e.getMessage());
	        } 
	        catch (ResourceCollectionException ee) 
	        {
	            logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCollectionException : Error while processing JMS message " + e.getMessage());
            }
		}
	}

    /////////////////////////////////////////////////////////////////
    // Record the oid mapping of the new refmep and notify the sync listeners
    private void notifyRefMEPAdded(long refMEPLocalOID, long refMEPRemoteOID)
    {
        // The OID manager is looked up per host MEP and may be null, in which case only the sync
        // listeners are notified.
        RefMepOIDManager refMepOIDManager = HMSCache.getRefMepOIDManager(rs.getHostMepOid());

        if (refMepOIDManager != null)
        {
            refMepOIDManager.addNewOIDEntry(refMEPLocalOID, refMEPRemoteOID);
        }
        HMSCache.notifyRefMepSyncListeners(rs, IHMSSyncListener.SyncType.REFMEP_ADDED, refMEPLocalOID, refMEPRemoteOID);
    }


    /////////////////////////////////////////////////////////////////
    /// when a remote refmep is deleted from the remote server it should be removed locally as well
    private void notifyRefMEPRemove(long refMEPLocalOID, long refMEPRemoteOID)
    {
        // Every remote server of the same host MEP drops the local OID from its group member
        // caches, not just the server this listener is bound to.
        List<RemoteServer> ds = HMSService.getAllRemoteServers(rs.getHostMep());

        if(ds != null)
        {
            for(RemoteServer dms : ds)
            {
                // Also notify all the groups associated to the refmep
                dms.updateGroupMembersCacheForAllGroups(refMEPLocalOID, "Removed");
            }
            // Sync listeners hear of the removal only when the server list is non-null, but the
            // OID mapping below is removed either way.
            HMSCache.notifyRefMepSyncListeners(rs, IHMSSyncListener.SyncType.REFMEP_REMOVED, refMEPLocalOID, refMEPRemoteOID);
        }
        RefMepOIDManager refMepOIDManager = HMSCache.getRefMepOIDManager(rs.getHostMepOid());

        if (refMepOIDManager != null)
        {
            refMepOIDManager.removeOIDEntry(refMEPLocalOID);
        } 
    }

	/**
	 * TimerTask registered to be triggered after a certain interval to handle the
	 * JMS notifications that have come in that time period.
	 */
	private final Timer jmsDelayedMEPublisherTimer = new Timer("jmsDelayedMEPublisherTimer");
	/**
	 * The single pending batch, or null when none is scheduled; in the shown code it is read and
	 * written only under QUEUE_LOCK.
	 */
	private JMSDelayedMEPublisher jmsDelayedMEPublisherTask = null;
	
	/////////////////////////////////////////////////////////////////
	private class JMSDelayedMEPublisher extends TimerTask
	{
		/**
		 * Queued messages per remote OID in arrival order, with null entries marking creation
		 * events.
		 */
		private Map< Long, List<Message> > meEventMap = null;
		/**
		 * Resource type per remote OID, taken from the first event queued for it; later events
		 * keep that type.
		 */
		private Map< Long, String > meTypeMap = null;

		
		/////////////////////////////////////////////////////////////////
		public JMSDelayedMEPublisher ()  
		{	
			meEventMap = Collections.synchronizedMap(new HashMap<Long, List<Message>>());
			meTypeMap = Collections.synchronizedMap(new HashMap<Long, String>());
		}

		/////////////////////////////////////////////////////////////////
		public void addEvent (long oid, Message msg, String resType)
		{
			List<Message> msgs = null;
			
			if (!meTypeMap.containsKey(oid))
			{
				meTypeMap.put(oid, resType);
			}
			msgs =  meEventMap.get(oid);
			if (msgs == null)
			{
				msgs = Collections.synchronizedList(new ArrayList<Message>());
				meEventMap.put(oid, msgs);
			}
			// Null messages are stored too; run later removes them and uses their presence to
			// choose creation.
			msgs.add(msg);
		}

		/////////////////////////////////////////////////////////////////
		public void run() 
		{
			String methodName = "JMSDelayedMEPublisher's run";
			try
			{
				// The lock is held across the remote calls made for every OID, so enqueueEvent on
				// the JMS thread waits until the whole batch is finished and then starts a new
				// batch.
				synchronized (QUEUE_LOCK)
				{
					for(Long oid : meEventMap.keySet())
					{
						if (logger.isLoggable(Level.FINER)) 
						{
							logger.logp(Level.FINER, "JMSDelayedMEPublisher", "run", "Processing ME events for oid: ", oid);
						}
						try
						{
							List<Message> msgList = meEventMap.get(oid);
							// removeAll returns true only if at least one null marker was present.
							// For example, [change, null, change] becomes [change, change], and
							// the OID is then created from the remote server, dropping both queued
							// changes, because creation fetches every supported property.
							if(msgList.removeAll(Collections.singletonList((Message)null)))
							{
								handleMepCreation(oid, meTypeMap.get(oid));
							}
							else
							{
								// Reached only when every queued entry is a real message.
								handleMepChange(msgList, oid, meTypeMap.get(oid));
							}
						}
				        catch (ResourceCachingException ee) 
				        {
				            logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCachingException : Error while processing JMS message " + ee.getMessage());
				        } 
				        catch (ResourceCollectionException ee) 
				        {
				            logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCollectionException : Error while processing JMS message " + ee.getMessage());
				        }
					}
					// Clearing the reference under the lock makes the next enqueueEvent schedule a
					// fresh task; this task is not reused.
					jmsDelayedMEPublisherTask = null;
				}
			}
			catch(Exception e)
			{
				// ignored
			}
		}	
	}
	
}
