/*
 * Keeps an in-memory index of RemoteServiceAccessPoint resources and of the relationships that
 * touch them, fed by change notifications from the ResourceCachingService, and answers lookups
 * filtered by what the logged-on user may access. A single instance from getInstance seeds the
 * GUID set and the relationship maps at startup. After that, the resource and relationship
 * callbacks update them under one read-write lock per kind and queue an RSAPEvent. A daemon
 * ListenerThread drains that static queue and calls every registered IRSAPListener, so listeners
 * run on their own thread with no cache lock held. Cached instances are read from
 * ReferenceHashMaps, and a null read triggers a refetch from the caching service that stores the
 * result back.
 */
package com.ibm.usmi.kernel.rsap;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ReferenceHashMap;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponentService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.rsap.IRSAPCachingService;
import com.ibm.usmi.services.rsap.IRSAPListener;
import com.ibm.usmi.services.rsap.RSAPInputException;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class is both the public RSAP lookup service and the listener the caching service calls
 * back; initializeService passes this same object to registerListener.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class USMSRSAPCachingService implements IRSAPCachingService,
        ResourceCachingListener
{

    /**
     * Used as the source-class argument of every logp call, so log records name this class.
     */
    private static String              CLASSNAME                   = USMSRSAPCachingService.class.getSimpleName();

    /**
     * Shared logger for the rsap package; FINE and FINER tracing is guarded by isLoggable checks
     * so the strings are only built when needed.
     */
    private static Logger              logger                      = Logger.getLogger("com.ibm.usmi.kernel.rsap");

    /**
     * Lazily created singleton; getInstance reads and writes it only while holding the class
     * monitor.
     */
    private static USMSRSAPCachingService rsapService                = null;

    /**
     * Cached factory, filled on the first getRSAPFactory call that finds one; while it stays null
     * every call searches again.
     */
    IManageableComponentFactory        rsapFactory;

    /** Cache the RSAP resource instances */
    private ReferenceHashMap           rsapMap;

    /** Cache the relationships that the RSAP resources are involved with */
    private ReferenceHashMap           relationshipMap;

    /** Internal ID of each RSAP, keyed by GUID */
    private HashMap<String, Long>      guidByOidMap;

    /**
     * Set of every RSAP GUID the service knows about; membership here, not presence in rsapMap,
     * decides whether an instance can be refetched, and it is guarded by resourceLock together
     * with rsapMap and guidByOidMap.
     */
    private HashSet<String>            rsapGuidSet;

    /**
     * Relationship IDs that getRSAPRelationships and getRSAPRelationshipsByType iterate; guarded
     * by relationshipLock like the three per-ID maps below.
     */
    private HashSet<String>            relationshipIDSet;

    /**
     * Relationship ID to the resource ID of its source end; getRelatedRSAPs compares these against
     * the queried GUID.
     */
    private HashMap<String, String>    relationshipSourceMap;

    /**
     * Relationship ID to the resource ID of its target end, kept in step with
     * relationshipSourceMap on every add, change and remove.
     */
    private HashMap<String, String>    relationshipTargetMap;

    /**
     * Relationship ID to relationship type string; its key set is the loop domain of
     * getRelatedRSAPs, so a relationship missing here is never reported as a neighbour.
     */
    private HashMap<String, String>    relationshipTypeMap;

    /**
     * Guards the relationship maps and set; getRelatedRSAPs takes it only after resourceLock, and
     * writers take just one of the two locks, so the locks are always taken in the same order.
     */
    private ReadWriteLock              relationshipLock;

    /**
     * Guards rsapMap, guidByOidMap and rsapGuidSet; readers share it, while the resource callbacks
     * take it exclusively.
     */
    private ReadWriteLock              resourceLock;

    /**
     * Static and synchronized, so all registrations share one set, and adds or removes from
     * callers and from ListenerThread do not interleave; 37 is only the initial capacity.
     */
    private static Set<IRSAPListener>  listenerSet                 = Collections.synchronizedSet(new HashSet(
                                                                            37));

    /**
     * Each constant selects exactly one IRSAPListener callback in ListenerThread.run.
     */
    public enum EventType
    {
        RESOURCE_CREATED_EVENT, RESOURCE_DELETED_EVENT, RESOURCE_CHANGE_EVENT, RELATIONSHIP_CREATED_EVENT, RELATIONSHIP_DELETED_EVENT, RELATIONSHIP_CHANGE_EVENT
    }

    /** Use a job queue, and another thread to fire off the ME notifications */
    private static LinkedBlockingQueue<RSAPEvent> listenerQueue               = new LinkedBlockingQueue();

    /** Listener thread housekeeping object */
    private ListenerThread             listenerThread;

    /** Listener calls taking longer than this (msec) are logged as a warning */
    private static long                SLOW_LISTENER_THRESHOLD     = 1000;

    /**
     * Constructor for USMSRSAPCachingService
     */
    protected USMSRSAPCachingService()
    {
        // Construction is protected so callers go through getInstance and obtain the singleton.
        super();

        // The guard skips building the log record when FINE is disabled.
        if (logger.isLoggable(Level.FINE))
        {
            logger.logp(Level.FINE, CLASSNAME, "<init>",
                    "Creating USMSRSAPCachingService");
        }
        // Both locks must exist before initializeService runs, because it locks them first thing.
        relationshipLock = new ReentrantReadWriteLock();
        // Created alongside relationshipLock so initializeService can take both write locks before
        // touching any field.
        resourceLock = new ReentrantReadWriteLock();
        // Wraps initializeService in a Runnable; the call below invokes run directly.
        Thread initThread = new Thread(new Runnable()
        {
            public void run()
            {
                // Seeds the caches, registers for notifications and starts the listener thread.
                initializeService();
            }
        });
        initThread.run();

    }

    /** Read everything the cache has */
    protected void initializeService()
    {
        // Taken before relationshipLock, matching the order used in getRelatedRSAPs; any
        // notification arriving on another thread while this runs waits here until the caches are
        // fully built.
        resourceLock.writeLock().lock();
        // Held together with resourceLock because loadRelationships reads rsapGuidSet while
        // filling the relationship maps.
        relationshipLock.writeLock().lock();
        // Only GUIDs are loaded at startup; rsapMap starts empty and instances are fetched lazily
        // by restoreResourceInstances on the first read that misses.
        rsapMap = new ReferenceHashMap();
        // Filled only by the added and changed callbacks, not by the startup load.
        guidByOidMap = new HashMap<String, Long>();
        rsapGuidSet = new HashSet<String>();

        relationshipSourceMap = new HashMap<String, String>();
        relationshipTargetMap = new HashMap<String, String>();
        relationshipTypeMap = new HashMap<String, String>();
        relationshipMap = new ReferenceHashMap();
        // All collections are created before the try, so even if the caching service throws below
        // they are non-null and the readers see empty results instead of failing.
        relationshipIDSet = new HashSet<String>();

        try
        {
            // Looked up through the service tracker each time rather than stored in a field.
            ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
            // Restricts notifications to the RemoteServiceAccessPoint resource type.
            ResourceFilter filter = new ResourceFilter(
                    "RemoteServiceAccessPoint");
            
            ResourceListCriteria rlc = new ResourceListCriteria();
            rlc.setResourceFilters(new ResourceFilter[]
            {filter});
            // Registers before reading the current references so a resource added in between still
            // reaches processResourcesAdded once the write locks are released.
            rcs.registerListener(this, rlc, 5);
            // Only references are read here, which gives the GUIDs without loading full instances.
            ResourceReference[] references = rcs.getResourceReferences("RemoteServiceAccessPoint");       
           // A null answer leaves rsapGuidSet empty rather than failing.
           if (references != null)
           {
               for (ResourceReference reference : references)
               {
                   rsapGuidSet.add(reference.getResourceId());           
               }
           }  
           // Must follow the GUID loop because loadRelationships filters relationships by the
           // GUIDs just collected.
           loadRelationships();
        } catch (ResourceCachingException rce)
        {
            // On a failure the service keeps running with whatever was gathered before the
            // exception, and the listener thread is still started below.
            logger.logp(Level.WARNING, CLASSNAME, "loadRelationships",
                    "ResourceCachingService returned exception " + rce);
        } finally
        {   
            // Released in reverse order of acquisition, and in finally so a failure cannot leave
            // the caches locked.
            relationshipLock.writeLock().unlock();
            resourceLock.writeLock().unlock();
        }

        /** Set up the listener thread */
        listenerThread = new ListenerThread();
        // Overrides the name set in the ListenerThread constructor.
        listenerThread.setName("RSAP Caching Service notification thread");
        // A daemon thread does not keep the JVM alive if shutdown is never called.
        listenerThread.setDaemon(true);
        // Started only after the locks are released, so it begins draining events queued by
        // callbacks that were waiting on the locks.
        listenerThread.start();

    }

    /**
     * Once all of the RSAP resources are known, retreive all of the relationships that involve them
     */
    private void loadRelationships()
    {
        // Called from initializeService while both write locks are held, so it fills the
        // relationship collections without taking any lock itself.
        ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
        // Built with a single filter: any relationship whose resource end is one of the known RSAP
        // GUIDs.
        RelationshipListCriteria criteria = new RelationshipListCriteria();
        // A null relationship type passes no type restriction to the filter, so every relationship
        // type is requested.
        RelationshipFilter relFilter = new RelationshipFilter(null);
        ResourceFilter resFilter = new ResourceFilter(
                "RemoteServiceAccessPoint");
        //convert set to String[]
        resFilter.setResourceIds(rsapGuidSet.toArray(new String[rsapGuidSet.size()]));
        // Ties the RSAP GUID filter to the relationship filter.
        relFilter.setResourceFilter(resFilter);
        // The criteria carry just this one filter.
        criteria.addRelationshipFilter(relFilter);
        // A caching-service failure is logged and leaves the relationship maps as filled so far.
        try
        {
            // Asks the caching service for every relationship matching the criteria.
            RelationshipInstance relationships[] = rcs.getRelationships(criteria);
            // Each relationship is recorded in all five collections under its ID, keeping them in
            // step.
            for (int i = 0; i < relationships.length; i++)
            {
                // The relationship ID is the key shared by every relationship collection.
                String relId = relationships[i].getRelationshipId();
                // Only the end IDs are kept in these side maps, so lookups by end do not need the
                // full instance.
                relationshipSourceMap.put(relId,relationships[i].getSourceReference().getResourceId() );
                relationshipTargetMap.put(relId,relationships[i].getTargetReference().getResourceId() );
                relationshipTypeMap.put(relId, relationships[i].getRelationshipType());
                // Stored with put, whereas the change callbacks store with putSoft.
                relationshipMap.put(relId, relationships[i]);
                // The ID set is what the bulk relationship getters walk.
                relationshipIDSet.add(relId);
            }
        } catch (ResourceCachingException rce)
        {
            // The method name logged matches the caller name used in initializeService's handler.
            logger.logp(Level.WARNING, CLASSNAME, "loadRelationships",
                    "ResourceCachingService returned exception " + rce);
        }
    }
    /**
     * Lazy singleton accessor; the class monitor makes concurrent first calls build one instance
     * only.
     */
    public static USMSRSAPCachingService getInstance()
    {
        // The whole check-and-create runs under the class lock, so the constructor, including the
        // cache load, runs at most once.
        synchronized (USMSRSAPCachingService.class)
        {
            if (rsapService == null)
                rsapService = new USMSRSAPCachingService();
        }

        // Returned outside the lock; after the first call the field never changes.
        return rsapService;
    }

    /**
     * Registers a listener.
     * 
     * @param rsapListener IRSAPListener variable
     * @exception RSAPInputException Thrown when variable is null
     */
    public void registerRSAPListener(IRSAPListener rsapListener)
            throws RSAPInputException
    {
        // Null is rejected up front; the set adds nothing for a listener already registered.
        if (rsapListener != null)
        {
            // The listener gets every event dequeued after this point, including events queued
            // before registration but not yet dispatched.
            listenerSet.add(rsapListener);
        } else
        {
            // The caller must handle this checked exception even for a valid listener.
            throw new RSAPInputException("IRSAPListener variable is null");
        }
    }

    /**
     * Removes the listener from the list of listeners.
     * 
     * @param rsapListener IRSAPListener variable
     * @exception RSAPInputException Thrown when rsapListener parameter is null.
     */
    public void unregisterRSAPListener(IRSAPListener rsapListener)
            throws RSAPInputException
    {
        // Null is rejected the same way as in registerRSAPListener.
        if (rsapListener != null)
        {
            // Removing an unregistered listener is a no-op; an event already being dispatched from
            // the thread's snapshot may still reach it once.
            listenerSet.remove(rsapListener);
        } else
        {
            // A null argument is rejected with the checked input exception.
            throw new RSAPInputException("IRSAPListener variable is null");
        }
    }

    /**
     * Synchronized so two first callers do not both search for a factory.
     */
    public synchronized IManageableComponentFactory getRSAPFactory()
    {
        // The factory is searched only while none has been found.
        if (rsapFactory == null)
        {
            // Delegates the search to loadRSAPFactory.
            rsapFactory = loadRSAPFactory();
        }
        // Warns on every call that still finds no factory.
        if (rsapFactory == null && logger.isLoggable(Level.WARNING))
        {
            logger.logp(Level.WARNING, CLASSNAME, "getRSAPFactory",
                    "RSAP factory is null");
        }
        // May return null when no factory is registered for the RSAP type.
        return rsapFactory;
    }

    /**
     * Asks the manageable component service for factories of the RemoteServiceAccessPoint type and
     * picks one.
     */
    private IManageableComponentFactory loadRSAPFactory()
    {
        // The request is a list naming just the RSAP type.
        List<String> factoryList = new ArrayList<String>();
        // The request names only the RSAP resource type.
        factoryList.add("RemoteServiceAccessPoint");
        // The returned list is used without a null check, so an empty list is the only "none" case
        // handled.
        List<IManageableComponentFactory> rsapList = USMSManageableComponentService.getInstance().getManageableComponentFactories(factoryList);

        // More than one factory is only logged; the first one is still used below.
        if (logger.isLoggable(Level.INFO) && rsapList.size() > 1)
        {
            logger.logp(Level.INFO, CLASSNAME, "loadRSAPFactory",
                    "ME service thinks there is more than one factory for RSAPs");
        }
        // An empty list is logged here and null is returned below.
        if (logger.isLoggable(Level.INFO) && rsapList.size() == 0)
        {
            logger.logp(Level.INFO, CLASSNAME, "loadRSAPFactory",
                    "ME service thinks there is no factory for RSAPs");
        }

        // Return first factory - there should be only one
        return rsapList.isEmpty() ? null : rsapList.get(0);
    }

    /**
     * Returns an array of ResourceInstance objects for the RSAPs related to the object specified by ResourceReference.
     * 
     * @param reference ResourceReference to the object
     * @param relationshipType String defining the type of the relationship, null to get all relationships
     * @return ResourceInstance[] array of related RSAPs
     * @exception RSAPInputException Thrown when reference is null.
     */

    public ResourceInstance[] getRelatedRSAPs(ResourceReference reference,
            String relationshipType) throws RSAPInputException
    {
        // Gathers the RSAP instances found at the other end of matching relationships.
        ArrayList<ResourceInstance> ris = new ArrayList<ResourceInstance>();
        // Holds the array form of ris returned to the caller.
        ResourceInstance[] riArray;
        // Holds the instance for the current candidate neighbour.
        ResourceInstance ri;

        // Verify input parameter reference
        if (reference == null)
        {
            // The warning is logged before the exception is thrown.
            logger.logp(Level.WARNING, CLASSNAME, "getRelatedRSAPs",
                    "Reference input variable is null");
            // A null reference is rejected before any lock is taken.
            throw new RSAPInputException("ResourceReference is null");
        }
        // The query GUID is compared against both ends of every cached relationship.
        String resourceId = reference.getResourceId();
        
        // Computed before taking the locks because it may call other services; when no user is
        // logged on it is the full rsapGuidSet.
        HashSet<String> accessibleRSAPs = getAccessibleRSAPGuids();
        // is the reference a user accessible RSAP ?
        if (accessibleRSAPs.contains(resourceId))
        {
            // search for relationships
            String ref;
            // Holds the relationship type of the current key.
            String type;
            // GUIDs that are known but whose instance is no longer in rsapMap; they are refetched
            // in one batch after the scan.
            ArrayList<String> deleteList = new ArrayList<String>();
            // The matching scan and the batch refetch run under both read locks.
            try
            {
                // resourceLock is always taken before relationshipLock; keeping that order avoids
                // deadlock with any code holding both.
                resourceLock.readLock().lock();
                // Writers of relationships are blocked for the whole scan, so the three
                // relationship maps stay consistent with each other.
                relationshipLock.readLock().lock();
                // Walks every relationship by ID, which is linear in the number of cached
                // relationships.
                Set<String> sourceKeys = relationshipTypeMap.keySet();
                // The relationship maps cannot change during the walk because the read lock is
                // held.
                Iterator<String> iterator = sourceKeys.iterator();
                // Each relationship is checked once against the query GUID.
                while (iterator.hasNext())
                {
                    // The relationship ID indexes the source, target and type maps.
                    String key = iterator.next();
                    // The type is compared case-sensitively with compareTo.
                    type = relationshipTypeMap.get(key);
                    // A null relationshipType matches every type; otherwise only equal strings
                    // pass.
                    if (relationshipType == null
                            || relationshipType.compareTo(type) == 0)
                    {
                        // If the queried resource is the source, the neighbour is the target;
                        // otherwise the target is checked.
                        ref = relationshipSourceMap.get(key);
                        // Example: relationship R links A to B and the query is A, so B becomes
                        // the candidate neighbour.
                        if (ref.compareTo(resourceId) == 0)
                        {
                            // The neighbour is then kept only if the user may access it.
                            ref = relationshipTargetMap.get(key);
                            // user possibly has access to target
                            if (accessibleRSAPs.contains(ref))
                            {
                                // get single target from map
                                ri = (ResourceInstance) rsapMap.get(ref);
                                // A known but uncached GUID goes to deleteList and is refetched
                                // later instead of being dropped.
                                if (ri == null)
                                    deleteList.add(new String(ref));
                                else
                                    ris.add(ri);
                            }
                        } else
                        {
                            // The queried resource may sit at the target end instead.
                            ref = relationshipTargetMap.get(key);
                            // Example: R links B to A and the query is A, so the source B becomes
                            // the candidate.
                            if (ref.compareTo(resourceId) == 0)
                            {
                                // The source becomes the candidate neighbour.
                                ref = relationshipSourceMap.get(key);
                                // user possibly has access to source
                                if (accessibleRSAPs.contains(ref))
                                {
                                    // get single source from map
                                    ri = (ResourceInstance) rsapMap.get(ref);
                                    // Same fallback as above: a missing instance is queued for
                                    // refetch.
                                    if (ri == null)
                                        deleteList.add(new String(ref));
                                    else
                                        ris.add(ri);
                                }
                            }
                        }
                    }
                }
                // The refetch is done once for all misses, and its results are cached again by
                // restoreResourceInstances.
                if (deleteList.size() > 0)
                {
                    // GUIDs the caching service no longer returns are simply absent from the
                    // result.
                    ris.addAll(restoreResourceInstances(deleteList.toArray(new String[deleteList.size()])));
                }

            } finally
            {
               // Released in reverse order, even if the scan or refetch throws.
               relationshipLock.readLock().unlock();
               // resourceLock is released last because it was taken first.
               resourceLock.readLock().unlock();
            }
        }
        // An inaccessible or unknown reference yields an empty array, not null.
        riArray = ris.toArray(new ResourceInstance[ris.size()]);

        // A neighbour reached through two relationships appears twice.
        return riArray;
    }

    /**
     * Utility method to retreive the Access OID List for the logged on user
     * @return accessOIDList List of Access OIDs to which the logged on user has privilege
     */
    private List<Long> getAccessOIDList()
    {
        // The user name comes from the current security context; null means no logged-on user.
        String username = SecurityContext.getCurrent();
        // A null list from this method means no user context, and callers then apply no access
        // filtering at all.
        if (username != null)
        {
            // Looks the user up by name through the authorization service.
            USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
            // A name that the service does not know also yields null, which callers treat as
            // unrestricted access.
            IUser returned_user = authService.getUserByName(username);
            if (returned_user !=null)
                return ((USMSUser)returned_user).getAccessOIDList();
        }
        return null;
    }

    /**
     * Returns the set of RSAP GUIDs the current user may see, or every known GUID when
     * getAccessOIDList gives null.
     */
    private HashSet<String> getAccessibleRSAPGuids()
    {
        // Null until getAccessOIDList answers; null there selects the unrestricted branch.
        List<Long> accessOIDList = null;
        // Holds the GUID set that is returned.
        HashSet<String> accessibleGuids;
        // With a user context, access is derived from that user's manageable elements rather than
        // from the cache.
        if ((accessOIDList = getAccessOIDList()) != null)
        {
            // A fresh set is built, so an empty OID list yields an empty set and the user sees no
            // RSAPs.
            accessibleGuids = new HashSet<String>();
            // Resolves the user's access OIDs to manageable elements.
            USMSManageableElementService meService = USMSManageableElementService.getInstance();
            // Each ID in the access list is resolved to a manageable element.
            List<IManageableElement> meAccessList = meService.getByID(accessOIDList);
            // Holds the element being examined in the loop.
            IManageableElement me ;
            // Every element is examined, keeping only RSAP components.
            for (int i = 0; i < meAccessList.size(); i++)
            {
                // Each element is read by index.
                me = meAccessList.get(i);
                // Only manageable components whose resource type is exactly
                // RemoteServiceAccessPoint contribute a GUID.
                if ((me instanceof IManageableComponent)
                        && me.getResourceType()
                                .compareTo("RemoteServiceAccessPoint") == 0)
                    accessibleGuids.add(me.getGUID());
            }
        }
        else
        {
            // Without a user context the lock is held only long enough to read the field.
            try
            {
                // Without a user context, every cached RSAP GUID counts as accessible.
                resourceLock.readLock().lock();
                // The live cache set is returned, not a copy.
                accessibleGuids = rsapGuidSet;
            }finally
            {
                // Released at once; the caller iterates the returned set after this.
                resourceLock.readLock().unlock();
            }
        }
        // Returns the set built or chosen above.
        return accessibleGuids;
    }
    /**
     * Return an array of RSAP ResourceInstances in the Cache.
     * 
     * @return ResourceInstance[] array of RSAPs
     */
    public ResourceInstance[] getRSAPResources()
    {
        // Collects the cached or refetched instances for every accessible GUID.
        ArrayList<ResourceInstance> ris = new ArrayList<ResourceInstance>();
        // Accessible GUIDs whose instance is no longer in rsapMap; they are refetched together
        // afterwards.
        ArrayList<String> deleteList = new ArrayList<String>();
        // Computed before taking resourceLock, the same order as in getRelatedRSAPs.
        HashSet<String> guidSet = getAccessibleRSAPGuids();
        // Holds the array form of ris returned to the caller.
        ResourceInstance[] riArray;
        // Holds the instance for the current GUID.
        ResourceInstance ri;
        // The lookup and any refetch run under the resource read lock.
        try
        {
            // The read lock lets callbacks wait instead of changing rsapMap mid-scan.
            resourceLock.readLock().lock();
            // Each accessible GUID is looked up once in rsapMap.
            for (String guid : guidSet)
            {
                // A null result means the instance is not held, not that the RSAP is gone.
                ri = (ResourceInstance) rsapMap.get(guid);
                if ( ri != null)
                {
                    // Instances found in rsapMap are used directly.
                    ris.add(ri);
                }
                else
                {
                    // The GUID is queued for the batch refetch below.
                    deleteList.add(guid);
                }
            }
            // Example: three accessible GUIDs with one missing from rsapMap gives two direct hits
            // plus at most one instance from the refetch.
            if (deleteList.size()> 0)
            {
                // One caching-service round trip covers every miss.
                ris.addAll(restoreResourceInstances(deleteList.toArray(new String[deleteList.size()])));
            }
            
        }
        finally
        {
            // Released in finally so an exception cannot leave writers blocked.
            resourceLock.readLock().unlock();
        }
        // An empty accessible set gives an empty array.
        riArray = ris.toArray(new ResourceInstance[ris.size()]);
        // Returned as an array even when no GUID was accessible.
        return riArray;
    }
/**
 * 
 * @param guid String- RSAP resource to be tested IF the logged in user has access 
 * @return True if access is allowed
 */
    private boolean isAccessible(String guid)
    {
        // Null until getAccessOIDList answers; null there means no user context.
        List<Long> accessOIDList = null;
        // Starts false, so a user with access OIDs but no matching RSAP is denied.
        Boolean isAccessible = false;
        // Same source of truth as getAccessibleRSAPGuids, but tests one GUID instead of building a
        // set.
        if ((accessOIDList = getAccessOIDList()) != null)
        {
            // Resolves the user's access OIDs to manageable elements.
            USMSManageableElementService meService = USMSManageableElementService.getInstance();
            // Each ID in the access list is resolved to a manageable element.
            List<IManageableElement> meAccessList = meService.getByID(accessOIDList);
            // Holds the element being examined in the loop.
            IManageableElement me ;
            // The loop does not stop at the first match; every element is still examined.
            for (int i = 0; i < meAccessList.size(); i++)
            {
                // Each element is read by index.
                me = meAccessList.get(i);
                // Only RSAP components can grant access to an RSAP GUID.
                if ((me instanceof IManageableComponent)
                        && me.getResourceType()
                                .compareTo("RemoteServiceAccessPoint") == 0)
                {
                    // The GUID comparison is exact and case-sensitive.
                    if ( me.getGUID().compareTo(guid)== 0)
                        isAccessible = true;                           
                }
            }
        }
        else
        {
            //no user authentication
            isAccessible = true;
        }
        
        // True whenever no user context exists, regardless of whether the GUID is known.
        return isAccessible;
    }

    /**
     * Returns a ResourceInstance for the RSAP with the given global unique identifier.
     * 
     * @param guid The GUID for the RSAP
     * @return ResourceInstance for an RSAP which has a GUID identical to the input variable guid
     * @exception RSAPInputException Input variable guid is null
     */
    public ResourceInstance getRSAPResource(String guid)
            throws RSAPInputException
    {
        // Stays null when access is denied or the GUID is unknown.
        ResourceInstance ri = null;

        // Null is rejected before the access check.
        if (guid == null)
        {
            // The warning is logged before the exception is thrown.
            logger.logp(Level.WARNING, CLASSNAME, "getRSAPResource",
                    "Input variable guid is null");
            // A null GUID raises the checked input exception.
            throw new RSAPInputException("Input parameter GUID is null");
        }

        // Denied access returns null, the same result as an unknown GUID.
        if (isAccessible(guid))
        {
            // The lookup and any refetch run under the resource read lock.
            try
                {
                    // The read lock keeps callbacks from changing rsapMap during the lookup.
                    resourceLock.readLock().lock();
                    // Reads the instance from rsapMap; null means it is not held there.
                    ri = (ResourceInstance) rsapMap.get(guid);
                    // if it is no longer held in the map, it may still be in the cache, retreive it
                    if (ri == null && rsapGuidSet.contains(guid))
                    {
                        // Refetches just this one GUID; the result is put back into rsapMap for
                        // later reads.
                        ArrayList<ResourceInstance> ris = restoreResourceInstances(new String[]
                                {guid});
                        // The caching service may return nothing, in which case null is returned.
                        if (ris != null && ris.size() > 0)
                        {
                            // Only the first returned instance is used, since a single ID was
                            // requested.
                            ri = ris.get(0);
                        }
                    }
                } finally
                {
                    // Released in finally so an exception cannot leave writers blocked.
                    resourceLock.readLock().unlock();
                }
        }
        // Null for a null-free GUID means denied, unknown, or not returned by the caching service.
        return ri;
    }

    /**
     * Returns an array of all relationship instances with information about all RSAPs.
     * 
     * @return all relationship instances among RSAPs
     */
    public RelationshipInstance[] getRSAPRelationships()
            throws RSAPInputException
    {
        // Records the current ID so a miss can be queued for refetch.
        String relId = null;
        // Collects the relationships for every cached relationship ID.
        ArrayList<RelationshipInstance> ris = new ArrayList<RelationshipInstance>();
        // IDs whose instance is missing from relationshipMap are batched here for one refetch.
        ArrayList<String> deleteList = new ArrayList<String>();
        // Holds the instance for the current ID.
        RelationshipInstance relationship;
        // The scan and refetch run under the relationship read lock.
        try
        {
            // No access filtering is applied here: every cached relationship is returned
            // regardless of the user.
            relationshipLock.readLock().lock();
            // Walks every known relationship ID.
            for (Iterator iterator = relationshipIDSet.iterator(); iterator.hasNext();)
            {
                // A null result means the instance is not held, so the ID is refetched below.
                relationship = (RelationshipInstance) relationshipMap.get(relId = (String) iterator.next());
                if ( relationship != null)
                    ris.add(relationship);
                else
                {
                    // The ID is queued for the batch refetch.
                    deleteList.add(relId);
                }
            }
            // Misses are refetched in one call to the caching service.
            if (deleteList.size()> 0)
            {
                // Refetched instances are also stored back into relationshipMap by
                // restoreRelationships.
                ris.addAll(restoreRelationships(deleteList.toArray(new String[deleteList.size()])));
            }
        
        }
        finally
        {
            // Released in finally so writers are not blocked by a failed read.
            relationshipLock.readLock().unlock();
        }
        // An empty cache gives an empty array, not null.
        return ris.toArray(new RelationshipInstance[ris.size()]);
    }

    /**
     * Returns an array of relationship instances representing the list of relationships supplied.
     * 
     * @param relationshipTypes list of relationship types.
     * @return all relationship instances among RSAPs in the list of relationshipTypes
     * @exception RSAPInputException Input variable relationshipTypes is null
     */
    public RelationshipInstance[] getRSAPRelationshipsByType(
            List<String> relationshipTypes) throws RSAPInputException
    {
        // Null is rejected; an empty list is allowed and matches nothing.
        if (relationshipTypes == null)
        {
            // The warning is logged before the exception is thrown.
            logger.logp(Level.WARNING, CLASSNAME, "getRSAPResource",
                    "Input variable relationshipTypes is null");
            // A null type list raises the checked input exception.
            throw new RSAPInputException(
                    "Input parameter relationshipTypes is null");
        }

        // Records the current ID so a miss can be queued for refetch.
        String relId = null;
        // Holds the type of the current relationship.
        String relType;
        // Collects the relationships whose type is in the list.
        ArrayList<RelationshipInstance> ris = new ArrayList<RelationshipInstance>();
        // IDs whose instance is missing from relationshipMap are batched here for one refetch.
        ArrayList<String> deleteList = new ArrayList<String>();
        // Holds the instance for the current ID.
        RelationshipInstance relationship;
        // The scan and refetch run under the relationship read lock.
        try
        {
            // Like getRSAPRelationships, this applies no user access filtering.
            relationshipLock.readLock().lock();
            // Walks every known relationship ID.
            for (Iterator iterator = relationshipIDSet.iterator(); iterator.hasNext();)
            {
                // Reads the next relationship ID.
                relId = (String) iterator.next();
                // The type is looked up from the side map, so filtering does not need the full
                // instance.
                relType = relationshipTypeMap.get(relId);
                // Membership uses the list's equals, so matching is exact and case-sensitive.
                if (relationshipTypes.contains(relType))
                {
                    // Only relationships that pass the type filter are fetched from
                    // relationshipMap.
                    relationship = (RelationshipInstance) relationshipMap.get(relId);
                    // Instances found in relationshipMap are used directly.
                    if ( relationship != null)
                        ris.add(relationship);
                    else
                    {
                        // Only matching relationships that are missing from relationshipMap are
                        // refetched.
                        deleteList.add(relId);
                    }
                }
            }
            // Misses are refetched in one call to the caching service.
            if (deleteList.size()> 0)
            {
                // Refetched instances are stored back into relationshipMap by
                // restoreRelationships.
                ris.addAll(restoreRelationships(deleteList.toArray(new String[deleteList.size()])));
            }
        
        }
        finally
        {
            // Released in finally so writers are not blocked by a failed read.
            relationshipLock.readLock().unlock();
        }
        // An empty type list or no matches gives an empty array, not null.
        return ris.toArray(new RelationshipInstance[ris.size()]);
    }

    /**
     * Returns a ResourceInstance for the ResourceReference for the RSAP.
     * 
     * @param ref The ResourceReference for the RSAP
     * @return ResourceInstance representing the ResourceReference to the RSAP
     * @exception RSAPInputException Thrown when given ResourceReference is null or not of the RSAP type
     */
    public ResourceInstance getRSAPResource(ResourceReference ref)
            throws RSAPInputException
    {
        // Null is rejected before the type is read.
        if (ref == null)
        {
            // The warning is logged before the exception is thrown.
            logger.logp(Level.WARNING, CLASSNAME, "getRSAPResource",
                    "Input ResourceReference is null");
            // A null reference raises the checked input exception.
            throw new RSAPInputException("ResourceReference is null");
        }
        // Verify this is the RSAP type
        if (ref.getResourceType().compareTo("RemoteServiceAccessPoint") != 0)
        {
            // The type check is exact and case-sensitive, so a differently cased type name is
            // rejected.
            logger.logp(Level.WARNING, CLASSNAME, "getRSAPResource",
                    "Input ResourceReference has incorrect type of "
                            + ref.getResourceType());

            // The message includes the type that was actually found.
            throw new RSAPInputException(
                    "ResourceReference type is not for RemoteServiceAccessPoint, is this instead: "
                            + ref.getResourceType());
        }
        // Delegates to the GUID overload so the same access check and refetch logic apply.
        return getRSAPResource(ref.getResourceId());
    }

    /**
     * Fetches RSAP instances for the given GUIDs from the caching service and puts each one back
     * into rsapMap.
     */
    private ArrayList<ResourceInstance> restoreResourceInstances(
            String[] ids)
    {
        // Stays null only when ids is null.
        ArrayList<ResourceInstance> riList = null;
        // Holds what the caching service returns.
        ResourceInstance[] ris =null;
        // The caching service is looked up again on each call.
        ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();

        // Null ids returns null, while any non-null array returns a list, possibly empty.
        if (ids != null)
        {
            // A caching-service failure is logged and yields an empty list.
            try
            {
                // The filter limits the request to the RSAP type and to exactly the requested IDs.
                ResourceFilter filter = new ResourceFilter(
                        "RemoteServiceAccessPoint");
                // Restricts the fetch to the GUIDs that missed in rsapMap.
                filter.setResourceIds(ids);
                // Wraps the filter into list criteria.
                ResourceListCriteria rlc = new ResourceListCriteria();
                // The criteria carry just this one filter.
                rlc.setResourceFilters(new ResourceFilter[]{filter}); 
                // IDs the caching service no longer has are simply absent from the answer, so
                // callers may get fewer instances than they asked for.
                ris = rcs.getResources(rlc);
                // A null answer stores nothing and returns an empty list.
                if (ris != null)
                {  
                    // Each fetched instance is stored under its own resource ID.
                    for (ResourceInstance ri: ris)
                    {
                        // Writes rsapMap, yet every caller reaches here holding only the read lock
                        // on resourceLock.
                        rsapMap.putSoft(ri.getResourceId(),ri);
                    }
                }
            } catch (ResourceCachingException rce)
            {
                // Logged under the same method label as restoreRelationships.
                logger.logp(Level.WARNING, CLASSNAME,
                        "restoreRelationshipReference",
                        "ResourceCachingService returned exception " + rce);
            }
            // Built even after a failure so callers can addAll without a null check.
            riList = new ArrayList<ResourceInstance>();
            // Adds only instances that were actually returned.
            if (ris != null)
                riList.addAll(Arrays.asList(ris));       
        }
        // Null only when ids was null.
        return riList;
    }

    /**
     * Refetches relationships by ID and stores each one back into relationshipMap.
     */
    private List<RelationshipInstance> restoreRelationships(
            String []keys)
    {
        // Holds what the caching service returns.
        RelationshipInstance[] relationships =null;
        // The caching service is looked up again on each call.
        ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();

        // Null keys skip the fetch and yield an empty list.
        if (keys != null)
        {
            // A caching-service failure is logged and yields an empty list.
            try
            {
               // Fetches the relationships directly by ID.
               relationships = rcs.getRelationships(keys);
               // A null answer stores nothing and returns an empty list.
               if (relationships != null)
               {  
                   // Each fetched relationship is stored under its own ID.
                   for (RelationshipInstance relationship: relationships)
                   {
                       // Callers hold only the relationship read lock while this writes
                       // relationshipMap.
                       relationshipMap.putSoft(relationship.getRelationshipId(),relationship);
                   }
               }
            } catch (ResourceCachingException rce)
            {
                // Logged under the same method label as restoreResourceInstances.
                logger.logp(Level.WARNING, CLASSNAME,
                        "restoreRelationshipReference",
                        "ResourceCachingService returned exception " + rce);
            }
          
        }
        // Null keys, a null answer and a failure all end here as an empty list.
        if (relationships == null)
            return new ArrayList<RelationshipInstance>();
        // The list is a fixed-size view of the array; callers only copy from it with addAll.
        return Arrays.asList(relationships);
    }

    /**
     * Records added relationships in all five relationship collections, then queues a
     * RELATIONSHIP_CREATED_EVENT.
     */
    protected void processRelationshipsAdded(
            RelationshipInstance[] relationships)
    {
        // The guard skips building the trace record when FINER is disabled.
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering("RSAPComponentFactory", "relationshipsAdded",
                    "relationships length = " + relationships.length);
        }
        // Null or empty input changes nothing and queues no event.
        if (relationships != null && relationships.length != 0)
        {
            // Note: from the Cache Service, we should be getting at least one
            // RSAP associated with a relationship.  However, all RSAPs are not necessarily
            // associated with a relationship.
            try
            {
                // Exclusive lock so readers never see a relationship in some maps but not others.
                relationshipLock.writeLock().lock();
                // Each added relationship is recorded in all collections.
                for (RelationshipInstance relationship : relationships)
                {
                    // Each added relationship ID is traced at FINER.
                    if (logger.isLoggable(Level.FINER))
                    {
                        logger.finer("relationshipsAdded relationship = "
                                + relationship.getRelationshipId());
                    }
                    // A repeated ID simply overwrites the earlier entry in each map.
                    relationshipSourceMap.put(relationship.getRelationshipId(), relationship.getSourceReference().getResourceId());
                    relationshipTargetMap.put(relationship.getRelationshipId(), relationship.getTargetReference().getResourceId());
                    relationshipTypeMap.put(relationship.getRelationshipId(), relationship.getRelationshipType());
                    // Stored with putSoft, so a later null read is handled by the refetch path in
                    // the getters.
                    relationshipMap.putSoft(relationship.getRelationshipId(), relationship);
                    // The ID set is what the bulk relationship getters walk.
                    relationshipIDSet.add(relationship.getRelationshipId());
                }
            } finally
            {
                // Released before queueing, so listeners never run while the lock is held.
                relationshipLock.writeLock().unlock();
            }
            // The whole input array is queued as the changed relationships.
            RSAPEvent event = new RSAPEvent(
                    EventType.RELATIONSHIP_CREATED_EVENT, null, null,
                    relationships, null);
            // The queue has no capacity bound, so offer fails only if it reaches Integer.MAX_VALUE
            // entries.
            if (!listenerQueue.offer(event))
                logger.logp(Level.WARNING, CLASSNAME,
                        "processRelationshipsAdded",
                        "Queue capacity exceeded!");
        }
        // Exit is traced at FINER.
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting("RSAPComponentFactory", "relationshipsAdded");
        }
    }

    /**
     * Methods to handle the relationship caches
     */
    protected void processRelationshipsChanged(
            RelationshipInstance[] oldRelationships,
            RelationshipInstance[] newRelationships)
    {
        // The guard skips building the trace record when FINER is disabled.
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering("RSAPComponentFactory", "relationshipsChanged",
                    "oldRelationships length = " + oldRelationships.length);
        }
        // Both arrays must be non-null and non-empty; otherwise nothing changes and no event is
        // queued.
        if (oldRelationships != null && newRelationships != null
                && oldRelationships.length != 0
                && newRelationships.length != 0)
        {

            // Old and new entries are swapped under the exclusive lock.
            try
            {
                // Exclusive lock, so readers see either the old or the new entry for each pair,
                // never a half-updated one.
                relationshipLock.writeLock().lock();
                // Old and new arrays are paired by index and the loop runs over the old length, so
                // newRelationships must be at least as long.
                for (int i = 0; i < oldRelationships.length; i++)
                {
                    // Each old relationship is traced at FINER.
                    if (logger.isLoggable(Level.FINER))
                    {
                        logger.finer("RSAP relationship changed, oldRelationship = "
                                + oldRelationships[i]);
                    }
                    // Each new relationship is traced at FINER.
                    if (logger.isLoggable(Level.FINER))
                    {
                        logger.finer("RSAP relationship changed, newRelationship = "
                                + newRelationships[i]);
                    }

                    // Removal comes before insertion so that when old and new share an ID the new
                    // values survive; reversing the order would delete the fresh entry.
                    relationshipSourceMap.remove(oldRelationships[i].getRelationshipId());
                    // The target entry for the old ID is dropped.
                    relationshipTargetMap.remove(oldRelationships[i].getRelationshipId());
                    // The type entry for the old ID is dropped.
                    relationshipTypeMap.remove(oldRelationships[i].getRelationshipId());
                    // The cached instance for the old ID is dropped.
                    relationshipMap.remove(oldRelationships[i].getRelationshipId());
                    // Dropping the old ID keeps the ID set in step with the maps.
                    relationshipIDSet.remove(oldRelationships[i].getRelationshipId());
                    // Example: old R1 A→B and new R1 A→C leave R1 mapped to target C, because the
                    // removal ran first.
                    relationshipSourceMap.put(
                            newRelationships[i].getRelationshipId(),
                            newRelationships[i].getSourceReference()
                                    .getResourceId());
                    // The new target end is recorded under the new ID.
                    relationshipTargetMap.put(
                            newRelationships[i].getRelationshipId(),
                            newRelationships[i].getTargetReference()
                                    .getResourceId());
                    // The new type is recorded under the new ID.
                    relationshipTypeMap.put(
                            newRelationships[i].getRelationshipId(),
                            newRelationships[i].getRelationshipType());
                    // Stored with putSoft like in processRelationshipsAdded.
                    relationshipMap.putSoft(
                            newRelationships[i].getRelationshipId(),
                            newRelationships[i]);
                    // Adds the new ID so the bulk getters can see it.
                    relationshipIDSet.add(newRelationships[i].getRelationshipId());
                }
            } finally
            {
                // Released before queueing, so listeners never run while the lock is held.
                relationshipLock.writeLock().unlock();
            }
            // New relationships go in the changed slot and old ones in the other slot;
            // ListenerThread passes them to sapRelationshipsChanged as old, then new.
            RSAPEvent event = new RSAPEvent(EventType.RELATIONSHIP_CHANGE_EVENT, null,
                    null, newRelationships, oldRelationships);
            // The queue has no capacity bound, so offer fails only if it reaches Integer.MAX_VALUE
            // entries.
            if (!listenerQueue.offer(event))
                logger.logp(Level.WARNING, CLASSNAME,
                        "processRelationshipsChanged", "Queue capacity exceeded!");
        }
        // Exit is traced at FINER.
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting("RSAPComponentFactory", "relationshipsChanged");
        }
    }

    /**
     * Removes relationships from every relationship collection, then queues a
     * RELATIONSHIP_DELETED_EVENT.
     */
    protected void processRelationshipsRemoved(
            RelationshipInstance[] relationships)
    {
        // The guard skips building the trace record when FINER is disabled.
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering("RSAPComponentFactory", "relationshipsRemoved",
                    "relationships length = " + relationships.length);
        }
        // Null or empty input changes nothing and queues no event.
        if (relationships != null && relationships.length != 0)
        {
            // The lock is taken per relationship, so readers may run between two removals and see
            // some of the batch still present.
            for (RelationshipInstance relationship : relationships)
            {
                // Each removal takes and releases the write lock on its own.
                try
                {
                    // Exclusive lock for this one relationship.
                    relationshipLock.writeLock().lock();

                    // Removing an unknown ID is harmless, so duplicates in the batch are fine.
                    relationshipSourceMap.remove(relationship.getRelationshipId());
                    // Drops the target entry for this ID.
                    relationshipTargetMap.remove(relationship.getRelationshipId());
                    // Drops the type entry for this ID.
                    relationshipTypeMap.remove(relationship.getRelationshipId());
                    // Drops the cached instance for this ID.
                    relationshipMap.remove(relationship.getRelationshipId());
                    // Dropping the ID stops the bulk getters from reporting it.
                    relationshipIDSet.remove(relationship.getRelationshipId());
                } finally
                {
                    // Released in finally after each relationship.
                    relationshipLock.writeLock().unlock();
                }
            }
            // Queued once for the whole batch after all removals.
            RSAPEvent event = new RSAPEvent(EventType.RELATIONSHIP_DELETED_EVENT, null,
                    null, relationships, null);
            // The queue has no capacity bound, so offer fails only if it reaches Integer.MAX_VALUE
            // entries.
            if (!listenerQueue.offer(event))
                logger.logp(Level.WARNING, CLASSNAME,
                        "processRelationshipsRemoved",
                        "Queue capacity exceeded!");
        }
        // Exit is traced at FINER.
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting("RSAPComponentFactory", "relationshipsRemoved");
        }
    }

    /**
     * Caching-service callback; all work is in processRelationshipsAdded so it can be overridden
     * separately.
     */
    public void relationshipsAdded(RelationshipInstance[] relationships)
    {
        // Runs on the caller's thread; listeners are reached later through the queue.
        processRelationshipsAdded(relationships);
    }

    /**
     * Caching-service callback; old and new arrays are passed through unchanged, so their index
     * pairing must hold.
     */
    public void relationshipsChanged(RelationshipInstance[] oldRelationships,
            RelationshipInstance[] newRelationships)
    {
        // All work is done by processRelationshipsChanged.
        processRelationshipsChanged(oldRelationships, newRelationships);
    }

    /**
     * Caching-service callback for removed relationships.
     */
    public void relationshipsRemoved(RelationshipInstance[] relationships)
    {
        // All work is done by processRelationshipsRemoved.
        processRelationshipsRemoved(relationships);
    }

    /* Resource Caching Listener Implementation */

    /** Resource Caching notification for added resources */
    public void processResourcesAdded(ResourceInstance[] resources)
    {
        // The guard skips building the trace record when FINER is disabled.
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering("RSAPComponentFactory", "resourcesAdded",
                    "resources length = " + resources.length);
        }
        // Null or empty input changes nothing and queues no event.
        if (resources != null && resources.length != 0)
        {
            // All cache updates for the batch run under one write lock.
            try
            {
                // Exclusive lock, so a reader never sees a GUID in rsapGuidSet without its map
                // entries from this batch.
                resourceLock.writeLock().lock();
                // Each incoming resource is checked before it is cached.
                for (ResourceInstance ri : resources)
                {
                    // Each resource name is traced at FINER.
                    if (logger.isLoggable(Level.FINER))
                    {
                        logger.finer("resourcesAdded resource = "
                                + ri.getResourceName());
                    }
                    // Exact, case-sensitive type match here; only RSAPs are cached, but the event
                    // below still carries the whole input array.
                    if (ri.getResourceType().equals("RemoteServiceAccessPoint"))
                    {
                        // Caches the instance, indexes its internal ID and marks the GUID as
                        // known.
                        rsapMap.putSoft(ri.getResourceId(), ri);
                        // Keyed by the resource ID, with the reference's internal ID as value.
                        guidByOidMap.put(ri.getResourceId(),
                                ri.getResourceReference().getInternalId());
                        // Once added here the GUID is refetchable even if rsapMap later returns
                        // null for it.
                        rsapGuidSet.add(ri.getResourceId());
                    }
                }
            } finally
            {
                // Released before queueing, so listeners never run while the lock is held.
                resourceLock.writeLock().unlock();
            }
            // The input array goes in the changed slot, which ListenerThread hands to
            // sapResourcesAdded.
            RSAPEvent event = new RSAPEvent(EventType.RESOURCE_CREATED_EVENT,
                    resources, null, null, null);
            // The queue has no capacity bound, so offer fails only if it reaches Integer.MAX_VALUE
            // entries.
            if (!listenerQueue.offer(event))
                logger.logp(Level.WARNING, CLASSNAME, "processResourcesAdded",
                        "Queue capacity exceeded!");
        }
        // Exit is traced at FINER.
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting("RSAPComponentFactory", "processResourcesAdded");
        }
    }

    /** Resource Caching notification for changed resources */
    protected void processResourcesChanged(ResourceInstance[] oldResources,
            ResourceInstance[] newResources)
    {
        // The guard skips building the trace record when FINER is disabled.
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering("RSAPComponentFactory", "resourcesChanged",
                    "oldResources length = " + oldResources.length);
        }
        // Both arrays must be non-null and non-empty; otherwise nothing changes and no event is
        // queued.
        if (oldResources != null && newResources != null
                && oldResources.length != 0 && newResources.length != 0)
        {
            // All cache updates for the batch run under one write lock.
            try
            {
                // Exclusive lock, so each swap is seen whole by readers.
                resourceLock.writeLock().lock();
                // Pairs old and new by index over the old length, so newResources must be at least
                // as long.
                for (int i = 0; i < oldResources.length; i++)
                {

                    // The type test is on the old resource and ignores case, unlike the exact
                    // match in processResourcesAdded.
                    if (oldResources[i].getResourceType().equalsIgnoreCase(
                            "RemoteServiceAccessPoint"))
                    {
                        // Each old resource is traced at FINER.
                        if (logger.isLoggable(Level.FINER))
                        {
                            logger.finer("RSAP resource changed, oldResource = "
                                    + oldResources[i]);
                        }
                        // Each new resource is traced at FINER.
                        if (logger.isLoggable(Level.FINER))
                        {
                            logger.finer("RSAP resource changed, newResource = "
                                    + newResources[i]);
                        }

                        // Removal precedes insertion so that an unchanged GUID ends up present
                        // with the new instance; the reverse order would remove it.
                        rsapMap.remove(oldResources[i].getResourceId());
                        // Drops the internal ID entry for the old GUID.
                        guidByOidMap.remove(oldResources[i].getResourceId());
                        // Drops the old GUID from the known set.
                        rsapGuidSet.remove(oldResources[i].getResourceId());

                        // Example: old and new share GUID G, so G ends mapped to the new instance
                        // and stays in rsapGuidSet.
                        rsapMap.putSoft(newResources[i].getResourceId(),
                                newResources[i]);
                        // Records the new internal ID under the new GUID.
                        guidByOidMap.put(newResources[i].getResourceId(),
                                newResources[i].getResourceReference().getInternalId());
                        // Marks the new GUID as known.
                        rsapGuidSet.add(newResources[i].getResourceId());
                    }
                }
            } finally
            {
                // Released before queueing, so listeners never run while the lock is held.
                resourceLock.writeLock().unlock();
            }
            // New resources go in the changed slot and old ones in the other; ListenerThread
            // passes them to sapResourcesChanged as old, then new.
            RSAPEvent event = new RSAPEvent(EventType.RESOURCE_CHANGE_EVENT,
                    newResources, oldResources, null, null);
            // The queue has no capacity bound, so offer fails only if it reaches Integer.MAX_VALUE
            // entries.
            if (!listenerQueue.offer(event))
                logger.logp(Level.WARNING, CLASSNAME,
                        "processResourcesChanged", "Queue capacity exceeded!");
        }
        // Exit is traced at FINER.
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting("RSAPComponentFactory", "resourcesChanged");
        }

    }

    /** Resource Caching notification for removed resources */
    public void processResourcesRemoved(ResourceInstance[] resources)
    {
        // The guard skips building the trace record when FINER is disabled.
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering("RSAPComponentFactory", "resourcesRemoved",
                    "resources length = " + resources.length);
        }
        // Null or empty input changes nothing and queues no event.
        if (resources != null && resources.length != 0)
        {
            // All removals for the batch run under one write lock.
            try
            {
                // Exclusive lock for the whole batch, unlike processRelationshipsRemoved, which
                // locks per item.
                resourceLock.writeLock().lock();
                // Each incoming resource is type-checked before removal.
                for (ResourceInstance ri : resources)
                {
                    // Type match ignores case; resources of other types are left alone but still
                    // appear in the event.
                    if (ri.getResourceType().equalsIgnoreCase(
                            "RemoteServiceAccessPoint"))
                    {
                        // Each removed resource is traced at FINER.
                        if (logger.isLoggable(Level.FINER))
                        {
                            logger.finer("resourcesRemoved resource = " + ri);
                        }
                        // Relationships that mention this GUID are not removed here;
                        // getRelatedRSAPs only skips them through its access check.
                        rsapMap.remove(ri.getResourceId());
                        // Drops the internal ID entry for this GUID.
                        guidByOidMap.remove(ri.getResourceId());
                        // Dropping the GUID stops later misses in rsapMap from being refetched.
                        rsapGuidSet.remove(ri.getResourceId());
                    }
                }
            } finally
            {
                // Released before queueing, so listeners never run while the lock is held.
                resourceLock.writeLock().unlock();
            }
            // The whole input array goes in the changed slot, which ListenerThread hands to
            // sapResourcesRemoved.
            RSAPEvent event = new RSAPEvent(EventType.RESOURCE_DELETED_EVENT,
                    resources, null, null, null);
            // The queue has no capacity bound, so offer fails only if it reaches Integer.MAX_VALUE
            // entries.
            if (!listenerQueue.offer(event))
                logger.logp(Level.WARNING, CLASSNAME,
                        "processResourcesRemoved", "Queue capacity exceeded!");
        }
        // Exit is traced at FINER.
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting("RSAPComponentFactory", "resourcesRemoved");
        }
    }

    /**
     * Caching-service callback; the work is in processResourcesAdded.
     */
    public void resourcesAdded(ResourceInstance[] resources)
    {
        // Runs on the caller's thread; listeners are notified later through the queue.
        processResourcesAdded(resources);
    }

    /**
     * Caching-service callback for changed resources.
     */
    public void resourcesChanged(ResourceInstance[] oldResources,
            ResourceInstance[] newResources)
    {
        // Old and new arrays are passed through unchanged, so their index pairing must hold.
        processResourcesChanged(oldResources, newResources);
    }

    /**
     * Caching-service callback for removed resources.
     */
    public void resourcesRemoved(ResourceInstance[] resources)
    {
        // The work is in processResourcesRemoved.
        processResourcesRemoved(resources);
    }

    /* RSAPEvent class */
    private class RSAPEvent extends EventObject
    {
        /**
         * Selects which listener callback ListenerThread invokes.
         */
        private EventType              eventType;

        /**
         * The old array for change events; null for add and remove events.
         */
        private ResourceInstance[]     resources;

        /**
         * The new or affected array; for add, remove and change events this is what the listener
         * receives as the current resources.
         */
        private ResourceInstance[]     changedResources;

        /**
         * The old array for relationship change events; null otherwise.
         */
        private RelationshipInstance[] relationships;

        /**
         * The new or affected relationships, always set for relationship events.
         */
        private RelationshipInstance[] changedRelationships;

        /** Creates a new instance of RSAPEvent */
        public RSAPEvent(EventType eventType,
                ResourceInstance[] changedResources,
                ResourceInstance[] resources,
                RelationshipInstance[] changedRelationships,
                RelationshipInstance[] relationships)
        {
            // The event type serves as the EventObject source, which must be non-null; every
            // constructor call here passes a constant.
            super(eventType);
            // Keeps the type for getEventType.
            this.eventType = eventType;
            // Note the parameter order: the changed array comes first, and the old array is the
            // second argument.
            this.changedResources = changedResources;
            // Holds the old resources, set only by change events.
            this.resources = resources;
            // Holds the new or affected relationships.
            this.changedRelationships = changedRelationships;
            // Holds the old relationships, set only by change events.
            this.relationships = relationships;
        }

        /**
         * Read by ListenerThread to choose the callback.
         */
        public EventType getEventType()
        {
            // Returns the type stored by the constructor.
            return eventType;
        }

        /**
         * Returns the old resources of a change event, or null.
         */
        public ResourceInstance[] getResources()
        {
            // Null for resource add and remove events.
            return resources;
        }

        /**
         * Returns the new or affected resources.
         */
        public ResourceInstance[] getChangedResources()
        {
            // Null for relationship events.
            return changedResources;
        }

        /**
         * Returns the old relationships of a change event, or null.
         */
        public RelationshipInstance[] getRelationships()
        {
            // Null for relationship add and remove events.
            return relationships;
        }

        /**
         * Returns the new or affected relationships.
         */
        public RelationshipInstance[] getChangedRelationships()
        {
            // Null for resource events.
            return changedRelationships;
        }

        /** EventObject method to provide string representation of this object */
        public String toString()
        {
            String temp = "";

            temp = getEventType().toString() + getSource().toString();
            return temp;
        }

    }

    /**
     * Stops dispatch and drops pending events and all listeners; the caches and the registration
     * with the caching service are left as they are.
     */
    public void shutdown()
    {
        // The flag ends the loop at its next check, after the current dispatch finishes.
        listenerThread.shutdownThread = true;
        // Interrupting a blocked poll makes run return at once instead of waiting up to five
        // seconds.
        listenerThread.interrupt();

        // Events still queued are discarded, not delivered.
        listenerQueue.clear();
        // Clearing while holding the set's monitor blocks concurrent adds and removes on the
        // synchronized set.
        synchronized (listenerSet)
        {
            // Because the set is static, this unregisters listeners for every instance.
            listenerSet.clear();
        }

    }

    /* Listener Thread class */
    private class ListenerThread extends Thread
    {
        /** Housekeeping variables */
        private boolean shutdownThread;

        /** Creates a new instance of ListenerThread */
        private ListenerThread()
        {
            // This name is replaced by setName in initializeService.
            super("RSAP Listener Thread");
        }

        /**
         * Takes one event at a time and hands it to a snapshot of the listeners, timing each call.
         */
        public void run()
        {
            // The flag is checked once per loop pass, at least every five seconds because of the
            // poll timeout.
            while (!shutdownThread)
            {
                // Any RuntimeException from a pass is logged and the loop keeps going.
                try
                {
                    /** Get the next queued Event Object */
                    RSAPEvent event = null;
                    // An interrupt during the poll ends the thread.
                    try
                    {

                        // Waits at most five seconds, so a set flag is noticed even when no events
                        // arrive.
                        event = listenerQueue.poll(5, TimeUnit.SECONDS);

                    } catch (InterruptedException exception)
                    {
                        // interrupted on shutdown
                        return;
                    }

                    // A timeout yields null, and the loop just checks the flag and polls again.
                    if (event != null)
                    {

                        // Iterates a copy of the set so the removal in the catch below cannot
                        // disturb iteration, and concurrent registrations do not affect this
                        // event.
                        for (IRSAPListener listener : new ArrayList<IRSAPListener>(listenerSet))
                        {
                            // A null entry is skipped.
                            if (listener != null)
                            {
                                // Each listener call is timed and guarded separately.
                                try
                                {
                                    // Start time for the slow-listener check below.
                                    long timestamp = System.currentTimeMillis();
                                    // Each event type maps to exactly one listener method.
                                    switch (event.getEventType())
                                    {
                                    // Resource add events.
                                    case RESOURCE_CREATED_EVENT:
                                        // Receives the array queued by processResourcesAdded,
                                        // including non-RSAP entries.
                                        listener.sapResourcesAdded(event.getChangedResources());
                                        // Ends this case.
                                        break;
                                    // Resource remove events.
                                    case RESOURCE_DELETED_EVENT:
                                        // Receives the array queued by processResourcesRemoved.
                                        listener.sapResourcesRemoved(event.getChangedResources());
                                        // Ends this case.
                                        break;
                                    // Resource change events.
                                    case RESOURCE_CHANGE_EVENT:
                                        // Called with old resources first, then new ones.
                                        listener.sapResourcesChanged(event.getResources(), event.getChangedResources());
                                        // Ends this case.
                                        break;
                                    // Relationship add events.
                                    case RELATIONSHIP_CREATED_EVENT:
                                        // Receives the array queued by processRelationshipsAdded.
                                        listener.sapRelationshipsAdded(event.getChangedRelationships());
                                        // Ends this case.
                                        break;
                                    // Relationship remove events.
                                    case RELATIONSHIP_DELETED_EVENT:
                                        // Receives the array queued by
                                        // processRelationshipsRemoved.
                                        listener.sapRelationshipsRemoved(event.getChangedRelationships());
                                        // Ends this case.
                                        break;
                                    // Relationship change events.
                                    case RELATIONSHIP_CHANGE_EVENT:
                                        // Called with old relationships first, then new ones, and
                                        // then control falls into the default break.
                                        listener.sapRelationshipsChanged(event.getRelationships(), event.getChangedRelationships());
                                    // No other event type exists, so this only ends the switch.
                                    default:
                                        // Ends the switch.
                                        break;
                                    }
                                    // Elapsed wall-clock time of this one listener call in
                                    // milliseconds.
                                    long time = System.currentTimeMillis()- timestamp;
                                    // Example: a call taking 1500 msec exceeds the 1000 msec
                                    // threshold and logs a warning; exactly 1000 does not.
                                    if(time > SLOW_LISTENER_THRESHOLD)
                                        logger.log(Level.WARNING, "Listener Warning for ME listener time=" + time + " msec(s) in listener " + listener.getClass().getName() + " type=" + event.getEventType());
                                } catch (Exception listerr)
                                { // we don't want to keep bad listeners
                                    // A listener that throws any Exception is logged at SEVERE and
                                    // dropped for all later events.
                                    logger.logp(Level.SEVERE, CLASSNAME,"ListenerThread.run error, deleting listener.", listerr.toString(), listerr);
                                    // Removal affects later events only; this event still goes to
                                    // the rest of the snapshot.
                                    listenerSet.remove(listener);
                                }
                            }
                        }

                    } // could not poll object
                } catch (RuntimeException e)
                {
                    // Keeps the dispatch thread alive after an unexpected runtime failure in a
                    // pass.
                    logger.logp(
                            Level.SEVERE,
                            CLASSNAME,
                            "ListenerThread.run",
                            "Runtime exception while processing listner",
                            e);
                }
            }
        }
    }
}
