package com.ibm.usmi.kernel.discovery;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.discovery.profile.USMSBasicDiscoveryProfileService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.services.discovery.AbstractDiscoveryMEPListener;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryMEPListenerCloneException;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryJobListener;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.task.ITask;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@SuppressWarnings("unchecked")
public class DiscoveryMEPListenerUtility implements IManageableElementListener
{
    private static final Logger   logger         = Logger.getLogger("com.ibm.usmi.kernel.discovery");     //$NON-NLS-1$
    public static final String    CLASSNAME      = DiscoveryMEPListenerUtility.class.getName();
    
    /**
     * Storage keys are the job ID followed by a suffix, for example "1234,P" for previous OIDs,
     * "1234,N" for new OIDs and "1234,L" for the listener ID. PERSIST_TOKEN also separates OIDs
     * inside stored values.
     */
    private static final String   PERSISTENT_ID = "SystemDiscoveryJobs"; //$NON-NLS-1$
    private static final String   PERSIST_TOKEN = ","; //$NON-NLS-1$
    private static final String   PERSIST_PREV_SUFFIX    = PERSIST_TOKEN + "P"; //$NON-NLS-1$
    private static final String   PERSIST_NEW_SUFFIX     = PERSIST_TOKEN + "N"; //$NON-NLS-1$
    private static final String   PERSIST_LIST_ID_SUFFIX = PERSIST_TOKEN + "L"; //$NON-NLS-1$ 
    
    private static final String   PARENT_RESOURCE_TYPE   = "System"; //$NON-NLS-1$
    private static final String   TASK_ID_DISCOVERY      = "com.ibm.usmi.kernel.discovery.BasicDiscoveryTask"; //$NON-NLS-1$
    
    private static AtomicInteger  counter;

    //Synchronize access to the following four maps on 'mepListenerMapsLock' object
    private static Map<Integer, List<AbstractDiscoveryMEPListener>> idToListenerMap; // Listener ID to list of listener corresponding to that ID
    private static Map<Integer, FilterData> idToFilterDataMap; // Listener ID to corresponding FilterData for that ID
    private static Map<Integer, Set<Long>> idToDiscoveredMepsMap; // Listener ID to set of MEP OIDs discovered matching this idToListenerMap
    /**
     * The four maps share keys. modifyMaps adds an ID's listener list, filter data and status
     * together, and removes all four when the ID's last listener leaves. idToDiscoveredMepsMap
     * gets its entry only when an existing-MEP query completes.
     */
    private static Map<Integer, Integer> idToExistingQueryStatusMap; // tracks the query status for each listener ID
    
    /**
     * Status moves DEFERRED to PENDING when a query is started, and PENDING to COMPLETE when its
     * results have been delivered.
     */
    private static final int EXISTING_QUERY_DEFERRED = 0;
    private static final int EXISTING_QUERY_PENDING  = 1;
    private static final int EXISTING_QUERY_COMPLETE = 2;
    
    // Access to this list is controlled by the 'jobListenerListLock'
    private static List<IDiscoveryJobListener> jobListenerList;
    private static Object                      jobListenerListLock;

    /**
     * One shared pool runs both the MEP event runnables and the IPPE event runnables.
     */
    private static ManagedThreadPoolExecutor threadPool;
    private static final int                 THREAD_POOL_SIZE = 1;
    
    private static final String   IPV4_PROP_NAME = "IPv4Address";  //$NON-NLS-1$
    private static final String   IPV6_PROP_NAME = "IPv6Address";  //$NON-NLS-1$
    
    private Object                mepListenerMapsLock;
    /**
     * Counts create events offloaded to the pool and not yet finished. Offloading increments it
     * without a lock; runnables decrement it under unregisterLock.
     */
    private AtomicInteger         queuedCreationJobs;
    /**
     * Monitor for waitForEventProcessing. Decrementing and notifying happen under the same lock as
     * the check-and-wait, so a notification cannot fall between the count check and the wait.
     */
    private Object                unregisterLock;
    private JobListener           jobListener;
    
    private static IPProtocolEndpointCreateListener ippeCreateListener;
    /**
     * Largest number of addresses put in one filter query. Twice this value is also the set size
     * at which all IPPE references are fetched instead.
     */
    private static final int      MAX_RCS_IPPE_QUERY_SIZE = 50;
    
    /**
     * Operation codes for modifyMaps. An update is rewritten to a create partway through.
     */
    private static final int      CREATE_LISTENER_TYPE = 0;
    private static final int      UPDATE_LISTENER_TYPE = 1;
    private static final int      UNREGISTER_LISTENER_TYPE = 2;

    /**
     * Event codes passed from the element listener callbacks to MEPEventRunnable.
     */
    private static final int      CREATE_EVENT_TYPE  = 0;
    private static final int      DELETE_EVENT_TYPE  = 1;
    private static final int      CHANGE_EVENT_TYPE  = 2;
  
    private static class SingletonHolder
    {
        public static final DiscoveryMEPListenerUtility INSTANCE = new DiscoveryMEPListenerUtility();
    }
    
    /**
     * Assigns the static fields. They stay null until getInstance is first called.
     * getResourceTypeFromProfiles is static and uses none of them, so it works before the
     * singleton exists.
     */
    private DiscoveryMEPListenerUtility()
    {
        counter                   = new AtomicInteger(0);
        idToListenerMap           = new HashMap<Integer, List<AbstractDiscoveryMEPListener>>(); 
        idToFilterDataMap         = new HashMap<Integer, FilterData>();
        idToDiscoveredMepsMap     = new HashMap<Integer, Set<Long>>();
        idToExistingQueryStatusMap = new HashMap<Integer, Integer>();
        jobListenerList           = new ArrayList<IDiscoveryJobListener>();
        jobListenerListLock       = new Object();
        threadPool                = new ManagedThreadPoolExecutor(THREAD_POOL_SIZE);
        mepListenerMapsLock       = new Object();
        queuedCreationJobs        = new AtomicInteger(0);
        unregisterLock            = new Object();
        jobListener               = new JobListener();
        ippeCreateListener        = new IPProtocolEndpointCreateListener();
        
        // Registered once, when the singleton is built. It clears a job's stored keys when the
        // scheduler reports that job deleted.
        USMSSchedulerService.getInstance().registerJobListener(jobListener);
        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Registered job listener: " + jobListener);   //$NON-NLS-1$
    } // End constructor
    
    /**
     * The holder class is initialized on the first call. JVM class initialization runs the
     * constructor exactly once, even when several threads call this at the same time.
     */
    public static DiscoveryMEPListenerUtility getInstance()
    {
        return SingletonHolder.INSTANCE;
    }
    
    /**
     * The hash of a string such as "3_1000" serves as the ID. The result can be any int, including
     * a negative one.
     */
    private int getUniqueListenerId() 
    {
        // Combine the counter with the system time and use the hash of that string as the id
        String id = counter.incrementAndGet() + "_" + System.currentTimeMillis();  //$NON-NLS-1$
        
        return id.hashCode();
    } // End getUniqueListenerId()
    
    /**
     * Add a discovery MEP listener to the USMI discovery MEP listener utility.
     * 
     * @param listener The discovery MEP listener instance to add.
     */
    public void registerDiscoveryMEPListener(AbstractDiscoveryMEPListener listener)
    {
        modifyMaps(listener, CREATE_LISTENER_TYPE);
    } // End registerDiscoveryMEPListener()

    /**
     * Update the specified listener.  The listener is removed from the entry
     * of its current ID and registered again under a new ID.
     * 
     * @param listener The listener to be updated.  If its ID is not set or
     *                 does not match an existing listener's ID, it is
     *                 registered as a new listener.
     */
    public void updateDiscoveryMEPListener(AbstractDiscoveryMEPListener listener)
    {
        modifyMaps(listener, UPDATE_LISTENER_TYPE);
    } // End updateDiscoveryMEPListener()
    
    /**
     * Add a discovery job listener.
     * 
     * @param listener The discovery job listener instance to add.
     */
    public void registerDiscoveryJobListener(IDiscoveryJobListener listener)
    {
        final String METHOD = "registerDiscoveryJobListener"; //$NON-NLS-1$           
        
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
        
        if(listener == null) 
        {
            if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "listener is null, not registering the IDiscoveryJobListener"); //$NON-NLS-1$
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
            return;
        }
        
        synchronized(jobListenerListLock)
        {
            // Duplicates are detected with equals via List.contains, so an equal listener is
            // registered once.
            if(!jobListenerList.contains(listener)) 
            {
                jobListenerList.add(listener);
                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Successfully registered listener: " + listener); //$NON-NLS-1$
            }
            else
            {
                if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Listener: " + listener + " was ALREADY registered"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } // End synchronized(jobListenerListLock)
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        
    } // End registerDiscoveryJobListener()
    
    /**
     * Remove a discovery job listener.
     * 
     * @param listener The discovery job listener instance to remove.
     */
    public void unregisterDiscoveryJobListener(IDiscoveryJobListener listener)
    {
        if(listener == null) 
        {
            if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "listener is null, not unregistering the IDiscoveryJobListener"); //$NON-NLS-1$
            return;
        }
        
        synchronized(jobListenerListLock)
        {
            // Removing a listener that is not present only logs a warning.
            boolean result = jobListenerList.remove(listener);
            
            if(result)
            {
                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Successfully removed listener: " + listener); //$NON-NLS-1$
            }
            else
            {
                if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Listener: " + listener + " was not registered, nothing to unregister");
            }
        } // End synchronized(jobListenerListLock)
    } // End unregisterDiscoveryJobListener()
    
    /**
     * Used when the newly created MEP creation listener is a clone of 
     * an existing listener from the same job.  This method will adjust
     * the listener lists as well as process the MEPs discovered so far
     * by the existing listener.  If this existing listener has not been
     * queried yet, this method will trigger that query for this listener.
     * 
     * The filter fields and the resource type of the new listener are
     * copied from the existing listener.
     * 
     * @param listener The new listener to add to the list.
     * @param idToClone The ID of the already existing listener, this
     *                           new listener is to be added to the list for that ID.                           
     * @param jobId The ID of the job that is activating this listener
     */
    public void cloneDiscoveryMEPListener(AbstractDiscoveryMEPListener listener, Integer idToClone, Long jobId) 
        throws DiscoveryMEPListenerCloneException
    {
        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Cloning discovery MEP listener with id: " + idToClone + //$NON-NLS-1$
                                                                ", jobId: " + jobId);   //$NON-NLS-1$
        
        Set<String> ipAddressSet = null;
        String      resourceType = null;
        
        if(idToClone != null)
        {
            synchronized(mepListenerMapsLock)
            {
                List<AbstractDiscoveryMEPListener> listenerList = idToListenerMap.get(idToClone);
               
                // An unknown ID, or one with no listeners, changes nothing and throws.
                if(listenerList == null || listenerList.size() <= 0)
                {
                    if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Listeners to clone with id " + idToClone + " does not exist"); //$NON-NLS-1$ //$NON-NLS-2$
                    throw new DiscoveryMEPListenerCloneException("Listeners to clone with id " + idToClone + " does not exist");   //$NON-NLS-1$ //$NON-NLS-2$
                }

                if(logger.isLoggable(Level.FINEST)) 
                {
                    printIdToListenerMap("BEFORE CLONE LISTENER"); //$NON-NLS-1$
                    printIdToExistingQueryStatusMap("BEFORE CLONE LISTENER"); //$NON-NLS-1$
                }
                
                // The clone joins the ID's list under the lock, before the status is examined, so
                // any event processed after this point reaches it. Element 0 of the list is the
                // listener whose filter fields are copied.
                listenerList.add(listener);
                listener.setId(idToClone);

                // Get the first element in the AbstractDiscoveryMEPListener list, for this ID
                // which will retrieve the listener object
                AbstractDiscoveryMEPListener clonedListener = listenerList.get(0);
                
                // Now get the fields from that listener that will be used to perform the query
                List<BasicDiscoveryModuleAttributes> attrList = new ArrayList<BasicDiscoveryModuleAttributes>();
                
                // The attributes, addresses and profile IDs are copied into new collections, so
                // the clone and the listener it copies do not share them.
                for(int i=0; i<clonedListener.getAtttributes().size(); i++) 
                {
                    attrList.add(clonedListener.getAtttributes().get(i));
                }
                
                listener.setAtttributes(attrList);
                
                Set<String> ipSet = new HashSet<String>();
                
                for(Iterator<String> it = clonedListener.getIpAddresses().iterator(); it.hasNext();) 
                {
                    ipSet.add(it.next());
                }
                
                listener.setIpAddresses(ipSet);
                
                List<String> profileIdList = new ArrayList<String>();
                
                for(int i=0; i<clonedListener.getProfileIDs().size(); i++) 
                {
                    profileIdList.add(clonedListener.getProfileIDs().get(i));
                }
                
                listener.setProfileIDs(profileIdList);
                
                // Also need to just set the resource type in the new cloned listener
                listener.setResourceType(clonedListener.getResourceType());
                
                // Query for existing MEPs if required and call notification method for that listener             
                Integer queryStatus = idToExistingQueryStatusMap.get(idToClone);
               
                // The ID's query status decides what the clone receives. COMPLETE replays the
                // job's stored history. DEFERRED with a clone that does not defer starts the query
                // now. PENDING waits for the notifications already on the way.
                if(queryStatus != null) 
                {
                    // Another listener of the same ID exists but has completed the
                    // IPPE query of existing endpoints.  Since this cloned listener
                    // is treated separately for notification, if the job ID is given,
                    // we can lookup the previous MEPs that were discovered and notify the
                    // client about all of them for this IP address range.
                    if(queryStatus == EXISTING_QUERY_COMPLETE)
                    {
                        if(jobId != null)
                        {
                            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Query complete for id " + idToClone + ", getting job history for ID: " + jobId);    //$NON-NLS-1$ //$NON-NLS-2$

                            // Get all previous discoveries
                            Set<Long> newSet = new HashSet<Long>();
                            Set<Long> prevSet = new HashSet<Long>();
                            
                            // Fills both sets from the job's ",P" and ",N" keys. If storage cannot
                            // be opened or the keys are missing, the sets stay empty and no
                            // notifications follow. The element lookups below run while the maps
                            // lock is held.
                            restoreJobHistory(jobId, prevSet, newSet);
                            
                            List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(new ArrayList<Long>(prevSet));
                           
                            for(Iterator<IManageableElement> it=meList.iterator(); it.hasNext(); )
                            {
                                IManageableElement me = it.next();
                                // MEPs from the previous run are reported with newlyDiscovered
                                // false.
                                listener.notifyMEPCreated((IManageableEndpoint)me, false);
                            }
                            
                            // Notify about the new MEPs with the most recent discovery ...
                            meList = USMSManageableElementService.getInstance().getByID(new ArrayList<Long>(newSet));
                            
                            for(Iterator<IManageableElement> it=meList.iterator(); it.hasNext(); )
                            {
                                IManageableElement me = it.next();
                                // MEPs from the latest run are reported with newlyDiscovered true.
                                listener.notifyMEPCreated((IManageableEndpoint)me, true);
                            }
                        }
                        else
                        {
                            if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Cloned discovery MEP listener did not have the Job ID set, cannot retrieve history"); //$NON-NLS-1$
                        }
                    }
                    else if(queryStatus == EXISTING_QUERY_DEFERRED)
                    {
                        if(!listener.getDeferQuery())
                        {
                            // Query was deferred for the existing listener, but this cloned
                            // listener does not want the query to be deferred, update status
                            // and query now
                            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Query was deferred for id " + idToClone + ", querying now...");   //$NON-NLS-1$ //$NON-NLS-2$
                            
                            FilterData filterData = idToFilterDataMap.get(idToClone);
                            
                            ipAddressSet = filterData.getIpAddresses();
                            resourceType = filterData.getResourceType();
                            
                            // Moving the status from DEFERRED to PENDING under the lock means
                            // later clones of this ID wait for notifications instead of starting a
                            // second query. The query itself starts after the lock is released.
                            idToExistingQueryStatusMap.put(idToClone, EXISTING_QUERY_PENDING);
                        }
                        else
                        {
                            // They are both deferring the query ... not much we can do ...
                            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Query was deferred for id " + idToClone + ", and the new listener also deferred");   //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                    else if(queryStatus == EXISTING_QUERY_PENDING)
                    {
                        // Nothing to do for the pending case, we will get notifed about the MEPs
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Query is pending for id " + idToClone + ", will wait for notifications");   //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                else
                {
                    // Something went wrong here with the status map ...
                    if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Query status is null for id " + idToClone);  //$NON-NLS-1$
                }
                
                if(logger.isLoggable(Level.FINEST)) 
                {
                    printIdToListenerMap("AFTER CLONE LISTENER"); //$NON-NLS-1$
                    printIdToExistingQueryStatusMap("AFTER CLONE LISTENER"); //$NON-NLS-1$
                }
            } // End synchronized(mepListenerMapsLock)
            
            // Runs outside the synchronized block, so the maps lock is not held while the resource
            // caching service is queried. handleNotifyListenersForExistingMeps takes the lock
            // again to notify and to record the results.
            if(ipAddressSet != null && resourceType != null && idToClone != null)
            {
                handleExistingMepQuery(ipAddressSet, resourceType, idToClone);
            }
            
            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Done cloning discovery MEP listener with id: " + idToClone);   //$NON-NLS-1$
        }
        else // idToClone == null
        {
            // No reference ID was set in the cloned listener, therefore we don't know what
            // to clone.
            if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "null idToClone was specified");    //$NON-NLS-1$
            
            throw new DiscoveryMEPListenerCloneException("null idToClone was specified");   //$NON-NLS-1$
        }
    } // End cloneDiscoveryMEPListener()
    
    private void handleExistingMepQuery(Set<String> ipAddresses, String resourceType, Integer listenerId)
    {
        final String METHOD = "handleExistingMepQuery"; //$NON-NLS-1$
        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Entering " + METHOD + "(), ip address size=" + ipAddresses.size() + ", listenerId=" + listenerId); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        

        List<IManageableEndpoint> existingMepList = null;
        
        // Based on the number of IP address queries versus the number of IPPE's, try to
        // determine if querying for the IPPE objects first may be better than querying
        // all MEPs at once.
        
        ResourceReference[] ippeRefs = null;
        // The threshold is MAX_RCS_IPPE_QUERY_SIZE * 2 = 100. With 99 addresses the per-address
        // filter queries are used, sent in batches of 50 and 49. With 100 or more, every IPPE
        // reference is fetched from the caching service instead.
        boolean queryIppe = (ipAddresses.size() < (MAX_RCS_IPPE_QUERY_SIZE * 2));
        
        // For a large number of IP addresses, retrieve all IPPE references instead
        if(!queryIppe)
        {
            try
            {
                ippeRefs = BaseResourceCachingService.getInstance().getResourceReferences("IPProtocolEndpoint"); //$NON-NLS-1$
                
                if(ippeRefs.length <= ipAddresses.size())
                {
                    queryIppe = false;
                    if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "IPPE ref size=" + ippeRefs.length + ", query IP address size=" + ipAddresses.size() + " ... not querying for IPPEs"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                else
                {
                    if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "IPPE ref size=" + ippeRefs.length + ", query IP address size=" + ipAddresses.size() + " ... querying for IPPEs"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
            }
            catch(ResourceCachingException ex)
            {
                if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Unexpected ResourceCachingException caught while retrieveing the IPPE references", ex);    //$NON-NLS-1$
                FfdcLogger.logp(ex, this, CLASSNAME, METHOD, 475, new Object[]{ippeRefs, queryIppe});
            }
        }
        else
        {
            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Query IP address size=" + ipAddresses.size() + " ... querying for IPPEs"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        
        // Once 100 or more addresses are given, queryIppe stays false. So this branch runs for a
        // large set only when fetching all references failed and ippeRefs is still null. When the
        // fetch succeeded, the else branch checks every IPPE reference locally against the
        // addresses, whatever the size comparison above logged.
        if(queryIppe || ippeRefs == null)
        {
            // Cannot query IPPE by reference ID: ...
            // If the number of IP addresses being queried is above a particular threshold value, break up
            // query into taking subset of IP addresses (max of 50 at a time for RCS).
            
            if(ipAddresses.size() > MAX_RCS_IPPE_QUERY_SIZE) 
            {
                if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Listener ID: " + listenerId + " -- IP address set size " + ipAddresses.size() +   //$NON-NLS-1$ //$NON-NLS-2$
                                                                        " is greater then the max " + MAX_RCS_IPPE_QUERY_SIZE + ", breaking into several queries");   //$NON-NLS-1$ //$NON-NLS-2$
                
                // The same subset is reused for every batch. It is cleared only after
                // getExistingMeps has returned and the results have been passed on.
                Set<String> subset = new HashSet<String>();
                int overallCount = 0;   // keeps track of how many iterations we have ran through due to the inner "for" loop 
                int innerCount = 0;     // accumulates all the items in the subset list, resets when subset is cleared
                
                // Splits the addresses into batches of at most 50. For 120 addresses the batches
                // are 50, 50 and 20, logged as ranges 0-49, 50-99 and 100-119. Each batch is
                // queried and notified on its own.
                for(Iterator<String> it=ipAddresses.iterator(); it.hasNext(); )
                {
                    while(innerCount < MAX_RCS_IPPE_QUERY_SIZE && it.hasNext())
                    {
                        subset.add(it.next());
                        innerCount++;
                    }
                    
                    if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Listener ID: " + listenerId + " -- Getting existing MEPs for range " + overallCount + "-"+ (overallCount+innerCount-1) +" ... of total: " + ipAddresses.size());   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    
                    overallCount += innerCount;

                    existingMepList = getExistingMeps(subset, resourceType);

                    handleNotifyListenersForExistingMeps(existingMepList, listenerId);
                    
                    innerCount = 0;
                    subset.clear();
                }
            }
            else
            {
                existingMepList = getExistingMeps(ipAddresses, resourceType);
                
                handleNotifyListenersForExistingMeps(existingMepList, listenerId);
            }
        }
        else
        {
            existingMepList = getMepsForIPPEResourceRefs(ippeRefs, ipAddresses, resourceType);
            
            handleNotifyListenersForExistingMeps(existingMepList, listenerId);            
        }
        
        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Exiting " + METHOD + "(), listenerId=" + listenerId); //$NON-NLS-1$ //$NON-NLS-2$
    } // End handleExistingMepQuery()
    
    /**
     * Every listener under the ID, clones included, receives the whole batch in one call with
     * newlyDiscovered false. Setting status to COMPLETE and recording the OIDs means later create
     * events for these MEPs are handled as duplicates.
     */
    private void handleNotifyListenersForExistingMeps(List<IManageableEndpoint> existingMepList, Integer listenerId)
    {
        synchronized(mepListenerMapsLock)
        {
            if(logger.isLoggable(Level.FINEST)) 
            {
                printIdToDiscoveredMepsMap("BEFORE handleExistingMepQuery"); //$NON-NLS-1$
                printIdToExistingQueryStatusMap("BEFORE handleExistingMepQuery"); //$NON-NLS-1$
            }
            
            List<AbstractDiscoveryMEPListener> listenerList = idToListenerMap.get(listenerId);
            Set<Long> oidSet = new HashSet<Long>();
            
            for(AbstractDiscoveryMEPListener otherListener : listenerList)
            {
                otherListener.notifyMEPsCreated(existingMepList, false);
            }
            
            for(IManageableEndpoint mep : existingMepList)
            {
                Long oid =  mep.getObjectID();
                
                if(!oidSet.contains(oid))
                {
                    oidSet.add(oid);
                }
            }
            
            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Set query status to COMPLETE for id " + listenerId + ", aquiring mepListenerMapsLock in handleExistingMepQuery()");   //$NON-NLS-1$ //$NON-NLS-2$
            
            idToExistingQueryStatusMap.put(listenerId, EXISTING_QUERY_COMPLETE);
            
            // Also need to put this set in the id-to-discoveredMEPs since they will be considered discovered ...
            idToDiscoveredMepsMap.put(listenerId, oidSet);
            
            if(logger.isLoggable(Level.FINEST)) 
            {
                printIdToDiscoveredMepsMap("AFTER handleExistingMepQuery"); //$NON-NLS-1$
                printIdToExistingQueryStatusMap("AFTER handleExistingMepQuery"); //$NON-NLS-1$
            }
        }
    } // End handleNotifyListenersForExistingMeps()
    
    /**
     * Remove a MEP discovery listener from the list that the utility contains.
     * If other listeners are registered under the same listener ID (via cloning
     * for example), only the specified listener is removed from that list;
     * otherwise the whole entry for the ID is removed.
     * 
     * @param listener The MEP discovery listener to remove.
     */
    public void unregisterDiscoveryMEPListener(AbstractDiscoveryMEPListener listener)
    {
        modifyMaps(listener, UNREGISTER_LISTENER_TYPE);
    } // End unregisterDiscoveryMEPListener(AbstractDiscoveryMEPListener listener)
    
    /**
     * Returns at once when no create events are queued. Otherwise it blocks for a bounded time; an
     * interruption or other exception is logged and swallowed.
     */
    public void waitForEventProcessing()
    {  
        try
        {
            synchronized(unregisterLock)
            {
                int count = queuedCreationJobs.get();
                
                if(count <= 0)
                {
                    return;
                }
                
                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Waiting for " + count + " queued MEP creation processess to complete");    //$NON-NLS-1$ //$NON-NLS-2$
                
                // A single timed wait of at most 5000 ms with no loop. It returns after the first
                // notifyAll, the timeout, or a spurious wakeup, whether or not the count has
                // reached zero.
                unregisterLock.wait(5000);
                
                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Notifyied that all queued MEP creations jobs have completed");   //$NON-NLS-1$
            }
        }
        catch(Exception e)
        {
            if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Exception while waiting for the MEP creation jobs to finish", e);    //$NON-NLS-1$
        }
    } // End waitForEventProcessing()
    
    /**
     * Returns a type only when all profiles together resolve to exactly one distinct type. An
     * empty list, no types, several types, or any exception gives PARENT_RESOURCE_TYPE. For
     * example, two profiles resolving to "Server" and "Server" give "Server"; "Server" and
     * "Switch" give "System".
     */
    public static String getResourceTypeFromProfiles(List<String> profileIDs)
    {
        final String METHOD = "getResourceTypeFromProfiles"; //$NON-NLS-1$          
        
        try
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Entering " + METHOD + ", profileIDs size: " + profileIDs.size()); //$NON-NLS-1$ //$NON-NLS-2$
            
            if(profileIDs.size() == 0) 
            {
                if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
                return PARENT_RESOURCE_TYPE;
            }
                        
            List<String> resourceTypeList = new ArrayList<String>();
            
            for(int i=0; i<profileIDs.size(); i++)
            {
                String profileResType = getResourceTypeForProfile(profileIDs.get(i));
                
                if(profileResType != null && !resourceTypeList.contains(profileResType))
                {
                    resourceTypeList.add(profileResType);
                }
            }
          
            // getResourceTypeForProfile never returns null and answers PARENT_RESOURCE_TYPE for a
            // missing profile. That answer counts as a type of its own here, so one missing
            // profile mixed with a "Server" profile gives PARENT_RESOURCE_TYPE.
            if(resourceTypeList.size() > 1 || resourceTypeList.size() == 0)
            {
                if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD + ", list size more than 1 or 0, returning " + PARENT_RESOURCE_TYPE); //$NON-NLS-1$ //$NON-NLS-2$
                
                return PARENT_RESOURCE_TYPE;
            }

            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD + ", returning resource type:\"" + resourceTypeList.get(0) + "\"");   //$NON-NLS-1$ //$NON-NLS-2$
            
            return resourceTypeList.get(0);
        }
        catch(Exception e)
        {
            if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Unexpected exception caught retrieving the resource type from the profile", e);   //$NON-NLS-1$
            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 331, new Object[]{"Warning - was unable to retrieve resource type from profile. Using parent resource type.", PARENT_RESOURCE_TYPE});
            
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
            
            return PARENT_RESOURCE_TYPE;
        }
    } // End getResourceTypeFromProfiles()
    
    /**
     * The profile's own types are deduplicated first; more than one gives PARENT_RESOURCE_TYPE.
     * The attributes' selected types are then merged in, and only exactly one type in total is
     * returned. For example, profile ["Server"] with an attribute selecting ["Server"] gives
     * "Server"; with ["Switch"] it gives "System".
     */
    @SuppressWarnings("boxing")
    private static String getResourceTypeForProfile(String profileId)
    {
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Entering getResourceTypeForProfile, profile ID: " + profileId); //$NON-NLS-1$
        
        List<String> resourceTypeList = new ArrayList<String>();
        
        BasicDiscoveryProfile profile = USMSBasicDiscoveryProfileService.getInstance().getByID(profileId);
        
        if(profile == null)
        {
            if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Exiting getResourceTypeForProfile, profile associated with ID " + profileId + " is null, returning returning " + PARENT_RESOURCE_TYPE); //$NON-NLS-1$ //$NON-NLS-2$
            return PARENT_RESOURCE_TYPE;
        }
        
        String[] profileResTypes = profile.getResourceTypes();
        
        if(profileResTypes == null)
        {
            if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Exiting getResourceTypeForProfile, profile.getResourceTypes() is null, returning " + PARENT_RESOURCE_TYPE);  //$NON-NLS-1$
            return PARENT_RESOURCE_TYPE;
        }
        
        for(int i=0; i<profileResTypes.length; i++)
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, " Profile resource type: " + profileResTypes[i]); //$NON-NLS-1$
            
            if(!resourceTypeList.contains(profileResTypes[i])) resourceTypeList.add(profileResTypes[i]);
        }
        
        if(resourceTypeList.size() > 1)
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting getResourceTypeForProfile, profile resource type is more than 1, returning " + PARENT_RESOURCE_TYPE);   //$NON-NLS-1$ //$NON-NLS-2$
            return PARENT_RESOURCE_TYPE;
        }
       
        BasicDiscoveryModuleAttributes[] attrs = profile.getBasicDiscoveryModuleAttributes();
        
        if(attrs != null)
        {
            for(int i=0; i<attrs.length; i++)
            {
                String[] attrResTypes = attrs[i].getSelectedResourceTypes();
                
                // A null selected-type array throws here. The exception reaches
                // getResourceTypeFromProfiles's catch, which answers PARENT_RESOURCE_TYPE.
                for(int j=0; j<attrResTypes.length; j++)
                {
                    if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, " Attribute resource type: " + attrResTypes[j]); //$NON-NLS-1$
                    
                    if(!resourceTypeList.contains(attrResTypes[j])) resourceTypeList.add(attrResTypes[j]);
                }
            }
        }
        
        
        if(resourceTypeList.size() > 1 || resourceTypeList.size() == 0)
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting getResourceTypeForProfile, list size more than 1 or 0, returning " + PARENT_RESOURCE_TYPE); //$NON-NLS-1$ //$NON-NLS-2$
            
            return PARENT_RESOURCE_TYPE;
        }
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting getResourceTypeForProfile, returning \"" + resourceTypeList.get(0) + "\"");  //$NON-NLS-1$ //$NON-NLS-2$
        return resourceTypeList.get(0);
    } // End getResourceTypeForProfile()
    
    /**
     * Add/update a listener to/in the utility.  Also update the corresponding
     * lists in the discovery MEP listener utility.
     */
    private void modifyMaps(AbstractDiscoveryMEPListener listener, int type)
    {
        final String METHOD = "modifyMaps"; //$NON-NLS-1$ 
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "type: " + type);   //$NON-NLS-1$
        
        Set<String> ipAddressSet = null;
        String      resourceType = null;
        
        List<AbstractDiscoveryMEPListener> listenerList = null;
        
        synchronized(mepListenerMapsLock)
        {
            if(logger.isLoggable(Level.FINEST))
            {
                printIdToListenerMap("BEFORE MODIFY MAPS"); //$NON-NLS-1$
                printIdToFilterDataMap("BEFORE MODIFY MAPS"); //$NON-NLS-1$
                printIdToDiscoveredMepsMap("BEFORE MODIFY MAPS"); //$NON-NLS-1$
                printIdToExistingQueryStatusMap("BEFORE MODIFY MAPS"); //$NON-NLS-1$
            }

            // The filter map is empty only when no listener ID is registered. The first create or
            // update therefore subscribes to MEP and IPPE events before the new entries are added.
            // An unregister never subscribes.
            if(idToFilterDataMap.isEmpty() && type != UNREGISTER_LISTENER_TYPE)
            {
                // This is the first listener this this discovery service utility, thus we will register as IManageableElementListener
                // so we can intercept all MEP and IPPE creation events.
                registerAsMEListener();
            }
            
            Integer orignalId = null;
            
            if(type == UPDATE_LISTENER_TYPE || type == UNREGISTER_LISTENER_TYPE)
            {
                // Get the ID of the listener to be removed, we will remove it from the idToListenerMap, 
                // as well as from the filter map and discovered MEPs map
                Integer id = listener.getId();
               
                // A null ID makes an update act as a create. For an unregister, nothing is
                // removed.
                if(id == null)
                {
                    if(type == UPDATE_LISTENER_TYPE)
                    {
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "id is null, treating as a create");  //$NON-NLS-1$
                    }
                    else
                    {
                        if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "ID should not be null, cannot unregister this listener");   //$NON-NLS-1$
                    }
                }
                else
                {
                    if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, (type==UPDATE_LISTENER_TYPE ? "Updating" : "Unregistering") + " discovery MEP listener with id: " + id); //$NON-NLS-1$ //$NON-NLS-2$
                        
                    // Get the list of listeners under this listenerId
                    listenerList = idToListenerMap.get(id);
                   
                    if(listenerList == null)
                    {
                        // There should have been a list of listeners associated with this ID
                        if(type == UPDATE_LISTENER_TYPE)
                        {
                            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "listenerList is null for id " + id + ", treating as a create");   //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        else
                        {
                            if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "listenerList should not be null for id " + id + ", cannot unregister this listener");    //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                    else
                    {
                        // The last listener under an ID removes all four map entries for that ID.
                        // When clones share the ID, only this listener leaves the list, and the
                        // shared filter data, discovered set and query status stay for the others.
                        if(listenerList.size() <= 1)
                        {
                            // Nobody else is associated with this ID, just remove them
                            // Remove from all maps, next time a listener is added, we'll re-add them
                            idToListenerMap.remove(id);
                            idToFilterDataMap.remove(id);
                            idToDiscoveredMepsMap.remove(id);
                            idToExistingQueryStatusMap.remove(id);
                        }
                        else if(listenerList.size() > 1)
                        {
                            // Someone else is associated with this ID, then just remove this one from the list
                            boolean result = listenerList.remove(listener);
                            
                            if(!result) 
                            {
                                if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Error, listener did not exist in the list, ID was corrupted");    //$NON-NLS-1$
                            }
                            
                            if(type == UPDATE_LISTENER_TYPE)
                            {
                                if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "A clone of listener with id " + id + " existed");  //$NON-NLS-1$ //$NON-NLS-2$
                                orignalId = id;
                            }
                        }
                    }
                }
                
                // Both element-service registrations are dropped only when no filter data remains
                // for any ID. If clones still hold this ID, the registrations stay.
                if(type == UNREGISTER_LISTENER_TYPE)
                {
                    // Have nothing to add to the maps, if the maps are now empty, then remove listener from CMS
                    if(idToFilterDataMap.isEmpty())
                    {
                        unregisterAsMEListener();
                    }
                }
                else // if(type == UPDATE_LISTENER_TYPE)
                {
                    // An update always ends as a create. The listener gets a new ID, new
                    // FilterData with a new start date, and a new query status. Clones still
                    // registered under the old ID keep it.
                    type = CREATE_LISTENER_TYPE; // switch to the create type to finish processing this listener
                }
            } // End if(type == UPDATE_LISTENER_TYPE || type == UNREGISTER_LISTENER_TYPE)
            
            // Any ID the listener already had is replaced by a new one.
            if(type == CREATE_LISTENER_TYPE)
            {
                // Create new ID for this listener
                int id = getUniqueListenerId();
                listener.setId(id);
                    
                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Creating new discovery MEP listener with id " + id + (orignalId != null ? ", original id: " + orignalId : "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
   
                // Create a new filter data object
                FilterData filterData = createFilterData(listener.getIpAddresses(), listener.getProfileIDs(), listener.getAtttributes(), listener.getResourceType());
                
                // Perform query to get existing MEPs that match this filter (will also set that status for the query)
                if(!listener.getDeferQuery())
                {
                    if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Existing MEP query not deferred, getting the existing MEPs and setting query status to PENDING ..."); //$NON-NLS-1$
                    
                    ipAddressSet = filterData.getIpAddresses();
                    resourceType = filterData.getResourceType();
                    
                    // Set under the lock before the query starts, so a clone arriving during the
                    // query waits for notifications instead of querying again.
                    idToExistingQueryStatusMap.put(id, EXISTING_QUERY_PENDING);
                }
                else
                {
                    // No existing query will be issued for this 
                    if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Existing MEP is deferred, setting query status to DEFERRED"); //$NON-NLS-1$
                    
                    idToExistingQueryStatusMap.put(id, EXISTING_QUERY_DEFERRED);
                    // no query fills its discovered MEPs: the create events add them
                    idToDiscoveredMepsMap.put(id, new HashSet<Long>());
                }
                
                
                // Put the listener and its filter data in the corresponding maps 
                listenerList = new ArrayList<AbstractDiscoveryMEPListener>();
                listenerList.add(listener);
                idToListenerMap.put(id, listenerList);
                idToFilterDataMap.put(id, filterData);
            }
           
            if(logger.isLoggable(Level.FINEST))
            {
                printIdToListenerMap("AFTER MODIFY MAPS"); //$NON-NLS-1$
                printIdToFilterDataMap("AFTER MODIFY MAPS"); //$NON-NLS-1$
                printIdToDiscoveredMepsMap("AFTER MODIFY MAPS"); //$NON-NLS-1$
                printIdToExistingQueryStatusMap("AFTER MODIFY MAPS"); //$NON-NLS-1$
            }
            
        } // End synchronized(mepListenerMapsLock)
        
        // The existing-MEP query runs after the maps lock is released, for the same reason as in
        // cloneDiscoveryMEPListener. A listener whose query is deferred has no address set here
        // and skips this step.
        if(ipAddressSet != null && resourceType != null && listener.getId() != null)
        {
            // Query CMS now for the existing MEPs that match the resource type and IP filter, if
            // no clone was found for this listener (aka., the query status is not complete), we
            // must issue the query for the existing MEPs.  Notification will be performed within
            // the returned MEP objects
            handleExistingMepQuery(ipAddressSet, resourceType, listener.getId());
        }
        
        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Done modifying discovery MEP listener with id: " + listener.getId());   //$NON-NLS-1$
    } // End modifyMaps()

    /**
     * Subscribes this object to events for all MEPs, and the IPPE listener to events for
     * IPProtocolEndpoint, so new endpoints are seen both directly and through their IP endpoints.
     */
    private void registerAsMEListener()
    {
        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Registering the " + CLASSNAME +  //$NON-NLS-1$
                                                                " class as a listener with the " +  //$NON-NLS-1$
                                                                "USMSManageableElementService class");  //$NON-NLS-1$
        
        // A fresh zero counter replaces the previous one each time the filter map goes from empty
        // to non-empty. waitForEventProcessing and the event runnables read whichever counter the
        // field holds when they run.
        queuedCreationJobs = new AtomicInteger(0);
        
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
                                      
        criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
                                             
        USMSManageableElementService.getInstance().registerNotificationListener(this, criteria);
        
        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Registering the " + ippeCreateListener.getClass().getName() +  //$NON-NLS-1$
                                                                " class as a listener with the " +  //$NON-NLS-1$
                                                                "USMSManageableElementService class");  //$NON-NLS-1$
       
        ResourceCollectionCriteria ippeCriteria = new ResourceCollectionCriteria();
        ResourceListCriteria rlc = new ResourceListCriteria("IPProtocolEndpoint"); //$NON-NLS-1$
        ippeCriteria.addResourceListCriteria(rlc);
        
        USMSManageableElementService.getInstance().registerNotificationListener(ippeCreateListener, ippeCriteria);
    } // End registerAsMEListener()
    
    /**
     * Drops both subscriptions made in registerAsMEListener.
     */
    private void unregisterAsMEListener()
    {
        if(logger.isLoggable(Level.FINE)) 
        {
            logger.log(Level.FINE, "Unregistering the " + CLASSNAME + " class as a listener with the " + "USMSManageableElementService class");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            logger.log(Level.FINE, "Unregistering the " + ippeCreateListener.getClass().getName() + " class as a listener with the " + "USMSManageableElementService class");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        
        USMSManageableElementService.getInstance().unregisterNotificationListener(this);
        USMSManageableElementService.getInstance().unregisterNotificationListener(ippeCreateListener);
    } // End unregisterAsMEListener()
    
    /**
     * The filter's addresses are the union of the listener's own addresses and those of every
     * attribute, including attributes pulled in from profiles. Discovery instance IDs are
     * collected without duplicates.
     */
    private FilterData createFilterData(Set<String> ipAddresses, List<String> profileIDs, List<BasicDiscoveryModuleAttributes> attributes, String resourceType)
    {
        final String METHOD = "createFilterData"; //$NON-NLS-1$  
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "ipAddresses: " + ipAddresses);  //$NON-NLS-1$
        
        List<String> bdmaIds = new ArrayList<String>();
        
        // The set of IP addresses to filter MEPs by
        Set<String> newIpAddresses = new HashSet<String>();
        
        // Start out with the IP addresses passed in
        for(Iterator<String> it=ipAddresses.iterator(); it.hasNext();)
        {
            newIpAddresses.add(it.next());
        }
        
        // Retrieve each profile that was given to get the attributes
        for(int i=0; i<profileIDs.size(); i++)
        {
            BasicDiscoveryProfile profile = USMSBasicDiscoveryProfileService.getInstance().getByID(profileIDs.get(i));
            BasicDiscoveryModuleAttributes[] attrs = profile.getBasicDiscoveryModuleAttributes();
            
            for(int j=0; j<attrs.length; j++)
            {
                // Profile attributes are appended to the list passed in. modifyMaps passes
                // listener.getAtttributes(), so the listener's own attribute list grows by these
                // entries.
                attributes.add(attrs[j]);
            }
        }
        

        for(int i=0; i<attributes.size(); i++)
        {
            String[] ips = getIPAddressesFromProfile(attributes.get(i));
            addIPsToSet(ips, newIpAddresses);
            
            // Collect the discovery instance IDs of the attributes
            if(!bdmaIds.contains(attributes.get(i).getDiscoveryInstanceId())) bdmaIds.add(attributes.get(i).getDiscoveryInstanceId());
        }
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
       
        return new FilterData(newIpAddresses, bdmaIds, resourceType);
    } // End createFilterData()
    
    /**
     * Gathers addresses from five places: the "Unicast" value inside IPCConfiguration,
     * UnicastIPAddress, and for each selected protocol its IPv4Address, UnicastIPAddress and the
     * "Unicast" value inside SLPConfiguration. A parse failure in one place is logged and the
     * other places are still read.
     */
    private String[] getIPAddressesFromProfile(BasicDiscoveryModuleAttributes attrs)
    {
        final String METHOD = "getIPAddressesFromProfile"; //$NON-NLS-1$  
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "attrs: " + attrs);  //$NON-NLS-1$
        
        Set<String> ipSet = new HashSet<String>();
        
        // Get the IPCConfiguration property
        Property prop = attrs.getProperty("IPCConfiguration");  //$NON-NLS-1$

        if(prop != null && prop.getValue() != null)
        {
            String ipcdata = prop.getValue();
            
            try
            {
                // The property text is parsed as a serialized resource instance, using the
                // platform default charset for getBytes. Only its "Unicast" property is used.
                ResourceInstance inst = ResourceCollectionParser.parseResourceInstance(ipcdata.getBytes());
                Property unicast = inst.getProperty("Unicast");    //$NON-NLS-1$
                
                if(unicast != null && unicast.getValueObject() != null)
                {
                    if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Unicast property from IPCConfiguration for discovery profile:\n"  + unicast);    //$NON-NLS-1$
                    
                    String[] values = (String[])unicast.getValueObject();
                    if(values != null) addIPsToSet(values, ipSet);
                }
            }
            catch(Exception e)
            {
                if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Error while parsing IPCConfiguration property", e);   //$NON-NLS-1$
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1037, new Object[]{"Could not parse IPCConfiguration property", prop, attrs});
            }
        }
 
        // Get the UnicastIPAddress property
        prop = attrs.getProperty("UnicastIPAddress");  //$NON-NLS-1$
        
        if(prop != null && prop.getValueObject() != null)
        {
            String[] values = (String[])prop.getValueObject();
            if(values != null) addIPsToSet(values, ipSet);
        }
        
        // For each protocol, get the IPv4Address,  UnicastIPAddress, and Unicast property within SLPConfiguration
        DiscoveryProtocol[] protocols = attrs.getSelectedProtocols();
        
        for(int k=0; k<protocols.length; k++)
        {
            prop = protocols[k].getProperty("IPv4Address"); //$NON-NLS-1$
            
            if(prop != null && prop.getValueObject() != null)
            {
                String values[] = (String[])prop.getValueObject();
                if(values != null) addIPsToSet(values, ipSet);
            }
            
            // Get the UnicastIPAddress property
            prop = protocols[k].getProperty("UnicastIPAddress");  //$NON-NLS-1$
            
            if(prop != null && prop.getValueObject() != null)
            {
                String values[] = (String[])prop.getValueObject();
                if(values != null) addIPsToSet(values, ipSet);
            }
            
            // Get SLPConfiguration property
            prop = protocols[k].getProperty("SLPConfiguration");  //$NON-NLS-1$
           
            if(prop != null && prop.getValue() != null)
            {
                String slpdata = prop.getValue();
                
                try
                {
                    ResourceInstance inst = ResourceCollectionParser.parseResourceInstance(slpdata.getBytes());
                    Property unicast = inst.getProperty("Unicast");    //$NON-NLS-1$
                    
                    if(unicast != null && unicast.getValueObject() != null)
                    {
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Unicast property from SLPConfiguration for discovery profile:\n"  + unicast);    //$NON-NLS-1$
                        
                        String[] values = (String[])unicast.getValueObject();
                        
                        if(values != null) addIPsToSet(values, ipSet);
                    }
                }
                catch(Exception e)
                {
                    if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Error while parsing SLPConfiguration property", e);   //$NON-NLS-1$
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1095, new Object[]{"Could not parse SLP config property", prop});
                }
            }
        }
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        
        return ipSet.toArray(new String[ipSet.size()]);
    } // End getIPAddressesFromProfile()
    
    /**
     * Standardizes each address, and for a range "a-b" each bound separately. If standardizing
     * throws, the original string is kept and still added. ip is only reassigned after both bounds
     * succeed.
     */
    private void addIPsToSet(String[] ips, Set<String> set) 
    {
        final String METHOD = "addIPsToSet"; //$NON-NLS-1$  
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "ips: " + ips);  //$NON-NLS-1$
        
        for(int i=0; i< ips.length; i++) 
        {
            String ip = ips[i];
            
            try
            {
                if(ip.contains("-")) //$NON-NLS-1$
                {
                    String lower = IpAddrUtil.standardizeIpString(ip.split("-")[0]); //$NON-NLS-1$
                    String upper = IpAddrUtil.standardizeIpString(ip.split("-")[1]); //$NON-NLS-1$
                    ip = lower.concat("-").concat(upper); //$NON-NLS-1$
                }
                else
                {
                    ip = IpAddrUtil.standardizeIpString(ip);
                }
            }
            catch(Exception e)
            {
                if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Exception caught standardizing IP address: " + ip, e);   //$NON-NLS-1$
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 331, new Object[]{"Exception caught standardizing IP address: " + ip});
            }
            
            if(!set.contains(ip))
            {
                set.add(ip);
            }
        }
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
    } // End addIPsToSet()
    
    private List<IManageableEndpoint> getExistingMeps(Set<String> ipAddresses, String resourceType)
    {
        final String METHOD = "getExistingMeps"; //$NON-NLS-1$ 
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
        
        List<IManageableEndpoint> list = new ArrayList<IManageableEndpoint>();
        
        // An empty address set returns an empty list without querying.
        if(ipAddresses.size() != 0)
        {
            // Query RCS for the putative resource of IPPE, get the resource references
            List<String> ipQueries = getIPQueries(ipAddresses);
            
            // Create ResourceFilter for IPProtocolEndpoint using input list of ipaddresses.
            ResourceFilter resFilter = new ResourceFilter("IPProtocolEndpoint"); //$NON-NLS-1$

            // Create Resource filter clause that will join a new ResourceFilter for each IP value in list
            ResourceFilterClause resFC = new ResourceFilterClause(ResourceFilterClause.UNION);
            
            // One filter per query string, joined as a union. An IPPE matching any one of them is
            // returned.
            for(int i=0; i< ipQueries.size(); i++)
            {
                resFC.addResourceFilter(new ResourceFilter("IPProtocolEndpoint", "", ipQueries.get(i))); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            resFilter.addResourceFilterClause(resFC);
            
            // create resource list criteria and add the resource filter.
            ResourceListCriteria resLC = new ResourceListCriteria();
            resLC.addResourceFilter(resFilter);
            
            // Get the reference list from rcs
            ResourceCachingService rcs = null;
            ResourceReference[] rlist = null;
            
            try 
            {
                if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Calling into RCS to retrieve the IPPEs");  //$NON-NLS-1$ 
                if(logger.isLoggable(Level.FINEST)) logger.finest(CLASSNAME + "." + METHOD + " -- IPProtocolEndpoint ResourceListCriteria:\n" + resLC);   //$NON-NLS-1$ //$NON-NLS-2$

                rcs = BaseResourceCachingService.getInstance();
                rlist = rcs.getResourceReferences(resLC);
            }
            catch(ResourceCachingException e) 
            {            
                if(logger.isLoggable(Level.SEVERE))
                {
                    logger.log(Level.SEVERE, "ResourceCachingException", e);  //$NON-NLS-1$
                    
                    if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
                    
                    return list;
                }
                
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1198, new Object[]{"Failed attempting to retrieve resource references", rcs, resLC});
            }
            
            if(logger.isLoggable(Level.FINE)) logger.fine(CLASSNAME + "." + METHOD + " -- query returned " + rlist.length + " IPPE references");  //$NON-NLS-1$ //$NON-NLS-2$

            list = getMepsForIPPEResourceRefs(rlist, ipAddresses, resourceType);
        } // End if(ipAddresses.size() != 0) 
        else
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "No IP addresses specified in profiles, not querying RCS for matching systems"); //$NON-NLS-1$
        }
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, METHOD + " returning " + list.size() + " MEPs");   //$NON-NLS-1$ //$NON-NLS-2$
        
        return list;
    } // End getExistingMeps()
    
    /**
     * Null refs give an empty list. IPPE OIDs are gathered without duplicates, and the system
     * query runs only if at least one IPPE matched.
     */
    private List<IManageableEndpoint> getMepsForIPPEResourceRefs(ResourceReference[] refs, Set<String> ipAddresses, String resourceType) 
    {
        final String METHOD = "getMepsForIPPEResourceRefs"; //$NON-NLS-1$ 
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "ipAddresses: " + ipAddresses + "resourceType" + resourceType);  //$NON-NLS-1$
        
        List<IManageableEndpoint> list = new ArrayList<IManageableEndpoint>();
        Set<Long> oidSet = new HashSet<Long>();
        
        if(refs != null) 
        {
            // Loop through the result set provided and get the resourceInstance for each RCS ResourceReference in the list
            BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
            
            // An exception on one reference is logged and that reference skipped; the remaining
            // references are still examined.
            for(int i=0; i<refs.length; i++) 
            {
                try 
                {
                    ResourceInstance ippeInst = rcs.getResource(refs[i]);
                    
                    // The ResourceInstance for the IPPE may contain both an IPv4Address and IPv6Address property,
                    // so we must examine two properties
                    List<String> ipList = new ArrayList<String>();
                   
                    Property ipv4 = ippeInst.getProperty("IPv4Address"); //$NON-NLS-1$
                   
                    if(ipv4 != null) 
                    {
                        ipList.add((String)ipv4.getValueObject());
                    }

                    Property ipv6 = ippeInst.getProperty("IPv6Address"); //$NON-NLS-1$
                   
                    if(ipv6 != null) 
                    {
                        ipList.add((String)ipv6.getValueObject());
                    }
                    
                    if(ipList.size() != 0 && matchIPFilter(ipList, ipAddresses)) 
                    {
                        Long oid = (Long)ippeInst.getProperty("OID").getValueObject(); //$NON-NLS-1$
                        
                        if(!oidSet.contains(oid))
                        {
                            oidSet.add(oid);
                        }
                    } 
                }
                catch(Exception e) 
                {
                    logger.log(Level.SEVERE, "Exception retrieving resource \"" + refs[i].getResourceName() + "\" with ID: " + refs[i].getResourceId(), e); //$NON-NLS-1$ //$NON-NLS-2$
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1266, new Object[]{"Exception retrieving resource", refs});
                }
            }
        }
        
        if(oidSet.size() != 0)
        {
            list = getMepsForIPPEs(resourceType, oidSet);
        }
        else
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "No IPPE OIDS matched query, not querying RCS for matching systems"); //$NON-NLS-1$
        }
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, METHOD + " returning " + list.size() + " MEPs");   //$NON-NLS-1$ //$NON-NLS-2$
        
        return list;
    } // End getMepsForIPPEResourceRefs()
    
    /**
     * Finds Systems, excluding those whose Hidden property is 'true', that have a "hosts"
     * relationship to any of the given IPPE OIDs. Each system OID is fetched once. If the query
     * fails, the list is empty. An error on one reference skips only that reference.
     */
    private List<IManageableEndpoint> getMepsForIPPEs(String resourceType, Set<Long> ippeOidSet) 
    {
        final String METHOD = "getMepsForIPPEs"; //$NON-NLS-1$    
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD,"resourceType: " + resourceType);   //$NON-NLS-1$
        
        List<IManageableEndpoint> list = new ArrayList<IManageableEndpoint>();
        
        // Create ResourceFilter for MEPs
        ResourceFilter resFilter = new ResourceFilter(PARENT_RESOURCE_TYPE, null, "(Hidden IS-NULL OR Hidden != 'true')"); //$NON-NLS-1$

        // create resource list criteria and add the resource filter.
        ResourceListCriteria resLC = new ResourceListCriteria();

        // need to create a relationshipfilterclause to join all of the internal IDs into a single value.
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        
        // relationship filter for the hosts relationship
        RelationshipFilter hostsRelF = new RelationshipFilter("hosts"); //$NON-NLS-1$

        // need to use the internal ids to build the relationship.
        ResourceFilter targetResF = new ResourceFilter("IPProtocolEndpoint"); //$NON-NLS-1$
        
        // loop through the input list and add the intarnalIds of the ippe resourceInstances to the resouce filter.
        // joining them with the relationship.
        for(Iterator<Long> it = ippeOidSet.iterator(); it.hasNext();) 
        {
            // add each internalId to the filter.
            targetResF.addInternalId(it.next());
        }
        
        hostsRelF.setTargetResourceFilter(targetResF);
        // add the relationshilpFilter to the Filterclause.
        relFC.addRelationshipFilter(hostsRelF);
        // add the relationshipfilterclause to the resourcefilter.
        resFilter.addRelationshipFilterClause(relFC);        
        
        // add the resourceFilter to the resourcelistcriteria.
        resLC.addResourceFilter(resFilter);
        
        // Get the reference list from rcs
        ResourceCachingService rcs = null;
        ResourceReference[] rlist = null;
       
        try 
        {
            if(logger.isLoggable(Level.FINE)) logger.fine(CLASSNAME + "." + METHOD + " -- ResourceListCriteria:\n" + resLC);  //$NON-NLS-1$ //$NON-NLS-2$
          
            rcs = BaseResourceCachingService.getInstance();
            rlist = rcs.getResourceReferences(resLC);
        }
        catch(ResourceCachingException e) 
        {           
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1338, new Object[]{list, rcs, rlist});
            if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "ResourceCachingException", e);   //$NON-NLS-1$
            return list;
        }
        
        // Build the IMEs from the resource references
        Set<Long> existingMEPs = new HashSet<Long>();
        // Reused for single-OID lookups, and cleared before each one, so one list serves every
        // reference.
        List<Long> ippeOidList = new ArrayList<Long>(); // temp. list to reduce instance creation
        
        IManageableElementService iManElementSrv = USMSManageableElementService.getInstance();
        
        if(rlist != null)
        {
            for (int i=0; i<rlist.length; i++) 
            {                   
                ResourceInstance systemInst;
               
                // get the MEP objectId from each element in this filter
                // and get the MEP resources.
                try 
                {
                    systemInst = rcs.getResource(rlist[i]);
                    Long oid = (Long)systemInst.getProperty("OID").getValueObject(); //$NON-NLS-1$
                        
                    // Check if MEP was already retrieved
                    if(!existingMEPs.contains(oid)) 
                    {
                        // Several IPPEs can return the same system. This set makes each system OID
                        // get looked up once.
                        existingMEPs.add(oid);
                        ippeOidList.clear();
                        ippeOidList.add(oid);
                            
                        List<IManageableElement> meList = iManElementSrv.getByID(ippeOidList);
                        
                        if(meList.size() > 0) 
                        {
                            IManageableElement me = meList.get(0);
                            
                            // Check to see if this is a MEP or not
                            if(!(me instanceof IManageableEndpoint))
                            {  
                                // An element that is not an IManageableEndpoint is replaced by the
                                // system it controls or, failing that, the system that contains
                                // it. If neither is an endpoint, the element is dropped.
                                me = getRelatedSystem(me);
                            
                                if(me == null)
                                {
                                    if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Not processing ManagableComponent MEP " +   //$NON-NLS-1$
                                                                                    "with OID " + oid + " because it is not related to a system");  //$NON-NLS-1$ //$NON-NLS-2$
                                    continue;
                                }
                            } // End if(!(me instanceof IManageableEndpoint))
                                
                            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "getExistingMeps -- adding MEP to list: " + me);  //$NON-NLS-1$
                            list.add((IManageableEndpoint)me);
                        }
                    }
                }
                catch(Exception e) 
                {
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1386, new Object[]{"Failed to retrieve resource.", rlist[i]});
                    logger.log(Level.SEVERE, "Exception retrieving resource \"" + rlist[i].getResourceName() + "\" with ID: " + rlist[i].getResourceId(), e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        
        return list;
    } // End getMepsForIPPEs()
    
    /**
     * Tries "controls" first, then "contains". Only a result that is an IManageableEndpoint is
     * returned; a non-endpoint result is not followed further. Returns null when neither yields an
     * endpoint.
     */
    private IManageableElement getRelatedSystem(IManageableElement me) throws Exception
    {
        final String METHOD = "getRelatedSystem"; //$NON-NLS-1$   
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
        
        IManageableElement system = getSystemControlledBy(me);
        
        if(system != null)
        {
            if(system instanceof IManageableEndpoint)
            {
                if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Found a MEP that is controlled by this me: " + me); //$NON-NLS-1$
                return system;
            }
            
            if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "A MEP does not control this me: " + me); //$NON-NLS-1$
        }
        else
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Nothing controls this me: " + me); //$NON-NLS-1$
        }
        
        system = getSystemThatContains(me);
        
        if(system != null)
        {
            if(system instanceof IManageableEndpoint)
            {
                if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Found a MEP that contains this me: " + me); //$NON-NLS-1$
                
                if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
                
                return system;
            }
            
            if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "A MEP does not contain this me: " + me); //$NON-NLS-1$
        }
        else
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Nothing contains this me: " + me); //$NON-NLS-1$
        }
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        
        return null;
    } // End getRelatedSystem()
    
    private IManageableElement getSystemControlledBy(IManageableElement me) throws Exception
    {
        return getRelatedMEP(me, "controls", true); //$NON-NLS-1$
    }
    
    private IManageableElement getSystemThatContains(IManageableElement me) throws Exception
    {
        return getRelatedMEP(me, "contains", false); //$NON-NLS-1$
    }

    private IManageableElement getRelatedMEP(IManageableElement me, String relationship, boolean mepIsTarget) throws Exception
    {
        final String METHOD = "getRelatedMEP"; //$NON-NLS-1$  
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Entering " + METHOD + ", relationship: " + relationship + ", mepIsTarget: " + mepIsTarget);  //$NON-NLS-1$ //$NON-NLS-2$
        
        // Create ResourceFilter for system that has relationship to me
        ResourceFilter resFilter = new ResourceFilter(PARENT_RESOURCE_TYPE);
        
        // create resource list criteria and add the resource filter.
        ResourceListCriteria resLC = new ResourceListCriteria();
        
        // need to create a relationshipfilterclause to join all of the internal IDs into a single value.
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        
        // relationship filter for the requested relationship
        RelationshipFilter controlsRelF = new RelationshipFilter(relationship);
        
        // need to use the internal ids to build the relationship.
        ResourceFilter resF = new ResourceFilter(me.getResourceType());
        resF.addInternalId(me.getObjectID());
        
        // With mepIsTarget true, the given element is the relationship's source and the System
        // being searched for is its target. With false, the roles are reversed. So "controls"
        // finds a system this element controls, and "contains" finds a system that contains it.
        if(mepIsTarget)
        {
            controlsRelF.setSourceResourceFilter(resF);
        }
        else
        {
            controlsRelF.setTargetResourceFilter(resF);
        }
       
        
        // add the relationshilpFilter to the Filterclause.
        relFC.addRelationshipFilter(controlsRelF);
        
        // add the relationshipfilterclause to the resourcefilter.
        resFilter.addRelationshipFilterClause(relFC);        
        
        // add the resourceFilter to the resourcelistcriteria.
        resLC.addResourceFilter(resFilter);
        
        // Get reference to RCS to be used throughout this method
        ResourceReference[] rlist = null;
        ResourceCachingService rcs = BaseResourceCachingService.getInstance();

        try 
        {
            if(logger.isLoggable(Level.FINE)) logger.fine(CLASSNAME + "." + METHOD + " -- ResourceListCriteria:\n" + resLC);  //$NON-NLS-1$ //$NON-NLS-2$
            
            rlist = rcs.getResourceReferences(resLC);            
        } 
        catch(ResourceCachingException e) 
        {           
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1514, new Object[]{"Resource caching exception", resLC, rcs});
            
            if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "ResourceCachingException", e);   //$NON-NLS-1$
            
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
            
            return null;
        }
        
        // Build the IMEs from the resource references
        if(rlist != null && rlist.length > 0)
        {                  
            // Retrieve the full resource using the reference and get the OID for the matching system
            ResourceInstance systemInst = rcs.getResource(rlist[0]);
            // Only the first returned reference is examined; any further systems with the same
            // relationship are not considered. An exception from getResource here propagates to
            // the caller.
            Long oid = (Long)systemInst.getProperty("OID").getValueObject(); //$NON-NLS-1$
            
            // Get the IME for that OID
            IManageableElementService iManElementSrv = USMSManageableElementService.getInstance();
            
            List<Long> oids = new ArrayList<Long>();
            oids.add(oid);
            
            List<IManageableElement> meList = iManElementSrv.getByID(oids);
            
            if(meList.size() > 0) 
            {
                if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD +  " returning 1 instance, relationship: " + relationship);      //$NON-NLS-1$ //$NON-NLS-2$
                
                if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);

                return meList.get(0);
            }
        }

        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD + " returning null, relationship: " + relationship); //$NON-NLS-1$ //$NON-NLS-2$
        
        return null;
    } // End getRelatedMEP()
    
    /**
     * Produces one query string per entry: a starts-with query for a range, an equality query for
     * a single address. An entry that throws is logged and produces no query.
     */
    private List<String> getIPQueries(Set<String> ipAddresses) 
    {
        final String METHOD = "getIPQueries"; //$NON-NLS-1$ 
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Entering " + METHOD + ", size: " + ipAddresses.size());
        
        List<String> ipQueries = new ArrayList<String>();
        Iterator<String> it = ipAddresses.iterator();
        
        while(it.hasNext()) 
        {
            String ip_value = it.next();
            
            try 
            {
                // Check if the value is an IPv4 IP address or an IPv6 address
                // Check to see if we have a range of ip addresses, e.g., 10.1.2.1-10.1.2.4
                if(ip_value.contains("-")) //$NON-NLS-1$
                {
                    boolean ipv4 = isIPv4Address(ip_value.split("-")[0]); //$NON-NLS-1$
                    
                    String token = "."; //$NON-NLS-1$
                    
                    if(!ipv4) token = ":"; //$NON-NLS-1$
                    
                    String[] split = ip_value.split("-"); //$NON-NLS-1$
                    String lower = split[0];
                    String upper = split[1];

                    // build the starts-with query
                    String query = "";  //$NON-NLS-1$

                    if(lower.length() == upper.length()) 
                    {
                        int index = lower.lastIndexOf(token) + 1;
                        
                        // get the index where they begin to deviate
                        while(index < lower.length() && lower.charAt(index) == upper.charAt(index)) index ++;

                        query = lower.substring(0, index);
                    } 
                    else 
                    {
                        query = lower.substring (0, lower.lastIndexOf(token) + 1);
                    }

                    // depending on the ip type we create the query differently.
                    if(ipv4) ipQueries.add("IPv4Address starts-with '" + query + "'");  //$NON-NLS-1$ //$NON-NLS-2$
                    else     ipQueries.add("IPv6Address starts-with '" + query + "'");  //$NON-NLS-1$ //$NON-NLS-2$
                }
                else
                {
                    // No range of addresses, just check IPv4 or IPv6 
                    if(isIPv4Address(ip_value)) ipQueries.add("IPv4Address=='" + ip_value + "'");  //$NON-NLS-1$ //$NON-NLS-2$
                    else                        ipQueries.add("IPv6Address=='" + ip_value + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } // End try
            catch(Exception e) 
            {
                if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Unexpected exception occured for IP value: " + ip_value, e);    //$NON-NLS-1$
                FfdcLogger.logp(e, this,  CLASSNAME, METHOD, 1610, new Object[]{"Unexpected exception occured for IP value", ip_value});
            }
        } // End while(it.hasNext())
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD + ", size: " + ipAddresses.size());
        
        return ipQueries;
    } // End getIPQueries()
    
    /**
     * Verify the match between MEP IP addresses and IP address filter using the following
     * rules...
     * 
     * A MEP's IP address is said to match an IP address filter value if 
     *   [[a] if a filter IP range is entered, each part of the MEP's IP must fall within the range of the corresponding parts] OR
     *   [[b] if a filter single IP is entered, the MEP's IP filter must be exactly a match to the filetr's] 
     *   
     * @param mepIPsList The IP addresses of the MEP.
     * @param filterIPsSet The set of filter IPs.
     * @return True if the MEP's IP addresses matches one or more of the filter values.
     */
    private boolean matchIPFilter(List<String> mepIPsList, Set<String> filterIPsSet) 
    {
        // Returns true at the first MEP address that matches any filter entry. An empty filter set
        // or an empty MEP list gives false.
        final String METHOD = "matchIPFilter"; //$NON-NLS-1$  
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);

        if(logger.isLoggable(Level.FINEST))
        {
            String mepIPs = ""; //$NON-NLS-1$
            
            for(int i = 0; i< mepIPsList.size(); i++) 
            {
                mepIPs += mepIPsList.get(i) + ", ";  //$NON-NLS-1$
            }
            
            logger.log(Level.FINEST, "MEP IP addresses: " + (mepIPs.length() == 0 ? "" : mepIPs.substring(0, mepIPs.length() - 2)));   //$NON-NLS-1$ //$NON-NLS-2$
            
            
            String filterIPs = ""; //$NON-NLS-1$
            
            for(Iterator<String> it = filterIPsSet.iterator(); it.hasNext();) 
            {
                filterIPs += it.next() + ", ";  //$NON-NLS-1$
            }
            
            logger.log(Level.FINEST, "Filter IP addresses: " + (filterIPs.length() == 0 ? "" : filterIPs.substring(0, filterIPs.length() - 2)));   //$NON-NLS-1$ //$NON-NLS-2$
        }
      
        // Any exception while handling one filter entry is logged, and that entry is abandoned;
        // its remaining MEP addresses are not tried. Matching continues with the next filter
        // entry.
        for(Iterator<String> it = filterIPsSet.iterator(); it.hasNext();) 
        {
            try { 
                String filterIP = it.next(); 
               
                // Convert IP address strings to integer arrays
                int[] startingIP = null;
                int[] endingIP = null;
                
                // Get an array of Strings made up of the digits of the IP after split based on delimeter
                boolean filterIpv4 = isIPv4Address(filterIP);
                
                // in the case of an IPv4 address we use the literal "." to split,
                // otherwise ":"
                String ipSplitVar = filterIpv4 ? "\\.": ":" ;  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                
                // even when there is no IP range we set both startingIP and endingIP
                // to be the same IP.
                
                // Now split the IP String based on the split variable that was 
                // set for IPv4 or IPv6 ('.' or ':')
                startingIP = convertIPStringArrayToIntArray(filterIP.split("-")[0].split(ipSplitVar), filterIpv4); //$NON-NLS-1$
                
                if(filterIP.contains("-"))   //$NON-NLS-1$
                {
                    endingIP = convertIPStringArrayToIntArray(filterIP.split("-")[1].split(ipSplitVar), filterIpv4); //$NON-NLS-1$
                } // End if(filterIP.contains("-"))
                else
                {
                    // There was no range specified in the IP address, therefore we just
                    // have one value in the field, simply set the ending IP integer equal
                    // to the starting IP address
                    endingIP = startingIP;
                }
                
                if(logger.isLoggable(Level.FINEST)) 
                {
                    String startingIPString =  Integer.toString(startingIP[0]);
                    String endingIPString =  Integer.toString(endingIP[0]);
                    
                    String token = (!ipSplitVar.equals("\\.") ? ipSplitVar : ".");  //$NON-NLS-1$ //$NON-NLS-2$
                    
                    for(int i=1; i<startingIP.length; i++)
                    {
                        startingIPString += token + startingIP[i];
                    }
                    
                    for(int i=1; i<endingIP.length; i++)
                    {
                        endingIPString += token + endingIP[i];
                    }
                    
                    logger.log(Level.FINEST, "Converted filter address: " + startingIPString + "-" + endingIPString); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                for(int i = 0; i< mepIPsList.size(); i++) 
                {
                    // Check to make sure one or both IPs is IPv4 or IPv6
                    boolean mepIpv4 = isIPv4Address(mepIPsList.get(i));
                    
                    // An IPv4 filter entry is compared only with IPv4 MEP addresses, and an IPv6
                    // entry only with IPv6 addresses.
                    if(filterIpv4 != mepIpv4) continue;
                    
                    // loop through the list of IP addresses for MEP to make a match
                    String mepIP = mepIPsList.get(i);
                    
                    // Convert the MEP IP address string into integer values representing each
                    // part of the IP address
                    int[] mepIP_int = convertIPStringArrayToIntArray(mepIP.split(ipSplitVar), mepIpv4);
                    
                    if(logger.isLoggable(Level.FINEST)) 
                    {
                        String mepIpString =  Integer.toString(mepIP_int[0]);
                        String token = (!ipSplitVar.equals("\\.") ? ipSplitVar : ".");  //$NON-NLS-1$ //$NON-NLS-2$
                        
                        for(int j=1; j<mepIP_int.length; j++)
                        {
                            mepIpString += token + mepIP_int[j];
                        }
                        
                        logger.log(Level.FINEST, "Converted mep address to test: " + mepIpString); //$NON-NLS-1$
                    }
                
                    // Assume we have a match unless one of the loops below find a difference
                    boolean assume = true;
                    
                    for(int j=0; j< startingIP.length; j++) 
                    {
                        // no match if the MEP octet value is not within the range for this octet
                        if(mepIP_int[j] < startingIP[j] || mepIP_int[j] > endingIP[j]) 
                        {
                            assume = false;
                        }
                    }
                    
                    // at this point all the octets of the machine had been checked for a match.
                    // if assume is still true then we have a match of the addresses.
                    if(assume) 
                    {
                        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Found match");   //$NON-NLS-1$
                        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
                        return true;
                    }
                } // End for(int i = 0; i< mepIPsList.size(); i++)
            } // End try
            catch (Exception e) 
            {
                if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Unexpected exception caught", e);  //$NON-NLS-1$
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1734, new Object[]{"Unexpected exception caught"});
            }
        } // End while(it.hasNext())
    
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "No match found");   //$NON-NLS-1$
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        
        return false;
    } // End matchIPFilter()
    
    /**
     * Convert the String array argument into an integer array.
     * 
     * @param array The string array to convert.
     * @param ipv4 True if each element is an IPv4 address.
     * 
     * @return The corresponding integer array.
     */
    private int[] convertIPStringArrayToIntArray(String[] array, boolean ipv4)
    {
        int[] result = new int[array.length];
        
        for (int i=0; i<array.length; i++) 
        {
            // IPv4 parts are parsed as decimal ("010" gives 10) and IPv6 parts as hexadecimal
            // ("fe80" gives 65152). An empty part throws NumberFormatException, which reaches the
            // caller.
            if(ipv4) result[i] = Integer.parseInt(array[i]); 
            else     result[i] = Integer.valueOf(array[i], 16).intValue();
        }
        
        return result;
    } // End convertIPStringArrayToIntArray()
    
    /**
     * Determine whether the IP address in question is an IPv4 address by converting
     * it (or the first address of a range) to an InetAddress.
     * 
     * @param value The value to test if it is an IPv4 address.
     * @return True if the value is an IPv4 address; if it cannot be converted,
     *         true if the value does not contain a ":".
     */
    private boolean isIPv4Address(String value) 
    {
        final String METHOD = "isIPv4Address"; //$NON-NLS-1$  
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "value: " + value);  //$NON-NLS-1$
    
        try 
        {
            if(value.contains("-")) //$NON-NLS-1$
            {
                value = value.split("-")[0]; //$NON-NLS-1$
            }
            
            // An address literal is parsed without a lookup. Any other string is resolved as a
            // host name through the name service. For a range, only the part before "-" is tested.
            InetAddress address = InetAddress.getByName(value);
            
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
            
            return (address instanceof Inet4Address);
        }
        catch(Exception e)
        {
            // If conversion fails, the value counts as IPv4 unless it contains ':'. So "10.0.0.x"
            // gives true and "fe80::zz" gives false.
            if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Exception caught converting input to InetAddress", e); //$NON-NLS-1$
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1789, new Object[]{"Exception caught converting input to InetAddressb", value});
            
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
            
            // If the value does not contain a ":", there is no way we can have an IPv6 address
            return !value.contains(":");  //$NON-NLS-1$
        }
    } // End isIPv4Address()

    public void manageableElementCreated(ManageableElementEvent event) 
    {
        offloadEvent(event, CREATE_EVENT_TYPE);
    } // End manageableElementCreated()

    public void manageableElementDeleted(ManageableElementEvent event) 
    {
        offloadEvent(event, DELETE_EVENT_TYPE);
    } // End manageableElementDeleted()

    public void manageableElementPropertiesChanged(ManageableElementEvent event) 
    {
        offloadEvent(event, CHANGE_EVENT_TYPE);
    } // End manageableElementPropertiesChanged()
    
    /**
     * Only endpoint sources are processed; IPPE creations arrive through
     * IPProtocolEndpointCreateListener instead. Processing is handed to the pool, so the element
     * service's callback returns without waiting for matching or notification.
     */
    private void offloadEvent(ManageableElementEvent event, int type) 
    {
        final String METHOD = "offloadEvent"; //$NON-NLS-1$  
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
        
        IManageableElement me = (IManageableElement)event.getSource();
        
        if(me instanceof IManageableEndpoint)
        {
            // An OID of Long.MIN_VALUE is treated as having no valid OID. Such an event is dropped
            // before it is counted.
            if(me.getObjectID() == Long.MIN_VALUE)
            {
                if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Not processing create event for this ME since it has an invalid OID: " + me);  //$NON-NLS-1$
                if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
                return;
            }
            
            int count = 0;
            
            if(logger.isLoggable(Level.FINEST)) count = queuedCreationJobs.get();
            
            // Only create events are counted, because only create runnables decrement the count
            // after they run. For a create, the value read at FINEST above is overwritten by this
            // one.
            if(type == CREATE_EVENT_TYPE) count = queuedCreationJobs.incrementAndGet();

            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Offloading MEP " + getEventString(type) + " event for MEP OID " +  //$NON-NLS-1$ //$NON-NLS-2$
                                                                                         me.getObjectID() + ", " + count + " queued create jobs.");   //$NON-NLS-1$ //$NON-NLS-2$
            MEPEventRunnable r = new MEPEventRunnable(me, type, event.getChangedPropertyNames());
            threadPool.execute(r, "DiscoveryMEPListener_MEPEvent", 10); //$NON-NLS-1$
        }

        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
    } // End offloadEvent()
    
    private String getEventString(int type)
    {
        if(type == CREATE_EVENT_TYPE) return "create"; //$NON-NLS-1$
        if(type == DELETE_EVENT_TYPE) return "delete"; //$NON-NLS-1$
        if(type == CHANGE_EVENT_TYPE) return "change"; //$NON-NLS-1$
        return "";   // $NON-NLS-1$
    } // End getEventString(int type)
    
    /**
     * Iterates a shared map. Callers hold mepListenerMapsLock, since a change from another thread
     * during iteration can throw ConcurrentModificationException.
     */
    private void printIdToListenerMap(String loc)
    {
        StringBuilder sb = new StringBuilder("printIdToListenerMap() for location: " + loc);   //$NON-NLS-1$
        Iterator<Integer> it = idToListenerMap.keySet().iterator();
        
        while(it.hasNext())
        {
            Integer id = it.next();
            List<AbstractDiscoveryMEPListener> listenerList = idToListenerMap.get(id);
            
            sb = sb.append("\n ID: " + id + " -- Listeners: "); //$NON-NLS-1$ //$NON-NLS-2$
            
            for(int i=0; i<listenerList.size(); i++)
            {
                Object listener = listenerList.get(i);
                sb = sb.append("\n  " + listener); //$NON-NLS-1$
            }
        }
        
        logger.log(Level.FINEST, sb.toString());
    } // End printIdToListenerMap()
    
    private void printIdToFilterDataMap(String loc)
    {
        StringBuilder sb = new StringBuilder("printIdToFilterDataMap() for location: " + loc); //$NON-NLS-1$
        Iterator<Integer> it = idToFilterDataMap.keySet().iterator();
        
        while(it.hasNext())
        {
            Integer id = it.next();
            FilterData data = idToFilterDataMap.get(id);
            
            Set<String> ipSet = data.getIpAddresses();
            
            sb = sb.append("\n ID: " + id + "\n -- IPs:"); //$NON-NLS-1$ //$NON-NLS-2$
            
            List<String> bdmaIdList  = data.getBdmaIds();
            
            for(Iterator<String> ipIterator = ipSet.iterator(); ipIterator.hasNext();)
            {
                String ip = ipIterator.next();
                sb = sb.append("\n  " + ip); //$NON-NLS-1$
            }
            
            sb = sb.append("\n -- BMDA IDs:"); //$NON-NLS-1$
            
            for(int i=0; i<bdmaIdList.size(); i++)
            {
                String bdmaId = bdmaIdList.get(i);
                sb = sb.append("\n  " + bdmaId); //$NON-NLS-1$
            }
            
            sb = sb.append("\n -- Resource Type: " + data.getResourceType()); //$NON-NLS-1$
        }
        
        logger.log(Level.FINEST, sb.toString());
    } // End printIdToFilterDataMap()
    
    private void printIdToDiscoveredMepsMap(String loc)
    {
        StringBuilder sb = new StringBuilder("printIdToDiscoveredMepsMap() for location: " + loc); //$NON-NLS-1$
        Iterator<Integer> it = idToDiscoveredMepsMap.keySet().iterator();
        
        while(it.hasNext())
        {
            Integer id = it.next();
            Set<Long> oidSet = idToDiscoveredMepsMap.get(id);
           
            sb = sb.append("\n ID: " + id + "\n -- Discovered OIDs:"); //$NON-NLS-1$ //$NON-NLS-2$
            
            for(Iterator<Long> oidIt = oidSet.iterator(); oidIt.hasNext();)
            {
                Long oid = oidIt.next();
                sb = sb.append("\n  " + oid); //$NON-NLS-1$
            }
        }
       
        logger.log(Level.FINEST, sb.toString());
    } // End printIdToDiscoveredMepsMap()
 
    /**
     * Maps each status code to its name. Caller holds mepListenerMapsLock while the map is
     * iterated.
     */
    private void printIdToExistingQueryStatusMap(String loc)
    {
        final String METHOD = "printIdToExistingQueryStatusMap"; //$NON-NLS-1$ 
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
        
        StringBuilder sb = new StringBuilder("printIdToExistingQueryStatusMap() for location: " + loc);   //$NON-NLS-1$
        Iterator<Integer> it = idToExistingQueryStatusMap.keySet().iterator();
        
        while(it.hasNext())
        {
            Integer id = it.next();
            Integer status = idToExistingQueryStatusMap.get(id);
            
            sb = sb.append("\n ID: " + id + " -- Status: "); //$NON-NLS-1$ //$NON-NLS-2$
            
            if(status == EXISTING_QUERY_COMPLETE)
            {
                sb.append("COMPLETE");  //$NON-NLS-1$
            }
            else if(status == EXISTING_QUERY_DEFERRED)
            {
                sb.append("DEFERRED");  //$NON-NLS-1$
            }
            
            if(status == EXISTING_QUERY_PENDING)
            {
                sb.append("PENDING");  //$NON-NLS-1$
            }
        }
        
        logger.log(Level.FINEST, sb.toString());
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
    } // End printIdToExistingQueryStatusMap()

    /**
     * Saves the previous set of MEP discoveries for the job to persistent storage.
     * 
     * @param jobId The job Id
     * @param previousSet The set of Long MEP OIDs to save.
     */
    public void addPreviousOIDsForJob(long jobId, Set<Long> previousSet)
    {
        saveJobHistory(jobId, previousSet, PERSIST_PREV_SUFFIX);
    } 
    
    /**
     * Saves the latest set of MEP discoveries for the job to persistent storage.
     *
     * @param jobId The job Id
     * @param newSet The set of Long MEP OIDs to save.
     */
    public void addNewOIDsForJob(long jobId, Set<Long> newSet)
    {
        saveJobHistory(jobId, newSet, PERSIST_NEW_SUFFIX);
    } 
    
    /**
     * Clears all OIDs for the specified job.
     * 
     * @param jobId The job ID
     */
    public void clearOIDsForJob(long jobId)
    {
        final String METHOD = "clearOIDsForJob"; //$NON-NLS-1$    
        if(logger.isLoggable(Level.FINER))  logger.log(Level.FINER, "Entering " + METHOD + ", jobId " + jobId);
        
        // Clears the ",N" and ",P" history keys only; the ",L" listener ID key stays.
        IPersistentStorage ps = openPersistentStorage();

        if(null != ps)
        {
            try {
                clearStorage(ps, jobId + PERSIST_NEW_SUFFIX);
                clearStorage(ps, jobId + PERSIST_PREV_SUFFIX);
            } finally {
                closePersistentStorage(ps);
            }
        }                 
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD + ", jobId " + jobId);    //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * Merges the given set with what is stored under "<jobId><suffix>" and writes the union back.
     */
    private void saveJobHistory(long jobId, Set<Long> set, String suffix)
    {
        final String METHOD = "saveJobHistory"; //$NON-NLS-1$   
        
        if(logger.isLoggable(Level.FINER))  logger.log(Level.FINER, "Entering " + METHOD + ", suffix \"" + suffix + "\", set size " + set.size() + ", jobId " + jobId);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        // An empty set writes nothing and leaves whatever is already stored under the key. Because
        // of this, stored values always hold at least one OID.
        if(set.size() == 0) return;
        
        IPersistentStorage ps = openPersistentStorage();

        if(null == ps) return;
        try
        {
            String key = jobId + suffix;
            
            // Changes the caller's set: OIDs already stored under the key are added to it, and the
            // union is written back. For example, stored "5,7" plus a given {7,9} leaves the
            // caller's set as {5,7,9} and writes those three values.
            addDataToSet(ps, key, set);
            
            if(set.size() == 0)
            {
                clearStorage(ps, key);
                
                if(logger.isLoggable(Level.FINER))  logger.log(Level.FINER, " list size was 0, " + METHOD + " removed data for key: "  + jobId + PERSIST_NEW_SUFFIX);   //$NON-NLS-1$ //$NON-NLS-2$
            }
            else
            {
                writeData(ps, key, set);

                if(logger.isLoggable(Level.FINER))  logger.log(Level.FINER, " " + METHOD + " wrote set of OIDs of size " + set.size() + ", for jobId " + jobId);    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            
        }
        finally
        {
            closePersistentStorage(ps);
        }

        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD + " for jobId: "  + jobId); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Retrieve the history of discoveres performed by the specified job.
     * 
     * @param jobId The job
     * @param previousSet The set into which this method will fill the previous 
     *        discoveries from the last completed job run prior to the most recent run.
     * @param newSet the set into which this method will fill the discoveries from
     *        the job run between completion of the most recent run and the previous
     *        run.
     */
    public void restoreJobHistory(long jobId, Set<Long> previousSet, Set<Long> newSet)
    {
        // Adds stored OIDs to the given sets rather than replacing their contents. A null set is
        // skipped, and a missing key leaves its set unchanged.
        final String METHOD = "restoreJobHistory"; //$NON-NLS-1$   
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Entering " + METHOD + " for jobId: "  + jobId);    //$NON-NLS-1$ //$NON-NLS-2$

        IPersistentStorage ps = openPersistentStorage();
        
        if(null != ps)
        {
            try
            {
                if(previousSet != null) addDataToSet(ps, jobId + PERSIST_PREV_SUFFIX, previousSet);
                if(newSet != null)      addDataToSet(ps, jobId + PERSIST_NEW_SUFFIX, newSet);
            }
            finally 
            {
                closePersistentStorage(ps);
            }
        }
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD + " for jobId: "  + jobId); //$NON-NLS-1$ //$NON-NLS-2$
    } // End restoreJobHistory()
    
    /**
     * Joins the OIDs with PERSIST_TOKEN and no trailing separator, for example {5,7,9} becomes
     * "5,7,9" (in HashSet iteration order). A null or empty set gives "".
     */
    private String convertToString(Set<Long> set)
    {
        if(set == null || set.size() == 0) return ""; //$NON-NLS-1$
        StringBuilder sb = new StringBuilder();
        
        Iterator<Long> it = set.iterator();
        
        while(it.hasNext())
        {
            Long value = it.next();
            
            sb = sb.append(value);
            
            // Put in the token to separate the values, but not after the last one
            if(it.hasNext()) 
            {
                sb = sb.append(PERSIST_TOKEN);
            }
        }
        
        return sb.toString();
    } // End convertToString()

    private Set<Long> convertToSet(String string)
    {
        Set<Long> set = new HashSet<Long>();
        // Stored values are OIDs joined by PERSIST_TOKEN, for example "5,7,9" becomes {5,7,9}. A
        // non-numeric part makes Long.valueOf throw NumberFormatException, which addDataToSet's
        // handlers do not catch.
        String[] split = string.split(PERSIST_TOKEN);
        
        for(int i=0; i<split.length; i++)
        {
            set.add(Long.valueOf(split[i]));
        }
        
        return set; 
    } // End convertToSet()
    
    /**
     * Stores the listener ID under "<jobId>,L", then tells every job listener. A storage failure
     * does not stop the notification.
     */
    public void setMepListenerIDForJob(Integer listenerId, long jobId)
    {
        final String METHOD = "setMepListenerIDForJob"; //$NON-NLS-1$   
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Entering " + METHOD + " for listenerId " + listenerId + ", for jobId: "  + jobId);    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        IPersistentStorage ps = openPersistentStorage();

        if(null != ps)
        {
            try
            {
                writeData(ps, jobId + PERSIST_LIST_ID_SUFFIX, Integer.valueOf(listenerId).toString());
                
                if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, " " + METHOD + " wrote listenerId " + listenerId + ", for jobId " + jobId);    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            finally 
            {
                closePersistentStorage(ps);
            }
        }
        
        // Notify listeners that a job has been activated/started with the listener ID
        synchronized(jobListenerListLock)
        {
            // Callbacks run while jobListenerListLock is held. An exception from one listener is
            // logged, and the rest are still notified.
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Notifying all " + jobListenerList.size() + " listeners of this job's activation");  //$NON-NLS-1$ //$NON-NLS-2$
            
            for(int i=0; i<jobListenerList.size(); i++)
            {
                try
                {
                    IDiscoveryJobListener jobListener = jobListenerList.get(i);
                    
                    if(logger.isLoggable(Level.FINE)) 
                    {
                        logger.log(Level.FINE, " Calling notifyDiscoveryJobActivated for listener=\"" + jobListener + //$NON-NLS-1$
                                                                                                           "\", jobId=\"" + jobId +  //$NON-NLS-1$
                                                                                                           "\", listenerIdToClone=\"" + listenerId + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    
                    jobListener.notifyDiscoveryJobActivated(jobId, listenerId);
                }
                catch(Exception e)
                {
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 2378, new Object[]{"Unexpected exception caught", jobId});
                    if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Unexpected exception caught", e); //$NON-NLS-1$
                }
            } // End for(int i=0; i<jobListenerList.size(); i++)
        } // End synchronized(jobListenerList)
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD + " for listenerId " + listenerId + ", for jobId: "  + jobId);    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    
    /**
     * Removes only the ",L" key; the job's ",P" and ",N" history stays for later runs.
     */
    public void removeMepListenerIDForJob(long jobId)
    {
        final String METHOD = "removeMepListenerIDForJob"; //$NON-NLS-1$   
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Entering " + METHOD + " for for jobId: "  + jobId);    //$NON-NLS-1$ //$NON-NLS-2$
        
        IPersistentStorage ps = openPersistentStorage();
    
        if(null != ps) 
        {
            try
            {
                clearStorage(ps, jobId + PERSIST_LIST_ID_SUFFIX);
                
                if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, " " + METHOD + " removed listener, for jobId " + jobId);   //$NON-NLS-1$ //$NON-NLS-2$
            }
            finally 
            {
                closePersistentStorage(ps);
            }
        }
        
        // Notify listeners that the job activation has completed
        synchronized(jobListenerListLock)
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Notifying all " + jobListenerList.size() + " listeners of this job's activation completion");  //$NON-NLS-1$ //$NON-NLS-2$
            
            // Iterates over a copy. The lock is reentrant, so a callback on this thread that
            // unregisters a job listener changes jobListenerList without shifting the indices of
            // this loop.
            List<IDiscoveryJobListener> listenerList = new ArrayList<IDiscoveryJobListener>(jobListenerList);
            
            for(int i=0; i<listenerList.size(); i++)
            {
                try
                {
                    IDiscoveryJobListener jobListener = listenerList.get(i);
                    
                    if(logger.isLoggable(Level.FINE)) 
                    {
                        logger.log(Level.FINE, " Calling notifyDiscoveryJobCompleted for listener=\"" + jobListener + //$NON-NLS-1$
                                                                                                           "\", jobId=\"" + jobId + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    
                    jobListener.notifyDiscoveryJobCompleted(jobId);
                }
                catch(Exception e)
                {
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 2451, new Object[]{"Unexpected exception caught", jobId});
                    if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Unexpected exception caught", e); //$NON-NLS-1$
                }
            } // End for(int i=0; i<listenerList.size(); i++)
        } // End synchronized(jobListenerList)
        
       
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + METHOD + " for for jobId: "  + jobId);    //$NON-NLS-1$ //$NON-NLS-2$
    }
   
    /**
     * Returns null when storage cannot be opened, the key is missing, or the read fails.
     */
    public Integer getMepListenerIDForJob(long jobId)
    {
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Entering getMepListenerIDForJob for jobId: "  + jobId);    //$NON-NLS-1$
        Integer id = null;
       
        IPersistentStorage ps = openPersistentStorage();

        if(null != ps)
        {
            try
            {
                id = readInteger(ps, jobId + PERSIST_LIST_ID_SUFFIX);
                
                if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, " getMepListenerIDForJob restored ID " + id+ ", for jobId " + jobId);   //$NON-NLS-1$ //$NON-NLS-2$
            }
            finally 
            {
                closePersistentStorage(ps);
            }
        }
        
        if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting getMepListenerIDForJob for jobId " + jobId + ", returning: " + id);   //$NON-NLS-1$ //$NON-NLS-2$
        return id;
    }
    
    /**
     * Returns null on any failure, and every caller then skips its storage work. Each handle
     * returned here is closed by the caller in a finally block.
     */
    private IPersistentStorage openPersistentStorage()
    {
    	final String METHOD = "openPersistentStorage"; //$NON-NLS-1$
    	
        IPersistentStorage ps;
        USMSPersistenceService pService = USMSPersistenceService.getInstance();

        // Get an instance of the persistence storage object.
        try 
        {
        	ps = pService.getPersistentStorage(PERSISTENT_ID);
        } 
        catch(PersistentStorageException e) 
        {
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 2350, new Object[]{"getPersistentStorage failed, returning null."}); //$NON-NLS-1$
            return null;  
        }

        // Now open the instance and give back the handle.
        try
        {
        	// If open fails, close is still tried on the handle before null is returned.
        	ps.open();
        }
        catch(PersistentStorageException openException )
        {
        	try
        	{
        		logger.log(Level.SEVERE, "IPersistentStorage.open() failed, returning null.", openException ); //$NON-NLS-1$
                FfdcLogger.logp(openException, this, CLASSNAME, METHOD, 2350, new Object[]{"IPersistentStorage.open() failed, returning null."}); //$NON-NLS-1$
        		ps.close();
        	}
        	catch( PersistentStorageException closeException )
        	{
        		logger.log(Level.SEVERE, "IPersistentStorage.close() failed.", closeException); //$NON-NLS-1$
        		FfdcLogger.logp(closeException, this, CLASSNAME, METHOD, 2350, new Object[]{"IPersistentStorage.close() failed, returning null."}); //$NON-NLS-1$
        	}
        	return null;
        }
        return ps;
    }
    
    private void closePersistentStorage(IPersistentStorage ps)
    {
        final String METHOD = "closePersistentStorage"; //$NON-NLS-1$   
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
        
        if(ps != null)
        {
            try
            {
                ps.close();
                if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Closed persistent Status storage");   //$NON-NLS-1$
            }
            catch(PersistentStorageException e)
            {
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 2531, new Object[]{"Error closing persistent status storage", ps});
                if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Error closing persistent status storage", e); //$NON-NLS-1$
            }
        }
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
    } // End closePersistentStorage()
    
    private void clearStorage(IPersistentStorage ps, String key)
    {
        try
        {
            // The read detects a missing key: PersistentStorageKeyNotFoundException is treated as
            // nothing to clear. deleteData runs only after a successful read.
            ps.readData(key);
            ps.deleteData(key);
            
            // At this point the data was there and successfully removed
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, " clearStorage removed OIDs for key: "  + key);    //$NON-NLS-1$
        }
        catch(PersistentStorageKeyNotFoundException notFound)
        {
            // do nothing, nothing was mapped to provided key
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, " clearStorage found no OIDs for key: "  + key); //$NON-NLS-1$
        }
        catch(PersistentStorageException e)
        {
            logger.log(Level.SEVERE, "Error in clearStorage, for key " + key, e);   //$NON-NLS-1$
            FfdcLogger.logp(e, this, CLASSNAME, "clearStroage", 2073, new Object[]{"Error in clearStorage, continuing.", key, ps}); //$NON-NLS-1$
        }
    }
    
    /**
     * A missing key leaves the set as it was. Storage errors are logged and also leave the set
     * unchanged.
     */
    private void addDataToSet(IPersistentStorage ps, String key, Set<Long> set)
    {
        try
        {
            byte[] data = ps.readData(key);
            set.addAll(convertToSet(new String(data)));
        }
        catch(PersistentStorageKeyNotFoundException notFound)
        {
            // do nothing, nothing is stored for this key
            logger.log(Level.FINER, "No data found when attempting to read data. Continuing."); //$NON-NLS-1$
        }
        catch(PersistentStorageException e)
        {
            if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Error in readData for key: " + key, e); //$NON-NLS-1$
            FfdcLogger.logp(e, this, CLASSNAME, "addDataToSet", 2159, new Object[]{"Error in readData.", ps});           //$NON-NLS-1$
        }
    } // End addDataToSet()
    
    /**
     * The stored value is the decimal text written by setMepListenerIDForJob.
     */
    @SuppressWarnings("boxing")
    private Integer readInteger(IPersistentStorage ps, String key)
    {
        Integer id = null;
       
        try
        {
            byte[] data = ps.readData(key);
            id = Integer.valueOf(new String(data));   
        }
        catch(PersistentStorageKeyNotFoundException notFound)
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, " readData found no data for key: "  + key);   //$NON-NLS-1$
        }
        catch(PersistentStorageException e)
        {
            FfdcLogger.logp(e, this, CLASSNAME, "readInteger", 2496, new Object[]{"Error in readData for key " + key, ps});
            logger.log(Level.SEVERE, "Error in getMepListenerIDForJob", e); //$NON-NLS-1$
        }
        
        return id;
    } // End readInteger()
    
    /**
     * A set is stored as its PERSIST_TOKEN-joined text, encoded with the platform default charset.
     */
    private void writeData(IPersistentStorage ps, String key, Set<Long> set)
    {
        writeData(ps, key, convertToString(set));
    } // End writeData()
    
    private void writeData(IPersistentStorage ps, String key, String data)
    {
        writeData(ps, key, data.getBytes());
    } // End writeData()
    
    private void writeData(IPersistentStorage ps, String key, byte[] data)
    {
        try
        {
            ps.writeData(key, data);
        }
        catch(PersistentStorageException e)
        {
            if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Error in writeData for key: " + key, e);   //$NON-NLS-1$
            FfdcLogger.logp(e, this, CLASSNAME, "writeData", 2159, new Object[]{"Error calling IPersistentStorage.writeData().", ps});    //$NON-NLS-1$
        }
    } // End writeData()
    
    /**
     * In the event discovery MEP listeners and persitent storage are out of sync for whatever reason,
     * this method may be called to verify the persistence keys.  This method will remove all keys
     * that do not reference a valid discovery job scheduled to run in the scheduler service.  I.e.,
     * there is a persistence key for a job ID and the job service does not have that job scheduled.
     */
    public void cleanupPersistentStorage()
    {
        // Collects IDs of jobs that have a discovery task, then removes stored keys of every job
        // outside that collection. Keys without PERSIST_TOKEN are left alone.
        final String METHOD = "cleanupPersistentStorage"; //$NON-NLS-1$ 
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
        
        Set<Long> jobIdSet = new HashSet<Long>();
        
        USMSSchedulerService jobService = USMSSchedulerService.getInstance();
        List<IJob> jobList = jobService.getAllJobs();
        
        for(int i=0; i<jobList.size(); i++)
        {
            IJob job = jobList.get(i);
            // A job counts as a discovery job if any one of its tasks has TASK_ID_DISCOVERY.
            List<ITask> taskList = job.getTasks();
            
            for(int j=0; j<taskList.size(); j++)
            {
                ITask task = taskList.get(j);
              
                // Check the task for the discovery task ID
                if(task.getTaskID().equals(TASK_ID_DISCOVERY))
                {
                    if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, " Adding to jobIdList: " + job.getID());  //$NON-NLS-1$
                    jobIdSet.add(job.getID());
                }
            } // End for(int j=0; j<taskList.size(); j++)
        } // End for(int i=0; i<jobList.size(); i++)
        
        if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Found " + jobIdSet.size() + " discovery tasks via the scheduler service");   //$NON-NLS-1$ //$NON-NLS-2$
        
        List<Long> keysToRemove = new ArrayList<Long>();
        IPersistentStorage ps = openPersistentStorage();
        
        if(null != ps)
        {
            try
            {
                Iterator<String> it = ps.keySet();
                
                while(it.hasNext())
                {
                    try
                    {
                        String key = it.next();
                        
                        if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, " Persitance key: " + key);  //$NON-NLS-1$
                        
                        // The job ID is the key prefix, before the first "," token
                        if(!key.contains(PERSIST_TOKEN)) continue;
                        
                        // The job ID is the text before the first PERSIST_TOKEN, so "1234,P" gives
                        // 1234. A prefix that does not parse as a Long throws, and the catch below
                        // skips that key and leaves it stored.
                        String jobString = key.substring(0, key.indexOf(PERSIST_TOKEN));
                        Long jobId = Long.valueOf(jobString);
                        
                        if(!jobIdSet.contains(jobId))
                        {
                            // This job does not exist in the scheduler service list
                            if(!keysToRemove.contains(jobId))
                            {
                                if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, " Adding to keysToRemove: " + jobId);  //$NON-NLS-1$
                                keysToRemove.add(jobId);
                            }
                        }
                    }
                    catch(Exception e)
                    {
                        FfdcLogger.logp(e, this, CLASSNAME, METHOD, 2603, new Object[]{"Unexception exception caught in cleanupPersistenStorage", ps});
                        if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Unexception exception caught in cleanupPersistenStorage", e);    //$NON-NLS-1$
                    }
                }
                
                if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Cleaning up " + keysToRemove.size() + " keys");    //$NON-NLS-1$ //$NON-NLS-2$
                
                // Deletion waits until key iteration has finished, so storage is not changed while
                // its key iterator is in use. Each stale job clears all three keys, for example
                // 1234 clears "1234,P", "1234,N" and "1234,L".
                for(int i=0; i<keysToRemove.size(); i++)
                {
                    String key = keysToRemove.get(i).toString();
                   
                    clearStorage(ps, key.concat(PERSIST_PREV_SUFFIX));
                    if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, " Cleaned up key: " + key.concat(PERSIST_PREV_SUFFIX));   //$NON-NLS-1$
                    
                    clearStorage(ps, key.concat(PERSIST_NEW_SUFFIX));
                    if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, " Cleaned up key: " + key.concat(PERSIST_NEW_SUFFIX));   //$NON-NLS-1$
                    
                    clearStorage(ps, key.concat(PERSIST_LIST_ID_SUFFIX));
                    if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, " Cleaned up key: " + key.concat(PERSIST_LIST_ID_SUFFIX));   //$NON-NLS-1$
                }
            }
            catch(PersistentStorageException e)
            {
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 2665, new Object[]{"Error in IPersistentStorage.keySet()"});
                logger.log(Level.SEVERE, "Error in IPersistentStorage.keySet()", e);    //$NON-NLS-1$
            }
            finally 
            {
                closePersistentStorage(ps);
            }
        }
        
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
    } // End cleanupPersistentStorage()
    
    /**
     * Decrements and notifies under unregisterLock, the same lock waitForEventProcessing checks
     * and waits on.
     */
    private void nofityQueuedCreationJobComplete()
    {
        synchronized(unregisterLock)
        {
            int count  = queuedCreationJobs.decrementAndGet();
            
            if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Done processing MEP/IPPE creation event, " + count + " queued jobs.");  //$NON-NLS-1$ //$NON-NLS-2$
            
            // Waiters are woken only when the count reaches exactly zero.
            if(count == 0)
            {
                if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Notifying that all queued MEP/IPPE creation jobs have completed");    //$NON-NLS-1$
                unregisterLock.notifyAll();
            }
        }
    } // End nofityQueuedCreationJobComplete()
    
    /**
     * Determine if the input ManagableEndpoint MEP appears to be discovered by
     * the basic discovery job. We can examine the creation date property to see
     * if the date is within the time span of the discovery (for this listener/FilterData)
     */
    private boolean isMepNewlyDiscovered(IManageableElement me, FilterData data)
    {
        final String METHOD = "isMepNewlyDiscovered"; //$NON-NLS-1$ 
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);

        // Retrieve the MEP's creation date
        Date mepCreatedDate = null;
        Property dateProp = me.getProperty("CreatedDate", Locale.getDefault()); //$NON-NLS-1$
        
        if(dateProp != null)
        {
            if(dateProp.getValueObject() != null)
            {
                mepCreatedDate = (Date)dateProp.getValueObject();
            }
        }
        
        // The start date is set in the FilterData constructor, so it is never null here. With the
        // start truncated to 10:00:05.000, a MEP created at 10:00:05.200 is new and one created at
        // 10:00:04.999 is not.
        Date discoveryStartDate = data.getDiscoveryStartDate();
        
        if(logger.isLoggable(Level.FINE))
        {
            logger.log(Level.FINE, "In isMepNewlyDiscovered, me=\"" + me + "\"" +   //$NON-NLS-1$ //$NON-NLS-2$
                                   ", MEP creation date=\"" + mepCreatedDate + " (" + (mepCreatedDate == null ? "null" : mepCreatedDate.getTime()) + ")\"" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                   ", discovery start date=\"" + discoveryStartDate + " (" + (discoveryStartDate == null ? "null" : discoveryStartDate.getTime()) + ")\"");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        }
        
        // A missing or null CreatedDate counts as newly discovered.
        if(mepCreatedDate == null)
        {
            // No creation date property is set, treat the MEP as newly discovered
            return true;
        }
        
       
        if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
     
        // The MEP is newly discovered if it was created at or after the discovery start date
        return discoveryStartDate.getTime() <= mepCreatedDate.getTime();
    } // End isMepNewlyDiscovered()
    
    /**
     * Handles one MEP create, delete or change event on a pool thread. All map access happens
     * under mepListenerMapsLock.
     */
    private class MEPEventRunnable implements Runnable
    {
        private IManageableElement me;
        private int type;
        private String[] changedPropertyNames;
        
        public MEPEventRunnable(IManageableElement me, int type, String[] changedPropertyNames)
        {
            this.me = me;
            this.type = type;
            this.changedPropertyNames = changedPropertyNames;
        } // End constructor
    
        public void run()
        {
            final String METHOD = "run"; //$NON-NLS-1$ 
            if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
            
            try
            {
                // Check to make sure this MEP was not marked as hidden, if it is we ignore it
                Property hiddenProp = me.getProperty("Hidden", Locale.getDefault()); //$NON-NLS-1$
                
                if(hiddenProp != null)
                {
                    if(hiddenProp.getValueObject() != null)
                    {
                        // The comparison ignores case, so "TRUE" also hides the MEP. Hidden MEPs
                        // are ignored for create, delete and change events alike.
                        if(hiddenProp.getValue().equalsIgnoreCase("true")) //$NON-NLS-1$
                        {
                            return;
                        }
                    }
                }
            
                // Listener callbacks below run while this lock is held.
                synchronized(mepListenerMapsLock)
                {
                    //
                    // HANDLE DELETE OR CHANGE EVENT USING THE CORRECT MATCHING LISTENER
                    //
                    if(type == DELETE_EVENT_TYPE)
                    {
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Processing delete event for MEP " + me); //$NON-NLS-1$
                        
                        if(logger.isLoggable(Level.FINEST)) printIdToDiscoveredMepsMap("BEFORE DELETE EVENT"); //$NON-NLS-1$
                        
                        // The OID is removed from every ID's discovered set that holds it, and all
                        // listeners of each such ID are told. IDs that never recorded the MEP get
                        // no notification.
                        for(Iterator<Integer> it = idToDiscoveredMepsMap.keySet().iterator(); it.hasNext();)
                        {
                            Integer id = it.next();
                            
                            if(idToDiscoveredMepsMap.get(id).contains(me.getObjectID()))
                            {
                                idToDiscoveredMepsMap.get(id).remove(me.getObjectID());
                               
                                List<AbstractDiscoveryMEPListener> listenerList = idToListenerMap.get(id);
                                
                                for(int i=0; i<listenerList.size(); i++)    // don't need to check discovery time from the filter date
                                {
                                    if(logger.isLoggable(Level.FINE)) 
                                    {
                                        logger.log(Level.FINE, " Calling notifyMepRemoved for listener=\"" + listenerList.get(i).getId() +  //$NON-NLS-1$
                                                                                                           "\", me OID=\"" + me.getObjectID() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                                    }
                                    
                                    listenerList.get(i).notifyMepRemoved((IManageableEndpoint)me);
                                }
                            } // End if(idToDiscoveredMepsMap.get(id).contains(me.getObjectID())
                        } // End for(Iterator<Integer> it = idToDiscoveredMepsMap.keySet().iterator(); it.hasNext();)
                        
                        if(logger.isLoggable(Level.FINEST)) printIdToDiscoveredMepsMap("AFTER DELETE EVENT"); //$NON-NLS-1$
                        
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Done processing delete event for MEP " + me);  //$NON-NLS-1$
                    } // End if(type == DELETE_EVENT_TYPE)
                    else if(type == CHANGE_EVENT_TYPE)
                    {
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Processing change event for MEP " + me); //$NON-NLS-1$
                        
                        if(logger.isLoggable(Level.FINEST)) printIdToDiscoveredMepsMap("BEFORE CHANGE EVENT"); //$NON-NLS-1$
                        
                        // Only IDs that recorded the MEP are told about the change. The discovered
                        // sets stay unchanged.
                        for(Iterator<Integer> it = idToDiscoveredMepsMap.keySet().iterator(); it.hasNext();)
                        {
                            Integer id = it.next();
                            
                            if(idToDiscoveredMepsMap.get(id).contains(me.getObjectID()))
                            {
                                List<AbstractDiscoveryMEPListener> listenerList = idToListenerMap.get(id);
                                
                                for(int i=0; i<listenerList.size(); i++)    // don't need to check discovery time from the filter date
                                {
                                    if(logger.isLoggable(Level.FINE)) 
                                    {
                                        logger.log(Level.FINE, " Calling notifyMEPChanged for listener=\"" + listenerList.get(i).getId() +  //$NON-NLS-1$
                                                                                                           "\", me OID=\"" + me.getObjectID() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                                    }
                                    
                                    listenerList.get(i).notifyMEPChanged((IManageableEndpoint)me, changedPropertyNames);
                                }
                            } // End if(idToDiscoveredMepsMap.get(id).contains(me.getObjectID())
                        } // End for(Iterator<Integer> it = idToDiscoveredMepsMap.keySet().iterator(); it.hasNext();)
                        
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Done processing change event for MEP " + me);  //$NON-NLS-1$
                        
                        if(logger.isLoggable(Level.FINEST)) printIdToDiscoveredMepsMap("AFTER CHANGE EVENT"); //$NON-NLS-1$
                    } // End else if(type == CHANGE_EVENT_TYPE)
                    
                    //
                    // HANDLE CREATE EVENT
                    //
                    // Need to determine what MEPs this listener is concerned about ...
                    else if(type == CREATE_EVENT_TYPE)
                    {
                        // Every registered ID is checked. One MEP can be reported to several IDs,
                        // and as a duplicate to some and as new to others.
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Start processing create event for MEP " + me); //$NON-NLS-1$
                        if(logger.isLoggable(Level.FINEST)) 
                        {
                            printIdToDiscoveredMepsMap("BEFORE CREATE EVENT"); //$NON-NLS-1$
                            printIdToFilterDataMap("BEFORE CREATE EVENT");     //$NON-NLS-1$
                        }
                        
                        // Loop through and check every IP filter registered to see if the MEP IP is pertinent to anyone
                        // or to anyone from the list of filters
                        for(Iterator<Integer> it = idToListenerMap.keySet().iterator(); it.hasNext();)
                        {
                            Integer id = it.next();
                            
                            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, " Processing create event for listener(s) with ID " + id);  //$NON-NLS-1$
                            
                            // A MEP already recorded for this ID produces
                            // notifyDuplicateMEPCreated and skips the filter check. A repeated
                            // create event therefore never reaches notifyMEPCreated a second time.
                            if(idToDiscoveredMepsMap.get(id).contains(me.getObjectID()))
                            {
                                // The MEP was already discovered for this ID, notify the listeners of the duplicate creation
                                List<AbstractDiscoveryMEPListener> listenerList = idToListenerMap.get(id);
                               
                                if(logger.isLoggable(Level.FINE))
                                {
                                    logger.log(Level.FINE, " Calling notifyDuplicateMEPCreated for " + listenerList.size() +   //$NON-NLS-1$
                                                                                                       " listeners, id=\"" + id + "\", me OID=\"" + me.getObjectID() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                                }
                                
                                for(int i=0; i<listenerList.size(); i++)
                                {
                                    listenerList.get(i).notifyDuplicateMEPCreated((IManageableEndpoint)me);
                                }
                                
                                // We must continue on ...
                                continue;
                            }

                            FilterData data = idToFilterDataMap.get(id);
                            
                            // The OID is recorded before the listeners are notified. Any later
                            // event for this MEP under this ID, including one raised from a
                            // listener callback, already finds it discovered.
                            if(mepMatchesIPFilter(me, data.getIpAddresses(), data.getBdmaIds()))
                            {
                                // Put the MEP OID in the discovered set
                                idToDiscoveredMepsMap.get(id).add(me.getObjectID());
                                
                                List<AbstractDiscoveryMEPListener> listenerList = idToListenerMap.get(id);
                                // Whether the MEP is new is decided from its CreatedDate compared
                                // with this ID's discovery start date, not from when the event
                                // arrived.
                                boolean newlyDiscovered = isMepNewlyDiscovered(me, data);
                                
                                if(logger.isLoggable(Level.FINE))
                                {
                                    logger.log(Level.FINE, " Calling notifyMEPCreated for " + listenerList.size() + " listeners, id=\"" + id +   //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                       "\", newly discovered=\"" + newlyDiscovered + //$NON-NLS-1$
                                                                                                       "\", me OID=\"" + me.getObjectID() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                                }
                                
                                for(int i=0; i<listenerList.size(); i++)
                                {
                                    listenerList.get(i).notifyMEPCreated((IManageableEndpoint)me, newlyDiscovered);
                                }
                            }
                        } // End for(Iterator<Integer> it = idToListenerMap.keySet().iterator(); it.hasNext();)
                       
                        if(logger.isLoggable(Level.FINEST)) printIdToDiscoveredMepsMap("AFTER CREATE EVENT"); //$NON-NLS-1$
                        
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Done processing create event for MEP " + me);    //$NON-NLS-1$
                    } // End if(type == CREATE_EVENT_TYPE)
                } // End synchronized(mepListenerMapsLock)
            } // End try
            catch(Exception e)
            {
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 2926, new Object[]{"Unexception exception caught in the USMSDiscoveryMEPListenerService"});
                if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Unexception exception caught in the USMSDiscoveryMEPListenerService", e);    //$NON-NLS-1$
            }
            
            // At this point our processing is done for this job step
            if(type == CREATE_EVENT_TYPE)
            {
                // Placed after the try block, so a create event that throws during processing
                // still counts down.
                nofityQueuedCreationJobComplete();
            }
            
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        } // End run()

        /**
         * True when the MEP's type equals resourceType, or when the metadata service reports the
         * MEP's type as a kind of resourceType.
         */
        private boolean mepMatchesResourceTypeFilter(IManageableElement me, String resourceType)
        {
            final String METHOD = "mepMatchesResourceTypeFilter"; //$NON-NLS-1$ 
            if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
            
            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Entering " + METHOD + ", me type=\""  + me.getResourceType() + "\", resource type=\"" + resourceType +"\"");   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if(me.getResourceType().equals(resourceType))
            {
                // Resource types match, return true
                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Exiting " + METHOD + ", resource types match, returning true");    //$NON-NLS-1$ //$NON-NLS-2$
                return true;
            }
            
            BaseResourceMetaDataService mds = BaseResourceMetaDataService.getInstance();
            boolean isResourceType = mds.isResourceType(me.getResourceType(), resourceType);
            
            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Exiting " + METHOD + ", meta data service returned: " + isResourceType); //$NON-NLS-1$ //$NON-NLS-2$
            return isResourceType;
        } // End mepMatchesResourceTypeFilter()
        
        /**
         * Match order: first source token against discovery instance IDs, then the MEP's own IPv4
         * addresses, then the IPv4 and IPv6 addresses of the IPPEs the MEP hosts. Any exception
         * gives false.
         */
        private boolean mepMatchesIPFilter(IManageableElement me, Set<String> ipAddresses, List<String> bdmaIds)
        {
            final String METHOD = "mepMatchesIPFilter"; //$NON-NLS-1$  
            if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
            
            try
            {   
                // Check the source tokens first ...
                Property sourceTokens = me.getProperty("SourceTokens", Locale.getDefault()); //$NON-NLS-1$
                
                if(sourceTokens != null)
                {
                    String[] tokens = (String[])sourceTokens.getValueObject();
                    
                    if(tokens.length > 0)
                    {
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Checking source tokens: " + tokens[0]);	//$NON-NLS-1$
                        
                        // Only the first source token is checked. If it equals a discovery
                        // instance ID collected from this filter's attributes, the MEP matches
                        // without any IP comparison.
                        if(bdmaIds.contains(tokens[0]))
                        {
                        	logger.log(Level.FINE, "Source tokens " + tokens[0] + " match, returning true"); //$NON-NLS-1$ //$NON-NLS-2$
                            return true;
                        }
                    }
                }

                List<String> mepIPsList = new ArrayList<String>();
                
                // Try getting the IPv4Address property from the MEP first ...
                Property ipProp = me.getProperty(IPV4_PROP_NAME, ThreadContextService.getLocale()); 
                
                if(ipProp != null)
                {
                    // On the MEP, IPv4Address holds a String array. On an IPPE (see below and
                    // getMepsForIPPEResourceRefs) the same property holds a single String.
                    String[] ips = (String[])ipProp.getValueObject();
                    
                    for(int i=0; i<ips.length; i++)
                    {
                        if(!mepIPsList.contains(ips[i]))
                        {
                            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Retrieved MEP property \"" + IPV4_PROP_NAME + "\": " + ips[i]); //$NON-NLS-1$ //$NON-NLS-2$
                            mepIPsList.add(ips[i]);
                        }
                    }
                }

                // If one of the MEP IP addresses matched the filter, drop out, otherwise we must query the IPPEs
                if(mepIPsList.size() != 0 && matchIPFilter(mepIPsList, ipAddresses))
                {
                    return true;
                }
                
                //
                // Now get the IP address from the IPPEs hosted by the MEP
                //
                
                mepIPsList.clear();
                
                // Create ResourceFilter for MEPs that matches the MEP that triggered this event (use the internal ID)
                ResourceFilter systemResFilter = new ResourceFilter(me.getResourceType());
                systemResFilter.addInternalId(me.getObjectID());
                
                // Create ResourceFilter for the related IPPEs
                ResourceFilter ippeResFiler = new ResourceFilter("IPProtocolEndpoint"); //$NON-NLS-1$
                
                // create the relationship filter clause
                RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
                
                // relationship filter for the hosts relationship
                RelationshipFilter hostsRelF = new RelationshipFilter("hosts"); //$NON-NLS-1$

                // need to use the internal ids to build the relationship.
                hostsRelF.setSourceResourceFilter(systemResFilter);

                // add the relationshilpFilter to the Filterclause.
                relFC.addRelationshipFilter(hostsRelF);

                // add the relationshipfilterclause to the resourcefilter.
                ippeResFiler.addRelationshipFilterClause(relFC);        

                ResourceListCriteria resLC = new ResourceListCriteria();
                resLC.addResourceFilter(ippeResFiler);
                
                // Query for the related IPPEs
                ResourceInstance[] rlist = null;
               
                try 
                {
                    if(logger.isLoggable(Level.FINE)) logger.fine(CLASSNAME + "." + METHOD +  //$NON-NLS-1$
                                                                         " -- ResourceListCriteria:\n" + resLC);   //$NON-NLS-1$
                    
                    // getResources returns full instances, not references, so no per-reference
                    // fetch is needed. If the query fails, rlist stays null, no IPPE addresses are
                    // gathered, and the method returns false.
                    rlist = BaseResourceCachingService.getInstance().getResources(resLC);            
                }
                catch(ResourceCachingException e) 
                {    
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 3050, rlist);
                    if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "ResourceCachingException", e);    //$NON-NLS-1$
                }
                
                if(rlist != null) 
                {
                    for(int i=0; i<rlist.length; i++)
                    {
                        ResourceInstance inst = rlist[i];
                        
                        Property ipv4 = inst.getProperty(IPV4_PROP_NAME);
                        
                        if (ipv4 != null) 
                        {
                            String ip = (String)ipv4.getValueObject(); 
                            
                            if(!mepIPsList.contains(ip))
                            {
                                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Retrieved IPPE property \"" + IPV4_PROP_NAME + "\": " + ip); //$NON-NLS-1$ //$NON-NLS-2$
                                mepIPsList.add( ip );
                            }
                        }
                        
                        Property ipv6 = inst.getProperty(IPV6_PROP_NAME);
                        
                        if (ipv6 != null) 
                        {
                            String ip = (String)ipv6.getValueObject(); 
                            
                            if(!mepIPsList.contains(ip))
                            {
                                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Retrieved IPPE property \"" + IPV6_PROP_NAME + "\": " + ip); //$NON-NLS-1$ //$NON-NLS-2$
                                mepIPsList.add( ip  );
                            }
                        }
                    }
                } // End if(rlist != null)
                
                
                if(mepIPsList.size() != 0 && matchIPFilter(mepIPsList, ipAddresses))
                {
                    return true;
                }
            }
            catch(Exception e)
            {
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 331, new Object[]{"unexpected exception"});
                logger.log(Level.SEVERE, "Unexpected exception caught", e); //$NON-NLS-1$
            }

            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
            
            return false;
        } // End mepMatchesIPFilter()
    }

    /**
     * Filter for one listener ID: addresses, discovery instance IDs, resource type, and a start
     * date fixed when the object is built.
     */
    private class FilterData
    {
        private Set<String> ipAddresses;           // The set of IP address to filter MEPs by
        private List<String> bdmaIds;              // The discovery instance IDs of the discovery module attributes
        private String resourceType;               // The resource type the basic discovery is set to discover under
        private Date   discoveryStartDate;          // Start date of the discovery
        
        /**
         * Formats only the millisecond-of-second field, which setDiscoveryStartDate subtracts.
         * Each FilterData holds its own instance.
         */
        private final SimpleDateFormat msFormatter = new SimpleDateFormat("SSS"); //$NON-NLS-1$    
        
        public FilterData(Set<String> ipAddresses, List<String> bdmaIds, String resourceType)
        {
            setIpAddresses(ipAddresses);
            setBdmaIds(bdmaIds);
            setResourceType(resourceType);
            setDiscoveryStartDate(new Date());
        } // End constructor
        
        public void setIpAddresses(Set<String> ipAddresses)
        {
            // A new set is built on every call, so later changes to the caller's set do not reach
            // the filter. A null argument leaves the set empty.
            this.ipAddresses = new HashSet<String>();
            
            if(ipAddresses != null)
            {
                for(String ip : ipAddresses)
                {
                    if(ip.contains("%")) // Check if this is a LOCAL IPv6 address, if it is the get scope ID  //$NON-NLS-1$
                    {
                        ip = IpAddrUtil.retrieveIPAddressFromLocalOrScope(ip);
                        
                        if(!this.ipAddresses.contains(ip))
                        {
                            this.ipAddresses.add(ip);
                        }
                    }
                    else
                    {
                        this.ipAddresses.add(ip);
                    }
                }
            }
        } // End setIpAddresses()
        
        public Set<String> getIpAddresses()
        {
            return ipAddresses;
        } // End getIpAddresses()

        public void setBdmaIds(List<String> bdmaIds)
        {
            // The list is held as given, not copied. A null list becomes a new empty list.
            this.bdmaIds = bdmaIds == null ? new ArrayList<String>() : bdmaIds;
        } // End setBdmaIds()
        
        public List<String> getBdmaIds()
        {
            return bdmaIds;
        } // End getBdmaIds()
        
        public void setResourceType(String resourceType)
        {
            // A null or empty resource type falls back to PARENT_RESOURCE_TYPE, so getResourceType
            // never returns null or "".
            if(resourceType == null || resourceType.length() == 0)
            {
                this.resourceType = PARENT_RESOURCE_TYPE;
            }
            else
            {
                this.resourceType = resourceType;
            }
        } // End setResourceType()
        
        public String getResourceType()
        {
            return resourceType;
        } // End getResourceType()
        
        /**
         * Cuts the start time down to the whole second. "SSS" formats the millisecond-of-second
         * (000 to 999), and that value is subtracted. For example, a time of 1000347 ms becomes
         * 1000000 ms. isMepNewlyDiscovered compares against this value, so a MEP whose creation
         * time falls in the same second as the start still counts as at or after the start, even
         * if its CreatedDate carries no milliseconds.
         */
        public void setDiscoveryStartDate(Date date)
        {
            String msString = msFormatter.format(date);         
            long timeWithoutMs = date.getTime() - Long.parseLong(msString);
            
            discoveryStartDate = new Date(timeWithoutMs);
            
            if(logger.isLoggable(Level.FINEST)) 
            {
                logger.log(Level.FINEST, "Setting discovery StartDate to " + discoveryStartDate + "(" + discoveryStartDate.getTime() + ") from orignal date " + date  + "(" + date.getTime() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
        } // End setDiscoveryStartDate()
        
        public Date getDiscoveryStartDate()
        {
            return discoveryStartDate;
        } // End getDiscoveryStartDate()
        
    } // End private class FilterData
  
    /**
     * Only jobDeleted does anything; every other scheduler callback is empty.
     */
    private class JobListener implements IJobListener
    {
        @Override
        public void jobActivationClientUpdated(IJobActivation activation, long moid,
                int status) {}

        @Override
        public void jobActivationCreated(IJobActivation activation) {}

        @Override
        public void jobActivationDeleted(long jobid, long activationid) {}

        @Override
        public void jobActivationUpdated(IJobActivation activation) {}

        @Override
        public void jobCreated(IJob job) {}

        @Override
        public void jobEnabled(IJob job) {}

        @Override
        public void jobDeleted(long jobid) 
        {
            final String METHOD = "jobDelted"; //$NON-NLS-1$ 
            
            try
            {
                // Any exception is caught and logged here, so a storage failure does not propagate
                // into the scheduler's callback.
                removeJobHistory(jobid);
            }
            catch(Exception e)
            {
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 331, new Object[]{"Unexpected exception caught in jobDeleted"});
                if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Unexpected exception caught in jobDeleted", e); //$NON-NLS-1$
            }
        } // End jobDeleted()
        
        @Override
        public void jobRenamed(IJob job, String label) {}

        @Override
        public void jobTaskDeleted(IJob job, boolean disableOnNoTask) {}

        @Override
        public void jobTriggerUpdated(IJobTrigger trigger) {}
        
        private void removeJobHistory(long jobId)
        {
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Entering " + "removeJobHistory" + " for jobId: "  + jobId);    //$NON-NLS-1$ //$NON-NLS-2$
            
            IPersistentStorage ps = openPersistentStorage();
            
            if(null != ps) 
            {
                try
                {
                    clearStorage(ps, jobId + PERSIST_LIST_ID_SUFFIX);
                    clearStorage(ps, jobId + PERSIST_PREV_SUFFIX);
                    clearStorage(ps, jobId + PERSIST_NEW_SUFFIX);
                }
                finally 
                {
                    closePersistentStorage(ps);
                }
            }
            
            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Exiting " + "removeJobHistory" + " for jobId: "  + jobId); //$NON-NLS-1$ //$NON-NLS-2$
        } // End removeJobHistory()
    } // End private class JobListener 
    
    /**
     * Offloads IPPE create events to the pool. Deletes and property changes of IPPEs are ignored.
     */
    private class IPProtocolEndpointCreateListener implements IManageableElementListener
    {

        @Override
        public void manageableElementCreated(ManageableElementEvent event)
        {
            final String METHOD = "manageableElementCreated"; //$NON-NLS-1$     
            if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
            
            IManageableElement ippeMe = (IManageableElement)event.getSource();
            
            // Registration already limits this listener to IPProtocolEndpoint, but the type is
            // checked again. Any other type is ignored and not counted.
            if(ippeMe.getResourceType().equals("IPProtocolEndpoint")) //$NON-NLS-1$
            {
                if(ippeMe.getObjectID() == Long.MIN_VALUE)
                {
                    if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Not processing create event for this IPPE since it has an invalid OID: " + ippeMe);  //$NON-NLS-1$
                    return;
                }
                
                int count = 0;
                
                if(logger.isLoggable(Level.FINEST)) count = queuedCreationJobs.get();
                
                // Incremented for each IPPE create that passes the type and OID checks. The
                // runnable queued below decrements it when it finishes.
                count = queuedCreationJobs.incrementAndGet();
                
                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Offloading IPPE create event for OID " + ippeMe.getObjectID() + ", " + count + " queued create jobs."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                IPPEEventRunnable r = new IPPEEventRunnable(ippeMe);
                threadPool.execute(r, "DiscoveryMEPListener_IPPEEvent", 10); //$NON-NLS-1$
            } // End if
        } // End manageableElementCreated()

        @Override
        public void manageableElementDeleted(ManageableElementEvent event) { /* Not Applicable */ }

        @Override
        public void manageableElementPropertiesChanged(ManageableElementEvent event) { /* Not Applicable */ }
    } // End private class IPProtocolEndpointCreateListener implements IManageableElementListener
    
    /**
     * Matches a new IPPE's addresses against every ID's filter and reports the systems hosting it
     * to the matching IDs' listeners.
     */
    private class IPPEEventRunnable implements Runnable
    {
        IManageableElement ippeMe;
        
        public IPPEEventRunnable(IManageableElement ippeMe)
        {
            this.ippeMe = ippeMe;
        } // End constructor
    
        public void run()
        {
            final String METHOD = "run"; //$NON-NLS-1$ 
            if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);
            
            try
            {    
                // The lock is held across the caching service queries in getMepsForIPPEs.
                // Registrations and other event runnables wait until this one finishes.
                synchronized(mepListenerMapsLock)
                {
                    // Need to determine what MEPs this listener is concerned about ...
                    if(logger.isLoggable(Level.FINEST)) 
                    {
                        printIdToListenerMap("BEFORE IPPE CREATE EVENT"); //$NON-NLS-1$
                        printIdToFilterDataMap("BEFORE IPPE CREATE EVENT");     //$NON-NLS-1$
                        printIdToDiscoveredMepsMap("BEFORE IPPE CREATE EVENT"); //$NON-NLS-1$
                    }
                        
                    // Loop through and check every IP filter registered to see if the MEP IP is pertinent to anyone
                    // or to anyone from the list of filters
                    for(Iterator<Integer> it = idToListenerMap.keySet().iterator(); it.hasNext();)
                    {
                        Integer id = it.next();
                        
                        if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, " Processing IPPE create event for listener(s) with ID " + id); //$NON-NLS-1$
                       
                        FilterData data = idToFilterDataMap.get(id);
                        
                        List<String> ipList = new ArrayList<String>();
                        Property ipv4 = ippeMe.getProperty("IPv4Address", Locale.getDefault()); //$NON-NLS-1$
                        
                        if(ipv4 != null) 
                        {
                            ipList.add((String)ipv4.getValueObject());
                            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, " Retrieve IPPE IPv4 property value: " + (String)ipv4.getValueObject()); //$NON-NLS-1$
                        }
        
                        Property ipv6 = ippeMe.getProperty("IPv6Address", Locale.getDefault()); //$NON-NLS-1$
                       
                        if(ipv6 != null) 
                        {
                            ipList.add((String)ipv6.getValueObject());
                            if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, " Retrieve IPPE IPv6 property value: " + (String)ipv6.getValueObject()); //$NON-NLS-1$
                        }
                       
                        // The IPPE's addresses are tested against each ID's filter in turn. A
                        // single IPPE can therefore make MEPs known to several IDs.
                        if(ipList.size() != 0 && matchIPFilter(ipList, data.getIpAddresses()))
                        {
                            List<AbstractDiscoveryMEPListener> listenerList = idToListenerMap.get(id);
                            
                            // Selects the systems hosting this IPPE. getMepsForIPPEs is passed the
                            // resource type of the ID's first listener.
                            Long oid = (Long)ippeMe.getProperty("OID", Locale.getDefault()).getValueObject(); //$NON-NLS-1$
                            Set<Long> ippeOidSet = new HashSet<Long>();
                            ippeOidSet.add(oid);
                            
                            // Get the MEP(or related system) from the IPPE
                            List<IManageableEndpoint> mepList = getMepsForIPPEs(listenerList.get(0).getResourceType(), ippeOidSet);
                            
                            for(int i=0; i<mepList.size(); i++)
                            {
                                if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, " Processing MEP " + mepList.get(i) + " for IPPE create event for listener(s) with ID " + id); //$NON-NLS-1$ //$NON-NLS-2$
                                
                                // A MEP already recorded for this ID is skipped here with no
                                // duplicate notification, unlike the MEP create path in
                                // MEPEventRunnable.
                                if(idToDiscoveredMepsMap.get(id).contains(mepList.get(i).getObjectID()))
                                {
                                    // The MEP was already discovered for this ID, skip it
                                    if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, " Not processing MEP because already discovered for listener(s): "  + id);  //$NON-NLS-1$
                                }
                                else
                                {           
                                    // Put the MEP OID in the discovered set
                                    idToDiscoveredMepsMap.get(id).add(mepList.get(i).getObjectID());
                                    
                                    boolean newlyDiscovered = isMepNewlyDiscovered(mepList.get(i), data);
                                    
                                    if(logger.isLoggable(Level.FINE)) 
                                    {
                                        logger.log(Level.FINE, " Calling notifyMEPCreated for " + listenerList.size() + " listeners, id=\"" + id +   //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                           "\", newly discovered=\"" + newlyDiscovered + //$NON-NLS-1$
                                                                                                           "\", me OID=\"" + mepList.get(i).getObjectID() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                                    }
                                    
                                    for(int j=0; j<listenerList.size(); j++)
                                    {
                                        listenerList.get(j).notifyMEPCreated(mepList.get(i), newlyDiscovered);
                                    }
                                } // End else if(idToDiscoveredMepsMap.get(id).contains(mepList.get(i).getObjectID()))
                            } // End for(int i=0; i<mepList.size(); i++)
                        } // End if(ipList.size() != 0 && matchIPFilter(ipList, data.getIpAddresses())
                    } // End for(Iterator<Integer> it = idToListenerMap.keySet().iterator(); it.hasNext();)
                   
                    if(logger.isLoggable(Level.FINEST)) 
                    {    
                        printIdToListenerMap("AFTER IPPE CREATE EVENT"); //$NON-NLS-1$
                        printIdToFilterDataMap("AFTER IPPE CREATE EVENT");     //$NON-NLS-1$
                        printIdToDiscoveredMepsMap("AFTER IPPE CREATE EVENT"); //$NON-NLS-1$
                    }
                } // End synchronized(mepListenerMapsLock)
            } // End try
            catch(Exception e)
            {
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 3488, new Object[]{"Unexception exception caught in the IPPEEventRunnable"});
                if(logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "Unexception exception caught in the IPPEEventRunnable", e);    //$NON-NLS-1$
            }
            
            // Every accepted IPPE create event was counted when it was offloaded, so the count
            // goes down here whether processing succeeded or threw.
            nofityQueuedCreationJobComplete();
            
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        } // End run()
        
    } // End private class IPPEEventRunnable implements Runnable
    
} // End public class DiscoveryMEPListenerUtility implements IManageableElementListener
